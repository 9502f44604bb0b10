package app.quizz.detail

import kotlinx.coroutines.CoroutineScope

/** Coroutine body used by setQuizzFinished: marks the given quizz as finished in the repository. */
internal fun QuizzViewModel.setQuizzFinishedBlock(quizzId: Long): suspend CoroutineScope.() -> Unit = {
    repository.setQuizzFinished(quizzId, true)
}
