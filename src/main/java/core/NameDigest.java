/*
 * Derives two values from a name and a secret. The key is the part of the name before the first
 * '-', uppercased. The digest is the uppercase hexadecimal SHA-1 of the UTF-8 bytes of secret +
 * name + key. The constructor throws NoSuchAlgorithmException if SHA-1 is not available.
 */
package core;

import androidx.annotation.NonNull;

import app.Checks;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class NameDigest {

    public final String name;

    public final String key;

    public final String digest;

    public NameDigest(@NonNull String name, @NonNull String secret) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(secret, "");

        this.name = name;

        // With no '-' in the name, the first element is the whole name. For example, "abc-def"
        // gives "abc" and "abc" gives "abc". A name that starts with '-' gives an empty key.
        String postfix = StringsKt.split(name, new String[]{"-"}, false, 0).get(0);
        // Locale.ROOT keeps the uppercasing independent of the device language, for example the
        // Turkish dotless i.
        Locale locale = Locale.ROOT;

        String upperCase = postfix.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue((Object) upperCase, "");

        this.key = upperCase;

        // Create SHA-1 hash from secret + name + key.
        String key = secret + name + upperCase;

        Intrinsics.checkNotNullParameter(key, "");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");

        Charset charset = Charsets.UTF_8;
        byte[] bytes = key.getBytes(charset);

        Intrinsics.checkNotNullExpressionValue(bytes, "");
        byte[] digest = messageDigest.digest(bytes);

        // Capacity is two hex characters per byte, so SHA-1's 20 bytes give 40 characters.
        StringBuilder sb = new StringBuilder(digest.length * 2);
        Checks.checkNotNull(digest);

        for (byte temp : digest) {
            // Masking before the shift keeps sign extension of negative bytes out of the index.
            // For example, byte 0xA7 gives a high nibble of 10 ('a') and a low nibble of 7 ('7').
            int binIdx = (temp & 0xf0) >> 4;
            sb.append("0123456789abcdef".charAt(binIdx));
            binIdx = temp & 0x0f;
            sb.append("0123456789abcdef".charAt(binIdx));
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) result, "");

        // After this step the digest contains only 0-9 and A-F.
        String upperCase2 = result.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue((Object) upperCase2, "");

        this.digest = upperCase2;
    }
}
