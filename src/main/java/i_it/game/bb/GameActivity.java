/*
 * Empty Activity base that GameOne through GameFour extend.
 */
package i_it.game.bb;

import android.app.Activity;

public class GameActivity extends Activity {
}
