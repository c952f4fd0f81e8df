/*
 * Wraps a GetTermParentNodeHomeTag so its var attribute may be an expression, and forwards the Tag
 * lifecycle calls to the wrapped instance created in the constructor. Attribute text is held in a
 * map until doStartTag, which evaluates it with the saved page context, passes the String to the
 * wrapped tag, and then calls its doStartTag. release clears the map and page context before
 * releasing the wrapped tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.GetTermParentNodeHomeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class GetTermParentNodeHomeTagWrapper
  implements IterationTag, Serializable
{
  public GetTermParentNodeHomeTagWrapper()
  {
    mWrapped = _createWrapped();
  }

  protected GetTermParentNodeHomeTag _createWrapped()
  {
    return new GetTermParentNodeHomeTag();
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
    // id goes to the wrapped tag as given, with no expression evaluation, unlike var.
    mWrapped.setId(id);
  }

  public void setVar(String var)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    // Only records the text; nothing is evaluated until doStartTag.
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

  protected GetTermParentNodeHomeTag mWrapped;
  transient PageContext mPageContext_;
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
