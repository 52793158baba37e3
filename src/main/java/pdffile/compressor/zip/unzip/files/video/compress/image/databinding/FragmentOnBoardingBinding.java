/*
 * Gives typed access to the views of the fragment_on_boarding layout. inflate builds the view tree
 * from that layout and hands the root to bind. bind checks five child IDs in order and returns a
 * binding with the grant button, two text views and the ViewPager2, or throws naming the first ID
 * it could not find. textView10 must be present, but it is not kept.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnBoardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button btnGrant;

    public final TextView textView2;

    public final TextView textView6;

    public final ViewPager2 viewPager;

    /**
     * Stores the references unchecked; bind only calls it once every lookup has returned non-null.
     */
    public FragmentOnBoardingBinding(ConstraintLayout rootView, Button btnGrant,
                                     TextView textView2, TextView textView6,
                                     ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnGrant = btnGrant;
        this.textView2 = textView2;
        this.textView6 = textView6;
        this.viewPager = viewPager;
    }

    public static FragmentOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. The root is attached just when
     * attachToParent is true, and then parent must not be null.
     */
    public static FragmentOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so that, when control leaves the labelled block, it names the
     * view that was missing. For example, with view_pager absent, four lookups succeed, the fifth
     * returns null, and the message names view_pager.
     */
    public static FragmentOnBoardingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_grant;
            Button btnGrant = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnGrant != null) {
                // This is an existence-only check. break skips every remaining lookup and goes
                // straight to the throw.
                id = R.id.textView10;
                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView10 == null) {
                    break missingId;
                }

                id = R.id.textView2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.textView6;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView6 != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // rootView is cast here, so the layout's outermost element must be a
                            // ConstraintLayout.
                            return new FragmentOnBoardingBinding((ConstraintLayout) rootView, btnGrant,
                                    textView2, textView6, viewPager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
