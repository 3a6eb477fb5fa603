/*
 * Keeps a 4x5 grid of cell codes and plays the tiger side on it automatically, using move strings
 * from ShortLayoutCodes. reset empties every cell and puts tigers on random cells taken from
 * rowCodes. Callers then read and change cells through setCell, moveCell, canMove and the isTiger,
 * isGoat and isEmpty tests. playStep makes a plain tiger step from cellCodes and prefers a landing
 * cell from which a pairCodes capture is open. playRandomMove carries out a capture chosen at
 * random. findNearestCell maps an (x, y) point to a cell by the stored xPos and yPos tables, and
 * consumeRemaining lowers the remaining counter.
 */
package i_it.game.board;

import android.content.Context;

import i_it.game.config.GameLimits;
import i_it.game.layouts.ShortLayoutCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class LevelOneBoard {
	/**
	 * Starts at GameLimits.playerOneLimit and changes through consumeRemaining or through direct
	 * writes to this public field.
	 */
	public int remaining=GameLimits.playerOneLimit;
	/**
	 * Positions are indexed [row][column] and stay 0 until a caller fills them; findNearestCell is
	 * the only method here that reads them.
	 */
	public int[][] xPos=new int[4][5];
	public int[][] yPos=new int[4][5];
	// cell states: 111 tiger, 222 goat, 333 empty
	public int[][] grid=new int[4][5];

	Context context;

	public LevelOneBoard( Context con) {
		this.context = con;
	}
	/**
	 * Sequences hold the from cell at indices 0-1, the landing cell at 2-3 and the goat cell at
	 * 5-6.
	 */
	private boolean isValidSequence(String sequence) {
		int[] pieces = parseCells(sequence);
		boolean tiger = isTiger(pieces[0], pieces[1]);
		boolean empty = isEmpty(pieces[2], pieces[3]);
		boolean goat = isGoat(pieces[5], pieces[6]);
		return tiger && empty && goat;
	}
	/**
	 * Like isValidSequence but without the goat check, so it accepts a plain tiger step onto an
	 * empty cell and reads only indices 0-3.
	 */
	private boolean isPlayable(String sequence) {
		int[] pieces = parseCells(sequence);
		return isTiger(pieces[0], pieces[1]) &&
				isEmpty(pieces[2], pieces[3]);
	}

	/**
	 * playStep calls this with a step's landing cell before the tiger has moved there. So it
	 * checks only the empty landing cell and the goat cell of pairCodes entries that begin with
	 * this cell, not that a tiger stands on it. For example, row 2 and column 3 match entries
	 * beginning "23".
	 */
	private boolean hasFinishingMove(int fromRow, int fromColumn) {
		String prefix = "" + fromRow + fromColumn;
		for (String seq : ShortLayoutCodes.pairCodes) {
			if (seq.substring(0, 2).equals(prefix)) {
				int[] pieces = parseCells(seq);
				boolean empty = isEmpty(pieces[2], pieces[3]);
				boolean goat = isGoat(pieces[5], pieces[6]);
				if (empty && goat) {
					return true;
				}
			}
		}
		return false;
	}

	private void placeRandomTigers() {
		Random random = new Random();
		int count = 0;
		// Only newly placed tigers count, so this never ends if playerOneTigers exceeds the distinct
		// cells in rowCodes.
		while (count < GameLimits.playerOneTigers) {
			// Only the first two digits of the chosen rowCodes entry are used, as the row and the
			// column.
			int[] pieces = parseCells(ShortLayoutCodes.rowCodes[random.nextInt(ShortLayoutCodes.rowCodes.length)]);
			int row = pieces[0], column = pieces[1];
			// Skipping cells that already hold a tiger keeps the tigers on distinct cells.
			if (grid[row][column] != 111) {
				grid[row][column] = 111;
				count++;
			}
		}
	}

	/**
	 * Keeps, in pairCodes order, each capture whose from cell holds a tiger, whose landing cell is
	 * empty and whose goat cell holds a goat. The result is an empty array when none qualify.
	 */
	private String[] collectSolvableMoves() {
		List<String> solvable = new ArrayList<>();
		for (String seq : ShortLayoutCodes.pairCodes) {
			if (isValidSequence(seq)) {
				solvable.add(seq);
			}
		}
		return solvable.toArray(new String[0]);
	}
	public void reset() {
		// Clearing first removes old tigers and goats, so reset leaves no goat cells; set them
		// afterwards.
		for(int i=0;i<4;i++) {
			for(int j=0;j<5;j++) {
				grid[i][j]=333;
			}
		}
		placeRandomTigers();
	}

	public void setCell(int code,int row, int column) {
		grid[row][column]=code;
	}
	
	/**
	 * The source is cleared before the destination is written, so if both name the same cell its
	 * code survives. The destination's old code is overwritten without being checked.
	 */
	public void moveCell(int fRow, int fColumn, int tRow, int tColumn) {
		int code=grid[fRow][fColumn];
		grid[fRow][fColumn] = 333;
		grid[tRow][tColumn] = code;
	}

	public void applyMove(String sequence) {
		int[] pieces = parseCells(sequence);
		moveCell(pieces[0], pieces[1], pieces[2], pieces[3]);
	}

	// returns {row, column} of the cell whose position is nearest to (x, y)
	public int[] findNearestCell(int x, int y) {
		// 32768 is the starting best distance, so the first cell whose distance on each axis is at
		// most 32768 is taken.
		int pastX=32768;
		int pastY=32768;
		int closeY=0;
		int closeX=0;
		for(int i=0;i<4;i++) {
			for(int j=0;j<5;j++) {
				int currentX=Math.abs(xPos[i][j]-x);
				int currentY=Math.abs(yPos[i][j]-y);
				// A cell replaces the best only if it is no farther on either axis, and ties go to
				// the later cell. For example, with best distances (10, 10), a cell at (2, 20) is
				// skipped even though it is closer in x, while (10, 4) wins.
				if(pastX<currentX || pastY<currentY) {
					continue;
				}
				pastX=currentX;
				pastY=currentY;
				closeY=i;
				closeX=j;
			}
		}
		int[] result=new int[2];
		result[0]=closeY;
		result[1]=closeX;
		return result;
	}

	/**
	 * Blocks the calling thread for 400 ms; an interruption ends the wait early and is otherwise
	 * ignored.
	 */
	public void pause() {
		try {
			Thread.sleep(400);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Moving first and then clearing indices 5-6 leaves both the from cell and the goat cell empty
	 * after a capture.
	 */
	public void completeMove(String sequence) {
		int[] pieces = parseCells(sequence);
		moveCell(pieces[0], pieces[1], pieces[2], pieces[3]);
		grid[pieces[5]][pieces[6]] = 333;
	}

	public boolean isEmpty(int row, int column) {
		return grid[row][column] == 333;
	}

	/**
	 * The four digits must match a cellCodes entry exactly; for example, (1,2) to (1,3) needs
	 * "1213". The source cell's content is not checked.
	 */
	public boolean canMove(int fRow, int fColumn, int tRow, int tColumn) {
		String moveKey = "" + fRow + fColumn + tRow + tColumn;
		boolean listed = Arrays.asList(ShortLayoutCodes.cellCodes).contains(moveKey);
		boolean empty = isEmpty(tRow, tColumn);
		return listed && empty;
	}

	public int getRemaining() {
		return remaining;
	}

	public boolean isGoat(int row, int column) {
		return grid[row][column] == 222;
	}

	/**
	 * Each character becomes one int at the same index. A '-' leaves 0, and any other non-digit
	 * makes Integer.parseInt throw NumberFormatException. The digits are later used as grid
	 * indices, so rows must be 0-3 and columns 0-4.
	 */
	public int[] parseCells(String sequence) {
		int[] values = new int[sequence.length()];
		for (int i = 0; i < sequence.length(); i++) {
			String cell = "" + sequence.charAt(i);
			if (!cell.equals("-")) {
				values[i] = Integer.parseInt(cell);
			}
		}
		return values;
	}

	/**
	 * Pre-decrement returns the new value, so 5 becomes 4 and 4 is returned; no lower bound is
	 * applied.
	 */
	public int consumeRemaining() {
		return --remaining;
	}

	public boolean isTiger(int row, int column) {
		return grid[row][column] == 111;
	}

	public int countGoats() {
		int count = 0;
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 5; j++) {
				if (isGoat(i, j)) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Returns true at the first cellCodes entry that starts with this cell and whose target, read
	 * from characters 2 and 3, is empty. It does not look at what the given cell holds.
	 */
	public boolean hasMoveFrom(int row, int column) {
		String prefix = "" + row + column;
		for (String seq : ShortLayoutCodes.cellCodes) {
			if (seq.substring(0, 2).equals(prefix)) {
				int r = Integer.parseInt("" + seq.charAt(2));
				int c = Integer.parseInt("" + seq.charAt(3));
				if (isEmpty(r, c)) {
					return true;
				}
			}
		}
		return false;
	}


	public String[] listMoves() {
		List<String> moves = new ArrayList<>();
		for (String seq : ShortLayoutCodes.cellCodes) {
			if (isPlayable(seq)) {
				moves.add(seq);
			}
		}
		return moves.toArray(new String[0]);
	}

	/**
	 * Returns false and leaves the grid unchanged when no capture is open; otherwise it applies
	 * one capture chosen uniformly at random.
	 */
	public boolean playRandomMove() {
		String[] solvable = collectSolvableMoves();
		if (solvable.length > 0) {
			Random random = new Random();
			String selected = solvable[random.nextInt(solvable.length)];
			completeMove(selected);
			return true;
		}
		return false;
	}

	/**
	 * Returns false only when no tiger can step. It only moves and never captures, because
	 * applyMove leaves goat cells alone.
	 */
	public boolean playStep() {
		String[] playable = listMoves();
		if (playable.length > 0) {
			// Arrays.asList gives a fixed-size list backed by the array, which Collections.shuffle
			// reorders in place.
			List<String> moves = Arrays.asList(playable);
			Collections.shuffle(moves);

			// Because the list is shuffled, the step chosen among those that open a capture is
			// random.
			for (String seq : moves) {
				int[] pieces = parseCells(seq);
				int row = pieces[2], column = pieces[3];
				if (hasFinishingMove(row, column)) {
					applyMove(seq);
					return true;
				}
			}

			// When no landing cell opens a capture, the first shuffled step is taken, which is
			// also a random choice.
			applyMove(moves.get(0));
			return true;
		}
		return false;
	}


}
