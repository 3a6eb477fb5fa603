/*
 * Interstitial ad listener handed to GameBoardViewAlt's ad; its overrides of a() and
 * onAdFailedToLoad leave both events unhandled.
 */
package i_it.game.board2;

import com.google.android.gms.ads.AdListener;

class AdEventListenerAlt extends AdListener {

    final GameBoardViewAlt gameView;

    AdEventListenerAlt(GameBoardViewAlt gameView) {
        this.gameView = gameView;
    }

    @Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
