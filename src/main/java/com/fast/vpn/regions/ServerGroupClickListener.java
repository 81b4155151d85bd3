/*
 * Callback the regions screen implements to receive a tapped server group.
 */
package com.fast.vpn.regions;

import com.fast.vpn.common.regions.server.bean.ServerGroup;

public interface ServerGroupClickListener {
    void onClick(ServerGroup server);
}
