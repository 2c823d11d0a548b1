/*
 * A text view that applies a semi-bold font on creation. The font file path comes from the
 * font_semiBold string resource and is read from the app assets.
 */
package com.lanlezo.makrona.Views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lanlezo.makrona.R;

public class CustomTextViewSemiBold extends AppCompatTextView {
    public CustomTextViewSemiBold(Context context) {
        super(context);
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_semiBold));
        setTypeface(face);
    }

    public CustomTextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_semiBold));
        setTypeface(face);
    }

    /**
     * Each of the three constructors loads the typeface anew with Typeface.createFromAsset, so
     * every instance reads the asset again rather than sharing one Typeface.
     */
    public CustomTextViewSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_semiBold));
        setTypeface(face);
    }
}
