/*
 * Drives the app end to end under Robolectric against the server set up in each @Before, signing
 * in new random users by one-tap. Each test builds its data either through the UI (taps and typing
 * through AppDriver) or directly through MomentModel and the moment router service, then checks
 * what the screens show. signIn is the shared entry point. It clears any earlier session, so one
 * test can switch between users, and each call returns a new driver already on the moment tab.
 */
package com.torletor.android.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.moment.ui.MomentListFragment;
import app.storage.secure.MmkvStore;

import com.torletor.android.base.BaseApplication;
import com.torletor.android.client.AppDriver;
import com.torletor.android.home.view.MainActivity;
import com.torletor.android.moment.mvp.model.MomentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

/** Moments from the start: post with a photo, see, like, comment, messages; paging; comment permissions; own moments. */
@RunWith(RobolectricTestRunner.class)
public class MomentTest {
    /**
     * Image bytes that the first test writes into a temporary .png file, which is then handed to
     * the photo picker.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    @Before
    public void server() throws Exception {
        AppDriver.useServer();
    }

    @After
    public void noSim() {
        // signIn sets this property before each start; clearing it keeps one test's phone from
        // reaching the next test.
        System.clearProperty("umverify.phone");
    }

    private static String newUser(String name) throws Exception {
        // Eight digits follow "137", from 10000000 (nextInt gives 0) to 99999998, giving an
        // eleven-digit phone; being random, users made across tests rarely clash.
        String phone = "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
        AppDriver.addUser(phone + "," + name + ",female,1996-05-04,1");
        return phone;
    }

    /** One-tap sign-in as this user from the start; the next start opens the main screen, then the moment tab. */
    private static AppDriver signIn(String phone) throws Exception {
        // Clears both the stored default value and the in-memory token, so the next start goes
        // through sign-in instead of resuming the earlier user.
        if (!BaseApplication.token.isEmpty()) {   // signed in as another user: sign out
            MmkvStore.saveDefault("");
            BaseApplication.Companion.setToken("");
        }
        System.setProperty("umverify.phone", phone);
        AppDriver first = new AppDriver().start();
        // The consent prompt is tapped only when its label shows, since a later start in the same
        // run may come up without it.
        if (first.text().contains("同意并继续")) first.tap("同意并继续");
        // This first start only has to produce a token; a second start is needed to land on
        // MainActivity as the signed-in user.
        first.waitUntil(() -> !BaseApplication.token.isEmpty(), 10000);
        AppDriver d = new AppDriver().start();
        d.waitUntil(() -> d.activity() instanceof MainActivity, 10000);
        d.tap("动态");
        d.waitMillis(800);
        return d;
    }

    @Test
    public void postedMomentIsSeenLikedAndCommentedAndTheAuthorGetsTheMessages() throws Exception {
        String alice = newUser("Alice"), bob = newUser("Bob");
        File photo = File.createTempFile("moment", ".png");
        Files.write(photo.toPath(), PNG);

        AppDriver a = signIn(alice);
        a.tap("发布");
        a.type("moment_release_et_content", "Hello moments");
        a.tap("添加图片");
        a.pick(photo.getPath());
        a.tap("titlebar_right_tv");
        a.waitUntil(() -> a.activity() instanceof MainActivity, 5000);
        a.waitUntil(() -> a.text().contains("Hello moments"), 5000);   // the own feed shows the new moment
        assertTrue(a.text(), a.activity() instanceof MainActivity && a.text().contains("Hello moments"));

        AppDriver b = signIn(bob);
        b.waitUntil(() -> b.text().contains("Hello moments"), 5000);
        assertTrue(b.text(), b.text().contains("Hello moments") && b.text().contains("Alice"));
        b.tap("item_moment_home_layout_praise");
        // The like counter is matched by its id together with its value, so this waits until Bob's
        // single like makes it read 1.
        b.waitUntil(() -> b.text().contains("#item_moment_home_tv_praise_count 1"), 5000);
        assertTrue(b.text(), b.text().contains("#item_moment_home_tv_praise_count 1"));
        b.tap("item_moment_home_btn_ding");   // the ding sends its gift (Bob has no coins: the server's answer shows)
        StringBuilder seen = new StringBuilder();
        // The server's refusal shows only briefly, so every screen read is appended to seen and
        // the search runs over all of them together.
        b.waitUntil(() -> seen.append(b.text()).toString().contains("not enough coins"), 5000);
        assertTrue(seen.toString(), seen.toString().contains("not enough coins"));
        b.tap("item_moment_home_layout_comment");
        b.waitUntil(() -> b.text().contains("动态详情"), 5000);
        b.type("moment_detail_et_comment", "Nice photo");
        b.tap("moment_detail_tv_send");
        b.waitUntil(() -> b.text().contains("任务完成"), 5000);   // a comment completes the comment task
        // The completion dialog has to be closed before the comment list and the comment count can
        // be checked.
        b.tap("layout_task_complete_close");
        b.waitUntil(() -> b.text().contains("Nice photo"), 5000);
        assertTrue(b.text(), b.text().contains("Nice photo") && b.text().contains("评论(1)"));

        AppDriver a2 = signIn(alice);
        a2.waitUntil(() -> a2.text().contains("#moment_home_msg 消息\n2"), 5000);   // the badge: a like and a comment
        assertTrue(a2.text(), a2.text().contains("#moment_home_msg 消息\n2"));
        a2.tap("moment_home_msg");
        a2.waitUntil(() -> a2.text().contains("Nice photo"), 5000);
        String messages = a2.text();
        assertTrue(messages, messages.contains("Bob") && messages.contains("Nice photo") && messages.contains("了我的动态"));
        // Clearing empties the message list, so after the short wait Bob's comment text must be
        // gone.
        a2.tap("清空");
        a2.waitMillis(500);
        assertFalse(a2.text(), a2.text().contains("Nice photo"));
    }

