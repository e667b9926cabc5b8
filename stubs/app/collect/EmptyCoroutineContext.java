// Made-up name (app.collect.EmptyCoroutineContext) of the Kotlin stdlib's EmptyMap, joined to it: INSTANCE is the stdlib's empty map.
package app.collect;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyCoroutineContext {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();
}
