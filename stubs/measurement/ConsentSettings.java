// Stand-in for the measurement consent settings.
package measurement;

import java.util.EnumSet;

public final class ConsentSettings {
    public final EnumSet<ConsentType> granted = EnumSet.allOf(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }
}
