/*
 * Shows the outcome of a posted review. The star rating is drawn as one to five lit stars with a
 * matching label, and each tag in the review text becomes a chip in a wrapping row. All of it
 * comes from a CommentServiceSuccess in the launching intent. The back arrow closes the screen,
 * and the homepage button routes to the home activity.
 */
package com.sf.fix.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CommentServiceSuccess;
import com.sf.fix.util.StringUtil;
import com.sf.fix.widget.AutoNextLineLinearLayout;

/**
 * 发表评论成功: shows the stars and the tags of the review just posted.
 */
@Route(path = "/activity/commentSuccessResultActivity")
public class CommentSuccessResultActivity extends BaseActivity {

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
    @BindView(R.id.icon_star_one)
    ImageView iconStarOne;
    @BindView(R.id.icon_star_two)
    ImageView iconStarTwo;
    @BindView(R.id.icon_star_three)
    ImageView iconStarThree;
    @BindView(R.id.icon_star_four)
    ImageView iconStarFour;
    @BindView(R.id.icon_star_five)
    ImageView iconStarFive;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.all_service_comment)
    AutoNextLineLinearLayout allServiceComment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment_success_result;
    }

    @Override
    protected void initView() {
        headTitle.setText("评价成功");
        // The extra is required. Its getters are called next with no null check, so launching
        // without a CommentServiceSuccess under this key fails here.
        CommentServiceSuccess commentServiceSuccess = (CommentServiceSuccess) getIntent().getSerializableExtra("commentServiceSuccess");
        showStar(commentServiceSuccess.getStarLevel());

        // content is the "name,name," (4-5 stars) or "name;满意,name;不满意," (1-3 stars) text the
        // comment screen sent.
        if (StringUtil.isValid(commentServiceSuccess.getContent())) {
            // String.split drops trailing empty strings, so the closing comma adds no entry. For
            // example, "a;满意,b;不满意," gives "a;满意" and "b;不满意".
            for (String tag : commentServiceSuccess.getContent().split(",")) {
                // Skips blank pieces, such as the one between two adjacent commas or a lone space,
                // so no empty chip is drawn.
                if (tag.trim().length() == 0) {
                    continue;
                }
                // With attachToRoot false, the call returns the item itself, using the row's
                // layout params. Its text view is filled before addView puts it into the row.
                View view = LayoutInflater.from(this).inflate(R.layout.item_comment_service_re, allServiceComment, false);
                TextView tvCommentService = view.findViewById(R.id.tv_comment_service);
                tvCommentService.setBackground(getResources().getDrawable(R.drawable.service_comment_re_bg));
                tvCommentService.setTextColor(getResources().getColor(R.color.mainColor));
                // Turns the separator into a space, so "a;满意" shows as "a 满意". A tag without a
                // semicolon shows unchanged.
                tvCommentService.setText(tag.replace(";", " "));
                allServiceComment.addView(view);
            }
        }
    }

    /**
     * Resets every star first. Each threshold test then lights one more star and overwrites the
     * label, so the last matching test wins. For "3", stars one to three are lit and the text ends
     * as "一般". Null or any value outside "1" to "5" (e.g. "0", "6", " 4") leaves only star one lit
     * with "非常差", the same as "1".
     */
    private void showStar(String starLevel) {
        iconStarOne.setImageResource(R.mipmap.star_one);
        iconStarTwo.setImageResource(R.mipmap.icon_star_gray);
        iconStarThree.setImageResource(R.mipmap.icon_star_gray);
        iconStarFour.setImageResource(R.mipmap.icon_star_gray);
        iconStarFive.setImageResource(R.mipmap.icon_star_gray);
        tvStar.setText("非常差");
        if ("2".equals(starLevel) || "3".equals(starLevel) || "4".equals(starLevel) || "5".equals(starLevel)) {
            iconStarTwo.setImageResource(R.mipmap.star_two);
            tvStar.setText("很差");
        }
        if ("3".equals(starLevel) || "4".equals(starLevel) || "5".equals(starLevel)) {
            iconStarThree.setImageResource(R.mipmap.star_three);
            tvStar.setText("一般");
        }
        if ("4".equals(starLevel) || "5".equals(starLevel)) {
            iconStarFour.setImageResource(R.mipmap.star_four);
            tvStar.setText("很好");
        }
        if ("5".equals(starLevel)) {
            iconStarFive.setImageResource(R.mipmap.star_five);
            tvStar.setText("超赞");
        }
    }

    @OnClick({R.id.head_back, R.id.tv_navigation_homepage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            // Routes to the home screen with no extras, so it opens on its home tab. This screen
            // is not finished here.
            case R.id.tv_navigation_homepage:
                ARouter.getInstance().build("/activity/homePageNewActivity").navigation();
                break;
        }
    }
}
