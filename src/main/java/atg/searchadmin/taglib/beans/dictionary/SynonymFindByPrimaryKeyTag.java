/*
 * Looks up one Synonym by its primary key and exposes it to the JSP page. The page sets synonymId.
 * doStartTag fetches the synonym home from the repository homes, runs findByPrimaryKey with that
 * id and stores the result as the page variable before the body runs. release clears the id.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.Synonym;
import atg.searchadmin.repository.beans.dictionary.SynonymHome;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for findByPrimaryKey() for Synonym entity bean
 * 
 */
public class SynonymFindByPrimaryKeyTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * The key is held as a String and passed to findByPrimaryKey unchanged.
     */
    private String mSynonymId;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            SynonymHome home = homes.getSynonymHome();
            // If synonymId was never set, null is passed as the key.
            setPageVariable(home.findByPrimaryKey(getSynonymId()));
        } catch (FinderException e) {
            // The finder failure is wrapped because doStartTag may declare only JspException;
            // nothing is stored as the page variable.
            throw new ContainerJspException(e);
        }

        return EVAL_BODY_INCLUDE;
    }

    public String getSynonymId() {
        return mSynonymId;
    }

    public void setSynonymId(String pSynonymId) {
        mSynonymId = pSynonymId;
    }

    public void release() {
        super.release();
        // The id is cleared after the superclass's release.
        setSynonymId(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "synonymFindByPrimaryKey";
        }

        protected String getIdType(TagData pData) {
            // The declared type is one Synonym, matching a primary-key lookup, and pData is
            // ignored.
            return Synonym.class.getName();
        }
    }
}
