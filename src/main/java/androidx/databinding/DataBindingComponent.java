package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate for this app; the app's layouts
 * use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
