/*
 * Maps four ActionScript names to Flurry function objects; the context keeps no fields, so
 * whatever those functions set is held outside it.
 */
package so.cuo.platform.flurry;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

/**
 * Names the Flurry functions that ActionScript can call.
 */
public class FlurryContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A fresh map is built on each call, and callers look functions up by these exact strings.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("getAgentVersion", new FlurryGetAgentVersion());
		functions.put("setLocation", new FlurrySetLocation());
		functions.put("setUserAge", new FlurrySetUserAge());
		functions.put("setUserGender", new FlurrySetUserGender());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
