package unnamed;

import android.app.Application;

/**
 * Something that can pass a lifecycle event on to an observer.
 */
interface LifecycleCallbackRegistrar {
    /**
     * LifecycleDispatcher calls this once for each activity stop, passing its observer.
     */
    void dispatchStop(Application.ActivityLifecycleCallbacks observer);
}
