/*
 * A plain mutable record of string fields, read and written through getters and setters with no
 * checks, so nulls pass through unchanged. Its two constructors fill different subsets. The
 * six-argument one leaves match null. The two-argument one leaves everything but match and venue
 * null. Callers must therefore know which constructor built an object before trusting a getter's
 * result.
 */
package albelia.tvchannelsapp.paktvchannels.model;

public class SeriesDetailModel {
    String description;
    String series;
    String ddt;
    String venue;
    String time;
    String match;
    String mnth_yr;

    /**
     * The arguments follow field order but skip match, so getMatch returns null for objects built
     * here until setMatch is called.
     */
    public SeriesDetailModel(String description, String series, String ddt, String venue, String time, String mnth_yr) {
        this.description = description;
        this.series = series;
        this.ddt = ddt;
        this.venue = venue;
        this.time = time;
        this.mnth_yr = mnth_yr;
    }

    /**
     * This constructor sets only match and venue; description, series, ddt, time and mnth_yr stay
     * null.
     */
    public SeriesDetailModel(String match, String venue) {

        this.match = match;
        this.venue=venue;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getDdt() {
        return ddt;
    }

    public void setDdt(String ddt) {
        this.ddt = ddt;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMnth_yr() {
        return mnth_yr;
    }

    public void setMnth_yr(String mnth_yr) {
        this.mnth_yr = mnth_yr;
    }
}
