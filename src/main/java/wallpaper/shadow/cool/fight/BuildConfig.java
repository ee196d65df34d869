package wallpaper.shadow.cool.fight;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "wallpaper.shadow.cool.fight";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10107;
    public static final String VERSION_NAME = "";
}
