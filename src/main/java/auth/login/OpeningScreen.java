/*
 * Serializable singleton screen marker: any two instances are equal, hashCode is a fixed constant
 * and toString a fixed name, so all instances behave as one value.
 */
package auth.login;

import app.account.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OpeningScreen {
    public static final OpeningScreen INSTANCE = new OpeningScreen();
    /**
     * PUBLICATION mode lets concurrent first calls each run the DependencyProvider, but only one
     * serializer is published to all readers.
     */
    public static final Object serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyProvider(6));

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OpeningScreen;
    }

    @Override
    public int hashCode() {
        return 839457009;
    }

    /**
     * Returns the serializer built on first access and reused afterwards.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "OpeningScreen";
    }
}
