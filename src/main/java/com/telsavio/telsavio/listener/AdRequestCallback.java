package com.telsavio.telsavio.listener;

import android.content.Context;

/**
 * Single callback carrying the placement ID and a type string.
 */
public interface AdRequestCallback {
   /**
    * 请求结果
    *
    * @param context
    * @param placementID 广告索引
    * @param type
    */
   void onResult(Context context, String placementID, String type);
}
