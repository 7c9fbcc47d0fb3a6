/*
 * Robolectric test that launches FirstActivity through a launcher intent, then follows every
 * activity start it sees. Each started activity is built and set up in turn until no start is
 * pending. The last activity reached is drawn into a bitmap saved as PNG, and the texts of its
 * visible TextViews are printed depth-first.
 */
package cn.nornetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.nornetor.activity.FirstActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part only: launches FirstActivity as Android would (with YyApplication), starts each
 * activity it starts in turn, then saves the screen to target/screens/app.png and prints its texts.
 * Run: mvn test -Dtest=AppRunner -Dshop.baseUrl=http://127.0.0.1:8080/yq/api/
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner extends ShopTestBase {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, FirstActivity.class);
        Activity top = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        settle();
        // The application's queue of started activities is checked before the current top's, and
        // whichever records a start supplies next; the loop ends only when both are empty.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null || (next = shadowOf(top).getNextStartedActivity()) != null; ) {
            // The class is loaded by the name in the started intent's component and must be an
            // Activity subclass, or asSubclass throws.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(cls, next).setup().get();
            settle();
        }
        View root = top.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and native graphics mode lets draw
        // produce real pixels.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/app.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen: " + top.getClass().getName() + " -> " + out);
        printTexts(root);
    }

    private static void printTexts(View v) {
        // An invisible or gone view is skipped together with its whole subtree; Buttons are
        // TextViews, so their labels are printed too.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
