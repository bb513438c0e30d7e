/*
 * Lets a host be told which view id acts as its navigation button.
 */
package app;

import androidx.annotation.IdRes;

public interface NavButtonHost {
    void setNavigationButtonId(@IdRes int i);
}
