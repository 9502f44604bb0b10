package org.obnolor.androidtools.components.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyStateBinding;
import app.binding.ErrorStateBinding;
import app.binding.ListBindings;
import app.binding.ProgressBinding;
import app.res.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.obnolor.ecalman.R;

/**
 * View displaying one of the following states: Loading, Content, Empty, Error.
 *
 * Includes a view for each state.
 */
public final class LCEEView extends ConstraintLayout {
    public final ListBindings binding;
    public final ErrorStateBinding errorBinding;
    public final EmptyStateBinding emptyBinding;
    public final ProgressBinding loadingBinding;

    /**
     * The text displayed by this view on error state.
     */
    public String errorText;

    /**
     * The drawable id shown by this view on error state.
     */
    public int errorIcon;

    /**
     * The text displayed by this view on empty state.
     */
    public String emptyText;

    /**
     * The drawable id shown by this view on empty state.
     */
    public int emptyIcon;

    /**
     * The drawable background id showed by this view
     */
    public int errorBg;


    public LCEEView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.lcee_layout, this);

        // Bind the inflated children; the first missing one is reported by its resource name
        int missingId = R.id.custom_empty_view;
        View emptyView = findViewById(R.id.custom_empty_view);
        if (emptyView != null) {
            EmptyStateBinding emptyViewBinding = EmptyStateBinding.bind(emptyView);
            missingId = R.id.custom_error_view;
            View errorView = findViewById(R.id.custom_error_view);
            if (errorView != null) {
                ErrorStateBinding errorViewBinding = ErrorStateBinding.bind(errorView);
                missingId = R.id.custom_overlay_view;
                View overlayView = findViewById(R.id.custom_overlay_view);
                if (overlayView != null) {
                    ProgressBinding overlayBinding = new ProgressBinding((LinearLayout) overlayView);
                    missingId = R.id.custom_recycler_view;
                    RecyclerView recyclerView = findViewById(R.id.custom_recycler_view);
                    if (recyclerView != null) {
                        this.binding = new ListBindings(this, emptyViewBinding, errorViewBinding, overlayBinding, recyclerView);
                        this.errorText = "";
                        this.emptyText = "";

                        this.errorBinding = binding.errorState;

                        this.emptyBinding = binding.emptyState;

                        this.loadingBinding = binding.progress;

                        TypedArray styledArray = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.ids, 0, 0);

                        // Read the custom attributes, falling back to defaults when unset
                        try {
                            String errorAttr = styledArray.getString(4);
                            this.setErrorText(errorAttr == null ? "Something went wrong" : errorAttr);
                            String emptyAttr = styledArray.getString(2);
                            this.setEmptyText(emptyAttr == null ? "Nothing to show" : emptyAttr);
                            this.setErrorIcon(styledArray.getResourceId(3, R.drawable.ic_error));
                            this.setEmptyIcon(styledArray.getResourceId(1, R.drawable.ic_empty));
                            this.setErrorBg(styledArray.getResourceId(0, android.R.color.transparent));
                        } finally {
                            styledArray.recycle();
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the containing view, as well as the loading view while hiding the rest.
     */
    public final void showLoading() {
        View root = this.binding.root;
        root.setVisibility(View.VISIBLE);
        LinearLayout stateRoot = this.emptyBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.errorBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.loadingBinding.root;
        stateRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the containing view, as well as the error view with the specified message while hiding the rest.
     */
    public final void showError(String message) {
        View root = this.binding.root;
        root.setVisibility(View.VISIBLE);
        if (message == null) {
            message = this.errorText;
        }
        this.setErrorText(message);
        LinearLayout stateRoot = this.loadingBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.emptyBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.errorBinding.root;
        stateRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the containing view with its content, hiding the loading, error and empty state views.
     */
    public final void showContent() {
        View root = this.binding.root;
        root.setVisibility(View.VISIBLE);
        LinearLayout stateRoot = this.loadingBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.errorBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.emptyBinding.root;
        stateRoot.setVisibility(View.GONE);
    }

    /**
     * Sets a listener on the retry button that is shown on error state.
     */
    public final void setOnRetryClickListener(Function0<Unit> callback) {
        this.errorBinding.retryButton.setOnClickListener(new RetryClickListener(callback));
    }

    /**
     * Hides the containing view and all views displayed by it: error, empty state and loading views.
     */
    public final void hideAll() {
        View root = this.binding.root;
        root.setVisibility(View.GONE);
        LinearLayout stateRoot = this.loadingBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.errorBinding.root;
        stateRoot.setVisibility(View.GONE);
        stateRoot = this.emptyBinding.root;
        stateRoot.setVisibility(View.GONE);
    }

    /**
     * Returns the internal recycler view.
     */
    public final RecyclerView getRecyclerView() {
        return this.binding.recyclerView;
    }

    /**
     * Returns the text displayed by this view when showing the empty state.
     */
    public final String getEmptyText() {
        return this.emptyText;
    }

    /**
     * Sets the string displayed by this view when showing the empty state.
     */
    public final void setEmptyText(String value) {
        this.emptyText = value;
        this.emptyBinding.message.setText(value);
    }

    /**
     * Returns the drawable id displayed by this view when showing the empty state.
     */
    public final int getEmptyIcon() {
        return this.emptyIcon;
    }

    /**
     * Sets the drawable resource id displayed by this view when showing the empty state.
     */
    public final void setEmptyIcon(int value) {
        this.emptyIcon = value;
        this.emptyBinding.image.setImageResource(value);
    }

    /**
     * Returns the text displayed by this view on error state.
     */
    public final String getErrorText() {
        return this.errorText;
    }

    /**
     * Sets the text displayed by this view on error state.
     */
    public final void setErrorText(String value) {
        this.errorText = value;
        this.errorBinding.message.setText(value);
    }

    /**
     * Returns the drawable id shown by this view on error state.
     */
    public final int getErrorIcon() {
        return this.errorIcon;
    }

    /**
     * Sets the drawable id shown by this view on error state.
     */
    public final void setErrorIcon(int value) {
        this.errorIcon = value;
        this.errorBinding.image.setImageResource(value);
    }

    /**
     * Returns the drawable background id shown by this view on the error, empty and loading states.
     */
    public final int getErrorBg() {
        return this.errorBg;
    }

    /**
     * Sets the drawable background id shown by this view on the error, empty and loading states.
     */
    public final void setErrorBg(int value) {
        this.errorBg = value;
        this.errorBinding.root.setBackgroundResource(value);
        this.emptyBinding.root.setBackgroundResource(value);
        this.loadingBinding.root.setBackgroundResource(value);
    }
}
