package i_it.game.board2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import i_it.game.bb.R;
import i_it.game.board.GameBoard;
import i_it.game.positions.LayoutBuilder;
import i_it.game.config.AdConfig;
import i_it.game.config.DisplayConfig;
import i_it.game.render.BoardRenderer;
import i_it.game.render.BoardRendererOne;

/***
 * Game screen view and functionality.
 * 
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder surfaceHolder;
	private int remaining;
	private Bitmap markerBitmap;
	private Bitmap background;
	private Paint bluePaint;
	private Paint blackPaint;
	/**
	 * tickAdCounter takes the tap count modulo this, so it must not be zero.
	 */
	private int adInterval;
	private int moveCounter;

	public BoardRendererOne renderer;
	public LayoutBuilder layoutBuilder;
	private GameBoard game;
	public boolean gameOver;
	public int selectedRow;
	public int selectedCol;

	public int screenWidth;
	public int screenHeight;

	/**
	 * stateIdle means nothing is selected; stateSelected means a goat is selected and the next tap
	 * picks its destination.
	 */
	public int turnState = stateIdle;
	static public int stateIdle = 1;
	static public int stateSelected = 2;

	public Context context;
	
	InterstitialAd interstitialAd;

	/***
	 * Create game screen.
	 * 
	 * @param context
	 *            of application.
	 */
	public GameView(Context context) {
		super(context);

		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);

		this.context = context;
		initResources();
		setFocusable(true);
		requestFocus();

		markerBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.marker);
		adInterval = DisplayConfig.randomAdInterval();
	}

	/*
	 * Initializes paint and marker resources.
	 */
	private void initResources() {
		bluePaint = BoardRendererOne.createBluePaint(context);
		blackPaint = BoardRendererOne.createBlackPaint(context);
		markerBitmap = BoardRenderer.loadMarkerBitmap(context);
	}

	private void redraw() {
		// lockCanvas returns null while no surface exists, so this only works between
		// surfaceCreated and surfaceDestroyed.
		Canvas canvas = surfaceHolder.lockCanvas(null);
		onDraw(canvas);
		surfaceHolder.unlockCanvasAndPost(canvas);
	}

	private void checkWin() {
		// The win dialog appears only when both playRandomMove and playStep return false; pause
		// and redraw run either way.
		if (game.playRandomMove() == false) {
			if (game.playStep() == false) {
				showAlert("Congratulation's! You have won the game.");
				// interstitialAd is set by loadSilentAd in startGame, so startGame must have run.
				interstitialAd.a();
			}
		}

		game.pause();
		redraw();
	}

	private void loadAutoShowAd() {
		AdRequest adRequest = new AdRequest.Builder().a();

		interstitialAd = new InterstitialAd(context);
		interstitialAd.a(AdConfig.adUnitId);
		interstitialAd.a(new ShowOnLoadAdListener(this));
		interstitialAd.a(adRequest);
	}

	private void tickAdCounter() {
		moveCounter++;

		// Skips the first two taps; with adInterval 4 a new ad loads on taps 4, 8, 12, replacing
		// the current one.
		if (moveCounter > 2 && moveCounter % adInterval == 0) {
			loadAutoShowAd();
		}
	}

	public void startGame() {
		layoutBuilder = new LayoutBuilder();

		// Positions must exist before GameBoard receives them and before reset.
		layoutBuilder.compute(screenWidth, screenHeight);

		game = new GameBoard(getContext());
		game.xPos = layoutBuilder.getXPositions();
		game.yPos = layoutBuilder.getYPositions();
		game.reset();
		gameOver = false;

		renderer = new BoardRendererOne(getContext(), game.xPos, game.yPos);
		// Scaled to the current view size, which is known once the surface exists.
		background = renderer.createScaledBackground(getWidth(),
				getHeight());

		Toast.makeText(context, "Your's turn", Toast.LENGTH_LONG).show();
		redraw();

		// Each new game replaces interstitialAd with one whose listener does nothing.
		loadSilentAd();
	}

	public void placeMarker(int row, int col) {
		int x = game.xPos[row][col];
		int y = game.yPos[row][col];

		// Board and marker go into one locked canvas, so no separate redraw wipes the marker.
		Canvas canvas = surfaceHolder.lockCanvas(null);
		onDraw(canvas);

		canvas.drawBitmap(markerBitmap,
				x - markerBitmap.getWidth() / 2,
				y - markerBitmap.getHeight() / 2, null);

		surfaceHolder.unlockCanvasAndPost(canvas);
	}

	public void showAlert(String message) {
		gameOver = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(message);
		builder.setPositiveButton("New Game", new RestartClickListener(this));
		builder.setNegativeButton("Exit", new ExitClickListener(this));
		builder.show();
	}

	public void checkLoss() {
		if (remaining == 0) {
			showAlert("Bad Luck, Try Again!");
			interstitialAd.a();
		}
	}

	public void loadSilentAd() {
		AdRequest adRequest = new AdRequest.Builder().a();

		interstitialAd = new InterstitialAd(context);
		interstitialAd.a(AdConfig.adUnitId);
		interstitialAd.a(new QuietAdListener(this));

		interstitialAd.a(adRequest);
	}

	/**
	 * Draws board onto canvas. Implementation of abstract method in
	 * SurfaceView.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(background, 0, 0, null);

		renderer.drawLayoutOne(canvas);
		renderer.drawBoard(canvas, game.grid);

		int inHand = game.getRemaining();
		// remaining changes only here, so checkLoss sees the value from the latest draw.
		remaining = inHand + game.countGoats();
		renderer.drawHud(canvas, screenWidth, remaining, inHand);
	}

	/**
	 * Called when touch action happens on screen. Implementation of abstract
	 * method in SurfaceView.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && !gameOver) {
			int xPos = (int) event.getX();
			int yPos = (int) event.getY();

			int[] nearest = game.findNearestCell(xPos, yPos);
			int cellValue = game.grid[nearest[0]][nearest[1]];
			int inHand = game.getRemaining();
			// Read before any change, so it reflects the board before this tap.
			boolean anyMove = game.hasMoveFrom(nearest[0], nearest[1]);

			// 222 marks a goat on the grid
			if (turnState == stateIdle && game.isEmpty(nearest[0], nearest[1]) && inHand > 0) {
				game.setCell(222, nearest[0], nearest[1]);
				game.consumeRemaining();

				redraw(); // also render the placed goat
				// Redraw first so the placed goat shows before checkWin calls playRandomMove.
				checkWin();
			} else if (turnState == stateIdle && cellValue == 222 && anyMove && inHand == 0) {
				// Needs inHand zero and a goat with a move; the next tap becomes its destination.
				this.turnState = stateSelected;
				selectedRow = nearest[0];
				selectedCol = nearest[1];

				placeMarker(selectedRow, selectedCol);
			} else if (game.isGoat(selectedRow, selectedCol) && game.isGoat(nearest[0], nearest[1])
					&& inHand == 0) {
				// Moves the selection only to a point with a move; turnState is not checked in
				// this branch.
				if (anyMove) {
					this.turnState = stateSelected;
					selectedRow = nearest[0];
					selectedCol = nearest[1];

					redraw();
					placeMarker(selectedRow, selectedCol);
				}
			} else {
				// With a goat selected, any other tap ends the selection; the goat moves only when
				// canMove allows.
				if ((game.isGoat(selectedRow, selectedCol)
						&& game.isTiger(nearest[0], nearest[1]) && inHand == 0 ) == false) {
					if (this.turnState == stateSelected) {
						this.turnState = stateIdle;

						if (game.canMove(selectedRow, selectedCol, nearest[0],
								nearest[1])) {
							game.moveCell(selectedRow, selectedCol, nearest[0],
									nearest[1]);
							redraw();
							checkWin();
						} else {
							redraw();
						}
					}

				}
			}

			// Runs on every lift, using remaining from the last draw.
			checkLoss();
			tickAdCounter();
		}

		// Returning true for ACTION_DOWN is what lets the matching ACTION_UP arrive.
		return true; // consume all the events
	}

	/**
	 * Default call back assigned at surface event initialization. Implemented
	 * to be empty on purpose.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	/**
	 * Default call back assigned at surface event initialization. Starts the
	 * game when the surface is first created.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A recreated surface redraws the game in play, with its selection.
		if (game == null) {
			startGame();
		} else if (turnState == stateSelected) {
			placeMarker(selectedRow, selectedCol);
		} else {
			redraw();
		}
	}

	/**
	 * Default call back assigned at surface event initialization. Implemented to
	 * be empty on purpose.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

}
