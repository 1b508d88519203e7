// Stand-in for the Google Mobile Ads SDK (its classes renamed in this app): it never fills an ad.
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
