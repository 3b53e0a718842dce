/*
 * Turns a JSON array string of ad unit entries into AdConfig objects and back. parseAdConfigs is
 * the single parsing path: getAdConfig hands the response straight to it, and removeBannerAds
 * reparses the string, drops entries whose format is exactly "BANNER", and re-serializes the rest
 * through toJson. Parse failures are caught and printed, so callers always get a list or array
 * back, possibly empty or partial.
 */
package branevex.freebabygames.com.branevex.firebase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigParser {

    // Class to represent an AdConfig
    public static class AdConfig {
        String adUnitId;

        public AdConfig(String adUnitId, String format, int queueSize, int loadInterval, String name) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.queueSize = queueSize;
            this.loadInterval = loadInterval;
            this.name=name;
        }
        String name;
        String format;
        int queueSize;
        int loadInterval;

        public AdConfig(String adUnitId, String format, int queueSize, int loadInterval) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.queueSize = queueSize;
            this.loadInterval = loadInterval;
        }

        @Override
        public String toString() {
            return "{" +
                    "adUnitId='" + adUnitId + '\'' +
                    ", format='" + format + '\'' +
                    ", queueSize=" + queueSize +
                    ", loadInterval=" + loadInterval +
                    '}';
        }

        // Convert AdConfig object to JSONObject
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("adUnitId", adUnitId);
                json.put("format", format);
                json.put("queueSize", queueSize);
                json.put("loadInterval", loadInterval);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return json;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    // Method to parse JSON array
    public static List<AdConfig> parseAdConfigs(String jsonArray) {
        List<AdConfig> adConfigs = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(jsonArray);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                String adUnitId = obj.getString("adUnitId");
                String format = obj.getString("format");
                int queueSize = obj.getInt("queueSize");
                int loadInterval = obj.getInt("loadInterval");
                String name = obj.getString("name");
                AdConfig adConfig = new AdConfig(adUnitId, format, queueSize, loadInterval, name);
                adConfigs.add(adConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adConfigs;
    }

    // Parses the ad configs from the given JSON response
    public static List<AdConfig> getAdConfig(String response) {
       String jsonArray = response == "" ? "" : response;
        return parseAdConfigs(jsonArray);
    }

    // Method to return a JSONArray excluding BANNER ads
    public static JSONArray removeBannerAds(String jsonArray) {
        List<AdConfig> adConfigs = parseAdConfigs(jsonArray);
        JSONArray nonBannerAdsArray = new JSONArray();
        for (AdConfig adConfig : adConfigs) {
            if (!"BANNER".equals(adConfig.format)) {
                nonBannerAdsArray.put(adConfig.toJson());
            }
        }
        return nonBannerAdsArray;
    }

}
