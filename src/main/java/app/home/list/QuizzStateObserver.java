package app.home.list;

import app.data.strategy.RequestResult;
import app.databinding.AbstractRecyclerBinding;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

/**
 * Maps each RequestResult status ordinal to a state of the recycler held in repository. Ordinals
 * other than 1, 2 and 3 are ignored.
 */
public final class QuizzStateObserver<T> implements Observer {
    public final AbstractRecyclerBinding repository;
    public final QuizzListAdapter adapter;

    @Override
    public void onChanged(Object obj) {
        RequestResult requestResult = (RequestResult) obj;
        int ordinal = requestResult.status.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                // Loading is shown only over an empty adapter, so a refresh keeps the existing
                // rows on screen.
                if (ordinal == 3) {
                    Collection collection = this.adapter.getCurrentList();
                    if (collection == null || collection.isEmpty()) {
                        this.repository.rvRecord.showLoading();
                    }
                }
            } else {
                Collection collection2 = this.adapter.getCurrentList();
                // When rows are already shown, the message is dropped and the rows stay visible.
                if (collection2 == null || collection2.isEmpty()) {
                    this.repository.rvRecord.showError(requestResult.message);
                } else {
                    this.repository.rvRecord.showContent();
                }
            }
        } else {
            Collection collection3 = (Collection) requestResult.data;
            // Content is shown only for a non-empty list, but any non-null list is submitted. An
            // empty one therefore clears the rows without changing the shown state.
            if (!(collection3 == null || collection3.isEmpty())) {
                this.repository.rvRecord.showContent();
            }
            List list = (List) requestResult.data;
            if (list != null) {
                this.adapter.submitList(list);
            }
        }
    }

    public QuizzStateObserver(AbstractRecyclerBinding abstractRecyclerBinding, QuizzListAdapter quizzListAdapter) {
        this.repository = abstractRecyclerBinding;
        this.adapter = quizzListAdapter;
    }
}
