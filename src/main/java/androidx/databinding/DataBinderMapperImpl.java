/*
 * Creates a data binding for a layout by reflection, with no fixed table of layouts. getDataBinder
 * turns the layout's resource entry name into a class name with implName, loads that class from
 * BINDING_PACKAGE and calls its (DataBindingComponent, View) constructor. getLayoutId goes the
 * other way: it reads a root tag and looks the layout's id up as a static field of the R$layout
 * class. A layout can bind only if a class with the derived name exists.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Locale;

/**
 * The mapper a Gradle build would generate for DataBindingUtil: layout activity_foo is bound by
 * com.cynemex.ai33_huihua1.databinding.ActivityFooBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Ends in a dot so that implName's result can be appended directly, giving a fully qualified
     * class name.
     */
    public static final String BINDING_PACKAGE = "com.cynemex.ai33_huihua1.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, entry name activity_creation resolves to the class
        // ActivityCreationBindingImpl in BINDING_PACKAGE.
        String name = view.getResources().getResourceEntryName(layoutId);
        try {
            Class<?> impl = Class.forName(BINDING_PACKAGE + implName(name));
            Constructor<?> constructor = impl.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure is rethrown, carrying the cause when there is one, such
            // as the exception the constructor itself threw.
            throw new RuntimeException("Cannot bind layout " + name, e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array gives null. Otherwise only the first view is bound.
        return views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
    }

    /**
     * A root tag such as "layout/activity_main_0" names its layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null tags, and tags without the layout/ prefix, give 0.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // Trace: "layout/activity_main_0" keeps the text from index 7 up to the last underscore,
        // giving "activity_main".
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        try {
            // Layout ids are static int fields, so getInt takes null instead of an instance. A
            // missing field is caught below and gives 0.
            return Class.forName("com.zhanglaosan.huihua.R$layout").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name. Every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * fragment_ai_drawing gives FragmentAiDrawingBindingImpl.
     */
    public static String implName(String layoutName) {
        // Example: "fragment_ai_drawing" splits into fragment, ai and drawing, which are joined as
        // FragmentAiDrawing before the suffix is added.
        StringBuilder builder = new StringBuilder();
        for (String part : layoutName.split("_")) {
            // Empty parts come from leading or doubled underscores. They are skipped so that
            // substring(0, 1) is never called on an empty string.
            if (!part.isEmpty()) {
                // Locale.ROOT keeps the upper-casing the same on every device locale, so the class
                // name always comes out the same.
                builder.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
            }
        }
        return builder.append("BindingImpl").toString();
    }
}
