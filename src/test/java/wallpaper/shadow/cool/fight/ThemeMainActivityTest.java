/*
 * Robolectric test that starts ThemeMainActivity, prints its view tree, and checks that the
 * detail-screen views exist and that the apply label is right. It then compares the package info
 * with BuildConfig. print walks the tree depth first and prints each view that has an id by its
 * entry name, adding the text for TextViews.
 */
package wallpaper.shadow.cool.fight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeMainActivityTest {

    @Test
    public void startsOnTheThemeDetailScreen() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so the layout
        // exists before lookups.
        ThemeMainActivity activity = Robolectric.buildActivity(ThemeMainActivity.class).setup().get();
        View container = activity.findViewById(R.id.container);
        print(container);
        for (int id : new int[] {R.id.theme_background, R.id.preview_content, R.id.indicator_view, R.id.theme_controll}) {
            assertNotNull(container.findViewById(id));
        }
        TextView apply = container.findViewById(R.id.theme_controll);
        assertEquals(activity.getString(R.string.theme_detail_btn_apply), apply.getText().toString());

        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        // getLongVersionCode returns a long, so VERSION_CODE is widened and compared as a long.
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(activity.getString(R.string.app_version_name), info.versionName);
    }

    private static void print(View view) {
        // A view without an id is not printed, because getResourceEntryName would throw for NO_ID,
        // but its children are still visited.
        if (view.getId() != View.NO_ID) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
