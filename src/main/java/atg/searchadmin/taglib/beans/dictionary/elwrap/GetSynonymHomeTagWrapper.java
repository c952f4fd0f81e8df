/*
 * Adapts a GetSynonymHomeTag so its attributes can be expressions: the container drives this
 * object, which forwards the Tag lifecycle calls to the one wrapped tag built at construction. The
 * var setter does not reach the wrapped tag directly. Its raw text is parked in a map and
 * evaluated against the page context only when doStartTag runs, and the result is then passed to
 * the wrapped tag's setVar. release clears the stored page context and expressions before
 * releasing the wrapped tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.GetSynonymHomeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class GetSynonymHomeTagWrapper
  implements IterationTag, Serializable
{
  public GetSynonymHomeTagWrapper()
  {
    mWrapped = _createWrapped();
  }

  protected GetSynonymHomeTag _createWrapped()
  {
    return new GetSynonymHomeTag();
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

  /**
   * Key 1 marks the var attribute and must match case 1 in evaluateExpressions; setting var twice
   * keeps only the later text, because put overwrites the entry.
   */
  public void setVar(String var)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(1), var);
  }

  private void initWrapper()
  {
    mPageContext_ = null;
    mIdToValue = null;
  }

  private void evaluateExpressions()
    throws JspException
  {
    // No attribute was set since construction or the last release, so the wrapped tag keeps
    // whatever var it already holds.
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
      }
    }

  }

  protected GetSynonymHomeTag mWrapped;
  transient PageContext mPageContext_;
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
