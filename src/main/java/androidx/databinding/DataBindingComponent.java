package androidx.databinding;

/**
 * The component a build's data-binding step would generate: empty, as every binding adapter the
 * app uses is static.
 */
public interface DataBindingComponent {
}
