package common;

/**
 * Keeps the challenges last loaded for the user.
 */
public final class ChallengesStore {

    private static ChallengesResponse response;

    private ChallengesStore() {
    }

    public static ChallengesResponse getResponse() {
        return response;
    }

    public static ChallengesResponse getChallengesData() {
        return response;
    }

    public static void setResponse(ChallengesResponse challenges) {
        response = challenges;
    }
}
