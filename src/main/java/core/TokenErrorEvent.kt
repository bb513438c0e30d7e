package core

/**
 * Posted on the bus when a load fails because the session token was revoked; subscribers sign the
 * user out.
 */
class TokenErrorEvent
