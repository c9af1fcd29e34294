/*
 * Base activity that registers itself with HealthHelper while started and turns ExceptionWrapper
 * events into session-expiry handling or short toasts. It also sets up the toolbar and the loading
 * dialogs. showLoading and hideLoading share the loadingFragment field: hideLoading clears it, so
 * the next showLoading creates a fresh LoadingDialog, which is shown later by a ShowDialogTask
 * posted on a Handler.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.events.HealthHelper;
import app.events.model.AppEvent;
import app.events.model.ExceptionWrapper;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.LoadingDialog;

import handlers.WindowInsetsHandler;

import java.net.UnknownHostException;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.MyException;

import views.ViewInsets;
import views.ViewStore;

abstract public class BaseActivity extends AppCompatActivity {

  public Toolbar          toolbar;
  public ProgressDialog progressDialog;
  public LoadingDialog  loadingFragment;

  public static boolean foreground;
  public static boolean session_expired;

  @Override
  public void onStart() {
    super.onStart();

    // Paired with unregisterSubscriber in onStop, so the activity is registered only between
    // onStart and onStop.
    HealthHelper.register(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    HealthHelper.unregisterSubscriber(this);
  }

  public void onEventMainThread(ExceptionWrapper event) {
    Exception exception = event.cause;

    // Mapping, in order: a MyException with code 1006 goes to handleSessionExpired and shows no
    // toast. Another MyException shows its message, or unknown_error if the message is null or
    // empty. A TimeoutException or UnknownHostException shows network_error. Anything else,
    // including a null cause, shows unknown_error.
    if((exception instanceof MyException)){
      MyException myException = (MyException)exception;
      if(myException.getError().getErrorCode() == 1006){
        HealthHelper.handleSessionExpired(this);
      }
      else if(!TextUtils.isEmpty(myException.getError().getErrorMessage())){
        Toast.makeText(this, myException.getError().getErrorMessage(), Toast.LENGTH_SHORT).show();
      }
      else{
        Toast.makeText(this, getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
      }
    }
    else if(exception instanceof TimeoutException || exception instanceof UnknownHostException) {
      Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }else{
      Toast.makeText(this, getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
    }
  }

  public void onEventMainThread(AppEvent event) {
    // No-op.
  }

  @Override
  public final void setContentView(int layoutResId) {
    super.setContentView(layoutResId);
    // The toolbar is looked up only while the field is null; a layout without R.id.toolbar leaves
    // it null, so a later setContentView tries again.
    if (toolbar == null) {
      toolbar = findViewById(R.id.toolbar);
      if (toolbar != null) {
        setSupportActionBar(toolbar);
      }
    }
  }


  public static void applyWindowInsets(View v) {
    WindowInsetsHandler listener = new WindowInsetsHandler(26);
    WeakHashMap views = ViewStore.map;
    ViewInsets.setInsetsListener(v, listener);
  }

  public final void hideLoading(){
    if(loadingFragment != null && loadingFragment.isAdded()){
      loadingFragment.j(true,false);
      loadingFragment = null;
    }
  }
  public final void showLoading(){
    // A dialog that exists but is not yet added is reused. A new dialog is created only when none
    // exists; one already showing is kept.
    if(loadingFragment != null && !loadingFragment.isAdded()){
      // new Handler() uses the calling thread's Looper, so this must run on a thread that has one;
      // the dialog is shown on a later pass of that loop.
      new Handler().post(new ShowDialogTask(BaseActivity.this, 0));
    }else if(loadingFragment == null){
      loadingFragment = new LoadingDialog();
      new Handler().post(new ShowDialogTask(BaseActivity.this, 1));
    }
  }

  public final void showProgressDialog(Context context) {
    String title = getString(R.string.please_wait);
    ProgressDialog dialog = new ProgressDialog(context);
    dialog.setCancelable(false);
    dialog.setMax(100);
    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    dialog.setMessage(title);
    progressDialog = dialog;
    // STYLE_SPINNER replaces the STYLE_HORIZONTAL set above, so the user sees an indeterminate
    // spinner rather than a 0–100 bar, and setCancelable(false) means the user cannot dismiss it.
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.show();
  }

}
