package i_it.game.layouts;

/**
 * Board codes: connected point pairs, jump lines with their middle point, and
 * single points.
 */
public class AlternateLayoutCodes {
	public static String[] cellCodes = { "0211", "0212", "0213", "1102",
			"1112", "1120", "1202", "1211", "1213", "1302", "1312", "1324",
			"2011", "2022", "2220", "2224", "2232", "2413", "2422", "3032",
			"3230", "3234", "3222", "3432" };

	/**
	 * Each pair sits next to its reverse, like "0220-11" then "2002-11"; the middle point follows
	 * the dash.
	 */
	public static String[] pairCodes = { "0220-11", "2002-11", "0224-13",
			"2402-13", "1113-12", "1311-12", "2024-22", "2420-22", "3034-32",
			"3430-32" };

	/**
	 * Same ten points as ExtendedLayoutCodes.rowCodes, though the connections differ.
	 */
	public static String[] rowCodes = { "02", "11", "12", "13", "20", "22",
			"24", "30", "32", "34" };
}
