/*
 * Stand-in for the ad service's AdListener: not the real ad SDK. The game's listeners override
 * these callbacks; by default they do nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/** The ad has loaded. */
	public void a() {
	}

	/** The ad failed to load, with the service's error code. */
	public void a(int errorCode) {
	}

	/** The ad failed to load, with the service's error code. */
	public void onAdFailedToLoad(int errorCode) {
	}
}
