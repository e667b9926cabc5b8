// Stand-in for media3's routed audio device holder, as the audio capabilities take it (unread here).
package app.platform;

public final class ServiceSession {
}
