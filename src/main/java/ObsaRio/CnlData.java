/*
 * Response body whose cnl value UtmReporter copies into the saved install data.
 */
package ObsaRio;

import com.google.gson.annotations.SerializedName;

public class CnlData {

    @SerializedName("cnl")
    private String cnl;

    public CnlData() {
    }

    public String getCnl() {
        return cnl;
    }
}
