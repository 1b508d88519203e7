// Stand-in for the ad SDK start-up that the start screen calls (its name is this app's own): it starts nothing.
package unnamed;

import android.content.Context;

public class SdkInitializer {

	private static SdkInitializer instance;

	public static synchronized SdkInitializer getInstance(Context context) {
		if (instance == null) {
			instance = new SdkInitializer();
		}
		return instance;
	}

	public void initialize() {
	}
}
