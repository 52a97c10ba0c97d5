// Stand-in for the vivo ad SDK (com.vivo): no network.
package com.vivo.mobilead.i;

/** The vivo SDK's request exception (obfuscated name kept). */
public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
