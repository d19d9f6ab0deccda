/*
 * Builds a Baidu banner ad view, forwards its ad callbacks to the shared BaiduContext as named
 * status events, and places the view on the activity. The view goes either at absolute x/y
 * coordinates or at one of nine anchor positions. initBanner must run before either show method,
 * because both methods add adView to a container without checking it for null. Each show call
 * first runs hideBanner, which detaches the ad view and both wrapper layouts from their parents.
 * It then re-adds the chosen wrapper as a full-screen content view, so only one placement is
 * attached at a time.
 */
package so.cuo.platform.baidussp.fun;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import so.cuo.platform.baidussp.BaiduContext;

public class BDBannerAction {
	private BaiduContext context;

	public RelativeLayout relativeLayout;
	public AbsoluteLayout absoluteLayout;
	public AdView adView;
	public int bannerWidth;
	public int bannerHeight;

	public BDBannerAction(BaiduContext context) {
		this.context = context;

	}

	/**
	 * Turns each ad callback into a status event whose code names the event and whose level
	 * carries the detail.
	 */
	public class BannerAdListener implements AdViewListener {

		private BaiduContext context;

		public BannerAdListener(BaiduContext context) {
			this.context = context;
		}

		@Override
		public void onAdFailed(String reason) {
			// The failure reason text is sent as the event level.
			context.dispatchStatusEventAsync("onBannerFailedReceive", reason);
		}

		@Override
		public void onAdClick(JSONObject info) {
			// A click is reported as leaving the application, with the click info serialized as
			// its JSON text.
			context.dispatchStatusEventAsync("onBannerLeaveApplication",
					info.toString());
		}

		@Override
		public void onAdShow(JSONObject info) {
			// The show event sends a constant level instead of the info object.
			context.dispatchStatusEventAsync("onBannerPresent",
					"AD_BAIDU_LEVEL");
		}

		/**
		 * The ad view may not have its final size yet, so the size is read 300 ms later on a timer
		 * thread. A new Timer is created on every ready callback and cancelled once it has run.
		 */
		@Override
		public void onAdReady(final AdView adView) {
			// 此回调表明加载html成功，可以从AdView调用getWidth()获取到相应的宽，
			// 并可以据此调整容器尺寸。
			final Timer timer = new Timer();
			// The task runs once, 300 ms after the ready callback, on the timer's own background
			// thread.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Cancelling inside the only run lets the timer's thread end; without it each
					// ready callback would leave a timer thread alive.
					timer.cancel();
					// 可以获取到正确的尺寸值了
					String adsize = adView.getWidth() + "_" + adView.getHeight();
					// The size is sent as width and height joined by an underscore; a 640 by 100
					// view sends "640_100".
					context.dispatchStatusEventAsync("onBannerReceive",
							adsize);
				}
			}, 300L);

		}

		@Override
		public void onAdSwitch() {
			context.dispatchStatusEventAsync("onAdSwitch",
					"AD_BAIDU_LEVEL");
		}

	}

	/**
	 * Replaces any earlier view: it is detached and its listener cleared, so the old view no
	 * longer dispatches events.
	 */
	public void initBanner() {
		if (adView != null) {
			hideBanner();
			adView.setListener(null);
		}
		// With no banner ID set, the view is built with the constructor that takes no ID.
		if (context.bannerID == null) {
			adView = new AdView(context.getActivity());
		} else {
			adView = new AdView(context.getActivity(), context.bannerID);
		}
		adView.setListener(new BannerAdListener(context));
	}

	/**
	 * Detaches the ad view and both wrapper layouts but keeps the wrapper objects for reuse. It
	 * does nothing when no ad view has been created.
	 */
	public void hideBanner() {
		if (adView != null) {

			if (adView.getParent() != null) {
				((ViewGroup) adView.getParent()).removeView(adView);
			}
			// The parent is checked to be a ViewGroup before the cast, since only a ViewGroup can
			// remove a child.
			if (relativeLayout != null && relativeLayout.getParent() != null) {
				if (relativeLayout.getParent() instanceof ViewGroup)
					((ViewGroup) relativeLayout.getParent())
							.removeView(relativeLayout);
			}
			if (absoluteLayout != null && absoluteLayout.getParent() != null) {
				if (absoluteLayout.getParent() instanceof ViewGroup)
					((ViewGroup) absoluteLayout.getParent())
							.removeView(absoluteLayout);
			}
		}
	}

	/**
	 * The absolute wrapper is created once and reused on later calls.
	 */
	public void showBannerABS(int x, int y) {
		if (absoluteLayout == null) {
			absoluteLayout = new AbsoluteLayout(context.getActivity());
		}
		AbsoluteLayout.LayoutParams bannerPosition = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT,
				AbsoluteLayout.LayoutParams.WRAP_CONTENT, x, y);
		// Must come before addView: a view that still has a parent cannot be added to another one,
		// and Android throws IllegalStateException.
		hideBanner();
		absoluteLayout.addView(adView, bannerPosition);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.MATCH_PARENT,
				AbsoluteLayout.LayoutParams.MATCH_PARENT);

		// The wrapper fills the whole screen, so x and y are offsets from the activity's top-left
		// corner.
		context.getActivity().addContentView(absoluteLayout, rlp);
	}

	/**
	 * Places the banner at an anchor position computed by getRelationParams inside a full-screen
	 * relative wrapper.
	 */
	public void showBannerRelation(int position) {
		if (relativeLayout == null) {
			relativeLayout = new RelativeLayout(context.getActivity());
		}
		hideBanner();
		relativeLayout.addView(adView, getRelationParams(position));
		context.getActivity().addContentView(relativeLayout,
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

	}

	/**
	 * Maps positions 1 to 9 onto a 3 by 3 grid read row by row: 1 is top-left, 5 is the center and
	 * 9 is bottom-right. Any other value, such as 0, falls back to top-center, the same as 2.
	 */
	private RelativeLayout.LayoutParams getRelationParams(int p) {
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT,
				AbsoluteLayout.LayoutParams.WRAP_CONTENT);
		switch (p) {
		case 1:
			// The one-argument addRule sets the rule to TRUE, which is the same effect as the
			// other cases.
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case 2:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			break;
		case 3:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			break;
		case 4:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 5:
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 6:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 7:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 8:
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 9:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		default:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			break;
		}
		return rlp;
	}
}
