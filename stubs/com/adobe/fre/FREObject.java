// Stand-in for the AIR runtime's FREObject: wraps one ActionScript value. Reading it as another
// type than its own throws, as the runtime does; an int can be read as a Number.
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(double value) {
		return new FREObject(value);
	}

	public int getAsInt() {
		return as(Integer.class);
	}

	public double getAsDouble() {
		return as(Number.class).doubleValue();
	}

	public String getAsString() {
		return as(String.class);
	}

	private <T> T as(Class<T> type) {
		if (!type.isInstance(value)) {
			throw new IllegalStateException("type mismatch: " + value + " is not a " + type.getSimpleName());
		}
		return type.cast(value);
	}
}
