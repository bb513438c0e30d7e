package o;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's Charsets under the name the code imports: UTF-8, under both names the callers use.
 */
public final class component11 {
    public static final Charset INotificationSideChannelDefault = Charsets.UTF_8;
    public static final Charset CHARSET = Charsets.UTF_8;

    private component11() {
    }
}
