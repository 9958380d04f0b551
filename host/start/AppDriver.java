package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The host's part of running the app under Robolectric, as a device's activity manager and a user would:
 * starts the launcher activity, starts each activity that the app asks for (with results handed back to
 * the caller on finish), and taps, types and goes back on the views that are shown.
 */
public class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> outside = new ArrayList<>();
    private Object lastToast;
    private ShadowActivity.PermissionsRequest answered;
    private static long lastUptime;
    // The windows are drawn so that their scrollers run; with real graphics, a canvas with no bitmap would clip every view away.
    private final Canvas frame = !ShadowView.useRealGraphics() ? new Canvas() : new Canvas(Bitmap.createBitmap(
            app.getResources().getDisplayMetrics().widthPixels, app.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888));
    private static final java.util.concurrent.atomic.AtomicInteger IO_TASKS = new java.util.concurrent.atomic.AtomicInteger();
    private static final java.util.concurrent.ExecutorService IO_POOL = java.util.concurrent.Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "app-io");
        t.setDaemon(true);
        return t;
    });

    /** Starts the app through its launcher intent, as the home screen does. */
    public static AppDriver launch() {
        ShadowChoreographer.setPaused(true);
        // The host's clock starts anew with each test while the class loader keeps the app's and libraries'
        // statics (such as the last click time of a double-click guard); like a device's, it must not go back.
        if (SystemClock.uptimeMillis() < lastUptime) SystemClock.sleep(lastUptime - SystemClock.uptimeMillis() + 10_000);
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.rxjava3.schedulers.Schedulers.from(r -> {
            IO_TASKS.incrementAndGet();
            IO_POOL.execute(() -> {
                try {
                    r.run();
                } finally {
                    IO_TASKS.decrementAndGet();
                }
            });
        }));
        AppDriver d = new AppDriver();
        Application app = d.app;
        d.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        d.settle();
        return d;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper until the app is quiet: background results posted, started activities shown. */
    public void settle() {
        int quiet = 0;
        long ioDeadline = System.nanoTime() + 60_000_000_000L;
        for (int i = 0; quiet < 8 && (i < 400 || (IO_TASKS.get() > 0 && System.nanoTime() < ioDeadline)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (View w : windows())
                if (w.isDirty()) w.draw(frame);
            boolean busy = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
                busy = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                finishTop();
                busy = true;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() || ioBusy() || (i < 150 && (animating() || paging())) ? 0 : quiet + 1;
        }
    }

    /** Work handed to Rx's io scheduler (the app's HTTP calls) is queued or running; or a view waits for its layout pass. */
    private boolean ioBusy() {
        for (View w : windows())
            if (w.isLayoutRequested()) return true;
        return IO_TASKS.get() > 0 || workerBusy();
    }

    /** A plain worker thread of the app or a library (an image compressor, PictureSelector's pool) is running. */
    private static boolean workerBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if ((t.getName().startsWith("Thread-") || t.getName().startsWith("io-pool-")) && t.getState() == Thread.State.RUNNABLE)
                return true;
        return false;
    }

    /** A ViewPager is still scrolling to its current page. */
    private boolean paging() {
        for (View w : windows())
            if (paging(w)) return true;
        return false;
    }

    private static boolean paging(View v) {
        if (v instanceof ViewPager) {
            ViewPager p = (ViewPager) v;
            if (p.getWidth() > 0 && p.getScrollX() != p.getCurrentItem() * (p.getWidth() + p.getPageMargin())) return true;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (paging(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** An animator runs (a list's refresh, a sheet sliding in); endless ones are not waited for past a few seconds. */
    private static boolean animating() {
        try {
            Class<?> h = Class.forName("android.animation.AnimationHandler");
            Field f = h.getDeclaredField("mAnimationCallbacks");
            f.setAccessible(true);
            for (Object callback : (List<?>) f.get(h.getMethod("getInstance").invoke(null)))
                if (callback != null) return true;
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            outside.add(intent.getAction() + " " + intent.getData());
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent().getClassName(), e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
                intents.pop();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        intents.push(intent);
        c.setup();
    }

    private void finishTop() {
        ActivityController<? extends Activity> top = stack.pop();
        Intent request = intents.pop();
        Activity child = top.get();
        top.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Activity parent = stack.peek().get();
            try {
                shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without a request code: nothing to hand back
                if (notForResult.getMessage() == null || !notForResult.getMessage().startsWith("No intent matches")) throw notForResult;
            }
            stack.peek().restart().resume();
        }
    }

    /** Root views of the current activity's windows: its own first, then its dialogs and popups. */
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity a = current();
        if (a == null) return out;
        View decor = a.getWindow().getDecorView();
        out.add(decor);
        for (View v : rootViews())
            if (v != decor && v.isShown() && owner(v.getContext()) == a) out.add(v);
        return out;
    }

    private static Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final java.util.regex.Pattern NTH = java.util.regex.Pattern.compile("(.+)#(\\d+)");

    /**
     * A shown view whose id name, text or hint is the key, searched from the top window down; "KEY#N" is the N-th
     * such view in that order (within a window, as the screen lists them; views scrolled off come last).
     */
    public View find(String key) {
        java.util.regex.Matcher nth = NTH.matcher(key);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        if (nth.matches()) key = nth.group(1);
        List<View> found = new ArrayList<>(), ws = windows();
        for (boolean onScreen : new boolean[] {true, false})
            for (int i = ws.size() - 1; i >= 0; i--) find(ws.get(i), key, onScreen, found);
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    private static boolean onScreen(View v) {
        return v.isShown() && (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    private void find(View v, String key, boolean onScreen, List<View> found) {
        if (!v.isShown() || (onScreen && !onScreen(v))) return;
        if ((key.equals(idName(v)) || (v instanceof TextView && (key.equals(text(v)) || key.equals(hint(v))))) && !found.contains(v)) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), key, onScreen, found);
        }
    }

    private View need(String key) {
        View v = find(key);
        if (v == null) throw new AssertionError("nothing shown as \"" + key + "\" on\n" + screen());
        return v;
    }

    /** Taps the view (or the clickable row that holds it), as a finger would. */
    public void tap(String key) {
        tap(need(key));
    }

    /** Taps the view shown as key in the nearest row (or group) around the view shown as near. */
    public void tap(String key, String near) {
        for (View g = need(near); g.getParent() instanceof ViewGroup; ) {
            g = (View) g.getParent();
            List<View> found = new ArrayList<>();
            find(g, key, false, found);
            if (!found.isEmpty()) {
                tap(found.get(0));
                return;
            }
        }
        throw new AssertionError("nothing shown as \"" + key + "\" near \"" + near + "\" on\n" + screen());
    }

    /** A view that takes no tap and sits in nothing that does (a banner, a pager) passes it to its shown tappable part. */
    private void tap(View v) {
        View inner = takesTap(v) ? null : tappable(v);
        if (inner != null) v = inner;
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    private static boolean takesTap(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.isClickable() || v.getParent() instanceof AdapterView) return true;
        return false;
    }

    private static View tappable(View v) {
        if (v.isClickable() && onScreen(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = tappable(((ViewGroup) v).getChildAt(i));
                if (inner != null) return inner;
            }
        return null;
    }

    /** Holds a finger on the view (or the row that takes the long press). */
    public void longTap(String key) {
        View v = need(key);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        settle();
    }

    /** Turns the wheel (a NumberPicker) shown as key, or holding it, to its shown value, as a finger's fling does. */
    public void wheel(String key, String value) {
        View v = need(key);
        while (!(v instanceof NumberPicker) && v.getParent() instanceof View) v = (View) v.getParent();
        if (!(v instanceof NumberPicker)) throw new AssertionError(key + " is no wheel");
        NumberPicker p = (NumberPicker) v;
        String[] shown = p.getDisplayedValues();
        for (int i = p.getMinValue(); i <= p.getMaxValue(); i++)
            if (value.equals(shown == null ? String.valueOf(i) : shown[i - p.getMinValue()])) {
                try {
                    java.lang.reflect.Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                    turn.setAccessible(true);
                    turn.invoke(p, i, true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                settle();
                return;
            }
        throw new AssertionError("no \"" + value + "\" on the wheel " + key);
    }

    public void type(String key, String text) {
        View v = need(key);
        if (!(v instanceof EditText)) throw new AssertionError(key + " is no text field");
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /** Presses the keyboard's action key (search, send, done) in a text field. */
    public void enter(String key) {
        View v = need(key);
        if (!(v instanceof EditText)) throw new AssertionError(key + " is no text field");
        ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        settle();
    }

    public void back() {
        Activity a = current();
        if (a == null) return;
        a.onBackPressed();
        settle();
    }

    /** Turns the device: the shown activity is destroyed and made again from its saved state, fragments included. */
    public void rotate() {
        if (stack.isEmpty()) return;
        ActivityController<? extends Activity> old = stack.pop();
        Bundle saved = new Bundle();
        old.pause().stop().saveInstanceState(saved).destroy();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(old.get().getClass(), intents.peek());
        stack.push(c);
        c.setup(saved);
        settle();
    }

    /** Taps "allow" on the system's permission dialog for the current activity's last request. */
    public void allow() {
        Activity a = current();
        ShadowActivity.PermissionsRequest r = answered = shadowOf(a).getLastRequestedPermission();
        if (r == null) throw new AssertionError("no permission asked on\n" + screen());
        shadowOf(app).grantPermissions(r.requestedPermissions);
        int[] granted = new int[r.requestedPermissions.length];
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
        settle();
    }

    /** Taps "deny" on the system's permission dialog for the current activity's last request. */
    public void deny() {
        Activity a = current();
        ShadowActivity.PermissionsRequest r = answered = shadowOf(a).getLastRequestedPermission();
        if (r == null) throw new AssertionError("no permission asked on\n" + screen());
        int[] denied = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, denied);
        settle();
    }

    /** Every started intent that left the app (dialler, maps, another app), oldest first. */
    public List<String> outside() {
        return outside;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown views with an id, a text or a hint, top window last, in layout order. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("== ").append(a == null ? "the app has closed (restart opens it again)" : a.getClass().getSimpleName()).append('\n');
        for (View w : windows()) dump(w, sb);
        ShadowActivity.PermissionsRequest asked = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (asked != null && asked != answered) sb.append("permission asked: ").append(String.join(", ", asked.requestedPermissions)).append(" (allow | deny)\n");
        Object toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) sb.append("toast: ").append(toast()).append('\n');
        lastToast = toast;
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb) {
        if (!onScreen(v)) return;
        String id = idName(v), text = v instanceof TextView ? text(v) : "", hint = v instanceof TextView ? hint(v) : "";
        if (id != null || !text.isEmpty() || !hint.isEmpty()) {
            sb.append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (!text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (!hint.isEmpty()) sb.append(" (").append(hint).append(')');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb);
        }
    }

    /** Draws the current windows into a PNG. */
    public void png(File file) throws IOException {
        if (current() == null) return;
        View decor = windows().get(0);
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View v : windows()) v.draw(canvas);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Destroys every activity, as when the task is removed. */
    public void close() {
        lastUptime = SystemClock.uptimeMillis();
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
            intents.pop();
        }
        settle();
    }

    /** Closes the app and starts it again from its launcher, with its stored data. */
    public void restart() {
        close();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(View v) {
        CharSequence t = ((TextView) v).getText();
        return t == null ? "" : t.toString().trim();
    }

    private static String hint(View v) {
        CharSequence t = ((TextView) v).getHint();
        return t == null ? "" : t.toString().trim();
    }
}
