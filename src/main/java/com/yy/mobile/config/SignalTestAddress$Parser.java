/*
 * Builds a SignalTestConfig from the raw config map by parsing the JSON text under "signal" and
 * copying its "config.txt" string; a missing entry or bad JSON leaves the config at defaults.
 */
package com.yy.mobile.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignalTestAddress$Parser implements DataParser<SignalTestConfig> {
    public SignalTestConfig parse(Map<String, String> rawMap) {
        Publess.gson();
        SignalTestConfig config = new SignalTestConfig();
        String signal = rawMap.get("signal");
        if (signal != null)  {
            try {
                JSONObject json = new JSONObject(signal);
                // With org.json, getString throws JSONException when the key is absent, so a
                // missing "config.txt" is only logged and the config is still returned.
                config.setConfigTxt(json.getString("config.txt"));
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        return config;
    }
}
