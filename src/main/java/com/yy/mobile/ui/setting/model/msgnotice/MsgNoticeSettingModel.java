/*
 * Keeps the chat message notification switch of a settings row in step with a stored setting.
 * initSettingItem labels the row, installs MsgNoticeSwitchListener and seeds the switch from a
 * QuerySettingAction, and each toggle sends an UpdateSettingAction tagged with requestTaskId.
 * subscribeEvents feeds RxBus request and update events through the two consumers into the handle
 * methods. Those methods cast the base class's view to SettingItem to set or read the switch.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import com.duowan.mobile.main.setting.SettingProtocol;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.setting.item.SettingItem;
import com.yy.mobile.ui.setting.model.SettingModelBase;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.RxUtils;
import com.yymobile.core.msgsetting.event.UserMsgSettingRequestEvent;
import com.yymobile.core.msgsetting.event.UserMsgSettingUpdateEvent;
import com.yymobile.core.msgsetting.action.QuerySettingAction;
import com.yymobile.core.msgsetting.action.SyncSettingAction;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @des 消息通知管理
 */
public class MsgNoticeSettingModel extends SettingModelBase<SettingProtocol> {

    private static final String logTag = "MsgNoticeSetting";
    /**
     * Id of the last update sent from the switch; update results that carry any other id are
     * ignored.
     */
    Long requestTaskId = 0L;


    private List<Disposable> disposables = new ArrayList<>();

    @Override
    public void subscribeEvents() {
        Disposable requestDisposable = RxBus.getDefault().register(UserMsgSettingRequestEvent.class)
                .subscribe(new MsgNoticeRequestConsumer(this), RxUtils.errorConsumer(logTag));
        disposables.add(requestDisposable);


        Disposable updateDisposable = RxBus.getDefault().register(UserMsgSettingUpdateEvent.class)
                .subscribe(new MsgNoticeUpdateConsumer(this), RxUtils.errorConsumer(logTag));
        disposables.add(updateDisposable);
    }

    @Override
    public void unsubscribeEvents() {
        for (Disposable disposable : disposables) {
            // Disposed entries stay in the list, so a repeat call skips them.
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }


    @Override
    protected void initSettingItem(@NotNull SettingItem settingItem) {
        settingItem.label().setText("聊天消息通知");
        settingItem.switchItem().setListener(new MsgNoticeSwitchListener(this));
        // Seeds the switch from the stored value for this key.
        YYStore.INSTANCE.dispatch(new QuerySettingAction("CHAT_MSG_NOTICE_SETTING_SWITCH"))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean result) throws Exception {
                        settingItem.switchItem().setChecked(result);
                    }
                }, RxUtils.errorConsumer(logTag));
    }


    final void handleUpdateMsgNoticeSetting(int taskId, long uid, int resCode) {
        Logger.info(logTag, "[onUpdateUserMsgSettingState] taskId=" + taskId + ", uid=" + uid + ", resCode=" + resCode);
        // Only results for the logged-in user are handled, and only when their id equals
        // requestTaskId narrowed to int, the same narrowing the listener used.
        if (uid != LoginUtil.getUid() || taskId != requestTaskId.intValue()) {
            return;
        }
        // On success the switch already shows the new state, so that value is synced to the store.
        // On failure the stored value is queried again and put back on the switch.
        if (resCode == 0) {
            Boolean isChecked = ((SettingItem) view).switchItem().isChecked();
            YYStore.INSTANCE.dispatch(new SyncSettingAction("CHAT_MSG_NOTICE_SETTING_SWITCH", isChecked));
        } else {
            YYStore.INSTANCE.dispatch(new QuerySettingAction("CHAT_MSG_NOTICE_SETTING_SWITCH"))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean result) throws Exception {
                            ((SettingItem) view).switchItem().setChecked(result);
                        }
                    }, RxUtils.errorConsumer(logTag));
        }
    }

    final void handleRequestMsgNoticeSetting(int taskId, long uid, int resCode, Map<String, Byte> msgSettings) {
        Logger.info(logTag, "[onRequestUserMsgSettingState] taskId=" + taskId + ", uid=" + uid + ", resCode=" + resCode + ", msgSettings=" + msgSettings);
        // Query results are accepted for any task id, but only on success and only for the
        // logged-in user.
        if (resCode != 0 || uid != LoginUtil.getUid()) {
            return;
        }
        // A missing key leaves the switch alone; any non-zero byte counts as on, e.g. 2 gives
        // checked and 0 gives unchecked.
        Byte value = msgSettings.get("CHAT_MSG_NOTICE_SETTING_SWITCH");
        if (value == null) {
            return;
        }
        Boolean isChecked = value != (byte) 0;
        ((SettingItem) view).switchItem().setChecked(isChecked);
    }
}
