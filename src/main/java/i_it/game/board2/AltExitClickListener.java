/*
 * Dialog handler that finishes the view's context, which must be an Activity or the cast throws.
 */
package i_it.game.board2;

import android.app.Activity;
import android.content.DialogInterface;

class AltExitClickListener implements DialogInterface.OnClickListener {
	final AltGameView view;

	AltExitClickListener(AltGameView gameView) {
		view = gameView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Activity) view.context).finish();
	}
}
