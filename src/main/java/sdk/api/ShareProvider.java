package sdk.api;

import android.app.Activity;
import android.content.Context;

import network.route.RouteRequest;

/**
 * Lifecycle hooks all take an Activity, but share accepts any Context, so callers without an
 * Activity go through share.
 */
public interface ShareProvider extends SdkModule {
    @Override
    String getName();

    /** 注册分享监听 */
    void registerShare(Activity activity);

    /** 注销分享监听 */
    void unregisterShare(Activity activity);

    /** 获取分享文案 */
    String getShareText();

    /** 获取分享标题 */
    String getShareTitle();

    /** 获取分享链接 */
    String getShareUrl();

    /** 获取分享的图片 */
    String getShareImage();

    /** 获取分享通道 */
    String getShareChannel();

    /** 分享链接统计的来源字符串 */
    String getShareSource();

    /** 分享链接统计的分享动作 */
    String getShareType();

    String getShareDesc();

    /** 开始分享流程 */
    void onShareStart(Activity activity);

    /** 分享成功回调 */
    void onShareSuccess(Activity activity);

    /** 分享取消回调 */
    void onShareCancel(Activity activity);

    /** 分享失败回调 */
    void onShareFail(Activity activity);

    /** 分享数据加载结束 */
    void onShareEnd(Activity activity);

    /** 取消分享流程 */
    void cancelShare(Activity activity);

    void prepareShare(Activity activity);

    String getShareKey();

    /**
     * 统一分享入口方法
     * @param activity 分享发起的上下文
     * @param request 路由请求
     */
    void share(Context activity, RouteRequest request);
    
    /**
     * 获取分享数据处理器类
     */
    Class getHandlerClass();

    /**
     * Takes a URL and returns a URL built from it, leaving getShareUrl unchanged in signature.
     */
    String buildShareUrl(String url);

    /** Base URL of the app's server, ending with "/". */
    String getBaseUrl();

    /** Opens the help and feedback page. */
    void openHelp(Activity activity);

    /** Opens the customer-service page. */
    void openCustomerService(Activity activity);

    /** The Activity class that shows web pages. */
    Class getWebClass();

    /** Base URL of the server's v2 API, ending with "/". */
    String getApiHost();
}
