// Stand-in for the measurement network lock class (minified name).
package com.google.android.gms.internal.measurement;

public final class N {
}
