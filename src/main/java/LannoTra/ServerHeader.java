/*
 * Renders a collapsible header row for one server group in a Groupie list and routes two kinds of
 * click. Tapping the expand button toggles the ExpandableGroup and redraws the arrow and divider.
 * Tapping the rest of the row hands a smart-connect group, built from this group, to the shared
 * click listener. The item keeps its own copy of the group, marked type 1, so the selection check
 * can tell headers apart from single-server rows, which use type 0.
 */
package LannoTra;

import CeFieldsDuration.RolesRotorsCommunication_2;
import com.fast.vpn.common.cloud.ServerGroupHelper;

import com.xwray.groupie.viewbinding.BindableItem;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.regions.server.bean.ServerGroup;
import com.fast.vpn.databinding.LayoutServerListHeaderBinding;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.ExpandableGroup;

import org.jetbrains.annotations.NotNull;

public class ServerHeader extends BindableItem<LayoutServerListHeaderBinding>
        implements ExpandableItem {

    private ServerGroup group;
    private com.fast.vpn.regions.ServerGroupClickListener listener;

    /**
     * Set through setExpandableGroup; must be present before binding, which dereferences it.
     */
    private ExpandableGroup expandableGroup;

    public ServerHeader(ServerGroup group, com.fast.vpn.regions.ServerGroupClickListener listener) {
        this.group = copyGroup(group);
        this.listener = listener;
    }

    /**
     * Selected only when the globally selected group is a whole-group choice (type 1) and has the
     * same groupId; TextUtils.equals also treats two null ids as equal.
     */
    private boolean isSelected() {
        ServerGroup selectedGroup = ServerGroupHelper.getSelectedServerGroup();
        if (selectedGroup.type != 1) {
            return false;
        }
        if (TextUtils.equals(selectedGroup.groupId,
                group.groupId)) {
            return true;
        }
        return false;
    }

    /**
     * Toggles first and then reads isExpanded, so the view matches the new state: expanded gives a
     * 0° arrow and a visible divider, collapsed gives -90° and an invisible divider, as in bind.
     */
    private void onExpandClick(LayoutServerListHeaderBinding viewBinding, View ignore) {
        expandableGroup.onToggleExpanded();
        viewBinding.serverHeaderExpandBtn
                .setRotation(expandableGroup.isExpanded() ? 0.f : -90.f);
        viewBinding.serverHeaderDivider
                .setVisibility(expandableGroup.isExpanded() ?
                        View.VISIBLE : View.INVISIBLE);
    }

    @NotNull
    private static ServerGroup copyGroup(ServerGroup group) {
        ServerGroup g = new ServerGroup();
        g.isoCode = group.isoCode;
        g.groupId = group.groupId;
        g.desc = group.desc;
        // Forced to 1 whatever the source type, which is what isSelected compares against.
        g.type = 1;
        g.setSortIndex(group.getSortIndex());
        g.servers = group.servers;
        return g;
    }

    /**
     * The smart-connect group is rebuilt on every tap from the copied group and its VIP flag.
     */
    private void onHeaderClick(View v) {
        ServerGroup selectedGroup = ServerGroupHelper.buildSmartConnectGroup(group, group.isVip());
        listener.onClick(selectedGroup);
    }

    @Override
    public void bind(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        viewBinding.serverHeaderExpandBtn.setOnClickListener(v -> onExpandClick(viewBinding, v));
        viewBinding.serverHeaderContainer.setOnClickListener(this::onHeaderClick);
        // Repeats the rotation and divider rule from onExpandClick so a recycled view shows the
        // current expanded state; change both places together.
        viewBinding.serverHeaderExpandBtn
                .setRotation(expandableGroup.isExpanded() ? 0.f : -90.f);
        viewBinding.serverHeaderDivider
                .setVisibility(expandableGroup.isExpanded() ?
                        View.VISIBLE : View.INVISIBLE);

        RolesRotorsCommunication_2.BrineNix(viewBinding.serverHeaderFlag,
                group.isoCode);
        viewBinding.serverHeaderCountryName.setText(group.desc);
        viewBinding.serverItemStatusView
                .setImageResource(isSelected() ?
                        R.mipmap.usa_ic_region_selected
                        : R.mipmap.usa_ic_region_normal);
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup group) {
        expandableGroup = group;
    }

    @NonNull
    @Override
    protected LayoutServerListHeaderBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_header;
    }
}
