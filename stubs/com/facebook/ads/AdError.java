// Stand-in for the Facebook Audience Network ad SDK: it never fills an ad.
package com.facebook.ads;

public class AdError {

	private final String errorMessage;

	public AdError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
