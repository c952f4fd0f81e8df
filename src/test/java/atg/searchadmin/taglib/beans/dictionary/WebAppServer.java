package atg.searchadmin.taglib.beans.dictionary;

import java.io.File;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/**
 * Serves a web app folder from embedded Tomcat with naming on, so that the web app's
 * META-INF/context.xml binds the repository's DataSource. main() serves the folder it is given
 * until it is stopped.
 */
public class WebAppServer {
    /**
     * Starts Tomcat on the port (0 for a free one) with the web app at the root.
     */
    public static Tomcat start(String pWebApp, int pPort) throws LifecycleException {
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
        tomcat.setPort(pPort);
        tomcat.getConnector();
        tomcat.enableNaming();
        // Under mvn exec:java the system class loader holds only Maven, so the web app is given ours.
        tomcat.addWebapp("", new File(pWebApp).getAbsolutePath()).setParentClassLoader(WebAppServer.class.getClassLoader());
        tomcat.start();
        return tomcat;
    }

    public static void main(String[] pArgs) throws LifecycleException {
        Tomcat tomcat = start(pArgs[0], Integer.getInteger("port", 8080));
        System.out.println("Serving " + pArgs[0] + " at http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
        tomcat.getServer().await();
    }
}
