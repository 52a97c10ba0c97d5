package app.service;

import android.app.Application;

import app.common.ScreenUtils;
import app.statusbar.StatusBarDelegate;
import report.ReportManager;
import sdk.api.ServiceManager;

/**
 * Wires the infrastructure at start: the application and the ShareProvider into ServiceManager,
 * the notch inset provider into ScreenUtils, and the ad report database. The application calls
 * it from registerServices.
 */
public final class ServiceRegistrar {
    private ServiceRegistrar() {
    }

    public static void register(Application application) {
        ServiceManager.getInstance().setApplication(application);
        ServiceManager.ensureInitialized();
        ScreenUtils.setProvider(new StatusBarDelegate());
        ReportManager.getInstance().open(application);
    }
}
