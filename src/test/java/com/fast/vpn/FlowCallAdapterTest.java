/*
 * Builds a Retrofit client against the local backend, taking the base url from the http_business
 * system property. Its call adapter factory picks one of the app's Flow adapters by return type.
 * The Api interface declares one endpoint that answers and one that returns 404. Each call is
 * collected with first, which blocks until the Flow's first emission or rethrows what the Flow
 * throws.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bribeza.repository.http.model.common.HttpResult;
import com.bribeza.repository.http.retrofit.adapter.flow.BodyCallAdapter;
import com.bribeza.repository.http.retrofit.adapter.flow.ResponseCallAdapter;
import com.bribeza.repository.http.util.DataSourceExtensionKt;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit service methods returning Flow emit the backend's parsed body, or fail with its HTTP error. */
@RunWith(RobolectricTestRunner.class)
public class FlowCallAdapterTest {

    /**
     * Both methods post an empty JSON object; the backend answers the second path with a 404.
     */
    interface Api {
        @POST("api/app/cloud_config")
        Flow<HttpResult<JsonObject>> cloudConfig(@Body JsonObject body);

        @POST("api/app/none")
        Flow<Response<JsonObject>> none(@Body JsonObject body);
    }

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void flowEmitsTheParsedBodyOrTheHttpError() throws Exception {
        Api api = new Retrofit.Builder().baseUrl(System.getProperty("http_business") + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // For Flow<X>, inner is X. If X is Response<Y>, ResponseCallAdapter gets
                        // Y; otherwise BodyCallAdapter gets X. For example,
                        // Flow<HttpResult<JsonObject>> picks BodyCallAdapter with
                        // HttpResult<JsonObject>, and Flow<Response<JsonObject>> picks
                        // ResponseCallAdapter with JsonObject. The casts need parameterized return
                        // types, which both methods have.
                        Type inner = getParameterUpperBound(0, (ParameterizedType) type);
                        return getRawType(inner) == Response.class
                                ? new ResponseCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) inner))
                                : new BodyCallAdapter<>(inner);
                    }
                }).build().create(Api.class);
        // vpn_time_normal in stubs/backend/data/cloud_config.json
        JsonObject config = first(DataSourceExtensionKt.execute(api.cloudConfig(new JsonObject())));
        // execute turned the Flow of HttpResult<JsonObject> into a Flow of the JsonObject, so the
        // config field is read directly from it.
        assertEquals(3600, config.get("vpn_time_normal").getAsInt());
        try {
            // Even with Response as the emitted type, the 404 comes out as an HttpException thrown
            // during collection; reaching fail means the adapter emitted a value instead.
            first(api.none(new JsonObject()));
            fail("a 404 is no value");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    /**
     * runBlocking hands its continuation next to FlowKt.first, which is how Java calls the suspend
     * function first; it returns the first value and throws NoSuchElementException if the Flow is
     * empty.
     */
    private static <T> T first(Flow<T> flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> FlowKt.first(flow, next));
    }
}
