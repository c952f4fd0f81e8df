/*
 * Passes each JSP tag lifecycle call to an inner tag and defers its one var attribute. setVar only
 * records the raw text under key 1. doStartTag evaluates that text as a String expression against
 * the page context, then starts the inner tag. The page context must be set before doStartTag.
 * release clears the stored text and the page context before releasing the inner tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.TermDictionaryFindAllTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class TermDictionaryFindAllTagWrapper implements IterationTag, Serializable {
    protected TermDictionaryFindAllTag mWrapped = this._createWrapped();
    /**
     * Transient, so it is left out of serialization; it is read only while evaluateExpressions
     * runs during doStartTag.
     */
    transient PageContext pageContext;
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected TermDictionaryFindAllTag _createWrapped() {
        return new TermDictionaryFindAllTag();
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
     * Unlike var, the id goes straight to the inner tag, with no storing or evaluation.
     */
    public void setId(String pId) {
        this.mWrapped.setId(pId);
    }

    public void setVar(String pVar) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        // A second setVar before doStartTag overwrites the text under key 1, so only the last
        // value is evaluated.
        this.mIdToValue.put(NumberTable.getInteger(1), pVar);
    }

    private void initWrapper() {
        this.pageContext = null;
        this.mIdToValue = null;
    }

    /**
     * Returns at once when setVar was never called, so the inner tag's var stays as it was.
     */
    private void evaluateExpressions() throws JspException {
        if (this.mIdToValue == null) {
            return;
        }

        for (Object o : this.mIdToValue.entrySet()) {
            Map.Entry expr = (Map.Entry) o;
            switch ((Integer) expr.getKey()) {
                case 1:
                    this.mWrapped.setVar((String) ExpressionEvaluatorManager.evaluate("var",
                            (String) expr.getValue(), String.class, this, this.pageContext));
            }
        }

    }
}
