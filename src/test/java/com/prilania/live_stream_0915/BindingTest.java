/*
 * Checks the data-binding code generated for the lines fragment layout, running under Robolectric.
 * Inflating through DataBindingUtil must yield the Impl class, whose fields are the same views
 * findViewById finds and whose listener variable reaches its clickable views once bindings are
 * executed. A second check gives DataBinderMapperImpl a view inflated from a different layout and
 * expects an IllegalArgumentException.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.prilania.live_stream_0915.databinding.FragmentLinesBinding;
import com.prilania.live_stream_0915.databinding.FragmentLinesBindingImpl;
import com.qczs.dkydk.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated bindings on their layouts, through the data-binding mapper chain. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Uses the application context with no parent, so no activity is needed.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void generatedBindingFindsItsViewsAndAppliesItsClickListener() {
        FragmentLinesBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_lines, null, false);
        assertTrue(b instanceof FragmentLinesBindingImpl);
        // the icons are reached by their binding_N tags, the rest by id
        assertSame(b.getRoot().findViewById(R.id.ic_tc_01), b.icTc01);
        assertSame(b.getRoot().findViewById(R.id.recycler), b.recycler);
        assertSame(b.getRoot().findViewById(R.id.tv_name), b.tvName);
        List<View> clicked = new ArrayList<>();
        b.setOnClickListener(clicked::add);
        // The listener variable only reaches the views once pending bindings run, so this must
        // come before the clicks.
        b.executePendingBindings();
        b.icTc02.performClick();
        b.conCreate.performClick();
        assertEquals(List.of(b.icTc02, b.conCreate), clicked);
    }

    @Test(expected = IllegalArgumentException.class)
    public void mapperRejectsAViewWhoseRootTagNamesAnotherLayout() {
        View fileTab = inflater.inflate(R.layout.fragment_file, null, false);
        // The requested layout id differs from the layout named by the view's root tag, so the
        // mapper throws.
        new DataBinderMapperImpl().getDataBinder(null, fileTab, R.layout.fragment_lines);
    }
}
