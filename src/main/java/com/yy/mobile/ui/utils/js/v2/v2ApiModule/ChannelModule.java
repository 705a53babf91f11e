/*
 * Bridges page JavaScript to the live channel core: each public IApiMethod field handles one named
 * call to join or leave a channel, toggle voice or microphone, join the mic queue or report
 * channel and mic-queue state, and ChannelCallback carries results back to the page as named
 * events. joinChannel must run first, because it calls subscribeEvents, which records
 * currentTopSid and subscribes to the default bus and to the SDK bus; most handlers keep only
 * events whose channel's top sid matches the joined one. The handlers update the shared fields
 * micMuted and currentChannel and turn channel, mic, kick and connection events into JSON
 * payloads. onEventUnBind disposes those subscriptions and then releases the SDK and leaves the
 * channel if the core is still in the joined top channel.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;
import android.text.TextUtils;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.main.events.OtherDeviceLoginEvent;
import com.yy.mobile.plugin.main.events.ChannelJoinedEvent;
import com.yy.mobile.plugin.main.events.MultiDeviceKickEvent;
import com.yy.mobile.plugin.main.events.SubChannelChangedEvent;
import com.yy.mobile.plugin.main.events.ChannelRequestErrorEvent;
import com.yy.mobile.plugin.main.events.ChannelErrorEvent;
import com.yy.mobile.plugin.main.events.ChannelInfoChangedEvent;
import com.yy.mobile.plugin.main.events.MicQueueChangedEvent;
import com.yy.mobile.plugin.main.events.MicStateChangedEvent;
import com.yy.mobile.plugin.main.events.ChannelConfigEvent;
import com.yy.mobile.plugin.main.events.MicTimeChangedEvent;
import com.yy.mobile.plugin.main.events.JoinMicQueueFailedEvent;
import com.yy.mobile.plugin.main.events.ChannelLostEvent;
import com.yy.mobile.sdkwrapper.yylive.events.ChannelMessage;
import com.yy.mobile.sdkwrapper.yylive.events.ReconnectFailedEvent;
import com.yy.mobile.sdkwrapper.yylive.events.KickedOffChannelEvent;
import com.yy.mobile.sdkwrapper.yylive.events.ChannelMessageEvent;
import com.yy.mobile.sdkwrapper.yylive.events.ConnectFailedEvent;
import com.yy.mobile.sdkwrapper.yylive.events.KickOffMicMessage;
import com.yy.mobile.sdkwrapper.yylive.events.SqueezedOutEvent;
import com.yy.mobile.sdkwrapper.yylive.events.EnteredOtherChannelEvent;
import com.yy.mobile.sdkwrapper.yylive.LiveSdk;
import com.yy.mobile.ui.webactivity.webviewbussiness.DialogListener;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.ErrorConsumers;
import com.yy.mobile.util.StringUtils;
import com.yymobile.core.CoreError;
import com.yymobile.core.basechannel.BaseChannelCore;
import com.yymobile.core.basechannel.MultiKickInfo;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.media.MediaCore;
import com.yymobile.core.CoreManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 频道相关API, 包括:
 * join/leave
 * subchanged micstate ...
 */
public class ChannelModule extends BaseApiModule{

    /**
     * Log tag, also passed to ErrorConsumers.create for every subscription so handler exceptions
     * are logged under this module.
     */
    private static final String TAG = "ChannelModule";
    /**
     * Name this module reports through getModuleName.
     */
    public static final String MODULE_NAME = "channel";

    /**
     * Receiver of everything this module pushes to the page; when it is null, notifyJs and the
     * handlers that check it drop events without error.
     */
    public interface ChannelCallback {
        /**
         * Receives an event name from ChannelEvents and its JSON payload; ERROR_INFO payloads
         * carry "code" and "message" as built by buildResult.
         */
        void onEvent(String event, JSONObject data);
        /**
         * Used only by the multi-device kick handler, which passes a DialogListener whose buttons
         * decide whether to kick the other devices or leave.
         */
        void showConfirm(String msg, DialogListener listener);
    }


