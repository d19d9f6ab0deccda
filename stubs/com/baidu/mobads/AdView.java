// Stand-in for the ad SDK's banner view (an ad service, not rebuilt here): it loads no ad and
// shows a plain placeholder, a solid bar with a short word, and reports ready once on screen.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout {
	private AdViewListener listener;

	public AdView(Context context) {
		this(context, null);
	}

	/**
	 * Ignores adPlaceId; the real SDK requests ads for that place.
	 */
	public AdView(Context context, String adPlaceId) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (320 * density));
		setMinimumHeight((int) (50 * density));
		setBackgroundColor(Color.DKGRAY);
		TextView word = new TextView(context);
		word.setText("Ad");
		word.setTextColor(Color.WHITE);
		LayoutParams centre = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centre.addRule(CENTER_IN_PARENT);
		addView(word, centre);
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onAdReady(this);
		}
	}
}
