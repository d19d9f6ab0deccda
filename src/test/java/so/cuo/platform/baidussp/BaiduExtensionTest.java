/*
 * Drives the banner functions by name through a BaiduContext on a Robolectric activity and checks
 * the view tree and queued status events: which layout holds the AdView, whether each layout hangs
 * off the content view, the rules per position and the absolute offsets. JUnit builds a new
 * instance per test, so each test starts with fresh fields.
 */
package so.cuo.platform.baidussp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;
import com.baidu.mobads.AdView;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import so.cuo.platform.baidussp.fun.BDBannerAction;

@RunWith(RobolectricTestRunner.class)
public class BaiduExtensionTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ViewGroup content = activity.findViewById(android.R.id.content);
	/**
	 * Field initializers run in order, so activity exists before load hands it to the context.
	 */
	private final BaiduContext context = load();
	private final BDBannerAction banner = context.bannerAction;

	private BaiduContext load() {
		BaiduExtension extension = new BaiduExtension();
		extension.initialize();
		BaiduContext context = (BaiduContext) extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	/**
	 * Wraps each int as an FREObject; with no values the function gets an empty array.
	 */
	private void call(String name, int... values) {
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = FREObject.newObject(values[i]);
		}
		context.getFunctions().get(name).call(context, args);
	}

	@Test
	public void initBannerKeepsTheSizeAndReplacesAShownView() {
		call("initBanner", 320, 50);
		assertEquals(320, banner.bannerWidth);
		assertEquals(50, banner.bannerHeight);
		AdView first = banner.adView;
		assertNotNull(first);

		call("showBannerRelation", 1);
		// Re-initialising while shown must detach the old AdView and the relative layout and build
		// a new view.
		call("initBanner", 468, 60);
		assertNull(first.getParent());
		assertNull(banner.relativeLayout.getParent());
		assertNotSame(first, banner.adView);
	}

	@Test
	public void showBannerRelationPlacesTheBannerByPosition() {
		int top = RelativeLayout.ALIGN_PARENT_TOP, bottom = RelativeLayout.ALIGN_PARENT_BOTTOM;
		int left = RelativeLayout.ALIGN_PARENT_LEFT, right = RelativeLayout.ALIGN_PARENT_RIGHT;
		int centreX = RelativeLayout.CENTER_HORIZONTAL, centreY = RelativeLayout.CENTER_VERTICAL;
		// Indexed by position: 1 to 3 are the top row left to right, 4 to 6 the middle row and 7
		// to 9 the bottom row; 0 and 10 lie outside 1 to 9 and expect the same rules as 2, top and
		// centre.
		int[][] expected = { { top, centreX }, { top, left }, { top, centreX }, { top, right },
				{ left, centreY }, { centreX, centreY }, { right, centreY },
				{ left, bottom }, { centreX, bottom }, { right, bottom }, { top, centreX } };
		call("initBanner", 320, 50);
		for (int position = 0; position < expected.length; position++) {
			call("showBannerRelation", position);
			assertSame(banner.relativeLayout, banner.adView.getParent());
			assertSame(content, banner.relativeLayout.getParent());
			int[] rules = ((RelativeLayout.LayoutParams) banner.adView.getLayoutParams()).getRules();
			// want holds TRUE only at the expected verbs, so any rule left over from an earlier
			// position makes the arrays differ.
			int[] want = new int[rules.length];
			for (int verb : expected[position]) {
				want[verb] = RelativeLayout.TRUE;
			}
			assertArrayEquals("position " + position, want, rules);
		}
	}

	@Test
	public void showBannerABSPlacesAndMovesTheBanner() {
		call("initBanner", 320, 50);
		call("showBannerRelation", 5);
		// After an anchored show the view must leave the relative layout, and the second absolute
		// show must move it rather than add a second child, ending at x 30, y 40.
		call("showBannerABS", 10, 20);
		call("showBannerABS", 30, 40);
		AbsoluteLayout layout = banner.absoluteLayout;
		assertSame(layout, banner.adView.getParent());
		assertEquals(1, layout.getChildCount());
		assertNull(banner.relativeLayout.getParent());
		assertSame(content, layout.getParent());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().height);
		AbsoluteLayout.LayoutParams at = (AbsoluteLayout.LayoutParams) banner.adView.getLayoutParams();
		assertEquals(30, at.x);
		assertEquals(40, at.y);
	}

	@Test
	public void hideBannerTakesEverythingOffTheScreen() {
		call("hideBanner");
		assertNull(banner.adView);

		call("initBanner", 320, 50);
		call("showBannerRelation", 2);
		call("hideBanner");
		assertNull(banner.adView.getParent());
		assertNull(banner.relativeLayout.getParent());
		call("showBannerABS", 0, 0);
		call("hideBanner");
		assertNull(banner.adView.getParent());
		assertNull(banner.absoluteLayout.getParent());
		// With both layouts detached the content view has no children at all.
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void bannerEventsReachTheContext() throws Exception {
		// Threads alive before the banner starts, so threads it creates can be picked out later.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		call("initBanner", 320, 50);
		call("showBannerRelation", 9);
		shadowOf(Looper.getMainLooper()).idle();
		String[] ready = context.statusEvents.poll(5, TimeUnit.SECONDS);
		assertNotNull(ready);
		assertTrue(banner.adView.getWidth() > 0);
		// The level is the view's width and height in pixels joined by an underscore, for example
		// 320_50 for a 320 by 50 view.
		assertArrayEquals(new String[] { "onBannerReceive",
				banner.adView.getWidth() + "_" + banner.adView.getHeight() }, ready);
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// java.util.Timer names its threads Timer- and a number; each new one must finish
			// within 5 seconds, so the size timer cannot keep a thread running.
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
				thread.join(5000);
				assertFalse("the size timer's thread ends", thread.isAlive());
			}
		}

		// An inner listener needs its outer BDBannerAction, hence banner.new; its methods are
		// called directly with no ad view.
		BDBannerAction.BannerAdListener listener = banner.new BannerAdListener(context);
		JSONObject info = new JSONObject().put("url", "http://example.com/");
		listener.onAdFailed("no fill");
		listener.onAdClick(info);
		listener.onAdShow(info);
		listener.onAdSwitch();
		// Each event is queued during its listener call, so poll without a wait finds them in call
		// order.
		assertArrayEquals(new String[] { "onBannerFailedReceive", "no fill" }, context.statusEvents.poll());
		assertArrayEquals(new String[] { "onBannerLeaveApplication", info.toString() }, context.statusEvents.poll());
		assertArrayEquals(new String[] { "onBannerPresent", "AD_BAIDU_LEVEL" }, context.statusEvents.poll());
		assertArrayEquals(new String[] { "onAdSwitch", "AD_BAIDU_LEVEL" }, context.statusEvents.poll());
	}
}
