package app.core;

import android.view.View;

// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or a parent.
public final class SavedStateOwnerTags {
    public static Object get(View view) {
        return ViewModelStoreOwnerTags.find(view, com.zenbevo.buzzit.R.id.view_tree_saved_state_registry_owner);
    }
}
