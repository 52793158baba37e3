// Stand-in for droidninja.filepicker.models.Document (FilePicker by DroidNinja, not served here):
// one document file found on storage, as the picker lists it.
package droidninja.filepicker.models;

import android.net.Uri;

public class Document {
    public final String name;
    public final Uri path;
    public final long size;

    public Document(String name, Uri path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
