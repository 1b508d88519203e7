// Stand-in for the Google Mobile Ads SDK (its classes renamed in this app): it never fills an ad.
package unnamed;

public class AdRequestConfig {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequestConfig build() {
			return new AdRequestConfig();
		}
	}
}
