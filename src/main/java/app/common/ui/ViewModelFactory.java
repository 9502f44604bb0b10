/*
 * Maps a requested ViewModel class to a creator. It first tries an exact key in the map, then the
 * first key whose class is the requested class or a subclass of it, and fails if neither is found.
 */
package app.common.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates each ViewModel from the provider given for its class, or for a class it extends.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // This is the fallback scan. When several keys are subclasses of the requested class,
            // the one picked depends on the map's iteration order.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds as long as each provider builds an instance of its key class. A
        // mismatch surfaces later, as a ClassCastException at the caller.
        return (T) creator.get();
    }
}
