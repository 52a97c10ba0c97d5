// Stand-in for the vivo ad SDK (com.vivo): no network.
package com.vivo.ad.model;

/** An ad model of the vivo SDK (obfuscated name kept). */
public class b {
}
