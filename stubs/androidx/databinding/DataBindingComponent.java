// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler;
// this app declares no component, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
