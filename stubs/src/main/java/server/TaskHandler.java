// Part of the replacement for the app's API server: tasks, their rewards and the daily sign-in.
package server;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Each user's progress on a fixed task list (TaskBean's keys), kept per action; daily tasks count per day.
 * Status: 1 to do, 2 done (reward waiting), 3 reward claimed. Rewards go to the wallet (WalletHandler.award).
 */
final class TaskHandler {
    static final int TODO = 1, DONE = 2, CLAIMED = 3;
    static final int NOVICE = 1, DAILY = 2, LIMITED = 3, ADVANCED = 4;
    static final int[] SIGN_IN_REWARDS = {5, 10, 15, 20, 25, 30, 50};

    record Task(int id, int action, int type, String name, String des, int criteria, int reward) {}

    static final List<Task> TASKS = List.of(
            new Task(1, 1, NOVICE, "上传头像", "上传一张本人头像", 1, 20),
            new Task(2, 7, NOVICE, "录制语音介绍", "录制一段语音签名", 1, 20),
            new Task(3, 8, NOVICE, "上传4张照片", "相册里至少4张照片", 1, 30),
            new Task(4, 9, NOVICE, "添加个人标签", "选择你的兴趣标签", 1, 10),
            new Task(5, 3, DAILY, "发送消息", "和好友聊天", 5, 10),
            new Task(6, 4, DAILY, "评论动态", "评论一条动态", 1, 5),
            new Task(7, 12, DAILY, "送出心动", "给喜欢的人送一次心动", 1, 5),
            new Task(8, 16, DAILY, "发送语音或视频消息", "发送一条语音或视频", 1, 10),
            new Task(9, 2, ADVANCED, "真人认证", "完成真人认证", 1, 50));

    /** One user's task and sign-in state. */
    static final class Progress {
        final Map<String, Integer> counts = new HashMap<>();     // key: action, or action@date for daily tasks
        final Map<String, Boolean> claimed = new HashMap<>();
        final TreeSet<LocalDate> signIns = new TreeSet<>();
    }

    private final Store store;
    private final WalletHandler wallet;
    private final Map<Integer, Progress> progress = new HashMap<>();
    LocalDate today;    // null: the real date (tests may fix it)

    TaskHandler(Store store, WalletHandler wallet) { this.store = store; this.wallet = wallet; }

    private LocalDate today() { return today != null ? today : LocalDate.now(); }

    private Progress progress(Store.User u) { return progress.computeIfAbsent(u.id, k -> new Progress()); }

    private String key(Task t) { return t.type == DAILY ? t.action + "@" + today() : String.valueOf(t.action); }

    private int status(Progress p, Task t) {
        if (p.claimed.getOrDefault(key(t), false)) return CLAIMED;
        return p.counts.getOrDefault(key(t), 0) >= t.criteria ? DONE : TODO;
    }

    private Map<String, Object> bean(Progress p, Task t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("des", t.des);
        m.put("complete_num", Math.min(p.counts.getOrDefault(key(t), 0), t.criteria));
        m.put("name", t.name);
        m.put("action", t.action);
        m.put("id", t.id);
        m.put("task_type", t.type);
        m.put("complete_criteria", t.criteria);
        m.put("rewards", String.valueOf(t.reward));
        m.put("status", status(p, t));
        return m;
    }

    private static Task byAction(String action) {
        for (Task t : TASKS) if (String.valueOf(t.action).equals(action)) return t;
        throw new Http.ApiError(404, "no task for action " + action);
    }

    /** GET /sales/task/list: the four lists under TaskListBean's keys. */
    void list(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        synchronized (this) {
            Progress p = progress(u);
            Map<String, Object> data = new LinkedHashMap<>();
            String[] keys = {"list_novice", "list_everyday", "list_limit", "list_list_advanced"};
            for (int type = NOVICE; type <= ADVANCED; type++) {
                List<Object> list = new ArrayList<>();
                for (Task t : TASKS) if (t.type == type) list.add(bean(p, t));
                data.put(keys[type - 1], list);
            }
            h.ok(data);
        }
    }

    /** GET /sales/task/taskPush: the novice tasks; status true once none is left to do. */
    void push(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        synchronized (this) {
            Progress p = progress(u);
            List<Object> list = new ArrayList<>();
            boolean allDone = true;
            for (Task t : TASKS) {
                if (t.type != NOVICE) continue;
                list.add(bean(p, t));
                if (status(p, t) == TODO) allDone = false;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("status", allDone);
            h.ok(data);
        }
    }

    /** GET /sales/task/log?task_action: one more step of the task done; answers the task as it now stands. */
    void log(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        Task t = byAction(h.query("task_action"));
        synchronized (this) {
            Progress p = progress(u);
            if (status(p, t) == TODO) p.counts.merge(key(t), 1, Integer::sum);
            h.ok(bean(p, t));
        }
    }

    /** GET /sales/task/reward?task_action: claims a done task's reward once. */
    void reward(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        Task t = byAction(h.query("task_action"));
        synchronized (this) {
            Progress p = progress(u);
            int s = status(p, t);
            if (s == TODO) throw new Http.ApiError(400, "任务未完成");
            if (s == CLAIMED) throw new Http.ApiError(400, "奖励已领取");
            p.claimed.put(key(t), true);
            wallet.award(u, t.reward, t.name);
            h.ok(bean(p, t));
        }
    }

    /** Consecutive sign-in days ending today, or yesterday when today is not signed. */
    private int streak(Progress p) {
        LocalDate d = p.signIns.contains(today()) ? today() : today().minusDays(1);
        int n = 0;
        while (p.signIns.contains(d)) { n++; d = d.minusDays(1); }
        return n;
    }

    /** Days of the current 7-day round already signed (0..7). */
    private int signedInRound(Progress p) {
        int streak = streak(p);
        if (streak == 0) return 0;
        return p.signIns.contains(today()) ? (streak - 1) % 7 + 1 : streak % 7;
    }

    private Map<String, Object> day(int index, int signed) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", "第" + (index + 1) + "天");
        m.put("id", index + 1);
        m.put("rewards", String.valueOf(SIGN_IN_REWARDS[index]));
        m.put("status", index < signed ? 1 : 0);
        return m;
    }

    /** GET /sales/task/checkInList: the 7-day round, whether today is signed, and the days signed in this round. */
    void checkInList(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        synchronized (this) {
            Progress p = progress(u);
            int signed = signedInRound(p);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < SIGN_IN_REWARDS.length; i++) list.add(day(i, signed));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("same_status", p.signIns.contains(today()) ? 1 : 0);
            data.put("continuity_num", signed);
            h.ok(data);
        }
    }

    /** GET /sales/task/checkIn: signs today in (once a day) and pays that day's reward. */
    void checkIn(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        synchronized (this) {
            Progress p = progress(u);
            if (p.signIns.contains(today())) throw new Http.ApiError(400, "今天已经签到过了");
            p.signIns.add(today());
            int index = signedInRound(p) - 1;
            wallet.award(u, SIGN_IN_REWARDS[index], "签到奖励");
            h.ok(day(index, index + 1));
        }
    }
}
