/*
 * Renders one server row in the region list and shows a signal icon derived from a cached or
 * freshly measured ping. Binding sets the flag or VIP badge, the selection mark, the name and a
 * click handler that sends a one-server group to the listener. It then tries the ping cache, may
 * skip measuring, and otherwise starts a single background measurement per item. The view and
 * position from the latest bind are kept in fields, so when that measurement finishes it updates
 * whichever view the item is bound to at that time. Finished measurements are written back to the
 * cache under the profile's formatted address.
 */
package LannoTra;

import com.bribeza.base.app.BaseApplication;
import com.fast.vpn.common.cloud.ServerGroupHelper;

import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.databinding.LayoutServerListItemBinding;
import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;

public class ServerItem extends BindableItem<LayoutServerListItemBinding> {

    private ServerGroup group;
    private Profile profile;
    private com.fast.vpn.regions.ServerGroupClickListener listener;
    private boolean hideVipInfo;

    /**
     * Guards against starting a second measurement while one is still running; both callbacks
     * reset it.
     */
    private boolean pingInProgress = false;

    /** The most recent binding and position, so a pending result reaches the current view. */
    private LayoutServerListItemBinding boundBinding;
    private int boundPosition;

    public ServerItem(ServerGroup group, Profile profile, com.fast.vpn.regions.ServerGroupClickListener listener,
                       boolean hideVipInfo) {
        this.group = group;
        this.profile = profile;
        this.listener = listener;
        this.hideVipInfo = hideVipInfo;
    }

    @NonNull
    private ServerGroup buildSelectedGroup() {
        ServerGroup group = new ServerGroup();
        group.isoCode = this.group.isoCode;
        group.groupId = this.group.groupId;
        group.desc = this.group.desc + " - " + profile.getName();
        group.type = 0;
        ArrayList<Profile> profiles = new ArrayList<>();
        profiles.add(profile);
        group.servers = profiles;
        group.setSortIndex(this.group.getSortIndex());
        return group;
    }

    /**
     * Runs on the background thread started in bind; any exception it throws is delivered to
     * onFailed.
     */
    private Long measurePing() throws Exception {
        return Icon.RolesRotorsCommunication_2
                .RuleRegularAssistive(BaseApplication.Companion.OmitSwedishNominally(), profile);
    }

    private void onItemClick(View v) {
        ServerGroup selectedGroup = buildSelectedGroup();
        listener.onClick(selectedGroup);
    }

    /**
     * Matches only a single-server selection (type 0) whose one profile equals this item's
     * profile, so a whole-group selection never marks a row.
     */
    private boolean isSelected() {
        ServerGroup selectedGroup = ServerGroupHelper.getSelectedServerGroup();
        if (selectedGroup.type != 0) {
            return false;
        }
        if (selectedGroup.servers != null
                && selectedGroup.servers.size() == 1) {
            return selectedGroup.servers.get(0).equals(profile);
        }
        return false;
    }

    public void setSignalIcon(@NonNull ImageView serverItemSignalView, int position,
                               long weight, boolean isAuto, long ping) {
        // The view may have been rebound to another position meanwhile
        if (((Integer) serverItemSignalView.getTag()) != position) {
            return;
        }
        if (ping >= 0 && ping <= 500) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_4);
        } else if (ping > 500 && ping <= 1000) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_4);
        } else if (ping > 1000 && ping <= 3000) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_4);
        } else {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_4);
        }

        // Weight can override the ping choice: weight 95 with isAuto true gives ic_signal_5, while
        // weight 95 with isAuto false falls to the next branch and gives ic_signal_4.
        if (weight >= 90L && isAuto) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_5);
        } else if (weight >= 80L) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_4);
        }
    }

    @Override
    public void bind(@NonNull LayoutServerListItemBinding viewBinding, int position) {
        // A VIP profile shows the VIP image in place of the country flag, and its VIP info line is
        // hidden when hideVipInfo is set.
        if (profile.isVip()) {
            viewBinding.serverItemFlag.setImageResource(R.mipmap.usa_ic_vip2);
            if (hideVipInfo) {
                viewBinding.serverItemVipInfo.setVisibility(View.GONE);
            } else {
                viewBinding.serverItemVipInfo.setVisibility(View.VISIBLE);
            }
        } else {
            CeFieldsDuration.RolesRotorsCommunication_2.BrineNix(viewBinding.serverItemFlag,
                    group.isoCode);
            viewBinding.serverItemVipInfo.setVisibility(View.GONE);
        }

        viewBinding.serverItemStatusView
                .setImageResource(isSelected() ?
                        R.mipmap.usa_ic_region_selected :
                        R.mipmap.usa_ic_region_normal);
        viewBinding.serverItemCountryName.setText(profile.getName());
        viewBinding.serverItemContainer.setOnClickListener(this::onItemClick);
        // The loading icon and the position tag are set before any ping lookup, so setSignalIcon
        // can reject results meant for an earlier position.
        viewBinding.serverItemSignalView.setImageResource(R.drawable.ic_signal_loading);
        viewBinding.serverItemSignalView.setTag(position);
        boundBinding = viewBinding;
        boundPosition = position;

        String cacheKey = profile.getFormattedAddress();
        long ping = com.github.shadowsocks.RolesHourlyClockwise.WinChargeResolution_2
                .RuleRegularAssistive(cacheKey);
        // Only cached values above 500 are shown directly; for example a cached 800 is drawn at
        // once with no measurement, while a cached 300 goes on to the checks below.
        if (ping > 500) {
            setSignalIcon(viewBinding.serverItemSignalView, position,
                    profile.getWeight(), profile.isAuto(), ping);
            return;
        }
        // When this check is true the icon is drawn with ping 0 and nothing is measured.
        if (ListsJoinerRecommended.OmitSwedishNominally_2.OmitSwedishNominally()) {
            setSignalIcon(viewBinding.serverItemSignalView, position,
                    profile.getWeight(), profile.isAuto(), 0L);
            return;
        }

        // If a measurement is already running, this bind keeps the loading icon and relies on that
        // measurement's callback, which reads boundBinding and boundPosition.
        if (pingInProgress) {
            return;
        }
        pingInProgress = true;
        com.github.shadowsocks.RolesHourlyClockwise_2
                .OmitSwedishNominally(BaseApplication.Companion.OmitSwedishNominally())
                .async(
                        this::measurePing,
                        new com.lzh.easythread.AsyncCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                pingInProgress = false;
                                setSignalIcon(boundBinding.serverItemSignalView, boundPosition,
                                        profile.getWeight(), profile.isAuto(), result);
                                // Caches the new value under the key captured at bind time, which
                                // is the formatted address of this item's profile.
                                com.github.shadowsocks.RolesHourlyClockwise.WinChargeResolution_2
                                        .PartCompactReduction(cacheKey, result);
                            }

                            @Override
                            public void onFailed(Throwable t) {
                                // On failure the icon is drawn as if the ping were 0, and nothing
                                // is cached.
                                pingInProgress = false;
                                setSignalIcon(boundBinding.serverItemSignalView, boundPosition,
                                        profile.getWeight(), profile.isAuto(), 0L);
                            }
                        });
    }

    @NonNull
    @Override
    protected LayoutServerListItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListItemBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_item;
    }
}
