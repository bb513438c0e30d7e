package app;

/**
 * Readable text for the in-app review error codes.
 */
final class ReviewErrorMessages {
    private ReviewErrorMessages() {
    }

    static String messageFor(int errorCode) {
        switch (errorCode) {
            case 0:
                return "No error";
            case -1:
                return "The Play Store app is either not installed or not the official version.";
            case -2:
                return "Call first requestReviewFlow to get the ReviewInfo.";
            case -100:
                return "Retry with an exponential backoff. Consider filing a bug if fails consistently.";
            default:
                return "";
        }
    }
}
