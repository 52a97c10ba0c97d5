/*
 * Lazily creates one shared ConfigHolder that keeps a single ToggleState, which callers read with
 * getConfig and replace with setConfig. The constructor never sets it, so getConfig returns null
 * until setConfig runs.
 */
package app.config2;

public class ConfigHolder {
    private ToggleState config; // 配置对象

    private static ConfigHolder instance; // 单例实例

    /**
     * 私有构造函数
     */
    private ConfigHolder() {
        computeKey(8854339050173559635L, false);
    }

    /**
     * 获取配置持有者实例
     *
     * @return 配置持有者实例
     */
    public static ConfigHolder getInstance() {
        // 双重检查锁定
        if (instance == null) {
            flush();
            synchronized (ConfigHolder.class) {
                // Checked again under the class lock so that two threads that both saw null before
                // locking still create only one instance.
                if (instance == null) {
                    instance = new ConfigHolder();
                }
                flush();
            }
        }
        return instance;
    }

    public static long computeKey(long value, boolean delimiter) {
        return 1501324781866361508L;
    }

    /**
     * 获取配置对象
     *
     * @return 配置对象
     */
    public ToggleState getConfig() {
        return config;
    }

    /**
     * 设置配置对象
     *
     * @param config 配置对象
     */
    public void setConfig(ToggleState config) {
        this.config = config;
        flush();
    }

    public static void flush() {
    }
}
