/*
 * RecyclerView adapter that shows each share channel as an icon and a label. Tapping a row passes
 * that channel to ShareIntentHelper.share with the invite message and title. Data arrives through
 * setDataList, which swaps the list and redraws everything. Rows are inflated from one item
 * layout, and each holder caches its two views.
 */
package com.fast.vpn.common.more.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.vpn.common.R;

import java.util.ArrayList;
import java.util.List;

public class ShareChannelAdapter extends RecyclerView.Adapter<ShareChannelAdapter.ChannelViewHolder> {

    /**
     * The list starts empty, so getItemCount is 0 until channels load.
     */
    private List<ShareChannelInfo> mDataList = new ArrayList<>();

    /**
     * This context must be an Activity: the click handler casts it, so an application context
     * would throw ClassCastException on tap.
     */
    private Context mContext;

    ShareChannelAdapter(Context context) {
        mContext = context;
    }

    private ShareChannelInfo getItem(int position) {
        // An empty list gives null, which makes onBindViewHolder skip the row.
        return (mDataList == null || mDataList.size() == 0) ? null : mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return (mDataList == null) ? 0 : mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setDataList(@NonNull List<ShareChannelInfo> channelInfos){
        if (channelInfos == null){
            return;
        }
        // The caller's list is kept by reference rather than copied. Later changes to it show up
        // on the next bind, and a null argument leaves the old data in place.
        mDataList = channelInfos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // Only NullPointerException is caught; it is printed and the row is left partly bound.
        try {
            final ShareChannelInfo channel = getItem(position);
            if (channel == null){
                return;
            }
            holder.iconView.setImageDrawable(channel.getIcon());
            holder.labelView.setText(channel.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The handler uses the channel captured at bind time, not a fresh lookup by
                    // position.
                    ShareIntentHelper.share((Activity) mContext, channel, R.string.invite_friend_msg,mContext.getResources().getString(R.string.invite_share_title));
                }
            });
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while letting RecyclerView attach the row itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.invite_channel_grid_item, parent, false);
        return new ChannelViewHolder(view);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView labelView;

        ChannelViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.invite_app_iv);
            labelView = (TextView) itemView.findViewById(R.id.invite_app_tv);
        }
    }
}
