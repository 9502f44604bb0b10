package app.home.ui

suspend fun HomeViewModel.resetHomeData() {
    // Suspends until the repository reset finishes, so call it from a coroutine.
    repository.resetData()
}
