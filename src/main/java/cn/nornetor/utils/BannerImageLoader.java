package cn.nornetor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载器：通过 Glide 加载，可设置圆形或圆角
 */
public class BannerImageLoader extends ImageLoader {

    private final boolean isCircular;
    private final int radiusDp;

    /**
     * @param isCircular true 圆形；false 按 radiusDp 圆角（0 为直角）
     * @param radiusDp   圆角大小，单位 dp
     */
    public BannerImageLoader(boolean isCircular, int radiusDp) {
        this.isCircular = isCircular;
        this.radiusDp = radiusDp;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (context == null || imageView == null || GlideUtil.isDestroyed(context)) {
            return;
        }
        // path 可以是网络地址、文件或本地资源 id，交给 Glide 识别
        Glide.with(context).load(path).apply(GlideUtil.options(context, isCircular, radiusDp)).into(imageView);
    }
}
