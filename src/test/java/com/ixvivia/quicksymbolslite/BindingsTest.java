/*
 * Checks every generated view-binding class against its layout by reflection. For each layout
 * resource it derives a binding class name, inflates the layout through that class's static
 * inflate method, and compares each public field with the view that the inflated root finds by the
 * matching id.
 */
package com.ixvivia.quicksymbolslite;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding class inflates its layout and binds the views that it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

	@Test
	public void everyBindingInflatesItsLayoutAndBindsItsViews() throws Exception {
		LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
		for (Field layout : R.layout.class.getFields()) {
			String name = layout.getName();
			// The first letter is upper-cased and Binding appended, so a layout named main is
			// looked up as databinding.MainBinding.
			Class<?> type = Class.forName("com.ixvivia.quicksymbolslite.databinding."
					+ Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Binding");
			ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
			View root = binding.getRoot();
			for (Field bound : type.getFields()) {
				Object value = bound.get(binding);
				// An included layout is held as a nested binding, so its root view is what gets
				// compared.
				View view = value instanceof ViewBinding ? ((ViewBinding) value).getRoot() : (View) value;
				assertSame(name + "." + bound.getName(), root.findViewById(idOf(bound.getName())), view);
			}
		}
	}

	/** The id whose name, without underscores, is the field's name: gridItemLabel is grid_item_label. */
	private static int idOf(String field) throws IllegalAccessException {
		// Names match with underscores removed and case ignored; a field with no such id fails
		// with an AssertionError instead of comparing against a null view.
		for (Field id : R.id.class.getFields()) {
			if (id.getName().replace("_", "").equalsIgnoreCase(field)) {
				return id.getInt(null);
			}
		}
		throw new AssertionError("no id for " + field);
	}
}
