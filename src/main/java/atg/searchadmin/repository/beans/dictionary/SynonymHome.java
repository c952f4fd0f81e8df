/*
 * Finds synonym rows. Each finder adds a WHERE clause to one shared select and hands it, with the
 * bind values in placeholder order, to the inherited findOne or findList, and readRow turns each
 * row into a Synonym. The single-row finders throw ObjectNotFoundException when nothing matches,
 * while the collection finders return an empty list.
 */
package atg.searchadmin.repository.beans.dictionary;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;
import javax.sql.DataSource;

/**
 * Finds synonyms.
 */
public class SynonymHome extends RepositoryHome<Synonym> {
    /**
     * The column order here must match the getString positions in readRow. The alias s lets the
     * join query reuse this select unchanged.
     */
    private static final String SELECT = "SELECT s.id, s.parent_id, s.name, s.normalized_name, s.relationship"
            + " FROM synonyms s";

    /**
     * The relationship of a synonym that stands for the normal form of its term.
     */
    private static final String NORMAL = "normal";

    public SynonymHome(DataSource pDataSource) {
        super(pDataSource);
    }

    /**
     * Reads the columns by position, 1 to 5, in the select's order, which is also the order the
     * Synonym constructor takes them.
     */
    protected Synonym readRow(ResultSet pResult) throws SQLException {
        return new Synonym(pResult.getString(1), pResult.getString(2), pResult.getString(3), pResult.getString(4),
                pResult.getString(5));
    }

    public Synonym findByPrimaryKey(String pSynonymId) throws FinderException {
        return findOne(SELECT + " WHERE s.id = ?", pSynonymId);
    }

    public Synonym findByNameAndParentId(String pName, String pParentId) throws FinderException {
        return findOne(SELECT + " WHERE s.name = ? AND s.parent_id = ?", pName, pParentId);
    }

    public Collection<Synonym> findByNormalizedNameAndRelationship(String pNormalizedName, String pRelationship)
            throws FinderException {
        // ORDER BY s.id keeps the result in a steady order. For crimson with normal, the test
        // expects s1 s2 s3.
        return findList(SELECT + " WHERE s.normalized_name = ? AND s.relationship = ? ORDER BY s.id",
                pNormalizedName, pRelationship);
    }

    /**
     * Finds the normal synonyms with that normalized name whose term has that part of speech and
     * whose term's dictionary has that language.
     */
    public Collection<Synonym> findNormalByNormalizedNameAndPOSAndLanguage(String pNormalizedName, String pPos,
            String pLanguage) throws FinderException {
        // NORMAL fills the first placeholder because relationship comes first in the WHERE. The
        // joins go from a synonym to its term by parent_id, and from that term to its dictionary
        // by the term's parent_id.
        return findList(SELECT + " JOIN terms t ON t.id = s.parent_id JOIN term_dictionaries d ON d.id = t.parent_id"
                + " WHERE s.relationship = ? AND s.normalized_name = ? AND t.pos = ? AND d.language = ? ORDER BY s.id",
                NORMAL, pNormalizedName, pPos, pLanguage);
    }
}
