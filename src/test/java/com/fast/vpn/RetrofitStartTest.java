/*
 * Checks that app start registers Retrofit builders under two keys. The business builder is
 * pointed at the backend address from the http_business system property and fetches the cloud
 * config. Both its reply and GsonUtils must keep whole numbers as integers.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The app's start registers its Retrofit builders, which read numbers with the app's Gson strategy. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitStartTest {

    /**
     * A minimal endpoint declaration, so the test can call the cloud config through the app's
     * builder.
     */
    interface Api {
        @GET("api/app/cloud_config")
        Call<Map<String, Object>> cloudConfig();
    }

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void startRegistersTheBuildersForBothHosts() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(1));
        assertNotNull(Graphic.OmitSwedishNominally_2.builder("yolo_http_key"));
        Retrofit retrofit = Graphic.OmitSwedishNominally_2.builder("yolo_business_http_key")
                .baseUrl(System.getProperty("http_business") + "/").build();
        Map<String, Object> reply = retrofit.create(Api.class).cloudConfig().execute().body();
        // whole numbers come as Int, not Gson's default Double
        assertEquals(0, reply.get("error"));
        // The same check on GsonUtils covers the shared Gson, apart from the Retrofit converter.
        assertEquals(1, ((Map<?, ?>) GsonUtils.fromJson("{\"n\":1}", Map.class)).get("n"));
    }
}
