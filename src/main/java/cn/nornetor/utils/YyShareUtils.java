/*
 * Shares a link with a title, description and image to QQ, Qzone, WeChat friends or the WeChat
 * timeline. The constructor creates the WeChat and QQ SDK handles once. share stores the content
 * in fields and then dispatches on the type number to one of four senders, which read those
 * fields. QQ and Qzone pass the image address straight to the QQ SDK and report the outcome
 * through ShareUiListener toasts. The WeChat path first loads the image with Glide and sends only
 * from the asynchronous load callback.
 */
package cn.nornetor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 分享
 */
public class YyShareUtils {
    /**
     * The share content is kept in these fields, not passed along, so qqShare, qqQzoneShare and
     * the WeChat methods send whatever the last share() (or shareWXSceneTimeline) call stored, or
     * null if none was called.
     */
    private Context mContext;
    private Tencent mTencent;
    private Activity mActivity;
    private String shareToAddress;
    private String title;
    private String desc;
    private String imgpath;
    private IWXAPI iwxapi;

    /**
     * Both are kept for different uses. The context creates the SDK handles and loads images,
     * while the activity is what QQ shares launch from and where toasts are shown.
     */
    public YyShareUtils(Context mContext, Activity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        init();
    }

    private void init() {
        // The false argument turns off the WeChat SDK's signature check. The handle is registered
        // with the same app id below, before any sendReq.
        iwxapi = WXAPIFactory.createWXAPI(mContext, ConstantsUtil.WX_LOGIN_APP_ID, false);
        /**
         * 注册qq
         * @param APP_ID  qq的平台申请的appid
         * @param Context   上下文
         */
        mTencent = Tencent.createInstance(ConstantsUtil.QQ_LOGIN_APP_ID, mContext);

        // 将应用的appId注册到微信
        iwxapi.registerApp(ConstantsUtil.WX_LOGIN_APP_ID);

    }

    /**
     * 分享
     *
     * @param shareType      1 QQ，2 QQ空间，3 微信好友，4 微信朋友圈
     * @param descContent    描述
     * @param pathImage      图片 path 地址
     * @param shareToAddress 分享链接
     */
    public void share(int shareType, String title, String descContent, String pathImage, String shareToAddress) {

        this.shareToAddress = shareToAddress;
        this.title = title;
        this.desc = descContent;
        this.imgpath = pathImage;

        // A type outside 1 to 4 matches no case. The fields are still updated, but nothing is sent
        // and no toast appears.
        switch (shareType) {
            case 1:
                qqShare();

                break;
            case 2:
                qqQzoneShare();
                break;
            case 3:
                shareWXSceneSession();
                break;
            case 4:
                shareWXSceneTimeline(title, descContent, pathImage);
                break;
        }

    }


    /**
     * @ 分享 QQ
     */
    public void qqShare() {

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", desc);
        params.putString("targetUrl", shareToAddress);
        params.putString("imageUrl", imgpath);
        params.putString("appName", "游买卖");
        mTencent.shareToQQ(mActivity, params, new ShareUiListener());

    }


    /***
     * @ QQ空间分享
     */
    public void qqQzoneShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);
        params.putString("summary", desc);
        params.putString("targetUrl", shareToAddress);
        // Qzone takes a list of image addresses, so the single stored path is wrapped in a
        // one-element list. A null imgpath becomes a list holding null.
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(imgpath);
        params.putStringArrayList("imageUrl", imgUrlList);
        mTencent.shareToQzone(mActivity, params, new ShareUiListener());
    }

    /**
     * 微信分享
     */
    public enum SHARE_TYPE {
        Type_WXSceneSession, Type_WXSceneTimeline
    }


    /**
     * @param type 类型
     * @ 分享微信
     */
    private void share(final SHARE_TYPE type) {
        // The WeChat request is built and sent only inside onResourceReady. If the image never
        // loads, nothing is sent and the user is told the share failed.
        WXWebpageObject webpageObject = new WXWebpageObject();
        // The message's link, title and description are copied in before the image loads. A later
        // share call that changes the fields therefore does not alter this pending message.
        webpageObject.webpageUrl = shareToAddress;
        final WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = desc;
        /**
         * 异步加载网络图片转成缩略图
         */
        Glide.with(mContext)
                .asBitmap()
                .load(imgpath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Load failure is the only outcome the WeChat branch reports to the user.
                        // A successful sendReq shows no toast here.
                        Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The thumbnail is forced to exactly 150 by 150 pixels whatever its shape.
                        // For example, a 600 by 300 image has its width scaled by 0.25 and its
                        // height by 0.5.
                        Bitmap thumb = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        msg.thumbData = YyUtils.bmpToByteArray(thumb, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // buildTransaction("Req") appends the current millisecond time to the
                        // prefix, giving "Req1234" when the clock reads 1234.
                        req.transaction = buildTransaction("Req");
                        req.message = msg;
                        switch (type) {
                            case Type_WXSceneSession:
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                break;
                            case Type_WXSceneTimeline:
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                break;
                        }
                        iwxapi.sendReq(req);
                    }
                });
    }

    /**
     * @ 分享好友
     */
    public void shareWXSceneSession() {
        share(SHARE_TYPE.Type_WXSceneSession);
    }

    /**
     * @ 分享朋友圈
     *
     * @param title
     * @param descContent 描述
     * @param pathImage   图片 path 地址
     */
    public void shareWXSceneTimeline(String title, String descContent, String pathImage) {

        // The link stays the one stored by share(); the rest is this call's own content.
        this.title = title;
        this.desc = descContent;
        this.imgpath = pathImage;
        share(SHARE_TYPE.Type_WXSceneTimeline);
    }


    /**
     * 转换图片成二进制
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        // The quality value 100 has no effect on PNG, which is lossless. Recycling happens only
        // after compress has read the pixels, so when needRecycle is true the caller must not use
        // bmp afterwards.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // The bytes are already copied into result, so a failure while closing is only printed
            // and the array is still returned.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond time as a string. Two calls in the same
        // millisecond return equal values.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * 自定义监听器实现IUiListener接口后，需要实现的3个方法：
     * onComplete完成 onError错误 onCancel取消
     */
    private class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
            YyLogUtil.e("TAG", uiError.errorCode);
            YyLogUtil.e("TAG", uiError.errorDetail);
            YyLogUtil.e("TAG", uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }


}
