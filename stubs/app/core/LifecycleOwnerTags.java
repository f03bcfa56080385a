package app.core;

import android.view.View;

// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner.get: the owner tagged on the view or a parent.
public final class LifecycleOwnerTags {
    public static Object get(View view) {
        return ViewModelStoreOwnerTags.find(view, com.zenbevo.buzzit.R.id.view_tree_lifecycle_owner);
    }
}
