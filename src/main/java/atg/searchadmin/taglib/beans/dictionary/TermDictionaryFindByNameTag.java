/*
 * Finds one TermDictionary by name and exposes it to the JSP page. The page sets name. doStartTag
 * fetches the term dictionary home from the repository homes, runs findByName and stores the
 * result as the page variable before including the body. release clears name.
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
 * Convenience wrapper for findByName() for TermDictionary entity bean
 * 
 */
public class TermDictionaryFindByNameTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * name is set from the tag attribute and is read only by doStartTag.
     */
    private String mName;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            TermDictionaryHome home = homes.getTermDictionaryHome();
            // The name is passed unchecked, so an unset attribute reaches the finder as null.
            setPageVariable(home.findByName(getName()));
        } catch (FinderException e) {
            // A lookup failure is wrapped because only JspException may leave doStartTag, and no
            // page variable is stored.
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

    public void release() {
        super.release();
        // name is nulled after the superclass's release.
        setName(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "termDictionaryFindByName";
        }

        protected String getIdType(TagData pData) {
            // The declared type is a single TermDictionary rather than a Collection, and the tag
            // data is ignored.
            return TermDictionary.class.getName();
        }
    }
}
