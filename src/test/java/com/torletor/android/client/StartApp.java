package com.torletor.android.client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command: Robolectric creates SocialApplication and the launcher activity from
 * the manifest, against the replacement server at api.host, then plays the actions of the file named
 * by the property actions (else standard input), one a line, printing the screen after each:
 * tap ID-OR-TEXT[#N] | hold ID-OR-TEXT | type ID TEXT | back | pick IMAGE-FILE | wait MILLIS | screen | shot FILE.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppDriver.useServer();
        AppDriver driver = new AppDriver().start();
        System.out.println(driver.text());
        String file = System.getProperty("actions");
        BufferedReader in = file == null
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8);
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
            switch (parts[0]) {
                case "tap": driver.tap(arg); break;
                case "hold": driver.hold(arg); break;
                case "type": driver.type(parts[1], parts.length > 2 ? parts[2] : ""); break;
                case "back": driver.back(); break;
                case "pick": driver.pick(arg); break;
                case "wait": driver.waitMillis(Long.parseLong(arg)); break;
                case "screen": break;
                case "shot": driver.screenshot(arg); System.out.println("saved " + arg); continue;
                default: System.out.println("unknown action: " + parts[0]); continue;
            }
            System.out.println(driver.text());
        }
    }
}
