/*
 * Wraps the repository reset in a suspend function object of CoroutineScope so that Java code can
 * hand it to a coroutine launcher. Invoking it ignores the scope and only runs the reset.
 */
package app.home.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun HomeRepositoryViewModel.resetHomeData() {
    // Suspends until the repository reset finishes, so call it from a coroutine.
    repository.resetData()
}

/** [resetHomeData] as the coroutine block that Java callers launch. */
class HomeResetBlock(private val viewModel: HomeRepositoryViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetHomeData()
}
