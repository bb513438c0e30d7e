/*
 * One no-argument callback that implementers run on a cancel click.
 */
package common;

public interface CancelClickListener {
  void onCancelClick();
}
