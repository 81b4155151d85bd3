/*
 * A single list row that holds no display data. A click on its container passes the listener a
 * group built by ServerGroupHelper.buildAutoGroup from the list given at construction. The field
 * keeps that list's reference, so the group reflects whatever the list holds when the click
 * happens.
 */
package com.fast.vpn.regions.RuleRegularAssistive;

import android.view.View;

import androidx.annotation.NonNull;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.databinding.LayoutServerListSmartConnectItemBinding;
import com.fast.vpn.regions.ServerGroupClickListener;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;

public class SmartConnectItem extends BindableItem<LayoutServerListSmartConnectItemBinding> {

    private List<ServerGroup> serverGroups;
    private ServerGroupClickListener clickListener;
    public SmartConnectItem(List<ServerGroup> groupList, ServerGroupClickListener listener) {
        this.serverGroups = groupList;
        this.clickListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_smart_connect_item;
    }

    @Override
    protected LayoutServerListSmartConnectItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListSmartConnectItemBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListSmartConnectItemBinding binding, int position) {
        // Binding only sets the click handler; nothing else in the row depends on position or
        // data.
        binding.serverSmartContainer.setOnClickListener(this::onSmartClick);
    }

    private void onSmartClick(View v) {
        // The group is built anew on every click rather than once at construction.
        clickListener.onClick(ServerGroupHelper.buildAutoGroup(serverGroups));
    }
}
