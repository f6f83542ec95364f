// What the data-binding compiler generates in an app, written by hand for this build.
package androidx.databinding;

/**
 * The component handed to bindings for instance binding adapters. The project declares only
 * static adapters, so it has no members.
 */
public interface DataBindingComponent {
}
