/*
 * Reads latitude and longitude from the first two arguments, passes them to Flurry as the user
 * location, and returns null.
 */
package so.cuo.platform.flurry;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

/**
 * Set user location (location can be used for reports)
 * 
 * 
 */
public class FlurrySetLocation implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Each value is narrowed to float for setLocation, so it keeps only about seven
		// significant digits.
		float latitude = (float) FunUtil.getDouble(args, 0);
		float longitude = (float) FunUtil.getDouble(args, 1);

		FlurryAgent.setLocation(latitude, longitude);

		return null;
	}

}
