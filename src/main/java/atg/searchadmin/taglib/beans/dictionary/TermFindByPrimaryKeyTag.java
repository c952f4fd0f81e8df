/*
 * Looks up one Term by its primary key and exposes it to the JSP page. The page sets termId.
 * doStartTag fetches the term home from the repository homes, runs findByPrimaryKey with that id
 * and stores the result as the page variable before the body runs. release clears the id.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.searchadmin.repository.beans.dictionary.TermHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for findByPrimaryKey() for Term entity bean
 * 
 */
public class TermFindByPrimaryKeyTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * The key is held as a String and passed to the finder unchanged.
     */
    private String mTermId;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            TermHome home = homes.getTermHome();
            // An unset termId reaches findByPrimaryKey as null.
            setPageVariable(home.findByPrimaryKey(getTermId()));
        } catch (FinderException e) {
            // A lookup failure is wrapped because doStartTag may declare only JspException; no
            // page variable is set.
            throw new ContainerJspException(e);
        }

        return EVAL_BODY_INCLUDE;
    }

    public String getTermId() {
        return mTermId;
    }

    public void setTermId(String pTermId) {
        mTermId = pTermId;
    }

    public void release() {
        super.release();
        // termId is nulled after the superclass's release.
        setTermId(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "termFindByPrimaryKey";
        }

        protected String getIdType(TagData pData) {
            // The declared type is a single Term, and pData is ignored.
            return Term.class.getName();
        }
    }
}
