/*
 * Defers the var and normalizedName attributes of a JSP tag and passes all lifecycle calls to an
 * inner tag. setVar and setNormalizedName record raw text under keys 1 and 2. doStartTag evaluates
 * each recorded text as a String expression against the page context given by setPageContext,
 * passes it to the inner tag, and then starts that tag. release clears the recorded text and page
 * context, then releases the inner tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.TermFindByNormalizedNameTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class TermFindByNormalizedNameTagWrapper implements IterationTag, Serializable {
    /**
     * Created by _createWrapped while the wrapper's fields are initialized, so it exists before
     * any setter or lifecycle call.
     */
    protected TermFindByNormalizedNameTag mWrapped = this._createWrapped();
    transient PageContext pageContext;
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected TermFindByNormalizedNameTag _createWrapped() {
        return new TermFindByNormalizedNameTag();
    }

    public int doAfterBody() throws JspException {
        return this.mWrapped.doAfterBody();
    }

    public int doEndTag() throws JspException {
        return this.mWrapped.doEndTag();
    }

    public int doStartTag() throws JspException {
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

    /**
     * The id skips the map and reaches the inner tag at once, without evaluation.
     */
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
     * Calling this twice before doStartTag keeps only the last text under key 2.
     */
    public void setNormalizedName(String pNormalizedName) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        this.mIdToValue.put(NumberTable.getInteger(2), pNormalizedName);
    }

    private void initWrapper() {
        this.pageContext = null;
        this.mIdToValue = null;
    }

    private void evaluateExpressions() throws JspException {
        // Returns without touching the inner tag when no attribute was recorded.
        if (this.mIdToValue == null) {
            return;
        }

        for (Object o : this.mIdToValue.entrySet()) {
            Map.Entry expr = (Map.Entry) o;
            // Only keys 1 and 2 lead to an inner setter. Entries come in HashMap order, so var and
            // normalizedName may be set in either order.
            switch ((Integer) expr.getKey()) {
                case 1:
                    this.mWrapped.setVar((String) ExpressionEvaluatorManager.evaluate("var",
                            (String) expr.getValue(), String.class, this, this.pageContext));
                    break;
                case 2:
                    this.mWrapped.setNormalizedName((String) ExpressionEvaluatorManager.evaluate("normalizedName",
                            (String) expr.getValue(), String.class, this, this.pageContext));
            }
        }

    }
}
