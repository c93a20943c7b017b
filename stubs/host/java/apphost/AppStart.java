package apphost;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * The app's start in its host: starts the backend stand-in on the base-URL setting's port,
 * launches the launcher activity under Robolectric, then plays the user actions of the file named
 * by -Dactions, printing the screen after each one. Run through the README's start command.
 * Actions, one a line ('#' starts a comment): tap TEXT | tap @id/NAME | type NAME TEXT | back |
 * wait MS | answer FILE (answers a gallery or camera request with that file) | cancel (answers it
 * with nothing) | smscode NAME PHONE (types the last SMS code the backend sent to PHONE into the
 * field NAME) | scroll NAME N (brings item N of the list NAME to the top; "end": its last item) |
 * tapin NAME N TARGET (taps TARGET, a text or @id/NAME, inside item N of the list NAME).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(com.zalvinia.zhms.R.string.base_url);
        StubServer server = StubServer.start(URI.create(baseUrl).getPort());
        try {
            AppHost host = AppHost.launch(3000);
            System.out.println("== start\n" + host.describe());
            String file = System.getProperty("actions", "");
            List<String> actions = file.isEmpty() ? Collections.<String>emptyList()
                    : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
            for (String line : actions) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String result = play(host, server, line);
                System.out.println("== " + line + result + "\n" + host.describe());
            }
        } finally {
            server.stop();
        }
    }

    private static String play(AppHost host, StubServer server, String line) {
        String[] words = line.split("\\s+", 3);
        String arg = line.substring(words[0].length()).trim();
        boolean done = true;
        switch (words[0]) {
            case "tap":
                done = host.tap(arg);
                break;
            case "type":
                done = words.length == 3 && host.type(words[1], words[2]);
                break;
            case "smscode":
                done = words.length == 3 && server.lastSmsCode(words[2]) != null && host.type(words[1], server.lastSmsCode(words[2]));
                break;
            case "scroll":
                done = words.length == 3 && host.scroll(words[1], "end".equals(words[2]) ? -1 : Integer.parseInt(words[2]));
                break;
            case "tapin":
                String[] in = arg.split("\\s+", 3);
                done = in.length == 3 && host.tapIn(in[0], Integer.parseInt(in[1]), in[2]);
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.settle(Long.parseLong(arg));
                return "";
            case "answer":
                host.answerExternal(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
                break;
            case "cancel":
                host.answerExternal(Activity.RESULT_CANCELED, null);
                break;
            default:
                return "  (unknown action)";
        }
        host.settle(1500);
        return done ? "" : "  (not found)";
    }
}
