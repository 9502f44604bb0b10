/*
 * Maps bottom-navigation taps to pages of the home fragment's ViewPager: the list item selects
 * page 0 and the map item selects page 1. It always returns true, so the tapped item is marked
 * selected even when its id matches neither branch.
 */
package i.a.a.a.home;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.main.MainHomeFragment;

public final class MainHomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainHomeFragment fragment;

    public MainHomeNavigationListener(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.navigation_list) {
            if (itemId == R.id.navigation_map) {
                // Page indexes must match MainHomePageChangeListener, which maps pages 0 and 1
                // back to these item ids.
                MainHomeFragment.getBinding(this.fragment).viewPager.setCurrentItem(1);
            }
        } else {
            MainHomeFragment.getBinding(this.fragment).viewPager.setCurrentItem(0);
        }
        return true;
    }
}
