/*
 * Finds a parent node by id. It tries the dictionary table first and the term table second, so an
 * id present in both tables gives the dictionary.
 */
package atg.searchadmin.repository.beans.dictionary;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Finds term parent nodes: the dictionary with the id, or else the term with it.
 */
public class TermParentNodeHome {
    private final TermDictionaryHome mTermDictionaryHome;
    private final TermHome mTermHome;

    public TermParentNodeHome(TermDictionaryHome pTermDictionaryHome, TermHome pTermHome) {
        mTermDictionaryHome = pTermDictionaryHome;
        mTermHome = pTermHome;
    }

    public TermParentNode findByPrimaryKey(String pTermParentNodeId) throws FinderException {
        try {
            return mTermDictionaryHome.findByPrimaryKey(pTermParentNodeId);
        } catch (ObjectNotFoundException e) {
            // Only ObjectNotFoundException falls through to the term lookup; any other
            // FinderException propagates. If neither table has the id, the term home's
            // ObjectNotFoundException reaches the caller.
            return mTermHome.findByPrimaryKey(pTermParentNodeId);
        }
    }
}
