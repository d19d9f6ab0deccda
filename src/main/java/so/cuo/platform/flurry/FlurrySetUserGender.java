/*
 * Sends the user's gender to Flurry from the first argument. Exceptions, such as those from a
 * missing argument, are logged, and null is returned.
 */
package so.cuo.platform.flurry;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

/**
 * Set user gender.
 * 
 * Female = f
 * Male = m
 * 
 * 
 */
public class FlurrySetUserGender implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		try {
			String gender = args[0].getAsString();

			// Only the exact string "f" maps to 0; "m", null or any other text maps to 1.
			FlurryAgent
					.setGender("f".equals(gender) ? (byte) 0 : (byte) 1);
		} catch (Exception exs) {
			Log.w("Flurry", exs);
		}

		return null;
	}

}
