/*
 * Defers the var, normalizedName and pos attributes of a JSP tag and passes every lifecycle call
 * to an inner tag. Each setter records its raw attribute text under key 1, 2 or 3, creating the
 * map on first use. doStartTag evaluates each recorded text as a String expression with the page
 * context, set earlier by setPageContext, passes it to the inner tag's matching setter, then calls
 * the inner doStartTag. release clears the recorded text and page context and then releases the
 * inner tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.TermFindByNormalizedNameAndPOSTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class TermFindByNormalizedNameAndPOSTagWrapper implements IterationTag, Serializable {
    protected TermFindByNormalizedNameAndPOSTag mWrapped = this._createWrapped();
    transient PageContext pageContext;
    /**
     * Null until an attribute setter runs. After release it is null again, and the next setter
     * call creates a fresh map.
     */
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected TermFindByNormalizedNameAndPOSTag _createWrapped() {
        return new TermFindByNormalizedNameAndPOSTag();
    }

    public int doAfterBody() throws JspException {
        return this.mWrapped.doAfterBody();
    }

    public int doEndTag() throws JspException {
        return this.mWrapped.doEndTag();
    }

    public int doStartTag() throws JspException {
        // Expressions must be resolved first, because the inner doStartTag reads the values these
        // setters supply.
        this.evaluateExpressions();
        return this.mWrapped.doStartTag();
    }

    public Tag getParent() {
        return this.mWrapped.getParent();
    }

    public void release() {
        this.initWrapper();
        this.mWrapped.release();
    }

    public void setPageContext(PageContext pPageContext) {
        this.pageContext = pPageContext;
        this.mWrapped.setPageContext(pPageContext);
    }

    public void setParent(Tag pTag) {
        this.mWrapped.setParent(pTag);
    }

    public void setId(String pId) {
        this.mWrapped.setId(pId);
    }

    public void setVar(String pVar) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        this.mIdToValue.put(NumberTable.getInteger(1), pVar);
    }

    public void setNormalizedName(String pNormalizedName) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        this.mIdToValue.put(NumberTable.getInteger(2), pNormalizedName);
    }

    /**
     * Key 3 ties the pos text to the inner setPos call in evaluateExpressions.
     */
    public void setPos(String pPos) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        this.mIdToValue.put(NumberTable.getInteger(3), pPos);
    }

    private void initWrapper() {
        this.pageContext = null;
        this.mIdToValue = null;
    }

    private void evaluateExpressions() throws JspException {
        // Skips evaluation when none of the three setters was called.
        if (this.mIdToValue == null) {
            return;
        }

        for (Object o : this.mIdToValue.entrySet()) {
            Map.Entry expr = (Map.Entry) o;
            // The Integer key is unboxed for the switch, and only keys 1 to 3 act. For example,
            // text stored by setPos under 3 is evaluated with the attribute name "pos" and the
            // String result goes to the inner setPos. HashMap order decides the order of the three
            // setter calls.
            switch ((Integer) expr.getKey()) {
                case 1:
                    this.mWrapped.setVar((String) ExpressionEvaluatorManager.evaluate("var",
                            (String) expr.getValue(), String.class, this, this.pageContext));
                    break;
                case 2:
                    this.mWrapped.setNormalizedName((String) ExpressionEvaluatorManager.evaluate("normalizedName",
                            (String) expr.getValue(), String.class, this, this.pageContext));
                    break;
                case 3:
                    this.mWrapped.setPos((String) ExpressionEvaluatorManager.evaluate("pos",
                            (String) expr.getValue(), String.class, this, this.pageContext));
            }
        }

    }
}
