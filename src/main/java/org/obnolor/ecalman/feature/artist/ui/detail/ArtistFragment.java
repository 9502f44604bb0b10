/*
 * Builds the artist detail screen. onCreateView inflates the layout, gets the view model through
 * the injected factory, gives it the artist id from the navigation arguments and observes its
 * state for the life of the view. When the host is MainMasterDetailActivity, it also makes the
 * layout's toolbar the action bar and links it to the NavController, with the graph's innermost
 * start destination as the only top-level destination and a navigate-up fallback. onPause records
 * the coordinator's scroll offset so the next onCreateView can restore it, and viewModelFactory
 * must be assigned before onCreateView runs.
 */
package org.obnolor.ecalman.feature.artist.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.common.ui.BindingHost;
import app.databinding.CollapsingHeaderBinding;
import app.artist.ui.ArtistFragmentArgs;
import app.artist.ui.ArtistNavigateUpListener;
import app.artist.ui.ArtistStateObserver;
import app.artist.ui.ArtistViewModel;
import app.ui.SpacingItemDecoration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.activity.MainMasterDetailActivity;

/**
 * A fragment representing a single Artist detail screen.
 */
public final class ArtistFragment extends Fragment implements BindingHost {

    /**
     * Maps view ids to looked-up views for findCachedViewById; it is created on first lookup and
     * emptied in onDestroyView so views from a destroyed hierarchy are not returned.
     */
    public HashMap viewCache;

    /**
     * Parses ArtistFragmentArgs from the bundle supplied by ArtistArgumentsProvider on first
     * getValue; onCreateView reads it, so the fragment's arguments must be set by then.
     */
    public final NavArgsLazy navArgs;

    /**
     * Assigned from outside; onCreateView throws UninitializedPropertyAccessException if this is
     * still null while a context is present.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ArtistViewModel viewModel;

    /**
     * Replaced on every onCreateView and read by onPause to capture the scroll offset.
     */
    public CollapsingHeaderBinding binding;

    /**
     * Null until the first onPause, in which case nothing is restored; otherwise it holds the last
     * recorded coordinator offset.
     */
    public Integer savedScrollY;

