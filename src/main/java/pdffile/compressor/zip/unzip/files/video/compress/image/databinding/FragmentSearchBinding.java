/*
 * Gives typed access to the views of the fragment_search layout. inflate builds the view tree from
 * that layout and passes the root to bind. bind looks up ten child IDs in a fixed order and
 * returns a binding with nine of them: the search and sort controls, the empty and progress
 * layouts, the filters layout, the results and sort-type text views, the input field and the
 * RecyclerView. A missing ID makes bind throw with that ID's name instead. The view with ID search
 * must exist but is not kept.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and public, assigned once, and refers to a view inside the tree held by
 * rootView.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnSearch;

    public final LinearLayout btnSort;

    public final LinearLayout empty;

    public final ConstraintLayout filters;

    public final LinearLayout progress;

    public final TextView results;

    public final EditText searchInput;

    public final RecyclerView searchRecycler;

    public final TextView sortType;

    /**
     * Stores the arguments in the same order as the fields, without null checks. bind only calls
     * it after every lookup returned non-null.
     */
    public FragmentSearchBinding(ConstraintLayout rootView,
                                 ImageView btnSearch,
                                 LinearLayout btnSort,
                                 LinearLayout empty,
                                 ConstraintLayout filters,
                                 LinearLayout progress,
                                 TextView results,
                                 EditText searchInput,
                                 RecyclerView searchRecycler,
                                 TextView sortType) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.btnSort = btnSort;
        this.empty = empty;
        this.filters = filters;
        this.progress = progress;
        this.results = results;
        this.searchInput = searchInput;
        this.searchRecycler = searchRecycler;
        this.sortType = sortType;
    }

    /**
     * With no parent, the inflater does not resolve the root's layout parameters against a
     * container, and the root is left unattached for the caller to place.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so the inflater never attaches the root. The explicit addView
     * runs only when attachToParent is true, and parent must then be non-null.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first and then searches rootView for it. A found view opens the next
     * nested if, and a null falls through every enclosing block to the throw. Example: with
     * sort_type missing, nine lookups succeed, the tenth returns null, no return is reached, and
     * the message names sort_type.
     */
    public static FragmentSearchBinding bind(View rootView) {
        // Declared before the labelled block so its value outlives a break and can be turned into
        // a name.
        int id;
        missingId: {
            id = R.id.btn_search;
            ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch != null) {
                id = R.id.btn_sort;
                LinearLayout btnSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnSort != null) {
                    id = R.id.empty;
                    LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (empty != null) {
                        id = R.id.filters;
                        ConstraintLayout filters = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (filters != null) {
                            id = R.id.progress;
                            LinearLayout progress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (progress != null) {
                                id = R.id.results;
                                TextView results = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (results != null) {
                                    // search is checked for presence only. Its null test breaks
                                    // out of the block directly instead of nesting, but it lands
                                    // at the same throw.
                                    id = R.id.search;
                                    ConstraintLayout search = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (search == null) {
                                        break missingId;
                                    }

                                    // The lookup order decides which ID is reported when several
                                    // are missing, since only the first absent one reaches the
                                    // message.
                                    id = R.id.search_input;
                                    EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (searchInput != null) {
                                        id = R.id.search_recycler;
                                        RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (searchRecycler != null) {
                                            id = R.id.sort_type;
                                            TextView sortType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (sortType != null) {
                                                // The success path casts rootView to
                                                // ConstraintLayout, so a root of another type throws
                                                // ClassCastException here.
                                                return new FragmentSearchBinding((ConstraintLayout) rootView, btnSearch,
                                                        btnSort, empty, filters, progress, results, searchInput,
                                                        searchRecycler, sortType);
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
        // Converts the numeric ID into its resource name so the failure names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
