/*
 * Shows one promotion passed as a serialized string extra. It binds that promotion at once, loads
 * its thumbnail, and queues a DataFetchJob for the same promotion. A PromotionHolder event that
 * arrives while the activity is started replaces the bound view model. Event delivery is
 * registered in onStart and dropped in onStop.
 */
package my.com.pelviza.dhealth.ui.promotion;

import app.image.PhotoLoader;

import app.imagerequest.PhotoRequest;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.databinding.PromotionBinding;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import app.events.model.PromotionHolder;
import app.events.HealthHelper;

import app.job.DataFetchJob;

import app.binding.PromotionItemViewModel;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Promotion;

import app.base.BaseActivity;

public class PromotionDetailActivity extends BaseActivity {

    public static final int NO_VALUE = 0;
    /**
     * Captured once per instance from hashCode and sent with the job.
     */
    public final int instanceId = hashCode();
    public PromotionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (PromotionBinding) DataBindingUtil.setContentView(this, R.layout.activity_promotion_detail);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // Applied to the binding's root view.
        BaseActivity.applyWindowInsets(binding.e);

        // The promotion must be non-null after this, since getId is called on it next.
        Promotion promotion = Promotion.deserialize(getIntent().getStringExtra("promotion_item"));

        JobManager jobManager = MyApplication.jobManager;
        // Params(1000) sets the job queue priority.
        DataFetchJob job = new DataFetchJob(new Params(1000), 4);
        // The job's limit field carries the promotion id and offset carries this activity's id.
        job.limit = promotion.getId();
        job.offset = instanceId;
        jobManager.addJobInBackground(job);

        // The extra's data is shown before the fetch finishes; a later PromotionHolder can replace
        // it.
        binding.setViewModel(new PromotionItemViewModel(promotion));

        // With no photo an empty URL is loaded; errorId matches the placeholder, so a failed load
        // shows the same image.
        String url = promotion.getPhoto() != null ? promotion.getPhoto().getThumbnailUrl() : "";

        PhotoRequest request = PhotoLoader.instance.with(this).load(url);
        request.placeholderId = R.drawable.promotion_placeholder;
        request.fit();
        request.errorId = R.drawable.promotion_placeholder;
        request.into(binding.imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like back; the item is still passed to super.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * No id check: any PromotionHolder delivered while registered updates the view, and a null
     * promotion is ignored.
     */
    public void onEventMainThread(PromotionHolder event) {
        Promotion promotion = event.promotion;

        if (promotion != null)
            binding.setViewModel(new PromotionItemViewModel(promotion));
    }

    @Override
    public void onStart() {
        super.onStart();
        HealthHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        HealthHelper.unregisterSubscriber(this);
    }
}
