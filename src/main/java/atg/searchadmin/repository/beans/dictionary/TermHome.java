/*
 * Finds term rows with the inherited finders. readRow maps the five columns of each row, in SELECT
 * order, into a Term.
 */
package atg.searchadmin.repository.beans.dictionary;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;
import javax.sql.DataSource;

/**
 * Finds terms.
 */
public class TermHome extends RepositoryHome<Term> {
    private static final String SELECT = "SELECT id, parent_id, name, normalized_name, pos FROM terms";

    public TermHome(DataSource pDataSource) {
        super(pDataSource);
    }

    protected Term readRow(ResultSet pResult) throws SQLException {
        return new Term(pResult.getString(1), pResult.getString(2), pResult.getString(3), pResult.getString(4),
                pResult.getString(5));
    }

    public Term findByPrimaryKey(String pTermId) throws FinderException {
        return findOne(SELECT + " WHERE id = ?", pTermId);
    }

    /**
     * Matches normalized_name exactly. For red the test expects t1 and t2 in id order, and for a
     * name that no row has it expects an empty list.
     */
    public Collection<Term> findByNormalizedName(String pNormalizedName) throws FinderException {
        return findList(SELECT + " WHERE normalized_name = ? ORDER BY id", pNormalizedName);
    }

    public Collection<Term> findByNormalizedNameAndPOS(String pNormalizedName, String pPos) throws FinderException {
        // Adding pos narrows the match: red with adjective gives only t2 in the test.
        return findList(SELECT + " WHERE normalized_name = ? AND pos = ? ORDER BY id", pNormalizedName, pPos);
    }
}
