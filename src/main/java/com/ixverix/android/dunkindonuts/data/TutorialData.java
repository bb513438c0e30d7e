package com.ixverix.android.dunkindonuts.data;

/**
 * One page of a tutorial: its title, message and icon.
 */
public class TutorialData {

    private final String title;
    private final String message;
    private final int iconRes;

    public TutorialData(String title, String message, int iconRes) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getIconRes() {
        return iconRes;
    }
}
