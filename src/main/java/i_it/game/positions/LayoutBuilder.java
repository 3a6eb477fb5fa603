/*
 * Turns a screen size into pixel positions for thirteen board points, the layout
 * GameBoardRulesTest taps on, and stores them in static arrays indexed [row][column]. Margins and
 * the row-split factor come from DisplayConfig, and a getter read before compute runs sees only
 * zeros.
 */
package i_it.game.positions;

import i_it.game.config.DisplayConfig;

public class LayoutBuilder {

	private static int originX;
	private static int originY;
	private static int innerWidth;
	private static int innerHeight;
	/**
	 * These arrays are static, so all instances share them and each call overwrites them. The
	 * getters return these same arrays. Cells that are never assigned stay 0.
	 */
	public static int[][] xs = new int[4][5];
	public static int[][] ys = new int[4][5];

	// Computes the screen coordinates of the board points for the given size.
	public void compute(int width, int height) {
		originX = DisplayConfig.boardMarginX;
		originY = DisplayConfig.boardMarginY;
		// With width 480 and originX 20, innerWidth is 440, which puts the columns at 20, 130,
		// 240, 350 and 460.
		innerWidth = width - (originX * 2);
		innerHeight = height - (originY * 2);
		// The cast truncates, so ys[2][0] can sit slightly above the exact scaled height.
		int splitInnerHeight = (int) (innerHeight * DisplayConfig.scaleFactor);

		// First row
		xs[0][0] = originX;
		ys[0][0] = originY;

		xs[0][2] = originX + (innerWidth / 2);
		ys[0][2] = originY;

		xs[0][4] = originX + innerWidth;
		ys[0][4] = originY;

		// Second row
		xs[1][0] = originX;
		// Half the scaled height puts row 1 midway between rows 0 and 2: with innerHeight 400 and
		// a scaleFactor of 0.5, row 2 lies 200 below originY and row 1 lies 100 below it.
		ys[1][0] = originY + (splitInnerHeight / 2);

		// Columns 1 and 3 appear only in row 1, at a quarter and three quarters of innerWidth;
		// integer division floors, so an innerWidth of 441 gives 110.
		xs[1][1] = originX + (innerWidth / 4);
		ys[1][1] = ys[1][0];

		xs[1][3] = originX + ((innerWidth * 3) / 4);
		ys[1][3] = ys[1][0];

		xs[1][4] = xs[0][4];
		ys[1][4] = ys[1][0];

		// Third row
		xs[2][0] = originX;
		ys[2][0] = splitInnerHeight + originY;

		xs[2][2] = xs[0][2];
		ys[2][2] = ys[2][0];

		xs[2][4] = xs[0][4];
		ys[2][4] = ys[2][0];

		// Fourth row
		xs[3][0] = originX;
		ys[3][0] = originY + innerHeight;

		xs[3][2] = xs[0][2];
		ys[3][2] = ys[3][0];

		xs[3][4] = xs[0][4];
		ys[3][4] = ys[3][0];
	}

	public int[][] getXPositions() {
		return xs;
	}

	public int[][] getYPositions() {
		return ys;
	}
}
