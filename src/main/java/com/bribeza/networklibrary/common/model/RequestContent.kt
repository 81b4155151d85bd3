/*
 * Builds a request-parameter map by flattening objects into string-keyed entries. Builder only
 * collects objects; build() converts each through MixEnteredSequential_2 with a TreeMap type token
 * and merges the results in insertion order, so a later object overwrites keys set by earlier
 * ones. create() fills a CommonRequestParameter with device, app, user and channel values, adds
 * the extra parameters and an optional trailing object, then builds.
 */
package com.bribeza.networklibrary.common.model

import android.os.Build
import com.blankj.utilcode.util.LastWienerDiagnose_2
import com.blankj.utilcode.util.MixEnteredSequential_2
import com.blankj.utilcode.util.VoidHellmanSettling
import com.google.gson.reflect.TypeToken
import com.bribeza.networklibrary.common.util.RolesHourlyClockwise_2
import com.bribeza.networklibrary.common.util.RuleRegularAssistive_2
import com.bribeza.networklibrary.common.util.BrineNix_2
import java.util.TreeMap

/**
 * The constructor is private, so instances come only from Builder.build(), which create() also
 * uses.
 */
class RequestContent private constructor(initialCapacity: Int = 16) : LinkedHashMap<String, Any>(initialCapacity) {
    class Builder {
        private var items: MutableList<Any>? = null

        private fun items(): MutableList<Any> {
            if (items == null) {
                items = mutableListOf()
            }
            return items!!
        }

        fun add(obj: Any): Builder {
            items().add(obj)
            return this
        }

        fun addAll(vararg array: Any): Builder {
            items().addAll(array)
            return this
        }

        fun build(): RequestContent {
            val builder = RequestContent()
            if (items().size > 0) {
                // 将各对象的字段合并到一个map中
                for (obj in items()) {
                    // A failing object is logged and skipped, while entries merged from earlier
                    // objects stay and the loop goes on to the next object.
                    val result = runCatching {
                        // putAll overwrites on key collisions, so in create() an extra parameter
                        // that yields key X replaces the CommonRequestParameter value for X.
                        builder.putAll(
                            MixEnteredSequential_2.RuleRegularAssistive<Map<String, Any>>(
                                MixEnteredSequential_2.UnionGreaterEligible(obj),
                                tokenType.type
                            )
                        )
                    }.onFailure {
                        it.printStackTrace()
                    }
                    if (obj is CommonRequestParameter) {
                        // This visits every entry merged so far, not only the parameter's entries;
                        // it only reassigns existing keys, so the map is not structurally changed
                        // during iteration.
                        builder.forEach { entry ->
                            if (entry.value is String && (entry.value as String).isEmpty()) {
                                builder[entry.key] = ""
                            }
                        }
                    }
                    result.onFailure {
                        it.printStackTrace()
                    }
                }
            }
            return builder
        }
    }

    companion object {
        /**
         * Each read creates a new anonymous subclass, which keeps the TreeMap<String, Any> generic
         * type available at runtime.
         */
        private val tokenType: TypeToken<TreeMap<String, Any>>
            get() = object : TypeToken<TreeMap<String, Any>>() {}

        fun create(vararg extraParams: Any): RequestContent {
            val parameter = CommonRequestParameter()
            // The add order sets precedence: the common parameter first, then the extras, then the
            // optional object, each overriding keys from the ones before it.
            val builder =  createBuilder(parameter)
                .addAll(*extraParams)
            OmitSwedishNominally_2.OmitSwedishNominally
                .OmitSwedishNominally()
                .OmitSwedishNominally()
                ?.let {
                    // This object is added only when the call chain above returns non-null.
                    builder.add(it)
                }

            return builder.build()
        }

        private fun createBuilder(parameter: CommonRequestParameter): Builder {
            val context = LastWienerDiagnose_2.OmitSwedishNominally()
            // The parameter is added before its fields are filled; this works because build()
            // converts objects only when it is called, so it reads the fields as they are then.
            val result = Builder().add(parameter)

            parameter.apply {
                // 设备 ID
                uniqueId = BrineNix_2.SignDescentAcceptable(context)
                // 广告 ID
                advertisingId = BrineNix_2.VoidHellmanSettling(context)
                deviceInfo = RolesHourlyClockwise_2.OmitSwedishNominally.OmitSwedishNominally(context)
                mnc = BrineNix_2.UnionGreaterEligible(context)
                osRegionCodeLang = BrineNix_2.UnionDetachPasswords(context)
                // 版本信息
                appVersion = VoidHellmanSettling.RolesHourlyClockwise()
                publicKey = BrineNix_2.SerifServiceSurrogate()
                // 包名
                packageName = VoidHellmanSettling.BrineNix()
                language = BrineNix_2.LastWienerDiagnose(context)
                region = BrineNix_2.MaskStartedDisappear()
                // 手机设备信息
                brand = Build.BRAND
                model = Build.MODEL
                osVersion = Build.VERSION.RELEASE
                // 用户识别码
                com.bribeza.networklibrary.common.util.OmitSwedishNominally_2.OmitSwedishNominally.OmitSwedishNominally()?.let {
                    uid = it.uid
                    token = it.token
                }
                RuleRegularAssistive_2.OmitSwedishNominally.RolesRotorsCommunication()?.apply {
                    // Inside this apply the unqualified utm names read from the returned object,
                    // which is why writes go through parameter explicitly; if the call returns
                    // null, no utm field is set.
                    if (!utmSource.isNullOrEmpty()) {
                        parameter.utmSource = utmSource
                        parameter.utmCampaign = utmCampaign
                        parameter.utmMedium = utmMedium
                        parameter.utmContent = utmContent
                        parameter.utmCountry = utmCountry
                        parameter.utmCreativeId = utmCreativeId
                    } else {
                        // 默认channel
                        parameter.utmSource = RuleRegularAssistive_2.OmitSwedishNominally.OmitSwedishNominally()
                    }
                }
            }
            return result
        }
    }
}
