// Stand-in for the tag manager parsed container resource: rules, macros and version.
package resource;

import java.util.List;
import java.util.Map;

public final class ApiRepository {
    public final List rules;
    public final Map macros;
    public final String version;

    public ApiRepository(List rules, Map macros, String version) {
        this.rules = rules;
        this.macros = macros;
        this.version = version;
    }
}
