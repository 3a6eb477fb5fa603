/*
 * Stand-in for the ad service's AdRequest: not the real ad SDK. It carries no targeting and
 * exists so that the game's code can build and ask for an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/** Builds the request. */
		public AdRequest a() {
			return new AdRequest();
		}
	}
}
