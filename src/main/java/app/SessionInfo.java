/*
 * Supplies a session identifier and one user attribute, both as strings.
 */
package app;

public interface SessionInfo {

    String getUserAttribute();

    String getSessionId();
}
