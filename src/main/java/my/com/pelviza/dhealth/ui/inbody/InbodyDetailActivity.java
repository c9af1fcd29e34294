/*
 * Shows one body composition measurement as grouped scale rows. The launching intent supplies the
 * measurement date-time as JSON. onCreate shows a loading state and queues a MixedApiJob carrying
 * that date-time string and instanceHash. While the screen is started it is registered with
 * HealthHelper, so onEventMainThread either builds a fresh adapter from the matching
 * InbodyDetailHolder or, for an ExceptionWrapper whose code matches the hash, hides loading and
 * reports the error.
 */
package my.com.pelviza.dhealth.ui.inbody;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.s0_2;

import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;
import app.base.BaseActivity;
import app.databinding.RecyclerToolbarBinding2;
import app.events.model.ExceptionWrapper;
import app.events.model.InbodyDetailHolder;
import app.events.HealthHelper;
import app.items.DataItem;
import app.items.DateTextItem;
import app.items.TrendChartItem;
import app.items.ViewTypeItem;
import app.job.MixedApiJob;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.InbodyDateTime;
import my.com.pelviza.dhealth.model.InbodyDateTimeWrapper;
import my.com.pelviza.dhealth.model.InbodyDetail;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.ScaleModel;
import my.com.pelviza.dhealth.R;

