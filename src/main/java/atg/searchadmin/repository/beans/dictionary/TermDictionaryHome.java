/*
 * Finds dictionary rows through the inherited findList and findOne. readRow turns each row into a
 * TermDictionary.
 */
package atg.searchadmin.repository.beans.dictionary;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;
import javax.sql.DataSource;

/**
 * Finds term dictionaries.
 */
public class TermDictionaryHome extends RepositoryHome<TermDictionary> {
    private static final String SELECT = "SELECT id, name, language FROM term_dictionaries";

    public TermDictionaryHome(DataSource pDataSource) {
        super(pDataSource);
    }

    /**
     * Reads the column positions in SELECT's order: id, name, language.
     */
    protected TermDictionary readRow(ResultSet pResult) throws SQLException {
        return new TermDictionary(pResult.getString(1), pResult.getString(2), pResult.getString(3));
    }

    public Collection<TermDictionary> findAll() throws FinderException {
        // Passes no bind values, so findList sets none. An empty table gives an empty list.
        return findList(SELECT + " ORDER BY id");
    }

    public Collection<TermDictionary> findByLanguage(String pLanguage) throws FinderException {
        return findList(SELECT + " WHERE language = ? ORDER BY id", pLanguage);
    }

    public TermDictionary findByName(String pName) throws FinderException {
        // This query has no ORDER BY. If several dictionaries share the name, the result is the
        // bean of whichever row the database returns first.
        return findOne(SELECT + " WHERE name = ?", pName);
    }

    public TermDictionary findByPrimaryKey(String pTermDictionaryId) throws FinderException {
        return findOne(SELECT + " WHERE id = ?", pTermDictionaryId);
    }
}
