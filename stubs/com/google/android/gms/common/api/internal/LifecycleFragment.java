// Stand-in for play-services' LifecycleFragment: the activity host that lifecycle callbacks join.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public interface LifecycleFragment {
    Activity getLifecycleActivity();

    void addCallback(LifecycleCallback callback);
}
