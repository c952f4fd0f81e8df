/*
 * Lets a SynonymFindByNameAndParentIdTag take expression attributes by standing in front of it and
 * forwarding the Tag lifecycle calls. The var, name and parentId setters store their unevaluated
 * text under the keys 1, 2 and 3. At doStartTag each stored entry is evaluated as a String with
 * the page context saved by setPageContext and passed to the matching setter on the wrapped tag,
 * which then runs its own doStartTag. id is forwarded unevaluated. release clears the stored text
 * and page context, then releases the wrapped tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.SynonymFindByNameAndParentIdTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SynonymFindByNameAndParentIdTagWrapper
  implements IterationTag, Serializable
{
  public SynonymFindByNameAndParentIdTagWrapper()
  {
    mWrapped = _createWrapped();
  }

  protected SynonymFindByNameAndParentIdTag _createWrapped()
  {
    return new SynonymFindByNameAndParentIdTag();
  }

  public int doAfterBody()
    throws JspException
  {
    return mWrapped.doAfterBody();
  }

  public int doEndTag()
    throws JspException
  {
    return mWrapped.doEndTag();
  }

  public int doStartTag()
    throws JspException
  {
    evaluateExpressions();
    return mWrapped.doStartTag();
  }

  public Tag getParent()
  {
    return mWrapped.getParent();
  }

  public void release()
  {
    initWrapper();
    mWrapped.release();
  }

  public void setPageContext(PageContext pageContext)
  {
    mPageContext_ = pageContext;
    mWrapped.setPageContext(pageContext);
  }

  public void setParent(Tag tag)
  {
    mWrapped.setParent(tag);
  }

  public void setId(String id)
  {
    mWrapped.setId(id);
  }

  public void setVar(String var)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(1), var);
  }

  public void setName(String name)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(2), name);
  }

  public void setParentId(String parentId)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(3), parentId);
  }

  private void initWrapper()
  {
    mPageContext_ = null;
    mIdToValue = null;
  }

  private void evaluateExpressions()
    throws JspException
  {
    if (mIdToValue == null)
      return;
    // HashMap iteration order is unspecified, so the wrapped setters run in no fixed order, and
    // each value is evaluated on its own. Only attributes that were set appear: with just name
    // set, only setName is called, and var and parentId on the wrapped tag stay as they were.
    for (Iterator iter = mIdToValue.entrySet().iterator(); iter.hasNext();)
    {
      Map.Entry mapEntry = (Map.Entry)iter.next();
      switch (((Integer)mapEntry.getKey()).intValue())
      {
      case 1:
        mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", (String)mapEntry.getValue(), String.class, this, mPageContext_));
        break;

      case 2:
        mWrapped.setName((String)ExpressionEvaluatorManager.evaluate("name", (String)mapEntry.getValue(), String.class, this, mPageContext_));
        break;

      case 3:
        mWrapped.setParentId((String)ExpressionEvaluatorManager.evaluate("parentId", (String)mapEntry.getValue(), String.class, this, mPageContext_));
        break;
      }
    }

  }

  protected SynonymFindByNameAndParentIdTag mWrapped;
  transient PageContext mPageContext_;
  /**
   * Maps the Integer key (1 var, 2 name, 3 parentId) to the raw attribute text; null until the
   * first setter.
   */
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
