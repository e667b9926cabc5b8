// Stand-in for media3's player internals as its main-thread tasks read them (made-up name player.PlayerEngine): queue entries and analytics.
package player;

import analytics.StatsLogger;

public final class PlayerEngine {
    public Entry[] entries;
    public StatsLogger statsLogger;

    public static final class Entry {
        public int id;
    }
}
