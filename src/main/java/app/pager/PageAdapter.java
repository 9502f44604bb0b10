/*
 * Backs a FragmentPagerAdapter with a public, mutable list of entries, each pairing a title with a
 * fragment. getItem, getPageTitle and getCount all index into that list. Callers fill pages before
 * attaching the adapter to a pager.
 */
package app.pager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter that provides a list of titled fragment pages.
 */
public final class PageAdapter extends FragmentPagerAdapter {
    @Override
    public Fragment getItem(int position) {
        // An index outside pages throws IndexOutOfBoundsException from ArrayList.
        return pages.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    public PageAdapter(FragmentManager fragmentManager) {
        // With this behaviour, only the current page is moved to the resumed state; the other
        // loaded pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public final static class PageEntry {
        public String title;
        public Fragment fragment;

        public PageEntry(String title, Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.title = title;
            this.fragment = fragment;
        }
    }

    /**
     * Changing this list after the adapter is attached requires notifyDataSetChanged, or ViewPager
     * throws when it sees the count change.
     */
    public ArrayList<PageAdapter.PageEntry> pages = new ArrayList<>();
}
