package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for BGABadgeView's BGABadgeViewHelper (cn.bingoogolapple.badgeview): keeps the badge
 * style the app sets and draws a rounded text badge in the view's top-right corner.
 */
public class BGABadgeViewHelper {

    private final View mView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBadgeTextSize;
    private int mBadgePadding;
    private int mBadgeTextColor = Color.WHITE;
    private int mBadgeBgColor = Color.RED;
    private int mBadgeBorderWidth;
    private int mBadgeBorderColor = Color.WHITE;
    private String mBadgeText;

    BGABadgeViewHelper(View view) {
        mView = view;
        mBadgeTextSize = sp(10);
        mBadgePadding = dp(4);
    }

    public void setBadgeTextSizeSp(int textSizeSp) {
        mBadgeTextSize = sp(textSizeSp);
        mView.invalidate();
    }

    public void setBadgePaddingDp(int paddingDp) {
        mBadgePadding = dp(paddingDp);
        mView.invalidate();
    }

    public void setBadgeTextColorInt(int color) {
        mBadgeTextColor = color;
        mView.invalidate();
    }

    public void setBadgeBgColorInt(int color) {
        mBadgeBgColor = color;
        mView.invalidate();
    }

    /** Accepted only: the stand-in badge cannot be dragged away. */
    public void setDraggable(boolean draggable) {
    }

    public void setBadgeBorderWidthDp(int widthDp) {
        mBadgeBorderWidth = dp(widthDp);
        mView.invalidate();
    }

    public void setBadgeBorderColorInt(int color) {
        mBadgeBorderColor = color;
        mView.invalidate();
    }

    /** Accepted only: RightTop, the one gravity, is where the badge is drawn. */
    public void setBadgeGravity(BadgeGravity gravity) {
    }

    void showTextBadge(String badgeText) {
        mBadgeText = badgeText;
        mView.invalidate();
    }

    void drawBadge(Canvas canvas) {
        if (mBadgeText == null) {
            return;
        }
        mPaint.setTextSize(mBadgeTextSize);
        Rect textBounds = new Rect();
        mPaint.getTextBounds(mBadgeText, 0, mBadgeText.length(), textBounds);
        float height = textBounds.height() + 2f * mBadgePadding;
        float width = Math.max(height, mPaint.measureText(mBadgeText) + 2f * mBadgePadding);
        float inset = mBadgeBorderWidth / 2f;
        RectF badge = new RectF(mView.getWidth() - width + inset, inset, mView.getWidth() - inset, height - inset);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBadgeBgColor);
        canvas.drawRoundRect(badge, height / 2, height / 2, mPaint);
        if (mBadgeBorderWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBadgeBorderWidth);
            mPaint.setColor(mBadgeBorderColor);
            canvas.drawRoundRect(badge, height / 2, height / 2, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBadgeTextColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mBadgeText, badge.centerX(), badge.centerY() - textBounds.exactCenterY(), mPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mView.getResources().getDisplayMetrics());
    }

    private int sp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, mView.getResources().getDisplayMetrics());
    }

    /**
     * The library's BadgeGravity also offers RightCenter and RightBottom, but this stub keeps only
     * RightTop.
     */
    public enum BadgeGravity {
        RightTop
    }
}
