package app.ui.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import l.m.b.q_2;
import l.m.b.y;

import q.p.c.i_2;

public final class TabsAdapter extends y {

    /**
     * Tab order is insertion order; getItem and getPageTitle index this list directly and throw
     * when the position is out of range.
     */
    public ArrayList<TabEntry> tabs = new ArrayList<>();

    public final class TabEntry {
        public String title;
        public Fragment fragment;

        public TabEntry(String title, Fragment fragment) {
            i_2.e(fragment, "fragment");
            this.title = title;
            this.fragment = fragment;
        }
    }

    public int getCount() {
        return this.tabs.size();
    }

    public TabsAdapter(q_2 fragmentManager) {
        super(fragmentManager, 1);
        i_2.c(fragmentManager);
    }

    public Fragment getItem(int position) {
        return this.tabs.get(position).fragment;
    }

    public final void addFragment(String title, Fragment fragment) {
        i_2.e(fragment, "fragment");
        // Ensures an arguments bundle exists so callers can fill it later; a bundle that is
        // already set is kept.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        this.tabs.add(new TabEntry(title, fragment));
    }

    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).title;
    }
}
