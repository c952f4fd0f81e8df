package atg.searchadmin.repository.beans.dictionary;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.sql.DataSource;

/**
 * Runs the finder queries of one home over the repository's DataSource and makes a bean of
 * each row.
 */
abstract class RepositoryHome<T> {
    private final DataSource mDataSource;

    RepositoryHome(DataSource pDataSource) {
        mDataSource = pDataSource;
    }

    /**
     * Makes the bean of the current row.
     */
    protected abstract T readRow(ResultSet pResult) throws SQLException;

    /**
     * Returns the bean of every row that the query finds, or an empty list.
     */
    protected List<T> findList(String pSql, String... pParams) throws FinderException {
        try (Connection connection = mDataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(pSql)) {
            for (int i = 0; i < pParams.length; i++) {
                statement.setString(i + 1, pParams[i]);
            }
            List<T> beans = new ArrayList<T>();
            try (ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    beans.add(readRow(result));
                }
            }
            return beans;
        } catch (SQLException e) {
            FinderException finderException = new FinderException(e.getMessage());
            finderException.initCause(e);
            throw finderException;
        }
    }

    /**
     * Returns the bean of the first row that the query finds.
     *
     * @throws ObjectNotFoundException if it finds none
     */
    protected T findOne(String pSql, String... pParams) throws FinderException {
        List<T> beans = findList(pSql, pParams);
        if (beans.isEmpty()) {
            throw new ObjectNotFoundException("Nothing found for " + Arrays.toString(pParams));
        }
        return beans.get(0);
    }
}
