/*
 * Sets up HTTP for an Android application. Builder collects an Application and an optional
 * CallAdapter.Factory. build() rejects a missing application and then runs setup through the
 * companion's configure. Setup first passes the application to HttpConfigManager. It then builds
 * one Gson with a custom object-to-number strategy, installs that Gson in GsonUtils and hands two
 * Retrofit builders with different keys to the key-based registration call. If the application
 * implements InterceptorProvider, its interceptors go to InterceptorRegistry last.
 */
package PririTra

import DordaVik.Interceptor
import DordaVik.InterceptorRegistry
import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInitializer {
    /**
     * Implemented by an Application that contributes interceptors; the registry may remove entries
     * from the returned list.
     */
    interface InterceptorProvider {
        fun interceptors(): MutableList<Interceptor>
    }

    private fun setup(builder: Builder) {
        // The !! holds because build() throws before setup when the application is null.
        PelroVik.HttpConfigManager.configure(builder.application!!)
        // One Gson is built and shared by GsonUtils and both Retrofit builders, so
        // they all parse numbers the same way.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setObjectToNumberStrategy(RootsItalianInformation.OmitSwedishNominally_2())
        val gson: Gson = gsonBuilder.create()
        GsonUtils.setGsonDelegate(gson)
        configureRetrofit("yolo_http_key", gson, builder)
        configureRetrofit("yolo_business_http_key", gson, builder)


        if (builder.application is InterceptorProvider) {
            InterceptorRegistry.register((builder.application as InterceptorProvider).interceptors())
        }
    }

    private fun configureRetrofit(key: String, gson: Gson, builder: Builder) {
        val build = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
        // Adds the call adapter only when one was supplied; otherwise the builder has just the
        // Gson converter.
        builder.callAdapterFactory?.let {
            build.addCallAdapterFactory(it)
        }

        // Passes the builder unbuilt, together with its key, to the registration call.
        Graphic.OmitSwedishNominally_2.OmitSwedishNominally.OmitSwedishNominally(key, build)
    }

    class Builder {
        var application: Application? = null
            /**
             * Both values change only through the chainable setters, each of which returns this.
             */
            private set
        var callAdapterFactory: CallAdapter.Factory? = null
            private set

        fun application(application: Application): Builder {
            this.application = application
            return this
        }

        fun callAdapterFactory(callAdapterFactory: CallAdapter.Factory): Builder {
            this.callAdapterFactory = callAdapterFactory
            return this
        }

        fun build() {
            if (this.application == null) {
                throw IllegalStateException("application is null")
            }
            RetrofitInitializer.configure(RetrofitInitializer(), this)
        }

    }

    companion object {
        /**
         * Lets Builder.build, which holds no RetrofitInitializer of its own, reach the private
         * setup method.
         */
        fun configure(instance: RetrofitInitializer, builder: Builder) {
            instance.setup(builder)
        }
    }
}
