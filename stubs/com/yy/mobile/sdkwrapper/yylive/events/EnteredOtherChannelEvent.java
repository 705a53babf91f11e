/** Stand-in for the host app's live SDK event EnteredOtherChannelEvent. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class EnteredOtherChannelEvent {
}
