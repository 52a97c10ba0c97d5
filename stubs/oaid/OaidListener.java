// Stand-in for the OAID SDK's (MSA device identifier service, not served by a registry) result listener.
package oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
