/** Stand-in for the host app's web page API that JS handlers act on (title bar, buttons, pay dialog). */
package com.yy.mobile.ui.common;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface IJsSupportWebApi {
    void setTitleWithBackground(String param, IApiModule.ApiCallback callback);

    void setNavigationBar(String param, IApiModule.ApiCallback callback);

    void setNavigationRightButton(String param, IApiModule.ApiCallback callback);

    void setNavigationBarTitle(String param);

    void hideBackBtn();

    void showBackBtn();

    void onShortCutPayDialog(String param, IApiModule.ApiCallback callback);

    void setNavigationBarAppearance(String param, IApiModule.ApiCallback callback);

    void showNobleRightButtonMore();

    void hideNobleRightButtonMore();
}
