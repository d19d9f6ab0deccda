// Stand-in for the AIR runtime's FREContext. The host's part hands in the app's Activity and reads
// the status events, each as {code, level}, in the order they were dispatched.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class FREContext {
	public final BlockingQueue<String[]> statusEvents = new LinkedBlockingQueue<String[]>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** The host's part: the runtime gives the context the app's Activity. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/** May be called from any thread. */
	public void dispatchStatusEventAsync(String code, String level) {
		// Queued here; AIR sends it to ActionScript.
		statusEvents.add(new String[] { code, level });
	}
}
