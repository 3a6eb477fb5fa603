/*
 * Static game limits: a tiger count and a limit for each of three players, three cell codes and
 * maxMoves.
 */
package i_it.game.config;

public class GameLimits {

    public static int playerOneTigers = 1;
    public static int playerOneLimit = 3;

    public static int playerTwoTigers = 1;
    public static int playerTwoLimit = 3;

    public static int playerThreeTigers = 1;
    public static int playerThreeLimit = 3;

    public static int emptyCode = 1;
    public static int blockedCode = 4;
    public static int pairCode = 2;
    public static int maxMoves = 5;
}
