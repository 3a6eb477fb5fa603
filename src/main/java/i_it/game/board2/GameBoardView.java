/*
 * Runs one board game inside a SurfaceView. surfaceCreated calls startGame, which lays out a
 * BoardGrid for screenWidth by screenHeight, gives its cell positions to a LevelTwoBoard and a
 * BoardRendererThree, and draws the first frame. Each finger lift is snapped to a cell and either
 * places a piece, selects one or moves the selection. Placements and moves are followed by
 * checkGameEnd, and every lift by checkLoss. All drawing locks the holder's canvas and calls
 * onDraw, which also refreshes goatsLeft. A win or loss opens a dialog whose buttons restart
 * through startGame or finish the activity.
 */
package i_it.game.board2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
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
import i_it.game.board.LevelTwoBoard;
import i_it.game.grid.BoardGrid;
import i_it.game.config.AdConfig;
import i_it.game.render.BoardRenderer;
import i_it.game.render.BoardRendererThree;

/**
 * Draws by locking the holder's canvas directly. The game starts in surfaceCreated, so screenWidth
 * and screenHeight must be set before the surface exists.
 */
public class GameBoardView extends SurfaceView
        implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    /**
     * Public because ExitListener casts it to an Activity to finish it; it also backs the dialogs
     * and toasts.
     */
    public Context context;

    public BoardRendererThree renderer;
    public BoardGrid board;
    public int screenWidth;
    public int screenHeight;

    /**
     * Null until the first startGame; surfaceCreated uses that to tell a first start from a
     * recreated surface.
     */
    private LevelTwoBoard gameState;

    public static int stateIdle = 1;
    public static int stateSelected = 2;
    /**
     * Either stateIdle or stateSelected; a selection tap sets stateSelected and the following move
     * or cancel tap returns it to idle.
     */
    public int turnState;
    public int selectedRow;
    public int selectedCol;
    /**
     * Set by showDialog, cleared by startGame; onTouchEvent ignores taps while it is true.
     */
    public boolean gameOver;

    private Paint bluePaint;
    private Paint blackPaint;

    private Bitmap background;
    private Bitmap markerBitmap;
    private int goatsLeft;
    /**
     * Replaced on every startGame by loadInterstitialAd; a() is called on it when either end
     * dialog opens.
     */
    InterstitialAd interstitialAd;

    public GameBoardView(Context context) {
        super(context);
        turnState = stateIdle;
        holder = getHolder();
        holder.addCallback(this);

        this.context = context;
        loadResources();

        setFocusable(true);
        requestFocus();

        Resources res = context.getResources();
        // This runs after loadResources, so this decoded bitmap is the marker drawMarker actually
        // draws.
        markerBitmap = BitmapFactory.decodeResource(res, R.drawable.marker);
    }

    private void loadResources() {
        bluePaint = BoardRendererThree.createBluePaint(context);
        blackPaint = BoardRendererThree.createBlackPaint(context);
        markerBitmap = BoardRenderer.loadMarkerBitmap(context);
    }

    private void drawFrame() {
        // The canvas stays valid only until unlockCanvasAndPost, and locking needs a live surface,
        // so drawing belongs between surfaceCreated and surfaceDestroyed.
        Canvas canvas = holder.lockCanvas(null);
        onDraw(canvas);
        holder.unlockCanvasAndPost(canvas);
    }

    /**
     * The win dialog shows only when both playRandomMove and playStep return false. Pause and
     * redraw run either way.
     */
    private void checkGameEnd() {
        if (!gameState.playRandomMove() && !gameState.playStep()){
            showDialog("Congratulation's! You have won the game.");
            interstitialAd.a();
        }
        gameState.pause();
        drawFrame();
    }

    public void startGame() {
        // The grid must exist before its positions are handed out, and the renderer and background
        // before drawFrame, so these steps keep this order.
        board = new BoardGrid();
        board.setup(screenWidth, screenHeight);

        gameState = new LevelTwoBoard(getContext());

        gameState.xPos = board.getXPositions();
        gameState.yPos = board.getYPositions();

        gameState.reset();
        gameOver = false;

        renderer = new BoardRendererThree(
                getContext(),
                gameState.xPos,
                gameState.yPos
        );

        background = renderer.createScaledBackground(
                getWidth(),
                getHeight()
        );

        Toast.makeText(context, "Your's turn", Toast.LENGTH_LONG).show();
        drawFrame();
        loadInterstitialAd();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A recreated surface redraws the game in play, with its selection.
        if (gameState == null) {
            startGame();
        } else if (turnState == stateSelected) {
            drawMarker(selectedRow, selectedCol);
        } else {
            drawFrame();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Redraws the frame, then centres the marker on cell r, c: for a 40-pixel-wide marker at x 200
     * the left edge is 180.
     */
    public void drawMarker(int r, int c) {
        int px = gameState.xPos[r][c];
        int py = gameState.yPos[r][c];

        Canvas canvas = holder.lockCanvas(null);
        onDraw(canvas);
        canvas.drawBitmap(
                markerBitmap,
                px - markerBitmap.getWidth() / 2,
                py - markerBitmap.getHeight() / 2,
                null
        );
        holder.unlockCanvasAndPost(canvas);
    }

    public void showDialog(String msg) {
        // Set first, so board taps stop while the dialog is up.
        gameOver = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(msg);
        builder.setPositiveButton("New Game", new NewGameListener(this));
        builder.setNegativeButton("Exit", new ExitListener(this));
        builder.show();
    }

    /**
     * goatsLeft comes from the last onDraw, so this tests the most recently drawn frame.
     */
    public void checkLoss(){
        if(goatsLeft==0){
            showDialog("Bad Luck, Try Again!");
            interstitialAd.a();
        }
    }

    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().a();

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this.context);

        interstitialAd.setAdUnitId(AdConfig.adUnitId);
        interstitialAd.setAdListener(new AdEventListener(this));
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawBitmap(background, 0f, 0f, null);

        renderer.drawLayoutThree(canvas);
        renderer.drawBoard(canvas, gameState.grid);

        // Example: 3 pieces still to place and 4 goats on the board make goatsLeft 7.
        int remaining = gameState.getRemaining();
        int onBoard = gameState.countGoats();
        // Zero means no pieces are left to place and no goats remain, which makes checkLoss
        // report a loss.
        goatsLeft = remaining + onBoard;

        renderer.drawHud(
                canvas,
                this.screenWidth,
                goatsLeft,
                remaining
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only a finger lift acts, until the game is over; returning true
        // keeps the view receiving later events.
        if (event.getAction() == MotionEvent.ACTION_UP && !gameOver) {

            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            int[] rc = gameState.findNearestCell(touchX, touchY);
            int cv = gameState.grid[rc[0]][rc[1]];
            int remaining = gameState.getRemaining();
            boolean anyMove = gameState.hasMoveFrom(rc[0],rc[1]);

            // 222 is the cell code of the player's pieces
            if (turnState==stateIdle &&
                    gameState.isEmpty(rc[0],rc[1]) && remaining>0) {
                // Placement: only while idle with pieces left to place; each such tap uses one up,
                // then checkGameEnd runs.
                gameState.setCell(222,rc[0], rc[1]);
                gameState.consumeRemaining();
                drawFrame();
                checkGameEnd();
            }
            else if (turnState == stateIdle
                    && cv == 222
                    && anyMove && remaining == 0) {
                // After placement ends, tapping an own piece that has a move selects it and marks
                // it.
                turnState = stateSelected;
                selectedRow = rc[0];
                selectedCol = rc[1];
                drawMarker(selectedRow, selectedCol);
            }
            else if (gameState.isGoat(selectedRow,selectedCol) &&
                    gameState.isGoat(rc[0],rc[1]) && remaining == 0){
                // With a goat selected and another goat tapped, the selection moves only if the
                // tapped goat can move, else nothing changes; turnState is not checked here.
                if(anyMove) {
                    turnState = stateSelected;
                    selectedRow = rc[0];
                    selectedCol = rc[1];
                    drawFrame();
                    drawMarker(selectedRow,selectedCol);
                }
            }
            else if((!gameState.isGoat(selectedRow,selectedCol)
                    || !gameState.isTiger(rc[0],rc[1]) || remaining != 0) &&
                    turnState == stateSelected){
                // Any other tap while selected drops the selection: a legal target moves the piece
                // and runs checkGameEnd, anything else just redraws to erase the marker. This test
                // fails when the selected cell is a goat, the tapped one a tiger and nothing
                // remains to place, so then the selection stays.
                turnState = stateIdle;
                if (gameState.canMove(selectedRow, selectedCol, rc[0], rc[1])) {
                    gameState.moveCell(selectedRow, selectedCol, rc[0], rc[1]);
                    drawFrame();
                    checkGameEnd();
                } else {
                    drawFrame();
                }
            }
            // Runs after every handled lift, reading goatsLeft from the last frame drawn.
            checkLoss();
        }
        return true;
    }
}
