/*
 * Keeps the recycler's state display and the adapter's rows in step with RequestResult updates,
 * using the binding and adapter given to the constructor. A data result submits its list. Error
 * and loading results change the display only while the adapter holds no rows, so existing rows
 * stay visible.
 */
package app.home.list;

import app.data.strategy.RequestResult;
import app.databinding.AbstractRecyclerBinding;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

/**
 * Maps each RequestResult status ordinal to a state of the recycler held in binding. Ordinals
 * other than 1, 2 and 3 are ignored.
 */
public final class QuizzStateObserver<T> implements Observer {
    public final AbstractRecyclerBinding binding;
    public final QuizzListAdapter adapter;

    @Override
    public void onChanged(Object value) {
        RequestResult requestResult = (RequestResult) value;
        // ordinal() follows the status enum's declaration order, so reordering that enum changes
        // which branch runs.
        int ordinal = requestResult.status.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    Collection currentList = this.adapter.getCurrentList();
                    if (currentList == null || currentList.isEmpty()) {
                        this.binding.rvRecord.showLoading();
                    }
                }
            } else {
                Collection currentList = this.adapter.getCurrentList();
                if (currentList == null || currentList.isEmpty()) {
                    this.binding.rvRecord.showError(requestResult.message);
                } else {
                    // With rows already shown, an error still switches to content, leaving the old
                    // rows in view.
                    this.binding.rvRecord.showContent();
                }
            }
        } else {
            Collection data = (Collection) requestResult.data;
            // An empty list skips showContent yet is still submitted below, so the adapter empties
            // while the display stays as it was.
            if (!(data == null || data.isEmpty())) {
                this.binding.rvRecord.showContent();
            }
            List list = (List) requestResult.data;
            if (list != null) {
                this.adapter.submitList(list);
            }
        }
    }

    public QuizzStateObserver(AbstractRecyclerBinding binding, QuizzListAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }
}
