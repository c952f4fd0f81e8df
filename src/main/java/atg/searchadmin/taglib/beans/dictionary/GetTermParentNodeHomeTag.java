/*
 * Makes the term parent node home available to a JSP page. doStartTag fetches the repository
 * homes, stores the parent node home as the page variable and then includes the body. The nested
 * TEI class supplies the tag name and the variable's declared type.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.searchadmin.repository.beans.dictionary.TermParentNodeHome;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for getTermParentNodeHome() for TermDictionaryRepository
 * 
 */
public class GetTermParentNodeHomeTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {

        TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
        // The variable is set before EVAL_BODY_INCLUDE is returned, since the container evaluates
        // the body only after this method returns.
        setPageVariable(homes.getTermParentNodeHome());

        return EVAL_BODY_INCLUDE;
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "getTermParentNodeHome";
        }

        /**
         * pData is ignored, so every use of the tag declares TermParentNodeHome.
         */
        protected String getIdType(TagData pData) {
            return TermParentNodeHome.class.getName();
        }
    }
}
