/*
 * Defers the var and name attributes of a JSP tag and passes all lifecycle calls to an inner tag.
 * setVar and setName store raw attribute text under keys 1 and 2. doStartTag evaluates each stored
 * text as a String expression against the page context, set earlier by setPageContext, and passes
 * the result to the inner tag before calling the inner doStartTag. release drops the stored text
 * and the page context so the instance can be reused.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.TermDictionaryFindByNameTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class TermDictionaryFindByNameTagWrapper implements IterationTag, Serializable {
    /**
     * Every lifecycle method delegates to this object. The wrapper keeps no parent reference of
     * its own, so getParent answers from it.
     */
    protected TermDictionaryFindByNameTag mWrapped = this._createWrapped();
    transient PageContext pageContext;
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected TermDictionaryFindByNameTag _createWrapped() {
        return new TermDictionaryFindByNameTag();
    }

    public int doAfterBody() throws JspException {
        return this.mWrapped.doAfterBody();
    }

    public int doEndTag() throws JspException {
        return this.mWrapped.doEndTag();
    }

    public int doStartTag() throws JspException {
        // Must come before the inner doStartTag, which would otherwise run with its earlier or
        // unset var and name.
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

    /**
     * name takes the same deferred path as var. For example, setName("${param.q}") keeps that text
     * under key 2 until doStartTag turns it into a String for the inner setName.
     */
    public void setName(String pName) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        this.mIdToValue.put(NumberTable.getInteger(2), pName);
    }

    private void initWrapper() {
        this.pageContext = null;
        this.mIdToValue = null;
    }

    private void evaluateExpressions() throws JspException {
        if (this.mIdToValue == null) {
            return;
        }

        for (Object o : this.mIdToValue.entrySet()) {
            Map.Entry expr = (Map.Entry) o;
            // Unboxes the Integer key. Any key other than 1 or 2 is ignored, and HashMap order
            // decides which inner setter runs first.
            switch ((Integer) expr.getKey()) {
                case 1:
                    this.mWrapped.setVar((String) ExpressionEvaluatorManager.evaluate("var",
                            (String) expr.getValue(), String.class, this, this.pageContext));
                    break;
                case 2:
                    this.mWrapped.setName((String) ExpressionEvaluatorManager.evaluate("name",
                            (String) expr.getValue(), String.class, this, this.pageContext));
            }
        }

    }
}
