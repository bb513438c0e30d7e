/*
 * Holds this console's own version string, shown in the footer.
 */
package com.apptimize.qaconsole;

public class Version {
    public static final String VERSION = "1.0.7";
}
