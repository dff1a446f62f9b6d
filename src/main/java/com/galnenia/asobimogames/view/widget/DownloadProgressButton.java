/*
 * Draws a button whose background shows download progress. setState picks idle or downloading and
 * the text colour, setProgressText stores the downloaded fraction and writes the sizes, and onDraw
 * paints the background, fill and border beneath the text. Each setter calls invalidate, so the
 * next frame uses the new values.
 */
package com.galnenia.asobimogames.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.domain.utils.HelpUtils;

/**
 * The download button of the game detail screen. Idle (state 0) it is a plain button; downloading
 * (state 1) it fills from the left with the part already downloaded and reads the sizes.
 */
public class DownloadProgressButton extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showBorder = true;
    private int state;
    private float progress;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setState(0);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    public void setState(int state) {
        this.state = state;
        // Only state 0 clears progress. Switching back to 1 draws the fill at the last fraction
        // until setProgressText runs again.
        if (state == 0) {
            progress = 0;
        }
        setTextColor(ContextCompat.getColor(getContext(), state == 0 ? R.color.white : R.color.textPrimary));
        invalidate();
    }

    public void setProgressText(String prefix, long downloaded, long length) {
        // A length of 0 or less counts as unknown, giving no fill and only the downloaded size.
        // Example: 25_000 of 100_000 gives 0.25, a fill a quarter of the width.
        progress = length > 0 ? (float) downloaded / length : 0;
        setText(prefix + HelpUtils.getPrintSize(downloaded)
                + (length > 0 ? " / " + HelpUtils.getPrintSize(length) : ""));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The style is reset to FILL on each draw because the border step leaves the shared paint
        // on STROKE.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), state == 0 ? R.color.buttonIdle : R.color.buttonTrack));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (state == 1) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.buttonFill));
            canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
        }
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.buttonBorder));
            // A 2 px stroke is centred on its path, so insetting by 1 keeps the whole border
            // inside the view.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
        }
        // Runs last so the text stays on top of the fill.
        super.onDraw(canvas);
    }
}
