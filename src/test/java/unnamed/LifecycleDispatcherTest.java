/*
 * Checks that a LifecycleDispatcher registered on the Robolectric application passes only the stop
 * event to the Application.ActivityLifecycleCallbacks it wraps. A plain Activity is driven through
 * setup and then stop, and the observer's recorded list is compared after each stage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {
    @Test
    public void handsAStoppedActivityToItsObserver() {
        // The stop callback records the activity and every other callback records null, so any
        // other event passed on leaves a null entry and fails the equality checks.
        List<Activity> seen = new ArrayList<>();
        Application.ActivityLifecycleCallbacks observer = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStopped(Activity activity) { seen.add(activity); }
            @Override public void onActivityCreated(Activity activity, Bundle state) { seen.add(null); }
            @Override public void onActivityStarted(Activity activity) { seen.add(null); }
            @Override public void onActivityResumed(Activity activity) { seen.add(null); }
            @Override public void onActivityPaused(Activity activity) { seen.add(null); }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { seen.add(null); }
            @Override public void onActivityDestroyed(Activity activity) { seen.add(null); }
        };
        // Registered on the application, the dispatcher hears about every activity built after
        // this line and forwards to the observer.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new LifecycleDispatcher(observer));

        // setup runs the activity through create, start and resume, and the next assertion needs
        // none of them to reach the observer.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Create, start and resume are not passed on.
        assertTrue(seen.isEmpty());
        controller.stop();
        // Exactly one entry, the very instance the controller built, so stop is passed on once
        // with the stopped activity.
        assertEquals(Collections.singletonList(controller.get()), seen);
    }
}
