// Stand-in for the Flurry analytics agent (an analytics service; the served SDK has no
// setLocation(float, float)): it keeps what it is given in these fields and sends nothing.
package com.flurry.android;

public final class FlurryAgent {
	public static float latitude;
	public static float longitude;
	public static int age;
	public static byte gender = -1;

	private FlurryAgent() {
	}

	public static int getAgentVersion() {
		// A fixed version, unlike the SDK's.
		return 1;
	}

	public static void setLocation(float latitude, float longitude) {
		FlurryAgent.latitude = latitude;
		FlurryAgent.longitude = longitude;
	}

	public static void setAge(int age) {
		FlurryAgent.age = age;
	}

	public static void setGender(byte gender) {
		FlurryAgent.gender = gender;
	}
}
