/*
 * Holds static board tables as string codes: two-character point codes, four-character links
 * between two points, and jump lines with their middle point after a hyphen.
 */
package i_it.game.layouts;

/**
 * Board codes: connected point pairs, jump lines with their middle point, and
 * single points.
 */
public class LayoutCodes {
	public static String[] cellCodes = { "0002", "0010", "0402", "0414",
			"0200", "0204", "0211", "0213", "1000", "1011", "1102", "1110",
			"1113", "1120", "1302", "1311", "1314", "1324", "1404", "1413",
			"2011", "2022", "2220", "2224", "2232", "2413", "2422", "3032",
			"3222", "3230", "3234", "3432" };

	/**
	 * Each jump line is listed in both directions, e.g. 0004-02 and 0400-02.
	 */
	public static String[] pairCodes = { "0004-02", "0220-11", "0224-13",
			"0400-02", "1013-11", "1114-13", "1310-11", "1411-13", "2002-11",
			"2024-22", "2402-13", "2420-22", "3034-32", "3430-32" };

	public static String[] rowCodes = { "00", "02", "04", "10", "11", "13",
			"14", "20", "22", "24", "30", "32", "34" };
}
