/*
 * Pairs an id string with a name in public fields; the constructor only copies both.
 */
package albelia.tvchannelsapp.paktvchannels.model;

public class SeriesModel {


    public String SeriesId;
    public String SeriesName;


    public SeriesModel(String seriesId, String seriesName) {

        SeriesId=seriesId;
        SeriesName=seriesName;

    }
}
