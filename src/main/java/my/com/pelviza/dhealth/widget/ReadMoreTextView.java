/*
 * Text view that shortens long text and appends a clickable label to expand or collapse it.
 * setText keeps the full text and buffer type, and updateDisplayedText renders the full text, a
 * trimmed copy ending in "... " plus the collapsed label, or the full text plus the expanded
 * label. The choice depends on collapsed and trimMode: mode 1 trims by character count, and mode 0
 * trims by line count once availableWidth is positive. Each label carries the shared ToggleSpan.
 */
package my.com.pelviza.dhealth.widget;

import app.text.GlobalLayoutListener;
import app.text.ToggleSpan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import my.com.pelviza.dhealth.R;

public class ReadMoreTextView extends AppCompatTextView {
    public static final int DEFAULT_CODE = 0;
    public final ToggleSpan clickableSpan;

    /**
     * Starts true, and getDisplayableText reads it to pick the collapsed or expanded form.
     */
    public boolean collapsed = true;
    /**
     * Holds the full text from setText. It and bufferType have no initializers, so values stored
     * by a setText call made during the superclass constructor survive field initialization.
     */
    public CharSequence text;
    public BufferType bufferType;

    public int clickableTextColor;
    public CharSequence trimCollapsedText;
    public CharSequence trimExpandedText;

    public int trimLength;
    public int trimLines;
    public int trimMode;
    /**
     * Stays 0 unless set from outside this class, and while it is 0, mode 0 shows the text
     * untrimmed.
     */
    public int availableWidth;

    public final boolean showTrimExpandedText;

    public ReadMoreTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int trimCollapsedTextId, trimExpandedTextId;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.customAttributes);

        trimLength = typedArray.getInt(R.styleable.customAttributes_trimLength, 240);
        trimCollapsedTextId = typedArray.getResourceId(R.styleable.customAttributes_trimCollapsedText, R.string.read_more);
        trimExpandedTextId = typedArray.getResourceId(R.styleable.customAttributes_trimExpandedText, R.string.read_less);


        trimCollapsedText = getResources().getString(trimCollapsedTextId);
        trimExpandedText = getResources().getString(trimExpandedTextId);
        trimLines = typedArray.getInt(R.styleable.customAttributes_trimLines, 2);
        clickableTextColor = typedArray.getColor(R.styleable.customAttributes_colorClickableText,
                ContextCompat.getColor(context, R.color.cerulean));
        showTrimExpandedText = typedArray.getBoolean(R.styleable.customAttributes_showTrimExpandedText, true);
        trimMode = typedArray.getInt(R.styleable.customAttributes_trimMode, 0);

        typedArray.recycle();
        clickableSpan = new ToggleSpan(this);

        // Mode 0 trims by lines and needs the laid-out text
        if (trimMode == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(0, this));
        }

        updateDisplayedText();
    }

    private CharSequence getDisplayableText() {

        CharSequence displayText = text;

        // Mode 1 trims by length, mode 0 by lines
        if (trimMode == 1 && text != null && text.length() > trimLength) {
            if (collapsed) {
                displayText = buildCollapsedText();
            } else {
                displayText = buildExpandedText();
            }
        } else if (trimMode == 0 && text != null && availableWidth > 0) {
            if (collapsed) {
                // The text collapses only when its laid-out lines exceed trimLines, for example 3
                // lines with trimLines 2.
                if (getLayout().getLineCount() > trimLines) {
                    displayText = buildCollapsedText();
                }
            } else {
                displayText = buildExpandedText();
            }
        }

        return displayText;
    }

    public final void updateDisplayedText() {
        super.setText(getDisplayableText(), bufferType);
        // LinkMovementMethod lets taps reach clickable spans, and the transparent highlight avoids
        // tinting the label when it is tapped.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public final CharSequence buildExpandedText() {

        // Without the expanded label, the full text is returned with no span attached.
        if (showTrimExpandedText) {
            SpannableStringBuilder expandedBuilder = new SpannableStringBuilder(text, 0, text.length())
                    .append(trimExpandedText);
            // The span covers only the appended label: text "abc" plus a 9-character label gives
            // the range 3 to 12.
            int start = expandedBuilder.length() - trimExpandedText.length();
            int end = expandedBuilder.length();

            expandedBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return expandedBuilder;
        }

        return text;
    }

    public final SpannableStringBuilder buildCollapsedText() {

        int endIndex = text.length();
        SpannableStringBuilder collapsedBuilder;
        switch (trimMode) {

            case 0:
                // Mode 0 keeps availableWidth minus the label length minus 5 characters, so 40
                // with a 9-character label keeps 26. A negative result falls back to trimLength +
                // 1, capped at the text length.
                endIndex = availableWidth - (trimCollapsedText.length() + 5);
                if (endIndex < 0) endIndex = Math.min(trimLength + 1, text.length());
                break;
            case 1:
                // Mode 1 keeps trimLength + 1 characters. getDisplayableText calls this only when
                // the text is longer than trimLength, so a trimLength of 240 keeps 241 characters
                // of a text at least 241 long.
                endIndex = trimLength + 1;
                break;
        }

        collapsedBuilder = new SpannableStringBuilder(text, 0, endIndex)
                .append("... ")
                .append(trimCollapsedText);

        int start = collapsedBuilder.length() - trimCollapsedText.length();
        int end = collapsedBuilder.length();
        collapsedBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return collapsedBuilder;
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    public void setColorClickableText(int color) {
        this.clickableTextColor = color;
    }

    /**
     * Unlike the other setters, this one re-renders at once; the others take effect on the next
     * setText or updateDisplayedText.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        updateDisplayedText();
    }

    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    public void setTrimMode(int trimMode) {
        // The layout listener is added only in the constructor, so switching to mode 0 here does
        // not register it.
        this.trimMode = trimMode;
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // The full text is stored before rendering, and super.setText receives only the displayed
        // form.
        this.text = text;
        this.bufferType = type;

        updateDisplayedText();
    }
}
