/*
 * Robolectric tests of the app's resource table, all sharing one application context and its
 * Resources. They check that every R constant maps back to its own type and name, that every
 * layout inflates, and that the theme_info XML holds the same id, title, author and version values
 * as BuildConfig and the string resources.
 */
package wallpaper.shadow.cool.fight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable is skipped because its fields are attribute arrays and index numbers,
            // not resource ids, so getInt or the name lookups would fail on them.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        for (Field field : R.layout.class.getFields()) {
            assertNotNull(field.getName(), LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
    }

    @Test
    public void themeInfoDescribesThisTheme() throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.theme_info);
        // Steps past the document start and any other events until the root element, whose
        // attributes are read below.
        while (parser.next() != XmlResourceParser.START_TAG) { }
        assertEquals("ThemeInfo", parser.getName());
        // The parser's attributes are resolved against the ThemeInfo styleable, so each
        // R.styleable.ThemeInfo_* index reads one attribute of the root tag.
        TypedArray info = resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.ThemeInfo);
        assertEquals(BuildConfig.APPLICATION_ID, info.getString(R.styleable.ThemeInfo_id));
        assertEquals(context.getString(R.string.theme_title), info.getString(R.styleable.ThemeInfo_name));
        assertEquals(context.getString(R.string.theme_author), info.getString(R.styleable.ThemeInfo_author));
        assertEquals(context.getString(R.string.app_version_name), info.getString(R.styleable.ThemeInfo_versionName));
        // A missing version attribute yields the default 0, so this fails unless VERSION_CODE is
        // also 0.
        assertEquals(BuildConfig.VERSION_CODE, info.getInt(R.styleable.ThemeInfo_version, 0));
        // The TypedArray is recycled only after its last read; reading from it after this call is
        // not allowed.
        info.recycle();
    }
}
