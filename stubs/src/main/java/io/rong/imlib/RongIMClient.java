// Stand-in for RongCloud IM's client (io.rong.imlib.RongIMClient, not served here): a small working
// replacement. Conversations, messages, unread counts and the blacklist are kept by the replacement
// server's IM relay (server/ImHandler.java, its API is described at its top), which this client
// reaches at the setting api.host. connect() starts a long poll that hands each message the server
// relays for this user to the OnReceiveMessageListener (or to a signal listener, below) on the main
// thread. Every call answers its callback on the main thread, as the SDK does.
//
// For other stand-ins (the call client): setSignalListener(prefix, listener) takes the relayed
// messages whose type name (@MessageTag value) starts with prefix away from the app's listener;
// a type with flag NONE or STATUS is relayed without being stored or counted.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;

/**
 * Stands in for the RongCloud client by turning each call into an HTTP request to a relay whose
 * address is the system property api.host, and answers every callback on the main thread. Unlike
 * the SDK, it keeps no conversation or message database on the device: lists, history, unread
 * counts and the blacklist are all read from and written to the relay.
 */
public class RongIMClient {
    static final int POLL_WAIT_MILLIS = 10_000;
    private static final Gson GSON = new Gson();
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static final Map<String, OnReceiveMessageListener> SIGNAL_LISTENERS = new ConcurrentHashMap<>();
    private static volatile ConnectionStatusListener statusListener;
    private static volatile OnReceiveMessageListener receiveListener;
    private static Context appContext;

