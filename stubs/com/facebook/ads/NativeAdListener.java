// Stand-in for the Facebook Audience Network ad SDK: it never fills an ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

	void onMediaDownloaded(Ad ad);
}
