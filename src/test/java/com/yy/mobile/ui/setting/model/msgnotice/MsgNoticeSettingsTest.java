/*
 * Binds the message-notice setting models to SettingItem rows and checks their labels, visibility
 * and switch state. The state is read from three places: YYStore actions for the server-backed
 * switches, RxBus update and request events, and each model's disk cache for vibrate and voice.
 * Every model bound through bind is remembered, so tearDown can unsubscribe its events. tearDown
 * then resets the say-hi toggle and the signed-in user, so no test leaks state into the next.
 */
package com.yy.mobile.ui.setting.model.msgnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.yy.mobile.RxBus;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.model.constant.FeatureToggle;
import com.yy.mobile.ui.setting.item.SettingItem;
import com.yy.mobile.ui.setting.model.SettingModelBase;
import com.yymobile.core.msgsetting.action.QuerySettingAction;
import com.yymobile.core.msgsetting.action.SyncSettingAction;
import com.yymobile.core.msgsetting.event.UserMsgSettingRequestEvent;
import com.yymobile.core.msgsetting.event.UserMsgSettingUpdateEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class MsgNoticeSettingsTest {
    /**
     * Store keys of the server-backed switches, in the same order as the models that
     * bindServerRows and the update test create.
     */
    private static final String[] KEYS = {"CHAT_MSG_NOTICE_SETTING_SWITCH",
            "NOTICE_SHOW_CONTENT_SETTING_SWITCH", "SAY_HELLO_MSG_NOTICE_SETTING_SWITCH"};

    /**
     * Every model bound in a test, kept so tearDown can unsubscribe it.
     */
    private final List<SettingModelBase<?>> bound = new ArrayList<>();

    /** Puts the model on a row as the host's settings page does. */
    private SettingItem bind(SettingModelBase<?> model) {
        SettingItem item = new SettingItem(RuntimeEnvironment.getApplication());
        model.bind(item);
        bound.add(model);
        return item;
    }

    /**
     * The order matches KEYS: chat notice, show content, say hi.
     */
    private List<SettingItem> bindServerRows() {
        List<SettingItem> items = new ArrayList<>();
        items.add(bind(new MsgNoticeSettingModel()));
        items.add(bind(new NoticeShowSettingModel()));
        items.add(bind(new SayHiSettingModel()));
        return items;
    }

    private static boolean stored(String key) {
        // blockingGet waits for the dispatch's single result, so the read is synchronous.
        return YYStore.INSTANCE.dispatch(new QuerySettingAction(key)).blockingGet();
    }

    @After
    public void tearDown() {
        for (SettingModelBase<?> model : bound) {
            model.unsubscribeEvents();
        }
        FeatureToggle.setSayHiHidden(false);
        LoginUtil.signIn(0);
    }

    @Test
    public void rowsShowTheirLabelsAndSayHiFollowsTheToggle() {
        List<SettingItem> items = bindServerRows();
        items.add(bind(new VibrateSettingModel()));
        items.add(bind(new VoiceSettingModel()));
        String[] labels = {"聊天消息通知", "通知显示消息内容", "打招呼消息通知", "振动", "声音"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], items.get(i).label().getText().toString());
            assertEquals(View.VISIBLE, items.get(i).getVisibility());
        }

        // With say-hi hidden, a say-hi row bound afterwards is GONE. Rows bound earlier are not
        // checked.
        FeatureToggle.setSayHiHidden(true);
        assertEquals(View.GONE, bind(new SayHiSettingModel()).getVisibility());
    }

    @Test
    public void serverRowsReadTheStoreAndKeepOrRevertAnUpdate() {
        for (String key : KEYS) {
            // All three switches start off in the store, so each row's first click turns it on.
            YYStore.INSTANCE.dispatch(new SyncSettingAction(key, false));
        }
        List<UserMsgSettingUpdateEvent> answers = new ArrayList<>();
        Disposable d = RxBus.getDefault().register(UserMsgSettingUpdateEvent.class).subscribe(answers::add);
        SettingModelBase<?>[] models = {new MsgNoticeSettingModel(), new NoticeShowSettingModel(), new SayHiSettingModel()};
        for (int i = 0; i < KEYS.length; i++) {
            SettingItem item = bind(models[i]);
            assertFalse(KEYS[i], item.switchItem().isChecked());

            item.switchItem().performClick();
            // Each click posts one update event, so after row i's first click there are 2*i+1
            // events. For the second row (i=1) that is 3.
            assertEquals(KEYS[i], 2 * i + 1, answers.size());
            assertEquals(0, answers.get(2 * i).getResCode());
            assertTrue(KEYS[i], stored(KEYS[i]));
            assertTrue(item.switchItem().isChecked());

            // The next store update fails. The click still posts an event, but the switch is set
            // back to on and the stored value stays true.
            YYStore.INSTANCE.failNextUpdate(1);
            item.switchItem().performClick();
            assertEquals(2 * i + 2, answers.size());
            assertTrue(KEYS[i], item.switchItem().isChecked());
            assertTrue(KEYS[i], stored(KEYS[i]));
        }
        d.dispose();
    }

    @Test
    public void requestEventSetsSwitchesOnlyForTheSignedInUserWithoutError() {
        for (String key : KEYS) {
            YYStore.INSTANCE.dispatch(new SyncSettingAction(key, true));
        }
        // Rows handle request events only for this user, uid 5.
        LoginUtil.signIn(5);
        List<SettingItem> items = bindServerRows();
        Map<String, Byte> allOff = new HashMap<>();
        for (String key : KEYS) {
            allOff.put(key, (byte) 0);
        }

        // The first event names user 6. The second differs from the accepted one only by 1 in its
        // third field. Neither changes any row.
        RxBus.getDefault().post(new UserMsgSettingRequestEvent(0, 6, 0, allOff));
        RxBus.getDefault().post(new UserMsgSettingRequestEvent(0, 5, 1, allOff));
        // An answer that holds none of these keys changes nothing and keeps the rows listening.
        RxBus.getDefault().post(new UserMsgSettingRequestEvent(0, 5, 0, new HashMap<>()));
        for (SettingItem item : items) {
            assertTrue(item.switchItem().isChecked());
        }

        // The event for user 5 with 0 in that field turns all three rows off.
        RxBus.getDefault().post(new UserMsgSettingRequestEvent(0, 5, 0, allOff));
        for (SettingItem item : items) {
            assertFalse(item.switchItem().isChecked());
        }
    }

    @Test
    public void vibrateAndVoiceDefaultOnAndKeepTheSwitchOnDisk() throws Exception {
        VibrateSettingModel vibrate = new VibrateSettingModel();
        VoiceSettingModel voice = new VoiceSettingModel();
        SettingItem vibrateItem = bind(vibrate);
        SettingItem voiceItem = bind(voice);
        assertTrue(vibrateItem.switchItem().isChecked());
        assertTrue(voiceItem.switchItem().isChecked());

        // Turning vibrate off writes "false" under both vibrate keys; turning voice off writes it
        // under voice_switch.
        vibrateItem.switchItem().performClick();
        voiceItem.switchItem().performClick();
        assertEquals("false", vibrate.diskCache.get("vibrate_switch"));
        assertEquals("false", vibrate.diskCache.get("inner_vibrate_switch"));
        assertEquals("false", voice.diskCache.get("voice_switch"));

        // New models read the saved "false" back from disk, so their rows start off.
        assertFalse(bind(new VibrateSettingModel()).switchItem().isChecked());
        assertFalse(bind(new VoiceSettingModel()).switchItem().isChecked());
    }
}
