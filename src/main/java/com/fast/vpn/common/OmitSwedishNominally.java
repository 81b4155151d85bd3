package com.fast.vpn.common;

/**
 * The id of the server group of the current connection.
 */
public class OmitSwedishNominally {
    public static String OmitSwedishNominally_4;
}
