package app.core.main.model.apps;

/**
 * An app the server asks the user to install: package, name and download address.
 */
public class AppEntry {
    public String Package;
    public String Name;
    public String File_Address;
}
