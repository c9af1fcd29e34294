/*
 * One class implements many unrelated callback interfaces. The kind given to the constructor
 * changes behaviour only in get(), where it chooses which measurement feature flag to read. The
 * other methods ignore kind and either return a fixed answer or delegate to the registrar, the
 * helper constructor or the job manager. The static saveSessions stands apart and writes Session
 * objects to Realm, one transaction per session. AnalyticsEventLogger creates kind 0, which get()
 * treats like any unlisted kind.
 */
package app.analytics;

import sheets.BottomSheetCallbackState;

import lists.ListCopier;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Z;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.e0_2;

import com.birbit.android.jobqueue.log.CustomLogger;
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import app.job.UpdatePendingSessionByDaysJob;

import io.realm.exceptions.RealmException;
import io.realm.log.RealmLog;
import io.realm.o;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Locale;

import menu.MenuModel;
import menu.MenuCallback;

import flags.StringResolver;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Session;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.TextStyle;

public class MultiLogger implements calendar.DayLabelFormatter, events.JobEventListener, app.signin.ResultCallback, e0_2, CustomLogger, database.HelperFactory, SuccessContinuation, components.ComponentProvider, MenuCallback, flags.FlagSupplier, StringResolver {

	public static MultiLogger instance;
	/**
	 * Read only by get(). Values 25 to 28 choose a specific flag, and every other value falls to
	 * the default one.
	 */
	public final int kind;

	public MultiLogger(int kind) {
		this.kind = kind;
	}

	@Override
	public Task then(Object value) {
		// The incoming value is cast to Void and otherwise unused, so an argument of another type
		// throws ClassCastException.
		Void result = (Void) value;
		return com.google.android.gms.tasks.Tasks.forResult(Boolean.TRUE);
	}

	public boolean accepts(CharSequence c) {
		return false;
	}
	@Override
	public void onMenuClosed(MenuModel menu, boolean allMenusClosing) {

	}

	@Override
	public b0_2 c(Class c) {
		// Returns a new Z on every call, whatever class is asked for.
		return new Z(true);
	}

	// Each kind reads a different measurement feature flag.
	@Override
	public Object get() {
		switch (this.kind) {
			case 25:
				((n4_2)((k4)l4_2.b.get())).getClass();
				// The getClass() calls only force null checks. A null flag throws
				// NullPointerException instead of being returned.
				Boolean flag = (Boolean)n4_2.h.a();
				flag.getClass();
				return flag;
			case 26:
				((n4_2)((k4)l4_2.b.get())).getClass();
				flag = (Boolean)n4_2.j.a();
				flag.getClass();
				return flag;
			case 27:
				((n4_2)((k4)l4_2.b.get())).getClass();
				flag = (Boolean)n4_2.e.a();
				flag.getClass();
				return flag;
			case 28:
				((n4_2)((k4)l4_2.b.get())).getClass();
				flag = (Boolean)n4_2.a.a();
				flag.getClass();
				return flag;
			// Any kind outside 25 to 28 reads flag k, and that includes kind 0.
			default:
				((n4_2)((k4)l4_2.b.get())).getClass();
				flag = (Boolean)n4_2.k.a();
				flag.getClass();
				return flag;
		}
	}

	// Short day-of-week name in the default locale.
	@Override
	public CharSequence formatDay(java.time.DayOfWeek dateTime) {
		TextStyle width = TextStyle.SHORT;
		Locale locale = Locale.getDefault();
		// A null day throws NullPointerException before any formatter is built.
		dateTime.getClass();
		DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
		builder.appendText(java.time.temporal.ChronoField.DAY_OF_WEEK, width);
		// A fresh formatter is built on every call. For example, DayOfWeek.MONDAY in an English
		// default locale gives "Mon".
		return builder.toFormatter(locale).format(dateTime);
	}

	@Override
	public Object createComponent(injection.Container entry) {
		return AnalyticsConnectorRegistrar._lambda$getComponents$0(entry);
	}

