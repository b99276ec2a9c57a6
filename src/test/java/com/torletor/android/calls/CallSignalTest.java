/*
 * Drives the replacement server over plain HTTP on the port it reports, with a ring setting of 1 s
 * and an audio charge of 20 coins. Each test creates users with addUser, then dials and answers
 * through the /rtc/call endpoints. It reads back per-user event queues, or the IM command messages
 * a signed-in user receives. get fails the test on any nonzero code.
 */
package com.torletor.android.calls;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.ReplacementServer;

/** The call rules the replacement server keeps: why a call ended for each side, busy, ring timeout, the per-minute charge. */
public class CallSignalTest {
    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = ReplacementServer.start(0, Map.of("call_ring_seconds", "1", "call_coins_audio", "20"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonElement get(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The response body is the failure message, so a rejected request shows what the
            // server said.
            assertEquals(body.toString(), 0, body.get("code").getAsInt());
            return body.get("data");
        }
    }

    private String user(String mobile, int coins) {
        // addUser takes one CSV line: mobile, a name built from it, gender, a date, 1 and the coin
        // balance. For example, user("13100000011", 50) adds U13100000011 with 50 coins.
        return String.valueOf(server.addUser(mobile + ",U" + mobile + ",male,1990-01-01,1," + coins));
    }

    private String dial(String from, String to) throws Exception {
        return get("/rtc/call/dial?from=" + from + "&to=" + to + "&media=1&extra=x").getAsJsonObject().get("callId").getAsString();
    }

    /** The reason of the end event queued for user (after draining the others). */
    private String endReason(String user) throws Exception {
        // Returns the reason of the first end event in what was fetched, or null when none is
        // among them.
        for (JsonElement e : get("/rtc/call/events?user=" + user).getAsJsonArray()) {
            if (e.getAsJsonObject().get("type").getAsString().equals("end")) return e.getAsJsonObject().get("reason").getAsString();
        }
        return null;
    }

    @Test
    public void eachSideLearnsWhyTheCallEnded() throws Exception {
        String a = user("13100000001", 0), b = user("13100000002", 0), c = user("13100000003", 0);
        get("/rtc/call/hangup?callId=" + dial(a, b) + "&user=" + a);
        assertEquals("CANCEL", endReason(a));
        assertEquals("REMOTE_CANCEL", endReason(b));

        get("/rtc/call/hangup?callId=" + dial(a, b) + "&user=" + b);
        assertEquals("REMOTE_REJECT", endReason(a));
        assertEquals("REJECT", endReason(b));

        String call = dial(a, b);
        get("/rtc/call/accept?callId=" + call + "&user=" + b);
        // b is already in an accepted call with a, so c's dial is refused as busy.
        dial(c, b);
        assertEquals("REMOTE_BUSY_LINE", endReason(c));
        get("/rtc/call/hangup?callId=" + call + "&user=" + b);
        assertEquals("REMOTE_HANGUP", endReason(a));
        assertEquals("HANGUP", endReason(b));

        dial(a, c);
        // This is longer than the 1 s ring setting, so the unanswered call to c times out on both
        // sides.
        Thread.sleep(1100);
        assertEquals("REMOTE_NO_RESPONSE", endReason(a));
        assertEquals("NO_RESPONSE", endReason(c));
    }

    /** The system command messages relayed to a user's IM, as name -> data. */
    private JsonObject commands(String mobile) throws Exception {
        // Quick sign-up with um-<mobile> returns an access token for the user already added with
        // that mobile.
        String access = get("/ucenter/account/signup/quick?um_token=um-" + mobile).getAsJsonObject().get("accesstoken").getAsString();
        String im = get("/ucenter/userinfo?accesstoken=" + access).getAsJsonObject().get("rongyun_token").getAsString();
        String conn = get("/im/connect?imtoken=" + im).getAsJsonObject().get("conn").getAsString();
        JsonObject found = new JsonObject();
        // wait=0 asks for what is queued now. Each message content is a JSON command whose data is
        // itself a JSON string, parsed a second time, and a repeated name keeps the last one.
        for (JsonElement m : get("/im/poll?imtoken=" + im + "&conn=" + conn + "&wait=0").getAsJsonArray()) {
            JsonObject cmd = JsonParser.parseString(m.getAsJsonObject().get("content").getAsString()).getAsJsonObject();
            found.add(cmd.get("name").getAsString(), JsonParser.parseString(cmd.get("data").getAsString()));
        }
        return found;
    }

    @Test
    public void aConnectedCallIsPaidByTheMinuteOrAsksForCoins() throws Exception {
        String rich = user("13100000011", 50), poor = user("13100000012", 15), callee = user("13100000013", 0);
        get("/rtc/call/accept?callId=" + dial(rich, callee) + "&user=" + callee);
        JsonObject income = commands("13100000013");
        // rich pays 20 coins for the connected minute: the callee is credited 20, and rich's
        // balance drops from 50 to 30.
        assertEquals(20.0, income.getAsJsonObject("RTCIncome").get("point").getAsDouble(), 0);
        assertEquals(30, get("/sales/coins/balance?accesstoken=" + get("/ucenter/account/signup/quick?um_token=um-13100000011")
                .getAsJsonObject().get("accesstoken").getAsString()).getAsJsonObject().get("coin_amount").getAsInt());

        String other = user("13100000014", 0);
        get("/rtc/call/accept?callId=" + dial(poor, other) + "&user=" + other);
        // poor has 15 coins, fewer than the 20 a minute costs, so it gets an RTCPay command
        // instead, whose count reads 15, the same as its balance.
        assertEquals(15, commands("13100000012").getAsJsonObject("RTCPay").get("count").getAsInt());
    }
}
