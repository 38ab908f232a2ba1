package androidx.databinding;

/**
 * What the binding compiler generates for an app without binding adapters that need an instance:
 * an empty interface.
 */
public interface DataBindingComponent {
}
