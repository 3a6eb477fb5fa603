/*
 * Ad listener for GameView that overrides a() and a(int) with empty bodies.
 */
package i_it.game.board2;

import com.google.android.gms.ads.AdListener;

class QuietAdListener extends AdListener {
	final GameView view;

	QuietAdListener(GameView gameView) {
		view = gameView;
	}

	@Override
	public void a() {

	}

	@Override
	public void a(int errorCode) {

	}
}
