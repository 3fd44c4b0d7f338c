/*
 * Drives the app's launch path end to end under Robolectric and reports what happens on standard
 * output instead of asserting it. The launcher intent starts SplashScreen, and a polling loop
 * pumps the main looper until the Start button becomes visible. The intent that the click starts
 * is fed into a newly built MainActivity, and screenshot() renders that activity's decor view to a
 * PNG. The looper is idled after each step because Robolectric holds posted work on the paused
 * main looper until it is told to run it.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, under Robolectric: SplashScreen from the launcher intent,
 * waits for its Start button, presses it, prints where it landed and writes a PNG of that screen
 * to target/start-screen.png. Run: mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher intent: " + launch);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();

        View start = splash.findViewById(R.id.button_next_from_splash);
        // Waits up to 30 seconds of wall-clock time. Real sleeps let background work finish, while
        // idle() runs whatever that work posted back to the main thread. If the button never
        // shows, the loop simply ends and the printout says "NOT shown".
        long deadline = System.currentTimeMillis() + 30_000;
        while (start.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.widget.TextView note = splash.findViewById(R.id.tv_please_wait);
        System.out.println("splash: Start button " + (start.getVisibility() == View.VISIBLE ? "shown" : "NOT shown")
                + ", text \"" + note.getText() + "\"");
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the started intent instead of launching it. MainActivity is
        // therefore built by hand from that same intent, which keeps any extras the splash put
        // into it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Start pressed: splash finishing=" + splash.isFinishing() + ", started " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Reads the navigation controller's current destination id and turns it into its resource
        // entry name for the printout.
        int destination = main.getNavController().getCurrentDestination().getId();
        System.out.println("landed on " + main.getClass().getSimpleName() + ", destination "
                + context.getResources().getResourceEntryName(destination));
        File png = screenshot(main, new File("target/start-screen.png"));
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    private static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 1080x1920 with EXACTLY specs, so the
        // image size does not depend on the emulated display. Layout must come before draw, or the
        // views would have zero size.
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when it is missing. The stream is closed by try-with-resources after the
        // PNG compression, and the quality of 100 has no effect on the lossless PNG format.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
