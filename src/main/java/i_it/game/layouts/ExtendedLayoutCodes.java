package i_it.game.layouts;

/**
 * Board codes: connected point pairs, jump lines with their middle point, and
 * single points.
 */
public class ExtendedLayoutCodes {
	/**
	 * Every connection appears once per direction, such as "1112" and "1211", so both travel
	 * directions are covered.
	 */
	public static String[] cellCodes = { "0211", "0212", "0213", "1102",
			"1112", "1120", "1202", "1211", "1213", "1222", "1302", "1312",
			"1324", "2011", "2022", "2212", "2220", "2224", "2232", "2413",
			"2422", "3032", "3230", "3234", "3222", "3432" };

	public static String[] pairCodes = { "0220-11", "0222-12", "0224-13",
			"1113-12", "1232-22", "1311-12", "2002-11", "2024-22", "2202-12",
			"2402-13", "2420-22", "3034-32", "3212-22", "3430-32" };

	/**
	 * Ten points, two digits each: "12" is row 1, column 2.
	 */
	public static String[] rowCodes = { "02", "11", "12", "13", "20", "22",
			"24", "30", "32", "34" };
}
