/*
 * Lets a GetTermDictionaryHomeTag take expression attributes: every Tag lifecycle call the
 * container makes here is passed on to the wrapped instance created in the constructor. setVar
 * only records the unevaluated text under an integer key. doStartTag first resolves that text
 * against the page context remembered from setPageContext, hands the String result to the wrapped
 * tag, and then delegates. release wipes the recorded state before the wrapped tag releases its
 * own.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.GetTermDictionaryHomeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class GetTermDictionaryHomeTagWrapper
  implements IterationTag, Serializable
{
  public GetTermDictionaryHomeTagWrapper()
  {
    mWrapped = _createWrapped();
  }

  protected GetTermDictionaryHomeTag _createWrapped()
  {
    return new GetTermDictionaryHomeTag();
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
    // Evaluation comes first so the wrapped doStartTag sees resolved values; the map is not
    // cleared afterwards, so a reused instance re-evaluates the same text on each start against
    // the current page context.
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

  private void initWrapper()
  {
    mPageContext_ = null;
    mIdToValue = null;
  }

  private void evaluateExpressions()
    throws JspException
  {
    // Null until a setter runs, and reset to null by release.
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

  protected GetTermDictionaryHomeTag mWrapped;
  transient PageContext mPageContext_;
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
