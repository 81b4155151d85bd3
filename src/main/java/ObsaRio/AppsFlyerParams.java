/*
 * Request body that extends BaseRequest and carries the AppsFlyer id and Play referrer under
 * snake_case JSON keys; both fields are write-only through setters.
 */
package ObsaRio;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: appsflyer参数
 */
public class AppsFlyerParams extends com.bribeza.networklibrary.http.librequest.BaseRequest {

    @SerializedName("appsflyer_id")
    private String appsflyerId;

    @SerializedName("gp_referrer")
    private String gpReferrer;

    public void setGpReferrer(String mGpReferrerUrl) {
        this.gpReferrer = mGpReferrerUrl;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }
}
