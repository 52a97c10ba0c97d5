// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.loader;

/** The app's configuration and ad switches as the library reads them; the app implements it. */
public interface QfqDataLoader {
    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
