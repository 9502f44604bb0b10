/*
 * Shows one quiz question as a list of answers and records which correct answers the user has
 * tapped. When every correct answer has been found, it turns off the adapter's `showAnswers` flag
 * and checks the parent `QuizzFragment`. On the last page it submits the quiz, shows 100% progress
 * and turns the action button into a back button. On any other page the button moves on to the
 * next page. The question id comes from the arguments and goes to the view model, whose data is
 * observed with `QuizzObserver`. The list's layout state is saved in `onPause` and restored in
 * `onResume`.
 */
package app.quizz.question

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.answer.AnswerEntity
import app.common.ui.BindingHost
import app.databinding.QuestionBaseBinding
import app.gallery.MediaGalleryFragment
import app.gallery.model.MediaItem
import app.ui.EmptyItemDecoration
import javax.inject.Inject
import app.base.BaseActivity
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.ecalman.R
import org.obnolor.ecalman.activity.MainMasterDetailActivity
import org.obnolor.ecalman.feature.quizz.ui.detail.QuizzFragment

class QuestionFragment : Fragment(), BindingHost {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: QuestionBaseBinding

    private lateinit var viewModel: QuizzViewModel

    /**
     * Holds the layout manager state from `onPause` until the next `onResume`. It is null until
     * the first pause.
     */
    private var savedLayoutState: Parcelable? = null

    private lateinit var adapter: AnswerAdapter

    private lateinit var gridLayoutManager: GridLayoutManager

    private val decoration by lazy { EmptyItemDecoration(1, 0, true, false) }

    /**
     * Keys are answer ids and the only value stored is true, so the size counts distinct correct
     * answers found. Tapping the same answer twice does not raise it.
     */
    private var selectedAnswers: HashMap<Long, Boolean> = HashMap()

    /**
     * Example: four answers with two marked correct gives 2.
     */
    fun countAnswers(answers: List<AnswerEntity>): Int = answers.filter { it.correct }.count()

    fun updateAnswerCount() {
        // Example: one of two correct answers found shows "1/2" followed by the answers label.
        binding.questionCountView.text = "${selectedAnswers.values.size}/${countAnswers(adapter.currentList)} ${resources.getString(R.string.answers_text)}"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created before the context check, so a root view is always returned. The
        // setup below runs only while a context is present.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false)

        context?.let {
            // The view model is scoped to this fragment and built by the injected factory, so
            // injection must happen before this point.
            viewModel = ViewModelProvider(this, viewModelFactory).get(QuizzViewModel::class.java)

            adapter = AnswerAdapter(object : AnswerAdapter.AnswerListener {
                override fun onAnswerSelected(position: Int, selectedAnswer: AnswerEntity) {
                    // Wrong answers return here without changing the map or the count text.
                    if(selectedAnswer.correct){

                        selectedAnswers[selectedAnswer.answerId] = true
                        // Completion is exact equality. Example: with two correct answers, the
                        // second distinct correct tap makes the size 2 and enters this branch.
                        if(selectedAnswers.values.size == countAnswers(adapter.currentList)){
                            // Finish quizz
                            adapter.showAnswers = false
                            // Rebinds every row so that the changed `showAnswers` flag reaches all
                            // visible items.
                            adapter.notifyDataSetChanged()

                            val quizzFragment = parentFragment as? QuizzFragment
                            quizzFragment?.apply {
                                if(this.isLastPage()) {
                                    // Update the quizz module
                                    this.submitQuizz()
                                    // Completing the last question completes the quiz, so the
                                    // progress is fixed at 100. The label reads the progression
                                    // string followed by ": 100%".
                                    var newProgression = 100.0f
                                    binding.progressBar.progress = newProgression.toInt()
                                    binding.progressionText.text = "${getString(R.string.progression)}: ${newProgression.toInt()}%"
                                }
                            }
                            // On the last page the button becomes "back" and is shown only when
                            // the host is not two-pane. On other pages it is always shown with its
                            // existing text.
                            quizzFragment?.let {
                                if(it.isLastPage()) {
                                    val backTitle = resources.getString(R.string.back_quizz)
                                    binding.actionButton.text = backTitle
                                    binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_back_header, 0, 0, 0)

                                    (activity as? MainMasterDetailActivity)?.let { host ->
                                        if(!host.isTwoPane)
                                            binding.actionButton.visibility = View.VISIBLE
                                    }

                                } else {
                                    binding.actionButton.visibility = View.VISIBLE
                                }
                            }

                            // The parent is looked up again at click time. The last page navigates
                            // up, and any other page asks the parent for the next page.
                            binding.actionButton.setOnClickListener { v ->
                                val quizzFragment = parentFragment as? QuizzFragment
                                quizzFragment?.let { q ->
                                    if(q.isLastPage()) {
                                        findNavController().navigateUp()
                                    } else {
                                        q.goToNextPage()
                                    }
                                }
                            }

                        }

                        updateAnswerCount()
                    }
                }

                override fun onImageClicked(imgUrl: String?) {
                    imgUrl?.let {
                        // Null or blank URLs are ignored. Otherwise the gallery opens with a
                        // single URL item, starting at index 0.
                        if(!it.isNullOrBlank()) {
                            val items = arrayListOf(MediaItem().apply {
                                this.url = imgUrl
                                this.kind = MediaItem.Kind.URL
                            })
                            val fragment = MediaGalleryFragment.newInstance(items, 0)
                            FragmentContentActivity.startFragment(MediaGalleryFragment::class, activity as BaseActivity, fragment)
                        }

                    }
                }
            })

            // Uses a grid with one column, so answers appear one per row.
            gridLayoutManager = GridLayoutManager(activity, 1)

            // Set up the recycler view
            val recyclerView = binding.recyclerView.recyclerView
            // If the recycler already has a layout manager, the code keeps its first visible
            // position and scrolls back to it after switching to the new manager. Otherwise it
            // starts at 0.
            var position = 0
            if (recyclerView.getLayoutManager() != null) {
                position = (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
            }

            recyclerView.apply {
                addItemDecoration(decoration)
                layoutManager = gridLayoutManager
                scrollToPosition(position)
            }


            binding.recyclerView.recyclerView.adapter = adapter

            // The view model's id is set only when a "QUESTION_ID" argument is present.
            arguments?.let {
                if(it.containsKey("QUESTION_ID")) {
                    // The id is written through the view model's delegate, with the view model as
                    // the owner.
                    viewModel.idDelegate.setValue(viewModel, QuizzViewModel.`$$delegatedProperties`[0], it.getLong("QUESTION_ID"))
                }
            }

            (viewModel.data.value as LiveData<*>).observe(viewLifecycleOwner, QuizzObserver<Any>(this, binding, adapter))

            setHasOptionsMenu(true)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The type check skips the restore when nothing has been saved yet, because the state is
        // null before the first pause.
        if(savedLayoutState is LinearLayoutManager.SavedState) {
            gridLayoutManager.onRestoreInstanceState(savedLayoutState as LinearLayoutManager.SavedState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The state is captured on every pause, so the scroll position survives leaving and
        // returning to the screen.
        savedLayoutState = gridLayoutManager.onSaveInstanceState()
    }
}
