/*
 * Gathers device and system facts (clock time, model, OS release, total memory, locale, screen
 * size and three time-zone offsets) and reports each one through the inherited record calls,
 * together with how long reading it took. collect drives everything in a fixed order. Some helpers
 * record their own timing and also store it in a field. The final SYSTEM total sums those fields,
 * so it is correct only because every helper runs earlier in the same collect call.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class SystemInfoCollector extends DataCollector {
  /**
   * May be null when the context yields no window service; getScreenSize checks for this.
   */
  private final WindowManager windowManager;
  /**
   * Per-step timings from Timing.elapsed. collect and the helpers write them, and the SYSTEM sum
   * reads them.
   */
  private float dateElapsed;
  private float modelElapsed;
  private float osVersionElapsed;
  private float memoryElapsed;
  private float languageElapsed;
  private float screenElapsed;
  private float augustElapsed;
  private float februaryElapsed;
  private float nowElapsed;

  SystemInfoCollector(Object controller, Context context) {
    super(controller);
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  @Override
  final String getName() {
    return "System Collector";
  }

  /**
   * Returns the same value as the static getLocalType, so callers can read the type without an
   * instance.
   */
  @Override
  String getType() {
    return getLocalType();
  }

  static String getLocalType() {
    return "LOCAL";
  }

  /**
   * Each block takes a nanoTime stamp, reads one value, then records a readable message and
   * key/value pairs for the value and its timing.
   */
  @Override
  void collect() {
    long timeBefore = System.nanoTime();
    Date collectionTime = new Date();
    long now = collectionTime.getTime();
    dateElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record("Date and Time: " + now);
    record(DataPoint.DATE_TIME.toString(), Long.toString(now));
    record(DataPoint.DATE_TIME_ELAPSED_TIME.toString(), String.valueOf(dateElapsed));

    timeBefore = System.nanoTime();
    String model = Build.MODEL;
    record("Model: " + model);
    modelElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record(DataPoint.MOBILE_MODEL.toString(), model);
    record(DataPoint.MOBILE_MODEL_ELAPSED_TIME.toString(), String.valueOf(modelElapsed));

    timeBefore = System.nanoTime();
    String osVersion = Build.VERSION.RELEASE;
    record("OS Version: " + osVersion);
    osVersionElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record(DataPoint.OS_VERSION.toString(), osVersion);
    record(DataPoint.OS_VERSION_ELAPSED_TIME.toString(), String.valueOf(osVersionElapsed));

    timeBefore = System.nanoTime();
    // getTotalMemory returns bytes, and integer division by 1048576 turns that into whole MiB. On
    // IOException it returns -1, which divides to 0 here rather than staying negative.
    long memory = getTotalMemory() / 1048576L;
    record("Total Memory: " + memory);
    memoryElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record(DataPoint.TOTAL_MEMORY.toString(), Long.toString(memory));
    record(DataPoint.TOTAL_MEMORY_ELAPSED_TIME.toString(), String.valueOf(memoryElapsed));

    // The calls below set languageElapsed, screenElapsed, augustElapsed, februaryElapsed and
    // nowElapsed as side effects.
    record(DataPoint.LANGUAGE.toString(), getLocale());
    record(DataPoint.SCREEN_AVAILABLE.toString(), getScreenSize());
    record(DataPoint.TIMEZONE_AUGUST.toString(), Long.toString(getTimezoneOffsetAugust()));
    record(
        DataPoint.TIMEZONE_FEBRUARY.toString(),
        Long.toString(getTimezoneOffsetFebruary()));
    record(DataPoint.TIMEZONE_NOW.toString(), Long.toString(getTimezoneOffsetNow()));
    // Every term must already be set at this point. Moving this line above the helper calls would
    // add zeros or stale values from a previous run.
    record(DataPoint.SYSTEM.toString(),
            String.valueOf(modelElapsed + osVersionElapsed + memoryElapsed + languageElapsed
                    + screenElapsed + augustElapsed + februaryElapsed + nowElapsed + dateElapsed));
    record(true, null);
  }

  /**
   * Reads the first line of /proc/meminfo, takes the second whitespace-separated token as
   * kilobytes and multiplies by 1024. For example, "MemTotal: 4000000 kB" gives 4096000000 bytes.
   * Only IOException is caught.
   */
  protected long getTotalMemory() {
    try {
      FileReader fileReader = new FileReader("/proc/meminfo");
      BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
      long totalMemory =
          Integer.valueOf(bufferedReader.readLine().split("\\s+")[1]).intValue() * 1024L;
      bufferedReader.close();
      return totalMemory;
    } catch (IOException e) {
      return -1L;
    }
  }

  /**
   * Builds language and country joined by a hyphen, for example "en-US". The country part is empty
   * when the default locale has none, which leaves a trailing hyphen.
   */
  protected String getLocale() {
    long timeBefore = System.nanoTime();
    String language = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    languageElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record(DataPoint.LANGUAGE_ELAPSED_TIME.toString(), String.valueOf(languageElapsed));
    record("Language and Country: " + language);
    return language;
  }

  /**
   * Reports the real display size as height by width. For example, a 1080-wide, 2340-tall screen
   * gives "2340x1080". Either branch records the timing before returning.
   */
  protected String getScreenSize() {
    long timeBefore = System.nanoTime();
    String dimensions;
    if (windowManager != null) {
      Display display = windowManager.getDefaultDisplay();
      display.getWidth();
      display.getHeight();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getRealMetrics(metrics);
      int width = metrics.widthPixels;
      int height = metrics.heightPixels;

      screenElapsed = Timing.elapsed(timeBefore, System.nanoTime());
      record(
          DataPoint.SCREEN_AVAILABLE_ELAPSED_TIME.toString(),
          String.valueOf(screenElapsed));
      record("Screen Dimensions: " + height + "x" + width);

      dimensions = height + "x" + width;
    } else {
      screenElapsed = Timing.elapsed(timeBefore, System.nanoTime());
      record(
          DataPoint.SCREEN_AVAILABLE_ELAPSED_TIME.toString(),
          String.valueOf(screenElapsed));
      // When no window service is available, this message is returned in place of a size, and it
      // is also recorded.
      dimensions = "windowManager is not a supported system service";
      record("Screen Dimensions: " + dimensions);
    }
    return dimensions;
  }

  /**
   * Sets the default-time-zone calendar to the first of August, keeping the current time of day,
   * and takes the offset there. Comparing it with the February result shows whether daylight
   * saving applies.
   */
  protected int getTimezoneOffsetAugust() {
    long timeBefore = System.nanoTime();
    Calendar calendar = Calendar.getInstance();
    // Calendar months count from zero, so 7 is August.
    calendar.set(2007, 7, 1);
    int timeZone = getTimezoneOffset(calendar);

    augustElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record(
        DataPoint.TIMEZONE_AUGUST_ELAPSED_TIME.toString(),
        String.valueOf(augustElapsed));

    record("Timezone Offset August: " + timeZone);

    return timeZone;
  }

  protected int getTimezoneOffsetFebruary() {
    long timeBefore = System.nanoTime();
    Calendar calendar = Calendar.getInstance();
    // Month 1 is February.
    calendar.set(2007, 1, 1);
    int timeZone = getTimezoneOffset(calendar);

    februaryElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record(
        DataPoint.TIMEZONE_FEBRUARY_ELAPSED_TIME.toString(),
        String.valueOf(februaryElapsed));

    record("Timezone Offset February: " + timeZone);
    return timeZone;
  }

  /**
   * Uses the current instant, so the result reflects whether daylight saving is in effect now.
   */
  protected int getTimezoneOffsetNow() {
    long timeBefore = System.nanoTime();
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
    int timeZone = getTimezoneOffset(calendar);

    nowElapsed = Timing.elapsed(timeBefore, System.nanoTime());
    record(
        DataPoint.TIMEZONE_NOW_ELAPSED_TIME.toString(),
        String.valueOf(nowElapsed));

    record("Timezone Offset: " + timeZone);
    return timeZone;
  }

  /**
   * Converts the zone's millisecond offset into minutes with the sign flipped, so zones east of
   * UTC come out negative. For example, UTC+2 gives 7200000 ms, which becomes -7200 s and then
   * -120.
   */
  protected int getTimezoneOffset(Calendar calendar) {
    return TimeZone.getDefault().getOffset(calendar.getTimeInMillis()) * -1 / 1000 / 60;
  }
}