public class InbodyDetailActivity extends BaseActivity {
	public final int instanceHash = hashCode();
	public RecyclerToolbarBinding2 binding;
	/**
	 * Parsed from the arg_dt extra in onCreate. It builds the request payload and also matches the
	 * reply, so it must stay unchanged once the job is queued.
	 */
	public InbodyDateTime dateTime;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_inbody_detail);
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("");

		dateTime = InbodyDateTime.fromJson(getIntent().getStringExtra("arg_dt"));
		InbodyDateTimeWrapper.fromJson(getIntent().getStringExtra("arg_dtw"));

		applyWindowInsets(binding.e);

		// Loading stays visible until one of the two event handlers sees a matching reply and
		// calls hideLoading.
		showLoading();

		// The request carries the date-time string and this screen's hash; responses are matched on
		// that string, failures on the hash.
		MixedApiJob job = new MixedApiJob(s0_2.k(1000), 0);
		job.callerId = instanceHash;
		job.payload = dateTime.getStringDateTimeFormat();
		MyApplication.jobManager.addJobInBackground(job);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Registration follows the started state, so the handlers below run only between onStart
		// and onStop.
		HealthHelper.register(this);
	}

	@Override
	public final void onStop() {
		super.onStop();
		HealthHelper.unregisterSubscriber(this);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(InbodyDetailHolder data) {
		// Matching uses the formatted date-time string, the same one sent as payload, so any
		// holder for this measurement is accepted whichever request produced it.
		if (TextUtils.equals(data.text, dateTime.getStringDateTimeFormat())) {
			hideLoading();

			// A new adapter is built for every matching reply and set at the end, so a repeated
			// reply replaces the list instead of duplicating rows.
			MultiTypeAdapter adapter = new MultiTypeAdapter();

			String text = dateTime.getFormattedDate();
			String subtitle = getString(R.string.inbody_measured_time, dateTime.getFormattedTime());
			// The top item shows the formatted date, with a subtitle built from the
			// inbody_measured_time string and the formatted time.
			TrendChartItem someItem = new TrendChartItem(0);
			someItem.data = text;
			someItem.subtitle = subtitle;
			adapter.addAdapter(someItem);

			String title = getString(R.string.body_composition_analysis);
			DateTextItem someHeader = new DateTextItem(title, 0);
			// Each section is a SimpleItemAdapter constructed with its header item, with rows
			// added after it. This first section gets five rows: water, protein, mineral, body fat
			// mass and weight.
			SimpleItemAdapter simpleItemAdapter = new SimpleItemAdapter(someHeader);

			InbodyDetail inbodyDetail = data.detail;

			ScaleModel scaleModel = inbodyDetail.getWaterModel(this);
			simpleItemAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getProteinModel(this);
			simpleItemAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getMineralModel(this);
			simpleItemAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getBodyFatMassModel(this);
			simpleItemAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getWeightModel(this);
			simpleItemAdapter.add(new DataItem(0, scaleModel));

			// Weight subtitle
			title = getString(R.string.muscle_fat_analysis);
			DateTextItem dateTextItem = new DateTextItem(title, 0);
			SimpleItemAdapter simpleItemAdapter2 = new SimpleItemAdapter(dateTextItem);

			// Weight and body fat mass are fetched again here through fresh getter calls, so those
			// measurements appear in two sections.
			scaleModel = inbodyDetail.getWeightModel(this);
			simpleItemAdapter2.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getSMMModel(this);
			simpleItemAdapter2.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getBodyFatMassModel(this);
			simpleItemAdapter2.add(new DataItem(0, scaleModel));

			// Obes subtitle
			title = getString(R.string.obesity_analysis);
			DateTextItem thirdItem = new DateTextItem(title, 0);
			SimpleItemAdapter thirdAdapter = new SimpleItemAdapter(thirdItem);

			scaleModel = inbodyDetail.getBMIModel(this);
			thirdAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getBPFModel(this);
			thirdAdapter.add(new DataItem(0, scaleModel));

			// Segmental Fat-Free Mass
			title = getString(R.string.segmental_lean_analysis);
			DateTextItem fourthItem = new DateTextItem(title, 0);
			SimpleItemAdapter fourthAdapter = new SimpleItemAdapter(fourthItem);

			// Each segmental section gets exactly four rows, one per getter, added in the order
			// called.
			scaleModel = inbodyDetail.getFFMLAModel(this);
			fourthAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getFFMRAModel(this);
			fourthAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getFFMLLModel(this);
			fourthAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getFFMRLModel(this);
			fourthAdapter.add(new DataItem(0, scaleModel));

			// Segmental Body Fat
			title = getString(R.string.segmental_fat_analysis);
			DateTextItem fifthItem = new DateTextItem(title, 0);
			SimpleItemAdapter fifthAdapter = new SimpleItemAdapter(fifthItem);

			scaleModel = inbodyDetail.getBFMLAModel(this);
			fifthAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getBFMRAModel(this);
			fifthAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getBFMLLModel(this);
			fifthAdapter.add(new DataItem(0, scaleModel));

			scaleModel = inbodyDetail.getBFMRLModel(this);
			fifthAdapter.add(new DataItem(0, scaleModel));

			// Sections are attached only after all are filled, and the attach order sets the
			// on-screen order: chart item, then body composition, muscle-fat, obesity, segmental
			// lean, segmental fat, and finally the footer item.
			adapter.addAdapter(simpleItemAdapter);
			adapter.addAdapter(simpleItemAdapter2);
			adapter.addAdapter(thirdAdapter);
			adapter.addAdapter(fourthAdapter);
			adapter.addAdapter(fifthAdapter);

			// Footer
			adapter.addAdapter(new ViewTypeItem(0));

			binding.recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void onEventMainThread(ExceptionWrapper wrapper) {
		// Only failures tagged with this screen's hash are handled. A MyException with error code
		// 1006 goes to HealthHelper.handleSessionExpired. Any other failure shows its message as a
		// short toast, and one with an empty message only hides the loading state.
		if (wrapper.code == instanceHash) {
			hideLoading();

			Throwable e = wrapper.cause;

			if (e instanceof MyException) {
				if (((MyException) e).getError().getErrorCode() == 1006) {
					HealthHelper.handleSessionExpired(this);
				} else if (!TextUtils.isEmpty(e.getMessage())) {
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			} else if (!TextUtils.isEmpty(e.getMessage()))
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
