package o;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class EastAsianCharsets
{
  /**
   * Read once at class load; a later change to the default charset is not seen.
   */
  private static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
  public static final Charset SJIS;
  public static final Charset GB2312;
  private static final Charset eucJp;
  private static final boolean DEFAULT_IS_JAPANESE;
  
  // Each charset stays null when the platform does not support it.
  static
  {
    Charset eucJpCharset = null;
    Charset sjisCharset = null;
    try
    {
      sjisCharset = Charset.forName("SJIS");
    }
    catch (UnsupportedCharsetException e) {}
    SJIS = sjisCharset;
    Charset gb2312Charset = null;
    try
    {
      gb2312Charset = Charset.forName("GB2312");
    }
    catch (UnsupportedCharsetException e) {}
    GB2312 = gb2312Charset;
    try
    {
      eucJpCharset = Charset.forName("EUC_JP");
    }
    catch (UnsupportedCharsetException e) {}
    eucJp = eucJpCharset;
    Charset sjis = SJIS;
    // True when the platform default equals Shift_JIS or EUC-JP; the null checks cover platforms
    // lacking either charset.
    DEFAULT_IS_JAPANESE = ((sjis != null) && (sjis.equals(DEFAULT_CHARSET))) || ((eucJp != null) && (eucJp.equals(DEFAULT_CHARSET)));
  }
}
