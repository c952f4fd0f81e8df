/*
 * Holds one terms row. Its id and name sit in TermParentNode, so a term can also stand as the
 * parent of its synonyms.
 */
package atg.searchadmin.repository.beans.dictionary;

/**
 * A row of terms. Its parent is the dictionary that holds it.
 */
public class Term extends TermParentNode {
    /**
     * Id of the term_dictionaries row that holds this term.
     */
    private final String mParentId;
    private final String mNormalizedName;
    private final String mPos;

    public Term(String pId, String pParentId, String pName, String pNormalizedName, String pPos) {
        super(pId, pName);
        mParentId = pParentId;
        mNormalizedName = pNormalizedName;
        mPos = pPos;
    }

    public String getParentId() {
        return mParentId;
    }

    public String getNormalizedName() {
        return mNormalizedName;
    }

    public String getPos() {
        return mPos;
    }
}
