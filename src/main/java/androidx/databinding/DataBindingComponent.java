package androidx.databinding;

/**
 * Written here in place of the class the data-binding compiler generates: the app declares no
 * binding adapters that need an instance, so the component has no getters.
 */
public interface DataBindingComponent {
}
