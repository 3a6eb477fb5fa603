/*
 * A launcher screen that shows a full-screen grid of board designs and starts one of four game
 * activities when a cell is tapped. onCreate hides the title bar, measures the display, sets a
 * typeface on the prompt text and wires the grid's adapter and click listener. Tapping a grid cell
 * calls startGame with the cell position, and the options menu can exit or open store pages.
 */
package i_it.game.bb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import i_it.game.adapter.GridAdapter;
import i_it.game.config.BoardDesigns;
import i_it.game.config.FontConfig;
import i_it.game.config.PrefKeys;

public class BaghBondi extends Activity implements OnClickListener {

	/**
	 * Display size in pixels, filled by measureDisplay during onCreate.
	 */
	int screenWidth;
	int screenHeight;

	/**
	 * Called by GridItemClickListener with the tapped grid position; positions 0 to 3 map in order
	 * to GameOne through GameFour, and any other position does nothing.
	 */
	final void startGame(int position) {
		switch (position) {
		case 0:
			startGameOne();
			break;
		case 1:
			startGameTwo();
			break;
		case 2:
			startGameThree();
			break;
		case 3:
			startGameFour();
			break;
		default:
			break;
		}
	}

	private void startGameOne() {
		Intent intent = new Intent(this, GameOne.class);
		// The game activity copies this flag into its view's gameOver field, so a game started
		// from here begins with gameOver false.
		intent.putExtra(PrefKeys.resumeFlagKey, false);
		startActivity(intent);
	}

	private void startGameTwo() {
		Intent intent = new Intent(this, GameTwo.class);
		intent.putExtra(PrefKeys.resumeFlagKey, false);
		startActivity(intent);
	}

	private void startGameThree() {
		Intent intent = new Intent(this, GameThree.class);
		intent.putExtra(PrefKeys.resumeFlagKey, false);
		startActivity(intent);
	}

	private void startGameFour() {
		Intent intent = new Intent(this, GameFour.class);
		intent.putExtra(PrefKeys.resumeFlagKey, false);
		startActivity(intent);
	}

	private void measureDisplay() {
		Display disp = getWindowManager().getDefaultDisplay();
		screenWidth = disp.getWidth();
		screenHeight = disp.getHeight();
	}

	public void enterFullscreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires requestWindowFeature to run before setContentView, which is why
		// onCreate calls this method first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enterFullscreen();
		setContentView(R.layout.bagh_bondi);
		measureDisplay();

		// The typeface is loaded from the app assets on each onCreate and applied only to this
		// prompt text.
		TextView tv = findViewById(R.id.select_option);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				FontConfig.fontAlternate);
		tv.setTypeface(tf);

		GridView gridView = findViewById(R.id.grid);
		// The grid shows BoardDesigns.boardDesigns, so a cell's position is the index that
		// startGame receives.
		gridView.setAdapter(new GridAdapter(this, BoardDesigns.boardDesigns));
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_bagh_bondi, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent browserIntent;
		switch (item.getItemId()) {
		case R.id.menu_exit:
			finish();
			break;
		case R.id.menu_rate_it:
			browserIntent = new Intent(Intent.ACTION_VIEW);
			// The store link is built from this app's own package name, so it opens this app's
			// listing.
			browserIntent.setData(Uri.parse("market://details?id="
					+ getApplicationContext().getPackageName()));
			startActivity(browserIntent);
			break;
		case R.id.menu_more:
			browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setData(Uri
					.parse("market://search?q=pub:Example+Games"));
			startActivity(browserIntent);
			break;
		}
		// Even after handling an item, the call is still passed to the superclass, and its result
		// is returned.
		return super.onOptionsItemSelected(item);
	}

}
