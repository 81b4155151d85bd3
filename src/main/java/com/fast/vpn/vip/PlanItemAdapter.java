/*
 * RecyclerView adapter that shows one purchase plan card per
 * CocoaOffsetsOptional.OmitSwedishNominally_2 item, using the item list kept by
 * BaseRecyclerViewAdapter. refreshData replaces the list and redraws everything; each bound holder
 * writes the item's title, prices and discount into its card and wires the buy button to the
 * callback from setCallback. After a tap the button is disabled for one second, so taps in that
 * time do not reach the callback again.
 */
package com.fast.vpn.vip;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.base.BaseRecyclerViewAdapter;
import com.fast.vpn.common.base.BaseRecyclerViewHolder;

import java.util.List;

public class PlanItemAdapter extends BaseRecyclerViewAdapter<CocoaOffsetsOptional.OmitSwedishNominally_2> {

    /**
     * Receives the tapped plan; while null, a tap only triggers the one-second disable.
     */
    com.fast.vpn.common.ui.OmitSwedishNominally_2 mCallback = null;

    public PlanItemAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = null;

        final int layoutId = R.layout.v_plan_layout_item;
        // false leaves attaching to RecyclerView; mInflater comes from BaseRecyclerViewAdapter.
        convertView = mInflater.inflate(layoutId, parent, false);
        if (convertView == null) return null;
        // The parent is kept as the view's tag and also given to the holder.
        convertView.setTag(parent);


        return new ViewHolder(convertView, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder of another type or a null item is skipped, which leaves whatever the holder
        // showed before.
        if (holder == null || !(holder instanceof ViewHolder)) return;
        if (!(getItem(position) instanceof CocoaOffsetsOptional.OmitSwedishNominally_2)) return;
        ((ViewHolder) holder).setData(getItem(position));
    }

    public void refreshData(List<CocoaOffsetsOptional.OmitSwedishNominally_2> dataList) {
        // Clearing, adding, then notifying redraws the whole list with no per-item changes.
        clearDataList();
        addDataList(dataList);
        notifyDataSetChanged();
    }


    public CocoaOffsetsOptional.OmitSwedishNominally_2 getPlanCardDataByPosition(int pos) {
        return getItem(pos);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        private View mItemView;

        private TextView mSubTitle;

        private TextView mSubDiscount;
        private TextView mSubCurrentPrice;
        private TextView mOldPrice;

        private View mContainView;

        public ViewHolder(View itemView, ViewGroup parent) {
            super(itemView, parent);
            mContainView = itemView;
            // The click target is the mt_buy child, not the whole card.
            mItemView = itemView.findViewById(R.id.mt_buy);
            mSubTitle = (TextView) mContainView.findViewById(R.id.tv_title);
            mSubDiscount = (TextView) mContainView.findViewById(R.id.tv_sub_discount);
            mSubCurrentPrice = (TextView) mContainView.findViewById(R.id.tv_current_price);
            mOldPrice = (TextView) mContainView.findViewById(R.id.old_price);
        }

        public void setTitle(String title) {
            setTVText(mSubTitle, title);
        }

        public void setSubCurrentPrice(String currentPrice) {
            setTVText(mSubCurrentPrice, currentPrice);
        }

        public void setSubOldPrice(String oldPrice) {
            // The strike-through flag is applied on every bind, before the text is set.
            mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setTVText(mOldPrice, oldPrice);
        }

        public void setSubDiscount(String discount) {
            // An empty or null discount hides the label instead of showing blank text.
            if (TextUtils.isEmpty(discount)) {
                mSubDiscount.setVisibility(View.GONE);
                return;
            }
            setTVText(mSubDiscount, discount);
        }

        private void setTVText(TextView tv, final String string) {
            // Null or empty text becomes "", so setText never receives null.
            if (TextUtils.isEmpty(string)) {
                tv.setText("");
                return;
            }
            tv.setText(string);
        }

        public void setData(CocoaOffsetsOptional.OmitSwedishNominally_2 data) {
            if (data == null) return;

            setTitle(data.OmitSwedishNominally);

            // The "$" prefix is added before setTVText checks for empty, so the label is never
            // blank. Example: "4.99" shows as "$4.99".
            setSubCurrentPrice("$" + data.MixEnteredSequential);
            setSubOldPrice("$" + data.PartCompactReduction);
            setSubDiscount(data.RolesRotorsCommunication);

            // Each bind replaces the listener, so a tap reports the item bound last to this
            // holder.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.OmitSwedishNominally(data);
                    }
                    // Disabled after the callback runs and enabled again 1000 ms later by a
                    // Handler on the current thread, which is the main thread during a click.
                    v.setClickable(false);
                    try {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                v.setClickable(true);
                            }
                        }, 1000);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setCallback(com.fast.vpn.common.ui.OmitSwedishNominally_2 callback) {
        mCallback = callback;
    }
}
