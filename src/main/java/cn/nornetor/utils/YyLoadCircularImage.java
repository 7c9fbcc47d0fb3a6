package cn.nornetor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * 加载圆角 / 圆形图片：有网络地址时加载网络图片，否则加载本地资源
 */
public class YyLoadCircularImage {

    /**
     * @param isRounded true 按 radiusDp 圆角；false 圆形
     * @param url       网络图片地址，为空时用 resId
     * @param resId     本地图片资源
     * @param radiusDp  圆角大小，单位 dp
     */
    public static void loadCircular(Context context, boolean isRounded, String url, int resId, int radiusDp, ImageView imageView) {
        if (context == null || imageView == null || GlideUtil.isDestroyed(context)) {
            return;
        }
        RequestBuilder<?> builder = TextUtils.isEmpty(url) ? Glide.with(context).load(resId) : Glide.with(context).load(url);
        builder.apply(GlideUtil.options(context, !isRounded, radiusDp)).into(imageView);
    }
}
