// Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served):
// generated bindings take one; nothing here provides custom adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
