package androidx.emoji2;

public final class R {
    private R() {
    }

    public static void setEmojiFlags(boolean enabled, boolean forced) {
    }
}
