package app.data.dao;

import app.cache.beacon.BeaconEntity;
import app.db.relation.BeaconWithQuizz;

import java.util.List;

public interface ArtworkArtistDao {
    BeaconWithQuizz getAreaByRange(int minor, int major);

    List<BeaconEntity> getArtistsForArtwork(long id);

    /**
     * Each write takes a continuation and returns Object, like the writes in ArtworkDaoImpl.
     */
    Object insertArtistRef(BeaconEntity artistRef, q.n.d<? super q.k_2> continuation);

    Object deleteArtistRef(BeaconEntity artistRef, q.n.d<? super q.k_2> continuation);
}
