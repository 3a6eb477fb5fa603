/*
 * Robolectric tests of the start screen. It must show its title and a grid of four board designs,
 * and picking design n must start the matching game activity with isResume false. Its options menu
 * must open the two store pages and finish the activity on exit. setUp runs a new activity through
 * to resumed before each test.
 */
package i_it.game.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class BaghBondiTest {

	private BaghBondi activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(BaghBondi.class).setup().get();
	}

	@Test
	public void showsTitleAndFourDesigns() {
		TextView title = activity.findViewById(R.id.select_option);
		GridView grid = activity.findViewById(R.id.grid);
		assertEquals("Select a board", title.getText().toString());
		assertEquals(4, grid.getAdapter().getCount());
	}

	@Test
	public void eachDesignStartsItsGameAsNew() {
		GridView grid = activity.findViewById(R.id.grid);
		Class<?>[] games = { GameOne.class, GameTwo.class, GameThree.class, GameFour.class };
		for (int position = 0; position < games.length; position++) {
			// With a null view the grid still calls its item click listener with the position.
			// getNextStartedActivity removes one intent per call, so each pass sees only the
			// intent its own click started.
			grid.performItemClick(null, position, position);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(games[position].getName(), started.getComponent().getClassName());
			assertTrue(started.hasExtra("isResume"));
			assertFalse(started.getBooleanExtra("isResume", true));
		}
	}

	@Test
	public void menuOpensStoreAndExits() {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_rate_it));
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=i_it.game.bb", rate.getDataString());

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_more));
		assertEquals("market://search?q=pub:Example+Games",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// This is checked between the store items and exit, so that only menu_exit is shown to
		// finish the activity.
		assertFalse(activity.isFinishing());

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_exit));
		assertTrue(activity.isFinishing());
	}
}
