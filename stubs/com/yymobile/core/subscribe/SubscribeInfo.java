/** Stand-in for the host app's followed-anchor entry of a follow list. */
package com.yymobile.core.subscribe;

public class SubscribeInfo {
}
