// Stand-in for the measurement config store of EES configs and programs.
package measurement;

import java.util.HashMap;

public final class ConfigStore {
    public final HashMap<String, Object> eesConfigs = new HashMap<>();
    public final ProgramCache eesPrograms = new ProgramCache();
}
