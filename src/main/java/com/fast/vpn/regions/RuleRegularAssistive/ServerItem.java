/*
 * Row for one server profile within a group. bind shows either a VIP icon or the group flag, the
 * profile name, a selected or normal status icon and a signal icon. The signal uses the value
 * stored for the profile's formatted address when it is above 500; otherwise it comes from an
 * asynchronous measurement whose result is stored and drawn through updateSignalIcon. The signal
 * view is tagged with its position, so results that arrive after the view is rebound are ignored.
 * Clicking passes a single-profile group to the listener.
 */
package com.fast.vpn.regions.RuleRegularAssistive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.tool.RolesRotorsCommunication_2;
import com.fast.vpn.databinding.LayoutServerListItemBinding;
import com.fast.vpn.regions.ServerGroupClickListener;
import com.github.shadowsocks.RolesHourlyClockwise.WinChargeResolution_2;
import com.github.shadowsocks.database.Profile;
import com.xwray.groupie.viewbinding.BindableItem;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ServerItem extends BindableItem<LayoutServerListItemBinding> {

    /**
     * Blocks a second measurement while one is running for this item. Both callbacks clear it.
     */
    private boolean isLoadingSignal = false;
    private ServerGroup serverGroup;
    private Profile profile;
    private ServerGroupClickListener clickListener;
    /**
     * Only affects VIP profiles, where it hides the VIP info view.
     */
    private boolean vipInfoHidden;
    public ServerItem(ServerGroup serverGroup, Profile profile, ServerGroupClickListener listener, boolean vipInfoHidden) {
        this.serverGroup = serverGroup;
        this.profile = profile;
        this.clickListener = listener;
        this.vipInfoHidden = vipInfoHidden;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_item;
    }

    @Override
    protected LayoutServerListItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListItemBinding.bind(view);
    }

    /**
     * Matches only a selected group with TintScalingModification 0 that holds exactly one profile
     * equal to this one, which is the shape onItemClick builds. A selected group with two or more
     * profiles marks no row.
     */
    private boolean isSelected() {
        ServerGroup serverGroup = ServerGroupHelper.getSelectedServerGroup();
        if (serverGroup.TintScalingModification != 0) {
            return false;
        }
        ArrayList<Profile> subList = serverGroup.UnionDetachPasswords;
        if (subList != null && subList.size() == 1) {
            if (subList.get(0).equals(profile)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bind(@NonNull LayoutServerListItemBinding binding, int position) {
        // A VIP profile shows usa_ic_vip2 in place of the group flag. A non-VIP profile always
        // hides the VIP info.
        if (profile.isVip()) {
            binding.serverItemFlag.setImageResource(R.mipmap.usa_ic_vip2);
            if (vipInfoHidden) {
                binding.serverItemVipInfo.setVisibility(View.GONE);
            } else {
                binding.serverItemVipInfo.setVisibility(View.VISIBLE);
            }
        } else {
            RolesRotorsCommunication_2.BrineNix(binding.serverItemFlag, serverGroup.RolesHourlyClockwise);
            binding.serverItemVipInfo.setVisibility(View.GONE);
        }

        binding.serverItemStatusView.setImageResource(isSelected() ? R.mipmap.usa_ic_region_selected : R.mipmap.usa_ic_region_normal);
        binding.serverItemCountryName.setText(profile.getName());
        binding.serverItemContainer.setOnClickListener(this::onItemClick);

        // The loading icon and the position tag are set before any async work, so updateSignalIcon
        // can later check whether this view still shows this position.
        binding.serverItemSignalView.setImageResource(R.drawable.ic_signal_loading);
        binding.serverItemSignalView.setTag(position);

        String address = profile.getFormattedAddress();
        //cached latency first
        long latency = WinChargeResolution_2.RuleRegularAssistive(address);
        // Only a stored value above 500 is drawn directly. A value at or below 500, including 0,
        // goes on to a fresh measurement.
        if (latency > 500L){
            updateSignalIcon(binding.serverItemSignalView, position, latency);
        }else {
            // When OmitSwedishNominally returns true, nothing is measured and 0 is drawn, which
            // maps to ic_signal_1.
            if (com.fast.vpn.common.VoidHellmanSettling.OmitSwedishNominally.OmitSwedishNominally()) {
                updateSignalIcon(binding.serverItemSignalView, position, 0L);
                return;
            }
            //is detecting
            if (isLoadingSignal) {
                return;
            }
            isLoadingSignal = true;
            // The Callable measures this profile. onSuccess stores the result under the same
            // address key read above, so a later bind reuses it when it is above 500.
            com.github.shadowsocks.RuleRegularAssistive_2.OmitSwedishNominally().OmitSwedishNominally(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return com.github.shadowsocks.RolesHourlyClockwise.VoidHellmanSettling.RolesRotorsCommunication_2.RuleRegularAssistive(BaseApplication.Companion.OmitSwedishNominally(), profile);
                }
            }, new com.lzh.easythread.AsyncCallback<Long>() {
                @Override
                public void onSuccess(Long data) {
                    isLoadingSignal = false;
                    updateSignalIcon(binding.serverItemSignalView, position, data);
                    WinChargeResolution_2.PartCompactReduction(address, data);
                }
                @Override
                public void onFailed(Throwable e) {
                    isLoadingSignal = false;
                    // A failure draws 0, which falls in the 0 to 500 band and shows ic_signal_1.
                    updateSignalIcon(binding.serverItemSignalView, position, 0);
                }
            });
        }
    }

    private void onItemClick(View v) {
        // Builds a group with TintScalingModification 0 holding only this profile, named from the
        // group and the profile, for example "A - B". isSelected recognises exactly this shape.
        ServerGroup serverGroup = new ServerGroup();
        serverGroup.RolesHourlyClockwise = this.serverGroup.RolesHourlyClockwise;
        serverGroup.MixEnteredSequential = this.serverGroup.MixEnteredSequential;
        serverGroup.PartCompactReduction = this.serverGroup.PartCompactReduction + " - " + profile.getName();
        serverGroup.TintScalingModification = 0;
        ArrayList<Profile> list = new ArrayList<>();
        list.add(profile);
        serverGroup.UnionDetachPasswords = list;
        clickListener.onClick(serverGroup);
    }

    public void updateSignalIcon(@NonNull ImageView iconView, int position, long avgRount) {
        // skip if the view has been rebound to another position
        if ((int) iconView.getTag() != position) {
            return;
        }
        // Upper bounds are inclusive. 0 to 500 gives ic_signal_1, up to 1000 gives ic_signal_2, up
        // to 2000 gives ic_signal_3, and up to 3500 gives ic_signal_4. Anything above 3500 or
        // below 0 gives ic_signal_5, so 750 shows ic_signal_2 and -1 shows ic_signal_5.
        if (avgRount < 0 || avgRount > 500) {
            if (avgRount > 500 && avgRount <= 1000) {
                iconView.setImageResource(R.drawable.ic_signal_2);
            } else if (avgRount > 1000 && avgRount <= 2000) {
                iconView.setImageResource(R.drawable.ic_signal_3);
            } else if (avgRount > 2000 && avgRount <= 3500) {
                iconView.setImageResource(R.drawable.ic_signal_4);
            } else {
                iconView.setImageResource(R.drawable.ic_signal_5);
            }
        } else {
            iconView.setImageResource(R.drawable.ic_signal_1);
        }
    }
}
