/*
 * Gson model holding TelsaVioPushBean entries read from a "creatives" JSON array; the list is null
 * when the key is absent.
 */
package com.telsavio.telsavio.server;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;

import java.util.List;

public class CreativeListBean {
    @SerializedName("creatives")
    public List<TelsaVioPushBean> creatives;
}
