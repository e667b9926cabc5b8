// Stand-in for media3's AudioCapabilitiesReceiver: keeps the capabilities the HDMI audio plug
// broadcasts report, for the attributes and routed device it was given.
package app.audio;

public final class AudioCapabilityReceiver {
    public final Object audioAttributes;
    public final Object routedDevice;
    public AudioSupport capabilities;

    public AudioCapabilityReceiver(Object audioAttributes, Object routedDevice) {
        this.audioAttributes = audioAttributes;
        this.routedDevice = routedDevice;
    }

    /**
     * Only direct calls update this, while media3 listens for the HDMI plug broadcasts itself.
     */
    public void onCapabilitiesChanged(AudioSupport capabilities) {
        this.capabilities = capabilities;
    }
}
