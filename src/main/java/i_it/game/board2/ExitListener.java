/*
 * Handles the end dialog's Exit button by finishing the activity; GameBoardView's context must
 * therefore be an Activity for the cast.
 */
package i_it.game.board2;

import android.app.Activity;
import android.content.DialogInterface;

class ExitListener implements DialogInterface.OnClickListener {

    final GameBoardView gameView;

    ExitListener(GameBoardView gameView) {
        this.gameView = gameView;
    }

    public void onClick(DialogInterface dialog, int id) {
        ((Activity) this.gameView.context).finish();
    }
}
