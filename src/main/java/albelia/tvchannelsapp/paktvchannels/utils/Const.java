/*
 * Holds one public, reassignable static base URL string shared across the program.
 */
package albelia.tvchannelsapp.paktvchannels.utils;

public class Const {

    public static String BASE_URL = "http://cricscore-api.appspot.com";
}
