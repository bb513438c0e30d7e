// Stand-in for the checkmark mode enum of the sound-and-haptics payment confirmation SDK
// (com.pelvinex), which no registry serves. Only the values the in-tree code names.
package com.pelvinex;

/**
 * Whether the confirmation animation ends with a checkmark.
 */
public enum CheckmarkMode {
    CHECKMARK,
    NONE
}
