// Stands in for the interface the data binding compiler generates per app (the runtime refers to it; this app's bindings use no component).
package androidx.databinding;

public interface DataBindingComponent {
}
