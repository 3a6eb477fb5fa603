package i_it.game.layouts;

/**
 * Board codes: connected point pairs, jump lines with their middle point, and
 * single points.
 */
public class ShortLayoutCodes {
	public static String[] cellCodes = { "0211", "0213", "1102", "1113",
			"1120", "1302", "1311", "1324", "2011", "2022", "2220", "2224",
			"2232", "2413", "2422", "3032", "3222", "3230", "3234", "3432" };

	/**
	 * "0220-11" jumps from 02 to 20 over middle point 11; the reverse "2002-11" is listed too.
	 */
	public static String[] pairCodes = { "0220-11", "0224-13", "2002-11",
			"2024-22", "2402-13", "2420-22", "3034-32", "3430-32" };

	/**
	 * Single points use the same row-then-column digits.
	 */
	public static String[] rowCodes = { "02", "11", "13", "20", "22", "24",
			"30", "32", "34" };

}
