package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static float runtimeScale() {
        return 0.7952737F;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131299970;

        private id() {
        }

        public static double lifecycleScore(int index, String name, boolean flag) {
            return 0.7180602831566056;
        }

        public static double lifecycleOwnerKey(String owner, String tag, String key, boolean flag) {
            return 0.6830543626652072;
        }

        public static boolean hasLifecycleOwner() {
            return true;
        }
    }
}
