/*
 * Builds flat, string-keyed request parameter maps by flattening arbitrary objects through a JSON
 * round trip. Callers give objects to the Builder, either directly or through create and
 * createCommon. build serializes each object with Gson, reads it back as a sorted map and merges
 * the entries in the order the objects were added, so a later object's value replaces an earlier
 * one's for the same key. createCommon adds a device and app snapshot first, then the caller's
 * extras, then any common params from the factory.
 */
package com.bribeza.repository.http.model.common

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.bribeza.repository.http.util.DeviceUtils
import com.bribeza.repository.http.util.MccResolver
import java.util.TreeMap

/**
 * The private constructor means Builder.build is the only way to get an instance; LinkedHashMap
 * keeps keys in first-insertion order.
 */
class RequestContent private constructor() :
    LinkedHashMap<String, Any>() {
    companion object {

        /**
         * Each argument is an object whose fields become entries, not a key or a value on its own.
         */
        fun create(vararg extraParams: Any): RequestContent {
            return Builder().addParams(*extraParams).build()
        }

        /**
         * 拼装公共的通用参数
         *
         * @return RequestContent MutableMap
         */
        fun createCommon(vararg extraParams: Any): RequestContent {
            // CommonRequest is added first, so extras or factory params with the same key override
            // its fields.
            val needParams = CommonRequest()
            val builder = Builder()
            val application = Utils.getApp()

            needParams.did = DeviceUtils.getUniqueID(application)
            needParams.gaid = DeviceUtils.getAdvertisingId(application)
            needParams.mcc = MccResolver.resolve(application)
            needParams.mnc = DeviceUtils.getMnc(application)
            needParams.lang = DeviceUtils.getOSRegionCodeLang(application)
            needParams.cv = AppUtils.getAppVersionName()
            needParams.ts = DeviceUtils.getTs()
            needParams.pkg = AppUtils.getAppPackageName()
            needParams.rooted = DeviceUtils.isRooted(application)
            needParams.isVPNUsed = DeviceUtils.isVPNUsed()
            needParams.phoneBrand = Build.BRAND
            needParams.phoneModel = Build.MODEL
            needParams.osVer = Build.VERSION.RELEASE
            // The empty-string substitution in build runs when CommonRequest is merged, before any
            // extras, so empty strings from extras or factory params stay as they are.
            builder.addParam(needParams).addParams(*extraParams)

            // The factory's params are added last and win on key clashes; a null result adds
            // nothing.
            AppParamsFactory.getParams()
                .createCommonParams()?.apply {
                    builder.addParam(this)
                }
            return builder.build()
        }

        /**
         * The anonymous subclass keeps the generic TreeMap<String, Any> type so Gson can
         * deserialize into it; because it is a TreeMap, each object's new keys enter the result in
         * sorted key order.
         */
        private fun getTypeToken(): TypeToken<TreeMap<String, Any>> {
            return object : TypeToken<TreeMap<String, Any>>(){}
        }
    }

    class Builder {
        private var params: MutableList<Any>? = null

        /**
         * Creates the list on first use, so params is non-null after any call here.
         */
        private fun getParams(): MutableList<Any> {
            if (params == null) {
                params = ArrayList()
            }
            return params!!
        }


        fun addParam(obj: Any): Builder {
            getParams().add(obj)
            return this
        }

        /**
         * 添加给接口服务器的参数
         */
        fun addParams(vararg array: Any) : Builder {
            getParams().addAll(array.asList())
            return this
        }

        /**
         * Each object is merged with a JSON round trip and putAll. If serializing or parsing
         * throws, for example for an object that encodes to a JSON array or primitive, the stack
         * trace is printed and that object adds nothing while the rest still merge.
         */
        fun build(): RequestContent {
            val parameters = RequestContent()
            if (getParams().size > 0) {
                getParams().forEach {
                    try {
                        parameters.putAll(
                            GsonUtils.fromJson(
                                GsonUtils.toJson(it),
                                RequestContent.getTypeToken().type
                            )
                        )
                    }catch (any: Throwable){
                        any.printStackTrace()
                    }

                    // The scan covers every key merged so far, so with CommonRequest first it only
                    // touches that object's fields; for example, lang "" becomes "empty".
                    // Assigning to an existing key is not a structural change, so iterating keys
                    // at the same time does not fail.
                    if(it is CommonRequest){
                        //修正参数，把空字符串替换为 "empty"
                        parameters.keys.forEach { key ->
                            parameters[key]?.apply {
                                if(this is String && this.isEmpty()){
                                    parameters[key] = "empty"
                                }
                            }
                        }
                    }
                }
            }
            return parameters
        }
    }
}
