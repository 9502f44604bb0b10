package app.home.ui;

import app.cache.museum.MuseumEntity;
import app.data.strategy.RequestResult;
import app.livedata.ReloadableLiveData;
import app.museum.data.HomeLiveDataProvider;
import app.museum.data.HomeRepository;
import app.museum.data.MuseumNetworkCall;
import app.museum.data.MuseumSaveCallResult;

import app.utils.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeDataSupplier extends Lambda<ReloadableLiveData<RequestResult<? extends MuseumEntity>>>
        implements Function0<ReloadableLiveData<RequestResult<? extends MuseumEntity>>> {
    public final HomeRepository repository;

    @Override
    public ReloadableLiveData<RequestResult<? extends MuseumEntity>> invoke() {
        // The same id goes to the observed query and to the fetch. They must stay equal so the
        // fetched museum is the one observed. The result can be reloaded.
        // the museum is always loaded with id 7
        return (ReloadableLiveData) AppUtils.reloadableResultLiveData(new HomeLiveDataProvider(repository, 7),
                new MuseumNetworkCall(repository, 7, null), new MuseumSaveCallResult(repository, null), true);
    }

    public HomeDataSupplier(HomeRepository repository) {
        super(0);
        this.repository = repository;
    }
}
