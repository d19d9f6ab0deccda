/*
 * Returns the Flurry agent version as a string object. If the agent call or object creation
 * throws, the exception is logged and null is returned.
 */
package so.cuo.platform.flurry;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

/**
 * Get Flurry agent version
 * 
 */
public class FlurryGetAgentVersion implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			// Concatenating with the empty string converts the version value to its string form.
			result = FREObject.newObject(FlurryAgent.getAgentVersion() + "");
		} catch (Exception exs) {
			Log.w("Flurry", exs);
            exs.printStackTrace();
		}
		return result;
	}

}
