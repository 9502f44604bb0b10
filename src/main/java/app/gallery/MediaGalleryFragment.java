/*
 * Builds a full-screen pager of media pages from a list of MediaItem values passed in the fragment
 * arguments. onCreateView binds the app bar, tabs, toolbar and pager by id, then reads the list
 * and the start position. It also sets the status bar to black, unlocks orientation and turns the
 * toolbar into an up button. It then fills a PageAdapter with one MediaImageFragment per item,
 * attaches it to the pager, and shows tabs only when there are enough items. newInstance builds
 * the matching argument bundle.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.ecalman.R;

import app.gallery.databinding.FragmentMediaGalleryImageBinding;
import app.gallery.model.MediaItem;
import app.pager.PageAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/** Fragment that displays all the media gallery, using a [PageAdapter]. */
public final class MediaGalleryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the fragment manager attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_media_gallery_image, container, false);
        int id;

        // Each missing view records its id and breaks to the throw after this block. A complete
        // lookup returns from inside the block.
        lookup:
        {
            AppBarLayout appbarLayout = (AppBarLayout) v.findViewById(R.id.appbar_layout);
            if (appbarLayout == null) {
                id = R.id.appbar_layout;
                break lookup;
            } else {
                TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tab_layout);
                if (tabLayout == null) {
                    id = R.id.tab_layout;
                    break lookup;
                }
                Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
                if (toolbar == null) {
                    id = R.id.toolbar;
                    break lookup;
                }
                ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewPager);
                if (viewPager != null) {
                    // The layout root must be a RelativeLayout for this cast to succeed.
                    final FragmentMediaGalleryImageBinding newBinding = new FragmentMediaGalleryImageBinding((RelativeLayout) v, appbarLayout, tabLayout, toolbar, viewPager);
                    Intrinsics.checkNotNullExpressionValue(newBinding, "FragmentMediaGalleryImag\u2026flater, container, false)");
                    binding = newBinding;
                } else {
                    id = R.id.viewPager;
                    break lookup;
                }
                // Without a context, the argument reading, toolbar setup and pager setup are all
                // skipped, and only the bound root view is returned.
                if (this.getContext() != null) {
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        // Each key is read only if present. When a key is absent, parameters and
                        // position keep whatever values they already had.
                        if (arguments.containsKey("MediaParameters")) {
                            parameters = arguments.getParcelableArrayList("MediaParameters");
                        }
                        if (arguments.containsKey("MediaPosition")) {
                            // When no position is given, position stays null and the pager is left
                            // on its default first page.
                            position = Integer.valueOf(arguments.getInt("MediaPosition"));
                        }
                    }
                    final Activity activity = this.getActivity();
                    if (activity != null) {
                        final Window window = activity.getWindow();
                        Context context;
                        if (window != null) {
                            // The status bar is set on the host window, so the black colour stays
                            // after this fragment's view is gone.
                            int color = android.R.color.black;
                            context = this.requireContext();
                            window.setStatusBarColor(ContextCompat.getColor(context, color));
                        }
                    }

                    // Need to allow every orientation in this activity
                    Activity requiredActivity = this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
                    // Applies to the host activity as a whole, not just to this fragment's view.
                    requiredActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // The host must be an AppCompatActivity, or the cast throws
                    // ClassCastException. A null host reaches the NullPointerException in the else
                    // branch.
                    AppCompatActivity appCompatActivity = (AppCompatActivity) this.getActivity();
                    if (appCompatActivity != null) {
                        appCompatActivity.setSupportActionBar(binding.toolbar);
                        final AppCompatActivity act = appCompatActivity;
                        act.setTitle("");
                        // setSupportActionBar above makes the toolbar the action bar, so the title
                        // and up settings apply to it.
                        act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        ActionBar actionBar = act.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setHomeAsUpIndicator(R.drawable.back_btn);
                        }

                        // The up arrow finishes the whole activity rather than popping back within
                        // it.
                        binding.toolbar.setNavigationOnClickListener(new FinishOnClickListener(act));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    PageAdapter currentAdapter = null;
                    if (parameters != null) {
                        // The adapter is built only once per fragment instance. When the view is
                        // recreated, the existing adapter and its pages are reattached as they
                        // are, so changed arguments add no pages.
                        if (adapter == null) {
                            adapter = new PageAdapter(getChildFragmentManager());
                            // Adds one page per item in list order. For example, three items give
                            // pages 0, 1 and 2, each a new MediaImageFragment.
                            for (MediaItem parameter : parameters) {
                                currentAdapter = adapter;

                                if (currentAdapter != null) {
                                    // Add the media parameter to the fragment arguments
                                    Bundle fragmentArguments = new Bundle();
                                    // This key must match the one MediaImageFragment reads in its
                                    // onCreateView.
                                    fragmentArguments.putParcelable("MediaParameter", parameter);

                                    // Add the media fragment to the adapter
                                    Fragment fragment = new MediaImageFragment();
                                    fragment.setArguments(fragmentArguments);
                                    if (fragment.getArguments() == null) {
                                        fragment.setArguments(new Bundle());
                                    }

                                    PageAdapter pageAdapter = currentAdapter;
                                    // Titles are empty strings, so the tabs created from them
                                    // carry no label text.
                                    pageAdapter.pages.add(new PageAdapter.PageEntry("", fragment));
                                } else {
                                    break ;
                                }
                            }
                        }

                        ViewPager pager = binding.viewPager;
                        Intrinsics.checkNotNullExpressionValue(pager, "binding.viewPager");
                        // The adapter is attached before setCurrentItem and setupWithViewPager, so
                        // both of those see the full page count.
                        pager.setAdapter(adapter);

                        if (position != null) {
                            ViewPager currentPager = binding.viewPager;
                            Intrinsics.checkNotNullExpressionValue(currentPager, "binding.viewPager");
                            // ViewPager clamps an out-of-range index to the nearest page instead
                            // of throwing.
                            currentPager.setCurrentItem(position.intValue());
                        }
                        // Creates one tab per page, taking each label from getPageTitle.
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                        // With the threshold at 2, a single item hides the tab strip and two or
                        // more show it. An empty list also hides it.
                        if (parameters.size() < OPTIMAL_NUM_TO_SHOW_TABS) {
                            TabLayout tabs = binding.tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabs, "binding.tabLayout");
                            tabs.setVisibility(View.GONE);
                        } else {
                            TabLayout tabs = binding.tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabs, "binding.tabLayout");
                            tabs.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Returns the root of the binding created above, whether or not the context branch
                // ran.
                FragmentMediaGalleryImageBinding binding = this.binding;
                if (binding != null) {
                    return binding.root;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only by a break out of the lookup block; the message names the first view id
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // Binding, parameters and adapter are all kept after the view is destroyed, which is what
        // lets a recreated view reuse the same adapter.
        super.onDestroyView();
    }

    /**
     * Returns only the argument bundle, not a fragment; the caller applies it with setArguments.
     * Its keys match the ones read in onCreateView.
     */
    public static Bundle newInstance(ArrayList<MediaItem> mediaList, int position) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("MediaParameters", mediaList);
        arguments.putInt("MediaPosition", position);
        return arguments;
    }

    /**
     * Replaced on every onCreateView; holds the views bound in the most recent call.
     */
    public FragmentMediaGalleryImageBinding binding;
    /**
     * Smallest item count at which the tab strip is shown.
     */
    private static final int OPTIMAL_NUM_TO_SHOW_TABS = 2;
    /**
     * Null until the arguments supply a "MediaParameters" list. While it is null, no adapter,
     * pages or tabs are set up.
     */
    public List<MediaItem> parameters;
    /**
     * Index of the page to show first; null unless the arguments provide one.
     */
    public Integer position;
    /**
     * Created on the first view that has items, then kept across view recreations.
     */
    public PageAdapter adapter;
}
