// Stand-in for droidninja.filepicker.models.Media (FilePicker by DroidNinja, not served here):
// one image or video found on storage.
package droidninja.filepicker.models;

import android.net.Uri;

public class Media {
    public final String name;
    public final Uri path;
    public final boolean isVideo;

    public Media(String name, Uri path, boolean isVideo) {
        this.name = name;
        this.path = path;
        this.isVideo = isVideo;
    }
}
