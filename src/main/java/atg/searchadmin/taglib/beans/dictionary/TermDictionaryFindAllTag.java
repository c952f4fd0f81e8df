/*
 * Loads every TermDictionary through the term dictionary home and exposes the resulting Collection
 * to the JSP page. The tag takes no attributes: doStartTag fetches the homes, runs findAll, stores
 * the result as the page variable and then includes the body.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.TermDictionaryHome;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for findAll() for TermDictionary entity bean
 * 
 */
public class TermDictionaryFindAllTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            // Looked up on each start tag.
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            TermDictionaryHome home = homes.getTermDictionaryHome();
            // findAll takes no arguments, so the result depends only on the repository's contents,
            // and each tag start runs the query again.
            setPageVariable(home.findAll());
        } catch (FinderException e) {
            // A failed query is wrapped because doStartTag may declare only JspException, and no
            // variable is set.
            throw new ContainerJspException(e);
        }

        // The body is evaluated into the current output after the collection is stored.
        return EVAL_BODY_INCLUDE;
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "termDictionaryFindAll";
        }

        protected String getIdType(TagData pData) {
            // The declared type is Collection whatever the tag data.
            return Collection.class.getName();
        }
    }
}
