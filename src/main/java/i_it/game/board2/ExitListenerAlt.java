/*
 * Finishes the activity when Exit is pressed in GameBoardViewAlt's end dialog; the cast requires
 * the view's context to be an Activity.
 */
package i_it.game.board2;

import android.app.Activity;
import android.content.DialogInterface;

class ExitListenerAlt implements DialogInterface.OnClickListener {

    final GameBoardViewAlt gameView;

    ExitListenerAlt(GameBoardViewAlt gameView) {
        this.gameView = gameView;
    }

    public void onClick(DialogInterface dialog, int id) {
        ((Activity) this.gameView.context).finish();
    }
}
