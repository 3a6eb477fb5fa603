/*
 * File names of the typefaces the app can load, kept as static strings.
 */
package i_it.game.config;

public class FontConfig {
    public static String fontSolaimanlipi = "solaimanlipi.ttf";
    public static String fontMain = "font.ttf";
    public static String fontAlternate = "font1.ttf";
    public static String fontScore = "score.ttf";
    public static String fontArapey = "arapey.ttf";
}
