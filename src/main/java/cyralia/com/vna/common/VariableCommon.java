/*
 * Constants fixed at compile time and shared across the app: a package name, a folder path, two
 * string keys, a request code and three END values.
 */
package cyralia.com.vna.common;

public class VariableCommon {
    public static final String VNA_PACKAGE = "cyralia.com.vna.galaxys24wallpaper";
    public static final String FOLDER_SAVE = "/S20FeTheme";
    public static final String VNA_OBJ = "vna_obj";
    public static final String VNA_DATA = "vna_data";
    public static final int REQUEST_PERMISSION = 2023;
    public static final int END_ONE = 29;
    public static final int END_TWO = 29;
    public static final int END_THREE = 29;
}
