/*
 * An input filter that rebuilds the text the edit would produce and rejects the edit when that
 * text has a second dot or more digits after the dot than allowed.
 */
package cn.nornetor.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：最多一个小数点，小数点后最多 decimalDigits 位
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 输入后的完整内容
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        // 不允许两个小数点，也不允许超过规定的小数位数：拒绝这次输入
        if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > decimalDigits) {
            // Returning the replaced range of dest keeps the text unchanged. For example, with 2
            // digits allowed, typing 5 at the end of "1.23" gives "1.235", which has 3 decimals,
            // so the edit is dropped.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
