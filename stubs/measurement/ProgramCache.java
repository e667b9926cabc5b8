// Stand-in for the measurement cache of loaded EES programs.
package measurement;

import java.util.HashMap;

public final class ProgramCache {
    public final HashMap<String, Object> programs = new HashMap<>();

    public Object lookup(String packageName) {
        return programs.get(packageName);
    }
}
