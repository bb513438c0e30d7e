/*
 * Callback pair: report a string with an int, and toggle a busy state.
 */
package common;

public interface StatusListener {
  void notifyStatus(String paramString, int paramInt);

  void setBusy(boolean paramBoolean);
}
