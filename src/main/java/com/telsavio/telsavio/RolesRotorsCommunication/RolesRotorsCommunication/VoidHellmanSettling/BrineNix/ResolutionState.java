/*
 * Mutable per-owner record that only ResolutionRegistry.register fills in. It has setters and no
 * readers.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.BrineNix;

import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.SettlingTarget;

public class ResolutionState {

    //回调
    private SettlingTarget target;
    //是否处理中
    private boolean active = false;
    //开始时间
    private long startTime = 0;
    //是否登记中
    private boolean pending;

    public void setTarget(SettlingTarget target) {
        this.target = target;
    }

    /**
     * Sets both the flag and the timestamp together.
     */
    public void setActive(boolean active, long startTime) {
        this.active = active;
        this.startTime = startTime;
    }

    /**
     * Also zeroes startTime, so calling this after setActive wipes the timestamp just recorded.
     */
    public void setPending(boolean pending) {
        this.pending = pending;
        this.startTime = 0;//重置开始时间
    }
}
