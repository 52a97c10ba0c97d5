package app.sdk.callback;

import com.volcengine.onekit.component.Component;

import java.util.List;

/**
 * 组件提供者接口
 */
public interface ComponentProvider {

    /**
     * 获取组件列表
     * @return 组件列表
     */
    List<Component> getComponents();
}
