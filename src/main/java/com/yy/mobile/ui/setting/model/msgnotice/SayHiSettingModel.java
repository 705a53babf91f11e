/*
 * Keeps the say-hi message notification switch in step with a stored setting, and hides the row
 * while FeatureToggle.isSayHiHidden returns true. initSettingItem labels the row, installs
 * SayHiSwitchListener and seeds the switch from a QuerySettingAction, and each toggle sends an
 * UpdateSettingAction carrying requestTaskId. subscribeEvents feeds RxBus request and update
 * events through the two consumers into the handle methods. Those methods cast the base class's
 * view to SettingItem to set or read the switch.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import com.duowan.mobile.main.setting.SettingProtocol;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.RxBus;
import com.yy.mobile.model.constant.FeatureToggle;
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
 * @des 打招呼消息通知
 */
public class SayHiSettingModel extends SettingModelBase<SettingProtocol> {

    private static final String logTag = "SayHiSetting";


    /**
     * Task id sent, cast to int, with each toggle, and compared with the id on update results; it
     * starts at 0.
     */
    long requestTaskId = 0;


    private List<Disposable> disposables = new ArrayList<>();


    /**
     * The toggle is read on every call, so its current value decides visibility.
     */
    @Override
    public boolean isVisible() {
        return !FeatureToggle.isSayHiHidden();
    }

    @Override
    public void subscribeEvents() {
        Disposable requestDisposable = RxBus.getDefault().register(UserMsgSettingRequestEvent.class)
                .subscribe(new SayHiRequestConsumer(this), RxUtils.errorConsumer(logTag));
        disposables.add(requestDisposable);


        Disposable updateDisposable = RxBus.getDefault().register(UserMsgSettingUpdateEvent.class)
                .subscribe(new SayHiUpdateConsumer(this), RxUtils.errorConsumer(logTag));
        disposables.add(updateDisposable);
    }

    @Override
    public void unsubscribeEvents() {
        // Entries are not removed after disposal; the isDisposed check makes a repeat call skip
        // them.
        for (Disposable disposable : disposables) {
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }


    @Override
    protected void initSettingItem(@NotNull SettingItem settingItem) {
        settingItem.label().setText("打招呼消息通知");
        settingItem.switchItem().setListener(new SayHiSwitchListener(this));
        // Seeds the switch from the stored value for this key.
        YYStore.INSTANCE.dispatch(new QuerySettingAction("SAY_HELLO_MSG_NOTICE_SETTING_SWITCH"))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean result) throws Exception {
                        settingItem.switchItem().setChecked(result);
                    }
                }, RxUtils.errorConsumer(logTag));
    }

    final void handleUpdateSayHiSetting(int taskId, long uid, int resCode) {
        Logger.info(logTag, "[onUpdateUserMsgSettingState] taskId=" + taskId + ", uid=" + uid + ", resCode=" + resCode);
        // Only results for the logged-in user are handled, and only when their task id, widened to
        // long, equals requestTaskId.
        if (uid != LoginUtil.getUid() || taskId != requestTaskId) {
            return;
        }
        // Success syncs the switch's current state into the store. Failure re-queries the stored
        // value and restores the switch from it.
        if (resCode == 0) {
            Boolean isChecked = ((SettingItem) view).switchItem().isChecked();
            YYStore.INSTANCE.dispatch(new SyncSettingAction("SAY_HELLO_MSG_NOTICE_SETTING_SWITCH", isChecked));
        } else {
            YYStore.INSTANCE.dispatch(new QuerySettingAction("SAY_HELLO_MSG_NOTICE_SETTING_SWITCH"))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean result) throws Exception {
                            ((SettingItem) view).switchItem().setChecked(result);
                        }
                    }, RxUtils.errorConsumer(logTag));
        }
    }

    final void handleRequestSayHiSetting(int taskId, long uid, int resCode, Map<String, Byte> msgSettings) {
        Logger.info(logTag, "[onRequestUserMsgSettingState] taskId=" + taskId + ", uid=" + uid + ", resCode=" + resCode + ", msgSettings=" + msgSettings);
        // Query results are accepted for any task id, but only on success and only for the
        // logged-in user.
        if (resCode != 0 || uid != LoginUtil.getUid()) {
            return;
        }
        // A missing key leaves the switch alone; any non-zero byte counts as on, e.g. 1 gives
        // checked and 0 gives unchecked.
        Byte value = msgSettings.get("SAY_HELLO_MSG_NOTICE_SETTING_SWITCH");
        if (value == null) {
            return;
        }
        Boolean isChecked = value != (byte) 0;
        ((SettingItem) view).switchItem().setChecked(isChecked);
    }
}
