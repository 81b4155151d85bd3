/*
 * Holds one install's attribution record: UTM campaign fields, referrer strings, CPI cost, info
 * source and two channel values, mapped by Gson to JSON keys that start with m. AttributionManager
 * returns and saves it. UtmReporter.reportUtm logs its UTM fields, and handleCnlResult overwrites
 * cnl with the backend's channel. AnalyticsHelper copies the UTM getters into Firebase user
 * properties and AppsFlyer data. Most fields start null; the four referrer fields start empty, and
 * both channel fields start from the app config's channel.
 */
package ObsaRio;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 上报数据对象
 */
public class SettlingData {

    @SerializedName("mUtmMediumName")
    private String utmMediumName;

    @SerializedName("mUtmMediaSource")
    private String utmMediaSource;

    @SerializedName("mUtmCreativeId")
    private String utmCreativeId;

    @SerializedName("mUtmContent")
    private String utmContent;

    @SerializedName("mCpiCost")
    private String cpiCost;

    @SerializedName("mUtmCampaignName")
    private String utmCampaignName;

    @SerializedName("mUtmCampaign")
    private String utmCampaign;

    @SerializedName("mUtmCreativeName")
    private String utmCreativeName;

    /**
     * Like utmMediaSource, adjustReferrer and adjustFbReferrer, this field has a getter but no
     * setter, so only deserialization fills it.
     */
    @SerializedName("mUtmCountry")
    private String utmCountry;

    @SerializedName("mInfoSource")
    private String infoSource;

    @SerializedName("mReferrerUrl")
    private String referrerUrl;

    @SerializedName("mUtmMedium")
    private String utmMedium;

    @SerializedName("mGpReferrerUtmSource")
    private String gpReferrerUtmSource;

    @SerializedName("mUtmSource")
    private String utmSource;

    /**
     * These four referrer fields start as empty strings, not null. Gson keeps that default for
     * keys missing from the JSON because the class has an implicit no-argument constructor.
     */
    @SerializedName("mGpReferrerUrl")
    private String gpReferrerUrl = "";

    @SerializedName("mAdjustReferrer")
    private String adjustReferrer = "";

    @SerializedName("mAdjustFbReferrer")
    private String adjustFbReferrer = "";

    @SerializedName("mAfReferrer")
    private String afReferrer = "";

    /**
     * Read from AppConfigLoader's config each time an instance is constructed. With no setter,
     * only this initializer or deserialization sets it, so it keeps the config channel after
     * setCnl changes cnl.
     */
    @SerializedName("mPCnl")
    private String pCnl = com.telsavio.telsavio.EaseTraitsReceiving.AppConfigLoader.getConfig().channel;

    /**
     * Must stay declared after pCnl, whose value it copies; moving it above pCnl would be an
     * illegal forward reference. It equals pCnl until setCnl or deserialization replaces it.
     */
    @SerializedName("mCnl")
    private String cnl = pCnl;

    public void setCpiCost(String mCpiCost) {
        this.cpiCost = mCpiCost;
    }

    public void setUtmMedium(String mUtmMedium) {
        this.utmMedium = mUtmMedium;
    }

    public void setInfoSource(String mInfoSource) {
        this.infoSource = mInfoSource;
    }

    public void setGpReferrerUrl(String gpReferrerUrl) {
        this.gpReferrerUrl = gpReferrerUrl;
    }

    public String getUtmCountry() {
        return utmCountry;
    }

    public void setUtmCreativeName(String utmCreativeName) {
        this.utmCreativeName = utmCreativeName;
    }

    public void setAfReferrer(String mAfReferrer) {
        this.afReferrer = mAfReferrer;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setReferrerUrl(String mReferrerUrl) {
        this.referrerUrl = mReferrerUrl;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmCampaignName(String mUtmCampaignName) {
        this.utmCampaignName = mUtmCampaignName;
    }

    public String getUtmMediumName() {
        return utmMediumName;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getInfoSource() {
        return infoSource;
    }

    public String getUtmCreativeId() {
        return utmCreativeId;
    }

    public String getAdjustFbReferrer() {
        return adjustFbReferrer;
    }

    public void setUtmMediumName(String mUtmMediumName) {
        this.utmMediumName = mUtmMediumName;
    }

    public String getPCnl() {
        return pCnl;
    }

    /**
     * Changes only cnl, while pCnl keeps its configured value, so getPCnl and getCnl can differ
     * once a resolved channel is stored.
     */
    public void setCnl(String mCnl) {
        this.cnl = mCnl;
    }

    public String getGpReferrerUrl() {
        return gpReferrerUrl;
    }

    public String getAdjustReferrer() {
        return adjustReferrer;
    }

    public String getCpiCost() {
        return cpiCost;
    }

    public void setUtmCreativeId(String mUtmCreativeId) {
        this.utmCreativeId = mUtmCreativeId;
    }

    public String getUtmCreativeName() {
        return utmCreativeName;
    }

    public String getUtmMediaSource() {
        return utmMediaSource;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public String getReferrerUrl() {
        return referrerUrl;
    }

    public String getCnl() {
        return cnl;
    }

    public String getAfReferrer() {
        return afReferrer;
    }
}
