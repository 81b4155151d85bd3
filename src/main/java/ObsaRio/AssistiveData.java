/*
 * Request body with public referrer, CPI cost and info source fields; UtmReporter.resolveCnl posts
 * it to the first-open endpoint to obtain a channel.
 */
package ObsaRio;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 渠道
 */
public class AssistiveData extends com.bribeza.networklibrary.http.librequest.BaseRequest {

    @SerializedName("ad_referrer")
    public String adReferrer;

    @SerializedName("gp_referrer")
    public String gpReferrer;

    @SerializedName("af_referrer")
    public String afReferrer;

    @SerializedName("cpi_cost")
    public String cpiCost;

    @SerializedName("info_source")
    public String infoSource;
}
