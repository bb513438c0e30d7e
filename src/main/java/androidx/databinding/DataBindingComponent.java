package androidx.databinding;

/** Normally written by the data binding compiler; the runtime and the app's bindings name it, none ships it. */
public interface DataBindingComponent {
}
