/*
 * Gives typed access to the views of the fragment_home layout so callers never look them up by ID
 * themselves. inflate builds the view tree from that layout and passes its root to bind. bind
 * searches for 23 child IDs in a fixed order and either returns a binding holding twelve of them
 * plus the root, or throws an exception naming the first ID it could not find. The other eleven
 * views must be present for bind to succeed but are not kept: three image views, the info banner,
 * a linear layout, the search view and five text views. Beyond these final references, set once by
 * the constructor, the binding holds no state.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field is public
 * and final, so after construction the references can be read but never reassigned.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * This is the view that bind receives, cast to ConstraintLayout, so the outermost element of
     * the layout has to be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout btnBatchCompress;

    public final LinearLayout btnCompressImage;

    public final LinearLayout btnCompressPdf;

    public final LinearLayout btnCompressVideo;

    public final ImageView btnSearch;

    public final ConstraintLayout btnZip;

    public final ConstraintLayout emptyRecents;

    public final FrameLayout nativeAdHolder;

    public final RecyclerView recentRecyclerView;

    public final EditText searchInput;

    public final ProgressBar storeUsedProgressBar;

    public final TextView usedStorageText;

    /**
     * Stores each argument as given, with no null checks of its own. bind calls this only after
     * every lookup returned non-null, so code that constructs a binding directly has to give the
     * same guarantee.
     */
    public FragmentHomeBinding(ConstraintLayout rootView,
                               ConstraintLayout btnBatchCompress,
                               LinearLayout btnCompressImage,
                               LinearLayout btnCompressPdf,
                               LinearLayout btnCompressVideo,
                               ImageView btnSearch,
                               ConstraintLayout btnZip,
                               ConstraintLayout emptyRecents,
                               FrameLayout nativeAdHolder,
                               RecyclerView recentRecyclerView,
                               EditText searchInput,
                               ProgressBar storeUsedProgressBar,
                               TextView usedStorageText) {
        this.rootView = rootView;
        this.btnBatchCompress = btnBatchCompress;
        this.btnCompressImage = btnCompressImage;
        this.btnCompressPdf = btnCompressPdf;
        this.btnCompressVideo = btnCompressVideo;
        this.btnSearch = btnSearch;
        this.btnZip = btnZip;
        this.emptyRecents = emptyRecents;
        this.nativeAdHolder = nativeAdHolder;
        this.recentRecyclerView = recentRecyclerView;
        this.searchInput = searchInput;
        this.storeUsedProgressBar = storeUsedProgressBar;
        this.usedStorageText = usedStorageText;
    }

    /**
     * Inflates with no parent, so the layout parameters written on the root element are not
     * resolved against any container and the root is attached nowhere. The caller has to add
     * getRoot() to a hierarchy itself.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching. parent then only supplies matching layout
     * parameters, and the root is added explicitly just when attachToParent is true. In that case
     * parent must not be null, because addView is called on it directly.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Running bind here means inflation fails with the same missing-view exception when the
        // layout lacks a required ID.
        return bind(root);
    }

    /**
     * Each found view moves control one nesting level deeper. A null either falls out of the
     * nested ifs or breaks out of the missingId block, and both paths end at the throw below. For
     * example, if btn_search is absent, id takes five values in turn and the fifth lookup returns
     * null. Its if is skipped, every enclosing block closes, and the message names btn_search.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // Declared outside the labelled block so that its last value survives a break and can be
        // reported after the block.
        int id;
        // The label lets the existence-only checks leave early with break, while stored views use
        // nested ifs. Both routes exit the block at the same point with id intact.
        missingId: {
            // id is always assigned before its lookup, so when a lookup returns null it names the
            // view that was being searched for.
            id = R.id.btn_batch_compress;
            // The cast applies to whatever view carries this ID. A view of another type with this
            // ID throws ClassCastException, not the missing-view error.
            ConstraintLayout btnBatchCompress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBatchCompress != null) {
                id = R.id.btn_compress_image;
                LinearLayout btnCompressImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnCompressImage != null) {
                    id = R.id.btn_compress_pdf;
                    LinearLayout btnCompressPdf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (btnCompressPdf != null) {
                        id = R.id.btn_compress_video;
                        LinearLayout btnCompressVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnCompressVideo != null) {
                            id = R.id.btn_search;
                            ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (btnSearch != null) {
                                id = R.id.btn_zip;
                                ConstraintLayout btnZip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (btnZip != null) {
                                    id = R.id.empty_recents;
                                    ConstraintLayout emptyRecents = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (emptyRecents != null) {
                                        // imageView2 is looked up only to prove it exists; the
                                        // local is dropped and the binding has no field for it.
                                        // Removing this view from the layout still makes bind
                                        // throw.
                                        id = R.id.imageView2;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView2 == null) {
                                            break missingId;
                                        }

                                        id = R.id.imageView3;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView3 == null) {
                                            break missingId;
                                        }

                                        id = R.id.imageView4;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView4 == null) {
                                            break missingId;
                                        }

                                        // This is another check for existence only. A view with
                                        // this ID that is not a MaterialCardView fails on the cast
                                        // before the null test.
                                        id = R.id.info_banner;
                                        MaterialCardView infoBanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                        if (infoBanner == null) {
                                            break missingId;
                                        }

                                        id = R.id.linearLayout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout == null) {
                                            break missingId;
                                        }

                                        // The lookup order decides what is reported when several
                                        // views are missing, because only the first absent ID in
                                        // this sequence reaches the message.
                                        id = R.id.nativeAdHolder;
                                        FrameLayout nativeAdHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (nativeAdHolder != null) {
                                            id = R.id.recent_recycler_view;
                                            RecyclerView recentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (recentRecyclerView != null) {
                                                // search is required but not exposed; among these
                                                // neighbouring views, callers only get searchInput.
                                                id = R.id.search;
                                                ConstraintLayout search = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (search == null) {
                                                    break missingId;
                                                }

                                                id = R.id.search_input;
                                                EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                if (searchInput != null) {
                                                    id = R.id.store_used_progress_bar;
                                                    ProgressBar storeUsedProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (storeUsedProgressBar != null) {
                                                        // The five text views from textView through
                                                        // textView53 are checked for presence only and none
                                                        // becomes a field.
                                                        id = R.id.textView;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView == null) {
                                                            break missingId;
                                                        }

                                                        id = R.id.textView3;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView3 == null) {
                                                            break missingId;
                                                        }

                                                        id = R.id.textView4;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView4 == null) {
                                                            break missingId;
                                                        }

                                                        id = R.id.textView5;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView5 == null) {
                                                            break missingId;
                                                        }

                                                        id = R.id.textView53;
                                                        TextView textView53 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView53 == null) {
                                                            break missingId;
                                                        }

                                                        id = R.id.used_storage_text;
                                                        TextView usedStorageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (usedStorageText != null) {
                                                            // Reached only after all 23 lookups returned
                                                            // non-null. rootView is cast to ConstraintLayout
                                                            // here, so a root of another type throws
                                                            // ClassCastException at this point rather than
                                                            // earlier.
                                                            return new FragmentHomeBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    btnBatchCompress,
                                                                    btnCompressImage,
                                                                    btnCompressPdf,
                                                                    btnCompressVideo,
                                                                    btnSearch,
                                                                    btnZip,
                                                                    emptyRecents,
                                                                    nativeAdHolder,
                                                                    recentRecyclerView,
                                                                    searchInput,
                                                                    storeUsedProgressBar,
                                                                    usedStorageText
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID left in id into its resource name for the message. Callers see a
        // NullPointerException for any missing required view, whichever branch failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same reference stored by the constructor, typed as ConstraintLayout rather than
     * the interface's View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
