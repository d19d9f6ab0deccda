package so.cuo.platform.baidussp.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidussp.BaiduContext;

/**
 * Shows the banner at absolute pixel offsets; argument 0 is x and argument 1 is y.
 */
public class ShowBannerABS extends BaiduFun {
	@Override
	protected FREObject doCall(BaiduContext context, FREObject[] args) {
		super.doCall(context, args);
		// A missing or non-integer coordinate is read as 0 instead of failing.
		context.bannerAction.showBannerABS(getInt(args, 0), getInt(args, 1));
		return null;
	}
}
