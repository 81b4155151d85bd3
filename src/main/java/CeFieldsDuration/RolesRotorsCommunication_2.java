package CeFieldsDuration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.regions.server.bean.ServerGroup;

import java.util.Locale;

/**
 * Shows a server group's name, flag and VIP mark.
 */
public class RolesRotorsCommunication_2 {

    public static void RolesRotorsCommunication(TextView name, ImageView flag, ImageView vipIcon, ServerGroup group) {
        if (group == null) {
            return;
        }
        if (name != null) {
            name.setText(group.desc);
        }
        if (flag != null) {
            BrineNix(flag, group.isoCode);
        }
        if (vipIcon != null) {
            vipIcon.setVisibility(group.isVip() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The flag of the country; one placeholder flag serves every country.
     */
    public static void BrineNix(ImageView flag, String isoCode) {
        flag.setImageResource(R.drawable.ic_flag_default);
    }

    /**
     * The country's English name, or "Fastest server" for the auto group.
     */
    public static void VoidHellmanSettling(TextView name, String isoCode) {
        if (isoCode == null || isoCode.length() != 2) {
            name.setText(R.string.regions_smart_connect_fastest_server_str);
            return;
        }
        name.setText(new Locale("", isoCode).getDisplayCountry(Locale.ENGLISH));
    }
}
