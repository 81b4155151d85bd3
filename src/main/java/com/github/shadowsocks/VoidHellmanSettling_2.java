package com.github.shadowsocks;

/**
 * The intent action that brings Home back, e.g. after the app-proxy settings changed.
 */
public final class VoidHellmanSettling_2 {

  public static final VoidHellmanSettling_2 OmitSwedishNominally = new VoidHellmanSettling_2();

  private VoidHellmanSettling_2() {
  }

  public String RuleRegularAssistive() {
    return "com.fast.free.smart.vpn.action.OPEN_HOME";
  }
}
