package com.bribeza.repository.http.model.common

/**
 * The device and app fields every request carries, under their names on the wire.
 */
class CommonRequest {
    var did: String? = null
    var gaid: String? = null
    var mcc: String? = null
    var mnc: String? = null
    var lang: String? = null
    var cv: String? = null
    var ts: Long = 0
    var pkg: String? = null
    var rooted: Boolean = false
    var isVPNUsed: Boolean = false
    var phoneBrand: String? = null
    var phoneModel: String? = null
    var osVer: String? = null
}
