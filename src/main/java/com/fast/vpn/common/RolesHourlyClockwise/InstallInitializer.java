/*
 * Starts install attribution and, once it settles either way, runs the same follow-up: fetch
 * banned channels, refresh the server response with true and null, then fetch ad configuration.
 * Success and failure paths are identical, so a failed attribution still triggers every fetch.
 */
package com.fast.vpn.common.RolesHourlyClockwise;

import com.fast.vpn.common.cloud.ServerConfigHelper;
import com.bribeza.base.RolesRotorsCommunication.BrineNix_2;
import RenteNia.AttributionListener;
import com.bribeza.base.app.BaseApplication;
import ObsaRio.SettlingData;
import DrariZo.AdConfigManager;
import com.fast.vpn.common.ad.RuleRegularAssistive.UserLimitHandler;

public class InstallInitializer extends BrineNix_2 {


    /**
     * 初始化获取安装归因
     */
    public static void initInstall() {
        // The three steps run only when one of this listener's callbacks fires, not when
        // initInstall returns.
        com.bribeza.base.BrineNix.OmitSwedishNominally.DateBeaconsDisposition(new AttributionListener() {
            @Override
            public void onAttributionResult(boolean isFirst, SettlingData infoBean) {
                // isFirst and infoBean are not read, so first and repeat attributions refresh the
                // same way.
                UserLimitHandler.INSTANCE.fetchBannedChannels();

                BaseApplication.Companion companion = BaseApplication.Companion;
                ServerConfigHelper.refreshServerResponse(companion.OmitSwedishNominally(), true, null);

                AdConfigManager.getInstance().fetchConfig(companion.OmitSwedishNominally());
            }

            @Override
            public void onAttributionFailed() {
                UserLimitHandler.INSTANCE.fetchBannedChannels();

                BaseApplication.Companion companion = BaseApplication.Companion;
                ServerConfigHelper.refreshServerResponse(companion.OmitSwedishNominally(), true, null);

                AdConfigManager.getInstance().fetchConfig(companion.OmitSwedishNominally());
            }

            // Referrer updates are ignored; only a result or a failure starts the fetches.
            @Override
            public void onReferrerUpdated() {

            }
        });
    }

}
