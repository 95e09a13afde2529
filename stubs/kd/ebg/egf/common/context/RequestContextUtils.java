/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.egf.common.context;

public class RequestContextUtils {
    /** The request's charset: here the system property charset, UTF-8 when unset. */
    public static String getCharset() {
        return System.getProperty("charset", "UTF-8");
    }
}
