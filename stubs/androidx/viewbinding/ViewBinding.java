// Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime): the one member the app uses.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
