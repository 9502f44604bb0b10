package app.museum.data

/**
 * Fetches by id through getResult. Nothing is saved to the cache here.
 */
suspend fun MuseumRepository.observeMuseum(museumId: Int) = remoteSource.getResult {
    remoteSource.fetchMuseum(museumId)
}
