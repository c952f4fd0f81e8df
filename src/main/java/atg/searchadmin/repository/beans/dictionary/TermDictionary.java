/*
 * Holds one term_dictionaries row. Its id and name are kept by TermParentNode.
 */
package atg.searchadmin.repository.beans.dictionary;

/**
 * A row of term_dictionaries.
 */
public class TermDictionary extends TermParentNode {
    private final String mLanguage;

    public TermDictionary(String pId, String pName, String pLanguage) {
        super(pId, pName);
        mLanguage = pLanguage;
    }

    public String getLanguage() {
        return mLanguage;
    }
}
