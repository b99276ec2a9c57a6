// Stand-in for RongCloud's call client (io.rong.calllib.RongCallClient, not served here). A plain
// stand-in with no media: the call's signalling (dial, ring, accept, hang up, media change) goes
// through the replacement server's /rtc/call/ paths (setting api.host), which relay it to the other
// user, and each state change comes back to the listeners on the main thread as the SDK reports it.
// The signed-in user is the one the IM client is connected as.
package io.rong.calllib;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public final class RongCallClient {
    private static final long POLL_MILLIS = 200;
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;
    private static RongCallMissedListener missedCallListener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService requests = Executors.newSingleThreadExecutor(r -> daemon(r, "call-requests"));
    private IRongCallListener voipListener;
    private RongCallSession session;
    private boolean connected;
    private boolean localAudio = true;
    private boolean localVideo = true;
    private boolean speakerphone;
    private boolean frontCamera = true;
    private RCRTCVideoStreamConfig videoConfig;
    private Thread poller;

    static {
        // the call module brings its summary message type, as the SDK registers it at its start
        RongIMClient.registerMessageType(java.util.Collections.singletonList(io.rong.calllib.message.CallSTerminateMessage.class));
    }

    private RongCallClient() {
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
        INSTANCE.startPolling();
    }

    public static void setMissedCallListener(RongCallMissedListener listener) {
        missedCallListener = listener;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        voipListener = listener;
    }

    /**
     * The built config is kept but nothing here reads it, whereas RongCloud applies it to the
     * outgoing video stream.
     */
    public void setVideoConfig(RCRTCVideoStreamConfig.Builder builder) {
        videoConfig = builder.build();
    }

    /** Dials targetId; the session reaches the listener through onCallOutgoing. */
    public void startCall(Conversation.ConversationType type, String targetId, List<String> userIds, List<String> observers,
                          RongCallCommon.CallMediaType mediaType, String extra) {
        // Only targetId, the media type and extra reach the server here, and the conversation
        // type, userIds and observers are ignored, unlike RongCloud, which uses them to set up
        // group and multi-user calls.
        String self = selfId();
        startPolling();
        request("dial", "from=" + enc(self) + "&to=" + enc(targetId) + "&media=" + mediaType.getValue() + "&extra=" + enc(extra), result -> {
            session = new RongCallSession(result.get("callId").getAsString(), targetId, self, self, mediaType, extra);
            connected = false;
            RongCallSession s = session;
            if (voipListener != null) voipListener.onCallOutgoing(s, localView(s));
        });
    }

    public void acceptCall(String callId) {
        request("accept", "callId=" + enc(callId) + "&user=" + enc(selfId()), null);
    }

    public void hangUpCall(String callId) {
        request("hangup", "callId=" + enc(callId) + "&user=" + enc(selfId()), null);
    }

    /** Hangs up the current call, if there is one. */
    public void hangUpCall() {
        if (session != null) hangUpCall(session.getCallId());
    }

    public void changeCallMediaType(RongCallCommon.CallMediaType mediaType) {
        if (session != null) {
            request("media", "callId=" + enc(session.getCallId()) + "&user=" + enc(selfId()) + "&media=" + mediaType.getValue(), null);
        }
    }

    /**
     * These setters and switchCamera only record a flag, with no effect on any device, unlike
     * RongCloud, which mutes the microphone, stops the camera, routes sound to the speaker or
     * swaps cameras.
     */
    public void setEnableLocalAudio(boolean enabled) {
        localAudio = enabled;
    }

    public boolean isLocalAudioEnabled() {
        return localAudio;
    }

    public void setEnableLocalVideo(boolean enabled) {
        localVideo = enabled;
    }

    public void setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** The call going on now, or null. */
    public RongCallSession getCallSession() {
        return session;
    }

    private static String selfId() {
        String id = RongIMClient.getInstance().getCurrentUserId();
        return id == null ? "" : id;
    }

    private SurfaceView localView(RongCallSession s) {
        return s.getMediaType() == RongCallCommon.CallMediaType.VIDEO && localVideo
                ? new cn.rongcloud.rtc.api.stream.RCRTCVideoView(com.blankj.utilcode.util.Utils.getApp()) : null;
    }

    private synchronized void startPolling() {
        if (poller != null) return;
        poller = daemon(() -> {
            while (true) {
                try {
                    Thread.sleep(POLL_MILLIS);
                    // on the requests' thread, so a request's answer reaches the main thread before
                    // the events that follow it
                    requests.submit(this::poll).get();
                } catch (InterruptedException e) {
                    return;
                } catch (java.util.concurrent.ExecutionException | RuntimeException e) {
                    // the server is away for now; try again on the next round
                }
            }
        }, "call-events");
        poller.start();
    }

    private Void poll() throws IOException {
        String self = selfId();
        if (self.isEmpty() || host().isEmpty()) return null;
        JsonElement data = get("events", "user=" + enc(self));
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : (JsonArray) data) {
                JsonObject event = e.getAsJsonObject();
                main.post(() -> onEvent(self, event));
            }
        }
        return null;
    }

    /** One signalling event for this user, on the main thread. */
    private void onEvent(String self, JsonObject event) {
        String type = event.get("type").getAsString();
        String callId = event.get("callId").getAsString();
        if (type.equals("invite")) {
            if (session != null) {
                request("busy", "callId=" + enc(callId) + "&user=" + enc(self), null);
                return;
            }
            String from = event.get("from").getAsString();
            RongCallCommon.CallMediaType media = mediaType(event.get("media").getAsInt());
            session = new RongCallSession(callId, from, self, from, media, event.get("extra").getAsString());
            connected = false;
            request("ringing", "callId=" + enc(callId) + "&user=" + enc(self), null);
            if (receivedCallListener != null) receivedCallListener.onReceivedCall(session);
            return;
        }
        RongCallSession s = session;
        if (s == null || !s.getCallId().equals(callId)) return;
        String peer = s.getTargetId();
        switch (type) {
            case "ringing":
                if (voipListener != null) voipListener.onRemoteUserRinging(peer);
                break;
            case "connected":
                connected = true;
                if (voipListener == null) break;
                if (self.equals(s.getInviterUserId())) voipListener.onRemoteUserAccept(peer, s.getMediaType());
                voipListener.onCallConnected(s, localView(s));
                SurfaceView remote = localView(s);
                voipListener.onRemoteUserJoined(peer, s.getMediaType(), 1, remote);
                // This gives a fixed first frame of height 640 and width 480 with nothing decoded,
                // where RongCloud passes the size of the first remote frame it actually receives.
                if (remote != null) voipListener.onFirstRemoteVideoFrame(peer, 640, 480);
                break;
            case "media":
                s.setMediaType(mediaType(event.get("media").getAsInt()));
                if (voipListener != null) voipListener.onMediaTypeChanged(event.get("from").getAsString(), s.getMediaType(), null);
                break;
            case "end":
                RongCallCommon.CallDisconnectedReason reason = RongCallCommon.CallDisconnectedReason.valueOf(event.get("reason").getAsString());
                boolean wasConnected = connected;
                session = null;
                connected = false;
                if (voipListener != null) voipListener.onCallDisconnected(s, reason);
                if (!wasConnected && !self.equals(s.getInviterUserId()) && missedCallListener != null) {
                    missedCallListener.onRongCallMissed(s, reason);
                }
                break;
            default:
                break;
        }
    }

    private static RongCallCommon.CallMediaType mediaType(int value) {
        return value == RongCallCommon.CallMediaType.VIDEO.getValue() ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
    }

    private interface Result {
        void on(JsonObject data);
    }

    /** Sends one signalling request off the main thread; its answer comes back on the main thread. */
    private void request(String action, String query, Result result) {
        requests.execute(() -> {
            try {
                JsonElement data = get(action, query);
                if (result != null && data != null && data.isJsonObject()) main.post(() -> result.on(data.getAsJsonObject()));
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (voipListener != null) voipListener.onError(RongCallCommon.CallErrorCode.NETWORK_ERROR);
                });
            }
        });
    }

    private static JsonElement get(String action, String query) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(host() + "/rtc/call/" + action + "?" + query).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            JsonObject body = new Gson().fromJson(out.toString(StandardCharsets.UTF_8), JsonObject.class);
            if (body.get("code").getAsInt() != 0) throw new IOException(body.get("message").getAsString());
            return body.get("data");
        } finally {
            c.disconnect();
        }
    }

    private static String host() {
        return System.getProperty("api.host", "");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
