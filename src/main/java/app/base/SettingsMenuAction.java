/*
 * ClickAction that forwards perform to a handler on target, chosen by the action code. Codes 0–4
 * cast target to SettingsActivity and any other code casts it to NavigationDrawerFragment, so a
 * target of the other type throws ClassCastException. For example, code 4 calls onLogout and code
 * 5 calls onSettingsClick.
 */
package app.base;

import clicks.ClickAction;

import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;
import my.com.pelviza.dhealth.ui.SettingsActivity;

public final class SettingsMenuAction extends ClickAction
{

  public final int    action;
  public final Object target;

  public SettingsMenuAction(int action, Object target)
  {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void perform() {
    switch (action) {
      case 0:
        ((SettingsActivity)target).onAuthorizationCancel();
        break;

      case 1:
        ((SettingsActivity)target).onStagingLogsClicked();
        break;

      case 2:
        ((SettingsActivity)target).onPrivacy();
        break;

      case 3:
        ((SettingsActivity)target).onTerms();
        break;

      case 4:
        ((SettingsActivity)target).onLogout();
        break;

      default:
        ((NavigationDrawerFragment)target).onSettingsClick();
        break;
    }
  }
}
