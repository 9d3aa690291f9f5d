package com.peltadex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltadex.stubserver.StubServer;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

/**
 * The host of the run command (./run), not a test of the suite: starts the stand-in server, boots the app
 * under Robolectric from its launcher and runs the commands read one a line from the file named by the
 * system property run.commands (a file or a named pipe fed from standard input).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {RunHost.DeviceSecure.class, RunHost.DevicePopup.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws, for shot
public class RunHost {
    /** A device has an ANDROID_ID (the app reads it at its start); Robolectric's settings have none. */
    @Implements(value = Settings.Secure.class, isInAndroidSdk = false)
    public static class DeviceSecure extends ShadowSettings.ShadowSecure {
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            return Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    /** A device shows a pop-up window in the window manager; Robolectric's default only notes it. */
    @Implements(PopupWindow.class)
    public static class DevicePopup {
        @RealObject PopupWindow real;

        @Implementation
        protected void invokePopup(WindowManager.LayoutParams p) { Reflector.reflector(Popup.class, real).invokePopup(p); }

        @ForType(PopupWindow.class)
        interface Popup { @Direct void invokePopup(WindowManager.LayoutParams p); }
    }

    static final String LAUNCHER = "com.peltadex.splash.SplashScreenActivity";

    /** One activity on the back stack, with the request code it was started for (-1: none). */
    record Entry(ActivityController<Activity> controller, Intent intent, int requestCode) {
        Activity activity() { return controller.get(); }
    }

    final Deque<Entry> stack = new ArrayDeque<>();
    final PrintStream out = System.out;

    /** The server is up before the app is created: its start already asks it. */
    @BeforeClass
    public static void startServer() { StubServer.start(); }

    @Test
    public void run() throws Exception {
        // the device is on Wi-Fi (the app counts only Wi-Fi as a connection)
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128); // the player reads it
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a phone's screen is in touch mode
        // a phone has a browser, an app outside this one that opens web links
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, web);
        try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("run.commands", "/dev/stdin")))) {
            try {
                ShadowLooper.shadowMainLooper().idle(); // the application's start finishes before the launcher, as on a device
                launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(RuntimeEnvironment.getApplication(), LAUNCHER), -1);
                settle(300);
            } catch (Throwable t) {
                report(t);
            }
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                out.println("> " + line);
                try {
                    if (!command(line.split("\\s+", 3))) break;
                    settle(200);
                } catch (Throwable t) {
                    report(t);
                }
            }
        } finally {
            StubServer.stop();
        }
    }

    /** The error, its causes and where in the app the innermost one was thrown. */
    void report(Throwable t) {
        Throwable last = t;
        for (Throwable c = t; c != null; c = c.getCause()) out.println((c == t ? "error: " : "  caused by: ") + (last = c));
        for (StackTraceElement e : last.getStackTrace())
            if (e.getClassName().startsWith("com.peltadex")) {
                out.println("  at " + e);
                break;
            }
    }

    boolean command(String[] c) throws Exception {
        String arg = c.length > 1 ? c[1] : "";
        switch (c[0]) {
            case "quit": return false;
            case "screen": screen(); break;
            case "tap": click(need(c.length > 2 ? arg + " " + c[2] : arg)); break;
            case "type": {
                View field = need(arg);
                if (!(field instanceof TextView) && field.findFocus() != null) field = field.findFocus(); // the field a tap focused in it
                field.requestFocus(); // keys go to the focused field
                ((TextView) field).setText(c.length > 2 ? c[2] : "");
                break;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                List<View> windows = windows();
                if (!windows.isEmpty() && popup(windows.get(0))) // a pop-up closes first
                    for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) windows.get(0).dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                else if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            }
            case "menu": menu(arg); break;
            case "scroll": { View list = need(arg); list.scrollBy(0, list.getHeight() * 2 / 3); break; } // a swipe up over two thirds of it
            case "wait": settle(Long.parseLong(arg)); break;
            case "shot": shot(arg); break;
            case "start": {
                String name = arg.startsWith(".") ? "com.peltadex" + arg : arg;
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
                if (c.length > 2) for (String kv : c[2].split("\\s+")) {
                    String k = kv.replaceAll("=.*", ""), v = kv.replaceAll("^[^=]*=?", "");
                    if (k.equals("uri")) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(v)); // a link, as a browser sends it
                    else intent.putExtra(k, v);
                }
                launch(intent, -1);
                break;
            }
            default: out.println("commands: screen | tap ID|TEXT | type ID TEXT | back | menu ID | scroll ID | start ACTIVITY [key=value...] | wait MS | shot FILE.png | quit");
        }
        return true;
    }

    Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity is open (use start)");
        return stack.peek().activity();
    }

    /** Runs the main looper and lets background work finish for about ms milliseconds, following activity changes. */
    void settle(long ms) throws InterruptedException {
        for (long t = 0; t <= ms; t += 50) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            follow();
            if (!stack.isEmpty()) {
                focus();
                frame();
            }
            Thread.sleep(50);
        }
        ShadowLooper.shadowMainLooper().idle();
        follow();
        if (!stack.isEmpty()) focus();
    }

    /** The topmost showing dialog has the window focus, else the activity (a pop-up takes none), as on a device. */
    void focus() {
        List<View> windows = windows();
        View to = windows.stream().filter(w -> w.isShown() && !popup(w)).findFirst().orElse(null);
        if (to == null || to.hasWindowFocus()) return;
        for (View w : windows) if (w.hasWindowFocus()) ((ShadowViewRootImpl) Shadow.extract(w.getViewRootImpl())).callWindowFocusChanged(false);
        ((ShadowViewRootImpl) Shadow.extract(to.getViewRootImpl())).callWindowFocusChanged(true);
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Starts the activities the app asked for and closes finished ones, as Android would. */
    void follow() {
        for (int guard = 0; guard < 20 && !stack.isEmpty(); guard++) {
            IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) launch(next.intent, next.requestCode);
            else if (top().isFinishing()) {
                Entry done = stack.pop();
                done.controller().pause().stop().destroy();
                while (!stack.isEmpty() && top().isFinishing()) stack.pop().controller().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().controller().restart();
                    if (done.requestCode() >= 0)
                        shadowOf(top()).receiveResult(done.intent(), shadowOf(done.activity()).getResultCode(), shadowOf(done.activity()).getResultIntent());
                    stack.peek().controller().resume().windowFocusChanged(true);
                } else out.println("(the app has no activity left; use start)");
            } else break;
            ShadowLooper.shadowMainLooper().idle();
        }
    }

    @SuppressWarnings("unchecked")
    void launch(Intent intent, int requestCode) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri != null && ri.activityInfo != null) name = ri.activityInfo.name;
        }
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (Exception e) {
            out.println("(started outside the app: " + intent.toInsecureString() + ")"); // the whole link, as a browser gets it
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
            while (!stack.isEmpty()) stack.pop().controller().pause().stop().destroy();
        else if (!stack.isEmpty()) stack.peek().controller().pause().stop();
        out.println("(start " + type.getSimpleName() + ")");
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) type, intent);
        // the lowest activity that is not finishing is the task's root
        shadowOf(controller.get()).setIsTaskRoot(stack.stream().allMatch(e -> e.activity().isFinishing()));
        controller.setup();
        if (!controller.get().isFinishing()) controller.windowFocusChanged(true); // the top window has the focus (drop-downs need it)
        stack.push(new Entry(controller, intent, requestCode));
    }

    /** The top activity's windows (its own, its dialogs' and pop-ups'), the topmost first. */
    List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (ViewRootImpl root : WindowManagerGlobal.getInstance().getRootViews(top().getWindow().getAttributes().token)) windows.add(0, root.getView());
        return windows;
    }

    static boolean popup(View window) { return window.getClass().getName().startsWith(PopupWindow.class.getName()); }

    List<View> views() {
        List<View> all = new ArrayList<>();
        for (View window : windows()) collect(window, all);
        return all;
    }

    /** The views a touch reaches: a showing dialog is modal, so only its own and those of the pop-ups above it. */
    List<View> reachable() {
        List<View> all = new ArrayList<>();
        for (View window : windows()) {
            collect(window, all);
            if (window.isShown() && !popup(window)) break;
        }
        return all;
    }

    static void collect(View v, List<View> into) {
        if (!v.isShown()) return;
        into.add(v);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), into);
    }

    static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String text(View v) {
        CharSequence t = v instanceof TextView tv ? tv.getText() : v.getContentDescription();
        return t == null || t.length() == 0 ? null : t.toString();
    }

    /** A visible view a touch reaches, by id name, else by its text (exact, then containing). */
    View find(String key) {
        List<View> all = reachable();
        for (View v : all) if (key.equals(idName(v))) return v;
        for (View v : all) if (key.equalsIgnoreCase(text(v))) return v;
        for (View v : all) if (text(v) != null && text(v).toLowerCase().contains(key.toLowerCase())) return v;
        return null;
    }

    View need(String key) {
        View v = find(key);
        if (v == null) throw new NoSuchElementException("no visible view " + key);
        return v;
    }

    void click(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View p) {
            if (p instanceof AdapterView<?> list && !(p instanceof AbsSpinner)) { // a row: the list's item click, as a touch gives
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = p;
        }
        if (!target.isEnabled()) out.println("(" + key(target) + " is disabled)");
        else (target.isClickable() ? target : v).performClick();
    }

    void menu(String key) {
        int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
        for (View v : views())
            if (v instanceof BottomNavigationView nav && nav.getMenu().findItem(id) != null) {
                nav.setSelectedItemId(id);
                return;
            }
        if (!shadowOf(top()).clickMenuItem(id)) out.println("(no menu item " + key + ")");
    }

    static String key(View v) {
        return v.getClass().getSimpleName() + (idName(v) == null ? "" : " #" + idName(v));
    }

    void screen() {
        out.println("== " + top().getClass().getName() + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? " (dialog on top)" : ""));
        for (View v : views()) {
            String t = text(v);
            if (t == null && idName(v) == null && !v.isClickable()) continue;
            int depth = 0;
            for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) depth++;
            out.println("  ".repeat(Math.min(depth, 20)) + key(v) + (t == null ? "" : " \"" + t.replace("\n", "\\n") + "\"")
                    + (v.isEnabled() ? "" : " [disabled]") + (v instanceof Checkable ch ? (ch.isChecked() ? " [checked]" : " [unchecked]") : "")
                    + (v.isSelected() ? " [selected]" : "") + (v.isActivated() ? " [activated]" : "")
                    + (v instanceof TextView tv && tv.getError() != null ? " error: \"" + tv.getError() + "\"" : ""));
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) out.println("toast: " + String.join(" / ", texts(toast.getView(), new ArrayList<>())));
        else if (ShadowToast.getTextOfLatestToast() != null) out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** The texts of a view that is not in a window (a toast's). */
    static List<String> texts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) return into;
        if (text(v) != null) into.add(text(v));
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), into);
        return into;
    }

    void shot(String file) throws IOException {
        Bitmap bitmap = frame();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("(wrote " + file + ", " + new File(file).length() + " bytes)");
    }

    /** Draws the top activity's windows, as a device does each frame (a drawer's slide moves on as it is drawn). */
    Bitmap frame() {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) { // the activity's window first, then its dialogs and pop-ups where they are
            if (!windows.get(i).isShown()) continue;
            int[] at = new int[2];
            windows.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            windows.get(i).draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
