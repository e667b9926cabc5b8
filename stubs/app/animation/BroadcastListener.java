// Stand-in for media3's AudioBecomingNoisyManager: while enabled, its receiver of audio becoming
// noisy (headphones pulled out) calls the listener, which pauses the player.
package app.animation;

public final class BroadcastListener {
    private final Runnable listener;
    private boolean enabled;

    public BroadcastListener(Runnable listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only direct calls arrive here, while media3 registers its own receiver for the noisy-audio
     * broadcast.
     */
    public void onBroadcast() {
        if (enabled) {
            listener.run();
        }
    }
}
