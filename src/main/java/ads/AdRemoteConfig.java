package ads;

import app.settings.AdConfigHolder;
import config.AdConfig;

/** The ad config under the name the banner and AppLovin code read: the one AdConfigLoader publishes. */
public final class AdRemoteConfig {

    public static final AdConfig adConfig = AdConfigHolder.config;
}
