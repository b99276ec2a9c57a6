// Part of the replacement for the app's API server: one-to-one call signalling (/rtc/call/*), which
// the RongCloud call stand-in (io.rong.calllib.RongCallClient) uses in place of RongCloud's cloud, and
// the app's call pre-check (/contact/mediachat/start). A connected call is paid by the minute: the
// caller's coins go down, the callee earns them (WalletHandler.award) and is told (RTCIncome); a caller who can't pay the
// next minute is told the balance (RTCPay), both as IM command messages.
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls between two users. Each change is queued as an event for the users it concerns, and each
 * user's call client fetches its queue (GET /rtc/call/events?user). A call rings until the callee
 * accepts, either side hangs up, or it has rung for call_ring_seconds (config, default 60; then it
 * ends unanswered). A minute costs call_coins_audio or call_coins_video coins (config, 10 and 20).
 */
final class CallHandler {
    private static final class Call {
        final String id, caller, callee, extra;
        int media;
        final long dialedAt = System.currentTimeMillis();
        boolean connected, payAsked;
        long connectedAt;
        int minutesPaid;
        Call(String id, String caller, String callee, int media, String extra) {
            this.id = id; this.caller = caller; this.callee = callee; this.media = media; this.extra = extra;
        }
        String peer(String user) { return user.equals(caller) ? callee : caller; }
    }

    private final Store store;
    private final ImHandler im;
    private final WalletHandler wallet;
    private final long ringMillis;
    private final int audioCoins, videoCoins;
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> events = new HashMap<>();
    private int nextCall = 1;

    CallHandler(Store store, ImHandler im, WalletHandler wallet, Map<String, String> config) {
        this.store = store;
        this.im = im;
        this.wallet = wallet;
        this.ringMillis = Integer.parseInt(config.getOrDefault("call_ring_seconds", "60")) * 1000L;
        this.audioCoins = Integer.parseInt(config.getOrDefault("call_coins_audio", "10"));
        this.videoCoins = Integer.parseInt(config.getOrDefault("call_coins_video", "20"));
    }

    /** What a minute of a call costs the caller. */
    int minuteCoins(boolean video) { return video ? videoCoins : audioCoins; }

    /** GET /contact/mediachat/start?touserid&roomtype (3 voice, 4 video): may the signed-in user call touserid. */
    void mediaChatStart(Http h) throws IOException {
        Store.User user = store.userForToken(h.token(store));
        String to = h.query("touserid");
        if (to.isEmpty() || to.equals(String.valueOf(user.id))) throw new Http.ApiError(400, "no one to call");
        synchronized (this) {
            if (activeCall(to) != null) throw new Http.ApiError(409, "the other user is in a call");
        }
        h.ok(null);
    }

