/*
 * Renders the smart-connect row at the top of the server list. A tap builds an auto group from the
 * stored list of server groups and hands it to the click listener. The list is read when the tap
 * happens, not when the item is created, so changes made to that list object before the tap are
 * included.
 */
package LannoTra;

import com.fast.vpn.common.cloud.ServerGroupHelper;
import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;

import androidx.annotation.NonNull;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.databinding.LayoutServerListSmartConnectItemBinding;

import java.util.List;

public class SmartConnectItem extends BindableItem<LayoutServerListSmartConnectItemBinding> {

    private List<ServerGroup> serverGroups;
    private com.fast.vpn.regions.ServerGroupClickListener listener;

    public SmartConnectItem(List<ServerGroup> serverGroups, com.fast.vpn.regions.ServerGroupClickListener listener) {
        this.serverGroups = serverGroups;
        this.listener = listener;
    }

    private void onSmartConnectClick(View v) {
        ServerGroup group = ServerGroupHelper.buildAutoGroup(serverGroups);
        listener.onClick(group);
    }

    @Override
    public void bind(@NonNull LayoutServerListSmartConnectItemBinding viewBinding, int position) {
        viewBinding.serverSmartContainer.setOnClickListener(this::onSmartConnectClick);
    }

    @NonNull
    @Override
    protected LayoutServerListSmartConnectItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListSmartConnectItemBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_smart_connect_item;
    }

}
