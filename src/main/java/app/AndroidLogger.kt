package app

import util.LogLevel
import util.Logger

import android.os.Looper
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * A [Logger] implementation for Android.
 *
 * This implementation uses Android's Log class as the logging
 * facility.
 *
 * @see Logger
 *
 * @property tag the log tag
 * @constructor Create [AndroidLogger]
 */
internal class AndroidLogger(val tag: String) : Logger {
  /**
   * Loggable only when called on the main thread
   */
  override fun isLoggable() = Looper.getMainLooper() == Looper.myLooper()

  /**
   * The given [msg] is sent to [Log] facility
   * using the level specified by [level].
   *
   * @param level the log level
   * @param msg the message
   */
  override fun log(level: LogLevel, msg: String) {
    // The throwable overload also ends here, so a stack trace is logged as one message at the
    // given level.
    Log.println(LevelMapper.convertLevel(level), tag, msg)
  }

  private fun stackTraceOf(throwable: Throwable): String {
    // printStackTrace also writes the chain of causes, so the whole chain ends up in one string.
    return StringWriter().also { stringWriter ->
      throwable.printStackTrace(PrintWriter(stringWriter))
    }.toString()
  }

  /**
   * The given [throwable] is sent to [Log] facility
   * using the level specified by [level].
   *
   * @param level the log level
   * @param throwable the exception containing the information to be logged
   */
  override fun log(level: LogLevel, throwable: Throwable) {
    log(level, stackTraceOf(throwable))
  }

  private companion object LevelMapper {
    /**
     * These numbers match android.util.Log's VERBOSE (2) through ERROR (6). Because the when is an
     * expression, every LogLevel needs a branch here.
     */
    fun convertLevel(level: LogLevel) =
      when (level) {
        LogLevel.Verbose -> 2
        LogLevel.Debug -> 3
        LogLevel.Info -> 4
        LogLevel.Warning -> 5
        LogLevel.Error -> 6
      }
  }
}
