/*
 * Builds the home screen: it inflates the binding, obtains two view models from the injected
 * factory, wires the retry, menu and reset buttons, and sets up the host activity's toolbar and up
 * arrow. The menu button reads an auth-ignored flag from shared preferences and chooses between a
 * Bluetooth setup destination and the main home destination. The reset dialog launches a reset
 * coroutine and sets that flag back to false. An UpArrowListener is added to the host's nav
 * controller in onCreateView and removed in onDestroyView, so those two steps must stay paired.
 */
package org.obnolor.ecalman.feature.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.livedata.ReloadableLiveData;
import app.common.ui.BindingHost;
import app.databinding.AbstractHomeBinding;
import app.home.ui.HomeNavigateUpListener;
import app.home.ui.HomeRepositoryViewModel;
import app.home.ui.HomeResetBlock;
import app.home.ui.HomeStateObserver;
import app.home.ui.HomeViewModel;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.activity.MainMasterDetailActivity;

import app.utils.AppUtils;

public final class HomeFragment extends Fragment implements BindingHost {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both view models are obtained from this factory in onCreateView, so it has to be injected
     * before the view is created.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public HomeViewModel viewModel;
    public HomeRepositoryViewModel homeViewModel;
    public String label;
    public AbstractHomeBinding binding;
    /** Added with each view and removed with it, so the controller holds one at a time. */
    private NavController upArrowController;
    /**
     * Null whenever no listener is registered; onDestroyView checks it to decide whether there is
     * anything to remove from upArrowController.
     */
    private UpArrowListener upArrowListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root view itself.
        binding = AbstractHomeBinding.inflate(inflater, container, false);

        // Without a context the bare view is returned, with no view models, observers or click
        // listeners attached.
        if (getContext() != null) {
            // Scoped to this fragment, so both view models live as long as the fragment and
            // outlast its views.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
            homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeRepositoryViewModel.class);
            ((ReloadableLiveData) viewModel.data.getValue()).observe(
                    getViewLifecycleOwner(),
                    new HomeStateObserver<>(
                            this,
                            binding
                    )
            );
            binding.lceeView.setOnRetryClickListener(() -> {
                ((ReloadableLiveData) viewModel.data.getValue()).switchSource();
                // Returning Unit satisfies the Kotlin function type that the retry listener
                // expects.
                return Unit.INSTANCE;
            });

            binding.goMenu.setOnClickListener(view -> {
                ActionOnlyNavDirections directions;
                Activity activity = getActivity();
                // Stays false when no value is stored, which leaves the Bluetooth route open.
                boolean authIgnored = false;
                if (activity != null) {
                    SharedPreferences preferences = activity.getSharedPreferences(getString(R.string.ecalman_preferences), Context.MODE_PRIVATE);
                    if (preferences != null) {
                        authIgnored = preferences.getBoolean(getString(R.string.auth_ignored), false);
                    }
                }
                // The Bluetooth setup is only shown when auth was not ignored and Bluetooth is not ready yet
                if (activity != null && !authIgnored
                        && !(AppUtils.isBluetoothAvailable(requireContext()) && AppUtils.isBluetoothEnabled()
                        && AppUtils.hasBluetoothPermissions(requireContext()))) {
                    // For example, if auth was not ignored and Bluetooth is available and enabled
                    // but permissions are missing, the negated check is true and this route is
                    // taken.
                    directions = new ActionOnlyNavDirections(R.id.action_homeFragment_to_bluetoothFragment);
                } else {
                    // Reached when there is no activity, when auth was ignored, or when Bluetooth
                    // is available, enabled and permitted.
                    directions = new ActionOnlyNavDirections(R.id.action_homeFragment_to_mainHomeFragment);
                }
                NavController controller = Navigation.findNavController(view);
                AppUtils.navigate(controller, directions);
            });

