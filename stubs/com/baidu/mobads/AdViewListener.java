// Stand-in for the ad SDK's banner listener (an ad service, not rebuilt here).
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onAdReady(AdView adView);

	void onAdShow(JSONObject info);

	void onAdClick(JSONObject info);

	void onAdFailed(String reason);

	void onAdSwitch();
}
