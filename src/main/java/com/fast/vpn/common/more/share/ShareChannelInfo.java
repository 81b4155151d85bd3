/*
 * Data holder for one share target. ShareIntentHelper fills in the resolve info, title and icon,
 * the adapter reads the icon and title, and share reads the resolve info to aim its intent.
 * Package name and description have getters and setters; subtitle and type can only be set.
 */
package com.fast.vpn.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class ShareChannelInfo {

    private String packageName;

    private String description;

    private String title;

    private String subtitle;

    private Drawable icon;

    /**
     * When this is null, buildTargetIntent leaves the intent implicit instead of naming a
     * component.
     */
    private ResolveInfo resolveInfo;

    private byte type;



    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public String getDescription() {
        return description;
    }
}
