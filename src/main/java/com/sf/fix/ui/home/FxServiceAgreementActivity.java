/*
 * Shows a long service agreement, built from many string resources in a fixed order, with chosen
 * segments set in bold or in bold with an underline. initView reads the "isShow" extra to decide
 * whether the bottom bar is visible, then appends the segments one by one and records each one's
 * length. Those lengths are summed into the start and end offsets of every span, so the order of
 * appends and the order of the length fields must match. onClick closes the screen; accept and
 * decline also return result code 101 with an "isSelection" flag.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fpshadow.FpShadowLayout;

/**
 * ARouter registers the screen under this path string, so callers open it by that path rather than
 * by class.
 */
@Route(path = "/activity/fxServiceAgreementActivity")
public class FxServiceAgreementActivity extends BaseActivity {
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_fx_agreement)
    TextView tvFxAgreement;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_not_agreement)
    TextView tvNotAgreement;
    /**
     * Wraps the bottom area; initView shows or hides it depending on the "isShow" extra.
     */
    @BindView(R.id.fp_bottom)
    FpShadowLayout fpShadowLayout;
    /**
     * Each field holds the String.length of one agreement segment, counted in UTF-16 code units,
     * which are the same units the span offsets use. The fields are filled in the order the
     * segments are appended. A segment's start offset is the sum of the lengths of every segment
     * before it, and its end offset adds its own length. If a segment is inserted or reordered,
     * every later sum in initView must change to match, or the styling lands on the wrong text.
     */
    private int zeroLength;
    private int zeroOneLength;
    private int oneLength;
    private int twoLength;
    private int threeLength;
    private int threeOneLength;
    private int fourLength;
    private int fiveLength;
    private int sixLength;
    private int sixOneLength;
    private int sevenLength;
    private int eightLength;
    private int eightOneLength;
    private int nineLength;
    private int tenLength;
    private int elevenLength;
    private int twelveLength;
    private int thirteenLength;
    private int fourteenLength;
    private int fifteenLength;
    private int sixteenLength;
    private int seventeenLength;
    private int nineteenLength;
    private int twentyLength;
    private int twentyZeroLength;
    private int twentyOneLength;
    private int twentyTwoLength;
    private int twentyThreeLength;
    private int twentyFourLength;
    /**
     * Set from the launching intent. It decides whether the bottom bar is shown.
     */
    private boolean isShow;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_fx_service_agreement;
    }

    @Override
    protected void initView() {
        headTitle.setText("示例用户服务协议");
        Intent intent = getIntent();
        // getBooleanExtra falls back to false when the extra is absent. By default the bottom bar
        // is hidden, and the screen can only be left through the back control.
        isShow = intent.getBooleanExtra("isShow", false);
        if (isShow) {
            fpShadowLayout.setVisibility(View.VISIBLE);
        } else {
            fpShadowLayout.setVisibility(View.GONE);
        }
        // Each resource is read twice, once to append and once to measure. Both reads use the same
        // resources, so every recorded length equals the text actually appended.
        StringBuffer sb = new StringBuffer();
        sb.append(getResources().getString(R.string.fx_service_agreement_zero));
        zeroLength = getResources().getString(R.string.fx_service_agreement_zero).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_zero_one));
        zeroOneLength = getResources().getString(R.string.fx_service_agreement_zero_one).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_one));
        oneLength = getResources().getString(R.string.fx_service_agreement_one).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_two));
        twoLength = getResources().getString(R.string.fx_service_agreement_two).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_three));
        threeLength = getResources().getString(R.string.fx_service_agreement_three).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_three_one));
        threeOneLength = getResources().getString(R.string.fx_service_agreement_three_one).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_four));
        fourLength = getResources().getString(R.string.fx_service_agreement_four).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_five));
        fiveLength = getResources().getString(R.string.fx_service_agreement_five).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_six));
        sixLength = getResources().getString(R.string.fx_service_agreement_six).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_six_one));
        sixOneLength = getResources().getString(R.string.fx_service_agreement_six_one).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_seven));
        sevenLength = getResources().getString(R.string.fx_service_agreement_seven).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_eight));
        eightLength = getResources().getString(R.string.fx_service_agreement_eight).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_eight_one));
        eightOneLength = getResources().getString(R.string.fx_service_agreement_eight_one).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_nine));
        nineLength = getResources().getString(R.string.fx_service_agreement_nine).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_ten));
        tenLength = getResources().getString(R.string.fx_service_agreement_ten).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_eleven));
        elevenLength = getResources().getString(R.string.fx_service_agreement_eleven).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_twelve));
        twelveLength = getResources().getString(R.string.fx_service_agreement_twelve).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_thirteen));
        thirteenLength = getResources().getString(R.string.fx_service_agreement_thirteen).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_fourteen));
        fourteenLength = getResources().getString(R.string.fx_service_agreement_fourteen).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_fifteen));
        fifteenLength = getResources().getString(R.string.fx_service_agreement_fifteen).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_sixteen));
        sixteenLength = getResources().getString(R.string.fx_service_agreement_sixteen).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_seventeen));
        seventeenLength = getResources().getString(R.string.fx_service_agreement_seventeen).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_nineteen));
        nineteenLength = getResources().getString(R.string.fx_service_agreement_nineteen).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty));
        twentyLength = getResources().getString(R.string.fx_service_agreement_twenty).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty_zero));
        twentyZeroLength = getResources().getString(R.string.fx_service_agreement_twenty_zero).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty_one));
        twentyOneLength = getResources().getString(R.string.fx_service_agreement_twenty_one).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty_two));
        twentyTwoLength = getResources().getString(R.string.fx_service_agreement_twenty_two).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty_three));
        twentyThreeLength = getResources().getString(R.string.fx_service_agreement_twenty_three).length();
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty_four));
        twentyFourLength = getResources().getString(R.string.fx_service_agreement_twenty_four).length();
        // The last two segments are appended without recording a length. No span starts or ends
        // after twenty_four, so they stay plain and their lengths are never needed.
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty_five));
        sb.append(getResources().getString(R.string.fx_service_agreement_twenty_six));
        // Spans are attached to this fixed text. Any start or end past its length would make
        // setSpan throw IndexOutOfBoundsException. Every end offset here sums only lengths of text
        // already appended, so it stays in range.
        SpannableString ss = new SpannableString(sb.toString());
        // 按各段文字长度累计偏移，给指定段落加粗或加下划线
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, zeroLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment zero_one is bold and underlined. For example, if zero is 10 characters and
        // zero_one is 4, both spans here cover offsets 10 to 14.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength, zeroLength + zeroOneLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new UnderlineSpan(), zeroLength, zeroLength + zeroOneLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment one is skipped and stays plain, so the range starts after oneLength. Segment two
        // gets bold and underline. Continuing the example with one at 20 and two at 6, this covers
        // offsets 34 to 40.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength, zeroLength + zeroOneLength + oneLength + twoLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new UnderlineSpan(), zeroLength + zeroOneLength + oneLength, zeroLength + zeroOneLength + oneLength + twoLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment three directly follows two and is bold only.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment three_one is bold, and the next line underlines the same range.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new UnderlineSpan(), zeroLength + zeroOneLength + oneLength + twoLength + threeLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment four stays plain. Segment five is bold and underlined, with its start taken
        // after fourLength.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new UnderlineSpan(), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment six directly follows five and is bold only.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment six_one stays plain. Segment seven is bold, and the next line underlines the
        // same range.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new UnderlineSpan(), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment eight directly follows seven and is bold only.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment eight_one stays plain, so the start includes eightOneLength. Segment nine is
        // bold.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment ten stays plain. Segment eleven is bold.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment twelve stays plain. Segment thirteen is bold.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment fourteen stays plain. Segment fifteen is bold, and the next line underlines the
        // same range.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new UnderlineSpan(), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment sixteen stays plain. Segment seventeen is bold.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment nineteen stays plain, because its length is part of the start. Segment twenty is
        // bold.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment twenty_zero directly follows twenty. It is bold, and the next line underlines
        // the same range.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength + twentyZeroLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new UnderlineSpan(), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength + twentyZeroLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment twenty_one stays plain. Segment twenty_two is bold.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength + twentyZeroLength + twentyOneLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength + twentyZeroLength + twentyOneLength + twentyTwoLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Segment twenty_three stays plain. Segment twenty_four is bold, and it is the last styled
        // range.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength + twentyZeroLength + twentyOneLength + twentyTwoLength + twentyThreeLength, zeroLength + zeroOneLength + oneLength + twoLength + threeLength + threeOneLength + fourLength + fiveLength + sixLength + sixOneLength + sevenLength + eightLength + eightOneLength + nineLength + tenLength + elevenLength + twelveLength + thirteenLength + fourteenLength + fifteenLength + sixteenLength + seventeenLength + nineteenLength + twentyLength + twentyZeroLength + twentyOneLength + twentyTwoLength + twentyThreeLength + twentyFourLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The TextView shows the spanned text with all the bold and underline ranges set above.
        tvFxAgreement.setText(ss);
    }


    /**
     * ButterKnife routes clicks on these three views to this method. A view with any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.head_back, R.id.tv_agreement, R.id.tv_not_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back control closes without setResult. The caller therefore gets Android's
            // default cancelled result and no data.
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_agreement:
                // Accepting returns result code 101 with "isSelection" set to true. putExtra
                // returns the same intent, which lets it be passed inline.
                Intent i = new Intent();
                setResult(101, i.putExtra("isSelection", true));
                finish();
                break;
            case R.id.tv_not_agreement:
                // Declining uses the same result code 101. The caller tells accept from decline
                // only by the "isSelection" value, which is false here.
                Intent is = new Intent();
                setResult(101, is.putExtra("isSelection", false));
                finish();
                break;
        }
    }
}