    /** GET /rtc/call/{dial,ringing,accept,busy,hangup,media,events}. */
    synchronized void handle(Http h) throws IOException {
        String action = h.path.substring(h.path.lastIndexOf('/') + 1);
        String user = h.query("user");
        expireRinging();
        charge();
        if (action.equals("dial")) {
            String from = h.query("from"), to = h.query("to");
            if (from.isEmpty() || to.isEmpty() || from.equals(to)) throw new Http.ApiError(400, "dial needs two users");
            Call call = new Call("call-" + nextCall++, from, to, Integer.parseInt(h.query("media")), h.query("extra"));
            boolean busy = activeCall(to) != null;
            calls.put(call.id, call);
            if (busy) {   // the busy user's own call goes on undisturbed
                calls.remove(call.id);
                Map<String, Object> e = event("end", call, to);
                e.put("reason", "REMOTE_BUSY_LINE");
                queue(from, e);
            } else {
                queue(to, event("invite", call, from));
            }
            h.ok(Map.of("callId", call.id));
            return;
        }
        if (action.equals("events")) {
            List<Map<String, Object>> mine = events.remove(user);
            h.ok(mine == null ? List.of() : mine);
            return;
        }
        Call call = calls.get(h.query("callId"));
        if (call == null || !(user.equals(call.caller) || user.equals(call.callee))) throw new Http.ApiError(404, "no such call");
        switch (action) {
            case "ringing" -> queue(call.caller, event("ringing", call, user));
            case "accept" -> {
                if (!user.equals(call.callee) || call.connected) throw new Http.ApiError(409, "call can't be accepted");
                call.connected = true;
                call.connectedAt = System.currentTimeMillis();
                charge();
                queue(call.caller, event("connected", call, user));
                queue(call.callee, event("connected", call, user));
            }
            case "busy" -> end(call, user, "BUSY_LINE", "REMOTE_BUSY_LINE");
            case "hangup" -> {
                if (call.connected) end(call, user, "HANGUP", "REMOTE_HANGUP");
                else if (user.equals(call.caller)) end(call, user, "CANCEL", "REMOTE_CANCEL");
                else end(call, user, "REJECT", "REMOTE_REJECT");
            }
            case "media" -> {
                call.media = Integer.parseInt(h.query("media"));
                Map<String, Object> e = event("media", call, user);
                queue(call.caller, e);
                queue(call.callee, e);
            }
            default -> throw new Http.ApiError(404, "no such call action: " + action);
        }
        h.ok(null);
    }

    /** The call still going on (ringing or connected) that this user is in, or null. */
    private Call activeCall(String user) {
        for (Call c : calls.values()) {
            if (user.equals(c.caller) || user.equals(c.callee)) return c;
        }
        return null;
    }

    /** Ends calls that rang unanswered too long: the callee didn't answer, the caller's peer didn't respond. */
    private void expireRinging() {
        long now = System.currentTimeMillis();
        for (Call c : new ArrayList<>(calls.values())) {
            if (!c.connected && now - c.dialedAt >= ringMillis) end(c, c.callee, "NO_RESPONSE", "REMOTE_NO_RESPONSE");
        }
    }

    /** Takes each connected call's minutes due (each minute paid as it starts) from the caller's coins. */
    private void charge() {
        long now = System.currentTimeMillis();
        for (Call c : calls.values()) {
            if (!c.connected) continue;
            Store.User caller = store.userById(Integer.parseInt(c.caller));
            Store.User callee = store.userById(Integer.parseInt(c.callee));
            if (caller == null || callee == null) continue;
            int price = minuteCoins(c.media == 2);
            long due = 1 + (now - c.connectedAt) / 60_000;
            while (c.minutesPaid < due) {
                synchronized (store) {
                    if (caller.coins < price) break;
                    caller.coins -= price;
                }
                c.minutesPaid++;
                c.payAsked = false;
                wallet.award(callee, price, "通话收益");
                im.command(callee.id, "RTCIncome", Http.GSON.toJson(Map.of("message", "通话收益", "point", (double) price)));
            }
            if (c.minutesPaid < due && !c.payAsked) {
                c.payAsked = true;
                im.command(caller.id, "RTCPay", Http.GSON.toJson(Map.of("message", "余额不足，请充值", "count", caller.coins)));
            }
        }
    }

    /** Ends a call: by gets its own reason, the other user the remote one. */
    private void end(Call call, String by, String reason, String remoteReason) {
        calls.remove(call.id);
        Map<String, Object> own = event("end", call, by);
        own.put("reason", reason);
        Map<String, Object> remote = event("end", call, by);
        remote.put("reason", remoteReason);
        queue(by, own);
        queue(call.peer(by), remote);
    }

    private static Map<String, Object> event(String type, Call call, String from) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", type);
        e.put("callId", call.id);
        e.put("from", from);
        e.put("media", call.media);
        e.put("extra", call.extra);
        return e;
    }

    private void queue(String user, Map<String, Object> event) {
        events.computeIfAbsent(user, k -> new ArrayList<>()).add(event);
    }
}
