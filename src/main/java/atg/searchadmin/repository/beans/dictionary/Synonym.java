/*
 * Holds one synonyms row as SynonymHome reads it. Each field is set once in the constructor and
 * only read after that, so a Synonym never changes once it is built.
 */
package atg.searchadmin.repository.beans.dictionary;

/**
 * A row of synonyms. Its parent is the term that it is a synonym of.
 */
public class Synonym {
    private final String mId;
    /**
     * Id of the terms row this synonym belongs to. SynonymHome matches it against terms.id in its
     * join.
     */
    private final String mParentId;
    private final String mName;
    private final String mNormalizedName;
    private final String mRelationship;

    public Synonym(String pId, String pParentId, String pName, String pNormalizedName, String pRelationship) {
        mId = pId;
        mParentId = pParentId;
        mName = pName;
        mNormalizedName = pNormalizedName;
        mRelationship = pRelationship;
    }

    public String getId() {
        return mId;
    }

    public String getParentId() {
        return mParentId;
    }

    public String getName() {
        return mName;
    }

    public String getNormalizedName() {
        return mNormalizedName;
    }

    public String getRelationship() {
        return mRelationship;
    }
}
