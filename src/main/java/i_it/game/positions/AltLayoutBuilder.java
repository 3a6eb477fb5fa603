/*
 * Turns a screen size into pixel positions for this layout's board points and stores them in the
 * static xs and ys arrays, using the margins and row-split factor from DisplayConfig. compute has
 * to run before the getters are read, and each call overwrites the arrays for every instance.
 */
package i_it.game.positions;

import i_it.game.config.DisplayConfig;

public class AltLayoutBuilder {

	private static int originX;
	private static int originY;
	private static int innerWidth;
	private static int innerHeight;
	/**
	 * These arrays are static and shared by all instances. Only ten points are set, and every
	 * other cell stays 0. Row 0 has only the centre point, and row 1 has only columns 1 and 3.
	 */
	public static int[][] xs = new int[4][5];
	public static int[][] ys = new int[4][5];

	// Computes the screen coordinates of the board points for the given size.
	public void compute(int width, int height) {
		originX = DisplayConfig.boardMarginX;
		originY = DisplayConfig.boardMarginY;
		// With width 480 and originX 20, innerWidth is 440, so the columns fall at 20, 130, 240,
		// 350 and 460.
		innerWidth = width - (originX * 2);
		innerHeight = height - (originY * 2);
		// Row 1 sits half of this scaled height below originY and row 2 all of it, while row 3
		// always sits at the bottom of the inner area.
		int splitInnerHeight = (int) (innerHeight * DisplayConfig.scaleFactor);

		// First row
		xs[0][2] = originX + (innerWidth / 2);
		ys[0][2] = originY;

		// Second row
		xs[1][1] = originX + (innerWidth / 4);
		ys[1][1] = originY + (splitInnerHeight / 2);

		xs[1][3] = originX + ((innerWidth * 3) / 4);
		ys[1][3] = ys[1][1];

		// Third row
		xs[2][0] = originX;
		ys[2][0] = splitInnerHeight + originY;

		// The centre points of rows 2 and 3 reuse the x of row 0, so all three stand in one
		// column.
		xs[2][2] = xs[0][2];
		ys[2][2] = ys[2][0];

		xs[2][4] = originX + innerWidth;
		ys[2][4] = ys[2][0];

		// Fourth row
		xs[3][0] = originX;
		ys[3][0] = originY + innerHeight;

		xs[3][2] = xs[0][2];
		ys[3][2] = ys[3][0];

		xs[3][4] = xs[2][4];
		ys[3][4] = ys[3][0];
	}

	public int[][] getXPositions() {
		return xs;
	}

	public int[][] getYPositions() {
		return ys;
	}
}
