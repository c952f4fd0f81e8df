/*
 * Adds expression evaluation in front of a SynonymFindByPrimaryKeyTag and forwards the Tag
 * lifecycle calls to the instance built in the constructor. var and synonymId are stored as raw
 * text under keys 1 and 2. When doStartTag runs, each stored entry is evaluated as a String with
 * the page context saved by setPageContext, passed to the wrapped tag's setVar or setSynonymId,
 * and then the wrapped doStartTag is called. release clears the stored state before releasing the
 * wrapped tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.SynonymFindByPrimaryKeyTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SynonymFindByPrimaryKeyTagWrapper
  implements IterationTag, Serializable
{
  public SynonymFindByPrimaryKeyTagWrapper()
  {
    mWrapped = _createWrapped();
  }

  protected SynonymFindByPrimaryKeyTag _createWrapped()
  {
    return new SynonymFindByPrimaryKeyTag();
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

  public void setSynonymId(String synonymId)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    // Stored under key 2 to match case 2 below; because no evaluation happens here, this setter
    // does not need the page context, and evaluation waits for doStartTag.
    mIdToValue.put(NumberTable.getInteger(2), synonymId);
  }

  private void initWrapper()
  {
    mPageContext_ = null;
    mIdToValue = null;
  }

  private void evaluateExpressions()
    throws JspException
  {
    // No attribute was set since construction or the last release, so nothing is pushed to the
    // wrapped tag.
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
        mWrapped.setSynonymId((String)ExpressionEvaluatorManager.evaluate("synonymId", (String)mapEntry.getValue(), String.class, this, mPageContext_));
        break;
      }
    }

  }

  protected SynonymFindByPrimaryKeyTag mWrapped;
  transient PageContext mPageContext_;
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
