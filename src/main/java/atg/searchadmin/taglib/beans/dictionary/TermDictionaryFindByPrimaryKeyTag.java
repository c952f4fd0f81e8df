/*
 * Looks up one TermDictionary by its primary key and exposes it to the JSP page. The page sets
 * termDictionaryId. doStartTag takes the term dictionary home from the repository homes, runs
 * findByPrimaryKey with that id and stores the result as the page variable before the body runs.
 * release clears the id.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryHome;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for findByPrimaryKey() for TermDictionary entity bean
 * 
 */
public class TermDictionaryFindByPrimaryKeyTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * The primary key is kept as a String and handed to the finder unchanged.
     */
    private String mTermDictionaryId;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            TermDictionaryHome home = homes.getTermDictionaryHome();
            // An unset termDictionaryId is passed to the finder as null.
            setPageVariable(home.findByPrimaryKey(getTermDictionaryId()));
        } catch (FinderException e) {
            // The FinderException is wrapped so that it can pass through a method declaring only
            // JspException; the variable is left unset.
            throw new ContainerJspException(e);
        }

        return EVAL_BODY_INCLUDE;
    }

    public String getTermDictionaryId() {
        return mTermDictionaryId;
    }

    public void setTermDictionaryId(String pTermDictionaryId) {
        mTermDictionaryId = pTermDictionaryId;
    }

    public void release() {
        super.release();
        // The key is nulled after the superclass's release.
        setTermDictionaryId(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "termDictionaryFindByPrimaryKey";
        }

        protected String getIdType(TagData pData) {
            // The declared type is a single TermDictionary, as a primary-key lookup implies,
            // whatever pData holds.
            return TermDictionary.class.getName();
        }
    }
}
