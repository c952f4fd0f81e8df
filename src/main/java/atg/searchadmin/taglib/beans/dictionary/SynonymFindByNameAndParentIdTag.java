/*
 * Runs the Synonym finder that matches a name and a parent id, and exposes its result to the JSP
 * page. The page sets name and parentId as tag attributes. doStartTag reads them through the
 * getters, queries the synonym home taken from the repository homes, and stores the result as the
 * page variable before the body runs. release clears both attributes.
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
 * Convenience wrapper for findByNameAndParentId() for Synonym entity bean
 * 
 */
public class SynonymFindByNameAndParentIdTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * The finder arguments are set as tag attributes, and they stay null until the page supplies
     * them.
     */
    private String mName;
    private String mParentId;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            SynonymHome home = homes.getSynonymHome();
            // Both values are passed exactly as set, with no null check, so a missing attribute
            // reaches the finder as null.
            setPageVariable(home.findByNameAndParentId(getName(), getParentId()));
        } catch (FinderException e) {
            // doStartTag may declare only JspException, so the checked FinderException is wrapped
            // here; when the finder fails, no page variable is set.
            throw new ContainerJspException(e);
        }

        return EVAL_BODY_INCLUDE;
    }

    public String getName() {
        return mName;
    }

    public void setName(String pName) {
        mName = pName;
    }

    public String getParentId() {
        return mParentId;
    }

    public void setParentId(String pParentId) {
        mParentId = pParentId;
    }

    public void release() {
        super.release();
        // The attributes are cleared after the superclass's release, so the handler holds no
        // finder arguments once it is released.
        setName(null);
        setParentId(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "synonymFindByNameAndParentId";
        }

        /**
         * The declared type is a single Synonym whatever tag data is passed.
         */
        protected String getIdType(TagData pData) {
            return Synonym.class.getName();
        }
    }
}
