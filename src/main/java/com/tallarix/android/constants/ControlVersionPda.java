/*
 * Always answers false when asked whether sync data is compressed.
 */
package com.tallarix.android.constants;

public class ControlVersionPda {
    public static boolean isSyncCompressed() {
        return false;
    }

}
