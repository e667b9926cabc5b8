// Stand-in for media3's immutable list of media items handed to a player.
package device;

import java.util.Collections;
import java.util.List;

import media.DeviceRef;

public final class DeviceState {
    public final List<DeviceRef> items;

    public DeviceState(List<DeviceRef> items) {
        this.items = Collections.unmodifiableList(items);
    }
}
