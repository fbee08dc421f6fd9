// Stand-in for the androidx.databinding runtime (not served by any registry): the app's binding adapters are static, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
