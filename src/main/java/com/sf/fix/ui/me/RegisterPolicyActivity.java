/*
 * Shows the registration policy screen and lets the user agree or decline before registering.
 * initView joins seven string resources into one SpannableString and marks segments by their
 * cumulative lengths: the second and third are bold, the second is also underlined, and the sixth
 * and seventh become blue links. Those links route to two agreement screens, passing isShow as
 * false. The bound views are filled by RegisterPolicyActivity_ViewBinding before they are used,
 * and that class also sends clicks on back, agree and disagree to onClick. Agreeing routes to the
 * registration screen and closes this one; back and disagree only close it.
 */
package com.sf.fix.ui.me;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fpshadow.FpShadowLayout;

@Route(path = "/activity/registerPolicyActivity")
public class RegisterPolicyActivity extends BaseActivity {
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.tv_service_policy)
    TextView tvServicePolicy;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_not_agreement)
    TextView tvNotAgreement;
    @BindView(R.id.fp_bottom)
    FpShadowLayout fpBottom;

    private boolean isShow;

    /**
     * Layout that supplies every view id bound below; a missing id makes binding fail.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_policy;
    }

    @Override
    protected void initView() {
        // The title takes two leading spaces before the resource text.
        headTitle.setText("  " + getResources().getString(R.string.register_service_policy_seven));

        // The order of appends fixes the span offsets below: each segment starts at the summed
        // lengths of the segments before it, so reordering or adding a segment means changing
        // every offset.
        StringBuffer stringBuffer = new StringBuffer()
                .append(getResources().getString(R.string.register_policy_zero))
                .append(getResources().getString(R.string.register_policy_one))
                .append(getResources().getString(R.string.register_policy_two))
                .append(getResources().getString(R.string.register_policy_three))
                .append(getResources().getString(R.string.register_policy_four))
                .append(getResources().getString(R.string.register_policy_five))
                .append(getResources().getString(R.string.register_policy_six));
        SpannableString spannableString = new SpannableString(stringBuffer.toString());
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bold covers segment one: with segment zero 10 chars long and segment one 6 chars long,
        // the span runs from 10 to 16.
        spannableString.setSpan(styleSpan, getResources().getString(R.string.register_policy_zero).length(), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Underline covers the same range as the bold span above, so segment one is the only
        // segment that is both bold and underlined.
        spannableString.setSpan(underlineSpan, getResources().getString(R.string.register_policy_zero).length(), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
        // Segment two is bold only, from the end of segment one to that point plus its own length:
        // in the example, from 16 to 16 plus the length of segment two.
        spannableString.setSpan(styleSpan1, getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length(), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Makes segment five a link that opens the service agreement route with isShow set to
        // false.
        ClickableSpan firstClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/activity/fxServiceAgreementActivity").withBoolean("isShow",false).navigation();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link drawing; turning the underline off afterwards
                // keeps the link text without an underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Start is the summed length of segments zero to four, and end adds segment five, so only
        // segment five reacts to taps.
        spannableString.setSpan(firstClickableSpan, getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length(), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length()+getResources().getString(R.string.register_policy_five).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Colours the same range as the first link blue.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length(), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length()+getResources().getString(R.string.register_policy_five).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Makes the final segment, six, a link to the privacy policy route, also with isShow set
        // to false.
        ClickableSpan secondClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/activity/FixProvacyPolicyAgreementActivity").withBoolean("isShow",false).navigation();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Runs from the end of segment five to the full text length, the sum of all seven
        // segments.
        spannableString.setSpan(secondClickableSpan, getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length()+getResources().getString(R.string.register_policy_five).length(), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length()+getResources().getString(R.string.register_policy_five).length()+getResources().getString(R.string.register_policy_six).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Colours the second link's range blue.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length()+getResources().getString(R.string.register_policy_five).length(), getResources().getString(R.string.register_policy_zero).length()+getResources().getString(R.string.register_policy_one).length()+getResources().getString(R.string.register_policy_two).length()+getResources().getString(R.string.register_policy_three).length()+getResources().getString(R.string.register_policy_four).length()+getResources().getString(R.string.register_policy_five).length()+getResources().getString(R.string.register_policy_six).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvServicePolicy.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link would open.
        tvServicePolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bound to three ids only; clicks on other views never reach this method.
     */
    @OnClick({R.id.head_back,  R.id.tv_agreement,R.id.tv_not_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_agreement:
                // Opens registration first, then finishes, so going back from registration does
                // not return to this policy screen.
                ARouter.getInstance().build("/activity/registerActivity").navigation();
             finish();
                break;
            // Declining only closes the screen, with nothing recorded or routed.
            case R.id.tv_not_agreement:
                finish();
                break;

        }
    }

}
