/*
 * Holds two ints and an IdleReportCervical as final fields; the constructor's first int goes to
 * OmitSwedishNominally and its second to RolesRotorsCommunication.
 */
package com.google.android.play.core.assetpacks;

final class MarkCloudyCropping {
    final int RolesRotorsCommunication;
    final IdleReportCervical BrineNix;
    final int OmitSwedishNominally;

    MarkCloudyCropping(int i, int i2, IdleReportCervical cervical) {
        this.OmitSwedishNominally = i;
        this.RolesRotorsCommunication = i2;
        this.BrineNix = cervical;
    }
}
