/*
 * Shares string keys and two pieces of global state through public static fields that any code can
 * reassign. StringResponse and seriesDetailList start null, so readers must check them before use.
 */
package albelia.tvchannelsapp.paktvchannels.utils;

import albelia.tvchannelsapp.paktvchannels.model.SeriesDetailModel;

import java.util.List;

public class ConstantKey {




    public static String StringResponse;

    public static String CountryTotalAttr = "country";

    public static String SeriesTotalAttr="series";

    public static String MatchTotalAttr = "mth";

    public static String Match = "mch";

    public static String Country = "ctry";

    public static String Series="srs";

    /**
     * SeriesInfo and CountryInfo hold the same value, as do Series and Matchsrs, so each pair is
     * interchangeable.
     */
    public static String SeriesInfo = "info";

    public static String CountryInfo = "info";

    public static String MatchDesc = "desc";

    public static String Matchsrs = "srs";

    public static String MatchDate ="ddt";

    public static String MatchVenue="vnu";

    public static String MatchTime="tm";

    public static String MatchMonthYear="mnth_yr";

    public static String ausvsnz="australia vs new zealand 2016";

    public static List<SeriesDetailModel> seriesDetailList = null;

}
