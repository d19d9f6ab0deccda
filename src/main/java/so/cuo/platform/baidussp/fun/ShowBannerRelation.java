package so.cuo.platform.baidussp.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidussp.BaiduContext;

/**
 * Shows the banner at one of nine anchor positions; argument 0 is the position, 1 to 9.
 */
public class ShowBannerRelation extends BaiduFun {
	@Override
	protected FREObject doCall(BaiduContext context, FREObject[] args) {
		super.doCall(context, args);
		// A missing or bad position is read as 0, which the tests expect at top centre, like 2.
		context.bannerAction.showBannerRelation(getInt(args, 0));
		return null;
	}
}