    @Test
    public void feedPagesByTwentyAndConcernShowsTheEmptyState() throws Exception {
        String carol = newUser("Carol");
        AppDriver c = signIn(carol);
        // Posts "moment 1" to "moment 25" in that order, so the newest, "moment 25", heads the
        // feed.
        post(c, 25, "moment ");
        c.tap("推荐");
        // Looks for the recommend list among the child fragments of the main screen's fragments;
        // orElseThrow fails the test if no such list is attached.
        MomentListFragment list = (MomentListFragment) ((MainActivity) c.activity()).getSupportFragmentManager()
                .getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof MomentListFragment && "recommend".equals(f.getArguments().getString("MomentListType")))
                .findFirst().orElseThrow();
        // true reloads from the first page: 20 of the 25 moments, newest first.
        list.loadMoments(true);
        c.waitUntil(() -> list.getMoments().size() == 20, 5000);
        assertEquals(20, list.getMoments().size());
        assertEquals("moment 25", list.getMoments().get(0).getContent());
        // false asks for the next page, which brings the five oldest including "moment 1";
        // distinct keeps a repeated item from counting twice.
        list.loadMoments(false);
        c.waitUntil(() -> list.getMoments().size() >= 25, 5000);
        assertEquals(25, list.getMoments().stream().map(m -> m.getContent()).filter(t -> t.startsWith("moment ")).distinct().count());
        assertTrue(list.getMoments().stream().anyMatch(m -> m.getContent().equals("moment 1")));

        c.tap("关注");
        // Carol follows no one, so the follow tab must show its empty-state text.
        c.waitUntil(() -> c.text().contains("关注的人还没有发布动态"), 5000);
        assertTrue(c.text(), c.text().contains("关注的人还没有发布动态"));

        int momentId = list.getMoments().get(0).getMomentsid();   // comments page by twenty too
        java.util.concurrent.atomic.AtomicInteger done = new java.util.concurrent.atomic.AtomicInteger();
        // Forty comments are sent, each only after the previous reply arrived, so they keep their
        // order and fill exactly two pages of 20.
        for (int i = 1; i <= 40; i++) {
            new MomentModel().addComment(momentId, "comment " + i).subscribe(r -> done.incrementAndGet());
            int want = i;
            c.waitUntil(() -> done.get() == want, 5000);
        }
        ((com.torletor.android.base.router.service.MomentRouterService) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/moment/home").navigation()).openMomentDetail(c.activity(), momentId);
        c.settle();
        androidx.recyclerview.widget.RecyclerView review = c.screen().findViewById(com.torletor.android.moment.R.id.moment_detail_comment_review);
        // The detail list first shows 20 comments; autoLoadMore then fetches the second page.
        c.waitUntil(() -> review.getAdapter().getItemCount() == 20, 5000);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = c.screen().findViewById(com.torletor.android.moment.R.id.moment_detail_layout_refresh);
        refresh.autoLoadMore();
        c.waitUntil(() -> review.getAdapter().getItemCount() == 40, 5000);
        // After the extra second the layout must have left Loading, even though the second page
        // was full.
        c.waitMillis(1000);
        assertEquals(40, review.getAdapter().getItemCount());
        assertTrue(refresh.getState().toString(), refresh.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.Loading);
    }

