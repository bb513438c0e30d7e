package o;

/**
 * One entry of the home screen's popup list: its view type, an optional title and message, the
 * popup candidate it shows and an optional payload.
 */
public class PopupConfig {
    private final int viewType;
    private final String title;
    private final String message;
    private final PopupCandidate candidate;
    private final Object payload;

    public PopupConfig(int viewType, String title, String message, PopupCandidate candidate, Object payload) {
        this.viewType = viewType;
        this.title = title;
        this.message = message;
        this.candidate = candidate;
        this.payload = payload;
    }
}
