package com.apptimize.lib;

public final class R {

    public static final class string {
        public static final int app_name = 2132017344;

        private string() {
        }
    }

    private R() {
    }
}
