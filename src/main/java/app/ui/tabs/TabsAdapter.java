/*
 * Pager adapter backed by a list of title and fragment pairs, where a tab's page position is its
 * index in the list.
 */
package app.ui.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TabsAdapter extends FragmentPagerAdapter {

    public ArrayList<TabEntry> tabs = new ArrayList<>();

    public final class TabEntry {
        public String title;
        public Fragment fragment;

        public TabEntry(String title, Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.title = title;
            this.fragment = fragment;
        }
    }

    public int getCount() {
        return this.tabs.size();
    }

    public TabsAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the page on screen is resumed; the others are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNull(fragmentManager);
    }

    public Fragment getItem(int position) {
        return this.tabs.get(position).fragment;
    }

    public final void addFragment(String title, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // After this, getArguments() on any tab fragment returns a bundle, never null.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        // The adapter is not notified here, so tabs added after it is attached to a pager need the
        // caller to call notifyDataSetChanged.
        this.tabs.add(new TabEntry(title, fragment));
    }

    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).title;
    }
}
