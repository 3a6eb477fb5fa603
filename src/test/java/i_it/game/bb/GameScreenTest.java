/*
 * Parameterized Robolectric tests that run the same play scenarios on all four game screens. open
 * starts a screen with isResume false and then fires the surface's creation callbacks as the host
 * would. The helpers reach the board through reflection, overwrite its grid and hand, and tap a
 * point by sending ACTION_UP at that point's stored coordinates. After each tap the main looper is
 * idled, so that work posted to the main thread has run before anything is checked.
 */
package i_it.game.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import i_it.game.layouts.AlternateLayoutCodes;
import i_it.game.layouts.ExtendedLayoutCodes;
import i_it.game.layouts.LayoutCodes;
import i_it.game.layouts.ShortLayoutCodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Plays each board screen as opened from the start menu, with the surface the host would give.
 * The scenarios use points every board has: the corner 30 joins only 32, and a tiger there jumps
 * only 32 onto 34.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowDrawingSurfaceView.class)
public class GameScreenTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// Each row holds the screen class, the name of the view's field that holds the board, and
		// the step table the tiger's replies are checked against; {0} names each run after its
		// class.
		return Arrays.asList(new Object[][] {
				{ GameOne.class, "game", ShortLayoutCodes.cellCodes },
				{ GameTwo.class, "gameState", AlternateLayoutCodes.cellCodes },
				{ GameThree.class, "gameState", ExtendedLayoutCodes.cellCodes },
				{ GameFour.class, "game", LayoutCodes.cellCodes } });
	}

	private final Class<? extends Activity> screen;
	private final String boardField;
	private final List<String> cellCodes;
	private Activity activity;
	private View view;

	public GameScreenTest(Class<? extends Activity> screen, String boardField, String[] cellCodes) {
		this.screen = screen;
		this.boardField = boardField;
		this.cellCodes = Arrays.asList(cellCodes);
	}

	@Before
	public void open() {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("isResume", false);
		activity = Robolectric.buildActivity(screen, intent).setup().get();
		// The view is read by its field name, so renaming gameView on any screen makes every test
		// here fail at setup.
		view = ReflectionHelpers.getField(activity, "gameView");
		ShadowDrawingSurfaceView surface = Shadow.extract(view);
		surface.createSurface();
	}

	private Object board() {
		// The board is looked up on every call rather than kept, because a new game replaces the
		// object.
		return ReflectionHelpers.getField(view, boardField);
	}

	private int[][] grid() {
		return ReflectionHelpers.getField(board(), "grid");
	}

	private int inHand() {
		return ReflectionHelpers.getField(board(), "remaining");
	}

	/** Clears the board, then puts the tiger, the goats and the hand as given. */
	private void setBoard(String tiger, int hand, String... goats) {
		for (int[] row : grid()) {
			Arrays.fill(row, 333);
		}
		grid()[tiger.charAt(0) - '0'][tiger.charAt(1) - '0'] = 111;
		for (String goat : goats) {
			grid()[goat.charAt(0) - '0'][goat.charAt(1) - '0'] = 222;
		}
		ReflectionHelpers.setField(board(), "remaining", hand);
	}

	private int at(String point) {
		return grid()[point.charAt(0) - '0'][point.charAt(1) - '0'];
	}

	private String tiger() {
		String found = null;
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 5; c++) {
				if (grid()[r][c] == 111) {
					assertNull("one tiger", found);
					found = "" + r + c;
				}
			}
		}
		return found;
	}

	private void tap(String point) {
		int r = point.charAt(0) - '0', c = point.charAt(1) - '0';
		int[][] xs = ReflectionHelpers.getField(board(), "xPos");
		int[][] ys = ReflectionHelpers.getField(board(), "yPos");
		// The event goes to the exact stored point of the cell, so a nearest-point lookup in the
		// view maps it back to that cell.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xs[r][c], ys[r][c], 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog dialog(String title) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals("New Game", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		return dialog;
	}

	@Test
	public void newGameDrawsBoardAndTigerAnswersAPlacedGoat() {
		String start = tiger();
		int[][] xs = ReflectionHelpers.getField(board(), "xPos");
		assertNotEquals("the tiger stands on a point", 0, xs[start.charAt(0) - '0'][start.charAt(1) - '0']);
		ShadowLegacyCanvas canvas = Shadow.extract(((ShadowDrawingSurfaceView) Shadow.extract(view)).holder.lastCanvas);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
			text.append(canvas.getDrawnTextEvent(i).text).append('|');
		}
		// The texts are joined with '|' in drawing order, so this also checks that Remaining is
		// drawn just before In Hand, and that both read 3 in a new game.
		assertTrue(text.toString(), text.toString().contains("Remaining: 3|In Hand: 3|"));
		assertTrue(canvas.getLinePaintHistoryCount() > 0);
		assertNotNull(ReflectionHelpers.getField(view, "interstitialAd"));

		// The tiger on 02 has no goat to jump, so its reply has to be a step; that is why its new
		// point is looked up in the step table with "02" in front.
		setBoard("02", 3);
		tap("30");
		assertEquals(222, at("30"));
		assertEquals(2, inHand());
		assertTrue("the tiger steps from 02", cellCodes.contains("02" + tiger()));
	}

	@Test
	public void selectedGoatMovesAlongItsLine() {
		// With no goats in hand, tapping a goat selects it (turnState 2). Tapping another goat
		// moves the selection to it, so the goat that moves to 22 comes from 24, not 20.
		setBoard("02", 0, "20", "24");
		tap("20");
		assertEquals(2, (int) ReflectionHelpers.getField(view, "turnState"));
		tap("24");
		assertEquals(4, (int) ReflectionHelpers.getField(view, "selectedCol"));
		tap("22");
		assertEquals(222, at("22"));
		assertEquals(333, at("24"));
		assertEquals(222, at("20"));
		assertEquals(1, (int) ReflectionHelpers.getField(view, "turnState"));
		assertTrue("the tiger answers", cellCodes.contains("02" + tiger()));
	}

	@Test
	public void goatTappedOffItsLinesStaysAndTigerWaits() {
		// 30 joins only 32, so 30 to 34 is refused: the goat stays, turnState returns to 1 and the
		// tiger does not move.
		setBoard("02", 0, "30");
		tap("30");
		tap("34");
		assertEquals(222, at("30"));
		assertEquals(333, at("34"));
		assertEquals(1, (int) ReflectionHelpers.getField(view, "turnState"));
		assertEquals("02", tiger());
	}

	@Test
	public void recreatedSurfaceKeepsTheGameAndSelection() {
		setBoard("02", 0, "20");
		tap("20");
		Object game = board();
		((ShadowDrawingSurfaceView) Shadow.extract(view)).createSurface();
		assertSame(game, board());
		tap("22");
		assertEquals(222, at("22"));
		assertEquals(333, at("20"));
	}

	@Test
	public void trappedTigerWinsAndNewGameRestarts() {
		// The tiger on 30 can only step to 32 or jump over it onto 34, so placing the last goat on
		// 34 leaves it no move and the game is won.
		setBoard("30", 1, "32");
		tap("34");
		AlertDialog won = dialog("Congratulation's! You have won the game.");
		assertEquals("30", tiger());

		Object oldBoard = board();
		won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(oldBoard, board());
		assertEquals(3, inHand());
		assertNotNull(tiger());
		assertFalse(activity.isFinishing());
		// The board is set again because the new game placed a random tiger; the tap shows that
		// input reaches the new board.
		setBoard("02", 3);
		tap("30");
		assertEquals("the new game takes taps", 222, at("30"));
	}

	@Test
	public void lastGoatJumpedLosesAndExitFinishes() {
		// With nothing on the board, the goat placed on 32 is jumped at once and none are left, so
		// the game is lost; a further tap must raise no second dialog.
		setBoard("30", 1);
		tap("32");
		assertEquals("34", tiger());
		assertEquals(333, at("32"));
		AlertDialog lost = dialog("Bad Luck, Try Again!");
		tap("32");
		assertSame("no second loss dialog", lost, ShadowAlertDialog.getLatestAlertDialog());

		lost.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyGameViewReloadsAnAdThatShowsItself() {
		String tiger = tiger();
		Object ad = ReflectionHelpers.getField(view, "interstitialAd");
		// The loop gives interval - 1 taps and the tap after it is the interval-th one. Only on
		// GameFour must that tap replace the ad; the other screens get 40 taps and keep the same
		// ad object.
		boolean reloads = screen == GameFour.class;
		int interval = reloads ? ReflectionHelpers.getField(view, "adInterval") : 40;
		for (int i = 1; i < interval; i++) {
			tap(tiger);
		}
		assertSame(ad, ReflectionHelpers.getField(view, "interstitialAd"));
		tap(tiger);
		Object after = ReflectionHelpers.getField(view, "interstitialAd");
		assertEquals(reloads, ad != after);
		if (reloads) {
			// The new ad's listener is read from InterstitialAd's private adListener field and
			// matched by its simple class name.
			assertEquals("ShowOnLoadAdListener", ReflectionHelpers.getField(after, "adListener").getClass().getSimpleName());
		}
	}
}
