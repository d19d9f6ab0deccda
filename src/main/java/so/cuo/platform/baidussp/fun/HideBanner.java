package so.cuo.platform.baidussp.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidussp.BaiduContext;

/**
 * Takes the banner off the screen; it takes no arguments.
 */
public class HideBanner extends BaiduFun {
	@Override
	protected FREObject doCall(BaiduContext context, FREObject[] args) {
		// The base doCall does nothing and returns null.
		super.doCall(context, args);
		context.bannerAction.hideBanner();
		return null;
	}
}
