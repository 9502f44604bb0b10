/*
 * Holds the artist screen's data: an artist id held by a notNull delegate and a lazily built
 * LiveData. On first read, the lazy combines a DAO observation, a network call and a save step
 * through AppUtils.resultLiveData, then wraps the result in distinctUntilChanged. The id is read
 * only at that first access, so it must be set before liveData is first read.
 */
package app.artist.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.artist.data.ArtistNetworkCall;
import app.artist.data.ArtistLiveDataProvider;
import app.artist.data.ArtistSaveCallResult;
import app.artist.data.ArtistRepository;
import app.cache.artistartwork.ArtistEntity;
import app.data.strategy.RequestResult;

import app.utils.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ArtistViewModel extends ViewModel {
    /**
     * Property metadata handed to the delegate; index 0 describes the id property the notNull
     * delegate stores.
     */
    public static final KProperty[] delegatedProperties;
    public final ReadWriteProperty artistId = Delegates.INSTANCE.notNull();
    public final Lazy liveData;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl idProperty = new MutablePropertyReference1Impl(ArtistViewModel.class, "id", "getId()J", 0);
        properties[0] = idProperty;
        delegatedProperties = properties;
    }

    public ArtistViewModel(ArtistRepository repository) {
        super();
        final class ArtistLiveDataInitializer extends Lambda<LiveData<RequestResult<? extends ArtistEntity>>>
                implements Function0<LiveData<RequestResult<? extends ArtistEntity>>> {
            @Override
            public LiveData<RequestResult<? extends ArtistEntity>> invoke() {
                ArtistRepository artistRepository = repository;
                ArtistViewModel viewModel = ArtistViewModel.this;
                // If the id was never set, the notNull delegate throws IllegalStateException here.
                long id = ((Number) viewModel.artistId.getValue(viewModel, ArtistViewModel.delegatedProperties[0])).longValue();
                // The same id goes to both the DAO source and the network call, so both refer to
                // one artist. distinctUntilChanged drops an emission equal to the previous one.
                LiveData data = Transformations.distinctUntilChanged(AppUtils.resultLiveData(new ArtistLiveDataProvider(artistRepository, id),
                        new ArtistNetworkCall(artistRepository, id, null), new ArtistSaveCallResult(artistRepository, null), false));
                return data;
            }

            public ArtistLiveDataInitializer() {
                super(0);
            }
        }
        // The default lazy mode runs the initializer at most once, even with concurrent readers,
        // and reuses that LiveData afterwards.
        liveData = LazyKt.lazy(new ArtistLiveDataInitializer());
    }
}
