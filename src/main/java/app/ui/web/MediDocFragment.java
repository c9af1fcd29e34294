/*
 * Shows a web page inside a screen that has its own navigation drawer. onCreateView inflates the
 * layout, and onViewCreated binds it, places a NavigationDrawerFragment in the frame, wires the
 * toolbar's navigation click and a DrawerToggle, and then, if arguments exist, loads the URL
 * passed under "MediDocActivity.URL" with JavaScript on and UrlHandlingWebViewClient intercepting
 * links.
 */
package app.ui.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.DrawerWebBinding;

import app.ui.ClickDispatcher;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

public class MediDocFragment extends Fragment {

    public DrawerWebBinding binding;
    /**
     * Created in onViewCreated; DrawerToggle kind 0 calls bindUserInfo on it when the drawer
     * closes.
     */
    public NavigationDrawerFragment drawerFragment;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_medidoc, container, false);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        binding = DataBindingUtil.bind(v);
        drawerFragment = new NavigationDrawerFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses the child fragment manager, so the drawer fragment lives and dies with this
        // fragment.
        transaction.replace(binding.frameLayout.getId(), drawerFragment);
        transaction.commit();

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(3, this));

        // Kind 0 makes DrawerToggle cast its owner back to MediDocFragment.
        binding.drawerLayout.addDrawerListener(new DrawerToggle(this, getActivity(), binding.drawerLayout, binding.toolbar, 0) );

        // Without arguments no URL is loaded and the WebView stays empty.
        if (getArguments() != null) {
            String url = getArguments().getString("MediDocActivity.URL");

            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setWebViewClient(new UrlHandlingWebViewClient(0, this));
            binding.webView.loadUrl(url);
        }
    }
}
