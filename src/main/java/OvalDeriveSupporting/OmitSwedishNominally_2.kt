package OvalDeriveSupporting

import android.content.Context
import com.bribeza.networklibrary.common.model.OmitSwedishNominally_2 as ClientConfig

/**
 * Reads the backend settings of the app: the string resources http_business and http_common give
 * the hosts (a system property of the same name overrides each, e.g. for tests), and
 * http_business_x_token / http_common_x_token name the assets that hold their x-tokens.
 */
object OmitSwedishNominally_2 {

    class HttpConfig(private val business: ClientConfig, private val common: ClientConfig) {
        fun OmitSwedishNominally(): ClientConfig = business
        fun RolesRotorsCommunication(): ClientConfig = common
    }

    /**
     * flavor is not used: the app has one set of hosts.
     */
    fun FoldBrowseUnadjusted(context: Context, flavor: String?): HttpConfig =
        HttpConfig(client(context, "http_business"), client(context, "http_common"))

    private fun client(context: Context, key: String): ClientConfig =
        ClientConfig(System.getProperty(key) ?: string(context, key), string(context, key + "_x_token"))

    /**
     * An empty string when the resource is missing.
     */
    private fun string(context: Context, name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    /**
     * The bytes of the named asset; null when it can't be read.
     */
    fun SignDescentAcceptable(context: Context, name: String): ByteArray? =
        runCatching { context.assets.open(name).use { it.readBytes() } }.getOrNull()
}
