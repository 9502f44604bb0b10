/*
 * Holds the home museum data as a Lazy, so HomeDataSupplier builds the reloadable LiveData only on
 * first access, and it is reused afterwards.
 */
package app.home.ui;

import androidx.lifecycle.ViewModel;

import app.museum.data.HomeRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeViewModel extends ViewModel {
    public final Lazy data;

    public HomeViewModel(HomeRepository repository) {
        super();
        data = LazyKt.lazy(new HomeDataSupplier(repository));
    }
}