    /**
     * Built lazily so resources are read only on first getValue, not in the constructor, where the
     * fragment has no context yet.
     */
    public final Lazy gridItemDecoration;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment manager, which adds the returned root
        // itself.
        CollapsingHeaderBinding localBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_artist, container, false);
        Intrinsics.checkNotNullExpressionValue(localBinding, "FragmentArtistBinding.in\u2026flater, container, false)");
        this.binding = localBinding;
        // Without a context, the root is returned with no view model, observer or toolbar set up,
        // but binding is already stored so onPause still works.
        if (getContext() != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Same lookup as ViewModelProvider(this, factory).get(ArtistViewModel.class)
            ViewModelStore viewModelStore = getViewModelStore();
            // getCanonicalName is null for local and anonymous classes, which have no stable name
            // to build the store key from.
            String canonicalName = ArtistViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<ArtistViewModel> viewModelClass = ArtistViewModel.class;
            // Because the key depends only on the class, the factory creates the view model once
            // and later onCreateView calls on this fragment get the stored instance back.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, viewModelClass);
            Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
            this.viewModel = (ArtistViewModel) storedViewModel;

            ArtistViewModel localViewModel = viewModel;
            // The first getValue triggers the argument parse; arguments with artistId 42 set the
            // view model's id to 42 through its delegated property before any state is observed.
            long artistId = ((ArtistFragmentArgs) this.navArgs.getValue()).artistId;
            localViewModel.artistId.setValue(localViewModel, ArtistViewModel.delegatedProperties[0], artistId);

            // Bound to the view lifecycle owner, so the observer is removed when this view is
            // destroyed and a recreated view does not end up with two observers.
            ArtistStateObserver observer = new ArtistStateObserver(this, localBinding);
            ((LiveData) localViewModel.liveData.getValue()).observe(this.getViewLifecycleOwner(), observer);

            this.setHasOptionsMenu(true);

            FragmentActivity activity = this.getActivity();
            // Any other host gives null, which skips the controller lookup, toolbar, navigation
            // wiring and up icon below.
            AppCompatActivity appCompatActivity = (MainMasterDetailActivity) (activity instanceof MainMasterDetailActivity ? activity : null);
            // Held in a mutable reference so ArtistNavigateUpCallback reads the same controller
            // later, when up navigation falls back to it.
            Ref.ObjectRef navControllerRef = new Ref.ObjectRef();
            navControllerRef.element = appCompatActivity != null ? Navigation.findNavController(appCompatActivity, R.id.nav_fragment) : null;
            // The toolbar has to be the support action bar before setupActionBarWithNavController
            // and getSupportActionBar below use it.
            if (appCompatActivity != null)
                appCompatActivity.setSupportActionBar(localBinding.toolbar);

            // Restores the offset from the last onPause: 240 pixels scrolled before leaving puts
            // the new coordinator at 240 instead of 0.
            if (savedScrollY != null) {
                ViewGroup coordinator = localBinding.coordinator;
                Intrinsics.checkNotNullExpressionValue(coordinator, "binding.coordinator");
                Integer scrollY = savedScrollY;
                Intrinsics.checkNotNull(scrollY);
                coordinator.setScrollY(scrollY.intValue());
            }

            NavController currentNavController = (NavController) navControllerRef.element;
            NavDestination destination;
            AppBarConfiguration appBarConfiguration;
            // Without a controller or graph, no configuration is built and the action bar stays
            // unlinked from navigation.
            if (currentNavController != null && (destination = currentNavController.getGraph()) != null) {
                Intrinsics.checkNotNullExpressionValue(destination, "it");
                ArtistNavigateUpCallback navigateUpCallback = new ArtistNavigateUpCallback(navControllerRef);
                Set<Integer> topLevelDestinationIds = new HashSet<>();
                NavGraph navGraph;
                // Nested graphs are walked down to their innermost start destination
                for (; destination instanceof NavGraph; destination = navGraph.findNode(navGraph.getStartDestination())) {
                    navGraph = (NavGraph) destination;
                }
                // This is the only top-level id. If the root graph starts at a nested graph whose
                // start is destination X, the set is {X}, so every other destination shows an up
                // button.
                topLevelDestinationIds.add(destination.getId());
                ArtistNavigateUpListener onNavigateUpListener = new ArtistNavigateUpListener(navigateUpCallback);
                // The listener wrapping the callback is the fallback that the navigation UI calls
                // when its own up navigation does not handle the event.
                appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinationIds).setFallbackOnNavigateUpListener(onNavigateUpListener).build();
                Intrinsics.checkNotNullExpressionValue(appBarConfiguration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
            } else {
                appBarConfiguration = null;
            }

            NavController navControllerValue = (NavController) navControllerRef.element;
            if (navControllerValue != null && appBarConfiguration != null && appCompatActivity != null)
                NavigationUI.setupActionBarWithNavController(appCompatActivity, navControllerValue, appBarConfiguration);

            // Placed after the navigation wiring so back_btn replaces the up indicator that setup
            // installs.
            if (appCompatActivity != null) {
                ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
                if (supportActionBar != null)
                    supportActionBar.setHomeAsUpIndicator(R.drawable.back_btn);
            }

            return localBinding.container;
        } else {
            return localBinding.container;
        }
    }

    @Override
    public void onDestroyView() {
        // Only the entries are dropped, because they point into the hierarchy being destroyed; the
        // map is kept for reuse.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null)
            cache.clear();

    }

    /**
     * Looks the id up in the cache first, then in the current root view. It returns null without
     * caching when the fragment has no view.
     */
    public View findCachedViewById(final int viewId) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        // A cache miss and a stored null look the same, so an id absent from the hierarchy is
        // searched again on every call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null)
                return null;
            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        CollapsingHeaderBinding currentBinding = this.binding;
        // binding is assigned in onCreateView, so this throws UninitializedPropertyAccessException
        // if that never ran.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        } else {
            ViewGroup scrollView = currentBinding.coordinator;
            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.coordinator");
            // Kept so the next onCreateView, whose fresh coordinator starts at offset 0, can put
            // the user back at this position.
            this.savedScrollY = scrollView.getScrollY();
        }
    }

    /**
     * Only defers work: both lazy fields wait for first use, so neither resources nor arguments
     * are touched before the fragment is attached.
     */
    public ArtistFragment() {
        final class DecorationProvider extends Lambda<SpacingItemDecoration> implements Function0<SpacingItemDecoration> {
            @Override
            public SpacingItemDecoration invoke() {
                // getDimension returns pixels as a float and the cast truncates them, so 12.75
                // becomes 12.
                return new SpacingItemDecoration(1, (int) ((ArtistFragment.this).getResources().getDimension(R.dimen.margin_grid)), true);
            }

            DecorationProvider() {
                super(0);
            }
        }
        this.gridItemDecoration = LazyKt.lazy(new DecorationProvider());
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ArtistFragmentArgs.class), new ArtistArgumentsProvider(this));
    }

}
