/*
 * Fills its fields from a JSON response: a result code, an error message, and an optional nested
 * object holding an id string and a boolean check flag.
 */
package app.model;

import org.json.JSONObject;

public class ApiResponse {
    public int result;
    public String errorMsg;
    public CheckData data;

    public void parse(JSONObject jsonObject) {
        // Missing keys fall back to the opt* defaults, so result becomes 0 and errorMsg becomes
        // "".
        result = jsonObject.optInt("result");
        errorMsg = jsonObject.optString("error_msg");
        JSONObject dataJson = jsonObject.optJSONObject("data");
        // When "data" is absent or is not an object, data keeps its previous value, which is null
        // on a new instance.
        if (dataJson != null) {
            data = new CheckData();
            data.globalId = dataJson.optString("globalId");
            data.checkResult = dataJson.optBoolean("checkResult");
        }

    }


    public static class CheckData {
        public String globalId;
        public boolean checkResult;
    }
}
