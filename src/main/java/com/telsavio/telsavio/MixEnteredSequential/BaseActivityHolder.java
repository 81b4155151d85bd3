/*
 * Returns a private static BaseActivity.OmitSwedishNominally from getInfo as it is held.
 */
package com.telsavio.telsavio.MixEnteredSequential;

import com.telsavio.telsavio.activity.BaseActivity;

public class BaseActivityHolder {

    private static BaseActivity.OmitSwedishNominally info;

    public static BaseActivity.OmitSwedishNominally getInfo() {
        return info;
    }
}
