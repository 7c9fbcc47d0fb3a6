package cn.nornetor.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import cn.nornetor.R;
import cn.nornetor.utils.YyCustomBorderAndCircularView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /** Both bordered views built in code (no attributes): the text view lays out and draws, the group has its
     * background; from layout attributes the group's radius is 8dp in pixels (24 at density 3). */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void buildFromCodeAndAttributes() {
        Context context = RuntimeEnvironment.getApplication();
        YyCustomBorderAndCircularView text = new YyCustomBorderAndCircularView(context);
        text.setText("边框");
        text.measure(0, 0);
        text.layout(0, 0, 100, 40);
        text.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        assertTrue(new YyCustomViewGroupForBorderAndRadiusView(context).getBackground() instanceof GradientDrawable);
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.withRadius, "8dp").build();
        GradientDrawable background = (GradientDrawable) new YyCustomViewGroupForBorderAndRadiusView(context, attrs).getBackground();
        assertEquals(24, background.getCornerRadius(), 0.5);
    }
}
