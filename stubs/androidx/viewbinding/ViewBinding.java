/*
 * Stand-in for androidx.viewbinding's ViewBinding, which no registry here serves; written from
 * what ActivityMainBinding calls. A binding hands back the root view of the layout it binds.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
