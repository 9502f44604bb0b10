/*
 * Data-binding mapper whose layout table is empty. Both getDataBinder overloads only check that a
 * known layout's root view has a tag, then return null. getLayoutId returns 0, convertBrIdToString
 * returns null, and collectDependencies returns the base adapters mapper.
 */
package org.obnolor.androidtools;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds no entries, so get returns 0 for every layout id and the tag checks below never throw.
     */
    public static final SparseIntArray layoutIdToType = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutIdToType.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
    int layoutId) {
        // Guards the read of views[0]. A null or empty array returns null without any check.
        if (views != null && views.length != 0) {
            if (layoutIdToType.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
