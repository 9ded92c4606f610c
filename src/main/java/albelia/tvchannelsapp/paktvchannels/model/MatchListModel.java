package albelia.tvchannelsapp.paktvchannels.model;

public class MatchListModel {
    String id;
    String t1;
    String t2;

    /**
     * t2 comes before t1, in the order LiveMatch_Activity passes them.
     */
    public MatchListModel(String id, String t2, String t1) {
        this.id = id;
        this.t2 = t2;
        this.t1 = t1;
    }

    public String getId() {
        return id;
    }

    /**
     * These return the fields as stored. Passing the constructor arguments the other way round
     * swaps the teams in "t1 Vs t2".
     */
    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
