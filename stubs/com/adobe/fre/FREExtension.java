// Stand-in for the AIR runtime's FREExtension (the host, which does not run here): the class that
// the runtime creates with no arguments to start a native extension.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
