package apphost;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host stand-in: runs the app under Robolectric the way a device would. It launches the manifest's
 * launcher activity, lets the main looper and real time run together, starts the activities and
 * services the app asks for, hands results back to the caller, tears finished activities down,
 * and lets a user tap, type and go back. Intents for other apps (gallery, camera, browser) are
 * kept as external requests for a caller to answer.
 */
public class AppHost {
    private static final long TICK_MS = 20;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Screen caller;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Screen caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final List<Intent> external = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    private int toastsSeen;

    /** Starts the launcher activity named by the manifest and runs it for the given time. */
    public static AppHost launch(long settleMs) {
        AppHost host = new AppHost();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        host.start(intent, -1, null);
        host.settle(settleMs);
        return host;
    }

    /** Lets the main looper and background threads run for about ms milliseconds. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS));
            for (View root : roots()) {
                computeScrolls(root);
            }
            followApp();
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        followApp();
    }

    /**
     * Runs the scroll step a drawn frame runs on every view, which the host does not draw, so that
     * animated scrolls (a pager's smooth page change) move on and end.
     */
    private static void computeScrolls(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScrolls(group.getChildAt(i));
            }
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** The open activities, bottom first. */
    public List<Activity> activities() {
        List<Activity> activities = new ArrayList<>();
        for (Screen screen : stack) {
            activities.add(screen.controller.get());
        }
        return activities;
    }

    public List<Intent> externalRequests() {
        return external;
    }

    public List<Service> services() {
        return services;
    }

    /** Taps the visible view whose text equals target, or whose id is target given as @id/name. */
    public boolean tap(String target) {
        View view = find(target);
        if (view == null) {
            return false;
        }
        click(view);
        return true;
    }

    /**
     * Taps target (a text, or @id/name) inside the item at position of the visible list with the
     * given id (name without @id/), for rows that repeat the same ids and texts.
     */
    public boolean tapIn(String listId, int position, String target) {
        View list = find("@id/" + listId);
        if (!(list instanceof RecyclerView) || ((RecyclerView) list).getLayoutManager() == null) {
            return false;
        }
        View item = ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
        View view = item == null ? null : find(item, target);
        if (view == null) {
            return false;
        }
        click(view);
        return true;
    }

    private static void click(View view) {
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        (clickable.isClickable() ? clickable : view).performClick();
    }

    /** Types text into the visible field with the given id (name without @id/). */
    public boolean type(String idName, String text) {
        View view = find("@id/" + idName);
        if (!(view instanceof EditText)) {
            return false;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        return true;
    }

    /**
     * Scrolls the visible list with the given id (name without @id/) so that its item at position
     * (the last one when position is negative or past the end) is at the top, as far as it goes.
     */
    public boolean scroll(String idName, int position) {
        View view = find("@id/" + idName);
        if (!(view instanceof RecyclerView) || ((RecyclerView) view).getAdapter() == null) {
            return false;
        }
        RecyclerView list = (RecyclerView) view;
        int count = list.getAdapter().getItemCount();
        int target = position < 0 || position >= count ? count - 1 : position;
        if (list.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(target, 0);
        } else {
            list.scrollToPosition(target);
        }
        return true;
    }

    public void back() {
        Activity top = current();
        if (top != null) {
            top.onBackPressed();
        }
    }

    /**
     * Answers the oldest external request (gallery pick or camera capture) with resultCode and
     * data, as the other app would, and delivers it to the screen that asked.
     */
    public void answerExternal(int resultCode, Intent data) {
        if (external.isEmpty() || stack.isEmpty()) {
            return;
        }
        Intent request = external.remove(0);
        shadowOf(current()).receiveResult(request, resultCode, data);
    }

    /**
     * The current screen: activity, visible texts with their ids, tappable views with an id (marked
     * when selected), dialogs and new toasts.
     */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity top = current();
        sb.append("activity: ").append(top == null ? "(none)" : top.getClass().getSimpleName()).append('\n');
        for (View root : roots()) {
            describe(root, sb);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast toast = toasts.get(toastsSeen);
            StringBuilder text = new StringBuilder();
            if (toast.getView() != null) {
                collectTexts(toast.getView(), text);
            } else {
                text.append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            sb.append("toast: ").append(text.toString().trim()).append('\n');
        }
        for (Intent intent : external) {
            sb.append("external request: ").append(intent.getAction()).append(' ')
                    .append(intent.getData() == null ? "" : intent.getData()).append('\n');
        }
        return sb.toString();
    }

    private void describe(View view, StringBuilder sb) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            if (text.isEmpty() && tv.getHint() != null && view instanceof EditText) {
                text = "(hint: " + tv.getHint() + ")";
            }
            if (!text.isEmpty() || view.getId() != View.NO_ID) {
                sb.append("  [").append(idName(view)).append("] ").append(text.replace('\n', ' ')).append('\n');
            }
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            sb.append("  [").append(idName(view)).append("] <").append(view.getClass().getSimpleName())
                    .append(view.isSelected() ? "> (selected)\n" : ">\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), sb);
            }
        }
    }

    /** Shown and not paged off to the side (a pager's other pages); rows below the fold count. */
    private static boolean onScreen(View view) {
        if (!view.isShown()) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        return view.getWidth() == 0 || (location[0] < screenWidth && location[0] + view.getWidth() > 0);
    }

    private static void collectTexts(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Window roots, topmost first: shown dialogs, then the current activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String target) {
        for (View root : roots()) {
            View found = find(root, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String target) {
        if (!onScreen(view)) {
            return null;
        }
        if (target.startsWith("@id/")) {
            if (view.getId() != View.NO_ID && idName(view).equals(target.substring(4))) {
                return view;
            }
        } else if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(target)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts what the app asked for and tears down what it finished. */
    private void followApp() {
        ShadowActivity.IntentForResult next;
        while (current() != null && (next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            start(next.intent, next.requestCode, stack.get(stack.size() - 1));
        }
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            startService(service);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (screen.controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                if (wasTop) {
                    screen.controller.pause();
                }
                screen.controller.stop().destroy();
                stack.remove(i);
                if (screen.caller != null && screen.requestCode >= 0 && stack.contains(screen.caller)) {
                    ShadowActivity child = shadowOf(screen.controller.get());
                    shadowOf(screen.caller.controller.get()).receiveResult(screen.intent, child.getResultCode(), child.getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode, Screen caller) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(pkg)) {
            external.add(intent);
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).controller.pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(new Screen(controller, intent, requestCode, caller));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            for (Service running : services) {
                if (running.getClass() == cls) {
                    running.onStartCommand(intent, 0, services.size() + 1);
                    return;
                }
            }
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1).get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
