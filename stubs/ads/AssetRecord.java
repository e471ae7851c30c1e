// Stand-in for the ad SDK's asset record (the SDK is in no reachable registry).
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetRecord {
    public final String name, status, description;
    public final int enabled, code;

    public AssetRecord(String name, String status, int enabled, String description, int code) {
        this.name = name;
        this.status = status;
        this.enabled = enabled;
        this.description = description;
        this.code = code;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("status", status).put("enabled", enabled)
                .put("description", description).put("code", code);
    }
}
