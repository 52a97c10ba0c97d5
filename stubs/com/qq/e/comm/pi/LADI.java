// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): no network.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
