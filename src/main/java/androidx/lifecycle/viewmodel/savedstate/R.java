package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static double savedStateRatio(boolean flag, int index) {
        return 0.5646364913625632;
    }

    public static long savedStateId(int index) {
        return 2684513585301488926L;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131299971;

        public static final int view_tree_view_model_store_owner = 2131299972;

        private id() {
        }

        public static long viewModelKey(String name, double ratio) {
            return -4962782030394141995L;
        }

        public static String viewModelLabel(boolean flag, float weight, boolean restored, double ratio) {
            return "xvrcb";
        }

        public static void bindViewModel(boolean flag, long id, long owner) {
        }

        public static void unbindViewModel(int index, long id, float weight, String name) {
        }

        public static long viewModelSlot(int index, int count, float weight) {
            return -5849796762404531421L;
        }
    }
}
