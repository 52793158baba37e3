/*
 * Gives typed access to the views of the fragment_on_boarding_paywall layout. inflate builds the
 * view tree and passes the root to bind. bind checks six child IDs in a fixed order and returns a
 * binding holding five of them: the close image, the grant button, the restore-purchase text view
 * and two text views. If any ID is absent, bind instead throws with the name of the first missing
 * one. linearLayout5 is required but not kept.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

/**
 * The fields are final and set once, so a binding always refers to the views it was built from.
 */
public final class FragmentOnBoardingPaywallBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnClose;

    public final Button btnGrant;

    public final TextView btnRestorePurchase;

    public final TextView textView2;

    public final TextView textView6;

    /**
     * Stores the arguments without checks. The non-null guarantee comes from bind, which only
     * reaches this constructor after all six lookups succeeded.
     */
    public FragmentOnBoardingPaywallBinding(ConstraintLayout rootView,
                                            ImageView btnClose,
                                            Button btnGrant,
                                            TextView btnRestorePurchase,
                                            TextView textView2,
                                            TextView textView6) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGrant = btnGrant;
        this.btnRestorePurchase = btnRestorePurchase;
        this.textView2 = textView2;
        this.textView6 = textView6;
    }

    public static FragmentOnBoardingPaywallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps it from attaching the root, while parent still shapes
     * its layout parameters. The explicit addView then attaches it only on request, which requires
     * a non-null parent.
     */
    public static FragmentOnBoardingPaywallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_on_boarding_paywall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested ifs and the labelled block both end at the same throw with id holding the last ID
     * tried. Example: if btn_restore_purchase is missing, btn_close and btn_grant are found, the
     * third lookup returns null, and the exception names btn_restore_purchase.
     */
    public static FragmentOnBoardingPaywallBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.btn_grant;
                Button btnGrant = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnGrant != null) {
                    id = R.id.btn_restore_purchase;
                    TextView btnRestorePurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnRestorePurchase != null) {
                        // Only existence matters here, and a null breaks out before textView2 and
                        // textView6 are searched.
                        id = R.id.linearLayout5;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout5 == null) {
                            break missingId;
                        }

                        id = R.id.textView2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = R.id.textView6;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView6 != null) {
                                // rootView is cast to ConstraintLayout only on this success path,
                                // and a root of another type throws ClassCastException.
                                return new FragmentOnBoardingPaywallBinding((ConstraintLayout) rootView, btnClose, btnGrant,
                                        btnRestorePurchase, textView2, textView6);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