            binding.btnReset.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setMessage(R.string.reset_confirm);
                builder.setPositiveButton(R.string.reset, (dialog, which) -> {
                    // Runs in GlobalScope, so it is not cancelled with this fragment, and the
                    // preference write below does not wait for it to finish.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new HomeResetBlock(homeViewModel, null));
                    SharedPreferences preferences = null;
                    Activity activity = getActivity();
                    if (activity != null) {
                        preferences = activity.getSharedPreferences(getString(R.string.ecalman_preferences), Context.MODE_PRIVATE);
                    }
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        // Clearing the flag makes the next menu click check Bluetooth readiness
                        // again.
                        editor.putBoolean(getString(R.string.auth_ignored), false);
                        // commit writes synchronously on the current thread, unlike apply.
                        editor.commit();
                    }
                });
                // Cancel only dismisses the dialog.
                builder.setNegativeButton(R.string.cancel, NoOpClickListener.INSTANCE);
                builder.create().show();
            });

            FragmentActivity activity = getActivity();
            // With any other host, hostActivity is null: every toolbar step is skipped and the
            // visibility block falls to its else branch.
            MainMasterDetailActivity hostActivity = activity instanceof MainMasterDetailActivity
                    ? (MainMasterDetailActivity) activity : null;
            // The controller comes from the activity's nav_fragment container, not from this
            // fragment's own view.
            NavController navController = hostActivity != null
                    ? Navigation.findNavController(hostActivity, R.id.nav_fragment) : null;
            if (hostActivity != null) {
                // Done first because the NavigationUI setup and the ActionBar calls below act on
                // the activity's current support action bar.
                hostActivity.setSupportActionBar(binding.navBar.toolbar);
            }

            NavGraph graph;
            AppBarConfiguration appBarConfiguration;
            if (navController != null && (graph = navController.getGraph()) != null) {
                // The fallback handles up navigation that NavigationUI does not resolve itself,
                // routing it to navigateUp on the same controller.
                appBarConfiguration = new AppBarConfiguration.Builder(graph)
                        .setFallbackOnNavigateUpListener(new HomeNavigateUpListener(new NavigateUpCallback(navController)))
                        .build();
            } else {
                appBarConfiguration = null;
            }
            if (hostActivity != null) {
                hostActivity.setTitle("");
            }

            if (hostActivity != null && hostActivity.authRequired) {
                binding.authView.setVisibility(View.VISIBLE);
                binding.navBar.logoView.setVisibility(View.GONE);
                // INVISIBLE keeps the button's layout space, while the views set to GONE give up
                // theirs.
                binding.goMenu.setVisibility(View.INVISIBLE);
            } else {
                binding.authView.setVisibility(View.GONE);
                binding.navBar.logoView.setVisibility(View.VISIBLE);
                binding.goMenu.setVisibility(View.VISIBLE);
            }
            if (navController != null && appBarConfiguration != null) {
                if (hostActivity != null) {
                    NavigationUI.setupActionBarWithNavController(hostActivity, navController, appBarConfiguration);
                }
                // Kept so that onDestroyView removes the listener from the same controller it was
                // added to.
                upArrowController = navController;
                // hostActivity is non-null here, because navController is only found when a host
                // exists.
                upArrowListener = new UpArrowListener(hostActivity);
                navController.addOnDestinationChangedListener(upArrowListener);
            }
            if (hostActivity != null) {
                ActionBar supportActionBar = hostActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    // Overrides the up-button state that the NavigationUI setup applied for the
                    // current destination.
                    supportActionBar.setDisplayHomeAsUpEnabled(false);
                }
            }
            if (hostActivity != null) {
                ActionBar supportActionBar = hostActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    // UpArrowListener applies this same drawable again after each destination
                    // change.
                    supportActionBar.setHomeAsUpIndicator(R.drawable.arrow_back_header);
                }
            }
            return binding.getRoot();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips removal when setup never registered a listener, and clearing the field below makes
        // a repeated call harmless.
        if (upArrowListener != null) {
            upArrowController.removeOnDestinationChangedListener(upArrowListener);
            upArrowListener = null;
        }
    }
}
