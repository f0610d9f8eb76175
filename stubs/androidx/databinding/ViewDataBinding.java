// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served).
// Hand-written bindings extend it: they hold the views, and the generated-style ones keep dirty
// flags and rebind in executeBindings. Rebinds run on the main looper; observed fields are
// LiveData (while a lifecycle owner is set) or Observable models.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Object mBindingComponent;
    private final View mRoot;
    private final Object[] mLocalFields;
    private final Object[] mLocalListeners;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFields = new Object[localFieldCount];
        mLocalListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Views without bindings of their own have nothing to rebind. */
    protected void executeBindings() {
    }

    /**
     * invalidateAll, hasPendingBindings and setVariable do nothing here, where the library
     * declares them abstract. Because hasPendingBindings is false, executePendingBindings never
     * calls executeBindings unless a subclass overrides it.
     */
    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            // This stub posts to a main-looper handler at once. The library waits for the next
            // frame and skips the rebind while the lifecycle owner is not yet started.
            MAIN.post(mRebind);
        }
    }

    /**
     * This method does nothing here. In the library the binding is itself observable and tells its
     * own callbacks.
     */
    protected void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        for (int i = 0; i < mLocalFields.length; i++) {
            if (mLocalFields[i] instanceof LiveData) {
                Object field = mLocalFields[i];
                unregister(i);
                register(i, field);
            }
        }
    }

    public void unbind() {
        for (int i = 0; i < mLocalFields.length; i++) {
            unregister(i);
        }
    }

    /** Observes the object in the given slot; a change calls onFieldChange and, if it says so, rebinds. */
    protected boolean updateRegistration(int localFieldId, Object observable) {
        if (mLocalFields[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        register(localFieldId, observable);
        return true;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, observable);
    }

    @SuppressWarnings("unchecked")
    private void register(int id, Object field) {
        mLocalFields[id] = field;
        if (field instanceof LiveData && mLifecycleOwner != null) {
            Observer<Object> observer = value -> handleFieldChange(id, field, 0);
            ((LiveData<Object>) field).observe(mLifecycleOwner, observer);
            mLocalListeners[id] = observer;
        } else if (field instanceof Observable) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(id, sender, propertyId);
                }
            };
            ((Observable) field).addOnPropertyChangedCallback(callback);
            mLocalListeners[id] = callback;
        }
    }

    @SuppressWarnings("unchecked")
    private void unregister(int id) {
        Object field = mLocalFields[id];
        Object listener = mLocalListeners[id];
        if (field instanceof LiveData && listener != null) {
            ((LiveData<Object>) field).removeObserver((Observer<Object>) listener);
        } else if (field instanceof Observable && listener != null) {
            ((Observable) field).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        }
        mLocalFields[id] = null;
        mLocalListeners[id] = null;
    }

    private void handleFieldChange(int id, Object field, int fieldId) {
        if (onFieldChange(id, field, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Collects the layout's views into slots: a view tagged "binding_N" goes to slot N, the root
     * (tagged "layout/...") to slot 0, and a view whose id is in viewsWithIds to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String s = (String) tag;
            if (s.startsWith("binding_")) {
                put(bindings, Integer.parseInt(s.substring("binding_".length())), view);
            } else if (isRoot && s.startsWith("layout/")) {
                put(bindings, 0, view);
            }
        }
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                put(bindings, index, view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static void put(Object[] bindings, int index, View view) {
        if (index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    /** Included layouts of a binding; none of the hand-written bindings include any. */
    protected static class IncludedLayouts {
    }
}
