/*
 * Holds one activity and, for each lifecycle callback observer it is given, reports that activity
 * to the observer as stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityStopDispatcher implements LifecycleCallbackRegistrar {
    private Activity activity;

    ActivityStopDispatcher(LifecycleDispatcher dispatcher, Activity target) {
        activity = target;
    }

    @Override public final void dispatchStop(Application.ActivityLifecycleCallbacks observer) {
        // Only the stored activity is reported, so every observer sees the same activity.
        observer.onActivityStopped(activity);
    }
}
