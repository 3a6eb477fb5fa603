/*
 * Stand-in for the ad service's InterstitialAd: not the real ad SDK. Loading reports the ad as
 * loaded to its listener at once; showing shows nothing, since no ad service is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	/** Shows the loaded ad: the stand-in has none to show. */
	public void a() {
	}

	/** Sets the ad unit: the stand-in reaches no service, so it needs none. */
	public void a(String adUnitId) {
	}

	public void a(AdListener adListener) {
		this.adListener = adListener;
	}

	/** Loads an ad for the request and tells the listener it has loaded. */
	public void a(AdRequest adRequest) {
		// This stub calls the listener synchronously inside loadAd, whereas the SDK requests an ad
		// over the network and reports the load later.
		adListener.a();
	}

	public void setAdUnitId(String adUnitId) {
		a(adUnitId);
	}

	public void setAdListener(AdListener adListener) {
		a(adListener);
	}

	public void loadAd(AdRequest adRequest) {
		a(adRequest);
	}
}
