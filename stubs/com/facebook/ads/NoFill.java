// Stand-in for the Facebook Audience Network ad SDK: it never fills an ad.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

// Answers every ad request with "no fill" on the main thread, after the caller's code has run, as the SDK does.
class NoFill {

	static void report(final Ad ad, final AdListener listener) {
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onError(ad, new AdError("No fill"));
			}
		});
	}
}
