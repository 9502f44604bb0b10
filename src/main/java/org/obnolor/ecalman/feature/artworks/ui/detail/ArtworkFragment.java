/*
 * Builds the artwork detail screen. onCreateView inflates the layout, gets the view model through
 * the injected factory, gives it the artwork id from the navigation arguments, and sets up a
 * horizontal artist list whose taps navigate to that artist. It then observes the artwork data for
 * the life of the view. When the host is MainMasterDetailActivity, it makes the layout's toolbar
 * the action bar and links it to the NavController, with the graph's innermost start destination
 * as the sole top-level destination and a navigate-up fallback. onPause stores the coordinator's
 * scroll offset for the next view, and viewModelFactory must be set before onCreateView.
 */
package org.obnolor.ecalman.feature.artworks.ui.detail;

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
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.BindingHost;
import app.databinding.AlbumDetailBinding;
import app.artwork.ui.ArtistAdapter;
import app.artwork.ui.ArtworkDetailObserver;
import app.artwork.ui.ArtworkDetailViewModel;
import app.artwork.ui.ArtworkFragmentArgs;
import app.artwork.ui.ArtworkToArtistAction;
import app.artwork.ui.ArtworkNavigateUpListener;
import app.ui.SpacingItemDecoration;
import app.utils.AppUtils;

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

public final class ArtworkFragment extends Fragment implements BindingHost {

    /**
     * Built lazily from resources on first getValue, then shared by every artist list this
     * fragment inflates.
     */
    public final Lazy gridItemDecoration;

    /**
     * Maps view ids to looked-up views for findCachedViewById; it is created on first lookup and
     * cleared in onDestroyView so a destroyed hierarchy's views are not handed out.
     */
    public HashMap viewCache;

    /**
     * Replaced on every onCreateView and read by onPause for the scroll offset.
     */
    public AlbumDetailBinding binding;
    
    /**
     * The navigation arguments, read from the fragment's arguments on the first getValue.
     */
    public final NavArgsLazy navArgs;
    
    /**
     * Assigned from outside; if still null when onCreateView has a context, it throws
     * UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    
    public ArtworkDetailViewModel viewModel;
    
    /**
     * Replaced on each onCreateView together with the list it feeds.
     */
    public ArtistAdapter adapter;
    
    /**
     * Replaced on each onCreateView; a layout manager cannot be shared by two RecyclerViews, so
     * each new list needs its own.
     */
    public LinearLayoutManager layoutManager;
    
