/** Stand-in for the host app's web page delegate through which JS handlers reach the page. */
package com.yy.mobile.ui.utils.js.delegate;

public interface UIDelegate {
    boolean isUsingAsyncWebView();

    void setWebViewHeight(int px);

    void closeWebDialog();

    void setWebViewSettings(String settings);

    void setUserAgent(String userAgent);

    void addClientFilter(String filter);

    void setPullRefreshEnable(boolean enable);
}
