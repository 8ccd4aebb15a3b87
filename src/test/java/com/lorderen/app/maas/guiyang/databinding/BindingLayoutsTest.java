package com.lorderen.app.maas.guiyang.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorderen.app.maas.guiyang.ui.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/** Every screen's layout inflates through its binding: a binding throws when a view it looks up is missing or of another type. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inside one of the app's screens: some widgets reach their BaseMVCActivity.
        Activity context = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The bindings that compiled, read from the class directories (the tests' own copy of the package too).
        TreeSet<String> names = new TreeSet<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("com/lorderen/app/maas/guiyang/databinding"))) {
            for (String f : new File(url.toURI()).list()) {
                if (f.endsWith("Binding.class")) {
                    names.add(f.substring(0, f.length() - ".class".length()));
                }
            }
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name);
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                inflate.invoke(null, inflater, new FrameLayout(context), false);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(names.size() + " bindings, " + failures.size() + " fail:\n" + String.join("\n", failures),
                failures.isEmpty() && names.size() > 0);
    }
}
