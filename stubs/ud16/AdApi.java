// Stand-in for the maker's ad library entry (ud16.AdApi): holds the loaders a content initializer hands on.
package ud16;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public final class AdApi {
    private static final AdApi INSTANCE = new AdApi();
    private QfqConfigInterfaceLoader configInterfaceLoader;
    private QfqAdLoader adLoader;

    public static AdApi getInstance() {
        return INSTANCE;
    }

    public void setConfigInterfaceLoader(QfqConfigInterfaceLoader loader) {
        configInterfaceLoader = loader;
    }

    public void setAdLoader(QfqAdLoader loader) {
        adLoader = loader;
    }
}
