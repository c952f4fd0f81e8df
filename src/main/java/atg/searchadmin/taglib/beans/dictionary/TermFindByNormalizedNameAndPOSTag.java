/*
 * Finds Term entities by normalized name and part of speech and exposes the resulting Collection
 * to the JSP page. The page sets normalizedName and pos. doStartTag passes them to the term home
 * taken from the repository homes, and stores the result as the page variable before including the
 * body. release nulls both attributes.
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
 * Convenience wrapper for findByNormalizedNameAndPOS() for Term entity bean
 * 
 */
public class TermFindByNormalizedNameAndPOSTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields come from tag attributes and stay null until set.
     */
    private String mNormalizedName;
    private String mPos;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            TermHome home = homes.getTermHome();
            // The argument order, normalized name then pos, must match the finder's parameters;
            // both are Strings, so a swap would not be caught when compiling, and nulls are passed
            // through.
            setPageVariable(home.findByNormalizedNameAndPOS(getNormalizedName(), getPos()));
        } catch (FinderException e) {
            // A finder failure is wrapped because doStartTag declares only JspException; nothing
            // is stored in that case.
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

    public String getPos() {
        return mPos;
    }

    public void setPos(String pPos) {
        mPos = pPos;
    }

    public void release() {
        super.release();
        setNormalizedName(null);
        // Both attributes are cleared after the superclass's release.
        setPos(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "termFindByNormalizedNameAndPOS";
        }

        protected String getIdType(TagData pData) {
            // The declared type is Collection, so the page iterates the matching terms.
            return Collection.class.getName();
        }
    }
}
