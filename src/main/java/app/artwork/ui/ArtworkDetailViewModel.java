/*
 * Holds the artwork detail stream for one artwork id. The id sits in a not-null delegate that must
 * be set before artworkLiveData is first read. The lazy initializer combines a DAO-backed LiveData
 * supplier, a network call and a save step through AppUtils.resultLiveData, then drops consecutive
 * equal results. The LiveData is built once per ViewModel, so later changes to the id do not
 * rebuild it.
 */
package app.artwork.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.db.relation.ArtworkWithArtists;
import app.artwork.data.ArtworkLiveDataSupplier;
import app.artwork.data.ArtworkRepository;
import app.artwork.data.ArtworkNetworkCall;
import app.artwork.data.ArtworkSaveCallResult;
import app.data.strategy.RequestResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.utils.AppUtils;

public final class ArtworkDetailViewModel extends ViewModel
{
  // Backing delegate of the artwork id property
  public final ReadWriteProperty idDelegate = Delegates.INSTANCE.notNull ();

  /**
   * Property metadata for id, passed to the delegate on each get or set; Delegates.notNull uses
   * the name in its error when id is read before being assigned.
   */
  public static final KProperty[] propertyReferences = new KProperty[]{ Reflection.mutableProperty1
          (new MutablePropertyReference1Impl (ArtworkDetailViewModel.class, "id", "getId()I",
            0))};

  /**
   * Evaluated on the first getValue; kotlin.lazy initializes synchronized by default, so
   * concurrent first reads build a single LiveData.
   */
  public final Lazy artworkLiveData;

  public ArtworkDetailViewModel (ArtworkRepository repository)
  {
    super ();

    // Builds the artwork LiveData lazily, once the id is known
    class ArtworkLiveDataInitializer extends Lambda <LiveData<RequestResult<?extends ArtworkWithArtists>>> implements Function0 <LiveData<RequestResult<?extends ArtworkWithArtists>>>
    {
      ArtworkLiveDataInitializer ()
      {
        super (0);
      }

      @Override
      public LiveData<RequestResult<? extends ArtworkWithArtists>> invoke ()
      {
        ArtworkRepository artworkRepository = repository;
        ArtworkDetailViewModel viewModel = ArtworkDetailViewModel.this;
        // Reading the id throws IllegalStateException if it was never set, so setting id must come
        // before the first read of artworkLiveData.
        int artworkId = ((Number) viewModel.idDelegate.getValue (viewModel,
              ArtworkDetailViewModel.propertyReferences[0])).intValue ();

        // distinctUntilChanged drops an emission equal to the previous one, so a repeated
        // identical result does not re-run the observer's view updates.
        LiveData localLiveData =
          Transformations.distinctUntilChanged (AppUtils.resultLiveData
                  (
                    new ArtworkLiveDataSupplier (artworkRepository, artworkId),
                    new ArtworkNetworkCall (artworkRepository, artworkId, null),
                    new ArtworkSaveCallResult (artworkRepository, null),
                    false
                    ));

        return localLiveData;
      }
    }
    artworkLiveData =
      LazyKt.lazy (new ArtworkLiveDataInitializer());
  }
}
