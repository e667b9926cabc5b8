// Stand-in for the measurement event name tables.
package measurement;

public final class EventNames {
    public static final String[] sourceNames = {"_cmp", "_e", "_s"};
    public static final String[] targetNames = {"campaign_details", "user_engagement", "session_start"};

    // The name at the same position of targets, or null.
    public static String mapName(String name, String[] sources, String[] targets) {
        for (int i = 0; i < Math.min(sources.length, targets.length); i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
