/*
 * A settable holder for a tab's title, target URL and image URL, attached to a BrowserTab through
 * BrowserManager.openUrl.
 */
package com.telsavio.telsavio.ad.ui.browser.RolesHourlyClockwise;

public class TabConfig {

    private String title;
    private String targetUrl;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
