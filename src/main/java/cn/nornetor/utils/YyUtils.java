/*
 * Static helpers used across the app: JSON request bodies, a shared double-click guard, phone,
 * Chinese-name, ID-card and emoji checks, date and money formatting, and clipboard, toast and
 * keyboard helpers. It also sets up TextView drawables and badges, builds bottom dialogs for
 * calling, sharing and picking images, compresses images in the background and shows a full-screen
 * image viewer. All three bottom dialogs come from bottomDialog, which shows the dialog before the
 * caller attaches its click listeners. Compression runs on its own thread through compressImg,
 * readFile and readDegree and reports back on the main thread; lastClickTime is the only mutable
 * static state.
 */
package cn.nornetor.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import cn.nornetor.R;
import cn.nornetor.badgeview.BadgeView;
import cn.nornetor.custominterface.BottomForSelectInterface;
import cn.nornetor.custominterface.YyCompressInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 常用工具方法
 */
public class YyUtils {

    /** 打开图片选择器的请求码 */
    public static final int REQUEST_CODE_SELECT_IMG = 100;

    /**
     * dateToStamp and getNowTime build a new SimpleDateFormat with this pattern on each call, so
     * no formatter is shared between threads; times are read and written in the device's default
     * time zone.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /** 压缩后图片的最长边 */
    private static final int COMPRESS_MAX_SIDE = 1280;
    /** 压缩质量 */
    private static final int COMPRESS_QUALITY = 80;

    /**
     * Last accepted click time from SystemClock.elapsedRealtime, shared by every caller of
     * isFastClick in the process; 0 means no click has been accepted yet.
     */
    private static long lastClickTime;

