package unnamed;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

/** The app's deep links: DeeplinkRouter's routes, which DeeplinkModuleLoader reads. */
@DeepLinkModule
public final class DeeplinkModule {
}
