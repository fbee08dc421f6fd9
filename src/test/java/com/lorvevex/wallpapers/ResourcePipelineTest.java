/*
 * Single Robolectric check that packaging works: the package name comes from the manifest,
 * app_name from the app's strings, and a Material library layout must inflate under AppTheme.
 */
package com.lorvevex.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fails when the aapt / R / manifest pipeline that the whole app rests on breaks. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void appResourcesAndThemeAreLinked() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.lorvevex.wallpapers", app.getPackageName());
        assertEquals("Wallpapers", app.getString(R.string.app_name));
        // Inflating through a ContextThemeWrapper with AppTheme fails when the theme lacks
        // attributes the Material layout refers to, or when library resources were not merged.
        View sheet = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme))
                .inflate(com.google.android.material.R.layout.design_bottom_sheet_dialog, null);
        // Finding the inner bottom sheet view proves that the layout's own ids were linked, not
        // just that some view came back.
        assertNotNull(sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet));
    }
}