    /**
     * 把请求参数转成 JSON 请求体
     */
    public static RequestBody changeParametersToBody(Map<String, ?> map) {
        // Gson serialises the map into one JSON object, and the body is typed application/json;
        // charset=utf-8.
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    /**
     * 防止重复点击：距离上一次允许的点击不到 intervalMillis 毫秒时返回 false（这次点击应忽略），否则返回 true 并记下时间。
     */
    public static synchronized boolean isFastClick(long intervalMillis) {
        // elapsedRealtime is used because it does not jump when the user changes the wall clock.
        long now = SystemClock.elapsedRealtime();
        // A rejected click leaves lastClickTime untouched, so the interval is measured from the
        // last accepted click. With 500 ms and a click accepted at 1000, taps at 1300 and 1450 are
        // rejected and a tap at 1600 is accepted.
        if (lastClickTime != 0 && now - lastClickTime < intervalMillis) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * 校验手机号。phoneNumber 可以带 "+区号" 前缀；区号 86 时为大陆手机号：1 开头第二位 3-9 共 11 位
     */
    public static boolean isPhoneNumberValid(String phoneNumber, String countryCode, Context context) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Spaces and hyphens are removed first, then a leading "+" plus the country code is cut
        // off: "+86 138-1234-5678" with code 86 becomes "13812345678", which matches the mainland
        // pattern.
        String number = phoneNumber.replace(" ", "").replace("-", "");
        if (!TextUtils.isEmpty(countryCode) && number.startsWith("+" + countryCode)) {
            number = number.substring(countryCode.length() + 1);
        }
        if ("86".equals(countryCode)) {
            return Pattern.matches("^1[3-9]\\d{9}$", number);
        }
        // Any other code, or an empty one, only requires 5 to 15 digits after cleanup; a plus sign
        // still left in the number fails this test.
        return Pattern.matches("^\\d{5,15}$", number);
    }

    /**
     * 指定界面是否在最上面
     */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first running task is requested; if it names a top activity, the answer
            // comes from it alone and the fallback below is not used.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                return cls.getName().equals(tasks.get(0).topActivity.getClassName());
            }
        } catch (Exception e) {
            // Any exception is logged and falls through to YyActivityManger's record of the
            // current activity.
            YyLogUtil.e("SOLVER", e.toString());
        }
        // 取不到任务栈时，按本应用记录的最后一个界面判断
        Activity top = YyActivityManger.getActivityManager().currentActivity();
        return top != null && top.getClass().getName().equals(cls.getName());
    }

    /**
     * 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; when it is not found (id
        // 0), a 24 dp estimate is converted to pixels instead.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return DensityUtil.dip2px(context, 24);
    }

    /**
     * 设置 TextView 右边的图片
     */
    public static void setDrawableRight(Context context, int resId, TextView textView) {
        // getCompoundDrawables returns left, top, right and bottom; the other three slots are
        // passed back unchanged, so only one side is replaced.
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], drawables[1], loadDrawable(context, resId), drawables[3]);
    }

    /**
     * 设置 TextView 上边的图片
     */
    public static void setDrawableTop(Context context, int resId, TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], loadDrawable(context, resId), drawables[2], drawables[3]);
    }

    private static Drawable loadDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the drawable is
            // given its intrinsic size; a null drawable simply clears that side.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces whatever was on the clipboard; the confirmation
        // toast is shown afterwards.
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
        Toast.makeText(context, context.getString(R.string.yy_copysuccess), Toast.LENGTH_SHORT).show();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳字符串，解析失败返回 "0"
     */
    public static String dateToStamp(String date) {
        try {
            // Parsing uses the device's default time zone, so the same string gives different
            // stamps on devices set to different zones.
            Date d = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
            return String.valueOf(d.getTime());
        } catch (ParseException | NullPointerException e) {
            YyLogUtil.e("SOLVER", e.toString());
            return "0";
        }
    }

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String timeStampToDate(long timeStamp, String pattern) {
        // pattern takes SimpleDateFormat letters, and the output is in the device's default time
        // zone; an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeStamp));
    }

    /**
     * 当前时间，格式 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getNowTime() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 前面带一个彩色小标签的文字，例如 [游戏账号] 标题
     */
    public static SpannableString getSpannableString(Context context, String label, String content) {
        // The label and the content are joined by one space, and a null content becomes empty. The
        // spans cover only label.length() characters, so the space and the content keep the
        // TextView's own style.
        String text = label + " " + (content == null ? "" : content);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.yy_labelbg)),
                0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.yy_labeltext)),
                0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The label is drawn at 80% of the surrounding text size.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 隐藏手机号中间四位：13812345678 → 138****5678
     */
    public static String changePhoneTo(String phone) {
        if (phone == null) {
            return "";
        }
        // Strings shorter than 8 characters come back unchanged. Longer ones keep the first three
        // characters and everything from index 7, so the 9-character "123456789" becomes
        // "123****89" and the length is kept.
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 是否全是汉字
     */
    public static boolean checkNameChse(String name) {
        // The range U+4E00 to U+9FA5 covers the common CJK ideographs. An empty string fails
        // because + needs at least one character, and a name containing a middle dot or a space
        // fails too.
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5]+$", name);
    }

    /**
     * 校验 18 位身份证号：地区、出生日期和最后一位校验码
     */
    public static boolean isRealIdCard(String idCard) {
        // The pattern fixes the shape: 18 characters, no leading zero, 17 digits, then a digit or
        // an X in either case.
        if (idCard == null || !Pattern.matches("^[1-9]\\d{16}[0-9Xx]$", idCard)) {
            return false;
        }
        // 出生日期必须是存在的日期，且不晚于今天
        String birthday = idCard.substring(6, 14);
        // Characters 7 to 14 are the birth date as yyyyMMdd. Non-lenient parsing rejects month 13
        // or day 32 instead of rolling them forward, and years before 1900 are rejected as well.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        sdf.setLenient(false);
        try {
            Date birth = sdf.parse(birthday);
            if (birth == null || birth.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight and the products are summed. The
        // sum modulo 11 indexes checkCodes, so a remainder of 0 requires '1' and a remainder of 2
        // requires 'X'.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The last character is uppercased first, so a lowercase x is accepted wherever X is
        // expected.
        return Character.toUpperCase(idCard.charAt(17)) == checkCodes[sum % 11];
    }

    /**
     * 金额转字符串，不用科学计数法，去掉末尾多余的 0：99.0 → "99"，99.50 → "99.5"
     */
    public static String convertDoubleToString(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 99.5 stays 99.5 instead of showing
        // its binary expansion. toPlainString avoids the exponent that stripTrailingZeros leaves,
        // so 100.0 gives "100" and not "1E+2".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * 是否含有表情符号
     */
    public static boolean containEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // Walks the string by code point, so an emoji stored as a surrogate pair is tested as one
        // value and the index steps over both chars.
        int i = 0;
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * The ranges are whole Unicode blocks, so every symbol in them counts, including the
     * playing-card and mahjong characters near U+1F000.
     */
    private static boolean isEmojiCodePoint(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)   // 表情、符号、国旗等
                || (cp >= 0x2600 && cp <= 0x27BF)  // 杂项符号、装饰符号
                || (cp >= 0x2300 && cp <= 0x23FF)  // 技术符号（⌚⏰ 等）
                || (cp >= 0x2B00 && cp <= 0x2BFF)  // 箭头、星星（⭐ 等）
                || cp == 0x200D || cp == 0xFE0F || cp == 0x20E3; // 组合用的连接符、变体选择符
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view supplies the window token; hiding the keyboard only
        // needs a token from the activity's window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 图片转 PNG 字节数组，needRecycle 为 true 时转换后回收 bmp
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Recycling waits until compress
        // has written every byte into output, and bmp must not be used afterwards when needRecycle
        // is true.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 在 view 的右上角加一个红底白字的角标（默认隐藏，setText 后 show 显示）
     */
    public static BadgeView newBadgeView(View view, Context context) {
        // Only position, colours, text size and margin are set here; the badge text and its
        // visibility are left to the caller.
        BadgeView badgeView = new BadgeView(context, view);
        badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setBadgeBackgroundColor(Color.RED);
        badgeView.setTextSize(10);
        badgeView.setBadgeMargin(0);
        return badgeView;
    }

    public static void showToast(String message, Context context) {
        // A null or empty message and a null context are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(message) && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 底部弹出的拨打电话对话框
     *
     * @param titleRes 标题文字资源，例如“卖家电话”
     * @param phone    电话号码
     */
    public static void CallPhoneDialog(final Activity activity, int titleRes, final String phone) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_callphone, null);
        // bottomDialog has already shown the dialog, so the title and the number are filled in
        // while it is on screen; its height is fixed at 212 dp converted to pixels.
        final Dialog dialog = bottomDialog(activity, view, DensityUtil.dip2px(activity, 212));
        ((TextView) view.findViewById(R.id.tv_calltitle)).setText(titleRes);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(phone);
        view.findViewById(R.id.lin_call).setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed. The dialog is dismissed first, so it is gone when
            // the user comes back.
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        });
        view.findViewById(R.id.txt_cancle).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 分享对话框：点击后回调 selectTag(type, 位置)，位置 1 微信好友、2 朋友圈、3 QQ 好友、4 QQ 空间
     */
    public static void initShareDialog(Activity activity, int layout, final int type, final BottomForSelectInterface selectInterface) {
        View view = LayoutInflater.from(activity).inflate(layout, null);
        final Dialog dialog = bottomDialog(activity, view, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] ids = {R.id.ll_sharewechat, R.id.ll_sharemoments, R.id.ll_shareqq, R.id.ll_shareqzone};
        for (int i = 0; i < ids.length; i++) {
            // position is a fresh final in each pass, so each listener reports its own row: the
            // third id, ll_shareqq, yields 3.
            final int position = i + 1;
            view.findViewById(ids[i]).setOnClickListener(v -> {
                dialog.dismiss();
                if (selectInterface != null) {
                    // type is whatever the caller passed in and comes back unchanged with every
                    // tap.
                    selectInterface.selectTag(type, position);
                }
            });
        }
        view.findViewById(R.id.txt_sharecancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 选择图片的底部对话框：拍照 / 从相册选择 / 取消。
     * 两个入口都打开图片选择器（ImageGridActivity），结果回到 activity 的 onActivityResult（resultCode 1004）。
     * 设备上没有相机功能可用，拍照也从选择器中选取。
     */
    public static void initBottomSelectImgDialog(final Activity activity, int layout) {
        View view = LayoutInflater.from(activity).inflate(layout, null);
        final Dialog dialog = bottomDialog(activity, view, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The camera and album rows share this listener. It dismisses the dialog before starting
        // the picker, with request code REQUEST_CODE_SELECT_IMG (100).
        View.OnClickListener openPicker = v -> {
            dialog.dismiss();
            Intent intent = new Intent(activity, ImageGridActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE_SELECT_IMG);
        };
        view.findViewById(R.id.txt_camera).setOnClickListener(openPicker);
        view.findViewById(R.id.txt_album).setOnClickListener(openPicker);
        view.findViewById(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    private static Dialog bottomDialog(Activity activity, View view, int height) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView or Android throws; without a title,
        // the window holds only the inflated view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, and bottom gravity
            // with full width pins the view to the lower screen edge. height is either
            // WRAP_CONTENT or a pixel value from the caller.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        }
        // The dialog is shown before the caller attaches its listeners; clicks are only handled
        // later on the main thread, so they reach those listeners.
        dialog.show();
        return dialog;
    }

    /**
     * 设置图片选择器：最多选 limit 张，多于一张时为多选
     */
    public static void initImagePicker(int limit) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // A limit of 0 or less is raised to 1, and multi-select is on only above 1, so
        // initImagePicker(0) and initImagePicker(1) both give single selection.
        imagePicker.setSelectLimit(Math.max(1, limit));
        imagePicker.setMultiMode(limit > 1);
    }

    /**
     * 在后台压缩图片（最长边不超过 1280，JPEG 质量 80，保存到应用缓存目录），
     * 完成后在主线程回调 compressImgFinish(ConstantsUtil.CompressImgFinished, 新路径)。
     * 某张图片无法解码时保留原路径。paths 为空时不回调。
     */
    public static void yycompressImgs(final Context context, final Activity activity, final List<String> paths,
                                      final YyCompressInterface compressInterface) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // The list is copied on the calling thread, so changes the caller makes afterwards do not
        // reach the worker.
        final List<String> source = new ArrayList<>(paths);
        // Output goes to the cache folder yy_compress, which the worker creates if it does not
        // exist.
        final File dir = new File(context.getCacheDir(), "yy_compress");
        new Thread(() -> {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            final List<String> result = new ArrayList<>();
            for (int i = 0; i < source.size(); i++) {
                // Each file name combines the current milliseconds with the index, so files in one
                // batch cannot collide even when they are written within the same millisecond.
                String compressed = compressImg(source.get(i), new File(dir, "yy_" + System.currentTimeMillis() + "_" + i + ".jpg"));
                // A null from compressImg keeps the original path, so result has the same size and
                // order as the input.
                result.add(compressed != null ? compressed : source.get(i));
            }
            Runnable callBack = () -> {
                if (compressInterface != null) {
                    compressInterface.compressImgFinish(ConstantsUtil.CompressImgFinished, result);
                }
            };
            // With an activity, the callback goes through runOnUiThread; otherwise a main-looper
            // Handler posts it. Either way compressImgFinish runs on the main thread.
            if (activity != null) {
                activity.runOnUiThread(callBack);
            } else {
                new Handler(Looper.getMainLooper()).post(callBack);
            }
        }, "yy-compress").start();
    }

    /**
     * 压缩一张图片到 outFile，成功返回新路径，失败返回 null
     */
    private static String compressImg(String path, File outFile) {
        try {
            // 整个文件读进内存再解码，EXIF 方向也从这份数据读
            byte[] data = readFile(new File(path));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first decode only reads the size. An undecodable file leaves outWidth at -1,
            // which keeps sampleSize at 1, and the real decode then returns null.
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // sampleSize doubles while the halved long side would still be at least 1280. A
            // 5000-pixel side gives 2, since 5000/2 = 2500 qualifies and 5000/4 = 1250 does not,
            // so the decoded side is about 2500.
            while (longSide / (sampleSize * 2) >= COMPRESS_MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap == null) {
                return null;
            }
            // 按比例缩到最长边不超过 COMPRESS_MAX_SIDE，并按照片的 EXIF 方向转正
            float scale = Math.min(1f, (float) COMPRESS_MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // Continuing the example, a scale of 1280/2500 = 0.512 brings the long side to 1280;
            // an image already within the limit keeps a scale of 1.
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            int degree = readDegree(data);
            if (degree != 0) {
                // Rotation is applied after scaling, so the limit also holds for the turned image;
                // mirrored EXIF orientations give 0 and stay unturned.
                matrix.postRotate(degree);
            }
            // With filter true, the scaled pixels are smoothed. When the matrix is the identity,
            // createBitmap can return bitmap itself, which is why the recycling below checks
            // scaled != bitmap.
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // 透明背景（PNG）转 JPEG 时先铺白底
            Bitmap out = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(scaled, 0, 0, null);
            // try-with-resources closes the file even when compress throws, and the catch below
            // then turns the failure into null.
            try (OutputStream os = new FileOutputStream(outFile)) {
                out.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, os);
            }
            if (scaled != bitmap) {
                scaled.recycle();
            }
            bitmap.recycle();
            out.recycle();
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            // IO and decoding exceptions are logged and give null, which makes the caller keep the
            // original path.
            YyLogUtil.e("SOLVER", e.toString());
            return null;
        }
    }

    private static byte[] readFile(File file) throws IOException {
        // Reads in 8 KiB chunks until the end of the stream, so the whole file ends up in memory;
        // try-with-resources closes the stream.
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                bos.write(buffer, 0, n);
            }
            return bos.toByteArray();
        }
    }

    private static int readDegree(byte[] data) {
        try {
            // EXIF is parsed from the in-memory bytes. Files without an orientation tag give 0
            // through the default, and unreadable data gives 0 through the catch.
            int orientation = new ExifInterface(new ByteArrayInputStream(data))
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 全屏查看一张大图，点击关闭
     */
    public static void seeBigImageDialog(Context context, String path) {
        // Wraps the single path in a one-element list and reuses the multi-image viewer at index
        // 0, which also keeps the counter hidden.
        List<String> list = new ArrayList<>();
        list.add(path);
        seeFeelBigImageDialog1(context, list, 0);
    }

    /**
     * 全屏查看多张大图，从 position 开始，可左右滑动，点击关闭
     */
    public static void seeFeelBigImageDialog1(Context context, final List<String> images, int position) {
        if (images == null || images.isEmpty()) {
            return;
        }
        // The images are copied, so the pager's count and items do not change if the caller later
        // edits its list.
        final List<String> list = new ArrayList<>(images);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.yy_dialog_bigimage, null);
        dialog.setContentView(view);
        ViewPager viewPager = view.findViewById(R.id.yy_vp_bigimage);
        final TextView txtIndex = view.findViewById(R.id.yy_txt_bigimageindex);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View v, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return v == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setContentDescription(container.getContext().getString(R.string.yy_bigimage));
                // Every page dismisses the dialog on tap. Glide loading is skipped when the
                // context is already destroyed, which leaves that page blank.
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (!GlideUtil.isDestroyed(container.getContext())) {
                    Glide.with(container.getContext()).load(list.get(pos)).into(imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                // Pages that scroll away are removed from the container; instantiateItem builds
                // them again when they come back.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // The counter is one-based, so the first page reads 1/N.
                txtIndex.setText((pos + 1) + "/" + list.size());
            }
        });
        // position is clamped into range: 5 with three images becomes 2 and shows "3/3", and a
        // negative value becomes 0.
        int start = Math.max(0, Math.min(position, list.size() - 1));
        viewPager.setCurrentItem(start, false);
        // The counter is set directly, so the starting page shows the right number without relying
        // on onPageSelected; with one image it is hidden.
        txtIndex.setText((start + 1) + "/" + list.size());
        txtIndex.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
