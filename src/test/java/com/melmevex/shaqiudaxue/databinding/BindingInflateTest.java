/*
 * Checks that every generated view binding can inflate, measure and bind its layout. It lists the
 * binding sources in the app's databinding folder and loads each as a class, skipping any that
 * aren't in the build. Each one is inflated through its static inflate method, measured at phone
 * width, then bound again from its root. The innermost cause of each failure is collected rather
 * than thrown, so a single run reports every failing binding at the end.
 */
package com.melmevex.shaqiudaxue.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every layout through its binding class: a layout that lacks a bound view breaks the screen binding it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesAndBinds() {
        // An activity's inflater, so that <fragment> tags inflate as they do on a screen.
        AppCompatActivity context = org.robolectric.Robolectric.buildActivity(AppCompatActivity.class).create().get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The relative path resolves against the working directory, so the test must run from the
        // module folder; otherwise list() returns null.
        String[] sources = new File("src/main/java/com/melmevex/shaqiudaxue/databinding").list();
        // Sorting fixes the order of the failure report.
        Arrays.sort(sources);
        List<String> failures = new ArrayList<>();
        for (String source : sources) {
            // "FooBinding.java" becomes the class name "FooBinding".
            String name = source.replace(".java", "");
            if (name.equals("ActivityMainBinding")) {
                continue; // holds a <fragment>: it inflates with its screen, in the main screen's tests
            }
            Class<?> type;
            try {
                type = Class.forName("com.melmevex.shaqiudaxue.databinding." + name);
            } catch (ClassNotFoundException notInTheBuildYet) {
                continue;
            }
            try {
                Method inflate = null;
                for (Method m : type.getMethods()) {
                    Class<?>[] p = m.getParameterTypes();
                    // Selects the static inflate(LayoutInflater, ViewGroup, boolean) overload; if
                    // none matches, inflate stays null and the invoke below fails into the report.
                    if (Modifier.isStatic(m.getModifiers()) && m.getReturnType() == type && p.length == 3 && p[0] == LayoutInflater.class && p[1] == ViewGroup.class) inflate = m;
                }
                // With attachToParent false, the FrameLayout only supplies layout params.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                View root = binding.getRoot();
                // Measuring at 1080 wide and at most 1920 tall brings out errors that only appear
                // at layout time.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                // bind looks up each bound view by id in the inflated root.
                Method bind = type.getMethod("bind", View.class);
                assertTrue(bind.invoke(null, root) != null);
            } catch (Throwable t) {
                // Reflection wraps errors in InvocationTargetException, so this walks to the
                // innermost cause.
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        // The message reads, for example, "2 of 40 bindings fail:" followed by one line for each
        // failure.
        assertTrue(failures.size() + " of " + sources.length + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
