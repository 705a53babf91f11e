/** Stand-in for the host app's follow listener: the results of follow requests. */
package com.yymobile.core.subscribe;

import java.util.List;

public interface SubscribeListener {
    void onSubscribeResult(long uid, boolean success, String message);

    void onQuerySubscribeNumResult(long uid, long subscribeNum);

    void onGetSubscribeList(long uid, List<SubscribeInfo> subscribeInfos, boolean getMore);

    void onUnSubscribeResult(long uid, boolean success);
}
