/*
 * Walks the Baidu banner through init, anchored show, absolute show and hide, then sets each
 * Flurry value, printing one line per call or event rather than asserting anything.
 */
package so.cuo.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import so.cuo.platform.baidussp.BaiduExtension;
import so.cuo.platform.flurry.FlurryExtension;

/**
 * Does the AIR runtime's part: loads each extension, calls its functions by name and prints what
 * they return and the status events they dispatch. Run with mvn -B -q test -Dtest=ExtensionExample.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionExample {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void run() throws Exception {
		FREContext baidu = load(new BaiduExtension());
		call(baidu, "initBanner", FREObject.newObject(320), FREObject.newObject(50));
		call(baidu, "showBannerRelation", FREObject.newObject(8));
		// Position 8 anchors the banner bottom-centre; the event is read only after the main
		// looper runs its queued tasks.
		awaitEvent(baidu);
		call(baidu, "showBannerABS", FREObject.newObject(0), FREObject.newObject(100));
		awaitEvent(baidu);
		call(baidu, "hideBanner");

		FREContext flurry = load(new FlurryExtension());
		call(flurry, "getAgentVersion");
		call(flurry, "setLocation", FREObject.newObject(31.23), FREObject.newObject(121.47));
		call(flurry, "setUserAge", FREObject.newObject(28));
		call(flurry, "setUserGender", FREObject.newObject("f"));
	}

	private FREContext load(FREExtension extension) {
		extension.initialize();
		FREContext context = extension.createContext("");
		// Set before any function runs, since the banner views are placed in this Activity.
		context.setActivity(activity);
		return context;
	}

	private void call(FREContext context, String name, FREObject... args) {
		// An unknown name gives null from the map and a NullPointerException here.
		FREObject result = context.getFunctions().get(name).call(context, args);
		// A result that does not hold a String makes getAsString throw, as FREObject reads no
		// other type as a String.
		System.out.println(name + " -> " + (result == null ? "null" : "\"" + result.getAsString() + "\""));
	}

	private void awaitEvent(FREContext context) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		// Waits up to 5 seconds; on timeout poll returns null and the line prints status event
		// null.
		String[] event = context.statusEvents.poll(5, TimeUnit.SECONDS);
		System.out.println("status event " + Arrays.toString(event));
	}
}
