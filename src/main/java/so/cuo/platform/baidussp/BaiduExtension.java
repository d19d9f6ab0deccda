package so.cuo.platform.baidussp;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class that the AIR runtime starts; every context it asks for is a BaiduContext.
 */
public class BaiduExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		// contextType is ignored; each call gives a fresh context with its own banner.
		return new BaiduContext();
	}

	@Override
	public void dispose() {
	}
}
