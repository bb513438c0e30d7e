package common;

import java.util.List;

/**
 * Told when a job that adds items to the order has finished: whether it worked, the error type
 * and message, the hosted payment page address and the customizations the server changed.
 */
public interface OnLoadingListener {
    void onPostExecute(boolean isSuccess, int errorType, String errorMessage, String hppUrl,
                       List<ItemCustomization> updatedCustomizations, Throwable throwable);
}
