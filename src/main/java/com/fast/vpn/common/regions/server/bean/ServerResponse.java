package com.fast.vpn.common.regions.server.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The server list: the groups, whether ads may be shown, and where the list came from
 * ("remote_cfg" or "default_cfg").
 */
public class ServerResponse {

  public List<ServerGroup> serverGroups = new ArrayList<>();

  public boolean showAdAvailable;

  private String responseSource;

  public void setResponseSource(String responseSource) {
    this.responseSource = responseSource;
  }
}
