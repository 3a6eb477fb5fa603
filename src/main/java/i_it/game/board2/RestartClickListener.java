/*
 * Dialog handler that restarts play by calling startGame, which rebuilds the GameView's board,
 * renderer and ad.
 */
package i_it.game.board2;

import android.content.DialogInterface;

class RestartClickListener implements DialogInterface.OnClickListener {
	final GameView view;

	RestartClickListener(GameView gameView) {
		view = gameView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		view.startGame();
	}
}
