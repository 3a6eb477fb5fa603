/*
 * Holds the resource ids of four board design drawables in a public static array, first to fourth.
 */
package i_it.game.config;

import i_it.game.bb.R;

public class BoardDesigns {
    public static Integer[] boardDesigns = new Integer[]{
            R.drawable.design_board_1,
            R.drawable.design_board_2,
            R.drawable.design_board_3,
            R.drawable.design_board_4
    };
}
