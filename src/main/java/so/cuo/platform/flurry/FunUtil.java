package so.cuo.platform.flurry;

import android.util.Log;

import com.adobe.fre.FREObject;

/**
 * Reads function arguments for callers that have no try of their own.
 */
public class FunUtil {

	/** A missing or non-numeric argument is logged and read as 0. */
	public static double getDouble(FREObject[] args, int index) {
		try {
			// An int argument reads fine here, so 28 gives 28.0.
			return args[index].getAsDouble();
		} catch (Exception exs) {
			Log.w("Flurry", exs);
			return 0;
		}
	}
}
