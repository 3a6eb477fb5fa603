/*
 * Launches the app under Robolectric the way a launcher does. It asks the package manager for the
 * launch intent, loads the activity class the intent names and runs it through to resumed. It then
 * prints the start screen's title and the number of designs. Nothing is asserted, so it fails only
 * when the launch itself throws.
 */
package i_it.game.bb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here, as a launcher would: the manifest's MAIN/LAUNCHER
 * activity, through to resumed. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException when the class named by the launch intent is not an
		// Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		TextView title = activity.findViewById(R.id.select_option);
		GridView grid = activity.findViewById(R.id.grid);
		System.out.println("Title: " + title.getText());
		System.out.println("Designs: " + grid.getAdapter().getCount());
	}
}