    /**
     * Method names the page calls; each IApiMethod field below returns one of these from
     * methodName().
     */
    public interface ChannelMethods {
        String SWITCH_VOICE = "switchVoice";
        String JOIN_CHANNEL = "joinChannel";
        String LEAVE_CHANNEL = "leaveChannel";
        String GET_CHANNEL_INFO = "getChannelInfo";
        String JOIN_MAIXU = "joinMaixu";
        String GET_MIC_STATE_TIME = "getMicStateTime";
        String OPEN_MIC = "openMic";
        String CLOSE_MIC = "closeMic";
    }

    /**
     * Event names passed to ChannelCallback.onEvent, plus the codes placed in the "code" field of
     * ERROR_INFO payloads.
     */
    public interface ChannelEvents {

        String MAI_XU_CHANGED = "maiXuChanged";
        String SUB_CHANNEL_CHANGED = "subChannelChanged";
        String MIC_STATE_CHANGED = "micStateChanged";
        String ERROR_INFO = "errorInfo";

        /**
         * Used for channel errors, request errors and reconnect failures.
         */
        int ERROR_CODE_1 = 1;
        int ERROR_CODE_2 = 2;       // 加入麦序失败
        /**
         * Sent when the SDK bus reports a connect failure.
         */
        int ERROR_CODE_3 = 3;
        int ERROR_CODE_4 = 4;       // 进入了其他频道
        int ERROR_CODE_5 = 5;       // 被踢出或被其他频道挤出
        int ERROR_CODE_6 = 6;       // 在其他终端登录
        int ERROR_CODE_7 = 7;       // 已经进入了其他频道
    }

    /**
     * Static, so every ChannelModule instance hands the same bus to the SDK in subscribeEvents and
     * reads connect, reconnect, squeeze, kick and channel-message events from it.
     */
    private static EventBus eventBus = EventBus.create(128, "JavascriptAPI");
    /**
     * Set only from MicStateChangedEvent for the joined channel; sendMicStateChanged maps it to
     * maixuState 0 when true and 1 when false.
     */
    boolean micMuted = false;

    /**
     * Holds every handler registered by subscribeEvents; replaced on each join and set to null by
     * unsubscribeEvents.
     */
    private CompositeDisposable subscriptions;
    /**
     * Null when built with the no-arg constructor, which makes every notification a no-op.
     */
    ChannelCallback listener;
    /**
     * Latest channel info from ChannelInfoChangedEvent or ChannelConfigEvent; stays null until one
     * arrives, so joinMaixu's disable check is skipped before then.
     */
    ChannelInfo currentChannel;

    /**
     * Zero until a join; onChannelLost does nothing while it is zero. It is never reset, so after
     * a join it keeps the last joined top sid.
     */
    private long currentTopSid = 0;

    public ChannelModule() {}

