/*
 * Stores board coordinates in the shared static arrays; drawLayoutOne sets the canvas, then draws
 * two diagonals from (0,2), rows 0 to 3 in full, the row 0–1 end verticals and segment
 * (2,2)-(3,2).
 */
package i_it.game.render;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Renders the board lines of this layout onto canvas.
 * 
 */
public class BoardRendererOne extends BoardRenderer {

	public BoardRendererOne(Context context, int[][] xPos, int[][] yPos) {
		super(context);

		BoardRendererOne.xCoords = xPos;
		BoardRendererOne.yCoords = yPos;
	}

	public void drawLayoutOne(Canvas canvas) {
		this.canvas = canvas;

		drawLine(0, 2, 2, 0);
		drawLine(0, 2, 2, 4);

		drawLine(2, 0, 2, 4);
		drawLine(3, 0, 3, 4);

		drawLine(0, 0, 0, 4);
		drawLine(1, 0, 1, 4);

		drawLine(0, 0, 1, 0);
		drawLine(0, 4, 1, 4);

		drawLine(2, 2, 3, 2);
	}
}
