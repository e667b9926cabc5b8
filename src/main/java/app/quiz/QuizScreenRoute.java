/*
 * A serializable singleton route. Every instance equals any other QuizScreenRoute, hashes to a
 * fixed constant, prints as QuizScreen, and serializes through a lazily created serializer.
 */
package app.quiz;

import app.account.DependencyProvider;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class QuizScreenRoute {
    public static final QuizScreenRoute INSTANCE;
    public static final Object $cachedSerializer$delegate;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuizScreenRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constant hash is consistent with equality, which depends only on type.
        return -341189123;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    public final String toString() {
        return "QuizScreen";
    }

    static {
        INSTANCE = new QuizScreenRoute();

        // PUBLICATION mode allows several threads to build the serializer at once, but only the
        // first value produced is kept and returned afterwards.
        $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyProvider(7));
    }
}
