/*
 * Makes the term home available to a JSP page. doStartTag fetches the homes registered under the
 * repository name, stores the term home as the page variable and then includes the body. The
 * nested TEI class names the tag and the variable's type.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.searchadmin.repository.beans.dictionary.TermHome;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for getTermHome() for TermDictionaryRepository
 * 
 */
public class GetTermHomeTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {

        TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
        // The variable is stored before the body runs, so the body can read it.
        setPageVariable(homes.getTermHome());

        return EVAL_BODY_INCLUDE;
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "getTermHome";
        }

        /**
         * The declared type is always TermHome; pData plays no part.
         */
        protected String getIdType(TagData pData) {
            return TermHome.class.getName();
        }
    }
}
