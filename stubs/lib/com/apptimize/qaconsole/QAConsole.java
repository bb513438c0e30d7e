// Stand-in for the A/B testing QA console's entry point (part of the console library, not in the
// tree). QA and dev builds create it from the home screen; it keeps the application context.
package com.apptimize.qaconsole;

import android.content.Context;

public class QAConsole {

    private final Context context;

    public QAConsole(Context context) {
        this.context = context.getApplicationContext();
    }
}
