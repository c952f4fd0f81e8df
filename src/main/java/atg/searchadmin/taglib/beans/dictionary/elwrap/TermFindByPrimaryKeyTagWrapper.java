/*
 * Lets the var and termId attributes of a term lookup tag be given as expressions. The setters
 * only record the raw strings. doStartTag evaluates them against the page context and hands the
 * results to the inner tag, and every other lifecycle call is forwarded unchanged. setPageContext
 * must come before doStartTag, because evaluation reads the stored context.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.TermFindByPrimaryKeyTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class TermFindByPrimaryKeyTagWrapper implements IterationTag, Serializable {
    /**
     * Inner tag, created once in the constructor; it receives the evaluated values and does the
     * actual tag work.
     */
    protected TermFindByPrimaryKeyTag mWrapped;

    protected TermFindByPrimaryKeyTag _createWrapped() {
        return new TermFindByPrimaryKeyTag();
    }

    @Override
    public int doAfterBody() throws JspException {
        return mWrapped.doAfterBody();
    }

    @Override
    public int doEndTag() throws JspException {
        return mWrapped.doEndTag();
    }

    @Override
    public int doStartTag() throws JspException {

        // Evaluating first means the inner tag starts with the resolved var and termId rather than
        // unset fields.
        evaluateExpressions();
        return mWrapped.doStartTag();
    }

    @Override
    public Tag getParent() {
        return mWrapped.getParent();
    }

    public TermFindByPrimaryKeyTagWrapper() {
        mWrapped = _createWrapped();
    }

    @Override
    public void release() {
        // Clearing the recorded strings first means a reused wrapper does not evaluate expressions
        // left from its previous use.
        initWrapper();
        mWrapped.release();
    }

    @Override
    public void setPageContext(PageContext pPageContext) {
        pageContext = pPageContext;
        mWrapped.setPageContext(pPageContext);
    }

    @Override
    public void setParent(Tag pParent) {
        mWrapped.setParent(pParent);
    }

    public void setId(String pId) {
        mWrapped.setId(pId);
    }

    public void setVar(String pVar) {
        if (mIdToValue == null)
            mIdToValue = new HashMap<Integer, String>();
        // Key 1 stands for var; evaluateExpressions maps it back to setVar.
        mIdToValue.put(NumberTable.getInteger(1), pVar);
    }

    public void setTermId(String pTermId) {
        if (mIdToValue == null)
            mIdToValue = new HashMap<Integer, String>();
        mIdToValue.put(NumberTable.getInteger(2), pTermId);
    }

    private void initWrapper() {

        pageContext = null;
        mIdToValue = null;
    }

    /**
     * If no expression setter has been called, the map is null and the inner tag's fields are left
     * untouched. Otherwise each string is evaluated as a String with this wrapper and the stored
     * context.
     */
    private void evaluateExpressions() throws JspException {
        if (mIdToValue == null)
            return;
        for (Map.Entry entry : (Set<Map.Entry>) mIdToValue.entrySet())
            switch (((Integer) entry.getKey()).intValue()) {
            case 1:
                mWrapped
                        .setVar((String) ExpressionEvaluatorManager
                                .evaluate("var", (String) entry.getValue(), String.class, this, pageContext));
                break;

            case 2:
                mWrapped
                        .setTermId((String) ExpressionEvaluatorManager
                                .evaluate("termId", (String) entry.getValue(), String.class, this, pageContext));
                break;

            default:
                break;
            }

    }

    /**
     * Transient, so after deserialization it stays null until setPageContext runs again.
     */
    transient PageContext pageContext;
    // Raw attribute expressions by attribute number, evaluated in doStartTag
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;
}
