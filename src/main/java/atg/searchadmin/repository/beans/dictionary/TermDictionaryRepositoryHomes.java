/*
 * Builds the four homes over one DataSource and hands them out. The first three each run their own
 * queries. TermParentNodeHome gets no DataSource; it reuses the dictionary and term homes built
 * just before it.
 */
package atg.searchadmin.repository.beans.dictionary;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The homes of the term dictionary repository, over one DataSource.
 */
public class TermDictionaryRepositoryHomes {
    private final TermDictionaryHome mTermDictionaryHome;
    private final TermHome mTermHome;
    private final SynonymHome mSynonymHome;
    private final TermParentNodeHome mTermParentNodeHome;

    public TermDictionaryRepositoryHomes(DataSource pDataSource) {
        mTermDictionaryHome = new TermDictionaryHome(pDataSource);
        mTermHome = new TermHome(pDataSource);
        mSynonymHome = new SynonymHome(pDataSource);
        // This line must come after the two homes it wraps. Placed earlier, it would receive null
        // fields.
        mTermParentNodeHome = new TermParentNodeHome(mTermDictionaryHome, mTermHome);
    }

    /**
     * Returns the homes over the DataSource that the container binds at java:comp/env/ + pName.
     */
    public static TermDictionaryRepositoryHomes getHomes(String pName) {
        try {
            // The name is put after java:comp/env/, so the lookup is relative to the component's
            // environment. A failed lookup is turned into an unchecked IllegalStateException that
            // keeps the NamingException as its cause.
            return new TermDictionaryRepositoryHomes((DataSource) new InitialContext().lookup("java:comp/env/" + pName));
        } catch (NamingException e) {
            throw new IllegalStateException("No DataSource is bound at java:comp/env/" + pName, e);
        }
    }

    public TermDictionaryHome getTermDictionaryHome() {
        return mTermDictionaryHome;
    }

    public TermHome getTermHome() {
        return mTermHome;
    }

    public SynonymHome getSynonymHome() {
        return mSynonymHome;
    }

    public TermParentNodeHome getTermParentNodeHome() {
        return mTermParentNodeHome;
    }
}
