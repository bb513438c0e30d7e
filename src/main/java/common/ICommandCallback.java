package common;

import android.os.IInterface;

/**
 * Binder callback handed to {@link ICommandService#dispatchCommand}; receives the command's outcome.
 */
public interface ICommandCallback extends IInterface {
}
