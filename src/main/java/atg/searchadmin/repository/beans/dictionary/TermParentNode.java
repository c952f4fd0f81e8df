package atg.searchadmin.repository.beans.dictionary;

/**
 * A node that terms or synonyms hang from: a TermDictionary is the parent of its terms, a Term
 * the parent of its synonyms.
 */
public class TermParentNode {
    private final String mId;
    private final String mName;

    public TermParentNode(String pId, String pName) {
        mId = pId;
        mName = pName;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
