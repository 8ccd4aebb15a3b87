/*
 * Launches the app under Robolectric outside a normal test run and dumps what it shows. main runs
 * the nested Screen.launch through JUnit and exits with 0 on success and 1 otherwise. launch
 * starts the manifest's content providers, sets Url.baseUrl to what StubServer.start returns,
 * resolves and starts the launcher activity, and lets the main looper run. print then writes each
 * window's view tree to standard output and paints the windows into one PNG.
 */
package com.lorderen.app.maas.guiyang;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.rxhttp.Url;
import com.lorderen.app.maas.guiyang.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start host (not a test): runs the app as its launcher would, under Robolectric, against the backend
 * stand-in on this machine; prints what the screen shows and writes target/launch.png.
 * Run: mvn -q test-compile exec:java@launch
 */
public class AppHost {

    public static void main(String[] args) {
        // Request.method runs only that one method, using Screen's own runner, so Robolectric
        // still sets up the Android environment.
        boolean ok = new JUnitCore().run(Request.method(Screen.class, "launch")).wasSuccessful();
        System.out.println(ok ? "launch: ok" : "launch: failed");
        // Turns the test result into the process exit status.
        System.exit(ok ? 0 : 1);
    }

    /** As Android does before the app runs: the manifest's providers start (they set their libraries up). */
    public static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills pkg.providers from the manifest. Each provider class is loaded by
        // name and created with its own ProviderInfo, which runs its onCreate before the activity
        // exists.
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo info : pkg.providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public static class Screen {

        @Test
        public void launch() throws Exception {
            startProviders();
            // Set before the activity starts so that requests made during launch already use this
            // base URL.
            Url.baseUrl = StubServer.start();
            // The same intent a launcher sends: MAIN plus LAUNCHER, limited to this package so
            // that only its own entry activity resolves.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName()
                    + ", launcher: " + launcher.activityInfo.name);
            Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume and makes its window
            // visible, so its root view is registered with WindowManagerGlobal, where print finds
            // it.
            Robolectric.buildActivity(cls, main).setup().visible();
            // Runs main-looper tasks due within the next 500 ms of Robolectric's clock, so work
            // posted with a delay shows in the dump.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            print("target/launch.png");
        }

        /** Prints every window (the activity's and open dialogs) and draws them into one PNG (under NATIVE graphics). */
        public static void print(String png) throws Exception {
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            // 360 x 640 px matches the w360dp-h640dp-mdpi configuration, where one dp is one
            // pixel.
            Bitmap screen = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screen);
            canvas.drawColor(Color.BLACK);
            List<View> roots = new ArrayList<>();
            for (String name : windows.getViewRootNames()) {
                roots.add(windows.getRootView(name));
            }
            // The activity's window first, dialogs over it, each where its gravity puts it.
            roots.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
            // The activity's window has type TYPE_BASE_APPLICATION (1) and dialogs
            // TYPE_APPLICATION (2). The sort is stable, so windows of the same type keep registry
            // order and later ones paint over earlier ones.
            for (View root : roots) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                System.out.println("window " + lp.getTitle());
                tree(root, 1);
                int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                // Only vertical gravity is applied, and every window is drawn from x 0. Example: a
                // centred dialog 200 px high is placed at (640 - 200) / 2 = 220, and a bottom one
                // at 440.
                int top = vertical == Gravity.BOTTOM ? screen.getHeight() - root.getHeight()
                        : vertical == Gravity.TOP ? 0 : (screen.getHeight() - root.getHeight()) / 2;
                canvas.save();
                // A window at least as tall as the screen is drawn from the top, whatever its
                // gravity.
                canvas.translate(0, root.getHeight() >= screen.getHeight() ? 0 : top);
                root.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        static void tree(View v, int depth) {
            // An invisible or gone view is skipped together with its whole subtree.
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            // Example line at depth 2: four spaces, then TextView #title "OK" [0,48 360x40], where
            // the position is relative to the parent.
            StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try {
                    line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
                } catch (RuntimeException ignored) {
                    // an id without a resource name
                }
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                line.append(" \"").append(((TextView) v).getText()).append('"');
            }
            line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                    .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            System.out.println(line);
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Each level down adds two more spaces of indent.
                    tree(group.getChildAt(i), depth + 1);
                }
            }
        }
    }
}
