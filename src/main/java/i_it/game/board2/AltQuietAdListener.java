/*
 * Ad listener for AltGameView whose a() and a(int) overrides both do nothing.
 */
package i_it.game.board2;

import com.google.android.gms.ads.AdListener;

class AltQuietAdListener extends AdListener {
	final AltGameView view;

	AltQuietAdListener(AltGameView gameView) {
		view = gameView;
	}

	@Override
	public void a() {

	}

	@Override
	public void a(int errorCode) {

	}
}
