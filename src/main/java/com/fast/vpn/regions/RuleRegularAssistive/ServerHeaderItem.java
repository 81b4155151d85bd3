/*
 * Header row of an expandable server section. It shows the group's flag and name, an arrow and
 * divider that follow the ExpandableGroup's state, and a status icon marking whether the selected
 * group is this header's group. ExpandableGroup hands itself in through setExpandableGroup, and
 * bind reads it. The arrow click toggles expansion and redraws the row in place. A click anywhere
 * else in the row passes a group from ServerGroupHelper.buildSmartConnectGroup to the listener.
 */
package com.fast.vpn.regions.RuleRegularAssistive;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.common.tool.RolesRotorsCommunication_2;
import com.fast.vpn.databinding.LayoutServerListHeaderBinding;
import com.fast.vpn.regions.ServerGroupClickListener;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.viewbinding.BindableItem;

import org.jetbrains.annotations.NotNull;

public class ServerHeaderItem extends BindableItem<LayoutServerListHeaderBinding> implements ExpandableItem {

    /**
     * Assigned through setExpandableGroup and read during binding without a null check, so
     * it must be set before the first bind.
     */
    private ExpandableGroup expandableGroup;
    /**
     * Holds the copy from copyAsHeader, not the group passed in, so its TintScalingModification is
     * always 1.
     */
    private ServerGroup serverGroup;
    private ServerGroupClickListener clickListener;

    public ServerHeaderItem(ServerGroup group, ServerGroupClickListener listener) {
        this.serverGroup = copyAsHeader(group);
        this.clickListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_header;
    }

    @Override
    protected LayoutServerListHeaderBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListHeaderBinding binding, int position) {
        binding.serverHeaderExpandBtn.setOnClickListener(view -> onExpandClick(binding, view));
        binding.serverHeaderContainer.setOnClickListener(this::onHeaderClick);

        // Rotation 0 means expanded and -90 means collapsed. INVISIBLE keeps the divider's space,
        // so the row height stays the same in both states.
        binding.serverHeaderExpandBtn.setRotation(expandableGroup.isExpanded() ? 0 : -90);
        binding.serverHeaderDivider.setVisibility(expandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);

        RolesRotorsCommunication_2.BrineNix(binding.serverHeaderFlag, serverGroup.RolesHourlyClockwise);
        binding.serverHeaderCountryName.setText(serverGroup.PartCompactReduction);
        binding.serverItemStatusView.setImageResource(isSelected() ? R.mipmap.usa_ic_region_selected : R.mipmap.usa_ic_region_normal);
    }

    private void onExpandClick(LayoutServerListHeaderBinding binding, View v) {
        // The state is toggled first, then the arrow and divider are redrawn from the new state,
        // so the row changes at once without a rebind.
        expandableGroup.onToggleExpanded();
        binding.serverHeaderExpandBtn.setRotation(expandableGroup.isExpanded() ? 0 : -90);
        binding.serverHeaderDivider.setVisibility(expandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);
    }

    private void onHeaderClick(View v) {
        // A new group is built on each click from the stored header copy and the value of its
        // EaseTraitsReceiving.
        ServerGroup serverGroup = ServerGroupHelper.buildSmartConnectGroup(this.serverGroup, this.serverGroup.EaseTraitsReceiving());
        clickListener.onClick(serverGroup);
    }

    private boolean isSelected() {
        ServerGroup serverGroup = ServerGroupHelper.getSelectedServerGroup();
        // A header can only match a selected group whose TintScalingModification is 1. A selected
        // single-server group, which has 0, leaves every header unselected. Otherwise the match is
        // on MixEnteredSequential alone.
        if (serverGroup.TintScalingModification != 1) {
            return false;
        }
        if (TextUtils.equals(serverGroup.MixEnteredSequential, this.serverGroup.MixEnteredSequential)) {
            return true;
        }
        return false;
    }

    @NotNull
    private static ServerGroup copyAsHeader(ServerGroup serverGroup) {
        ServerGroup header = new ServerGroup();
        header.RolesHourlyClockwise = serverGroup.RolesHourlyClockwise;
        header.MixEnteredSequential = serverGroup.MixEnteredSequential;
        header.PartCompactReduction = serverGroup.PartCompactReduction;
        // Setting 1 here is what lets isSelected treat this copy as a header-kind group.
        header.TintScalingModification = 1;
        // The list reference is assigned, not copied, so the header and the source group share the
        // same UnionDetachPasswords list.
        header.UnionDetachPasswords = serverGroup.UnionDetachPasswords;
        return header;
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup expandableGroup) {
        this.expandableGroup = expandableGroup;
    }
}
