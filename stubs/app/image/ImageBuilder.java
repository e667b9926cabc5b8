// Stand-in for media3's notification image request builder: the bitmap it builds into the image.
package app.image;

import android.graphics.Bitmap;

public final class ImageBuilder {
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap build() {
        return bitmap;
    }
}
