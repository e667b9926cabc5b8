package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SessionRatingCompanion {
    public SessionRatingCompanion() {
    }

    /**
     * The serializer is resolved lazily and cached on first getValue().
     */
    public final KSerializer serializer() {
        return (KSerializer) ((o7.h) SessionRating.lazySerializer).getValue();
    }
}
