/*
 * Converts between chars, Strings and bytes through a Charset whose name is rebuilt on each call
 * by decode from a private char table and long key. getHeaders and getMethod encode, getUrl
 * decodes through toChars, and readBytes copies encoded output into an array of exactly the
 * encoded length.
 */
package com.talradex.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public final class SConfig {

 @Nullable public static byte[] getHeaders(@Nullable char... input) {
  if (input == null) {
    int next = tickB + 105;
    tickA = next % 128;
if(next%2==0){int e = 98 / 0;}return null;} else {
// The condition is true only for an empty array, which takes the branch that returns an empty byte
// array without looking up a charset.
if((input.length == 0?82:27)!=27){
    tickB = (tickA+115) % 128;
    int next = tickB + 9;
    tickA = next % 128;
    if (next % 2 == 0) { ((SConfig) null).baseHashCode(); }
    return new byte[0];
} else {
    int length = TextUtils.getTrimmedLength("") + 5;
    char start = (char) (View.getDefaultSize(0, 0) + 12863);
    long cpuTime = android.os.Process.getElapsedCpuTime();
// The charset name comes from decode with arguments built from platform calls; a name
// Charset.forName does not know would make it throw.
return readBytes(Charset.forName(
     decode(length, start, Long.signum(cpuTime) - 1).intern()).encode(CharBuffer.wrap(input)));
}}
 }

 @Nullable public static byte[] getMethod(@Nullable String input) {
   // null maps to null and non-empty input is encoded; only empty input reaches the code below.
   if (input == null) { return null; }
   if (!input.isEmpty()) {
    int length = TextUtils.lastIndexOf("", '0', 0) + 6;
    long threadTime = SystemClock.currentThreadTimeMillis();
    return readBytes(Charset.forName(
   decode(length, (char) (12864 - Long.compare(threadTime, -1L)),
   Color.alpha(0)).intern()).encode(input));
   }
   int next = tickB + 121;
   tickA = next % 128;
   byte[] output = next % 2 == 0 ? new byte[1] : new byte[0];
   next = tickA + 71;
   tickB = next % 128;
   if (next % 2 != 0) { ((SConfig) null).baseHashCode(); }
   return output;
 }

 @Nullable private static char[] toChars(@Nullable byte... bytes) {
    int next = tickB + 39;
    tickA = next % 128;
    if (next % 2 == 0) { ((SConfig) null).baseHashCode(); }
// null returns null and an empty array returns a new char[0], both before any charset lookup.
if(bytes==null)return null;if (bytes.length == 0) {
   tickA = (tickB+5) % 128;
   return new char[0];
  }
  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
  CharBuffer buffer = Charset.forName(
  decode(5 - Long.signum(packedPosition), (char) (Long.signum(zoomTimeout) + 12862),
  ViewConfiguration.getScrollDefaultDelay() >> 16).intern()).decode(ByteBuffer.wrap(bytes));
  // After decode the buffer's position is 0, so length() counts every decoded char and get fills
  // the array exactly.
  char[] returnChar = new char[buffer.length()];
  buffer.get(returnChar);
  return returnChar;
 }

 @Nullable public static String getUrl(@Nullable byte... input) {
   tickB = (tickA+123) % 128;
// toChars handles the null and empty cases, so an empty array becomes an empty String.
char[] c= toChars(input) ;   if (c == null) {
    int next = tickA + 115;
    tickB = next % 128;
    if (next % 2 != 0) { int e = 36 / 0; }
    return null;
   }
   return new String(c);
 }

 private static byte[] readBytes(ByteBuffer buffer) {
   tickB = (tickA+63) % 128;
  // Charset.encode may return a buffer whose backing array is longer than its content, so only
  // limit() bytes are copied.
  byte[] output = new byte[buffer.limit()];
  buffer.get(output);
   tickB = (tickA+71) % 128;
  return output;
 }

   private static int tickA = 1;
   private static int tickB;
 private static char[] chars = {'\u326a', '\u7023', '\ub6e9', '\uf4ca', '\u3b27'};private static long key = -4663653317877874104L;
 // XOR-decodes len characters of the table starting at startPos
 private static String decode(int len, char start, int startPos) {
  int next = tickA + 31;
  tickB = next % 128;
  char[] newArray = new char[len];
  int first = next % 2 != 0 ? 1 : 0;
   tickB = (tickA+61) % 128;
for (int i = first; i < len; ++i) {
// key * i is a long, the xor widens the char operands and the cast keeps the low 16 bits; at i = 0
// the product is 0, so that char is the table entry xor start. startPos + len must stay within the
// five-entry table.
newArray[i] = (char) (chars[startPos + i] ^ key * i ^ start);
  }  return new String(newArray);
 }

 // Called on a null reference to raise a NullPointerException on guarded paths
 private int baseHashCode() {
  return super.hashCode();
 }
}
