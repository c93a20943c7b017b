package apphost;

import android.app.Activity;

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
 * Actions, one a line ('#' starts a comment): tap TEXT | tap @id/NAME | type NAME [TEXT] (no TEXT clears it) | back |
 * wait MS | answer FILE (answers a gallery or camera request with that file; a camera request
 * that names an output gets the file written there) | cancel (answers it with nothing) |
 * smscode NAME PHONE (types into field NAME the last SMS code the backend printed for PHONE) | allow (answers a permission request by granting it) | pull TARGET (pulls the
 * visible view with that text or @id/NAME down, as to refresh a list) | scroll @id/NAME [up]
 * (scrolls the visible list to its end, or to its top) | scrollto @id/NAME N (brings item N of
 * the list to its top) | tapin @id/NAME N TARGET (taps TARGET, a text or @id/NAME, inside item N
 * of the list, brought into view first) | link TEXT (taps the link with that text
 * inside a text, as in rendered HTML) | registered PHONE NICKNAME (the backend gets a user who
 * registered earlier with that phone and a complete profile) | touch TEXT|@id/NAME (a finger down
 * and up on it, e.g. the video to show its controls) | tapnear NAME TEXT (taps the view with id
 * NAME that goes with the text, e.g. the picture of the grid cell with that title) | filerate BPS
 * (the backend sends files at BPS bytes a second, like a slow network; 0 = at once).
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

    private static String play(AppHost host, StubServer server, String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String arg = line.substring(words[0].length()).trim();
        boolean done = true;
        switch (words[0]) {
            case "tap":
                done = host.tap(arg);
                break;
            case "type":
                done = words.length >= 2 && host.type(words[1], words.length == 3 ? words[2] : "");
                break;
            case "smscode":
                done = words.length == 3 && server.lastSmsCode(words[2]) != null
                        && host.type(words[1], server.lastSmsCode(words[2]));
                break;
            case "link":
                done = host.tapLink(arg);
                break;
            case "allow":
                done = host.allowPermissions();
                break;
            case "pull":
                done = host.pullDown(arg);
                break;
            case "scroll":
                done = words.length >= 2 && host.scrollList(words[1], !line.endsWith(" up"));
                break;
            case "registered":
                if (words.length == 3) {
                    server.registerUser(words[1], words[2]);
                    return "";
                }
                return "  (needs PHONE NICKNAME)";
            case "tapnear":
                done = words.length == 3 && host.tapNear(words[1], words[2]);
                break;
            case "filerate":
                server.setFileRate(Integer.parseInt(arg));
                return "";
            case "touch":
                done = host.touch(arg);
                break;
            case "scrollto":
                done = words.length == 3 && host.scrollTo(words[1], Integer.parseInt(words[2]));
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
                host.answerExternalWithFile(new File(arg).getAbsoluteFile());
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
