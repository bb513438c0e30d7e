package o;

public final class ResumeTokens {

    /**
     * One shared instance labelled RESUME_TOKEN, created once when the class loads.
     */
    public static final requestAnimationController RESUME_TOKEN = new requestAnimationController("RESUME_TOKEN");
}
