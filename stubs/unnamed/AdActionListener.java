// Stand-in for the Google Mobile Ads SDK (its classes renamed in this app): it never fills an ad.
package unnamed;

public abstract class AdActionListener {

	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
