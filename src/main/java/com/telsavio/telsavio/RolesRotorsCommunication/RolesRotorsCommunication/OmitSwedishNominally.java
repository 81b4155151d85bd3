package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication;

import android.content.Context;

/**
 * An ad source: its name and unit id, and the load request sent to it.
 */
public abstract class OmitSwedishNominally {

    //来源名称
    protected String RolesRotorsCommunication;
    //广告位id
    protected String OmitSwedishNominally_4;

    /**
     * The source's name.
     */
    public abstract String PartCompactReduction();

    /**
     * The source's unit id.
     */
    public abstract String VoidHellmanSettling();

    /**
     * Requests an ad for the action; the result goes to the listener.
     */
    public abstract void OmitSwedishNominally(Context context, com.telsavio.telsavio.listener.OmitSwedishNominally listener, String action);
}
