/*
 * Drives a full start of the app against a local mock server and records each screen it reaches.
 * startTheApp points UrlConfig at the server, launches the manifest's launcher activity, then
 * drains the started intents, running each page through runPage until it ends. Afterwards openTabs
 * steps through the bottom tab pager by reflection. show is the one place that prints texts and
 * saves PNGs, numbering them through the shared shot counter, and settle runs after every action
 * so that posted work is done before the next look.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.UrlConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The program's start as a user sees it, run in Robolectric: the manifest's Application, the
 * launcher activity, every page it opens (the privacy page is accepted, the splash is let run to
 * its end), then each bottom tab of the main screen. Each screen's class and texts are printed and
 * a PNG of it is saved under the build folder, in start-screens/.
 *
 * mvn -B test -Dtest=AppStartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {
    /**
     * The exact text of the consent button; findText compares it with the whole text of a
     * TextView, so a label with any extra character is not found.
     */
    private static final String ACCEPT = "同意并继续";
    /**
     * The folder is the child start-screens of the JVM temp folder's parent, so where the PNGs
     * land follows from how the run sets java.io.tmpdir.
     */
    private final File screens = new File(new File(System.getProperty("java.io.tmpdir")).getParentFile(), "start-screens");
    /**
     * Running count of saved screens; show pre-increments it, so the first PNG is numbered 01 and
     * the files sort in the order they were taken.
     */
    private int shot;

    @Test
    public void startTheApp() throws Exception {
        screens.mkdirs();
        // The app's server, on loopback: every request is printed and answered with a success that
        // carries no model. (An ad config model would reach AdConfigCache, whose date format is a
        // hidden string here, and stop the app; without one the SDK start reports a failure.)
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                System.out.println("[server] " + request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                return new MockResponse().setBody("{\"status\":0}");
            }
        });
        server.start();
        // MockWebServer's URL names the host localhost; the replace gives the app a numeric
        // loopback address instead. It is set before any activity is built, so requests made by
        // the launched pages reach this server.
        UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());

        // setPackage limits the query to this app's own activities; when several declare the
        // launcher category, the first match is taken.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) throw new AssertionError("the manifest names no launcher activity");
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("[start] launcher: " + launcher);
        // The launcher receives the same intent with its component filled in, the way a system
        // launch would deliver it.
        main.setComponent(new ComponentName(app, launcher));
        // setup() takes the activity through create, start and resume and makes its window
        // visible, so the screen can be drawn right after settle.
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> host =
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launcher), main).setup();
        settle();
        show(host.get(), "launch");

        // Pages the launcher opens, one after the other, until none is left.
        for (int round = 0; round < 12; round++) {
            // Each call returns one recorded started intent and removes it, and pages opened by
            // runPage join the same record. The loop ends when none is left, or after 12 rounds,
            // which bounds a start that keeps opening pages.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            // An implicit intent, such as one for an outside page, names no class to build, so it
            // is only logged; it still uses up one of the 12 rounds.
            if (next.getComponent() == null) {
                System.out.println("[start] outside page not opened: " + next);
                continue;
            }
            runPage(host, next);
        }
        show(host.get(), "main");
        openTabs(host.get());
    }

    /**
     * Builds the page the intent names and shows it, then taps the consent button if it is
     * visible. It waits for the page to finish, forces an end if it has not, tears the page down,
     * and hands the host RESULT_OK as if the page had returned.
     */
    private void runPage(ActivityController<? extends Activity> host, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> page = Robolectric.buildActivity(cls, intent).setup();
        settle();
        Activity activity = page.get();
        show(activity, "page");
        View accept = findText(activity.getWindow().getDecorView(), ACCEPT);
        if (accept != null) {
            // Every visible check box is ticked before the tap, as PrivacyActivityTest does with
            // the agreement box before its positive tap; hidden boxes are left as they are.
            for (View box : findAll(activity.getWindow().getDecorView(), CompoundButton.class)) {
                if (box.isShown()) ((CompoundButton) box).setChecked(true);
            }
            System.out.println("[start] tap \"" + ACCEPT + "\"");
            accept.performClick();
            settle();
        }
        // Let the page (a splash runs up to its 15 s load timeout) come to its end by itself.
        for (int second = 0; second < 20 && !activity.isFinishing(); second++) {
            // Each step moves the main looper's clock on by one second and runs what falls due.
            // Twenty steps leave room past that timeout, and checking isFinishing between steps
            // stops the wait as soon as the page ends.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        // A page that is still open after the wait gets a back press, as a user would leave it. If
        // even that does not finish it, finish() is called, so the destroy below runs on an ending
        // activity.
        if (!activity.isFinishing()) {
            System.out.println("[start] back on " + cls.getName());
            activity.onBackPressed();
            settle();
        }
        if (!activity.isFinishing()) activity.finish();
        // Robolectric's controller does not move the lifecycle by itself after finish, so pause,
        // stop and destroy are driven here.
        page.pause().stop().destroy();
        // The host receives RESULT_OK with no data for the intent that opened the page. Pausing
        // and resuming the host then lets code that runs on resume see the new state.
        shadowOf(host.get()).receiveResult(intent, Activity.RESULT_OK, null);
        host.pause().resume();
        settle();
    }

    private void openTabs(Activity host) throws Exception {
        // findByClassName also matches subclasses, because it walks each view's superclass chain.
        View pager = findByClassName(host.getWindow().getDecorView(), "app.core.home.widget.BottomTabPager");
        if (pager == null) {
            System.out.println("[start] no bottom tabs on " + host.getClass().getName());
            return;
        }
        Method size = pager.getClass().getMethod("getPageSize");
        Method select = pager.getClass().getMethod("setCurPage", int.class);
        // The pages are switched by index from 0 up to getPageSize() - 1, with a settle before
        // each shot so that the posted page change is drawn.
        int tabs = (int) size.invoke(pager);
        System.out.println("[start] bottom tabs: " + tabs);
        for (int i = 0; i < tabs; i++) {
            select.invoke(pager, i);
            settle();
            show(host, "tab" + i);
        }
    }

    /**
     * Moves the main looper's clock on by two seconds, running every message due within them, then
     * runs whatever is due at the new time. Delayed posts of up to two seconds after an action
     * therefore take effect before the next look.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Activity activity, String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[screen] " + activity.getClass().getName() + " (" + step + ")");
        for (String text : texts) System.out.println("    " + text.replace('\n', ' '));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels, height = metrics.heightPixels;
        // measure and layout are forced to the display's pixel size, so the drawing has a known
        // size whatever state the window's own layout is in.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Erasing to white first gives areas that draw nothing a white background in the PNG
        // instead of transparent pixels.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        // For example, the third shot, of a HomeActivity labelled tab0, becomes
        // 03-HomeActivity-tab0.png.
        File file = new File(screens, String.format("%02d-%s-%s.png", ++shot, activity.getClass().getSimpleName(), step));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    -> " + file);
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE (INVISIBLE or GONE) drops its
     * whole subtree, and empty texts are skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /**
     * isShown also requires every ancestor to be visible. The method returns the first exact match
     * in depth-first order, or null.
     */
    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike findText, this search does not check visibility; the caller filters with isShown.
     */
    private static List<View> findAll(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(findAll(group.getChildAt(i), type));
        }
        return found;
    }

    /**
     * Returns the first view, depth-first, whose class or any superclass has exactly this name, so
     * the class need not be imported.
     */
    private static View findByClassName(View view, String name) {
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(name)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByClassName(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
