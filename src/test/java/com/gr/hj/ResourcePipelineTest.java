/*
 * Robolectric checks that the app's resources merge correctly with its libraries'. One test
 * inflates the shared basic layout under the app theme and checks its views, button text and
 * accent colour; the other checks that resource ids reached through the app's and the libraries' R
 * classes are the same numbers.
 */
package com.gr.hj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void appLayoutInflatesWithLibraryViewsUnderTheAppTheme() {
        // Wrapping the application in AppTheme lets the theme attributes used by the layout
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = View.inflate(context, R.layout.activity_basic, null);

        assertTrue(root.findViewById(R.id.layout_content) instanceof FrameLayout);
        assertTrue(root.findViewById(R.id.img_page_loading) instanceof CircularProgressView);
        assertEquals("重新加载", ((TextView) root.findViewById(R.id.txt_reload)).getText().toString());

        TypedValue accent = new TypedValue();
        // With resolveRefs true the attribute is followed to the colour value, so accent.data
        // holds the colour itself, compared with the colour resource.
        assertTrue(context.getTheme().resolveAttribute(R.attr.colorAccent, accent, true));
        assertEquals(context.getResources().getColor(R.color.colorAccent), accent.data);
    }

    @Test
    public void appAndLibraryRClassesAgree() {
        // Equal ids show that each library's R field names the same merged resource as the app's.
        assertEquals(R.attr.colorAccent, androidx.appcompat.R.attr.colorAccent);
        assertEquals(R.styleable.ConvenientBanner_canLoop, com.gr.widget.R.styleable.ConvenientBanner_canLoop);
        assertEquals(R.string.app_name, com.gr.model.R.string.app_name);
        assertEquals("惠家", RuntimeEnvironment.getApplication().getString(com.gr.model.R.string.app_name));
    }
}
