/*
 * Finds Term entities by normalized name and exposes the resulting Collection to the JSP page. The
 * page sets normalizedName. doStartTag fetches the term home from the repository homes, runs the
 * finder and stores the result as the page variable before including the body. release clears the
 * attribute.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.searchadmin.repository.beans.dictionary.TermHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for findByNormalizedName() for Term entity bean
 * 
 */
public class TermFindByNormalizedNameTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * normalizedName is set from the tag attribute and is null until the page supplies it.
     */
    private String mNormalizedName;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            TermHome home = homes.getTermHome();
            // The value is passed as set, without trimming or a null check.
            setPageVariable(home.findByNormalizedName(getNormalizedName()));
        } catch (FinderException e) {
            // The checked FinderException is wrapped so that only a JspException leaves the
            // method, and the page variable stays unset.
            throw new ContainerJspException(e);
        }

        return EVAL_BODY_INCLUDE;
    }

    public String getNormalizedName() {
        return mNormalizedName;
    }

    public void setNormalizedName(String pNormalizedName) {
        mNormalizedName = pNormalizedName;
    }

    public void release() {
        super.release();
        // normalizedName is cleared after the superclass's release.
        setNormalizedName(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "termFindByNormalizedName";
        }

        protected String getIdType(TagData pData) {
            // The declared type is Collection, since one normalized name may match several terms.
            return Collection.class.getName();
        }
    }
}
