/*
 * Dialog handler that finishes the GameView's context; that context must be an Activity or the
 * cast throws.
 */
package i_it.game.board2;

import android.app.Activity;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	final GameView view;

	ExitClickListener(GameView gameView) {
		view = gameView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Activity) view.context).finish();
	}
}
