/*
 * Describes one list entry by icon, name, key, enabled flag and uid, and sorts entries
 * alphabetically by name, ignoring case.
 */
package com.fast.vpn.common.bean;

import android.graphics.drawable.Drawable;

public class NamedItem implements Comparable<NamedItem> {
    public Drawable icon;
    public String name;
    public String key;
    public boolean enabled = true;
    public int uid;

    /**
     * This throws NullPointerException if either name is null; because key, uid and enabled are
     * ignored, two distinct items can compare equal.
     */
    @Override
    public int compareTo(NamedItem x) {
        return name.compareToIgnoreCase(x.name);
    }
}
