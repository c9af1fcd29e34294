/*
 * Runnable that showLoading posts on a Handler; every mode makes the same call on the activity's
 * loadingFragment, passing its support fragment manager and an empty string.
 */
package app.base;

public final class ShowDialogTask implements Runnable {

  public final BaseActivity     activity;
  public final int              mode;

  public ShowDialogTask(BaseActivity activity, int mode) {
    this.mode         = mode;
    this.activity     = activity;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        activity.loadingFragment.l(activity.getSupportFragmentManager(), "");
        break;

      default:
        activity.loadingFragment.l(activity.getSupportFragmentManager(), "");
        break;
    }
  }
}
