package androidx.databinding;

/**
 * The app's binding component: the binding classes take it in their constructors. The app declares
 * no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
