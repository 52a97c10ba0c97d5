// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/** Holds the app's SDK info and the services it adds. */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private final List<Object> services = new ArrayList<>();
    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /** A later service of the same type replaces the earlier one. */
    public synchronized void addService(Object service) {
        if (service == null) {
            return;
        }
        services.removeIf(s -> s.getClass() == service.getClass());
        services.add(service);
    }

    /** The added service that implements the type, or null. */
    public synchronized <T> T getService(Class<T> type) {
        for (Object service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }
}
