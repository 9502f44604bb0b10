/*
 * Builds the home pager with a list page and a map page, and links it to the bottom navigation in
 * both directions through two listener objects that hold this fragment. When it is the navigation
 * destination on a one-pane screen, it also installs its toolbar as the action bar and ties it to
 * the host's NavController with an up fallback. The binding field is private, and other classes
 * read it through getBinding.
 */
package org.obnolor.ecalman.feature.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.common.ui.BindingHost;
import app.databinding.AbstractMainBinding;
import app.home.list.HomeListFragment;
import app.map.marker.MapFragment;
import app.pager.PageAdapter;
import i.a.a.a.home.MainHomeNavigateUpListener;
import i.a.a.a.home.MainHomeNavigationListener;
import i.a.a.a.home.MainHomePageChangeListener;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.activity.MainMasterDetailActivity;
import org.obnolor.ecalman.feature.home.ui.NavigateUpCallback;

/**
 * The quizzes, as a list (page 0) and on a map (page 1), with a bottom navigation kept in step
 * with the pager. It is a destination of the navigation graph and, in two-pane mode, the master
 * pane outside the navigation host.
 */
public final class MainHomeFragment extends Fragment implements BindingHost {
    private AbstractMainBinding binding;

    /**
     * Returns null until onCreateView has run.
     */
    public static AbstractMainBinding getBinding(MainHomeFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false);
        // The child fragment manager makes the pages belong to this fragment, so they are
        // destroyed along with it.
        PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager());
        // The order of these adds sets the page indexes.
        pageAdapter.pages.add(new PageAdapter.PageEntry(getString(R.string.list), new HomeListFragment()));
        pageAdapter.pages.add(new PageAdapter.PageEntry(getString(R.string.map), new MapFragment()));
        binding.viewPager.setAdapter(pageAdapter);
        binding.bottomNav.setOnNavigationItemSelectedListener(new MainHomeNavigationListener(this));
        binding.viewPager.addOnPageChangeListener(new MainHomePageChangeListener(this));

        // As a destination, the toolbar is the action bar; the master pane leaves it to the detail
        // pane. The controller is the navigation host's, as this fragment may stand outside it.
        MainMasterDetailActivity hostActivity = getActivity() instanceof MainMasterDetailActivity
                ? (MainMasterDetailActivity) getActivity() : null;
        // binding.mainAppBar can be null, so a layout without an app bar skips the whole setup.
        if (hostActivity != null && !hostActivity.isTwoPane && binding.mainAppBar != null) {
            NavController navController = Navigation.findNavController(hostActivity, R.id.nav_fragment);
            hostActivity.setSupportActionBar(binding.mainAppBar.toolbar);
            // The empty title keeps the activity label off the toolbar, and
            // setupActionBarWithNavController then sets the title from each destination's label.
            hostActivity.setTitle("");
            // Building from the graph makes only its start destination top-level, so the up arrow
            // shows on every other destination. When NavController cannot go up, the fallback
            // listener is asked instead.
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                    .setFallbackOnNavigateUpListener(new MainHomeNavigateUpListener(new NavigateUpCallback(navController)))
                    .build();
            NavigationUI.setupActionBarWithNavController(hostActivity, navController, appBarConfiguration);
            if (hostActivity.getSupportActionBar() != null) {
                hostActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_header);
            }
        }
        return binding.getRoot();
    }
}
