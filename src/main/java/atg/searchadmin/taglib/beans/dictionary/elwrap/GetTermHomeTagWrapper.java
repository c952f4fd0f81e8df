/*
 * Puts an expression-evaluating front on a GetTermHomeTag, forwarding the Tag lifecycle calls to
 * the instance made at construction. The var attribute is stored as raw text keyed by the integer
 * 1 and is resolved only in doStartTag, using the page context saved by setPageContext. The
 * resolved String is then given to the wrapped tag's setVar. release resets the saved state and
 * then the wrapped tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.GetTermHomeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class GetTermHomeTagWrapper
  implements IterationTag, Serializable
{
  public GetTermHomeTagWrapper()
  {
    // The wrapped tag comes from the overridable factory called in the constructor, so a subclass
    // override runs before that subclass's own field initializers.
    mWrapped = _createWrapped();
  }

  protected GetTermHomeTag _createWrapped()
  {
    return new GetTermHomeTag();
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
    // Wrapper state is dropped first so a reused instance does not carry a page context or
    // attribute text into its next use.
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

  protected GetTermHomeTag mWrapped;
  /**
   * Transient, so it is not serialized with the object; setPageContext sets it again, and it must
   * run before doStartTag because evaluation reads it.
   */
  transient PageContext mPageContext_;
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
