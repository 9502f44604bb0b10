/*
 * Holds the museum DAO and remote source together; HomeLiveDataProvider reads its dao field
 * directly.
 */
package app.museum.data;

import app.data.dao.MuseumDao;

public final class HomeRepository {
    public final MuseumDao dao;
    public final MuseumRemoteSource remoteSource;

    public HomeRepository(MuseumDao dao, MuseumRemoteSource remoteSource) {
        this.dao = dao;
        this.remoteSource = remoteSource;
    }
}
