/*
 * Fronts a SynonymFindByNormalizedNameAndRelationshipTag so that var, normalizedName and
 * relationship may be expressions, forwarding the Tag lifecycle calls to the wrapped instance.
 * Each of these setters stores its raw text in a map under the keys 1, 2 or 3. doStartTag
 * evaluates every stored entry with the page context recorded in setPageContext, passes each
 * String result to the matching wrapped setter, and then delegates. id goes straight through.
 * release resets the map and page context before releasing the wrapped tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.SynonymFindByNormalizedNameAndRelationshipTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SynonymFindByNormalizedNameAndRelationshipTagWrapper
  implements IterationTag, Serializable
{
  public SynonymFindByNormalizedNameAndRelationshipTagWrapper()
  {
    mWrapped = _createWrapped();
  }

  protected SynonymFindByNormalizedNameAndRelationshipTag _createWrapped()
  {
    return new SynonymFindByNormalizedNameAndRelationshipTag();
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
    // Clearing first means a reused instance starts with no stored attribute text.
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

  public void setNormalizedName(String normalizedName)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    // Key 2 pairs with the normalizedName case below. Each setter has its own key, so the map
    // holds at most three entries, and a repeated attribute overwrites its earlier text.
    mIdToValue.put(NumberTable.getInteger(2), normalizedName);
  }

  public void setRelationship(String relationship)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(3), relationship);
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
    for (Iterator iter = mIdToValue.entrySet().iterator(); iter.hasNext();)
    {
      Map.Entry mapEntry = (Map.Entry)iter.next();
      switch (((Integer)mapEntry.getKey()).intValue())
      {
      case 1:
        mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", (String)mapEntry.getValue(), String.class, this, mPageContext_));
        break;

      case 2:
        mWrapped.setNormalizedName((String)ExpressionEvaluatorManager.evaluate("normalizedName", (String)mapEntry.getValue(), String.class, this, mPageContext_));
        break;

      case 3:
        // evaluate gets the attribute name, the stored text, String.class as the expected type,
        // this tag and the page context; the Object it returns is cast to String before it reaches
        // the wrapped tag.
        mWrapped.setRelationship((String)ExpressionEvaluatorManager.evaluate("relationship", (String)mapEntry.getValue(), String.class, this, mPageContext_));
        break;
      }
    }

  }

  protected SynonymFindByNormalizedNameAndRelationshipTag mWrapped;
  transient PageContext mPageContext_;
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
