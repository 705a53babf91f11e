/** Stand-in for the host app's live SDK event ReconnectFailedEvent. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class ReconnectFailedEvent {
}
