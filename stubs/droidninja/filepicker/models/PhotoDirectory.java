// Stand-in for droidninja.filepicker.models.PhotoDirectory (FilePicker by DroidNinja, not served
// here): a folder on storage and the images and videos directly inside it.
package droidninja.filepicker.models;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory {
    public final String name;
    public final String bucketPath;
    public final List<Media> medias = new ArrayList<>();

    public PhotoDirectory(String name, String bucketPath) {
        this.name = name;
        this.bucketPath = bucketPath;
    }
}
