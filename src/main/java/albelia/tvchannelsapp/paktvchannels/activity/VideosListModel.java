/*
 * Holds one video's id, title and thumbnail as ListAdapter reads them. Only title and thumbnail
 * have getters, and nothing here changes the fields after construction.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

public class VideosListModel {
    String id;
    String title;
    String thumbnail;

    public VideosListModel(String id, String title, String thumbnail) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
