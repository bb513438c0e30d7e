/*
 * Holds one shared Symbol labelled RESUME_TOKEN for use as a marker value.
 */
package o;

public final class ResumeTokens {

    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
