// Stand-in for the analytics tracker options (minified name).
package io.sentry.internal.debugmeta;

public final class c_2 {
}
