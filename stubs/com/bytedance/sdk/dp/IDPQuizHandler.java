// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): takes the answer of a quiz page.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int optionIndex);
}
