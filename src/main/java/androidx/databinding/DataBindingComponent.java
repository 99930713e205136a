package androidx.databinding;

/**
 * Generated-style data binding component of the app: every binding adapter of the project is
 * static, so the component has no getters. Compiled with the R classes (build/res), ahead of the
 * modules whose bindings name it.
 */
public interface DataBindingComponent {
}
