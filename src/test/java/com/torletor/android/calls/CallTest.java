/*
 * Runs the app under Robolectric, signs in by one-tap as a fresh user, and plays the other side of
 * each call through OtherPhone. OtherPhone calls the server's /rtc/call endpoints directly and
 * polls its event queue. The tests read the screen through AppDriver's text dump, where views
 * appear as #id followed by their text. They check the call timer, buttons, audio state and the
 * call-end message left in the IM conversation. signIn runs first in each test, since dialMe and
 * the call info read BaseApplication.userInfo.
 */
package com.torletor.android.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.AudioManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.bean.UserBaseInfo;
import com.torletor.android.base.router.bean.SingleCallInfo;
import com.torletor.android.chat.call.mvp.view.SingleCallActivity;
import com.torletor.android.client.AppDriver;
import com.torletor.android.home.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** One-to-one calls from the call screen's side; the other user is a second phone talking to the server. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @After
    public void noSim() {
        // Clears the number signIn sets for one-tap sign-in, so the next test does not sign in as
        // this test's user.
        System.clearProperty("umverify.phone");
    }

    private static String phone() {
        // An 11-digit number, 137 plus 10000000..99999998, so each run most likely gets a user not
        // yet on the server.
        return "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    /** The other user's phone: its call client's requests, straight to the server. */
    static final class OtherPhone {
        final String id;

        OtherPhone(int id) {
            this.id = String.valueOf(id);
        }

        /**
         * Returns the whole response body rather than its data, so callers check the code or read
         * data themselves.
         */
        JsonObject request(String action, String query) throws Exception {
            try (InputStream in = new URL(System.getProperty("api.host") + "/rtc/call/" + action + "?" + query).openStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }

        /** The events the server queued for this phone since the last look. */
        List<JsonObject> events() throws Exception {
            List<JsonObject> list = new ArrayList<>();
            // Each look empties the queue on the server, so an event is seen by only one events()
            // call.
            for (var e : (JsonArray) request("events", "user=" + id).get("data")) list.add(e.getAsJsonObject());
            return list;
        }

        JsonObject waitFor(String type) throws Exception {
            // Up to 100 looks 100 ms apart, about 10 s in all. Events of other types seen
            // meanwhile are consumed and dropped, so events must be awaited in the order they
            // arrive.
            for (int i = 0; i < 100; i++) {
                for (JsonObject e : events()) if (e.get("type").getAsString().equals(type)) return e;
                Thread.sleep(100);
            }
            throw new AssertionError("no " + type + " event for " + id);
        }
    }

    /** The other user dials the signed-in one (voice); returns the call id. */
    private static String dialMe(OtherPhone other) throws Exception {
        // Call info with the other user first and the signed-in user second, and false where the
        // quick match test passes true. It is URL-encoded so its characters survive the query
        // string.
        String extra = new SingleCallInfo(user(Integer.parseInt(other.id), "Him"), BaseApplication.userInfo, false).toString();
        return other.request("dial", "from=" + other.id + "&to=" + BaseApplication.userInfo.getId() + "&media=1&extra="
                + URLEncoder.encode(extra, StandardCharsets.UTF_8)).getAsJsonObject("data").get("callId").getAsString();
    }

    /** Signs in by one-tap as a new user; the main screen connects IM. */
    private AppDriver signIn(String gender) throws Exception {
        String mobile = phone();
        // No coin field is given, and the outgoing test expects this user to have no coins.
        AppDriver.addUser(mobile + ",Me,"  + gender + ",1990-01-01,1");
        System.setProperty("umverify.phone", mobile);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        driver.waitUntil(() -> BaseApplication.userInfo != null, 10000);
        // Checked only after userInfo is set, since it reads its id. It passes once IM is
        // connected as the signed-in user.
        driver.waitUntil(() -> RongIMClient.getInstance().getCurrentUserId().equals(String.valueOf(BaseApplication.userInfo.getId())), 10000);
        return driver;
    }

    private static UserBaseInfo user(int id, String name) {
        // Only id, name and gender are set, and gender is female whichever name is passed.
        return new com.google.gson.Gson().fromJson("{\"userid\":" + id + ",\"username\":\"" + name + "\",\"gender\":\"female\"}", UserBaseInfo.class);
    }

    /** The call timer's seconds as the screen shows them, -1 while it doesn't. */
    private static int elapsed(AppDriver driver) {
        // The space after the id keeps #single_voice_tv_time_down from matching. For example,
        // 01:05 gives 65 seconds.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#single_voice_tv_time (\\d\\d):(\\d\\d)").matcher(driver.text());
        return m.find() ? Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2)) : -1;
    }

    /** The latest message of the conversation with peer, as the chat would list it. */
    private static Message lastMessage(AppDriver driver, String peer) {
        Message[] found = new Message[1];
        // Asks for one message starting from -1. The answer comes on a callback, and an error or
        // an empty history leaves null after the 5 s wait.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, peer, -1, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override public void onSuccess(List<Message> messages) { if (!messages.isEmpty()) found[0] = messages.get(0); }
                    @Override public void onError(RongIMClient.ErrorCode errorCode) { }
                });
        driver.waitUntil(() -> found[0] != null, 5000);
        return found[0];
    }

    @Test
    public void outgoingCallRingsConnectsCountsAndLeavesTheEndMessage() throws Exception {
        AppDriver driver = signIn("male");
        OtherPhone other = new OtherPhone(AppDriver.addUser(phone() + ",Her,female,1995-05-05,1"));
        SingleCallInfo info = new SingleCallInfo(BaseApplication.userInfo, user(Integer.parseInt(other.id), "Her"), false);
        Intent dial = new Intent("com.torletor.intent.action.voip.SINGLEAUDIO")   // as ChatRouterImpl.startCall builds it
                .putExtra("targetId", other.id).putExtra("callInfo", info.toString())
                .putExtra("callAction", "ACTION_OUTGOING_CALL").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        RuntimeEnvironment.getApplication().startActivity(dial);
        driver.settle();
        assertTrue(driver.text(), driver.activity() instanceof SingleCallActivity);

        JsonObject invite = other.waitFor("invite");
        String callId = invite.get("callId").getAsString();
        // The invite carries the call info string unchanged from what the screen sent.
        assertEquals(info.toString(), invite.get("extra").getAsString());
        // While the call rings, the screen shows a cancel button and the callee's name.
        driver.waitUntil(() -> driver.text().contains("#single_voice_btn_cancel"), 3000);
        assertTrue(driver.text(), driver.text().contains("Her"));

        other.request("accept", "callId=" + callId + "&user=" + other.id);
        // At least 2 s on the timer shows the call connected and counting; the 6 s limit allows
        // for the connect.
        driver.waitUntil(() -> elapsed(driver) >= 2, 6000);
        assertTrue(driver.text(), elapsed(driver) >= 2);
        assertTrue(driver.text(), driver.text().contains("#single_voice_btn_hangup"));
        driver.waitUntil(() -> driver.text().contains("#single_voice_tv_time_down"), 5000);   // no coins: RTCPay, the charge bar
        assertTrue(driver.text(), driver.text().contains("#single_voice_btn_charge"));

        driver.tap("single_voice_btn_mute");
        driver.tap("single_voice_btn_speakphone");
        // One mute tap turns local audio off and one speaker tap leaves the speakerphone off. A
        // second mute tap turns audio back on.
        assertTrue(!RongCallClient.getInstance().isLocalAudioEnabled() && !RongCallClient.getInstance().isSpeakerphoneEnabled());
        driver.tap("single_voice_btn_mute");
        assertTrue(RongCallClient.getInstance().isLocalAudioEnabled());

        driver.tap("single_voice_btn_hangup");
        // The other side gets REMOTE_HANGUP, while the local end message below records HANGUP in
        // the SEND direction.
        assertEquals("REMOTE_HANGUP", other.waitFor("end").get("reason").getAsString());
        driver.waitUntil(() -> !(driver.activity() instanceof SingleCallActivity), 3000);
        assertTrue(driver.text(), !(driver.activity() instanceof SingleCallActivity));

        Message end = lastMessage(driver, other.id);
        assertNotNull(end);
        assertTrue(end.getContent() instanceof CallSTerminateMessage);
        assertEquals(RongCallCommon.CallDisconnectedReason.HANGUP, ((CallSTerminateMessage) end.getContent()).getReason());
        assertEquals(Message.MessageDirection.SEND, end.getMessageDirection());
    }

    @Test
    public void incomingCallIsAcceptedAndEndsWhenTheCallerHangsUp() throws Exception {
        AppDriver driver = signIn("female");
        OtherPhone other = new OtherPhone(AppDriver.addUser(phone() + ",Him,male,1990-02-02,1"));
        String callId = dialMe(other);

        driver.waitUntil(() -> driver.activity() instanceof SingleCallActivity, 5000);
        driver.waitUntil(() -> driver.text().contains("#single_voice_btn_accept"), 3000);
        assertTrue(driver.text(), driver.text().contains("Him"));
        // The caller sees ringing before the callee answers.
        other.waitFor("ringing");

        driver.tap("single_voice_btn_accept");
        other.waitFor("connected");
        driver.waitUntil(() -> elapsed(driver) >= 1, 5000);
        assertTrue(driver.text(), elapsed(driver) >= 1);
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // During the call the audio mode is MODE_IN_COMMUNICATION, and it must return to
        // MODE_NORMAL once the call screen closes.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());

        other.request("hangup", "callId=" + callId + "&user=" + other.id);
        driver.waitUntil(() -> !(driver.activity() instanceof SingleCallActivity), 5000);
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        Message end = lastMessage(driver, other.id);
        assertTrue(end.getContent() instanceof CallSTerminateMessage);
        // The caller ended it, so the stored reason is REMOTE_HANGUP and the direction RECEIVE.
        assertEquals(RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP, ((CallSTerminateMessage) end.getContent()).getReason());
        assertEquals(Message.MessageDirection.RECEIVE, end.getMessageDirection());
    }

    @Test
    public void aCallCancelledWhileRingingLeavesItsEndMessageUnreadOnTheChatTab() throws Exception {
        AppDriver driver = signIn("female");
        OtherPhone other = new OtherPhone(AppDriver.addUser(phone() + ",Him,male,1990-02-02,1"));
        String callId = dialMe(other);
        driver.waitUntil(() -> driver.text().contains("#single_voice_btn_accept"), 5000);
        // Hanging up before the accept tap cancels the call while it rings.
        other.request("hangup", "callId=" + callId + "&user=" + other.id);
        // Passes once the main screen is back with a badge of exactly 1, the unread end message.
        driver.waitUntil(() -> driver.activity() instanceof MainActivity && ((MainActivity) driver.activity()).getTaskBadge().getBadgeNumber() == 1, 5000);
        assertEquals(1, ((MainActivity) driver.activity()).getTaskBadge().getBadgeNumber());
    }

    @Test
    public void quickMatchCallIsAcceptedByItselfAfterThreeSeconds() throws Exception {
        AppDriver driver = signIn("female");
        String me = String.valueOf(BaseApplication.userInfo.getId());
        OtherPhone other = new OtherPhone(AppDriver.addUser(phone() + ",Quick,male,1990-02-02,1"));
        String extra = new SingleCallInfo(user(Integer.parseInt(other.id), "Quick"), BaseApplication.userInfo, true).toString();
        // Unlike dialMe, the call info's flag is true and media is 2.
        other.request("dial", "from=" + other.id + "&to=" + me + "&media=2&extra=" + URLEncoder.encode(extra, StandardCharsets.UTF_8));
        driver.waitUntil(() -> driver.activity() instanceof SingleCallActivity, 5000);
        // No accept button: the screen answers by itself.
        assertTrue(driver.text(), !driver.text().contains("#single_voice_btn_accept"));
        long start = System.currentTimeMillis();
        driver.waitUntil(() -> elapsed(driver) >= 1, 8000);
        assertTrue(driver.text(), elapsed(driver) >= 1 && driver.text().contains("#single_voice_btn_switch"));
        // At least 3 s passed between the screen appearing and the timer showing 1 s.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        // The server saw the call connect, so the self-answer reached the caller.
        other.waitFor("connected");
    }
}
