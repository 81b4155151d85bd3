/*
 * Turns a list of integer drawer-entry ids into menu rows in a RecyclerView. onCreateViewHolder
 * inflates the row and keeps the first parent's context; onBindViewHolder stores the entry id in
 * the row's tag and calls initView, which maps ids 0 to 6 to a title string and icon. A click
 * reads the tag back and passes that id to the ValueCallback, so the id list is the only data the
 * rows and the click path share.
 */
package com.fast.vpn.drawer.adapter;

import android.content.Context;
import com.fast.vpn.options.ValueCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.free.smart.vpn.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {

    /**
     * Set once, from the first parent seen in onCreateViewHolder; initView reads resources through
     * it, which works because RecyclerView always creates a holder before binding it.
     */
    private Context mContext;
    private List<Integer> mList;
    private ValueCallback mListener;

    public DrawerAdapter() {
        this.mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The given list is kept by reference and no change notification is sent here, so the
     * RecyclerView only shows the new entries after it is told to refresh.
     */
    public void setList(List<Integer> list) {
        mList = list;
    }

    public void setListener(ValueCallback listener) {
        mListener = listener;
    }

    private void initView(DrawerViewHolder holder) {
        // The item view's tag holds the drawer entry id set in onBindViewHolder
        Integer action = (Integer) holder.itemView.getTag();
        // Unboxing the tag means a null tag would throw a NullPointerException; an id outside 0 to
        // 6 hits default and leaves whatever text and icon the recycled row already had.
        switch (action) {
            case 0:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_upgrade_to_vip));
                // Case 0 is the only entry that gets its own text color.
                holder.title.setTextColor(mContext.getResources().getColor(R.color.color_FFBC22));
                holder.icon.setImageResource(R.mipmap.usa_ic_vip2);
                break;
            case 1:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_apps_using_vpn));
                holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_proxy);
                break;
            case 2:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_feedback));
                holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_feedback);
                break;
            case 3:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_rate_us));
                holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_rate_us);
                break;
            case 4:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_share));
                holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_share);
                break;
            case 5:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_faq));
                holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_faq);
                break;
            case 6:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_about));
                holder.icon.setImageResource(R.mipmap.usa_ic_sidebar_about_us);
                break;
            default:
                break;
        }
    }

    private void initViewEvent(DrawerViewHolder holder) {
        // With no listener set, clicks are silently ignored.
        if (mListener != null) {
            // The tag is read at click time, so the id reported is the one from the holder's
            // latest binding, not the one it had when the listener was attached.
            Integer action = (Integer) holder.itemView.getTag();
            mListener.onValue(action);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerViewHolder holder, int position) {
        // The tag must be set before initView, which reads it to choose the row's content.
        holder.itemView.setTag(mList.get(position));
        initView(holder);
        // Each bind installs a fresh listener, replacing the one from the holder's previous
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initViewEvent(holder);
            }
        });
    }

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == mContext) {
            mContext = parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        return new DrawerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false));
    }

    /**
     * Caches the icon and title views so binding does not repeat findViewById.
     */
    class DrawerViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        DrawerViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_drawer_item);
            title = view.findViewById(R.id.tv_drawer_item);
        }
    }
}
