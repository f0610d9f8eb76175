package nio.com.gallery;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import nio.com.gallery.internal.entity.Item;

public final class GalleryFinal {

    /**
     * Both references are weak, so this builder never keeps the screen alive; the getters may
     * return null once it is gone.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private GalleryFinal(Activity activity) {
        this(activity, null);
    }

    private GalleryFinal(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Obtain user selected items {@link Item} from the return Intent
     *
     * @param data Return Intent
     * @return Result list for user selected items.
     */
    public static List<Item> obtainResult(Intent data) {
        // Returns null when the intent carries no extra under this key.
        return data.getParcelableArrayListExtra("extra_result_selection");
    }

    public static GalleryFinal from(Activity activity) {
        return new GalleryFinal(activity);
    }

    /**
     * Obtain user selected items' path list from the return Intent
     *
     * @param data Return Intent
     * @return Result list for user selected items' path.
     */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra("extra_result_selection_path");
    }

    public SelectionCreator choose() {
        // Defaults to every MimeType, not exclusive, with onlyTypeMix 15.
        return choose(MimeType.ofAll(), false);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, false);
    }

    public SelectionCreator choose(
            Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return choose(mimeTypes, mediaTypeExclusive, 15);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive, int onlyTypeMix) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive, onlyTypeMix);
    }

    Activity getActivity() {
        return activityRef.get();
    }

    Fragment getFragment() {
        // Built through from(Activity) the fragment reference holds null, so this returns null.
        return fragmentRef != null ? fragmentRef.get() : null;
    }

}
