/*
 * Holds the views of the media gallery screen: an app bar with a toolbar and tabs over a
 * ViewPager, all inside a RelativeLayout. The constructor only stores the references it is given
 * and finds no view itself, so callers must pass views from the same inflated layout. getRoot
 * returns the stored RelativeLayout.
 */
package app.gallery.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_media_gallery_image. */
public final class FragmentMediaGalleryImageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppBarLayout appbarLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public FragmentMediaGalleryImageBinding(RelativeLayout root, AppBarLayout appbarLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
