/*
 * Defers the var and language attributes of a JSP tag and passes every tag lifecycle call to an
 * inner tag. The setters store raw attribute text under keys 1 and 2. doStartTag, which needs the
 * page context already given by setPageContext, evaluates each stored text into a String and hands
 * it to the inner tag's setter before starting that tag. release clears the stored text and page
 * context, then releases the inner tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.TermDictionaryFindByLanguageTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class TermDictionaryFindByLanguageTagWrapper implements IterationTag, Serializable {
    protected TermDictionaryFindByLanguageTag mWrapped = this._createWrapped();
    transient PageContext pageContext;
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected TermDictionaryFindByLanguageTag _createWrapped() {
        return new TermDictionaryFindByLanguageTag();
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

    /**
     * Clearing the map means an instance reused for another tag does not evaluate attribute text
     * left from its last use; the setters rebuild the map lazily.
     */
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
     * Keeps the language text under key 2; evaluateExpressions maps that key back to the inner
     * setLanguage.
     */
    public void setLanguage(String pLanguage) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }

        this.mIdToValue.put(NumberTable.getInteger(2), pLanguage);
    }

    private void initWrapper() {
        this.pageContext = null;
        this.mIdToValue = null;
    }

    private void evaluateExpressions() throws JspException {
        // Nothing to evaluate when neither setter was called.
        if (this.mIdToValue == null) {
            return;
        }

        for (Object o : this.mIdToValue.entrySet()) {
            Map.Entry expr = (Map.Entry) o;
            // Only keys 1 and 2 act. Entries are visited in HashMap order, so var and language can
            // reach the inner tag in either order.
            switch ((Integer) expr.getKey()) {
                case 1:
                    this.mWrapped.setVar((String) ExpressionEvaluatorManager.evaluate("var",
                            (String) expr.getValue(), String.class, this, this.pageContext));
                    break;
                case 2:
                    this.mWrapped.setLanguage((String) ExpressionEvaluatorManager.evaluate("language",
                            (String) expr.getValue(), String.class, this, this.pageContext));
            }
        }

    }
}
