package app;

/**
 * The help screen's actions, one per button of the help layout.
 */
public interface HelpFragment {
    void onFeedBackClick();

    void onFaceBookClick();

    void onIssueWithOrderLinkClick();

    void onChatWithVirtualAssistantClick();

    void onMissingLinkClick();

    void onFaqClick();

    void onCallUsClick();

    void onEmailUsClick();

    void onTwitterClick();
}
