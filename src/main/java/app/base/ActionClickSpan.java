/*
 * Clickable span for LoginActivity text whose tap calls HealthHelper.openPncPdf with the tapped
 * view's context; LinkSpan supplies its styling.
 */
package app.base;

import android.view.View;

import app.events.HealthHelper;

import my.com.pelviza.dhealth.ui.LoginActivity;

/**
 * Action click span.
 */
public final class ActionClickSpan extends LinkSpan
{

  public ActionClickSpan(LoginActivity activity)
  {
    super(activity);
  }

  @Override
  public final void onClick(View view) {
    HealthHelper.openPncPdf(view.getContext());
  }

}
