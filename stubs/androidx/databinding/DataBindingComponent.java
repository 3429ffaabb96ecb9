// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingComponent.
// Real builds generate this per app to carry binding-adapter instances; no layout here needs any,
// so it is an empty marker.
package androidx.databinding;

public interface DataBindingComponent {
}
