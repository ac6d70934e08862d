/*
 * What the data-binding compiler generates for this app: the component interface that bindings
 * receive. The app's layouts use only static binding adapters, so it declares no getters.
 */
package android.databinding;

public interface DataBindingComponent {
}
