/*
 * Restarts play when New Game is pressed, by calling startGame on the GameBoardView that opened
 * the dialog.
 */
package i_it.game.board2;

import android.content.DialogInterface;

class NewGameListener implements DialogInterface.OnClickListener {

    final GameBoardView gameView;

    NewGameListener(GameBoardView gameView) {
        this.gameView = gameView;
    }

    public void onClick(DialogInterface dialog, int id) {
        gameView.startGame();
    }
}
