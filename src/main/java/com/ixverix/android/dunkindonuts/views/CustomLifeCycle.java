package com.ixverix.android.dunkindonuts.views;

/**
 * A view that holds resources it must let go of when the screen showing it goes away.
 */
public interface CustomLifeCycle {
    void release();
}
