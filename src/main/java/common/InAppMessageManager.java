package common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-app messages campaigned for each screen, with the call to action of each.
 */
public class InAppMessageManager {

    /** The call to action of a screen's in-app message. */
    public static class MessageConfig {

        private String ctaText;
        private String ctaTextColor;
        private String ctaBackgroundColor;
        private String ctaDeepLink;

        public String getCtaText() {
            return ctaText;
        }

        public String getCtaTextColor() {
            return ctaTextColor;
        }

        public String getCtaBackgroundColor() {
            return ctaBackgroundColor;
        }

        public String getCtaDeepLink() {
            return ctaDeepLink;
        }
    }

    private static final InAppMessageManager INSTANCE = new InAppMessageManager();

    private final Map<String, MessageConfig> configs = new HashMap<>();
    private final Map<String, List<InAppMessagePage>> pages = new HashMap<>();

    public static InAppMessageManager getInstance() {
        return INSTANCE;
    }

    public MessageConfig getMessageConfig(String screenName) {
        return configs.get(screenName);
    }

    public List<InAppMessagePage> getActionsFor(String screenName) {
        List<InAppMessagePage> list = pages.get(screenName);
        return list != null ? list : new ArrayList<>();
    }
}
