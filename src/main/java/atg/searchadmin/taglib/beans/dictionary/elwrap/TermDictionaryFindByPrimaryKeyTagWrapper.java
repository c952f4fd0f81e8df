/*
 * Defers the var and termDictionaryId attributes of a JSP tag and passes each lifecycle call to an
 * inner tag. The two setters only record raw attribute text, under keys 1 and 2. doStartTag
 * evaluates each recorded text as a String expression against the page context, passes it to the
 * matching inner setter, then starts the inner tag. setPageContext must run first. release clears
 * the recorded text and page context before releasing the inner tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.TermDictionaryFindByPrimaryKeyTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class TermDictionaryFindByPrimaryKeyTagWrapper implements IterationTag, Serializable {
    protected TermDictionaryFindByPrimaryKeyTag mWrapped = this._createWrapped();
    /**
     * Kept so evaluateExpressions can hand it to the evaluator; transient, so it is not serialized
     * with the rest of the wrapper.
     */
    transient PageContext pageContext;
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected TermDictionaryFindByPrimaryKeyTag _createWrapped() {
        return new TermDictionaryFindByPrimaryKeyTag();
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
     * The dictionary id is stored as text under key 2 and evaluated only at doStartTag, so it can
     * come from a page expression and not just a fixed string.
     */
    public void setTermDictionaryId(String pTermDictionaryId) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        this.mIdToValue.put(NumberTable.getInteger(2), pTermDictionaryId);
    }

    private void initWrapper() {
        this.pageContext = null;
        this.mIdToValue = null;
    }

    private void evaluateExpressions() throws JspException {
        // With no recorded attributes, the inner tag keeps whatever var and termDictionaryId it
        // already held.
        if (this.mIdToValue == null) {
            return;
        }

        for (Object o : this.mIdToValue.entrySet()) {
            Map.Entry expr = (Map.Entry) o;
            // Each entry leads to exactly one inner setter call, chosen by its Integer key.
            // Because the map is a HashMap, var and termDictionaryId are set in no fixed order,
            // and unknown keys are skipped.
            switch ((Integer) expr.getKey()) {
                case 1:
                    this.mWrapped.setVar((String) ExpressionEvaluatorManager.evaluate("var",
                            (String) expr.getValue(), String.class, this, this.pageContext));
                    break;
                case 2:
                    this.mWrapped.setTermDictionaryId((String) ExpressionEvaluatorManager.evaluate(
                            "termDictionaryId", (String) expr.getValue(), String.class, this, this.pageContext));
            }
        }

    }
}
