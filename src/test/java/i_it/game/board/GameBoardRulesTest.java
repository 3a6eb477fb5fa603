/*
 * Plain JVM tests of GameBoard's tiger jumps and steps, its goat moves and its tap mapping on the
 * LayoutCodes tables. The board gets a null Context, since the shown GameBoard only stores it.
 * setBoard clears the grid and puts the pieces with setCell, and at reads a cell back.
 */
package i_it.game.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import i_it.game.layouts.LayoutCodes;
import i_it.game.positions.LayoutBuilder;

import org.junit.Test;

import java.util.Arrays;

/** The rules the tiger and the goats follow, on GameFour's board of thirteen points. */
public class GameBoardRulesTest {

	private final GameBoard board = new GameBoard(null);

	private void setBoard(String tiger, String... goats) {
		for (int[] row : board.grid) {
			Arrays.fill(row, 333);
		}
		board.setCell(111, tiger.charAt(0) - '0', tiger.charAt(1) - '0');
		for (String goat : goats) {
			board.setCell(222, goat.charAt(0) - '0', goat.charAt(1) - '0');
		}
	}

	private int at(String point) {
		return board.grid[point.charAt(0) - '0'][point.charAt(1) - '0'];
	}

	@Test
	public void tigerJumpsBeforeItStepsAndIsStuckWhenItCanDoNeither() {
		// The goat on 11 gives the tiger on 02 a jump onto 20; adding a goat on 20 takes away that
		// landing point, so no jump is left.
		setBoard("02", "11");
		assertTrue(board.playRandomMove());
		assertEquals(111, at("20"));
		assertEquals("the jumped goat is removed", 333, at("11"));
		assertEquals(333, at("02"));

		setBoard("02", "11", "20");
		assertFalse("no jump onto a goat", board.playRandomMove());
		assertEquals(111, at("02"));
		assertEquals(222, at("11"));

		setBoard("00", "02", "04", "10");
		assertFalse(board.playRandomMove());
		assertFalse("trapped", board.playStep());
		assertEquals(111, at("00"));
	}

	@Test
	public void tigerStepsToAPointFromWhichAJumpFollows() {
		// This runs 20 times because playStep shuffles; without its preference for a step that
		// leads to a jump, the step to 10 would be picked about half the time.
		for (int i = 0; i < 20; i++) {
			// From 00 the tiger can step to 02 or 10; only from 02 can it then jump the goat on 13.
			setBoard("00", "13");
			assertTrue(board.playStep());
			assertEquals(111, at("02"));
			assertEquals(333, at("00"));
			assertEquals(222, at("13"));
		}
	}

	@Test
	public void goatMovesOnlyAlongItsLinesOntoAnEmptyPoint() {
		setBoard("00", "20");
		assertTrue(board.hasMoveFrom(2, 0));
		assertTrue(board.canMove(2, 0, 2, 2));
		assertFalse("not joined", board.canMove(2, 0, 2, 4));
		assertFalse("not joined", board.canMove(2, 0, 3, 0));

		setBoard("22", "20", "11");
		assertFalse("occupied", board.canMove(2, 0, 2, 2));
		assertFalse(board.hasMoveFrom(2, 0));
	}

	@Test
	public void tapMapsToTheNearestPoint() {
		LayoutBuilder layout = new LayoutBuilder();
		// Each point is tapped 9 pixels off on both axes, once up and right and once down and
		// left, and must still map back to itself.
		layout.compute(320, 470);
		board.xPos = layout.getXPositions();
		board.yPos = layout.getYPositions();
		for (String point : LayoutCodes.rowCodes) {
			int r = point.charAt(0) - '0', c = point.charAt(1) - '0';
			int[] expected = { r, c };
			assertArrayEquals(point, expected, board.findNearestCell(board.xPos[r][c] + 9, board.yPos[r][c] - 9));
			assertArrayEquals(point, expected, board.findNearestCell(board.xPos[r][c] - 9, board.yPos[r][c] + 9));
		}
	}
}
