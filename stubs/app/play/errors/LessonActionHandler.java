// Stand-in for play-services' lifecycle fragment of an activity: holds its lifecycle callbacks.
package app.play.errors;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.List;

public final class LessonActionHandler implements LifecycleFragment {
    public final Activity activity;
    public final List<LifecycleCallback> callbacks = new ArrayList<>();

    public LessonActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getLifecycleActivity() {
        return activity;
    }

    /**
     * Only keeps the callback, while play-services' lifecycle fragment also passes the activity's
     * lifecycle events on to it.
     */
    @Override
    public void addCallback(LifecycleCallback callback) {
        callbacks.add(callback);
    }
}
