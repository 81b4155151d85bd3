package com.github.shadowsocks.utils;

/**
 * The intent action that opens Home and connects at once when the VPN is idle (quick connect).
 */
public final class OmitSwedishNominally_2 {

  public static final OmitSwedishNominally_2 OmitSwedishNominally = new OmitSwedishNominally_2();

  private OmitSwedishNominally_2() {
  }

  public String OmitSwedishNominally() {
    return "com.fast.free.smart.vpn.action.QUICK_CONNECT";
  }
}
