/*
 * Stores this board's coordinates in the shared static arrays; drawLayoutFour sets the canvas,
 * then draws two diagonals from (0,2), rows 2 and 3, row 1's middle and two column-2 segments.
 */
package i_it.game.render;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Renders the board lines of this layout onto canvas.
 * 
 */
public class BoardRendererFour extends BoardRenderer {

	public BoardRendererFour(Context context, int[][] xPos, int[][] yPos) {
		super(context);

		BoardRendererFour.xCoords = xPos;
		BoardRendererFour.yCoords = yPos;
	}

	public void drawLayoutFour(Canvas canvas) {
		this.canvas = canvas;

		drawLine(0, 2, 2, 0);
		drawLine(0, 2, 2, 4);

		drawLine(2, 0, 2, 4);
		drawLine(3, 0, 3, 4);

		drawLine(1, 1, 1, 3);

		drawLine(0, 2, 1, 2);
		drawLine(2, 2, 3, 2);
	}
}
