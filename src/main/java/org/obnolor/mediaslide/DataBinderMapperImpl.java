/*
 * Answers every lookup of the data binding library with nothing: no binding for any layout id, no
 * layout id for any tag and no name for any BR id.
 */
package org.obnolor.mediaslide;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the media-slide module (app/gallery), whose layouts use view binding only: it maps no
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for an unknown tag, whatever the tag is.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
