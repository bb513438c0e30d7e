/*
 * Encrypts and decrypts strings with a key primitive that is fetched once, at construction. The
 * constructor asks LongObjectMap.INSTANCE for the keyset named "AesCryptographerKey". That keyset
 * is backed by a store built from the Context and by a template from AnimatablesnapTo2, and the
 * primitive it yields is cast to getLookaheadScopeCoordinates. INotificationSideChannel encrypts
 * the text's UTF-8 bytes and Base64-encodes the result, and asBinder undoes those steps in reverse
 * order, so a string survives a round trip through both. Both methods lock on the instance, so
 * calls that share the one primitive never overlap.
 */
package o;

import android.content.Context;
import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LongObjectMapKt implements emptyFloatSet {
    /**
     * Assigned only in the constructor, and only after the cast succeeds, so both methods can use
     * it without a null check.
     */
    private final getLookaheadScopeCoordinates e1;

    public LongObjectMapKt(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "");
            accessgetPositiveInfinityBounds1Dp.onTransact();
            LongObjectMap keysets = LongObjectMap.INSTANCE;
            mutableLongObjectMapOf store = mutableLongObjectMapOf.asInterface.asInterface(context);
            setRootanimation_release template = AnimatablesnapTo2.onTransact();
            Intrinsics.checkNotNullExpressionValue(template, "");
            // A checked failure from the keyset lookup or from creating the primitive reaches the
            // caller unchanged through rethrow$, not wrapped.
            Object primitive = keysets.INotificationSideChannel("AesCryptographerKey", store, template)
                    .INotificationSideChannel(getLookaheadScopeCoordinates.class);
            Intrinsics.checkNotNullExpressionValue(primitive, "");
            this.e1 = (getLookaheadScopeCoordinates) primitive;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public String INotificationSideChannel(String plainText) {
        try {
            String encrypted;
            Intrinsics.checkNotNullParameter(plainText, "");
            synchronized (this) {
                getLookaheadScopeCoordinates cipher = this.e1;
                byte[] bytes = plainText.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "");
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; asBinder
                // decodes with the same flag, which accepts them.
                encrypted = Base64.encodeToString(cipher.asInterface(bytes, null), 0);
                Intrinsics.checkNotNullExpressionValue((Object) encrypted, "");
            }
            return encrypted;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public String asBinder(String cipherText) {
        try {
            String decrypted;
            byte[] plainBytes;
            Intrinsics.checkNotNullParameter(cipherText, "");
            synchronized (this) {
                // Input that is not valid Base64 makes Base64.decode throw
                // IllegalArgumentException, and that exception reaches the caller as it is.
                plainBytes = this.e1.onTransact(Base64.decode(cipherText, 0), null);
                Intrinsics.checkNotNullExpressionValue(plainBytes, "");
                decrypted = new String(plainBytes, Charsets.UTF_8);
            }
            return decrypted;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows checked crypto exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
