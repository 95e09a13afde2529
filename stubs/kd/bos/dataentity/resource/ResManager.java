/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.bos.dataentity.resource;

public class ResManager {
    /** One language here: the text as given. */
    public static String loadKDString(String text, String key, String project, Object... args) {
        return text;
    }
}
