/*
 * Checks the replacement server's own HTTP rules that the home screens rely on: paging of the
 * online list, follow state codes, quick-match queues and the checks made before a user may join
 * one. Each test starts a server on a free port, creates users with addUser, signs them in through
 * the quick-signup URL to get access tokens, and calls plain GET endpoints. The JSON replies are
 * parsed with Gson. The server is stopped after every test, so no users or sessions carry over.
 */
package com.torletor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.ReplacementServer;

/** The rules the home jobs rest on, through the replacement server's HTTP API: paging, follow state, match queue. */
public class HomeServerTest {
    private ReplacementServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port; port() tells the requests where it landed.
        server = ReplacementServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject get(String pathAndQuery) throws IOException {
        // Every endpoint is reached by GET, with its parameters and the access token in the query
        // string.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + pathAndQuery).openConnection();
        // HttpURLConnection throws an IOException here for an error HTTP status, which fails the
        // test rather than returning a body.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String signIn(String mobile) throws IOException {
        // The quick-signup token is "um-" plus the number, and the reply's data.accesstoken is
        // what every later call passes.
        return get("/ucenter/account/signup/quick?um_token=um-" + mobile).getAsJsonObject("data").get("accesstoken").getAsString();
    }

    @Test
    public void onlineListPagesTheOthersOnlineOnly() throws IOException {
        server.addUser("13900000000,me,male,1990-01-01,1");
        for (int i = 1; i <= 23; i++) server.addUser(String.format("139000000%02d,u%d,female,1995-01-01,1", i, i));
        // The fifth field 0 keeps this user out of the online list until it signs in.
        int offline = server.addUser("13900000099,away,female,1995-01-01,0");
        String token = signIn("13900000000");
        // 23 other online users at 20 a page: page 1 holds 20, page 2 holds 3 and page 3 none; the
        // signed-in user is never counted.
        assertEquals(20, get("/contact/friends/online?pagenum=1&pagesize=20&accesstoken=" + token).getAsJsonObject("data").getAsJsonArray("users").size());
        JsonElement page2 = get("/contact/friends/online?pagenum=2&pagesize=20&accesstoken=" + token).getAsJsonObject("data").getAsJsonArray("users");
        assertEquals(3, page2.getAsJsonArray().size());
        // The last entry of page 2 is the last user added, so the list keeps insertion order.
        assertEquals("u23", page2.getAsJsonArray().get(2).getAsJsonObject().getAsJsonObject("userinfo").get("username").getAsString());
        assertEquals(0, get("/contact/friends/online?pagenum=3&pagesize=20&accesstoken=" + token).getAsJsonObject("data").getAsJsonArray("users").size());
        signIn("13900000099");   // a session makes the offline user online
        // Signing in put the formerly offline user online, so page 2 grows from 3 to 4.
        assertEquals(4, get("/contact/friends/online?pagenum=2&pagesize=20&accesstoken=" + token).getAsJsonObject("data").getAsJsonArray("users").size());
        // Being offline does not hide a user's detail page.
        assertEquals(offline, get("/ucenter/userinfo/detail/" + offline + "?accesstoken=" + token).getAsJsonObject("data").getAsJsonObject("userinfo").get("userid").getAsInt());
    }

    @Test
    public void followStateGoesFromConfirmToAlreadyFollowedAndBack() throws IOException {
        server.addUser("13800000001,a,male,1990-01-01,1");
        int b = server.addUser("13800000002,b,female,1995-01-01,1");
        String token = signIn("13800000001");
        String q = "?uid=" + b + "&accesstoken=" + token;
        // Before following, both confirm and add answer 0; once followed, both answer 2018, and
        // cancel brings confirm back to 0.
        assertEquals(0, get("/ucenter/concern/confirm" + q).get("code").getAsInt());
        assertEquals(0, get("/ucenter/concern/add" + q).get("code").getAsInt());
        assertEquals(2018, get("/ucenter/concern/confirm" + q).get("code").getAsInt());
        assertEquals(2018, get("/ucenter/concern/add" + q).get("code").getAsInt());
        assertEquals(0, get("/ucenter/concern/cancel" + q).get("code").getAsInt());
        assertEquals(0, get("/ucenter/concern/confirm" + q).get("code").getAsInt());
        // An empty uid is answered with code 400 in the JSON body.
        assertEquals(400, get("/ucenter/concern/add?uid=&accesstoken=" + token).get("code").getAsInt());
    }

