/*
 * Makes the term dictionary repository's synonym home available to a JSP page. doStartTag fetches
 * the repository homes, stores the synonym home as the tag's page variable and then lets the body
 * run. The nested TEI class supplies the tag name and the type of the variable.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.SynonymHome;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for getSynonymHome() for TermDictionaryRepository
 * 
 */
public class GetSynonymHomeTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {

        // Looks up the homes by registry name on every tag start.
        TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
        // The variable is set here, before returning, because the container evaluates the body
        // only after doStartTag returns.
        setPageVariable(homes.getSynonymHome());

        // EVAL_BODY_INCLUDE makes the container evaluate the tag body directly into the current
        // output.
        return EVAL_BODY_INCLUDE;
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "getSynonymHome";
        }

        /**
         * pData is ignored, so the declared type is SynonymHome whatever attributes the tag
         * carries.
         */
        protected String getIdType(TagData pData) {
            return SynonymHome.class.getName();
        }
    }
}
