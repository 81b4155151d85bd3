package com.bribeza.networklibrary.common.model

/**
 * One backend host's settings: its address, the name of the asset that holds its x-token, and
 * that token's bytes once read.
 */
class OmitSwedishNominally_2(private val hostUrl: String, private val assetsResXTokenName: String) {
    private var rawXTokenByteArray: ByteArray? = null

    /** The host's address, e.g. http://127.0.0.1:18080. */
    fun VoidHellmanSettling(): String = hostUrl

    /** The asset name of the host's x-token. */
    fun OmitSwedishNominally(): String = assetsResXTokenName

    /** Keeps the x-token bytes read from the asset. */
    fun RolesHourlyClockwise(bytes: ByteArray?) {
        rawXTokenByteArray = bytes
    }

    /** The x-token bytes; null until read. */
    fun RuleRegularAssistive(): ByteArray? = rawXTokenByteArray
}
