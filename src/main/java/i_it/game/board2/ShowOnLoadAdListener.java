/*
 * Ad listener whose a() calls a() on the GameView's current interstitialAd; a(int) does nothing.
 */
package i_it.game.board2;

import com.google.android.gms.ads.AdListener;

class ShowOnLoadAdListener extends AdListener {
	final GameView view;

	ShowOnLoadAdListener(GameView gameView) {
		view = gameView;
	}

	@Override
	public void a() {
		view.interstitialAd.a();
	}

	@Override
	public void a(int errorCode) {

	}
}
