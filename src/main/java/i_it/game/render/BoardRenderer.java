/*
 * Draws a board's tiger and goat pieces, connecting lines and header text onto a Canvas.
 * Coordinates, line paint and context are static, so every renderer, subclasses included, uses
 * what the latest constructor or assignment stored. A subclass stores its coordinate arrays, sets
 * the canvas field, then calls drawLine once per board edge.
 */
package i_it.game.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import i_it.game.bb.R;
import i_it.game.config.DisplayConfig;
import i_it.game.config.FontConfig;

public class BoardRenderer {
	private Bitmap tigerBitmap;
	private Bitmap goatBitmap;
	private Bitmap headBitmap;
	private static Paint linePaint;
	private static Context appContext;

	public Canvas canvas;

	/**
	 * Screen positions per [row][col] point, shared by all renderers; drawBoard takes its loop
	 * bounds from xCoords.
	 */
	public static int[][] xCoords;
	public static int[][] yCoords;

	public BoardRenderer(Context context) {
		appContext = context;

		tigerBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.tiger);
		goatBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.goat);
		headBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.head);

		linePaint = createLinePaint(context);
	}

	// Creates text Paint object.
	public static Paint createBlackPaint(Context context) {

		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				FontConfig.fontAlternate);

		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setTextSize(18);
		paint.setTypeface(myTypeface);
		paint.setAntiAlias(true);

		return paint;
	}

	// draws tiger at passed coordinates
	private void drawTiger(Canvas canvas, int x, int y) {
		// Offsets by half the bitmap size so the image is centred on (x, y); a 60x40 bitmap at
		// (100,100) is drawn from (70,80).
		canvas.drawBitmap(tigerBitmap, x - tigerBitmap.getWidth() / 2, y
				- tigerBitmap.getHeight() / 2, null);
	}

	// Creates text Paint object.
	public static Paint createBluePaint(Context context) {

		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				FontConfig.fontAlternate);

		Paint paint = new Paint();
		paint.setColor(Color.BLUE);
		paint.setTextSize(18);
		paint.setTypeface(myTypeface);
		paint.setAntiAlias(true);

		return paint;
	}

	// draws goat at passed-in coordinates
	private void drawGoat(Canvas canvas, int x, int y) {
		canvas.drawBitmap(goatBitmap, x - goatBitmap.getWidth() / 2, y
				- goatBitmap.getHeight() / 2, null);
	}

	// generates line Paint object
	public static Paint createLinePaint(Context context) {
		Paint linePaint = new Paint();
		linePaint.setColor(DisplayConfig.colorBlack);
		linePaint.setStrokeWidth(DisplayConfig.strokeWidth);
		linePaint.setAntiAlias(true);
		return linePaint;
	}

	public static Bitmap loadMarkerBitmap(Context context) {
		return BitmapFactory.decodeResource(context.getResources(),
				R.drawable.marker);
	}

	public Bitmap createScaledBackground(float width, float height) {
		Bitmap backGroundBitmap = BitmapFactory.decodeResource(
				appContext.getResources(), R.drawable.background);

		// Each ratio is source size over target size, so dividing the source by it gives back the
		// target: an 800x600 image for a 400x300 view has ratios 2 and 2 and becomes 400x300.
		float heightRatio = backGroundBitmap.getHeight() / height;
		float widthRatio = backGroundBitmap.getWidth() / width;

		int bitmapWidth = Math.round(backGroundBitmap.getWidth()
				/ widthRatio);
		int bitmapHeight = Math.round(backGroundBitmap.getHeight()
				/ heightRatio);

		return Bitmap.createScaledBitmap(backGroundBitmap, bitmapWidth,
				bitmapHeight, true);
	}

	public void drawLine(int r1, int c1, int r2, int c2) {
		canvas.drawLine(xCoords[r1][c1], yCoords[r1][c1], xCoords[r2][c2],
				yCoords[r2][c2], linePaint);
	}

	public void drawHud(Canvas canvas, int width, int remaining, int inHand) {
		// Replaces headBitmap with a copy scaled to the given width and 70 pixels high, then draws
		// it at the top left as a header band.
		headBitmap = Bitmap.createScaledBitmap(headBitmap, width, 70, true);

		canvas.drawBitmap(headBitmap, 0, 0, null);
		canvas.drawText("Remaining: " + remaining, 10, 35,
				BoardRenderer.createBluePaint(appContext));

		// The in-hand count is drawn 200 pixels from the right edge only when inHand is positive;
		// zero hides it.
		if (inHand > 0) {
			canvas.drawText("In Hand: " + inHand, width - 200, 35,
					BoardRenderer.createBlackPaint(appContext));
		}
	}

	/**
	 * Draws board state onto canvas.
	 * 
	 * @param canvas
	 *            object onto which board would be drawn.
	 * @param grid
	 *            board grid values (111 for a tiger, 222 for a goat).
	 */
	public void drawBoard(Canvas canvas, int[][] grid) {

		for (int r = 0; r < xCoords.length; r++) {
			// Column count is read from row 0, so every row must be as long, and grid must be at
			// least as large as xCoords.
			for (int c = 0; c < xCoords[0].length; c++) {
				// 111 draws a tiger, 222 a goat; any other value leaves the point blank.
				if (grid[r][c] == 111) {
					drawTiger(canvas, xCoords[r][c], yCoords[r][c]);
				} else if (grid[r][c] == 222) {
					drawGoat(canvas, xCoords[r][c], yCoords[r][c]);
				}
			}
		}
	}
}
