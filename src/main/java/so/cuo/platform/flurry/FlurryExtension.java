package so.cuo.platform.flurry;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class that the AIR runtime starts; every context it asks for is a FlurryContext.
 */
public class FlurryExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		// contextType is ignored; each call gives a fresh context with no state.
		return new FlurryContext();
	}

	@Override
	public void dispose() {
	}
}
