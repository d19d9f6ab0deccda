/*
 * Gives ActionScript four banner functions by name and owns the one BDBannerAction they act on;
 * HideBanner, ShowBannerABS and ShowBannerRelation keep no fields and reach the banner only
 * through the context passed to call.
 */
package so.cuo.platform.baidussp;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import so.cuo.platform.baidussp.fun.BDBannerAction;
import so.cuo.platform.baidussp.fun.HideBanner;
import so.cuo.platform.baidussp.fun.InitBanner;
import so.cuo.platform.baidussp.fun.ShowBannerABS;
import so.cuo.platform.baidussp.fun.ShowBannerRelation;

/**
 * Holds the banner state of one extension context and names the functions that ActionScript can
 * call.
 */
public class BaiduContext extends FREContext {
	public String bannerID;
	/**
	 * Built with this while the context is constructed, so it exists before the runtime can call
	 * any function.
	 */
	public BDBannerAction bannerAction = new BDBannerAction(this);

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("initBanner", new InitBanner());
		functions.put("showBannerABS", new ShowBannerABS());
		functions.put("showBannerRelation", new ShowBannerRelation());
		functions.put("hideBanner", new HideBanner());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
