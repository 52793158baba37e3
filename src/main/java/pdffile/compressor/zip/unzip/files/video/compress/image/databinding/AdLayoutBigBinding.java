package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root. Binding proves that the ad_layout_big layout holds every view below with the
 * expected type.
 */
public final class AdLayoutBigBinding implements ViewBinding {
    public final CardView rootView;

    public AdLayoutBigBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static AdLayoutBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null. A null viewGroup is only valid when
     * attachToParent is false.
     */
    public static AdLayoutBigBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_layout_big, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static AdLayoutBigBinding bind(View view) {
        // id tracks the id being checked, so a missing view is reported by its resource name.
        int id = R.id.ad_body;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.ad_call_to_action;
            if (((Button) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.ad_headline;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.ad_icon;
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.ad_media;
                        if (((MediaView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.unifiedNativeAdView;
                            if (((NativeAdView) ViewBindings.findChildViewById(view, id)) != null) {
                                // The root must be a CardView
                                CardView cardView = (CardView) view;
                                return new AdLayoutBigBinding(cardView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
