// Stand-in for FillProgressLayout (com.devzone.fillprogresslayout, not served by Maven Central), written from
// the app's calls (OrderAdapter, ListItemOrderProductBinding), not the maker's code: a FrameLayout whose
// background is filled from the left to the progress percentage in the progress colour, with rounded corners.
package com.devzone.fillprogresslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class FillProgressLayout extends FrameLayout {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 0;
    private float cornerRadius = 0f;

    public FillProgressLayout(Context context) {
        this(context, null);
    }

    public FillProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only FrameLayout's own XML attributes are read. The library's attributes for progress,
     * colours and corners are ignored here, so only the setters change them.
     */
    public FillProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint.setColor(Color.LTGRAY);
        // The corners clip the background, the fill and the children alike.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    /** Progress in percent (0..100) of the width that is filled. */
    public void setProgress(int progress) {
        // The fill jumps straight to the new value, whereas the library animates it.
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(@ColorRes int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** Corner radius in pixels. */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateOutline();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float filled = getWidth() * Math.max(0, Math.min(progress, 100)) / 100f;
        if (filled > 0) {
            canvas.drawRect(0, 0, filled, getHeight(), progressPaint);
        }
        super.dispatchDraw(canvas);
    }
}
