// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp), a host that can't be had: a drama as the SDK describes it.
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public int total;
    public int index;
    public String type;
    public String desc;
    public int status;
}