    @Test
    public void twoUsersWaitingInOneRoomTypeAreMatchedAndToldByCommand() throws IOException {
        server.addUser("13700000001,a,male,1990-01-01,1,10");
        // Only the users started with the extra fields may join a queue, as the last test of this
        // class shows.
        int b = server.addUser("13700000002,b,female,1995-01-01,1,0,,,10,1");
        server.addUser("13700000003,c,female,1995-01-01,1,0,,,10,1");
        String a = signIn("13700000001"), bToken = signIn("13700000002"), c = signIn("13700000003");
        String imA = get("/ucenter/userinfo?accesstoken=" + a).getAsJsonObject("data").get("rongyun_token").getAsString();
        // The connection id ties the later polls to user a's IM session.
        long conn = get("/im/connect?imtoken=" + imA).getAsJsonObject("data").get("conn").getAsLong();

        get("/contact/bellarix/start?roomtype=1&accesstoken=" + c);
        get("/contact/bellarix/stop?roomtype=1&accesstoken=" + c);          // c leaves before anyone comes
        get("/contact/bellarix/start?roomtype=1&accesstoken=" + a);
        get("/contact/bellarix/start?roomtype=2&accesstoken=" + bToken);     // another room type: no match
        // With wait=0 the poll answers at once: nothing is queued, because c left and b waits in
        // another room type.
        assertEquals(0, get("/im/poll?wait=0&conn=" + conn + "&imtoken=" + imA).getAsJsonObject().getAsJsonArray("data").size());
        // b joining room type 1 finds a waiting and is told so at once in bellarix_right.
        assertEquals(1, get("/contact/bellarix/start?roomtype=1&accesstoken=" + bToken).getAsJsonObject("data").get("bellarix_right").getAsInt());
        String polled = get("/im/poll?wait=0&conn=" + conn + "&imtoken=" + imA).getAsJsonArray("data").toString();
        // a learns of the match by a command message carrying b's userid; b + "}" checks that the
        // id ends the JSON object.
        assertTrue(polled, polled.contains("RTCBellaRixSuccess") && polled.contains("userid") && polled.contains(b + "}"));
        // Room types other than 1 and 2 are refused with 400.
        assertEquals(400, get("/contact/bellarix/start?roomtype=3&accesstoken=" + a).get("code").getAsInt());
    }

    @Test
    public void quickMatchIsRefusedWithoutRealPersonCheckCharmLevelOrCoins() throws IOException {
        server.addUser("13600000001,a,male,1990-01-01,1,10");
        server.addUser("13600000002,b,female,1995-01-01,1");
        server.addUser("13600000003,c,female,1995-01-01,1,0,,,9,1");
        String a = signIn("13600000001");
        assertEquals(1012, get("/contact/bellarix/start?roomtype=2&accesstoken=" + a).get("code").getAsInt());   // video: 20 a minute
        assertEquals(0, get("/contact/bellarix/start?roomtype=1&accesstoken=" + a).get("code").getAsInt());
        // b was added without the extra fields and gets 1010; c has 9 where the matched users have
        // 10 and gets 1011.
        assertEquals(1010, get("/contact/bellarix/start?roomtype=1&accesstoken=" + signIn("13600000002")).get("code").getAsInt());
        assertEquals(1011, get("/contact/bellarix/start?roomtype=1&accesstoken=" + signIn("13600000003")).get("code").getAsInt());
    }
}
