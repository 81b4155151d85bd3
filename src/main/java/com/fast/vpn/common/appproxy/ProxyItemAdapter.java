/*
 * A RecyclerView adapter that shows each NamedItem as an icon, a name and a dot marking its
 * enabled flag. notifyListWithData fills the single list in place, with the back list first and
 * the front list after it. A row tap or switchAllAppProxySelectStatus changes flags, and then
 * saveProxyToLocal rebuilds the list of disabled packages, updates ProxyAppManager.allowedAppCount
 * and saves the list. The views are redrawn and the listener is notified, and the activity then
 * reads the same static counts for its header.
 */
package com.fast.vpn.common.appproxy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.vpn.common.R;
import com.fast.vpn.common.bean.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps. A tap flips one row, writes the resulting package list through
 * ProxyAppManager and notifies the listener.
 */
public class ProxyItemAdapter extends RecyclerView.Adapter<ProxyItemAdapter.ProxyViewHolder> {
    private Context mContext;
    /**
     * Never reassigned, only cleared and refilled, so the object saveProxyToLocal locks on stays
     * the same.
     */
    private List<NamedItem> mDataList = new ArrayList<>();
    private ProxyChangeListener mOnProxyChangeListener;

    ProxyItemAdapter(Context context) {
        mContext = context;
    }

    class ProxyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView switchDot;

        ProxyViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.app_proxy_app_icon_iv);
            nameView = itemView.findViewById(R.id.app_proxy_app_name_tv);
            switchDot = itemView.findViewById(R.id.app_proxy_switch_dot);
        }
    }

    @Nullable
    private NamedItem getItem(int position) {
        // An empty list returns null, which makes onBindViewHolder skip the row; an out-of-range
        // position on a non-empty list still throws from get.
        if (mDataList == null || mDataList.size() == 0)
            return null;
        return mDataList.get(position);
    }

    /**
     * Copies newInfo's flag onto every row with the same uid. It then collects
     * the packages of rows whose flag is false and whose package name is non-empty. Passing null
     * only recollects.
     */
    private void saveProxyToLocal(@Nullable NamedItem newInfo) {
        synchronized (mDataList) {
            List<String> packageList = new ArrayList<>();
            for (NamedItem appInfo : mDataList) {
                // Update proxy status
                if (newInfo != null && newInfo.uid == appInfo.uid)
                    appInfo.enabled = newInfo.enabled;
                if (!appInfo.enabled && !TextUtils.isEmpty(appInfo.key))
                    packageList.add(appInfo.key);
            }
            // Count is total minus collected, e.g. totalAppCount 40 with 28 collected
            // packages stores 12. A row with an empty package name is never collected, so it
            // always adds to the count.
            ProxyAppManager.allowedAppCount = ProxyAppManager.totalAppCount - packageList.size();
            // The count is written before the save, so a listener that reads it afterwards sees
            // the new value.
            ProxyAppManager.saveProxyApps(packageList);
        }
    }

    private void switchItemState(ProxyViewHolder holder, Boolean state) {
        if (state)
            holder.switchDot.setImageResource(R.mipmap.usa_ic_region_selected);
        else
            holder.switchDot.setImageResource(R.mipmap.usa_ic_region_normal);
    }

    @Override
    public int getItemCount() {
        if(mDataList == null)
            return 0;
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Both lists must be non-null, since addAll rejects null; the activity loader can pass one
     * null list through.
     */
    public void notifyListWithData(List<NamedItem> frontList, List<NamedItem> backList) {
        mDataList.clear();
        mDataList.addAll(backList);
        mDataList.addAll(frontList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ProxyViewHolder holder, int position) {
        try {
            final NamedItem appInfo = getItem(position);
            if (appInfo == null) return;
            holder.iconView.setImageDrawable(appInfo.icon);
            holder.nameView.setText(appInfo.name);
            switchItemState(holder, appInfo.enabled);
            // The listener is reattached on every bind so a recycled view acts on its current row,
            // not an earlier one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before saving so that saveProxyToLocal copies the new
                    // value to rows with the same uid.
                    appInfo.enabled = !appInfo.enabled;
                    saveProxyToLocal(appInfo);
                    // The whole list is redrawn rather than one row, because rows sharing the uid
                    // may also have changed.
                    notifyDataSetChanged();
                    if (mOnProxyChangeListener != null)
                        mOnProxyChangeListener.onProxyChange();
                }
            });
            holder.itemView.setTag(appInfo);
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ProxyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.proxy_app_item,
                viewGroup, false);
        return new ProxyViewHolder(itemView);
    }

    public void setOnProxyChangeListener(ProxyChangeListener listener) {
        this.mOnProxyChangeListener = listener;
    }

    public void switchAllAppProxySelectStatus(boolean isSelect) {
        for (NamedItem appInfo : mDataList) {
            appInfo.enabled = isSelect;
        }
        // Passes null because every flag is already set above, so the save only recollects the
        // disabled packages.
        saveProxyToLocal(null);
        notifyDataSetChanged();
        if (mOnProxyChangeListener != null)
            mOnProxyChangeListener.onProxyChange();
    }
}
