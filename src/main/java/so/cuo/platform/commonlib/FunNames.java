/*
 * Collects string constants used as function names, each constant's value matching its own field
 * name.
 */
package so.cuo.platform.commonlib;

public class FunNames {
	public static final String aircanOpenURL = "aircanOpenURL";
	public static final String airshowNativeAlert = "airshowNativeAlert";
	public static final String airGetUName = "airGetUName";
	public static final String airGetIDFA = "airGetIDFA";
}
