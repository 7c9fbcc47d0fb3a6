package cn.nornetor.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载：圆形或圆角
 */
public class GlideUtil {

    /**
     * 加载圆形图片
     *
     * @param url       网络图片地址（isNetImg 为 true 时使用）
     * @param resId     本地图片资源（isNetImg 为 false 时使用）
     * @param isNetImg  是否加载网络图片
     */
    public static void loadImgCircular(Context context, String url, int resId, boolean isNetImg, ImageView imageView) {
        loadImgCircularOrRoundedCorners(context, url, resId, isNetImg, true, 0, imageView);
    }

    /**
     * 加载圆形或圆角图片
     *
     * @param url        网络图片地址（isNetImg 为 true 时使用）
     * @param resId      本地图片资源（isNetImg 为 false 时使用）
     * @param isNetImg   是否加载网络图片
     * @param isCircular true 圆形；false 按 radiusDp 圆角（0 为直角）
     * @param radiusDp   圆角大小，单位 dp
     */
    public static void loadImgCircularOrRoundedCorners(Context context, String url, int resId, boolean isNetImg,
                                                       boolean isCircular, int radiusDp, ImageView imageView) {
        if (context == null || imageView == null || isDestroyed(context)) {
            return;
        }
        RequestBuilder<?> builder = isNetImg ? Glide.with(context).load(url) : Glide.with(context).load(resId);
        builder.apply(options(context, isCircular, radiusDp)).into(imageView);
    }

    /**
     * 圆形或圆角的加载选项，BannerImageLoader、YyLoadCircularImage 共用
     */
    static RequestOptions options(Context context, boolean isCircular, int radiusDp) {
        if (isCircular) {
            return RequestOptions.circleCropTransform();
        }
        if (radiusDp > 0) {
            return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radiusDp)));
        }
        return new RequestOptions().centerCrop();
    }

    /**
     * 界面已销毁时 Glide 会抛异常，此时不再加载
     */
    static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
