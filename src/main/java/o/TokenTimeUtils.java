package o;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Singleton that holds the time source used for token expiry checks and the current-time helpers.
 */
public final class TokenTimeUtils {

  private static TokenTimeUtils instance;

  public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);

  private static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

  private final TimeSource timeSource;

  private TokenTimeUtils(final TimeSource timeSource) {
    this.timeSource = timeSource;
  }

  public static TokenTimeUtils getInstance() {
    return getInstance(ClockSource.getInstance());
  }

  /**
   * Only the first call's time source is kept; later calls return that same instance whatever they
   * pass.
   */
  public static TokenTimeUtils getInstance(final TimeSource timeSource) {
    if (instance == null) {
      instance = new TokenTimeUtils(timeSource);
    }

    return instance;
  }

  // True when there is no token or it expires within the next hour
  public boolean needsRefresh(@NonNull final Token token) {
    // Times are in seconds. Example: createdAt 1000, ttl 3600 gives expiry 4600. At now 1000, 4600
    // < 4600 is false; at now 1001 it is true.
    return TextUtils.isEmpty(token.getToken()) || (token.getCreatedAt() + token.getTtl()) < (getCurrentSeconds() + ONE_HOUR_SECONDS);
  }

  public long getCurrentSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(getCurrentMillis());
  }

  public long getCurrentMillis() {
    return timeSource.now();
  }

  static boolean hasColon(@Nullable final String s) {
    return s != null && s.contains(":");
  }

  static boolean isValidToken(@Nullable final String token) {
    return token != null && tokenPattern.matcher(token).matches();
  }

  public long getRandomDelayMillis() {
    // Range is 0 to 999 ms.
    return (long) (Math.random() * 1000);
  }

}
