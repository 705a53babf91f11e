/** Stand-in for the host app's setting protocol: the type of the server-backed settings models. */
package com.duowan.mobile.main.setting;

public interface SettingProtocol {
}
