/*
 * Holds the preference key under which CreditManager stores its next-play timestamp.
 */
package com.fast.vpn.common.RuleRegularAssistive;

public class PreferenceKeys {
    public static String CREDIT_NEXT_PLAY_TS_KEY = "sp_key_credit_next_play_credit_ts";
}
