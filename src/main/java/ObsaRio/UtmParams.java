/*
 * Holds a set of UTM fields for Gson, using the same m-prefixed JSON keys as SettlingData for most
 * of them. Setters exist for the ten UTM fields, but only utmSource and cnl can be read back.
 * Unlike SettlingData, there is no separate pCnl and no setter for cnl.
 */
package ObsaRio;

import com.google.gson.annotations.SerializedName;

public class UtmParams {

    @SerializedName("mUtmMediumSource")
    private String utmMediumSource;

    @SerializedName("mUtmCampaignName")
    private String utmCampaignName;

    @SerializedName("mUtmCampaign")
    private String utmCampaign;

    @SerializedName("mUtmCreativeName")
    private String utmCreativeName;

    @SerializedName("mUtmSource")
    private String utmSource;

    @SerializedName("mUtmContent")
    private String utmContent;

    @SerializedName("mUtmMedium")
    private String utmMedium;

    @SerializedName("mUtmMediumName")
    private String utmMediumName;

    @SerializedName("mUtmCreativeId")
    private String utmCreativeId;

    @SerializedName("mUtmCountry")
    private String utmCountry;

    /**
     * Read from AppConfigLoader's config on each construction. Since no setter exists, only this
     * initializer or Gson deserialization sets it.
     */
    @SerializedName("mCnl")
    private String cnl = com.telsavio.telsavio.EaseTraitsReceiving.AppConfigLoader.getConfig().channel;

    public void setUtmMediumSource(String mUtmMediumSource) {
        this.utmMediumSource = mUtmMediumSource;
    }

    public void setUtmCampaignName(String mUtmCampaignName) {
        this.utmCampaignName = mUtmCampaignName;
    }

    public void setUtmCampaign(String mUtmCampaign) {
        this.utmCampaign = mUtmCampaign;
    }

    public void setUtmCreativeName(String mUtmCreativeName) {
        this.utmCreativeName = mUtmCreativeName;
    }

    public void setUtmSource(String mUtmSource) {
        this.utmSource = mUtmSource;
    }

    public void setUtmContent(String mUtmContent) {
        this.utmContent = mUtmContent;
    }

    public void setUtmMedium(String mUtmMedium) {
        this.utmMedium = mUtmMedium;
    }

    public void setUtmMediumName(String mUtmMediumName) {
        this.utmMediumName = mUtmMediumName;
    }

    public void setUtmCreativeId(String mUtmCreativeId) {
        this.utmCreativeId = mUtmCreativeId;
    }

    public void setUtmCountry(String mUtmCountry) {
        this.utmCountry = mUtmCountry;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getCnl() {
        return cnl;
    }
}
