// Stand-in for media3's session registry (made-up name sessions.SessionRegistry): the ids still active.
package sessions;

import java.util.HashSet;
import java.util.Set;

public final class SessionRegistry {
    public final Set<Integer> activeIds = new HashSet<>();
}
