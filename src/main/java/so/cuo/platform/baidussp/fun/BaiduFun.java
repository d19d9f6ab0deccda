package so.cuo.platform.baidussp.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.baidussp.BaiduContext;

/**
 * Base of the banner functions: hands the call on to doCall with the context as a BaiduContext.
 */
public abstract class BaiduFun implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Only BaiduContext registers these functions, so the cast holds; any other context type
		// would throw ClassCastException.
		return doCall((BaiduContext) context, args);
	}

	protected FREObject doCall(BaiduContext context, FREObject[] args) {
		return null;
	}

	/** A missing or non-integer argument is logged and read as 0. */
	protected int getInt(FREObject[] args, int index) {
		try {
			return args[index].getAsInt();
		} catch (Exception e) {
			Log.w("Baidu", e);
			// Callers cannot tell this from a real 0.
			return 0;
		}
	}
}
