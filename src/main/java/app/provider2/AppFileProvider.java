/*
 * Registers the application with the ServiceManager singleton when the provider is created, then
 * continues with the normal FileProvider setup.
 */
package app.provider2;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.api.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
