// Stand-in for media3's AudioCapabilities: the encodings and channel count an HDMI audio plug
// reports, else plain stereo PCM.
package app.audio;

import android.content.Context;
import android.content.Intent;

import app.media.AudioAttributesWrapper;
import app.platform.ServiceSession;

public final class AudioSupport {
    public final int[] encodings;
    public final int maxChannelCount;

    public AudioSupport(int[] encodings, int maxChannelCount) {
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    public static AudioSupport fromIntent(Context context, Intent intent, AudioAttributesWrapper audioAttributes, ServiceSession routedDevice) {
        // The context, audio attributes and routed device are ignored here, while media3 also asks
        // the platform for direct playback support through them.
        if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
            return new AudioSupport(encodings != null ? encodings : new int[] {2}, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
        }
        return new AudioSupport(new int[] {2}, 2);
    }
}
