/*
 * Signs the app in under Robolectric against the server AppDriver.useServer sets, then plays a
 * second user over plain HTTP. That user gets an IM token through quick sign-up and posts text
 * messages through /im/send. The tests check the unread count read through the chat router
 * service, the list and badge on the main screen, and how the blacklist stops sending. @After logs
 * out of IM and clears the one-tap number so the next test starts signed out.
 */
package com.torletor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torletor.android.base.router.service.ChatRouterService;
import com.torletor.android.client.AppDriver;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import io.rong.imlib.RongIMClient;

/** Chat from the start: IM connect on sign-in, a message from another user, the list, unread and blacklist. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    private static final Gson GSON = new Gson();

    @Before
    public void server() throws Exception {
        if (AppDriver.server == null) System.clearProperty("api.host");   // one left by another sandbox's tests
        AppDriver.useServer();
    }

    @After
    public void signOut() {
        RongIMClient.getInstance().logout();
        System.clearProperty("umverify.phone");
    }

    private static String phone() {
        return "136" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    /** The other user, signed in over HTTP as a second client would: {userid, imtoken}. */
    private static String[] otherUser(String phone) throws Exception {
        // Quick sign-up with um-<phone> gives the access token of the user added with that phone.
        // userinfo then yields that user's id and IM token.
        String token = data("GET", "/ucenter/account/signup/quick?um_token=um-" + phone, null).get("accesstoken").getAsString();
        JsonObject info = data("GET", "/ucenter/userinfo?token=" + token, null);
        return new String[] {info.get("userid").getAsString(), info.get("rongyun_token").getAsString()};
    }

    private static JsonObject call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.host") + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For an HTTP error status getInputStream throws, so such a reply fails the test with an
        // IOException instead of returning a body.
        return GSON.fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static JsonObject data(String method, String path, String form) throws Exception {
        return call(method, path, form).getAsJsonObject("data");
    }

    /** What the other user's client sends to the relay for a text message. */
    private static JsonObject sendText(String[] from, String to, String text) throws Exception {
        // content is the JSON {"content": text}, URL-encoded for the form body. The reply's code
        // is 0 when the relay accepts the message, and 405 for a blacklisted sender below.
        String content = URLEncoder.encode("{\"content\":\"" + text + "\"}", StandardCharsets.UTF_8);
        return call("POST", "/im/send", "imtoken=" + from[1] + "&type=1&target=" + to + "&objectName=RC:TxtMsg&flag=3&content=" + content);
    }

    /** One-tap sign-in reaches the main screen, which logs in to IM. */
    private static AppDriver signIn(String phone) throws Exception {
        System.setProperty("umverify.phone", phone);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        driver.waitUntil(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 10000);
        return driver;
    }

    private static int unread(AppDriver driver) {
        int[] count = {-1};
        // The count comes on a callback, and -1 stays until it does, so -1 is returned after a 5 s
        // wait with no answer. The lambda returns Unit because the callback is a Kotlin function
        // type.
        ARouter.getInstance().navigation(ChatRouterService.class).getUnreadCount(n -> {
            count[0] = n;
            return kotlin.Unit.INSTANCE;
        });
        driver.waitUntil(() -> count[0] >= 0, 5000);
        return count[0];
    }

    @Test
    public void aMessageFromAnotherUserReachesTheListWithItsUnreadCount() throws Exception {
        String me = phone(), peer = phone();
        int myId = AppDriver.addUser(me + ",Alice,female,1998-01-01,1");
        AppDriver.addUser(peer + ",Bob,male,1995-05-05,1");
        AppDriver driver = signIn(me);
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        String[] bob = otherUser(peer);

        assertEquals(0, sendText(bob, String.valueOf(myId), "hello Alice").get("code").getAsInt());
        assertEquals(0, sendText(bob, String.valueOf(myId), "are you there").get("code").getAsInt());
        // Two messages from Bob should give an unread count of 2.
        driver.waitUntil(() -> unread(driver) == 2, 10000);
        assertEquals(2, unread(driver));

        driver.tap("menu_message");
        driver.waitUntil(() -> driver.text().contains("are you there"), 10000);
        String screen = driver.text();
        // The list row shows the count 2 and the newer message as its content.
        assertTrue(screen, screen.contains("#item_chat_list_tv_unread 2"));
        assertTrue(screen, screen.contains("#item_chat_list_tv_content are you there"));

        // the chat tab's badge follows the count, also when a chat is read (as the chat screen reads it)
        q.rorbin.badgeview.QBadgeView badge = ((com.torletor.android.home.view.MainActivity) driver.activity()).getTaskBadge();
        assertEquals(2, badge.getBadgeNumber());
        // bob[0] is Bob's user id, the target of the conversation being cleared.
        new com.torletor.android.chat.mvp.model.ChatSingleModel().clearConversationHistory(bob[0], io.rong.imlib.model.Conversation.ConversationType.PRIVATE);
        driver.waitUntil(() -> badge.getBadgeNumber() == 0, 5000);
        assertEquals(0, badge.getBadgeNumber());
    }

    @Test
    public void aBlacklistedUserCannotSend() throws Exception {
        String me = phone(), peer = phone();
        int myId = AppDriver.addUser(me + ",Carol,female,1997-02-02,1");
        int peerId = AppDriver.addUser(peer + ",Dave,male,1994-04-04,1");
        AppDriver driver = signIn(me);
        String[] dave = otherUser(peer);

        boolean[] added = {false};
        RongIMClient.getInstance().addToBlacklist(String.valueOf(peerId), new RongIMClient.OperationCallback() {
            public void onSuccess() { added[0] = true; }
            public void onError(RongIMClient.ErrorCode e) { }
        });
        driver.waitUntil(() -> added[0], 5000);
        // With Dave blacklisted, the relay rejects his message with code 405 and nothing becomes
        // unread.
        assertEquals(405, sendText(dave, String.valueOf(myId), "let me in").get("code").getAsInt());
        assertEquals(0, unread(driver));

        // two users on the blacklist screen: the second is removed before the first removal's reply is handled
        added[0] = false;
        RongIMClient.getInstance().addToBlacklist(String.valueOf(AppDriver.addUser(phone() + ",Erin,male,1993-03-03,1")), new RongIMClient.OperationCallback() {
            public void onSuccess() { added[0] = true; }
            public void onError(RongIMClient.ErrorCode e) { }
        });
        driver.waitUntil(() -> added[0], 5000);
        ARouter.getInstance().navigation(ChatRouterService.class).openBlacklist(driver.activity());
        // Two remove buttons split the screen text into three pieces; for example, a#Xb#Xc gives
        // a, b and c.
        driver.waitUntil(() -> driver.text().split("#item_chat_black_list_tv_remove").length == 3, 5000);
        androidx.recyclerview.widget.RecyclerView list = driver.screen().findViewById(R.id.chat_blacklist_review);
        list.getChildAt(0).findViewById(R.id.item_chat_black_list_tv_remove).performClick();
        Thread.sleep(500);   // the first removal is answered (its reply waits on the main thread)
        list.getChildAt(1).findViewById(R.id.item_chat_black_list_tv_remove).performClick();
        driver.waitMillis(1000);
        // failed stays null only if nothing crashed. The empty adapter shows both users were
        // removed, and Dave can then send again with code 0.
        assertEquals(null, driver.failed);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, sendText(dave, String.valueOf(myId), "let me in").get("code").getAsInt());
    }
}
