package app.common.ui;

/**
 * Marks the fragments that the app's injector fills when they attach (their view-model factory).
 */
public interface BindingHost {
}