    @Test
    public void onlyOwnCommentsOfferDeleteAndOwnMomentsCanBeDeleted() throws Exception {
        String dan = newUser("Dan"), erin = newUser("Erin");
        AppDriver e = signIn(erin);
        // With a count of 1, post uses the text unchanged.
        post(e, 1, "Erin's moment");
        AppDriver d = signIn(dan);
        d.waitUntil(() -> d.text().contains("Erin's moment"), 5000);
        d.tap("item_moment_home_layout_comment");
        d.waitUntil(() -> d.text().contains("动态详情"), 5000);
        d.type("moment_detail_et_comment", "from Dan");
        d.tap("moment_detail_tv_send");
        d.waitUntil(() -> d.text().contains("from Dan"), 5000);
        longPressFirstComment(d);
        // On his own comment Dan is offered delete, and report is not offered.
        assertTrue(d.text(), d.text().contains("删除") && !d.text().contains("举报"));
        d.tap("删除");
        d.waitUntil(() -> !d.text().contains("from Dan"), 5000);
        assertFalse(d.text(), d.text().contains("from Dan"));
        d.type("moment_detail_et_comment", "again from Dan");
        d.tap("moment_detail_tv_send");
        d.waitUntil(() -> d.text().contains("again from Dan"), 5000);

        AppDriver e2 = signIn(erin);
        e2.waitUntil(() -> e2.text().contains("Erin's moment"), 5000);
        e2.tap("item_moment_home_layout_comment");
        e2.waitUntil(() -> e2.text().contains("again from Dan"), 5000);
        longPressFirstComment(e2);
        // Erin wrote the moment but not the comment, so she gets reply and report but no delete.
        assertTrue(e2.text(), e2.text().contains("回复") && e2.text().contains("举报") && !e2.text().contains("删除"));
        // Two backs close the menu and then the detail screen before the own-moments screen is
        // opened.
        e2.back();
        e2.back();

        ((com.torletor.android.base.router.service.MomentRouterService) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/moment/home").navigation()).openSelfMoments(e2.activity());
        e2.settle();
        e2.waitUntil(() -> e2.text().contains("Erin's moment"), 5000);
        assertTrue(e2.text(), e2.text().contains("我的动态"));
        // The row's delete button asks for confirmation; the next tap on "删除" confirms it.
        e2.tap("item_moment_for_user_btn_del");
        e2.tap("删除");
        e2.waitUntil(() -> !e2.text().contains("Erin's moment"), 5000);
        assertFalse(e2.text(), e2.text().contains("Erin's moment"));
    }

    /** Posts count text moments as the signed-in user, through the app's model, in order. */
    private static void post(AppDriver d, int count, String text) {
        java.util.concurrent.atomic.AtomicInteger done = new java.util.concurrent.atomic.AtomicInteger();
        MomentModel model = new MomentModel();
        for (int i = 1; i <= count; i++) {
            // With a count of 1 the text is used as it is; otherwise the index is appended, so a
            // count of 3 with "m " gives "m 1", "m 2" and "m 3".
            String content = count == 1 ? text : text + i;
            model.publishMoment(content, Collections.emptyList()).subscribe(r -> done.incrementAndGet());
            int want = i;
            // Waits for each reply before publishing the next one, so the server receives the
            // moments in order; the final check compares done with count.
            d.waitUntil(() -> done.get() == want, 5000);
        }
        assertEquals(count, done.get());
    }

    private static void longPressFirstComment(AppDriver d) {
        // findViewById returns the first matching row in the view tree, here the top comment;
        // settle lets its menu appear.
        d.screen().findViewById(com.torletor.android.moment.R.id.item_moment_detail_comment_layout_root).performLongClick();
        d.settle();
    }
}
