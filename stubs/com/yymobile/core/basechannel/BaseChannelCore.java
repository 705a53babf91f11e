/** Stand-in for the host app's channel core: the current channel and its mic queue, kept in memory. */
package com.yymobile.core.basechannel;

import android.os.SystemClock;

import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.ChannelConfigEvent;
import com.yy.mobile.plugin.main.events.ChannelErrorEvent;
import com.yy.mobile.plugin.main.events.ChannelJoinedEvent;
import com.yy.mobile.plugin.main.events.ChannelRequestErrorEvent;
import com.yy.mobile.plugin.main.events.JoinMicQueueFailedEvent;
import com.yy.mobile.plugin.main.events.MicQueueChangedEvent;
import com.yy.mobile.plugin.main.events.MicStateChangedEvent;
import com.yy.mobile.plugin.main.events.SubChannelChangedEvent;
import com.yymobile.core.CoreError;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseChannelCore {
    private ChannelInfo current;
    private String templateId = "";
    private final List<Long> micQueue = new ArrayList<>();
    private long firstMicSince;

    /** Joins the top channel (posting joined and config) or, when already in it, moves to the sub channel. */
    public void joinChannel(long topSid, long subSid, String templateId, Map<String, String> extendInfo) {
        EventBus bus = EventBus.getDefault();
        if (topSid <= 0) {
            bus.post(new ChannelErrorEvent(new ChannelInfo(topSid, subSid), new CoreError(1, "invalid sid")));
        } else if (current != null && current.topSid == topSid) {
            current.subSid = subSid;
            bus.post(new SubChannelChangedEvent(current));
        } else {
            current = new ChannelInfo(topSid, subSid);
            this.templateId = templateId;
            micQueue.clear();
            bus.post(new ChannelJoinedEvent(current));
            bus.post(new ChannelConfigEvent(current));
        }
    }

    /** The channel's other devices are not kept here, so this is a join. */
    public void kickOthersAndJoinChannel(long topSid, long subSid, MultiKickInfo kickInfo, String from,
                                         Map<String, String> extendInfo) {
        joinChannel(topSid, subSid, templateId, extendInfo);
    }

    public void leaveChannel() {
        current = null;
        micQueue.clear();
    }

    public ChannelState getChannelState() {
        return current == null ? ChannelState.No_Channel : ChannelState.In_Channel;
    }

    public ChannelInfo getCurrentChannelInfo() {
        return current;
    }

    public ChannelInfo getChannelInfo() {
        return current;
    }

    public String getTemplateId() {
        return templateId;
    }

    /** The web token of the current channel (its user and ids), null when in none. */
    public String getChannelToken() {
        return current == null ? null : LoginUtil.getUid() + ":" + current.topSid + ":" + current.subSid;
    }

    /** Queues the signed-in user; the first in the queue holds the mic. */
    public void joinMicQueue() {
        EventBus bus = EventBus.getDefault();
        long uid = LoginUtil.getUid();
        if (current == null) {
            bus.post(new ChannelRequestErrorEvent(new CoreError(2, "not in a channel")));
        } else if (current.isDisableMic || micQueue.contains(uid)) {
            bus.post(new JoinMicQueueFailedEvent(current));
        } else {
            micQueue.add(uid);
            bus.post(new MicQueueChangedEvent(new ArrayList<>(micQueue)));
            if (micQueue.size() == 1) {
                firstMicSince = SystemClock.elapsedRealtime();
                bus.post(new MicStateChangedEvent(current, false, 0));
            }
        }
    }

    public long getFirstMicUid() {
        return micQueue.isEmpty() ? 0 : micQueue.get(0);
    }

    /** Seconds the first mic has been held. */
    public long getMicTime() {
        return micQueue.isEmpty() ? 0 : (SystemClock.elapsedRealtime() - firstMicSince) / 1000;
    }

    public boolean isMicDisabled() {
        return current != null && current.isDisableMic;
    }
}
