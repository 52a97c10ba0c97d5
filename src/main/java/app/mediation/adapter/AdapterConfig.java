/*
 * Compile-time constants naming the adapter, its version and build type, with debug switched off.
 */
package app.mediation.adapter;

/**
 * 适配器常量配置
 */
public final class AdapterConfig {

    public static final String ADAPTER_ID = "com.example.gdt_adapter";
    
    public static final String VERSION = "2.0.0";

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
