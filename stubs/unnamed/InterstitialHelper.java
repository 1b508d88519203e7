// Stand-in for the Google Mobile Ads SDK (its classes renamed in this app): it never fills an ad.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialHelper {

	// The SDK's code for a request that got no ad.
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdActionListener listener;

	public InterstitialHelper(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdActionListener listener) {
		this.listener = listener;
	}

	// Reports "no fill" on the main thread after the caller's code has run, as the SDK does.
	public void loadAd(AdRequestConfig request) {
		final AdActionListener listener = this.listener;
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
			}
		});
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
