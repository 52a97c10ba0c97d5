package platform.shared.host.model;

/**
 * The model part of the user-info response that the home host hands to onUserInfoLoaded.
 */
public class InfoModel {
}
