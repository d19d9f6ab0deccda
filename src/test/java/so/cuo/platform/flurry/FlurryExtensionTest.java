/*
 * Calls each Flurry function by name and checks the static FlurryAgent fields it leaves behind,
 * including that a bad argument changes nothing.
 */
package so.cuo.platform.flurry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlurryExtensionTest {
	private final FREContext context = load();

	private FREContext load() {
		FlurryExtension extension = new FlurryExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		return context;
	}

	private FREObject call(String name, FREObject... args) {
		return context.getFunctions().get(name).call(context, args);
	}

	@Test
	public void getAgentVersionReturnsTheVersionAsAString() {
		// The agent's int version comes back as its decimal string.
		assertEquals(String.valueOf(FlurryAgent.getAgentVersion()), call("getAgentVersion").getAsString());
	}

	@Test
	public void setLocationHandsTheDoublesOnAsFloats() {
		call("setLocation", FREObject.newObject(48.8566), FREObject.newObject(2.3522));
		// The doubles are narrowed to float; a delta of 0 needs the stored value to equal the
		// float literal exactly.
		assertEquals(48.8566f, FlurryAgent.latitude, 0f);
		assertEquals(2.3522f, FlurryAgent.longitude, 0f);
	}

	@Test
	public void setUserAgeKeepsTheAgeOnABadArgument() {
		call("setUserAge", FREObject.newObject(30));
		assertEquals(30, FlurryAgent.age);
		// A missing argument and the non-int 2.5 must both leave age at 30 rather than set 0.
		call("setUserAge");
		call("setUserAge", FREObject.newObject(2.5));
		assertEquals(30, FlurryAgent.age);
	}

	@Test
	public void setUserGenderMapsFToZeroAndAnythingElseToOne() {
		call("setUserGender", FREObject.newObject("m"));
		assertEquals(1, FlurryAgent.gender);
		call("setUserGender", FREObject.newObject("f"));
		assertEquals(0, FlurryAgent.gender);
		// An int is not read as a String, so gender keeps the 0 set by f.
		call("setUserGender", FREObject.newObject(1));
		assertEquals(0, FlurryAgent.gender);
	}
}
