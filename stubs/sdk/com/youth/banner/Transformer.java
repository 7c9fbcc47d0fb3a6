// Stand-in for youth Banner's Transformer: the page animations the app picks (ZoomOutSlide).
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {

    /** Pages beside the current one are drawn smaller and fainter while sliding. */
    public static final ViewPager.PageTransformer ZoomOutSlide = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float distance = Math.min(1f, Math.abs(position));
            float scale = 1f - 0.15f * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - 0.5f * distance);
        }
    };

    private Transformer() {
    }
}
