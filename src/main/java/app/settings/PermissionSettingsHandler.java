/*
 * Implements the permission presenter's hooks for a step-data source whose shared state lives in
 * static fields of HealthDataHelper. Permission checks and requests, sign-in, authorization and
 * step reads over computed date windows all delegate to that helper. Most getters return the same
 * static holders to every instance, and clearLiveData resets all seven of them. The class also
 * supplies flag values through get(), chosen by the type fixed at construction, and parses a
 * settings JSON object into SettingsData. setCardRadius keeps a card's rounded background drawable
 * and its shadow padding in step.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.B4;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;

import java.util.IdentityHashMap;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionPresenter;

import actions.ActionListener;
import app.analytics.AppUtils;
import app.events.DateUtils;
import app.events.HealthDataHelper;
import app.events.HealthHelper;
import banner.Banner;
import cards.CardDelegate;
import content.ContextHelper;
import core.ActivityHelper;
import flags.FlagSupplier;
import health.HealthCallback;
import reports.FeatureFlags;
import reports.SettingsData;
import reports.SettingsParser;
import session.SessionLimits;
import shapes.RoundedRectDrawable;
import shapes.ShadowPadding;
import signin.SignInListener;
import tasks.TaskListener;
import app.base.BaseActivity;
import my.com.pelviza.dhealth.R;

public final class PermissionSettingsHandler extends PermissionPresenter implements FlagSupplier, SettingsParser {
   /**
    * Selects the branch in get(); it is fixed once set by a constructor.
    */
   public final int type;
   public PermissionSettingsHandler(int type) {
      this.type = type;
   }
   public PermissionSettingsHandler() {
      // Type 29 matches no case in get(), so instances built this way always take its default
      // branch.
      type = 29;
      new IdentityHashMap<>();
   }
   // Each instance type reads a different flag value.
   @Override
   public Object get() {
      switch (type) {
          case 0:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            Long l = (Long)g3_2.L.a();
            // getClass() on the unboxed result turns a null value into a NullPointerException
            // here, so this method never returns null for this case.
            l.getClass();
            return l;
          case 1:
            ((J3_2)((G3_2)H3_2.b.get())).getClass();
            Boolean b = (Boolean)J3_2.a.a();
            b.getClass();
            return b;
          case 2:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            // The (int) cast keeps only the low 32 bits of the long, so values outside the int
            // range wrap instead of being clamped.
            return (int) ((Long)g3_2.n.a()).longValue();
          case 3:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (String)g3_2.g.a();
          case 4:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (String)g3_2.I.a();
          case 5:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (String)g3_2.A.a();
          case 6:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (String)g3_2.j.a();
          case 7:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (String)g3_2.J.a();
          case 8:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (int) ((Long)g3_2.u.a()).longValue();
          case 9:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (String)g3_2.f.a();
          case 10:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            b = (Boolean)g3_2.z.a();
            b.getClass();
            return b;
          case 11:
            ((E3_2)((F3_2)C3_2.b.get())).getClass();
            b = (Boolean)E3_2.b.a();
            b.getClass();
            return b;
          case 12:
            ((n4_2)((k4)l4_2.b.get())).getClass();
            b = (Boolean)n4_2.b.a();
            b.getClass();
            return b;
          case 13:
            ((c4_2)((d4_2)a4_2.b.get())).getClass();
            b = (Boolean)c4_2.a.a();
            b.getClass();
            return b;
          case 14:
            ((A4_2)((B4)y4_2.b.get())).getClass();
            b = (Boolean)A4_2.a.a();
            b.getClass();
            return b;
          case 15:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (int) ((Long)g3_2.R.a()).longValue();
          case 16:
            ((y3_2)((z3_2)w3_2.b.get())).getClass();
            b = (Boolean)y3_2.b.a();
            b.getClass();
            return b;
          case 17:
            ((u4_2)((v4_2)s4_2.b.get())).getClass();
            b = (Boolean)u4_2.d.a();
            b.getClass();
            return b;
          case 18:
            ((u4_2)((v4_2)s4_2.b.get())).getClass();
            b = (Boolean)u4_2.b.a();
            b.getClass();
            return b;
          case 19:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (String)g3_2.E.a();
          case 20:
            ((u4_2)((v4_2)s4_2.b.get())).getClass();
            b = (Boolean)u4_2.a.a();
            b.getClass();
            return b;
          case 21:
            ((g3_2)((h3_2)e3_2.b.get())).getClass();
            return (int) ((Long)g3_2.Z.a()).longValue();
          case 22:
            ((b4_2)((Y3_2)Z3_2.b.get())).getClass();
            b = (Boolean)b4_2.a.a();
            b.getClass();
            return b;
          default:
            ((K3_2)((L3_2)I3_2.b.get())).getClass();
            b = (Boolean)K3_2.a.a();
            b.getClass();
            return b;
      }
   }
   @Override
   public void requestPermissions(BaseActivity activity, HealthCallback callback) {
		// API level 29 is where ACTIVITY_RECOGNITION became a runtime permission, so below that
		// only fine location is requested.
		int sdkVersion = Build.VERSION.SDK_INT;
      String permissions[] = sdkVersion < 29 ?
         new String[] {"android.permission.ACCESS_FINE_LOCATION"} :
         new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION"};
		// A result of 0 is PERMISSION_GRANTED. The banner path is taken only when activity
		// recognition is already granted and a focused view exists to anchor it. Otherwise the
		// permission array goes straight to the system request.
		if (sdkVersion >= 29 &&
              ContextHelper.checkPermission(activity, "android.permission.ACTIVITY_RECOGNITION") == 0 &&
              activity.getCurrentFocus() != null) {
         View view = activity.getCurrentFocus();
         int[] attrs = Banner.ATTRS;
         Banner banner = Banner.make(view, view.getResources().getText(R.string.activity_recognition_rationale), -2);
         // The listener receives the same permissions array, so pressing the banner action can
         // issue the request that the else branch makes directly.
         ActionListener listener = new ActionListener(activity, 5, permissions);
         banner.setAction(banner.context.getText(R.string.ok), listener);
         banner.show();
		} else {
         // The request code 3224 is how the activity's permission-result callback identifies this
         // request.
         ActivityHelper.requestPermissions(activity, permissions, 3224);
		}
	}

    @Override
    public Boolean needsPermission(Context context, HealthCallback callback) {
		boolean ok = true;
		// On this path ok becomes false only when both permissions are denied; one grant alone
		// leaves it true. On the other path, fine location alone decides. The returned Boolean is
		// true when access is considered present.
		if (HealthDataHelper.isAndroidQ) {
			if (ContextHelper.checkPermission(context, "android.permission.ACTIVITY_RECOGNITION") != 0
               && ContextHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) ok = false;
		} else {
         if (ContextHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) ok = false;
      }
		return Boolean.valueOf(ok);
	}
   @Override
   public androidx.lifecycle.J getPrimaryLiveData() {
      return HealthDataHelper.loginResult;
   }
   @Override
   public androidx.lifecycle.J getSecondaryLiveData() {
      return HealthDataHelper.stepsResult;
   }
   @Override
   public void clearLiveData() {
      // All seven shared holders are reset, including the ones the getters below hand out. Every
      // observer of them, from any instance, sees the reset.
      HealthDataHelper.syncResult.i(null);
      HealthDataHelper.authResult.i(null);
      HealthDataHelper.stepsResult.i(null);
      HealthDataHelper.distanceResult.i(null);
      HealthDataHelper.caloriesResult.i(null);
      HealthDataHelper.loginResult.i(null);
      HealthDataHelper.sessionResult.i(null);
   }
   @Override
   public SettingsData parseSettings(AppUtils appUtils, JSONObject object) throws JSONException {
	    // The version is read and discarded; only the fields below affect the result.
	    object.optInt("settings_version", 0);
		// Defaults apply when a key is absent: a 3600-second cache, 10.0 uploads per minute, a 1.2
		// backoff base and a 60-second backoff step.
		int cacheDuration = object.optInt("cache_duration", 3600);
		double onDemandUploadRate = object.optDouble("on_demand_upload_rate_per_minute", 10.0);
		double onDemandBackoffBase = object.optDouble("on_demand_backoff_base", 1.2);
		int onDemandBackoffStepDuration = object.optInt("on_demand_backoff_step_duration_seconds", 60);
		long expiresAt;
		SessionLimits n;
		if (object.has("session")) {
			JSONObject sessionJSON = object.getJSONObject("session");
			int maxCustomExceptionEvents = sessionJSON.optInt("max_custom_exception_events", 8);
			n = new SessionLimits(maxCustomExceptionEvents, false);
		} else {
			JSONObject sessionJSON = new JSONObject();
			int maxCustomExceptionEvents = sessionJSON.optInt("max_custom_exception_events", 8);
			n = new SessionLimits(maxCustomExceptionEvents, false);
		}
		// getJSONObject throws JSONException when "features" is missing or not an object, so that
		// key is required while every other key is optional.
		JSONObject featuresJSON = object.getJSONObject("features");
		boolean collectReports = featuresJSON.optBoolean("collect_reports", true);
		boolean collectAnrs = featuresJSON.optBoolean("collect_anrs", false);
		boolean collectBuildIds = featuresJSON.optBoolean("collect_build_ids", false);
		FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
		if (object.has("expires_at")) {
			expiresAt = object.optLong("expires_at");
		} else {
			appUtils.getClass();
			// Without "expires_at", the expiry is the current time plus the cache duration. With
			// the default 3600 seconds, that is now + 3,600,000 ms. The long multiplier keeps
			// large durations from overflowing int.
			expiresAt = (cacheDuration * 1000L + System.currentTimeMillis());
		}
		return new SettingsData(expiresAt, n, featureFlags,
																 onDemandUploadRate, onDemandBackoffBase, onDemandBackoffStepDuration);
	}
	@Override
	public void cancelAuthorization2(Context context) {
		// The TaskListener is notified when cancellation completes, whether it succeeds or fails.
		HealthDataHelper.getAuthService(context).cancelAuthorization().addOnCompleteListener(new TaskListener(12));
	}
   @Override
   public androidx.lifecycle.J getSignedInLiveData() {
      return HealthDataHelper.authResult;
   }
   @Override
   public androidx.lifecycle.J getAccountLiveData() {
      return HealthDataHelper.syncResult;
   }
   @Override
   public androidx.lifecycle.J getSyncLiveData() {
      return HealthDataHelper.distanceResult;
   }
   @Override
   public void onResumeStub(Context context) {
   }
   @Override
   public void refreshToday(Context context) {
      // Reads from the start of today using mode 0, the mode distinct from the range reads below.
      HealthDataHelper.readDailySteps(context, new DateTime().withTimeAtStartOfDay(), 0);
   }
   @Override
   public void refreshDateRange(Context context) {
    DateTime lastUpdateDateTime;
    DateTime from;
    boolean isInitDateToday =
        DateUtils.isToday(HealthHelper.getInitDataDateTime(context));
    long lastDataUpdatedTime =
        context.getSharedPreferences("state", 0).getLong("last_update_data_date_time", 0L);
    // First run, when the init date is today and no update time has been stored: back-fill the
    // last 7 days from midnight.
    if (isInitDateToday && lastDataUpdatedTime == 0) {
      from = new DateTime().plusDays(-7).withTimeAtStartOfDay();
    } else {
      lastUpdateDateTime = HealthHelper.getLastUpdateDateTime(context);
      Days daysBetweenUpdate = Days.daysBetween(lastUpdateDateTime, new DateTime());
      int numDaysOld = daysBetweenUpdate.getDays();
      // The range is capped at 90 days. For example, a last update 120 days ago gives a start 90
      // days back at midnight. A last update 10 days ago resumes from midnight of that day, and an
      // update earlier today starts from today's midnight.
      if (numDaysOld > 90) {
        from = new DateTime().plusDays(-90).withTimeAtStartOfDay();
      } else if (!DateUtils.isToday(lastUpdateDateTime)) {
        from = lastUpdateDateTime.withTimeAtStartOfDay();
      } else {
        from = new DateTime().withTimeAtStartOfDay();
      }
    }
    HealthDataHelper.readDailySteps(context, from, 1);
   }
   @Override
   public androidx.lifecycle.J getHistoryLiveData() {
      return HealthDataHelper.sessionResult;
   }
   @Override
   public void loadLastMonth(Context context) {
      // The start is 30 days back at the current time of day, without truncation to midnight. The
      // same start is read twice, once in mode 1 and once in mode 2.
      DateTime dates = new DateTime().minusDays(30);
      HealthDataHelper.readDailySteps(context, dates, 1);
      HealthDataHelper.readDailySteps(context, dates, 2);
	}
	@Override
	public void onPauseStub(Context context) {
   }
   public void setCardRadius(CardDelegate cardView, float radius) {
      // The card's background must be a RoundedRectDrawable or this cast throws
      // ClassCastException.
      RoundedRectDrawable cardViewDelegate = (RoundedRectDrawable) ((Drawable)cardView.background);
      CardView cardViewd = (CardView)cardView.cardView;
      boolean useCompatPadding = cardViewd.getUseCompatPadding();
      boolean preventCornerOverlap = cardViewd.getPreventCornerOverlap();
      // The drawable is updated and redrawn only when the new value or either card flag differs.
      // This avoids a needless bounds update and invalidate on repeated calls. The drawable's
      // padding field receives the value passed in as radius.
      if (radius != cardViewDelegate.padding ||
          cardViewDelegate.useCompatPadding != useCompatPadding || cardViewDelegate.preventCornerOverlap != preventCornerOverlap) {
         cardViewDelegate.padding = radius;
         cardViewDelegate.useCompatPadding = useCompatPadding;
         cardViewDelegate.preventCornerOverlap = preventCornerOverlap;
         cardViewDelegate.updateBounds(null);
         cardViewDelegate.invalidateSelf();
      }
      // Without compat padding, any shadow insets are cleared to zero and no padding is computed.
      if (!cardViewd.getUseCompatPadding()) {
         cardView.setShadowPadding(0, 0, 0, 0);
         return;
      }
      RoundedRectDrawable backgroundDelegate = (RoundedRectDrawable)((Drawable)cardView.background);
      float maxShadowSize = backgroundDelegate.padding;
      float cornerRadius = backgroundDelegate.radius;
      // Insets come from the drawable's padding, used as the maximum shadow size, and its corner
      // radius, then are rounded up. A computed 3.2 becomes 4, so the shadow is never clipped. The
      // horizontal value is applied to left and right and the vertical value to top and bottom.
      int hPadding = (int) Math.ceil(ShadowPadding.horizontalPadding(maxShadowSize, cornerRadius, cardViewd.getPreventCornerOverlap()));
      int vPadding = (int) Math.ceil(ShadowPadding.verticalPadding(maxShadowSize, cornerRadius, cardViewd.getPreventCornerOverlap()));
      cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
	}
   @Override
   public void refreshRecent(Context context) {
       DateTime dateTimeHour = HealthHelper.getLastUpdateDateTimeHour(context);
       DateTime from;
       Days daysBetweenUpdate = Days.daysBetween(dateTimeHour, new DateTime());
       // Same 90-day cap as refreshDateRange. Within the cap, the read starts at the stored
       // hour-precision time rather than at midnight, and mode 2 is used.
       if (daysBetweenUpdate.getDays() > 90) {
         from = new DateTime().plusDays(-90).withTimeAtStartOfDay();
       } else {
         from = dateTimeHour;
       }
       HealthDataHelper.readDailySteps(context, from, 2);
	}
   @Override
   public Boolean hasAccessToken(Context context) {
		// TextUtils.isEmpty treats both null and "" as empty, so only a non-empty token yields
		// true.
		String s = HuaweiIdAuthManager.getExtendedAuthResult(HealthDataHelper.hiHealthOptions).getAccessToken();
		return !TextUtils.isEmpty(s);
	}
	@Override
	public androidx.lifecycle.J createLiveData() {
		// Each call returns a new holder that is not shared with HealthDataHelper.
		return new androidx.lifecycle.J();
	}
	@Override
	public void markAuthorized(Context context) {
      // The helper's authorized flag is cleared while TRUE is pushed to authResult, the holder
      // that getSignedInLiveData returns.
      HealthDataHelper.authorized = false;
      HealthDataHelper.authResult.i(Boolean.TRUE);
	}
   @Override
   public void onStopStub(Context context) {
   }
   @Override
   public void trySilentSignIn(Activity parent, Context context) {
		// Success is handled by a SignInListener. Failure goes to a TaskListener that holds the
		// parent activity, so the failure path can act on that activity.
		HealthDataHelper.getAuthService(context).silentSignIn()
			.addOnSuccessListener(new SignInListener(12))
			.addOnFailureListener(new TaskListener(11, parent));
	}
	@Override
	public androidx.lifecycle.J getErrorLiveData() {
		return HealthDataHelper.caloriesResult;
	}
}
