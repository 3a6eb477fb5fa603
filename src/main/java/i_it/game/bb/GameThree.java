/*
 * A full-screen activity for a GameBoardView. onCreate requests full screen and no title before
 * setting content, records the display size, and takes the resume flag from the launching intent.
 * Last, setupGameView creates the view, copies the flag and dimensions into its fields, and shows
 * it.
 */
package i_it.game.bb;

import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import i_it.game.board2.GameBoardView;
import i_it.game.config.PrefKeys;

public class GameThree extends GameActivity {

	int screenWidth;
	int screenHeight;
	GameBoardView gameView;
	private boolean resume;

	private void measureDisplay() {
		Display disp = getWindowManager().getDefaultDisplay();
		screenWidth = disp.getWidth();
		screenHeight = disp.getHeight();
	}

	public void setupGameView() {
		gameView = new GameBoardView(this);
		// If the intent has no extras, or getBoolean finds no key, this is false.
		gameView.gameOver = resume;
		gameView.screenWidth = screenWidth;
		gameView.screenHeight = screenHeight;
		// Replaces the board layout installed earlier in onCreate.
		setContentView(gameView);
	}

	public void enterFullscreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enterFullscreen();
		setContentView(R.layout.board);
		measureDisplay();
		Bundle extrasBundle = getIntent().getExtras();
		if (extrasBundle != null) {
			resume = extrasBundle.getBoolean(PrefKeys.resumeFlagKey);
		}
		setupGameView();
	}
}
