/*
 * Dialog handler that calls startGame on the AltGameView, which rebuilds its layout, board,
 * renderer and ad.
 */
package i_it.game.board2;

import android.content.DialogInterface;

class AltRestartClickListener implements DialogInterface.OnClickListener {
	final AltGameView view;

	AltRestartClickListener(AltGameView gameView) {
		view = gameView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		view.startGame();
	}
}