    public ChannelModule(ChannelCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onEventBind() {

    }

    @Override
    public void onEventUnBind() {
        // Subscriptions are disposed before the channel is left so the leave produces no further
        // page notifications.
        unsubscribeEvents();
        onChannelLost();
    }


    @Override
    public String getModuleName() {
        // The page reaches this module's methods under this name.
        return MODULE_NAME;
    }

    @Override
    public Context getModuleContext() {
        // No context is held by this module.
        return null;
    }

    /**
     * 切换 声音/无声音
     */
    public IApiModule.IApiMethod switchVoiceMethod = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            // Flips audio playback through MediaCore; unlike the mic methods, it does not touch
            // the microphone.
            return ChannelMethods.SWITCH_VOICE;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback, Context context) {

            // The log guard avoids building the message string when logging is off.
            if (Logger.isLogEnabled()) {
                Logger.info(TAG, "switchVoice param = " + param);
            }
            // A null param is the only branch that also invokes the callback, with the error
            // wrapped in single quotes; every other branch only returns its result.
            if (param == null) {
                if (apiCallback != null) {
                    apiCallback.invokeCallback("'" + JsResultFormatter.format("error") + "'");
                }

                return JsResultFormatter.format("error");
            }
            String enableStr;
            try {
                JSONObject jsonRequest = new JSONObject(param);
                // optString yields an empty string when "enable" is missing, which is caught by
                // the check below.
                enableStr = jsonRequest.optString("enable");
                if (TextUtils.isEmpty(enableStr)) {
                    return JsResultFormatter.format("param error");
                }

                MediaCore mediaService = CoreManager.getMediaCore();
                if (mediaService != null) {
                    // Only the exact string "0" disables voice; any other non-empty value enables
                    // it. Example: {"enable":"0"} turns voice off, {"enable":"1"} or
                    // {"enable":"yes"} turns it on.
                    mediaService.setVoiceEnabled(!enableStr.equals("0"));
                }

                return JsResultFormatter.format("ok");

            } catch (Throwable t) {
                Logger.error(TAG, "switchVoice error=" + t);
                return JsResultFormatter.format("error");
            }
        }
    };

    /**
     * 获取当前子频道的信息(子频道id)
     */
    public IApiModule.IApiMethod getChannelInfoMethod = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return ChannelMethods.GET_CHANNEL_INFO;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback, Context context) {

            // Reads the core's channel directly, so it works even when joinChannel was never
            // called through this module.
            ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
            // The value is wrapped in single quotes so the callback receives it as a JS string
            // literal. Example: subSid 25 gives '{"subsid":"25"}'; outside any channel it is empty.
            String json = String.format(Locale.CHINA,
                    "'{\"subsid\":\"%s\"}'",
                    info == null ? "" : info.subSid);
            apiCallback.invokeCallback(json);
            return json;
        }

    };

    /**
     * 加入麦序
     */
    public IApiModule.IApiMethod joinMaixuMethod = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return ChannelMethods.JOIN_MAIXU;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback,Context context) {
            // currentChannel reflects the last info or config event, so the check uses whatever
            // channel the core last reported.
            if (currentChannel != null && currentChannel.isDisableMic) {
                notifyJs(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_2, "当前模式不能说话"));
            }
            // The request result is not awaited; failure arrives later as JoinMicQueueFailedEvent
            // and is forwarded as ERROR_CODE_2.
            CoreManager.getChannelCore().joinMicQueue();
            // Example: code 0 and an empty message give the callback '{"code":0,"message":""}'.
            String result = wrapResult(0, "");
            apiCallback.invokeCallback(result);
            return null;
        }

    };

    /**
     * 开麦
     */
    public IApiModule.IApiMethod openMicMethod = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return ChannelMethods.OPEN_MIC;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback, Context context) {
            // Enables the mic directly, without the seat and mute checks that sendMicStateChanged
            // applies.
            openMic();
            String result = wrapResult(0, "");
            apiCallback.invokeCallback(result);
            return null;
        }

    };

    /**
     * 关麦
     */
    public IApiModule.IApiMethod closeMicMethod = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return ChannelMethods.CLOSE_MIC;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback,Context context) {

            // Turns the mic off; the next sendMicStateChanged may turn it back on if the user
            // holds the first seat and is not muted.
            closeMic();
            String result = wrapResult(0, "");
            apiCallback.invokeCallback(result);
            return null;
        }

    };

    /**
     * 获取麦序状态和排麦时间
     */
    public IApiModule.IApiMethod getMicStateTimeMethod = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return ChannelMethods.GET_MIC_STATE_TIME;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback,Context context) {

            // The answer goes to the page as a micStateChanged event rather than through
            // apiCallback, and as a side effect the mic is opened or closed to match the state.
            sendMicState();
            return null;
        }

    };

    /**
     * 进入房间(根据传参sid及subsid)
     */
    public IApiModule.IApiMethod joinChannelMethod = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return ChannelMethods.JOIN_CHANNEL;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback,Context context) {

            // No callback is invoked on any path; the page learns the outcome from the events the
            // join triggers.
            Logger.info(TAG, "method=%s,param=%s", "joinChannel", param);
            if (TextUtils.isEmpty(param)) {
                return null;
            }
            try {
                JSONObject paramJson = new JSONObject(param);
                // safeParseLong falls back to 0, so a missing or non-numeric sid or subsid becomes
                // 0.
                long sid = StringUtils.safeParseLong(paramJson.optString("sid"),0);
                long subsid = StringUtils.safeParseLong(paramJson.optString("subsid"), 0);
                // Subscribing and joining happen together here, so events from this join are
                // already being listened for.
                joinChannel(sid, subsid);
            } catch (JSONException e) {
                // Malformed JSON is logged and ignored; no subscription or join happens.
                Logger.info(TAG, "%s", e.getMessage());
            }
            return null;
        }
    };

    /**
     * 离开房间
     */
    public IApiModule.IApiMethod leaveChannelMethod = new IApiModule.IApiMethod() {


        @Override
        public String methodName() {
            return ChannelMethods.LEAVE_CHANNEL;
        }

        @Override
        public String invoke(String param, IApiModule.ApiCallback apiCallback,Context context) {

            // Only asks the core to leave; subscriptions stay active until the module is unbound
            // or another join replaces them.
            leaveCurrentChannel();
            String result = wrapResult(0, "");
            apiCallback.invokeCallback(result);
            return null;
        }

    };

    /**
     * Builds the {"code","message"} payload used for ERROR_INFO events and, through wrapResult,
     * for callback results.
     */
    final JSONObject buildResult(int code, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("message", msg);
        } catch (JSONException e) {
            // ignore
        }
        return result;
    }

    /**
     * 释放SDK，若仍在当前进入的频道则离开。
     */
    private void onChannelLost() {
        // Guards against acting before any join, since currentTopSid starts at 0.
        if (currentTopSid > 0) {
            // The SDK is released whenever a join has happened, even if the core has already moved
            // to another channel.
            LiveSdk.Holder.getInstance().release();
            ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
            if (info != null) {
                // Leaves only if the core is still in the top channel this module joined, so a
                // channel entered elsewhere is not left.
                if (info.topSid == currentTopSid){
                    leaveCurrentChannel();
                }
            }
        }
    }

    /**
     * Wraps the JSON in single quotes so the callback gets a JS string literal, for example
     * '{"code":0,"message":""}'.
     */
    private String wrapResult(int code, String msg) {
        JSONObject jsonObject = buildResult(code, msg);
        return String.format("'%s'", jsonObject.toString());
    }

    /**
     * topSid and subSid are captured at join time; the filters below compare event channels
     * against these values, not against later changes.
     */
    private void subscribeEvents(final long topSid, final long subSid) {

        EventBus commonEventBus = EventBus.getDefault();

        // Points the SDK's event output at this class's static bus, which the last six
        // subscriptions read.
        LiveSdk.Holder.getInstance().initEventHandler(eventBus);
        currentTopSid = topSid;

        // Clearing disposes the previous join's handlers, so repeated joins do not stack duplicate
        // handlers.
        if (subscriptions != null) {
            subscriptions.clear();
        }
        subscriptions = new CompositeDisposable();
        subscriptions.addAll(
                commonEventBus.register(ChannelLostEvent.class).subscribe(new Consumer<ChannelLostEvent>() {
                    @Override
                    public void accept(ChannelLostEvent event) throws Exception {
                        // Releases the SDK and leaves if the core is still in this module's top
                        // channel.
                        onChannelLost();
                    }
                }, ErrorConsumers.create(TAG)),

                commonEventBus.register(SubChannelChangedEvent.class).filter(new Predicate<SubChannelChangedEvent>() {
                    @Override
                    public boolean test(SubChannelChangedEvent event) throws Exception {
                        // Null channel info or a different top channel drops the event.
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null) {
                            if(info.topSid == topSid) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).
                        subscribe(new Consumer<SubChannelChangedEvent>() {
                            @Override
                            public void accept(SubChannelChangedEvent event) throws Exception {
                                // Payload values are strings. Example: top 1000, sub 1002 gives
                                // {"sid":"1000","subsid":"1002"}.
                                if (listener != null) {
                                    JSONObject result = new JSONObject();
                                    ChannelInfo info = event.getChannelInfo();
                                    if (info != null) {
                                        result.put("sid", String.valueOf(info.topSid));
                                        result.put("subsid", String.valueOf(info.subSid));
                                        notifyJs(ChannelEvents.SUB_CHANNEL_CHANGED, result);
                                    }
                                }

                            }
                        }, ErrorConsumers.create(TAG)),

                commonEventBus.register(ChannelJoinedEvent.class).subscribe(new Consumer<ChannelJoinedEvent>() {
                    @Override
                    public void accept(ChannelJoinedEvent event) throws Exception {
                        // Sends the initial mic state once the joined top channel is entered,
                        // which also opens or closes the mic to match it.
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null && info.topSid == topSid) {
                            sendMicState();
                        }
                    }
                }, ErrorConsumers.create(TAG)),


                commonEventBus.register(ChannelErrorEvent.class).filter(new Predicate<ChannelErrorEvent>() {
                    @Override
                    public boolean test(ChannelErrorEvent event) throws Exception {
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null) {
                            if (info.topSid == topSid) {
                               return true;
                            }
                        }
                        return false;
                    }
                }).
                        subscribe(new Consumer<ChannelErrorEvent>() {
                            @Override
                            public void accept(ChannelErrorEvent event) throws Exception {
                                // Channel errors go straight to the listener rather than through
                                // notifyJs; both skip when listener is null.
                                CoreError error = event.getError();
                                if (error != null && listener != null) {
                                    listener.onEvent(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_1, error.message));
                                }
                            }
                        }, ErrorConsumers.create(TAG)),

                commonEventBus.register(ChannelRequestErrorEvent.class).subscribe(new Consumer<ChannelRequestErrorEvent>() {
                    @Override
                    public void accept(ChannelRequestErrorEvent event) throws Exception {
                        CoreError coreError = event.getError();
                        // Not filtered by channel; errors with code 19 are not forwarded to the
                        // page.
                        if (coreError != null && coreError.code != 19) {
                            notifyJs(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_1, coreError.message));
                        }
                    }
                }, ErrorConsumers.create(TAG)),


                // 麦序列表变化
                commonEventBus.register(MicQueueChangedEvent.class).subscribe(new Consumer<MicQueueChangedEvent>() {
                    @Override
                    public void accept(MicQueueChangedEvent event) throws Exception {
                        // Each uid becomes a string inside an object. Example: [5, 7] gives
                        // {"uidlist":[{"uid":"5"},{"uid":"7"}]}.
                        if (listener != null) {
                            List<Long> uidList = event.getUidList();
                            if (uidList != null) {
                                JSONArray array = new JSONArray();
                                for (Long uid : uidList) {
                                    JSONObject object = new JSONObject();
                                    object.put("uid", String.valueOf(uid));
                                    array.put(object);
                                }
                                JSONObject object = new JSONObject();
                                object.put("uidlist", array);
                                listener.onEvent(ChannelEvents.MAI_XU_CHANGED, object);
                            }
                        }
                    }
                }, ErrorConsumers.create(TAG)),

                commonEventBus.register(ChannelInfoChangedEvent.class).subscribe(new Consumer<ChannelInfoChangedEvent>() {
                    @Override
                    public void accept(ChannelInfoChangedEvent event) throws Exception {
                        // Not filtered by channel: currentChannel is updated from any channel's
                        // info, so joinMaixu sees whatever channel the core last reported.
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null) {
                            currentChannel = info;
                            // Compares against the sub id from the join call. Example: joined
                            // 1000/1001, info 1000/1002 sends subChannelChanged; info 1000/1001
                            // sends nothing; info 2000/5 sends ERROR_CODE_4.
                            if (info.topSid == topSid && info.subSid != subSid) {
                                JSONObject result = new JSONObject();
                                result.put("sid", String.valueOf(info.topSid));
                                result.put("subsid", String.valueOf(info.subSid));
                                notifyJs(ChannelEvents.SUB_CHANNEL_CHANGED, result);
                            }
                            else if (info.topSid != topSid){
                                notifyJs(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_4, "进入了其他频道"));
                            }
                        }
                    }
                }, ErrorConsumers.create(TAG)),

                // mic state
                commonEventBus.register(MicStateChangedEvent.class).filter(new Predicate<MicStateChangedEvent>() {

                    @Override
                    public boolean test(MicStateChangedEvent event) throws Exception {
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null) {
                            if (info.topSid == topSid) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).subscribe(new Consumer<MicStateChangedEvent>() {
                    @Override
                    public void accept(MicStateChangedEvent event) throws Exception {

                        // micMuted must be set before sendMicStateChanged, which reads it to
                        // compute maixuState and decide whether to open the mic.
                        micMuted = event.isMicMuted();
                        sendMicStateChanged(event.getMicTime());
                    }
                }, ErrorConsumers.create(TAG)),

                commonEventBus.register(ChannelConfigEvent.class).filter(new Predicate<ChannelConfigEvent>() {
                    @Override
                    public boolean test(ChannelConfigEvent event) throws Exception {
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null) {
                            if (info.topSid == topSid) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).subscribe(new Consumer<ChannelConfigEvent>() {
                    @Override
                    public void accept(ChannelConfigEvent event) throws Exception {
                        // Keeps currentChannel current for the joined top channel, including its
                        // isDisableMic flag used by joinMaixu.
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null) {
                            currentChannel = info;
                        }
                    }
                }, ErrorConsumers.create(TAG)),

                commonEventBus.register(JoinMicQueueFailedEvent.class).filter(new Predicate<JoinMicQueueFailedEvent>() {
                    @Override
                    public boolean test(JoinMicQueueFailedEvent event) throws Exception {
                        if (event.getChannelInfo() != null) {
                            if (event.getChannelInfo().topSid == topSid) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).subscribe(new Consumer<JoinMicQueueFailedEvent>() {
                    @Override
                    public void accept(JoinMicQueueFailedEvent event) throws Exception {
                        // The failure reason from the event is not passed on; the page always gets
                        // the same code and message.
                        if (listener != null) {
                            notifyJs(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_2, "加入麦序失败"));
                        }
                    }
                }, ErrorConsumers.create(TAG)),

                commonEventBus.register(MicTimeChangedEvent.class).filter(new Predicate<MicTimeChangedEvent>() {
                    @Override
                    public boolean test(MicTimeChangedEvent event) throws Exception {
                        ChannelInfo info = event.getChannelInfo();
                        if (info != null) {
                            if (info.topSid == topSid) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).subscribe(new Consumer<MicTimeChangedEvent>() {

                    @Override
                    public void accept(MicTimeChangedEvent event) throws Exception {
                        // Refreshes the mic queue time while leaving micMuted unchanged.
                        sendMicStateChanged(event.getMicTime());
                    }
                }, ErrorConsumers.create(TAG)),

                commonEventBus.register(OtherDeviceLoginEvent.class).subscribe(new Consumer<OtherDeviceLoginEvent>() {
                    @Override
                    public void accept(OtherDeviceLoginEvent event) throws Exception {
                        // Not filtered by channel; fires on any login from another device while
                        // subscribed.
                        notifyJs(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_6, "在另一台终端登录"));
                    }
                }, ErrorConsumers.create(TAG)),

                // 多端登录时确认是否踢出其他设备
                commonEventBus.register(MultiDeviceKickEvent.class).subscribe(new Consumer<MultiDeviceKickEvent>() {
                    @Override
                    public void accept(MultiDeviceKickEvent event) throws Exception {
                        if (listener != null) {
                            // Captured as final because the dialog callbacks run later, after this
                            // handler returns.
                            final MultiKickInfo kickInfo = event.getKickInfo();
                            listener.showConfirm("你在其他设备上已登录频道，是否确认手机端进入频道，并将其他设备踢出频道？", new DialogListener() {
                                @Override
                                public void onOk() {
                                    Logger.debug(TAG, "onCurrentMultiKick onOk et.sid = " + "");
                                    // Rejoins the kick info's sid with sub channel 0, after
                                    // kicking the other devices.
                                    CoreManager.getChannelCore().kickOthersAndJoinChannel(kickInfo.getSid(), 0L, kickInfo, "3", null);
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onNegativeButtonClicked() {
                                    Logger.info(TAG, "onNegativeButtonClicked");
                                    // Declining the kick leaves the current channel.
                                    leaveCurrentChannel();
                                }
                            });
                        }
                    }
                }, ErrorConsumers.create(TAG)),

                eventBus.register(ConnectFailedEvent.class).subscribe(new Consumer<ConnectFailedEvent>() {
                    @Override
                    public void accept(ConnectFailedEvent event) throws Exception {
                        // SDK connection events carry no message, so the payload message is empty.
                        if (listener != null) {
                            listener.onEvent(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_3, ""));
                        }
                    }
                }, ErrorConsumers.create(TAG)),
                eventBus.register(ReconnectFailedEvent.class).subscribe(new Consumer<ReconnectFailedEvent>() {
                    @Override
                    public void accept(ReconnectFailedEvent event) throws Exception {
                        if (listener != null) {
                            listener.onEvent(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_1, ""));
                        }
                    }
                }, ErrorConsumers.create(TAG)),
                eventBus.register(SqueezedOutEvent.class).subscribe(new Consumer<SqueezedOutEvent>() {
                    @Override
                    public void accept(SqueezedOutEvent event) throws Exception {
                        // Only a squeeze out of the joined top channel is reported; reconnect,
                        // connect, kick and other-channel events are not filtered.
                        if (event.getTopSid() == topSid) {
                            if (listener != null) {
                                listener.onEvent(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_5, "被其他频道挤出"));
                            }
                        }
                    }
                }, ErrorConsumers.create(TAG)),
                eventBus.register(EnteredOtherChannelEvent.class).subscribe(new Consumer<EnteredOtherChannelEvent>() {
                    @Override
                    public void accept(EnteredOtherChannelEvent event) throws Exception {
                        if (listener != null) {
                            listener.onEvent(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_7, "已经进入了其他频道"));
                        }
                    }
                }, ErrorConsumers.create(TAG)),

                eventBus.register(KickedOffChannelEvent.class).subscribe(new Consumer<KickedOffChannelEvent>() {
                    @Override
                    public void accept(KickedOffChannelEvent event) throws Exception {
                        if (listener != null) {
                            listener.onEvent(ChannelEvents.ERROR_INFO, buildResult(ChannelEvents.ERROR_CODE_5, "已经被踢出频道"));
                        }
                    }
                }, ErrorConsumers.create(TAG)),

                // 类型9：自己被踢下麦
                eventBus.register(ChannelMessageEvent.class).subscribe(new Consumer<ChannelMessageEvent>() {
                    @Override
                    public void accept(ChannelMessageEvent event) throws Exception {
                        ChannelMessage msg = event.getMessage();
                        // The cast relies on type 9 messages being KickOffMicMessage instances.
                        if(msg.getType() == 9){
                            KickOffMicMessage kickOffMicMessage = (KickOffMicMessage)msg;
                            // Only the current user's own removal matters; it resends the mic
                            // state with time 0, which also closes the mic unless the user still
                            // holds the first seat.
                            if(kickOffMicMessage.getUid() == LoginUtil.getUid()){
                                sendMicStateChanged(0);
                            }
                        }
                    }
                }, ErrorConsumers.create(TAG))
        );
    }

    /**
     * Nulling the field lets subscribeEvents skip clearing on the next join.
     */
    private void unsubscribeEvents() {
        if (subscriptions != null) {
            subscriptions.clear();
            subscriptions = null;
        }
    }

    final void leaveCurrentChannel(){
        // Uses the BaseChannelCore instance rather than getChannelCore, which the other calls use.
        CoreManager.getCore(BaseChannelCore.class).leaveChannel();
    }

    private void joinChannel(final long topSid, long subSid) {
        // Subscriptions are set up before the join request so no event from the join is missed.
        subscribeEvents(topSid, subSid);
        ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
        // Joins only when not already in the exact top and sub channel. Example: already in
        // 1000/1001 and asked for 1000/1001, no join request is sent but handlers are still
        // refreshed.
        if (info == null || info.topSid != topSid || info.subSid != subSid ) {
            CoreManager.getChannelCore().joinChannel(topSid, subSid, "", null);
        }
    }

    private void openMic(){
        // Unlike switchVoice, no null check is made on the media core here.
        CoreManager.getMediaCore().setMicEnabled(true);
    }

    private void closeMic(){
        CoreManager.getMediaCore().setMicEnabled(false);
    }

    /**
     * Central null guard for handlers that do not check listener themselves.
     */
    final void notifyJs(String event, JSONObject data) {
        if (listener != null) {
            listener.onEvent(event, data);
        }
    }

    final void sendMicState(){
        // Pulls the queue time from the core, for callers that have no event carrying it.
        long micTime = CoreManager.getChannelCore().getMicTime();
        sendMicStateChanged(micTime);
    }

    final void sendMicStateChanged(long micTime) {
        long uid = LoginUtil.getUid();
        // A first-seat uid of 0 means nobody holds the seat, so maixuTime is reported as 0
        // whatever micTime is.
        long seatUID = CoreManager.getChannelCore().getFirstMicUid();
        boolean hasSeat = seatUID != 0;
        int micState = micMuted ? 0 : 1;
        JSONObject obj = new JSONObject();
        try {
            obj.put("maixuState", micState);
            obj.put("maixuTime", hasSeat ? micTime : 0);
        } catch (JSONException e) {
            // ignore
        }
        notifyJs(ChannelEvents.MIC_STATE_CHANGED, obj);
        // The mic opens only if not muted, the current user holds the first seat and the channel
        // does not disable the mic; otherwise it is closed. Example: uid 100, seat 100, unmuted,
        // not disabled opens it; seat 200 closes it.
        if (micState == 1 && seatUID == uid && !CoreManager.getChannelCore().isMicDisabled()) {
            openMic();
        } else {
            closeMic();
        }
    }

}
