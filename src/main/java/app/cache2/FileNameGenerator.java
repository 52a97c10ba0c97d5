package app.cache2;

/**
 * 文件名生成器接口
 *
 * 根据URL生成缓存文件名
 */
public interface FileNameGenerator {

    /**
     * 生成缓存文件名
     *
     * @param url 原始URL
     * @return 缓存文件名
     */
    String generate(String url);
}
