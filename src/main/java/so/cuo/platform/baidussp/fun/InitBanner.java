/*
 * Stores the first two integer arguments as the banner width and height, then recreates the banner
 * view and returns null.
 */
package so.cuo.platform.baidussp.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidussp.BaiduContext;

public class InitBanner extends BaiduFun {
	@Override
	protected FREObject doCall(BaiduContext context, FREObject[] args) {
		super.doCall(context, args);
		context.bannerAction.bannerWidth = getInt(args, 0);
		context.bannerAction.bannerHeight = getInt(args, 1);

		context.bannerAction.initBanner();
		return null;
	}
}
