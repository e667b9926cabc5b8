// Stand-in for media3's ImmutableList.of(mediaItem).
package device;

import java.util.Collections;

import media.DeviceRef;

public final class DeviceUtils {
    public static DeviceState toState(DeviceRef device) {
        // A null device is kept here; Guava's ImmutableList.of throws.
        return new DeviceState(Collections.singletonList(device));
    }
}
