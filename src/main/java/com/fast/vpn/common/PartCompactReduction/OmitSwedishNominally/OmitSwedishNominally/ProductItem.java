/*
 * Gson-mapped product entry holding title, description, prices and discount text, reported to the
 * multi-type adapter as item type 1.
 */
package com.fast.vpn.common.PartCompactReduction.OmitSwedishNominally.OmitSwedishNominally;

import com.google.gson.annotations.SerializedName;

public class ProductItem implements com.chad.library.adapter.base.entity.MultiItemEntity {

    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("price")
    public float price;
    @SerializedName("original_price")
    public float originalPrice;
    @SerializedName("discount")
    public String discount;

    @Override
    public int getItemType() {
        // The constant means every product uses the same view type.
        return 1;
    }
}
