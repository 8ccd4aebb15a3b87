/*
 * Edit text that refuses any edit leaving the whole text outside a regular expression. The
 * constructor picks the pattern and, only when there is one, compiles it and appends the view
 * itself to its input filters. filter then rebuilds the text as it would be after the edit and
 * either accepts or discards the change.
 */
package com.lorderen.app.maas.guiyang.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorderen.app.maas.guiyang.R;

import java.util.regex.Pattern;

/**
 * 按正则限制输入的输入框：输入后整段内容不符合规则时这次输入不生效；删除总是允许。
 * 规则来自 inputRegex，或内置的 regexType（mobile 手机号，money 金额）。
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    /** 手机号：1 开头，最多 11 位数字 */
    public static final String REGEX_MOBILE = "^1\\d{0,10}$";
    /** 金额：整数部分不以 0 开头（单个 0 除外），最多两位小数 */
    public static final String REGEX_MONEY = "^(0|[1-9]\\d{0,7})(\\.\\d{0,2})?$";

    /**
     * Non-null whenever filter can run, because the view only adds itself as a filter after
     * compiling it.
     */
    private Pattern mPattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        String regex = ta.getString(R.styleable.RegexEditText_inputRegex);
        int type = ta.getInt(R.styleable.RegexEditText_regexType, 0);
        ta.recycle();
        // An explicit inputRegex wins. Without one, type 1 or 2 picks a built-in rule, and any
        // other value, including the default 0, leaves the field unfiltered.
        if (TextUtils.isEmpty(regex)) {
            regex = type == 1 ? REGEX_MOBILE : type == 2 ? REGEX_MONEY : null;
        }
        if (regex != null) {
            mPattern = Pattern.compile(regex);
            // 保留布局里已有的过滤器（如 maxLength）
            InputFilter[] old = getFilters();
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            // Added last, so it sees what earlier filters such as a length cap have already let
            // through.
            filters[old.length] = this;
            setFilters(filters);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a pure deletion and is kept even if the rest fails the pattern: under
        // the money rule, deleting the 1 from "100" leaves "00".
        if (start == end) {
            return null;
        }
        // Example under the mobile rule: with dest "138", typing "5" at the end gives "1385",
        // which matches, so null keeps it. Typing "2" into an empty field gives "2", which fails,
        // so "" drops it. Typing "." into an empty money field fails the same way. A paste is
        // taken or dropped as a whole.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return mPattern.matcher(result).matches() ? null : "";
    }
}
