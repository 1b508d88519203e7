package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered on the application; hands each activity's stop to the observer it was given.
 * The other lifecycle events are not passed on.
 */
final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in the constructor, and handed every stop.
     */
    private Application.ActivityLifecycleCallbacks observer;

    LifecycleDispatcher(Application.ActivityLifecycleCallbacks observer) {
        this.observer = observer;
    }

    @Override public final void onActivityStopped(Activity activity) {
        // A new dispatcher is made for each stop, carrying this registration and the stopped
        // activity.
        new ActivityStopDispatcher(this, activity).dispatchStop(observer);
    }

    /**
     * Empty, like the other events below, because only stops reach the observer.
     */
    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public final void onActivityStarted(Activity activity) {
    }

    @Override public final void onActivityResumed(Activity activity) {
    }

    @Override public final void onActivityPaused(Activity activity) {
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public final void onActivityDestroyed(Activity activity) {
    }
}
