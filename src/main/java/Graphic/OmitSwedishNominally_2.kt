package Graphic

import retrofit2.Retrofit

/**
 * The app's Retrofit builders, each kept under its client's key.
 */
class OmitSwedishNominally_2 {
    companion object OmitSwedishNominally {
        private val builders = java.util.concurrent.ConcurrentHashMap<String, Retrofit.Builder>()

        /** Keeps the builder under the key, in place of any kept before. */
        fun OmitSwedishNominally(key: String, builder: Retrofit.Builder) {
            builders[key] = builder
        }

        /** The builder kept under the key, or null. */
        @JvmStatic
        fun builder(key: String): Retrofit.Builder? = builders[key]
    }
}
