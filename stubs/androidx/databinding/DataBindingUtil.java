// Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime is not served).
// The real build generates a mapper from layouts to binding classes; here the binding of a layout
// named some_layout is found by name: SomeLayoutBindingImpl(DataBindingComponent, View) or else
// SomeLayoutBinding(View), in one of the packages below (an area with bindings adds its package).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private static final String[] BINDING_PACKAGES = {
        "cn.com.evsano.map.databinding",
        "com.nio.pe.oss.mypowerhome.library.databinding",
    };

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // This stub binds only the first view the inflation added. The library binds every added
        // root when a merge layout adds several.
        View root = useChildren ? parent.getChildAt(start) : view;
        return (T) bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The root must carry the tag "layout/NAME_0" that names its layout, as bound layouts do. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String name = ((String) tag).substring("layout/".length());
        name = name.substring(0, name.lastIndexOf('_'));
        return (T) create(root, name);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (T) tag : null;
    }

    private static ViewDataBinding bind(View root, int layoutId) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (ViewDataBinding) tag;
        }
        return create(root, root.getResources().getResourceEntryName(layoutId));
    }

    /**
     * The library asks the generated mapper, but this stub builds a class name from the layout
     * name: activity_main becomes ActivityMainBindingImpl, built with a null component, or else
     * ActivityMainBinding(View). Each listed package is tried in turn, and an unknown layout
     * throws IllegalArgumentException.
     */
    private static ViewDataBinding create(View root, String layoutName) {
        StringBuilder cls = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        cls.append("Binding");
        for (String pkg : BINDING_PACKAGES) {
            try {
                Constructor<?> c = Class.forName(pkg + "." + cls + "Impl")
                        .getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) c.newInstance(null, root);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not a generated-style binding in this package
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
            try {
                Constructor<?> c = Class.forName(pkg + "." + cls).getConstructor(View.class);
                ViewDataBinding binding = (ViewDataBinding) c.newInstance(root);
                if (root.getTag() == null) {
                    binding.setRootTag(root);
                }
                return binding;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not in this package
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
        throw new IllegalArgumentException("No binding class for layout " + layoutName);
    }
}
