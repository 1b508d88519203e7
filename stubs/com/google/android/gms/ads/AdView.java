// Stand-in for the Google Mobile Ads banner view: it stays empty, the banner it asks for never comes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Loads a banner for the request; none is ever filled.
	public void loadAd(AdRequest request) {
	}
}
