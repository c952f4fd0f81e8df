/*
 * Starts one embedded Tomcat for the whole class, then requests each tag's page and compares the
 * trimmed page text with the ids or names it should print. Single-object finders that match
 * nothing must fail the page with status 500 and name ObjectNotFoundException in its text.
 * Collection finders that match nothing must give an empty page.
 */
package atg.searchadmin.taglib.beans.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Requests the pages of src/test/webapp, one for each tag, from embedded Tomcat. The pages pass
 * their attributes as ${param...} for the tag wrappers to evaluate; the rows are those of
 * test-data.sql.
 */
public class DictionaryTagsTest {
    private static Tomcat mTomcat;

    @BeforeClass
    public static void startTomcat() throws Exception {
        // Port 0 lets Tomcat pick a free port. show reads the actual port back from the connector.
        mTomcat = WebAppServer.start("src/test/webapp", 0);
    }

    @AfterClass
    public static void stopTomcat() throws Exception {
        // Stops the server and then destroys it, so the port and the server's resources are
        // released once every test has run.
        mTomcat.stop();
        mTomcat.destroy();
    }

    /**
     * Requests the page and returns its text, trimmed, once it answers with the status.
     */
    private static String show(String pPage, int pStatus) throws IOException {
        URL url = new URL("http://localhost:" + mTomcat.getConnector().getLocalPort() + "/" + pPage);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The status is checked before the body is read, and the page name is the assertion
        // message, so a failure names the page.
        assertEquals(pPage, pStatus, connection.getResponseCode());
        // HttpURLConnection throws from getInputStream when the status is 400 or above. The error
        // stream holds the body of a failed page instead.
        try (InputStream in = pStatus < 400 ? connection.getInputStream() : connection.getErrorStream();
                Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole stream as one token. An empty body
            // has no token, so show returns an empty string.
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next().trim() : "";
        }
    }

    private static String show(String pPage) throws IOException {
        return show(pPage, 200);
    }

    @Test
    public void getHomeTagsGiveHomesThatFindRows() throws IOException {
        // Each page uses the home its tag returned for one lookup, and prints what that lookup
        // found.
        assertEquals("colors", show("getTermDictionaryHome.jsp"));
        assertEquals("Red", show("getTermHome.jsp"));
        assertEquals("Crimson", show("getSynonymHome.jsp"));
        assertEquals("farben", show("getTermParentNodeHome.jsp"));
    }

    @Test
    public void termDictionaryFindAll() throws IOException {
        assertEquals("d1 d2 d3", show("termDictionaryFindAll.jsp"));
    }

    @Test
    public void termDictionaryFindByLanguage() throws IOException {
        assertEquals("d1 d3", show("termDictionaryFindByLanguage.jsp?language=en"));
    }

    @Test
    public void termDictionaryFindByName() throws IOException {
        assertEquals("d2 de", show("termDictionaryFindByName.jsp?name=farben"));
    }

    @Test
    public void termDictionaryFindByPrimaryKey() throws IOException {
        assertEquals("farben", show("termDictionaryFindByPrimaryKey.jsp?id=d2"));
    }

    @Test
    public void termFindByPrimaryKey() throws IOException {
        assertEquals("Rot noun d2", show("termFindByPrimaryKey.jsp?id=t3"));
    }

    @Test
    public void termFindByNormalizedName() throws IOException {
        assertEquals("t1 t2", show("termFindByNormalizedName.jsp?name=red"));
    }

    @Test
    public void termFindByNormalizedNameAndPOS() throws IOException {
        assertEquals("t2", show("termFindByNormalizedNameAndPOS.jsp?name=red&pos=adjective"));
    }

    @Test
    public void termParentNodeFindByPrimaryKeyFindsADictionaryOrElseATerm() throws IOException {
        assertEquals("colors", show("termParentNodeFindByPrimaryKey.jsp?id=d1"));
        // d1 is found in the dictionary table. t1 is not, so the lookup falls back to the term
        // table and finds the term Red.
        assertEquals("Red", show("termParentNodeFindByPrimaryKey.jsp?id=t1"));
    }

    @Test
    public void synonymFindByPrimaryKey() throws IOException {
        assertEquals("Crimson t2", show("synonymFindByPrimaryKey.jsp?id=s2"));
    }

    @Test
    public void synonymFindByNameAndParentId() throws IOException {
        assertEquals("s2", show("synonymFindByNameAndParentId.jsp?name=Crimson&parentId=t2"));
    }

    @Test
    public void synonymFindByNormalizedNameAndRelationship() throws IOException {
        assertEquals("s1 s2 s3", show("synonymFindByNormalizedNameAndRelationship.jsp?name=crimson&relationship=normal"));
    }

    @Test
    public void synonymFindNormalByNormalizedNameAndPOSAndLanguage() throws IOException {
        // s1, s2 and s3 all share the normalized name and the normal relationship, but only s1
        // also hangs from a noun term in an en dictionary.
        assertEquals("s1", show("synonymFindNormalByNormalizedNameAndPOSAndLanguage.jsp?name=crimson&pos=noun&language=en"));
    }

    @Test
    public void singleObjectFinderThatFindsNothingFailsThePage() throws IOException {
        assertTrue(show("termParentNodeFindByPrimaryKey.jsp?id=unknown", 500).contains("javax.ejb.ObjectNotFoundException"));
        // A page that passes no id also reaches a single-object finder that finds nothing, and
        // fails the same way.
        assertTrue(show("termFindWithoutId.jsp", 500).contains("javax.ejb.ObjectNotFoundException"));
    }

    @Test
    public void collectionFinderThatFindsNothingGivesAnEmptyCollection() throws IOException {
        // An unknown name leaves the list empty, and the page still answers 200 with a blank body.
        assertEquals("", show("termFindByNormalizedName.jsp?name=unknown"));
    }
}
