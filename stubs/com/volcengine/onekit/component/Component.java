// Stand-in for the Volcengine OneKit SDK's Component (not served by a registry): one service instance under its type, flagged when it touches privacy data.
package com.volcengine.onekit.component;

public class Component<T> {
    private final T instance;
    private final Class<? super T> type;
    private final boolean privacy;

    private Component(T instance, Class<? super T> type, boolean privacy) {
        this.instance = instance;
        this.type = type;
        this.privacy = privacy;
    }

    public static <T> Component<T> of(T instance, Class<? super T> type) {
        return new Component<>(instance, type, false);
    }

    public T getInstance() {
        return instance;
    }

    public Class<? super T> getType() {
        return type;
    }

    public boolean isPrivacy() {
        return privacy;
    }
}
