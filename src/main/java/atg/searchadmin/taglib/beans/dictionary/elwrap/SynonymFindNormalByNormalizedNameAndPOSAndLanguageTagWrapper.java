/*
 * Lets a JSP tag take var, normalizedName, pos and language as expressions by keeping each raw
 * attribute string in a map under keys 1 to 4 and passing every lifecycle call on to an inner tag
 * object. The container must call setPageContext and the attribute setters before doStartTag. At
 * that point each stored string is evaluated against the page context, and the String result goes
 * to the matching setter of the inner tag. release drops the stored strings and the page context
 * so the instance can be reused, then releases the inner tag.
 */
package atg.searchadmin.taglib.beans.dictionary.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.dictionary.SynonymFindNormalByNormalizedNameAndPOSAndLanguageTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SynonymFindNormalByNormalizedNameAndPOSAndLanguageTagWrapper implements IterationTag, Serializable {
    /**
     * A field initializer creates this through _createWrapped. A subclass that overrides that
     * method therefore has its override run before the subclass's own fields are assigned.
     */
    protected SynonymFindNormalByNormalizedNameAndPOSAndLanguageTag mWrapped = this._createWrapped();
    transient PageContext pageContext;
    /**
     * Maps an Integer attribute key to its unevaluated attribute text. It stays null until the
     * first attribute setter runs, and calling the same setter again replaces the earlier text
     * under that key.
     */
    HashMap mIdToValue;
    private static final long serialVersionUID = 1L;

    protected SynonymFindNormalByNormalizedNameAndPOSAndLanguageTag _createWrapped() {
        return new SynonymFindNormalByNormalizedNameAndPOSAndLanguageTag();
    }

    public int doAfterBody() throws JspException {
        return this.mWrapped.doAfterBody();
    }

    public int doEndTag() throws JspException {
        return this.mWrapped.doEndTag();
    }

    public int doStartTag() throws JspException {
        // Evaluation happens here and not in the setters, so that it uses the page context given
        // by setPageContext; the inner tag has its final values before its own doStartTag runs.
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
        // Only the raw text is kept here; it becomes a real value for the inner tag at doStartTag.
        this.mIdToValue.put(NumberTable.getInteger(1), pVar);
    }

    public void setNormalizedName(String pNormalizedName) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }
        this.mIdToValue.put(NumberTable.getInteger(2), pNormalizedName);
    }

    public void setPos(String pPos) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }
        this.mIdToValue.put(NumberTable.getInteger(3), pPos);
    }

    public void setLanguage(String pLanguage) {
        if (this.mIdToValue == null) {
            this.mIdToValue = new HashMap();
        }
        this.mIdToValue.put(NumberTable.getInteger(4), pLanguage);
    }

    private void initWrapper() {
        this.pageContext = null;
        this.mIdToValue = null;
    }

    /**
     * Returns at once if no attribute setter was called, which leaves the inner tag's properties
     * untouched.
     */
    private void evaluateExpressions() throws JspException {
        if (this.mIdToValue == null) {
            return;
        }

        for (Object o : this.mIdToValue.entrySet()) {
            Map.Entry expr = (Map.Entry) o;
            // The Integer key is unboxed for the switch, and keys outside 1 to 4 fall through with
            // no effect. Entries come in HashMap order, so the four inner setters run in no fixed
            // order. For example, setLanguage("${param.lang}") stores that text under 4, and case
            // 4 here passes the evaluated String to the inner setLanguage.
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
                    break;
                case 4:
                    this.mWrapped.setLanguage((String) ExpressionEvaluatorManager.evaluate("language",
                            (String) expr.getValue(), String.class, this, this.pageContext));
            }
        }

    }
}
