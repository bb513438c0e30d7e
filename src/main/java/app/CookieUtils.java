/*
 * Builds version-0 cookies and installs them into the WebView CookieManager. setCookies does the
 * work directly when called on the main thread; otherwise it posts setCookiesSafely to the main
 * looper, which calls back into setCookies and this time takes the main-thread branch.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class CookieUtils {
   public static HttpCookie createCookie(String domain, String name, String value) {
      Intrinsics.checkNotNullParameter(domain, "");
      Intrinsics.checkNotNullParameter(name, "");
      Intrinsics.checkNotNullParameter(value, "");
      // Version 0 makes toString produce just name=value, for example sid=abc, so domain and path
      // reach CookieManager only through the URL argument passed to setCookie.
      HttpCookie cookie = new HttpCookie(name, value);
      cookie.setDomain(domain);
      cookie.setVersion(0);
      cookie.setPath("/");
      return cookie;
   }

   public static void setCookies(ArrayList<HttpCookie> cookies) {
      Intrinsics.checkNotNullParameter(cookies, "");
      // The posted lambda holds the same list, not a copy, so changes the caller makes before the
      // main thread runs it are applied too.
      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         CookieManager.getInstance().setAcceptCookie(true);
         Iterator iterator = cookies.iterator();
         Intrinsics.checkNotNullExpressionValue(iterator, "");

         while(iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "");
            HttpCookie cookie = (HttpCookie)next;
            CookieManager.getInstance().setCookie(cookie.getDomain(), cookie.toString());
         }
      } else {
         // CookieManager has to be used on the main thread
         (new Handler(Looper.getMainLooper())).post(() -> setCookiesSafely(cookies));
      }

   }

   public static final void setCookiesSafely(ArrayList<HttpCookie> cookies) {
      Intrinsics.checkNotNullParameter(cookies, "");
      setCookies(cookies);
   }
}
