package app.cache2;

import java.io.File;
import java.io.IOException;

/**
 * 文件回调接口
 */
public interface FileCallback {

    /**
     * 处理文件
     *
     * @param file 文件
     * @throws IOException IO异常
     */
    void process(File file) throws IOException;
}
