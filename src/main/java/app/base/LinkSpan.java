/*
 * Base span for clickable text in LoginActivity. updateDrawState is final, so every subclass draws
 * in fake bold with link_text_color resolved from the activity and supplies only its own onClick.
 */
package app.base;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import content.ContextColors;

import my.com.pelviza.dhealth.ui.LoginActivity;
import my.com.pelviza.dhealth.R;

/**
 * Link span.
 */
public abstract class LinkSpan extends ClickableSpan
{

  public final LoginActivity activity;

  public LinkSpan(LoginActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);

    ds.setFakeBoldText(true);
    ds.setColor(ContextColors.getColor(activity, R.color.link_text_color));
  }
}
