/*
 * Builds a single-column list screen. It inflates a binding, gets QuizzViewModel through the
 * injected factory, and wires a QuizzListAdapter into the binding's recycler view. Item clicks go
 * to the host activity only when it is a MainMasterDetailActivity. Retry clicks call switchSource
 * on quizzState, whose updates reach the view through QuizzStateObserver. viewModelFactory is
 * lateinit and read in onCreateView, so it must be assigned before the view is created.
 */
package app.home.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.BindingHost
import app.databinding.AbstractRecyclerBinding
import app.ui.EmptyItemDecoration
import org.obnolor.ecalman.R
import org.obnolor.ecalman.activity.MainMasterDetailActivity

/**
 * A Fragment representing a list of Items.
 *
 */
class HomeListFragment : Fragment(), BindingHost {

    /**
     * Must be set before onCreateView; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the same decoration instance is reused whenever the view is recreated.
     */
    private val itemDecoration by lazy { EmptyItemDecoration(1, 0, true, false) }
    private lateinit var viewModel: QuizzViewModel

    private lateinit var binding: AbstractRecyclerBinding
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = AbstractRecyclerBinding.inflate(inflater, container, false)
        // Setup runs only when a context is attached; otherwise the root is returned with no
        // adapter, layout manager or observer.
        context?.let { context ->
            viewModel = ViewModelProvider(this, viewModelFactory).get(QuizzViewModel::class.java)

            val itemAdapter = QuizzListAdapter()


            // A span count of 1 makes the grid lay items out as a single vertical list.
            gridLayoutManager = GridLayoutManager(activity, 1)
            with(binding.rvRecord.recyclerView) {
                // Keep the previous first position when the layout manager is replaced
                val firstPos = if (layoutManager != null) (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() else 0
                addItemDecoration(itemDecoration)
                layoutManager = gridLayoutManager
                scrollToPosition(firstPos)
            }

            itemAdapter.onQuizzClickListener = object : QuizzListAdapter.OnQuizzClickListener {
                override fun onItemClick(quizzId: Long) {
                    (activity as? MainMasterDetailActivity)?.navigateToItem(quizzId)
                }

            }

            binding.rvRecord.recyclerView.adapter = itemAdapter
            binding.rvRecord.setOnRetryClickListener { viewModel.quizzState.switchSource() }
            // Bound to viewLifecycleOwner, so the observer is dropped with the view and a new one
            // is attached to each new binding.
            viewModel.quizzState.observe(viewLifecycleOwner, QuizzStateObserver<Any>(binding, itemAdapter))
            setHasOptionsMenu(true)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
