/** Stand-in for the host app's user info; here a user's YY number is its uid. */
package com.yymobile.core.user;

public class UserInfo {
    public final long yyId;

    public UserInfo(long yyId) {
        this.yyId = yyId;
    }
}
