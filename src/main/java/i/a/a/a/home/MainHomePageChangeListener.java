/*
 * Keeps the bottom navigation in step with the home ViewPager: selecting page 0 marks the list
 * item and page 1 marks the map item, while any other page leaves the selection as it was. It
 * mirrors MainHomeNavigationListener, and setting the selected item can call that listener, which
 * requests the page that is already shown.
 */
package i.a.a.a.home;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.main.MainHomeFragment;

public final class MainHomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainHomeFragment fragment;

    public MainHomePageChangeListener(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        BottomNavigationView bottomNavigationView;
        int itemId;
        if (position != 0) {
            if (position != 1) {
                // Pages past 1 return early without touching the bottom navigation.
                return;
            }
            bottomNavigationView = MainHomeFragment.getBinding(this.fragment).bottomNav;
            itemId = R.id.navigation_map;
        } else {
            bottomNavigationView = MainHomeFragment.getBinding(this.fragment).bottomNav;
            itemId = R.id.navigation_list;
        }
        bottomNavigationView.setSelectedItemId(itemId);
    }
}
