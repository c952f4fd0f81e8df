/*
 * Finds term dictionaries by language and exposes the resulting Collection to the JSP page. The
 * page sets language. doStartTag reads it, queries the term dictionary home taken from the
 * repository homes, and stores the result as the page variable before including the body. release
 * clears language.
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
 * Convenience wrapper for findByLanguage() for TermDictionary entity bean
 * 
 */
public class TermDictionaryFindByLanguageTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;

    /**
     * language is set from the tag attribute and is null until the page supplies it.
     */
    private String mLanguage;

    @SuppressWarnings("deprecation")
    public int doStartTag() throws JspException {
        try {
            TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
            TermDictionaryHome home = homes.getTermDictionaryHome();
            // The language value is passed as set, so a null attribute reaches the finder as null.
            setPageVariable(home.findByLanguage(getLanguage()));
        } catch (FinderException e) {
            // The FinderException is wrapped so that it can be thrown from a method that declares
            // only JspException; the page variable is not set.
            throw new ContainerJspException(e);
        }

        return EVAL_BODY_INCLUDE;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String pLanguage) {
        mLanguage = pLanguage;
    }

    public void release() {
        super.release();
        // language is cleared after the superclass's release.
        setLanguage(null);
    }

    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "termDictionaryFindByLanguage";
        }

        protected String getIdType(TagData pData) {
            // The declared type is Collection, since several dictionaries may share a language.
            return Collection.class.getName();
        }
    }
}
