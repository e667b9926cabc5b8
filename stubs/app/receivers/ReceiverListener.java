// Stand-in for media3's AudioBecomingNoisyManager.EventListener.
package app.receivers;

public interface ReceiverListener {
    void onAudioBecomingNoisy();
}
