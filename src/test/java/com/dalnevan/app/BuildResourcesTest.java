/*
 * Checks that resources compiled by aapt match what generated code reads. A home layout is
 * inflated under the app theme and must carry its binding tag and a ViewPager id. A navigation
 * resource id from the sale SDK must open an XML document whose root element is navigation.
 */
package com.dalnevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/** The resources that aapt builds are the ones the generated code reads. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindingLayoutCarriesTheTagAndIdsItsBindingReads() {
        // The layout is inflated as the app inflates it, under AppTheme, so its theme attributes
        // resolve.
        Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
        View root = LayoutInflater.from(themed)
                .inflate(com.dalnevan.home.R.layout.layout_home_swipe_header, null, false);
        // Data binding marks a layout's root with this "layout/<name>_0" tag, and the binding
        // compares against it.
        assertEquals("layout/layout_home_swipe_header_0", root.getTag());
        assertTrue(root.findViewById(com.dalnevan.home.R.id.header_title_view_pager)
                instanceof androidx.viewpager.widget.ViewPager);
        assertTrue(((ViewGroup) root).getChildCount() > 1);
    }

    @Test
    public void navigationGraphIdReadsTheGraph() throws Exception {
        XmlResourceParser parser = context.getResources().getXml(jp.symetix.sdk.R.navigation.purchase_graph);
        // The parser begins before the document. Events are read until the first start tag, the
        // root element.
        int event = parser.next();
        while (event != XmlPullParser.START_TAG) {
            event = parser.next();
        }
        assertEquals("navigation", parser.getName());
    }
}
