/*
 * RecyclerView that can stand in as an appcompat MenuView and always lays items out with a
 * vertical LinearLayoutManager. The MenuView hooks do nothing: initialize ignores the MenuBuilder
 * and getWindowAnimations reports 0.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MenuRecyclerView extends RecyclerView implements MenuView {
    @Override // androidx.appcompat.view.menu.MenuView
    public int getWindowAnimations() {
        return 0;
    }

    @Override // androidx.appcompat.view.menu.MenuView
    public void initialize(MenuBuilder menu) {
    }

    public MenuRecyclerView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so every instance gets
        // the layout manager.
        this(context, null);
    }

    public MenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Vertical, not reversed
        setLayoutManager(new LinearLayoutManager(context, 1, false));
    }
}
