package com.torletor.android.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.ReplacementServer;

/**
 * Plays a user's actions on the app as Robolectric hosts it: starts the launcher activity the
 * manifest names, creates each activity the app starts, and taps, types, goes back, waits, prints
 * the screen and saves screenshots.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Toast shownToast;
    private final java.util.Set<android.app.Notification> shownNotifications = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** What the last activity that failed to start, or a screen that crashed, threw. */
    public String failed;
    /** The class names of the activities the app started, in order. */
    public final List<String> started = new ArrayList<>();

    /** The replacement server started here (null when api.host names one). */
    public static ReplacementServer server;

    /**
     * Points the app at the replacement server: the one named by api.host, else one started here with
     * the users of the setting server.users ("mobile,nickname,gender,birthday,online", ';' between users).
     */
    public static void useServer() throws IOException {
        if (System.getProperty("api.host") == null) {
            server = ReplacementServer.start(0);
            System.setProperty("api.host", "http://127.0.0.1:" + server.port());
            for (String spec : System.getProperty("server.users", "").split(";")) {
                if (!spec.isBlank()) server.addUser(spec.trim());
            }
        }
    }

    /** Adds a user to the server started here (see useServer); returns its user id. */
    public static int addUser(String spec) throws IOException {
        useServer();
        return server.addUser(spec);
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    public AppDriver start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        for (java.lang.reflect.Field raw : Class.forName(app.getPackageName() + ".R$raw").getFields()) {
            try {   // the host has no media decoder: each raw sound of the app plays as one second of sound
                org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw.getInt(null)),
                        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // the host's microphone hears silence, as fast as a device's does (its reads return at once otherwise)
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / (2L * record.getSampleRate() * record.getChannelCount()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        try {   // the user allows each permission the app asks for (the host shows no permission prompt)
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, info.activityInfo.name);
        launch(main);
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs what the main thread and the app's background work have queued, and follows activity changes. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 40; round++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {   // an implicit intent: the activity the manifest resolves it to
                ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                if (target != null) next.setClassName(app, target.activityInfo.name);
            }
            boolean changed = false;
            if (next != null && next.getComponent() != null) {
                started.add(next.getComponent().getClassName());
                try {
                    launch(next);
                } catch (ClassNotFoundException | RuntimeException e) {
                    failed = next.getComponent().getShortClassName() + " could not start: " + e;
                    System.out.println(failed);
                }
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            if (!changed) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        idle();
    }

    /** Runs the main thread's queue; what a screen throws is reported, as a crash would be. */
    private void idle() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            failed = (activity() == null ? "" : activity().getClass().getSimpleName()) + " crashed: " + e;
            System.out.println(failed);
        }
    }

    /** The activity on top, or null once the app has closed. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The views of the window on top: a showing dialog, else the top activity. */
    public View screen() {
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        Activity activity = activity();
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    /** Taps the view with this id name, or the one whose text (or link text, or description) is this. */
    public void tap(String target) {
        View root = screen();
        View view = findById(root, target);
        if (view == null) view = findByText(root, target, true);
        if (view == null && target.matches(".+#\\d+")) {   // the n-th view of this id name: tap item_iv#2
            List<View> all = new ArrayList<>();
            collectById(root, target.substring(0, target.lastIndexOf('#')), all);
            int n = Integer.parseInt(target.substring(target.lastIndexOf('#') + 1));
            if (n >= 1 && n <= all.size()) view = all.get(n - 1);
        }
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + target);
        if (view instanceof android.widget.Checkable && !(view instanceof TextView)) {
            ((android.widget.Checkable) view).toggle();   // a switch that turns on a touch of its own (SwitchButton)
        } else if (!clickSpan(view, target)) {
            // as a touch does, the tap goes to the nearest view that takes clicks (a list row for its text)
            while (!view.isClickable() && view.getParent() instanceof View) {
                if (view.getParent() instanceof android.widget.AdapterView) {   // a row of a list (a dialog's items)
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    settle();
                    return;
                }
                view = (View) view.getParent();
            }
            view.performClick();
        }
        settle();
    }

    /** Presses and holds the view with this id name or text (a long click on the nearest view that takes one). */
    public void hold(String target) {
        View view = findById(screen(), target);
        if (view == null) view = findByText(screen(), target, true);
        if (view == null) throw new IllegalArgumentException("nothing to hold: " + target);
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        settle();
    }

    /** Types text into the field with this id name. */
    public void type(String idName, String text) {
        View view = findById(screen(), idName);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field: " + idName);
        ((EditText) view).setText(text);
        settle();
    }

    /** The latest dialog, while it shows over the top activity. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity() ? dialog : null;
    }

    /**
     * Chooses this image file in the photo picker the app opened (PictureSelector's gallery lists no
     * files under Robolectric, so the choice is handed to the app's result listener as the picker would).
     */
    public void pick(String path) {
        com.luck.picture.lib.listener.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> listener =
                com.luck.picture.lib.config.PictureSelectionConfig.listener;
        if (listener == null) throw new IllegalArgumentException("no photo picker is open");
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        Activity top = activity();
        if (top != null && top.getClass().getName().startsWith("com.luck.picture")) top.finish();
        settle();
        listener.onResult(new ArrayList<>(List.of(media)));
        com.luck.picture.lib.config.PictureSelectionConfig.listener = null;
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) dialog.onBackPressed();
        else if (activity() != null) activity().onBackPressed();
        settle();
    }

    /** Lets time pass for the app (timers, network replies). */
    public void waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis, moved = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            moved += 100;
            settle();
        }
        if (moved < millis) {   // the app's clock catches up with the time waited, as a device's would
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis - moved));
            settle();
        }
    }

    /** Lets time pass until the condition holds, for at most max milliseconds. */
    public void waitUntil(java.util.function.BooleanSupplier condition, long max) {
        long end = System.currentTimeMillis() + max;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            waitMillis(100);
        }
    }

    /** The visible texts of the screen, one a line, with the id name of each view that has one. */
    public List<String> texts() {
        List<String> lines = new ArrayList<>();
        View root = screen();
        if (root == null) {
            lines.add("(the app is closed)");
            return lines;
        }
        lines.add("[" + (activity() == null ? "" : activity().getClass().getSimpleName()) + "]");
        collect(root, lines);
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast == null && shownToast.getView() != null) {   // a toast with its own view (utilcode's ToastUtils)
                List<String> texts = new ArrayList<>();
                collect(shownToast.getView(), texts);
                toast = String.join(" ", texts).replaceAll("#\\S+ ", "");
            }
            lines.add("toast: " + toast);
        }
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
            if (shownNotifications.add(n)) lines.add("notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + ": " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        return lines;
    }

    public String text() {
        return String.join("\n", texts());
    }

    /** Saves the screen as a PNG. */
    public void screenshot(String file) throws IOException {
        View root = screen();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        String text = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            text = edit.getText().length() > 0 ? edit.getText().toString() : "(" + edit.getHint() + ")";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text = ((TextView) view).getText().toString();
        } else if (view instanceof WebView) {
            text = "(web page " + ((WebView) view).getUrl() + ")";
        } else if (view.getContentDescription() != null) {
            text = view.getContentDescription().toString();
        }
        if (text != null || (id != null && view.isClickable())) {
            lines.add((id == null ? "" : "#" + id + " ") + (text == null ? "" : text.replace('\n', ' '))
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static View findById(View view, String name) {
        if (view == null) return null;
        if (view.getVisibility() == View.VISIBLE && name.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findById(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectById(View view, String name, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (name.equals(idName(view))) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectById(((ViewGroup) view).getChildAt(i), name, found);
        }
    }

    private static View findByText(View view, String text, boolean visibleOnly) {
        if (view == null || (visibleOnly && view.getVisibility() != View.VISIBLE)) return null;
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (text.contentEquals(value) || spanText(value, text) != null) return view;
        }
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text, visibleOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ClickableSpan spanText(CharSequence value, String text) {
        if (!(value instanceof Spanned)) return null;
        Spanned spanned = (Spanned) value;
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) return span;
        }
        return null;
    }

    private static boolean clickSpan(View view, String text) {
        if (!(view instanceof TextView)) return false;
        ClickableSpan span = spanText(((TextView) view).getText(), text);
        if (span == null) return false;
        span.onClick(view);
        return true;
    }
}
