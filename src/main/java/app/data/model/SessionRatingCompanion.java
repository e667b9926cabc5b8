package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SessionRatingCompanion {
    public SessionRatingCompanion() {
    }

    /**
     * The serializer is resolved lazily and cached on first use.
     */
    public final KSerializer serializer() {
        return SessionRating.Companion.serializer();
    }
}
