/*
 * Gson-mapped holder for the af_info JSON object as a string-keyed map, read-only after
 * deserialization.
 */
package ObsaRio;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AfInfoWrapper {

    @SerializedName("af_info")
    private Map<String, Object> afInfo;

    public AfInfoWrapper() {
    }

    public Map<String, Object> getAfInfo() {
        return afInfo;
    }

}