    /**
     * Null until the first onPause, in which case no offset is restored; otherwise it holds the
     * last recorded coordinator offset.
     */
    public Integer savedScrollY;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment manager, which adds the returned root
        // itself.
        AlbumDetailBinding localBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_artwork, container, false);
        Intrinsics.checkNotNullExpressionValue(localBinding, "FragmentArtworkBinding.i\u2026flater, container, false)");
        this.binding = localBinding;
        // Without a context, the bare root is returned with no view model, list, observer or
        // toolbar, but binding is already stored for onPause.
        if (getContext() != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Same lookup as ViewModelProvider(this, factory).get(ArtworkDetailViewModel.class)
            ViewModelStore viewModelStore = getViewModelStore();
            // getCanonicalName is null for local and anonymous classes, which have no stable name
            // for the store key.
            String canonicalName = ArtworkDetailViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<ArtworkDetailViewModel> viewModelClass = ArtworkDetailViewModel.class;
            // Because the key depends only on the class, the factory runs once and later
            // onCreateView calls on this fragment get the stored view model back.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, viewModelClass);
            Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
            this.viewModel = (ArtworkDetailViewModel) storedViewModel;
            ArtworkDetailViewModel localViewModel = viewModel;

            // The first getValue parses the arguments; a bundle with artworkId 7 sets the view
            // model's id to 7 through its delegated property before the data is observed.
            int artworkId = ((ArtworkFragmentArgs) this.navArgs.getValue()).artworkId;
            localViewModel.idDelegate.setValue(localViewModel, ArtworkDetailViewModel.propertyReferences[0], artworkId);

            // When an artist is tapped, its id goes into an ArtworkToArtistAction sent through the
            // NavController found from this fragment. Selecting artist 42 navigates with an action
            // carrying 42, passing null for the two remaining arguments.
            this.adapter = new ArtistAdapter(new ArtistAdapter.ArtistSelectionListener() {
                @Override
                public void onArtistSelected(long artistId) {
                    AppUtils.navigate(NavHostFragment.findNavController(ArtworkFragment.this), new ArtworkToArtistAction(
                            artistId),
                            null, null);
                }
            });

            // A horizontal list, not reversed.
            this.layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

            // The decoration object comes from the lazy field and is the same across view
            // recreations, but each inflated list is new, so it receives the decoration once.
            localBinding.artistList.addItemDecoration((RecyclerView.ItemDecoration) this.gridItemDecoration.getValue());

            // Without a layout manager, a RecyclerView lays out no items.
            localBinding.artistList.setLayoutManager(this.layoutManager);

            RecyclerView artistList = localBinding.artistList;
            Intrinsics.checkNotNullExpressionValue(artistList, "artistList");
            // Connects the selection-listening adapter to this view's list.
            artistList.setAdapter(this.adapter);

            // Bound to the view lifecycle owner, so the observer is removed when this view is
            // destroyed and a recreated view does not collect a second one.
            ArtworkDetailObserver observer = new ArtworkDetailObserver(this, localBinding);
            ((LiveData) localViewModel.artworkLiveData.getValue()).observe(getViewLifecycleOwner(), observer);

            this.setHasOptionsMenu(true);

            FragmentActivity activity = this.getActivity();
            // Any other host gives null, which skips the controller lookup, toolbar, navigation
            // wiring and up icon below.
            AppCompatActivity mainMasterDetailActivity = (MainMasterDetailActivity) (activity instanceof MainMasterDetailActivity ? activity : null);

            // Held in a mutable reference so ArtworkNavigateUpCallback reads the same controller
            // later, when up navigation falls back to it.
            Ref.ObjectRef navControllerRef = new Ref.ObjectRef();
            navControllerRef.element = mainMasterDetailActivity != null ? Navigation.findNavController(mainMasterDetailActivity, R.id.nav_fragment) : null;
            // Must run before setupActionBarWithNavController and getSupportActionBar below, which
            // both work on the support action bar.
            if (mainMasterDetailActivity != null)
                mainMasterDetailActivity.setSupportActionBar(localBinding.toolbar);

            // Restores the offset saved in the last onPause: 180 pixels scrolled before leaving
            // puts the new coordinator at 180 rather than 0.
            if (this.savedScrollY != null) {
                ViewGroup coordinator = localBinding.coordinator;
                Intrinsics.checkNotNullExpressionValue(coordinator, "binding.coordinator");
                Integer scrollY = this.savedScrollY;
                Intrinsics.checkNotNull(scrollY);
                coordinator.setScrollY(scrollY.intValue());
            }

            NavController currentNavController = (NavController) navControllerRef.element;
            NavDestination destination;
            AppBarConfiguration appBarConfiguration;
            // With no controller or graph, the configuration stays null and the action bar is not
            // linked to navigation.
            if (currentNavController != null && (destination = currentNavController.getGraph()) != null) {
                Intrinsics.checkNotNullExpressionValue(destination, "it");
                ArtworkNavigateUpCallback navigateUpCallback = new ArtworkNavigateUpCallback(navControllerRef);
                Set<Integer> topLevelDestinationIds = new HashSet<>();
                NavGraph navGraph;
                // Nested graphs are walked down to their innermost start destination
                for (; destination instanceof NavGraph; destination = navGraph.findNode(navGraph.getStartDestination())) {
                    navGraph = (NavGraph) destination;
                }
                // This is the sole top-level id. If the root graph starts at a nested graph whose
                // start is destination X, the set is {X}, so this screen and every other one
                // except X get an up button.
                topLevelDestinationIds.add(destination.getId());
                ArtworkNavigateUpListener onNavigateUpListener = new ArtworkNavigateUpListener(navigateUpCallback);
                // The listener wrapping the callback is the fallback the navigation UI calls when
                // its own up navigation does not handle the event.
                appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinationIds).setFallbackOnNavigateUpListener(onNavigateUpListener).build();
                Intrinsics.checkNotNullExpressionValue(appBarConfiguration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
            } else {
                appBarConfiguration = null;
            }

            NavController navControllerValue = (NavController) navControllerRef.element;
            if (navControllerValue != null && appBarConfiguration != null && mainMasterDetailActivity != null)
                NavigationUI.setupActionBarWithNavController(mainMasterDetailActivity, navControllerValue, appBarConfiguration);

            // Placed after the navigation wiring so back_btn replaces the up indicator that setup
            // installs.
            if (mainMasterDetailActivity != null) {
                ActionBar supportActionBar = mainMasterDetailActivity.getSupportActionBar();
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
        // Only the entries are removed, because they reference views of the hierarchy being
        // destroyed; the map is reused afterwards.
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

        // A miss and a stored null look the same, so an id missing from the hierarchy is searched
        // again on every call.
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
        AlbumDetailBinding currentBinding = this.binding;
        // binding is assigned in onCreateView, so this throws UninitializedPropertyAccessException
        // if that never ran.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        } else {
            ViewGroup scrollView = currentBinding.coordinator;
            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.coordinator");
            // Kept so the next onCreateView, whose fresh coordinator starts at offset 0, can
            // return to this position.
            this.savedScrollY = scrollView.getScrollY();
        }
    }

    /**
     * Only defers work: both lazy fields wait for first use, so resources and arguments are not
     * read before the fragment is attached.
     */
    public ArtworkFragment() {
        final class DecorationProvider extends Lambda<SpacingItemDecoration> implements Function0<SpacingItemDecoration> {
            @Override
            public SpacingItemDecoration invoke() {
                // getDimension returns pixels as a float and the cast truncates them, so 8.5
                // becomes 8.
                return new SpacingItemDecoration(1, (int) ((ArtworkFragment.this).getResources().getDimension(R.dimen.margin_small)), true);
            }

            DecorationProvider() {
                super(0);
            }
        }
        this.gridItemDecoration = LazyKt.lazy(new DecorationProvider());
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ArtworkFragmentArgs.class), new ArtworkArgumentsProvider(this));
    }

}
