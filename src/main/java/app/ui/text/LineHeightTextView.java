/*
 * TextView that applies a line height from its text appearance when the theme flag
 * textAppearanceLineHeightEnabled is true or absent. The constructor first looks for a line height
 * in the view's own attributes. Only if none is found does it read the text appearance the view
 * references and apply that value. setTextAppearance repeats the text-appearance lookup whenever a
 * new appearance is set.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

import app.theme.ThemeOverlayUtils;
import app.ui.util.AttributeUtils;
import app.ui.util.LineHeightStyleable;
import app.ui.util.LineHeightUtils;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped with a theme overlay before reaching the superclass, so
        // getContext() below returns the wrapped context, not the one passed in.
        super(ThemeOverlayUtils.wrapWithOverlay(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        Context ctx = getContext();

        if (!AttributeUtils.getBoolean(ctx, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }

        int lineHeight = -1;
        Resources.Theme theme = ctx.getTheme();

        int[] viewStyleable = LineHeightStyleable.LINE_HEIGHT_ATTRS;
        // Indices 1 and 2 are tried in that order, and the loop stops at the first non-negative
        // result; -1 means not found.
        int[] ids = {1, 2};

        // Check the widget for attrs
        TypedArray widgetAttrs = theme.obtainStyledAttributes(attrs, viewStyleable, android.R.attr.textViewStyle, 0);

        // A value found here only suppresses the text-appearance lookup below; this constructor
        // calls setLineHeight only in that branch.
        for (int index = 0; index < ids.length && lineHeight < 0; ++index) {
            lineHeight = LineHeightUtils.getLineHeight(ctx, widgetAttrs, ids[index], -1);
        }
        widgetAttrs.recycle();

        // If we didn't find a line height defined in the widget, check the TextAppearance
        if (lineHeight == -1) {
            // The first TypedArray is already recycled, so the attributes are obtained again to
            // read index 0, the text appearance resource id.
            widgetAttrs = theme.obtainStyledAttributes(attrs, viewStyleable, android.R.attr.textViewStyle, 0);
            int ap = widgetAttrs.getResourceId(0, -1);
            widgetAttrs.recycle();

            if (ap != -1) {
                TypedArray appAttrs = theme.obtainStyledAttributes(ap, LineHeightStyleable.TEXT_APPEARANCE_LINE_HEIGHT_ATTRS);
                lineHeight = -1;
                Context viewContext = getContext();
                for (int index = 0; index < ids.length && lineHeight < 0; ++index) {
                    lineHeight = LineHeightUtils.getLineHeight(viewContext, appAttrs, ids[index], -1);
                }
                appAttrs.recycle();

                if (lineHeight >= 0) {
                    setLineHeight(lineHeight);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        if (!AttributeUtils.getBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }

        int lineHeight = -1;

        TypedArray appAttrs = context.getTheme().obtainStyledAttributes(resId, LineHeightStyleable.TEXT_APPEARANCE_LINE_HEIGHT_ATTRS);
        int[] ids = {1, 2};
        for (int index = 0; index < ids.length && lineHeight < 0; ++index) {
            lineHeight = LineHeightUtils.getLineHeight(getContext(), appAttrs, ids[index], -1);
        }
        appAttrs.recycle();

        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
