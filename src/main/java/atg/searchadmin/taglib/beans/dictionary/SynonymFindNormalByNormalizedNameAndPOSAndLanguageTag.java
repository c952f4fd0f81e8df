/*
 * Runs the Synonym finder that filters by normalized name, part of speech and language, and
 * exposes the resulting Collection to the JSP page. The page sets normalizedName, pos and language
 * as attributes. doStartTag reads them through the getters, calls the finder on the synonym home
 * taken from the repository homes, and stores the result before including the body. release nulls
 * all three.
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
 * Convenience wrapper for findNormalByNormalizedNameAndPOSAndLanguage() for Synonym entity bean
 * 
 */
public class SynonymFindNormalByNormalizedNameAndPOSAndLanguageTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * The three finder arguments come from tag attributes and are each null until set.
     */
    private String mNormalizedName;
    private String mPos;
    private String mLanguage;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            SynonymHome home = homes.getSynonymHome();
            // The arguments go in the order normalized name, pos, language, which must match the
            // finder's parameter order, because all three are Strings and a swap would not be
            // caught when compiling.
            setPageVariable(home.findNormalByNormalizedNameAndPOSAndLanguage(getNormalizedName(), getPos(), getLanguage()));
        } catch (FinderException e) {
            // The checked FinderException is wrapped so that it can leave a method that declares
            // only JspException; the page variable is left unset.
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

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String pLanguage) {
        mLanguage = pLanguage;
    }

    public void release() {
        super.release();
        setNormalizedName(null);
        setPos(null);
        // All three attributes are cleared after the superclass's release.
        setLanguage(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "synonymFindNormalByNormalizedNameAndPOSAndLanguage";
        }

        protected String getIdType(TagData pData) {
            // The declared type is Collection, so pages iterate the matches rather than use a
            // single Synonym.
            return Collection.class.getName();
        }
    }
}