    static {
        for (Class<? extends MessageContent> c : List.of(TextMessage.class, ImageMessage.class, HQVoiceMessage.class,
                InformationNotificationMessage.class, CommandMessage.class)) {
            TYPES.put(c.getAnnotation(MessageTag.class).value(), c);
        }
    }

    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "im-relay");
        t.setDaemon(true);
        return t;
    });
    private volatile String token = "";
    private volatile String userId = "";
    private volatile long connection;          // the server's number for this connection; 0 = none
    private volatile long deltaTime;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String quietStart;
    private volatile int quietSpanMinutes;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** appKey is not checked: there is one relay, the replacement server at api.host. */
    public static void init(Context context, String appKey) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> c : types) {
            MessageTag tag = c.getAnnotation(MessageTag.class);
            if (tag != null) TYPES.put(tag.value(), c);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Relayed messages whose type name starts with prefix go to listener instead of the app's listener. */
    public static void setSignalListener(String typePrefix, OnReceiveMessageListener listener) {
        if (listener == null) SIGNAL_LISTENERS.remove(typePrefix);
        else SIGNAL_LISTENERS.put(typePrefix, listener);
    }

    /** Signs in to the relay with the user's IM token; a later connect of the same user elsewhere kicks this one. */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        INSTANCE.doConnect(token, timeLimit, callback);
    }

    private void doConnect(String imToken, int timeLimit, ConnectCallback callback) {
        if (imToken == null || imToken.isEmpty()) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            try {
                // This makes one attempt only, bounded by timeLimit seconds. The SDK treats a
                // timeLimit of 0 or less as "keep retrying until connected"; here a timeLimit of 0
                // passes 0 ms to call(), which open() raises to its 1000 ms floor, so the attempt
                // fails fast instead of waiting.
                JsonObject data = call("GET", "/im/connect", params("imtoken", imToken), timeLimit * 1000).getAsJsonObject();
                token = imToken;
                userId = data.get("userid").getAsString();
                connection = data.get("conn").getAsLong();
                deltaTime = System.currentTimeMillis() - data.get("time").getAsLong();
                long conn = connection;
                post(() -> {
                    // No local database is opened, so this always reports DATABASE_OPEN_SUCCESS.
                    // The SDK reports the real outcome of opening its on-device store.
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(userId);
                });
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                io.execute(() -> poll(imToken, conn));
            } catch (RelayError e) {
                setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                post(() -> callback.onError(ConnectionErrorCode.valueOf(e.code)));
            } catch (IOException e) {
                setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                // A network failure ends the connect at once, with no retry. With timeLimit > 0 it
                // is reported as RC_CONNECT_TIMEOUT, even when the cause was not a timeout.
                post(() -> callback.onError(timeLimit > 0 ? ConnectionErrorCode.RC_CONNECT_TIMEOUT : ConnectionErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    /** Long-polls the relay for this connection until it is replaced, disconnected or kicked. */
    private void poll(String imToken, long conn) {
        while (connection == conn) {
            try {
                JsonArray list = call("GET", "/im/poll", params("imtoken", imToken, "conn", String.valueOf(conn),
                        "wait", String.valueOf(POLL_WAIT_MILLIS)), POLL_WAIT_MILLIS + 5000).getAsJsonArray();
                List<Message> messages = new ArrayList<>();
                for (JsonElement e : list) {
                    Message m = toMessage(e.getAsJsonObject());
                    if (m != null) messages.add(m);
                }
                for (int i = 0; i < messages.size(); i++) {
                    Message m = messages.get(i);
                    int left = messages.size() - 1 - i;
                    post(() -> dispatch(m, left));
                }
            } catch (RelayError e) {
                if (connection != conn) return;
                connection = 0;
                setStatus(e.code == ConnectionErrorCode.RC_CONN_USER_BLOCKED.value
                        ? ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED
                        : e.code == ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.value
                        ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                        : ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                return;
            } catch (IOException e) {
                if (connection != conn) return;
                setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private static void dispatch(Message m, int left) {
        String type = m.getObjectName();
        for (Map.Entry<String, OnReceiveMessageListener> e : SIGNAL_LISTENERS.entrySet()) {
            if (type.startsWith(e.getKey())) {
                e.getValue().onReceived(m, left);
                return;
            }
        }
        OnReceiveMessageListener l = receiveListener;
        if (l != null) l.onReceived(m, left);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        if (status == s) return;
        status = s;
        ConnectionStatusListener l = statusListener;
        if (l != null) post(() -> l.onChanged(s));
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** Local clock minus the relay's clock at connect, in milliseconds. */
    public long getDeltaTime() {
        return deltaTime;
    }

    public void disconnect() {
        connection = 0;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        disconnect();
        token = "";
        userId = "";
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushData is ignored here and in the image and media variants. Only pushContent reaches
        // the relay, as the form field push, and the relay sends no push notifications.
        send(message, pushContent, null, callback);
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, SendImageMessageCallback callback) {
        send(message, pushContent, callback::onProgress, new IRongCallback.ISendMessageCallback() {
            public void onAttached(Message m) { callback.onAttached(m); }
            public void onSuccess(Message m) { callback.onSuccess(m); }
            public void onError(Message m, ErrorCode e) { callback.onError(m, e); }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, pushContent, callback::onProgress, callback);
    }

    private interface Progress { void onProgress(Message m, int progress); }

    /** Stores the sender's copy (onAttached), uploads a media file, then has the relay deliver it. */
    private void send(Message message, String pushContent, Progress progress, IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) {
            post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        message.setObjectName(tag.value());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(userId);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis() - deltaTime);
        String imToken = token;
        io.execute(() -> {
            try {
                if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
                    JsonObject attached = call("POST", "/im/attach", messageParams(imToken, message, tag)).getAsJsonObject();
                    message.setMessageId(attached.get("id").getAsInt());
                    message.setSentTime(attached.get("sentTime").getAsLong());
                    post(() -> callback.onAttached(message));
                }
                if (content instanceof MediaMessageContent && ((MediaMessageContent) content).getMediaUrl() == null) {
                    upload((MediaMessageContent) content);
                    // Progress is reported once, at 100, after the whole file has been uploaded in
                    // a single request. The SDK instead reports intermediate percentages while it
                    // uploads.
                    if (progress != null) post(() -> progress.onProgress(message, 100));
                }
                Map<String, String> p = messageParams(imToken, message, tag);
                p.put("id", String.valueOf(message.getMessageId()));
                p.put("push", pushContent == null ? "" : pushContent);
                call("POST", "/im/send", p);
                message.setSentStatus(Message.SentStatus.SENT);
                post(() -> callback.onSuccess(message));
            } catch (RelayError e) {
                message.setSentStatus(Message.SentStatus.FAILED);
                post(() -> callback.onError(message, ErrorCode.valueOf(e.code)));
            } catch (IOException e) {
                message.setSentStatus(Message.SentStatus.FAILED);
                post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    private void upload(MediaMessageContent content) throws IOException {
        Uri local = content.getLocalPath();
        if (local == null || local.getPath() == null) throw new RelayError(ErrorCode.PARAMETER_ERROR.getValue(), "no file to send");
        byte[] bytes = Files.readAllBytes(new File(local.getPath()).toPath());
        HttpURLConnection c = open("POST", "/im/upload?imtoken=" + enc(token), 30_000);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = c.getOutputStream()) {
            out.write(bytes);
        }
        content.setMediaUrl(Uri.parse(read(c).getAsJsonObject().get("url").getAsString()));
        if (content.getName() == null) content.setName(new File(local.getPath()).getName());
    }

    private static Map<String, String> messageParams(String imToken, Message m, MessageTag tag) {
        return params("imtoken", imToken, "type", String.valueOf(m.getConversationType().getValue()),
                "target", m.getTargetId(), "objectName", tag.value(), "flag", String.valueOf(tag.flag()),
                "content", new String(m.getContent().encode(), StandardCharsets.UTF_8),
                "sentTime", String.valueOf(m.getSentTime()));
    }

    /** Stores a message in this user's own copy of the conversation only, as sent by this user. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        insert(type, targetId, userId, Message.MessageDirection.SEND, sentStatus.getValue(), 0, content, sentTime, callback);
    }

    /** Stores a message in this user's own copy of the conversation only, as received from senderUserId. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        insert(type, targetId, senderUserId, Message.MessageDirection.RECEIVE, Message.SentStatus.SENT.getValue(),
                receivedStatus == null ? 0 : receivedStatus.getFlag(), content, sentTime, callback);
    }

    private void insert(Conversation.ConversationType type, String targetId, String sender, Message.MessageDirection direction,
                        int sentStatus, int receivedStatus, MessageContent content, long sentTime, ResultCallback<Message> callback) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) {
            post(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
            return;
        }
        Message m = Message.obtain(targetId, type, content);
        m.setSentTime(sentTime);
        Map<String, String> p = messageParams(token, m, tag);
        p.put("sender", sender == null ? "" : sender);
        p.put("direction", String.valueOf(direction.getValue()));
        p.put("sentStatus", String.valueOf(sentStatus));
        p.put("receivedStatus", String.valueOf(receivedStatus));
        request("POST", "/im/insert", p, callback, data -> toMessage(data.getAsJsonObject()));
    }

    // ---- conversations and messages ----

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        request("GET", "/im/conversations", params("imtoken", token, "types", typeList(types),
                "before", String.valueOf(timeStamp), "count", String.valueOf(count)), callback, RongIMClient::toConversations);
    }

    public void getTopConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        request("GET", "/im/conversations", params("imtoken", token, "types", typeList(types), "top", "1"),
                callback, RongIMClient::toConversations);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        request("GET", "/im/conversation", params("imtoken", token, "type", String.valueOf(type.getValue()), "target", targetId),
                callback, data -> data.isJsonNull() ? null : toConversation(data.getAsJsonObject()));
    }

    /** Takes the conversation off the list (its messages stay); the next message brings it back. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        request("POST", "/im/remove", params("imtoken", token, "type", String.valueOf(type.getValue()), "target", targetId),
                callback, JsonElement::getAsBoolean);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        request("POST", "/im/top", params("imtoken", token, "type", String.valueOf(type.getValue()), "target", targetId,
                "top", isTop ? "1" : "0"), callback, JsonElement::getAsBoolean);
    }

    /** count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        request("GET", "/im/history", params("imtoken", token, "type", String.valueOf(type.getValue()), "target", targetId,
                "before", String.valueOf(oldestMessageId), "count", String.valueOf(count)), callback, data -> {
            List<Message> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                Message m = toMessage(e.getAsJsonObject());
                if (m != null) list.add(m);
            }
            return list;
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        request("POST", "/im/read", params("imtoken", token, "type", String.valueOf(type.getValue()), "target", targetId),
                callback, JsonElement::getAsBoolean);
    }

    /** The unread messages of the listed conversations of these types. */
    public void getUnreadCount(ResultCallback<? super Integer> callback, Conversation.ConversationType... types) {
        request("GET", "/im/unread", params("imtoken", token, "types", typeList(types)), callback, JsonElement::getAsInt);
    }

    /** Sets this user's local extra of a stored message (e.g. a voice message marked listened). */
    public void setMessageExtra(int messageId, String value, ResultCallback<Boolean> callback) {
        request("POST", "/im/extra", params("imtoken", token, "id", String.valueOf(messageId), "extra", value == null ? "" : value),
                callback, JsonElement::getAsBoolean);
    }

    /** Downloads a received media file into the app's cache and sets the content's localPath. */
    public void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        if (!(message.getContent() instanceof MediaMessageContent) || ((MediaMessageContent) message.getContent()).getMediaUrl() == null) {
            post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        MediaMessageContent content = (MediaMessageContent) message.getContent();
        io.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(content.getMediaUrl().toString()).openConnection();
                c.setConnectTimeout(10_000);
                c.setReadTimeout(30_000);
                if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
                File dir = new File(appContext == null ? new File(System.getProperty("java.io.tmpdir")) : appContext.getCacheDir(), "im-media");
                dir.mkdirs();
                File file = new File(dir, message.getObjectName().replace(':', '_') + "_" + message.getMessageId() + "_"
                        + Math.abs(content.getMediaUrl().toString().hashCode()));
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                content.setLocalPath(Uri.fromFile(file));
                post(() -> {
                    // As with sending, download progress arrives as a single 100 just before
                    // onSuccess, not step by step.
                    callback.onProgress(message, 100);
                    callback.onSuccess(message);
                });
            } catch (IOException e) {
                post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    // ---- blacklist ----

    public void addToBlacklist(String userId, OperationCallback callback) {
        operation("/im/blacklist/add", userId, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        operation("/im/blacklist/remove", userId, callback);
    }

    public void getBlacklist(GetBlacklistCallback callback) {
        request("GET", "/im/blacklist", params("imtoken", token), callback, data -> {
            JsonArray arr = data.getAsJsonArray();
            String[] ids = new String[arr.size()];
            for (int i = 0; i < ids.length; i++) ids[i] = arr.get(i).getAsString();
            return ids.length == 0 ? null : ids;
        });
    }

    private void operation(String path, String userId, OperationCallback callback) {
        request("POST", path, params("imtoken", token, "userid", userId), new ResultCallback<Object>() {
            public void onSuccess(Object o) { callback.onSuccess(); }
            public void onError(ErrorCode e) { callback.onError(e); }
        }, data -> data);
    }

    // ---- quiet hours (kept here; the relay sends no pushes) ----

    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        // Quiet hours live only in these two fields. They are lost when the process ends, and
        // nothing else in this class reads them. The SDK stores them with its server, where they
        // suppress pushes.
        quietStart = startTime;
        quietSpanMinutes = spanMinutes;
        post(callback::onSuccess);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        quietStart = null;
        quietSpanMinutes = 0;
        post(callback::onSuccess);
    }

    // ---- the relay's wire format ----

    private interface Reader<T> { T read(JsonElement data); }

    private <T> void request(String method, String path, Map<String, String> params, ResultCallback<? super T> callback, Reader<T> reader) {
        io.execute(() -> {
            try {
                T result = reader.read(call(method, path, params));
                post(() -> callback.onSuccess(result));
            } catch (RelayError e) {
                post(() -> callback.onError(ErrorCode.valueOf(e.code)));
            } catch (IOException | RuntimeException e) {
                post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    private static List<Conversation> toConversations(JsonElement data) {
        List<Conversation> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray()) list.add(toConversation(e.getAsJsonObject()));
        return list;
    }

    private static Conversation toConversation(JsonObject o) {
        Conversation c = new Conversation();
        c.setConversationType(Conversation.ConversationType.setValue(o.get("type").getAsInt()));
        c.setTargetId(o.get("target").getAsString());
        c.setTop(o.get("top").getAsBoolean());
        c.setUnreadMessageCount(o.get("unread").getAsInt());
        c.setSentTime(o.get("sentTime").getAsLong());
        c.setReceivedTime(o.get("receivedTime").getAsLong());
        if (o.has("latest") && !o.get("latest").isJsonNull()) {
            Message latest = toMessage(o.getAsJsonObject("latest"));
            if (latest != null) {
                c.setLatestMessage(latest.getContent());
                c.setLatestMessageId(latest.getMessageId());
                c.setSenderUserId(latest.getSenderUserId());
            }
        }
        return c;
    }

    /** The relay's message JSON as a Message, or null when its type is not registered here. */
    static Message toMessage(JsonObject o) {
        Class<? extends MessageContent> type = TYPES.get(o.get("objectName").getAsString());
        if (type == null) return null;
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class).newInstance((Object) o.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            return null;
        }
        Message m = Message.obtain(o.get("target").getAsString(), Conversation.ConversationType.setValue(o.get("type").getAsInt()), content);
        m.setMessageId(o.get("id").getAsInt());
        m.setObjectName(o.get("objectName").getAsString());
        m.setSenderUserId(o.get("sender").getAsString());
        m.setMessageDirection(Message.MessageDirection.setValue(o.get("direction").getAsInt()));
        m.setSentStatus(Message.SentStatus.setValue(o.get("sentStatus").getAsInt()));
        m.setReceivedStatus(new Message.ReceivedStatus(o.get("receivedStatus").getAsInt()));
        m.setSentTime(o.get("sentTime").getAsLong());
        m.setReceivedTime(o.get("receivedTime").getAsLong());
        m.setExtra(o.get("extra").isJsonNull() ? null : o.get("extra").getAsString());
        m.setUId(o.get("uid").getAsString());
        return m;
    }

    private static String typeList(Conversation.ConversationType... types) {
        StringBuilder b = new StringBuilder();
        for (Conversation.ConversationType t : types) b.append(b.length() == 0 ? "" : ",").append(t.getValue());
        return b.toString();
    }

    private static Map<String, String> params(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    private JsonElement call(String method, String path, Map<String, String> params) throws IOException {
        return call(method, path, params, 15_000);
    }

    private JsonElement call(String method, String path, Map<String, String> params, int timeoutMillis) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(enc(e.getKey())).append('=').append(enc(e.getValue()));
        }
        HttpURLConnection c = open(method, method.equals("GET") ? path + "?" + form : path, timeoutMillis);
        if (!method.equals("GET")) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return read(c);
    }

    private static HttpURLConnection open(String method, String pathAndQuery, int timeoutMillis) throws IOException {
        String host = System.getProperty("api.host", "");
        if (host.isEmpty()) throw new IOException("no relay: the setting api.host is empty");
        HttpURLConnection c = (HttpURLConnection) new URL(host.replaceAll("/+$", "") + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(Math.max(1000, Math.min(timeoutMillis, 10_000)));
        c.setReadTimeout(Math.max(1000, timeoutMillis));
        return c;
    }

    /** The data of the relay's {"code","message","data"} answer; RelayError when code is not 0. */
    private static JsonElement read(HttpURLConnection c) throws IOException {
        int status = c.getResponseCode();
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                s.transferTo(buf);
            }
        }
        JsonObject body;
        try {
            body = GSON.fromJson(buf.toString(StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            throw new IOException("not a relay answer (HTTP " + status + ")");
        }
        if (body == null) throw new IOException("empty relay answer (HTTP " + status + ")");
        int code = body.get("code").getAsInt();
        if (code != 0) throw new RelayError(code, body.get("message").getAsString());
        return body.get("data");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class RelayError extends IOException {
        private static final long serialVersionUID = 1L;
        final int code;

        RelayError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- types the app names ----

    /** Error codes reported to callbacks; each has a numeric value and a message. */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        IPC_DISCONNECT(-2, "IPC is not connected"),
        REJECTED_BY_BLACKLIST(405, "rejected by the receiver's blacklist"),
        NOT_IN_CONVERSATION(404, "no such user or conversation"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "response timed out"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        /** Same number as getValue() (callers read it as "code"). */
        public int getCode() {
            return value;
        }

        public String getMessage() {
            return message;
        }

        /** The constant with this numeric value, or UNKNOWN when none has it. */
        public static ErrorCode valueOf(int code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.value == code) {
                    return errorCode;
                }
            }
            // Only seven codes are defined here, so any relay code outside them arrives at
            // callbacks as UNKNOWN. The SDK's ErrorCode names far more of them.
            return UNKNOWN;
        }
    }

    /** Why connect() failed. */
    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        RC_NET_UNAVAILABLE(30002),
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_USER_BLOCKED(31009),
        RC_CONN_TOKEN_EXPIRE(31020),
        RC_CONNECTION_EXIST(34001),
        RC_CONNECT_TIMEOUT(34006);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ConnectionErrorCode valueOf(int code) {
            for (ConnectionErrorCode c : values()) {
                if (c.value == code) return c;
            }
            // Connect failures with a code not in this short list are reported as UNKNOWN, just as
            // in ErrorCode.valueOf.
            return UNKNOWN;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch follow this one. */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /** Result of an operation that returns nothing. */
    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** Result of an operation that returns a value. */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** The blacklisted user ids, or null when there are none. */
    public abstract static class GetBlacklistCallback extends ResultCallback<String[]> {
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }
}
