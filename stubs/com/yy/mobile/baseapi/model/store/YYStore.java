/** Stand-in for the host app's settings store and the message-settings server behind it, answering on RxBus. */
package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yymobile.core.msgsetting.action.QuerySettingAction;
import com.yymobile.core.msgsetting.action.SyncSettingAction;
import com.yymobile.core.msgsetting.action.UpdateSettingAction;
import com.yymobile.core.msgsetting.event.UserMsgSettingRequestEvent;
import com.yymobile.core.msgsetting.event.UserMsgSettingUpdateEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

public final class YYStore {
    public static final YYStore INSTANCE = new YYStore();

    private final Map<String, Boolean> state = new HashMap<>();
    private final Map<String, Byte> server = new HashMap<>();
    private int nextUpdateResCode;

    private YYStore() {
        for (String key : new String[]{"CHAT_MSG_NOTICE_SETTING_SWITCH",
                "NOTICE_SHOW_CONTENT_SETTING_SWITCH", "SAY_HELLO_MSG_NOTICE_SETTING_SWITCH"}) {
            server.put(key, (byte) 1);
        }
    }

    public synchronized Single<Boolean> dispatch(Object action) {
        if (action instanceof SyncSettingAction) {
            SyncSettingAction sync = (SyncSettingAction) action;
            state.put(sync.getKey(), sync.getValue());
            return Single.just(sync.getValue());
        }
        if (action instanceof UpdateSettingAction) {
            UpdateSettingAction update = (UpdateSettingAction) action;
            int resCode = nextUpdateResCode;
            nextUpdateResCode = 0;
            if (resCode == 0) {
                server.put(update.getKey(), (byte) (update.getValue() ? 1 : 0));
            }
            RxBus.getDefault().post(new UserMsgSettingUpdateEvent(update.getTaskId(), LoginUtil.getUid(), resCode));
            return Single.just(update.getValue());
        }
        String key = ((QuerySettingAction) action).getKey();
        RxBus.getDefault().post(new UserMsgSettingRequestEvent(0, LoginUtil.getUid(), 0, new HashMap<>(server)));
        Boolean value = state.get(key);
        return Single.just(value == null || value);
    }

    /** Makes the server refuse the next update with the given non-zero resCode. */
    public synchronized void failNextUpdate(int resCode) {
        nextUpdateResCode = resCode;
    }
}
