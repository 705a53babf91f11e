/** Stand-in for the host app's user core: the signed-in user's info, null when signed out. */
package com.yymobile.core.user;

import com.yy.mobile.bizmodel.login.LoginUtil;

public class UserCore {

    public UserInfo getCurrentUserInfo() {
        return LoginUtil.isLogined() ? new UserInfo(LoginUtil.getUid()) : null;
    }
}
