/*
 * Implements repetitionPlayTimeNanos.asInterface and only holds the FirebaseMessaging instance it
 * is given; it declares no methods of its own.
 */
package app;

import com.google.firebase.messaging.FirebaseMessaging;

import o.repetitionPlayTimeNanos;

public final class MessagingCallback implements repetitionPlayTimeNanos.asInterface {
    public final FirebaseMessaging messaging;

    public MessagingCallback(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
