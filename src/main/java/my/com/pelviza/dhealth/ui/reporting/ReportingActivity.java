/*
 * Lists reports inside a drawer layout. onCreate sets up the toolbar and places a
 * NavigationDrawerFragment in the drawer frame. It then shows the progress bar, attaches an
 * initially empty ReportAdapter to the list and calls loadReportList, which sends a GET for the
 * report list and routes the response to a ReportCallback. Swipe-to-refresh empties the adapter
 * and reloads, while back and closeDrawer close the drawer when it is open.
 */
package my.com.pelviza.dhealth.ui.reporting;

import app.http.HttpClient;
import app.http.HttpRequest;

import app.callbacks.ResponseHandler;

import app.report.ReportAdapter;
import app.report.ReportCallback;

import drawer.DrawerOpener;

import app.base.BaseActivity;

import app.databinding.DrawerLayoutBaseBinding;

import app.health.util.CommonUtils;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

public class ReportingActivity extends BaseActivity implements DrawerOpener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_CODE = 0;
    public NavigationDrawerFragment navigationFragment;
    public DrawerLayoutBaseBinding binding;
    public ReportAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reporting);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        BaseActivity.applyWindowInsets(binding.linearLayout);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        navigationFragment = new NavigationDrawerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the frame before adding this one.
        fragmentTransaction.replace(R.id.frameLayout, navigationFragment);
        fragmentTransaction.commit();

        // The progress bar is shown and swipe-to-refresh is disabled before the first request is
        // sent.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnabled(false);

        RecyclerView recyclerView = findViewById(R.id.rvReport);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty, and its ReportCallback is a separate instance from the one
        // each load creates.
        adapter = new ReportAdapter(new ArrayList<>(), new ReportCallback(this));
        recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this);
        loadReportList();
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if (binding.drawer.isDrawerOpen(binding.container)) {
            binding.drawer.closeDrawer(binding.container);
        } else {
            super.onBackPressed();
        }
    }

    public final void loadReportList() {
        ReportCallback callback = new ReportCallback(this);
        // Each call builds a new request and callback, and the response is passed to a
        // ResponseHandler wrapping this call's ReportCallback.
        HttpRequest client = HttpClient.create(MyApplication.instance.getApplicationContext());
        // appendPath adds a separator, so the base URL followed by "Api/Report" becomes
        // <base>Api/Report/GetList.
        client.open("GET", Uri.parse(CommonUtils.getBaseUrl() + "Api/Report").buildUpon().appendPath("GetList").toString());
        client.send().body().enqueue(new ResponseHandler(callback));
    }

    @Override
    public final void closeDrawer() {
        // Does nothing when the drawer is already closed.
        if (binding.drawer.isDrawerOpen(binding.container)) {
            binding.drawer.closeDrawer(binding.container);
        }
    }

    @Override
    public final void onRefresh() {
        if (adapter != null) {
            // Items are cleared before reloading so old rows disappear until new data arrives. A
            // null list is skipped, but the adapter is still notified.
            if (adapter.items != null) {
                adapter.items.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
        }
        loadReportList();
    }
}
