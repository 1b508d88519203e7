// Stand-in for the Facebook Audience Network ad SDK: it never fills an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

// As no ad is ever loaded, the getters have nothing to give.
public class NativeAd implements Ad {

	private NativeAdListener listener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		NoFill.report(this, listener);
	}

	public void unregisterView() {
	}

	public void destroy() {
		listener = null;
	}

	/**
	 * Does nothing; the SDK makes these views clickable.
	 */
	public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
	}

	public String getAdvertiserName() {
		return null;
	}

	public String getAdBodyText() {
		return null;
	}

	public String getAdSocialContext() {
		return null;
	}

	public boolean hasCallToAction() {
		return false;
	}

	public String getAdCallToAction() {
		return null;
	}

	public String getSponsoredTranslation() {
		return null;
	}
}
