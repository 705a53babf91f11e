/** Stand-in for the host app's follow result sent to the page: 1 followed, 0 failed, with the error. */
package com.yymobile.core.subscribe;

public class FollowResult {
    public int result;
    public String error;
}
