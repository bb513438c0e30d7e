/*
 * Holds a cancellation reason and a cancelable flag that starts false; both are plain mutable
 * properties with no checks.
 */
package o;

public class Cancelable {

  private String reason;
  private boolean cancelable = false;

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public boolean isCancelable() {
    return cancelable;
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }
}
