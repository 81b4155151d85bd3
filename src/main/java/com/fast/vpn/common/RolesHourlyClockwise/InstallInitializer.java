package com.fast.vpn.common.RolesHourlyClockwise;

import com.fast.vpn.common.cloud.ServerConfigHelper;
import com.bribeza.base.RolesRotorsCommunication.BrineNix_2;
import com.bribeza.base.BrineNix.RolesRotorsCommunication_2;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class InstallInitializer extends BrineNix_2 {


    /**
     * 初始化获取安装归因
     */
    public static void initInstall() {
        // Success and failure both run the same three steps in the same order, so setup continues
        // even when attribution fails. The third callback does nothing.
        com.bribeza.base.BrineNix.OmitSwedishNominally.DateBeaconsDisposition(new RolesRotorsCommunication_2() {
            @Override
            public void OmitSwedishNominally(boolean isFirst, InstallInfoBean infoBean) {
                com.fast.vpn.common.ad.RuleRegularAssistive.BrineNix_2.OmitSwedishNominally_4.RolesRotorsCommunication();

                BaseApplication.OmitSwedishNominally companion = BaseApplication.Companion;
                // Uses the application object from the companion; the later step in this callback
                // uses the same object.
                ServerConfigHelper.refreshServerResponse(companion.OmitSwedishNominally(), true, null);

                com.fast.vpn.common.ad.RuleRegularAssistive.RolesRotorsCommunication_2.RolesRotorsCommunication(companion.OmitSwedishNominally());
            }

            @Override
            public void BrineNix() {
                com.fast.vpn.common.ad.RuleRegularAssistive.BrineNix_2.OmitSwedishNominally_4.RolesRotorsCommunication();

                BaseApplication.OmitSwedishNominally companion = BaseApplication.Companion;
                ServerConfigHelper.refreshServerResponse(companion.OmitSwedishNominally(), true, null);

                com.fast.vpn.common.ad.RuleRegularAssistive.RolesRotorsCommunication_2.RolesRotorsCommunication(companion.OmitSwedishNominally());
            }

            @Override
            public void RolesRotorsCommunication() {

            }
        });
    }

}
