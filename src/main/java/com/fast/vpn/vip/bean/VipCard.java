/*
 * Inflates a subscription offer card into itself and shows a title, a discount, a current price, a
 * struck-through original price and a third text line. Every constructor runs setup, so the five
 * view fields are filled before any setter can run. setData spreads one VipCardData over the
 * per-field setters, and each setter writes through setTVText.
 */
package com.fast.vpn.vip.bean;

import CocoaOffsetsOptional.VipCardData;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.free.smart.vpn.R;

public class VipCard extends RelativeLayout {

    private TextView mSubTitle;

    private TextView mSubDiscount;

    private TextView mTvSubOriginalPrice;

    private TextView mTvSubCurrentPrice;

    private TextView mSubTitle3;

    private View mContainView;

    public VipCard(@NonNull final Context context) {
        super(context);
        setup();
    }

    public VipCard(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public VipCard(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        // Because this card is passed as the root, the inflated views become its children and
        // mContainView is the card itself, so the lookups below search its own subtree.
        mContainView = RelativeLayout.inflate(getContext(), R.layout.v_vip_layout, this);
        mSubTitle = mContainView.findViewById(R.id.tv_sub_title);
        mSubDiscount = mContainView.findViewById(R.id.tv_sub_discount);
        mTvSubCurrentPrice = mContainView.findViewById(R.id.tv_current_price);
        mTvSubOriginalPrice = mContainView.findViewById(R.id.tv_original_price);
        // setFlags replaces the paint's existing flags with strike-through plus anti-alias, so the
        // original price is drawn crossed out.
        mTvSubOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mSubTitle3 = mContainView.findViewById(R.id.tv_sub_title_3);
    }

    /**
     * A null data returns early and keeps whatever texts are already shown. Both prices get a
     * "$US" prefix, so a currentPrice of 4.99 shows as $US4.99.
     */
    public void setData(@Nullable VipCardData data) {
        if (data == null) {
            return;
        }
        setSubTitle(data.title);
        setSubDiscount(data.discount);
        setTvSubCurrentPrice("$US" + data.currentPrice);
        setTvSubOriginalPrice("$US" + data.originalPrice);
        setSubTitle3(data.subTitle3);
    }

    public void setSubDiscount(String discount) {
        setTVText(mSubDiscount, discount);
    }

    public void setSubTitle(String subTitle) {
        setTVText(mSubTitle, subTitle);
    }

    public void setSubTitle3(String subTitle3) {
        setTVText(mSubTitle3, subTitle3);
    }

    public void setTvSubCurrentPrice(String tvSubCurrentPrice) {
        setTVText(mTvSubCurrentPrice, tvSubCurrentPrice);
    }

    public void setTvSubOriginalPrice(String tvSubOriginalPrice) {
        setTVText(mTvSubOriginalPrice, tvSubOriginalPrice);
    }

    /**
     * Null and empty text both become "", so a missing field blanks its view instead of leaving
     * earlier text in place.
     */
    private void setTVText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setText("");
        } else {
            view.setText(text);
        }
    }
}
