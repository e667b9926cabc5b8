// Stand-in for media3's media source of a player: released once.
package core;

public final class MediaSourceHolder {
    public boolean released;

    public void release() {
        released = true;
    }
}
