package sdk.api;

/**
 * SDK模块基础接口
 * 所有SDK中的模块(如广告、分享、登录等)都应实现此接口
 */
public interface SdkModule {
    /**
     * 获取模块名称
     *
     * @return 模块名称
     */
    String getName();
    /**
     * 获取模块版本号
     *
     * @return 版本号
     */
    String getVersion();
}
