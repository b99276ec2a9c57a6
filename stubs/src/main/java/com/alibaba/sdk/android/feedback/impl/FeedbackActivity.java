/*
 * STAND-IN for the feedback page of Alibaba's feedback SDK.
 * Why a stand-in: see FeedbackAPI. A text field and a send button; sending posts
 * {"content","nick","ext"} to the replacement server's /feedback and closes the page when the server
 * took it (code 0), else shows the server's message.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The page is built in code: a back icon, a title, a text field and a send button. send() does its
 * HTTP call on a new thread and posts the toast and finish back through a main-looper Handler.
 */
public class FeedbackActivity extends Activity {
    EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(this);
        if (FeedbackAPI.backIcon != 0) back.setImageResource(FeedbackAPI.backIcon);
        back.setOnClickListener(v -> finish());
        root.addView(back);
        TextView title = new TextView(this);
        title.setText("意见反馈");
        root.addView(title);
        content = new EditText(this);
        content.setId(android.R.id.edit);
        content.setHint("请输入反馈内容");
        root.addView(content);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> send());
        root.addView(send);
        setContentView(root);
    }

    void send() {
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            boolean ok = false;
            try {
                JSONObject body = new JSONObject().put("content", text).put("nick", FeedbackAPI.userNick)
                        .put("ext", FeedbackAPI.appExtInfo);
                // Unlike the SDK, which sends feedback to its own service, the address here comes
                // from the api.host property. When that is unset the URL is just "/feedback",
                // which new URL rejects, so the page shows the failure toast and stays open.
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.host", "") + "/feedback").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(buf);
                }
                JSONObject answer = new JSONObject(buf.toString(StandardCharsets.UTF_8));
                ok = answer.optInt("code", -1) == 0;
                message = ok ? "反馈已提交" : answer.optString("message");
            } catch (Exception e) {
                message = "提交失败: " + e.getMessage();
            }
            boolean done = ok;
            String shown = message;
            main.post(() -> {
                Toast.makeText(this, shown, Toast.LENGTH_SHORT).show();
                if (done) finish();
            });
        }).start();
    }
}
