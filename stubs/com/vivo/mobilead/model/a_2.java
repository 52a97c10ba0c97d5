// Stand-in for the vivo ad SDK (com.vivo): no network.
package com.vivo.mobilead.model;

/** Holder of the vivo SDK's ad message type (obfuscated names kept). */
public class a_2 {
    public static class b {
    }
}
