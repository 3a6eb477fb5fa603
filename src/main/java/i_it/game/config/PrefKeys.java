/*
 * Constant names for resume and in-hand data, split into single and two player modes, plus an
 * empty marker and an int request code.
 */
package i_it.game.config;

public class PrefKeys {
    public static String emptyValue = "empty";
    public static int resumeRequestCode = 111;

    public static String resumeFlagKey = "isResume";
    public static String singleResumeKey = "resume_data_for_single_player";
    public static String twoResumeKey = "resume_data_for_two_player";

    /**
     * Hand counts have a separate key per side and per mode, four in all.
     */
    public static String twoElectedPlayerKey = "two_game_elected_player";
    public static String mySingleHandKey = "my_player_in_hand_for_player_single";
    public static String oppSingleHandKey = "opp_player_in_hand_for_player_single";
    public static String myTwoHandKey = "my_player_in_hand_for_player_two";
    public static String oppTwoHandKey = "opp_player_in_hand_for_player_two";
}
