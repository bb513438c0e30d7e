package o;

import java.io.UnsupportedEncodingException;

/**
 * Receives a CallbackResult. Implementations may pass encoding or interruption failures back to
 * the caller.
 */
public interface ResultCallback {
  void onResult(CallbackResult result) throws UnsupportedEncodingException, InterruptedException;
}
