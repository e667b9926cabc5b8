// Stand-in for media3's MediaItem: an id, a uri and its metadata.
package androidx.media3.common;

import android.os.Bundle;

import app.common.Bundleable;

public final class MediaItem implements Bundleable {
    public final String mediaId;
    public final String uri;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, String uri, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public Bundle toBundle(boolean excludeLocal) {
        // Ignores its flag and drops the metadata, while media3 bundles non-empty metadata and
        // adds the uri only when local configuration is included.
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        bundle.putString("uri", uri);
        return bundle;
    }

    public static final class Builder {
        private String mediaId = "";
        private String uri;
        private MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri, mediaMetadata);
        }
    }
}
