/*
 * Static drawing settings and randomAdInterval, which returns 33 to 40 inclusive.
 */
package i_it.game.config;

import android.graphics.Color;

import java.util.Random;

public class DisplayConfig {
    public static int boardMarginX = 72;
    /**
     * Twice boardMarginX as read at class load, so 144.
     */
    public static int boardMarginY = boardMarginX*2;
    public static float scaleFactor = 0.7f;
    public static int colorBlack = Color.BLACK;
    public static int strokeWidth = 3;
    public static int randomAdInterval(){
        Random random = new Random();
        return 33+random.nextInt(8);
    }
}
