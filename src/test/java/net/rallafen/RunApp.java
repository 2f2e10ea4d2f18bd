/*
 * A walkthrough that prints rather than asserts: it grants the phone permission, launches the
 * package's launcher activity and prints the size of the splash image. It then advances the main
 * looper one second and starts the activity the splash asked for. Last, it calls each extension
 * function with no arguments and prints its value.
 */
package net.rallafen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import net.evtenex.extensions.device.AirExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: plays the phone, then the runtime's script side. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity splash = launch();
        Drawable image = image(splash);
        System.out.println("splash image: " + (image == null ? "none" : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight()));
        // One second of looper time lets the splash's delayed start fire; Robolectric only records
        // the started intent, so it is launched here by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("started " + start(shadowOf(splash).getNextStartedActivity()).getClass().getName());

        FREContext context = new AirExtension().createContext("");
        context.getFunctions().forEach((name, function) -> {
            FREObject value = function.call(context, new FREObject[0]);
            // The getter used follows each function's value type, and any other name is read as a
            // string.
            System.out.println(name + " = " + (name.equals("isEmulator") ? value.getAsBool()
                    : name.equals("getPlatformId") ? value.getAsInt() : value.getAsString()));
        });
    }

    static Drawable image(Activity splash) {
        // Assumes the content view's first child is a ViewGroup whose first child, if any, is an
        // ImageView; an empty frame gives null.
        ViewGroup frame = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        return frame.getChildCount() == 0 ? null : ((ImageView) frame.getChildAt(0)).getDrawable();
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent's component names the class, which is loaded and taken through the full
        // create, start and resume setup.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }
}
