// Stand-in for the AnyThink ad SDK (com.anythink): no network, ads answer through the SDK listeners.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
