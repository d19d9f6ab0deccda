/*
 * Sends the first argument, read as an int, to Flurry as the user age. A missing or non-integer
 * argument raises an exception that is logged and ignored. null is returned in every case.
 */
package so.cuo.platform.flurry;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

/**
 * Sets user age (age can be used for reports)
 * 
 */
public class FlurrySetUserAge implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		try {
			int age = args[0].getAsInt();
			FlurryAgent.setAge(age);
		} catch (Exception exs) {
			Log.w("Flurry", exs);
		}
		return null;
	}

}
