// Stand-in for the measurement result receiver binder (minified name).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface T_2 {
    void e(Bundle result);
}
