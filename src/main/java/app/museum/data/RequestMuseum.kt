/*
 * This is the body that MuseumNetworkCall runs when it is invoked.
 */
package app.museum.data

/**
 * Fetches by id through getResult. Nothing is saved to the cache here.
 */
suspend fun HomeRepository.requestMuseum(museumId: Int) = remoteSource.getResult {
    remoteSource.fetchMuseum(museumId)
}
