// Stand-in for com.willy.ratingbar (SimpleRatingBar, not served): a row of stars drawn on a Canvas;
// a touch sets the rating to the star under the finger (in steps of stepSize) and tells the
// listener. Layout attributes read: android:numStars (5), android:rating (0),
// android:stepSize (1), android:isIndicator (false: touchable).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private boolean isIndicator;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // This stub reads the android: attributes, while SimpleRatingBar takes its settings
            // from its own app-namespace attributes such as srb_numStars, srb_rating, srb_stepSize
            // and srb_isIndicator, which are ignored here.
            numStars = attrs.getAttributeIntValue(ANDROID, "numStars", numStars);
            rating = attrs.getAttributeFloatValue(ANDROID, "rating", rating);
            stepSize = attrs.getAttributeFloatValue(ANDROID, "stepSize", stepSize);
            isIndicator = attrs.getAttributeBooleanValue(ANDROID, "isIndicator", isIndicator);
        }
        // Stars here are plain paths in these two fixed colours, while the library draws the
        // srb_drawableFilled and srb_drawableEmpty drawables.
        filledPaint.setColor(0xFFFFB400);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(numStars, rating));
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, this.rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star gets a fixed 20dp here, while the library sizes stars from srb_starWidth,
        // srb_starHeight and srb_starPadding.
        int starSize = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float starWidth = starWidth();
            float stars = (event.getX() - getPaddingLeft()) / starWidth;
            float stepped = (float) Math.ceil(stars / stepSize) * stepSize;
            if (stepped != rating) {
                setRating(stepped, true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = starWidth();
        float size = Math.min(starWidth, getHeight() - getPaddingTop() - getPaddingBottom()) * 0.9f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + starWidth * i + starWidth / 2f;
            makeStar(cx, cy, size / 2f);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * fill, cy + size / 2f);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    private float starWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
    }

    private void makeStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
