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
import i_it.game.board.LevelOneBoard;
import i_it.game.positions.AltLayoutBuilder;
import i_it.game.config.AdConfig;
import i_it.game.render.BoardRenderer;
import i_it.game.render.BoardRendererTwo;

/***
 * Game screen view and functionality.
 * 
 */
public class AltGameView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder surfaceHolder;
	private int remaining;
	private Bitmap markerBitmap;
	private Bitmap background;
	private Paint bluePaint;
	private Paint blackPaint;

	public BoardRendererTwo renderer;
	public AltLayoutBuilder layoutBuilder;
	private LevelOneBoard game;
	public boolean gameOver;
	public int selectedRow;
	public int selectedCol;

	public int screenWidth;
	public int screenHeight;

	/**
	 * stateIdle means no goat is selected; stateSelected means the next tap chooses the selected
	 * goat's destination.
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
	public AltGameView(Context context) {
		super(context);

		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);

		this.context = context;
		initResources();
		setFocusable(true);
		requestFocus();

		markerBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.marker);
	}

	/*
	 * Initializes paint and marker resources.
	 */
	private void initResources() {
		bluePaint = BoardRendererTwo.createBluePaint(context);
		blackPaint = BoardRendererTwo.createBlackPaint(context);
		markerBitmap = BoardRenderer.loadMarkerBitmap(context);
	}

	private void redraw() {
		// lockCanvas returns null without a surface, so call only while the surface exists.
		Canvas canvas = surfaceHolder.lockCanvas(null);
		onDraw(canvas);
		surfaceHolder.unlockCanvasAndPost(canvas);
	}

	private void checkWin() {
		// Win shows only when playRandomMove and playStep both return false; pause and redraw
		// always run.
		if (game.playRandomMove() == false) {
			if (game.playStep() == false) {
				showAlert("Congratulation's! You have won the game.");
				// Depends on startGame having set interstitialAd through loadSilentAd.
				interstitialAd.a();
			}
		}

		game.pause();
		redraw();
	}

	public void startGame() {
		layoutBuilder = new AltLayoutBuilder();

		// Positions are computed before the board and renderer take them, and before reset.
		layoutBuilder.compute(screenWidth, screenHeight);

		game = new LevelOneBoard(getContext());
		game.xPos = layoutBuilder.getXPositions();
		game.yPos = layoutBuilder.getYPositions();
		game.reset();
		gameOver = false;

		renderer = new BoardRendererTwo(getContext(), game.xPos, game.yPos);
		// Needs the real view size, available once surfaceCreated has fired.
		background = renderer.createScaledBackground(getWidth(),
				getHeight());

		Toast.makeText(context, "Your's turn", Toast.LENGTH_LONG).show();
		redraw();

		// This view creates an ad only here, once per game.
		loadSilentAd();
	}

	public void placeMarker(int row, int col) {
		int x = game.xPos[row][col];
		int y = game.yPos[row][col];

		// Board and marker share one locked canvas so the marker survives.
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
		builder.setPositiveButton("New Game", new AltRestartClickListener(this));
		builder.setNegativeButton("Exit", new AltExitClickListener(this));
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
		interstitialAd.a(new AltQuietAdListener(this));

		interstitialAd.a(adRequest);
	}

	/**
	 * Draws board onto canvas. Implementation of abstract method in
	 * SurfaceView.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(background, 0, 0, null);

		renderer.drawLayoutTwo(canvas);
		renderer.drawBoard(canvas, game.grid);

		int inHand = game.getRemaining();
		// checkLoss reads this value, so it reflects the most recent draw.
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
			// Read before the board changes in this tap.
			boolean anyMove = game.hasMoveFrom(nearest[0], nearest[1]);

			// 222 marks a goat on the grid
			if (turnState == stateIdle && game.isEmpty(nearest[0], nearest[1]) && inHand > 0) {
				game.setCell(222, nearest[0], nearest[1]);
				game.consumeRemaining();

				redraw(); // also render the placed goat
				checkWin();
			} else if (turnState == stateIdle && cellValue == 222 && anyMove && inHand == 0) {
				// Selecting needs inHand zero and a goat with an available move.
				this.turnState = stateSelected;
				selectedRow = nearest[0];
				selectedCol = nearest[1];

				placeMarker(selectedRow, selectedCol);
			} else if (game.isGoat(selectedRow, selectedCol) && game.isGoat(nearest[0], nearest[1])
					&& inHand == 0) {
				// Moves the selection only to a point with a move; turnState is not checked here.
				if (anyMove) {
					this.turnState = stateSelected;
					selectedRow = nearest[0];
					selectedCol = nearest[1];

					redraw();
					placeMarker(selectedRow, selectedCol);
				}
			} else {
				// With a goat selected, this tap ends the selection; the goat moves only when
				// canMove allows.
				if ((game.isGoat(selectedRow, selectedCol) && game.isTiger(nearest[0], nearest[1]) && inHand == 0) == false) {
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

			// Uses remaining from the last onDraw, which predates this tap if nothing redrew.
			checkLoss();
		}

		// Consuming ACTION_DOWN is what makes the matching ACTION_UP arrive here.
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
