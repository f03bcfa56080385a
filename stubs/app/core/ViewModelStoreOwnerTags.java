package app.core;

import android.view.View;
import android.view.ViewParent;

// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get: the owner tagged on the view or a parent.
public final class ViewModelStoreOwnerTags {
    public static Object get(View view) {
        return find(view, com.zenbevo.buzzit.R.id.view_tree_view_model_store_owner);
    }

    static Object find(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(key);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