	@Override
	public database.OpenHelper createHelper(configuration.HelperConfig params) {
		// Each HelperConfig field is cast to the type FrameworkHelper expects. A field of another
		// type throws ClassCastException.
		return new framework.FrameworkHelper((Context) params.context, (String) params.name, (hooks.HelperCallback) params.callback, params.noBackup);
	}
	@Override
	public boolean onSubMenuOpened(MenuModel menu) {
		return false;
	}
	@Override
	public void onResult(app.fit.FitResult data) {
		// An empty response queues nothing.
		if (!((app.fit.DataReadResponse) data.response).entries.isEmpty()) {
			ArrayList messages = ListCopier.toArrayList(((app.fit.DataReadResponse) data.response).entries);
			// addJobInBackground hands the job to the job queue without blocking this thread.
			MyApplication.jobManager.addJobInBackground(new UpdatePendingSessionByDaysJob(messages, true));
		}
	}
	@Override
	public String resolve(String key, String fallback) {
		return null;
	}
	@Override
	public boolean isDebugEnabled() {
		return false;
	}
	@Override
	public void d(String text, Object... args) {
		// The message is still formatted, so a malformed format string throws
		// IllegalFormatException even though nothing is written out.
		String.format(text, args);
	}
	@Override
	public void e(String text, Object... args) {
		String.format(text, args);
	}
	@Override
	public void e(Throwable t, String text, Object... args) {
		String.format(text, args);
	}
	@Override
	public void v(String text, Object... args) {
		String.format(text, args);
	}
	@Override
	public void onEvent(int event, Serializable payload) {
		// Events 6, 7 and 8 are treated as carrying a Throwable. Another payload type there throws
		// ClassCastException.
		if (event == 6 ||
				event == 7 ||
				event == 8) {
			Throwable t = (Throwable)payload;
		}
	}
	// Writes each session in its own Realm transaction; writes on the UI thread are refused unless the configuration allows them.
	public static void saveSessions(ArrayList list) {
		// Obtains an instance and closes it at once. After that, each session gets its own
		// instance from o.j(), which is closed before the next one is opened.
		o.j().close();
		for (int index = 0; index < list.size(); index++) {
			Session session = (Session) list.get(index);
			o realm = o.j();
			// Kind 5 holding the session is the body that runs inside the transaction opened
			// below.
			BottomSheetCallbackState transaction = new BottomSheetCallbackState(session, 5, false);
			realm.a();
			// The looper stored with the realm shows which thread it belongs to. A null looper
			// skips the UI-thread check.
			Looper looper = ((BottomSheetCallbackState) realm.e.capabilities).looper;

			if (looper != null) {
				if ((looper == Looper.getMainLooper()) && !realm.c.o_2) {
					// The instance is closed before throwing, so the refused write leaves nothing
					// open.
					realm.close();
					throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
				}
			}

			realm.a();
			realm.e.beginTransaction();
			// If the body throws, the open transaction is cancelled, or a level 5 warning is
			// logged when none is open. The realm is then closed and the throwable rethrown.
			// Sessions committed earlier stay written, and later ones are skipped.
			try {
				transaction.execute(realm);
				realm.a();
				realm.e.commitTransaction();
			} catch (Throwable t){
				realm.a();
				if (realm.e.isInTransaction()){
					realm.a();
					realm.e.cancelTransaction();
				} else {
					RealmLog.b(5, null, "Could not cancel transaction, not currently in a transaction.");
				}
				realm.close();
				throw t;
			}
			realm.close();
		}
	}

	/**
	 * Builds an f_2 from the receiver and the queue and returns its a field, not the f_2 itself.
	 */
	public androidx.databinding.h createListener(androidx.databinding.g_2 receiver, ReferenceQueue referenceQueue) {
		return new androidx.databinding.f_2(receiver, referenceQueue).a;
	}
}
