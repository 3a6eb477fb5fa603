/*
 * Stores board coordinates in the shared static arrays; drawLayoutTwo sets the canvas, then draws
 * two diagonals from (0,2), rows 2 and 3, row 1 columns 1–3 and segment (2,2)-(3,2).
 */
package i_it.game.render;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Renders the board lines of this layout onto canvas.
 * 
 */
public class BoardRendererTwo extends BoardRenderer {

	public BoardRendererTwo(Context context, int[][] xPos, int[][] yPos) {
		super(context);

		BoardRendererTwo.xCoords = xPos;
		BoardRendererTwo.yCoords = yPos;
	}

	public void drawLayoutTwo(Canvas canvas) {
		this.canvas = canvas;

		drawLine(0, 2, 2, 0);
		drawLine(0, 2, 2, 4);

		drawLine(2, 0, 2, 4);
		drawLine(3, 0, 3, 4);

		drawLine(1, 1, 1, 3);
		drawLine(2, 2, 3, 2);
	}
}
