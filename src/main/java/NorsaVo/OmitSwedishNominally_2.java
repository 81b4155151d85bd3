/*
 * Holds the key under which the expiry time is stored and read.
 */
package NorsaVo;

public class OmitSwedishNominally_2 {
    public static String OmitSwedishNominally = "sp_key_credit_next_play_credit_ts";
}
