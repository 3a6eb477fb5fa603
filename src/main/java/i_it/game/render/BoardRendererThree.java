/*
 * Stores board coordinates in the shared static arrays; drawLayoutThree sets the canvas, then
 * draws two diagonals from (0,2), rows 2 and 3, row 1 columns 1–3 and column 2 from row 0 to 3.
 */
package i_it.game.render;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Renders the board lines of this layout onto canvas.
 * 
 */
public class BoardRendererThree extends BoardRenderer {

	public BoardRendererThree(Context context, int[][] xPos, int[][] yPos) {
		super(context);

		BoardRendererThree.xCoords = xPos;
		BoardRendererThree.yCoords = yPos;
	}

	public void drawLayoutThree(Canvas canvas) {
		this.canvas = canvas;

		drawLine(0, 2, 2, 0);
		drawLine(0, 2, 2, 4);

		drawLine(2, 0, 2, 4);
		drawLine(3, 0, 3, 4);

		drawLine(1, 1, 1, 3);
		drawLine(0, 2, 3, 2);
	}
}
