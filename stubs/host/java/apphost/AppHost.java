package apphost;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host stand-in: runs the app under Robolectric the way a device would. It launches the manifest's
 * launcher activity, lets the main looper and real time run together, starts the activities and
 * services the app asks for, hands results back to the caller, tears finished activities down,
 * runs the views' scroll animations as drawn frames would, and lets a user tap, type, scroll or
 * pull a list, tap inside one item of a list, tap a link in a text and go back; a disabled view
 * ignores a tap, and a pager's side pages count as off the screen. Intents for other apps
 * (gallery, camera, browser) and permission requests are kept as external requests for a caller
 * to answer.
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

    /**
     * Starts the launcher activity named by the manifest and runs it for the given time, on a
     * device where the user has allowed the permissions the manifest asks for.
     */
    public static AppHost launch(long settleMs) {
        AppHost host = new AppHost();
        // The device's storage: 1 GB free under the app's data folder (downloads check it).
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(),
                262144, 262144, 262144);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        grantManifestPermissions(pkg);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        host.start(intent, -1, null);
        host.settle(settleMs);
        return host;
    }

    private static void grantManifestPermissions(String pkg) {
        try {
            String[] requested = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and background threads run for about ms milliseconds. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS));
            for (View root : roots()) {
                computeScroll(root);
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

    private static void click(View view) {
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        View hit = clickable.isClickable() ? clickable : view;
        // A disabled view takes the touch and does nothing, as on a device.
        if (hit.isEnabled()) {
            hit.performClick();
        }
    }

    /** Brings item position of the visible list with this @id/name to its top, as far as the list goes. */
    public boolean scrollTo(String target, int position) {
        View view = find(target);
        if (!(view instanceof RecyclerView) || !(((RecyclerView) view).getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        ((LinearLayoutManager) ((RecyclerView) view).getLayoutManager()).scrollToPositionWithOffset(position, 0);
        settle(300);
        return true;
    }

    /**
     * Taps the view with this text or @id/name inside item position of the visible list with the
     * @id/name listTarget, brought into view first: for rows that repeat the same ids and texts.
     */
    public boolean tapIn(String listTarget, int position, String target) {
        if (!scrollTo(listTarget, position)) {
            return false;
        }
        View item = ((RecyclerView) find(listTarget)).getLayoutManager().findViewByPosition(position);
        View view = item == null ? null : find(item, target);
        if (view == null) {
            return false;
        }
        click(view);
        return true;
    }

    /**
     * Taps the visible view with id idName (without @id/) that belongs with the visible text: the
     * one in the smallest group holding both, e.g. the cover picture of the grid cell titled so.
     */
    public boolean tapNear(String idName, String text) {
        for (View group = find(text); group != null;
             group = group.getParent() instanceof View ? (View) group.getParent() : null) {
            View view = find(group, "@id/" + idName);
            if (view != null) {
                view.performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Answers the oldest runtime-permission request as a user tapping "allow": grants every
     * permission asked for and delivers the result to the screen that asked.
     */
    public boolean allowPermissions() {
        for (Intent request : external) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) {
                String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                external.remove(request);
                shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
                return true;
            }
        }
        return false;
    }

    /** Pulls the visible view with this text or @id/name down by half the screen, as to refresh it. */
    public boolean pullDown(String target) {
        View view = find(target);
        if (view == null) {
            return false;
        }
        float toY = view.getResources().getDisplayMetrics().heightPixels / 2f;
        long now = SystemClock.uptimeMillis();
        float[] ys = {0f, toY / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 50L, actions[i], view.getWidth() / 2f, ys[i] + 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /** Scrolls the visible list with this @id/name to its end (or its top), as a user flinging through it. */
    public boolean scrollList(String target, boolean toEnd) {
        View view = find(target);
        if (!(view instanceof RecyclerView)) {
            return false;
        }
        RecyclerView list = (RecyclerView) view;
        int direction = toEnd ? 1 : -1;
        for (int i = 0; i < 100 && list.canScrollVertically(direction); i++) {
            list.scrollBy(0, direction * Math.max(list.getHeight() / 2, 1));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    /** Taps the link with this text inside a visible text (a clickable span, as in rendered HTML). */
    public boolean tapLink(String text) {
        for (View root : roots()) {
            if (tapLink(root, text)) {
                return true;
            }
        }
        return false;
    }

    private boolean tapLink(View view, String text) {
        if (!view.isShown() || isSidePage(view)) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().trim().equals(text)) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapLink(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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

    /** Touches the visible view (text or @id/name) with a finger: down and up at its centre. */
    public boolean touch(String target) {
        View view = find(target);
        if (view == null) {
            return false;
        }
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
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
     * Answers the oldest external request with a picture file, as the other app would: a camera
     * request that names an output (MediaStore.EXTRA_OUTPUT) gets the file written there and no
     * data; any other request (a gallery pick) gets the file's Uri as the result data.
     */
    public void answerExternalWithFile(File file) throws IOException {
        if (external.isEmpty()) {
            return;
        }
        Uri output = external.get(0).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            answerExternal(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            return;
        }
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            Files.copy(file.toPath(), out);
        }
        answerExternal(Activity.RESULT_OK, null);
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
        if (!view.isShown() || isSidePage(view)) {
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
        } else if (view instanceof WebView) {
            sb.append("  [").append(idName(view)).append("] <web page ").append(((WebView) view).getUrl()).append(">\n");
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

    private static void collectTexts(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Runs the views' scroll animations one frame on, as drawing a frame does on a device. */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** True for a page of a ViewPager other than the one it shows (off the screen to a side). */
    private static boolean isSidePage(View view) {
        if (!(view.getParent() instanceof ViewPager)) {
            return false;
        }
        View pager = (View) view.getParent();
        return pager.getWidth() > 0 && Math.abs(view.getLeft() - pager.getScrollX()) >= pager.getWidth();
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

    /** Window roots, topmost first: a shown popup window, shown dialogs, then the current activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView().getRootView());
        }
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

    /** The visible view (topmost first) whose text equals target, or whose id is target given as @id/name; null if none. */
    public View find(String target) {
        for (View root : roots()) {
            View found = find(root, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String target) {
        if (!view.isShown() || isSidePage(view)) {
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
