// Stand-in for a library envelope value (minified name).
package io.sentry.android.core.cache;

public final class a_2 {
}
