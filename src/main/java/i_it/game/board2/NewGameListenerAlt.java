/*
 * New Game button handler for GameBoardViewAlt's end dialog; it calls startGame, which builds a
 * fresh board and clears gameOver.
 */
package i_it.game.board2;

import android.content.DialogInterface;

class NewGameListenerAlt implements DialogInterface.OnClickListener {

    final GameBoardViewAlt gameView;

    NewGameListenerAlt(GameBoardViewAlt gameView) {
        this.gameView = gameView;
    }

    public void onClick(DialogInterface dialog, int id) {
        gameView.startGame();
    }
}
