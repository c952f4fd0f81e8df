/*
 * Runs the Synonym finder that matches a normalized name and a relationship, and exposes the
 * resulting Collection to the JSP page. The page supplies normalizedName and relationship as
 * attributes. doStartTag passes them to the synonym home taken from the repository homes, and
 * stores the result as the page variable before including the body. release nulls both attributes.
 */
package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.SynonymHome;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Convenience wrapper for findByNormalizedNameAndRelationship() for Synonym entity bean
 * 
 */
public class SynonymFindByNormalizedNameAndRelationshipTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are set from tag attributes and are read only in doStartTag.
     */
    private String mNormalizedName;
    private String mRelationship;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            SynonymHome home = homes.getSynonymHome();
            // The argument order, normalized name and then relationship, must match the finder's
            // parameters, and the values are passed unchecked, so nulls reach the finder as they
            // are.
            setPageVariable(home.findByNormalizedNameAndRelationship(getNormalizedName(), getRelationship()));
        } catch (FinderException e) {
            // A FinderException cannot leave doStartTag as it is, so it is wrapped; the page
            // variable then stays unset.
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

    public String getRelationship() {
        return mRelationship;
    }

    public void setRelationship(String pRelationship) {
        mRelationship = pRelationship;
    }

    public void release() {
        super.release();
        setNormalizedName(null);
        // Both finder arguments are nulled after the parent's own release.
        setRelationship(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "synonymFindByNormalizedNameAndRelationship";
        }

        protected String getIdType(TagData pData) {
            // The result is declared as a Collection rather than a single Synonym, so the page
            // treats the variable as a group of matches.
            return Collection.class.getName();
        }
    }
}
