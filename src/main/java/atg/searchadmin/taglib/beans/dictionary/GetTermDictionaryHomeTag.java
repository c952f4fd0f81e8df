/*
 * Makes the term dictionary home available to a JSP page. doStartTag looks up the repository homes
 * by registry name, stores the term dictionary home as the page variable and then includes the
 * body. The nested TEI class gives the tag name and the variable's type.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.TermDictionaryHome;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for getTermDictionaryHome() for TermDictionaryRepository
 * 
 */
public class GetTermDictionaryHomeTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {

        // The homes are looked up by name on every tag start and are not kept in a field.
        TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
        setPageVariable(homes.getTermDictionaryHome());

        // The body is evaluated into the current output once the variable exists.
        return EVAL_BODY_INCLUDE;
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "getTermDictionaryHome";
        }

        /**
         * The tag data is unused, so the declared type is fixed at TermDictionaryHome.
         */
        protected String getIdType(TagData pData) {
            return TermDictionaryHome.class.getName();
        }
    }
}
