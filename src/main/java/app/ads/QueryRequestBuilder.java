package app.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.requests.RequestExtras;

/**
 * Builder for creating AdRequest with query info.
 */
public final class QueryRequestBuilder {
    
    public final RequestExtras queryInfo;
    
    public QueryRequestBuilder(RequestExtras queryInfo) {
        this.queryInfo = queryInfo;
    }

    /**
     * Builds an AdRequest builder with the request agent from the query info
     * and a query_info_type extra.
     */
    public final AdRequest.Builder buildRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The request agent is copied from the query info. A null queryInfo therefore fails here
        // rather than in the constructor.
        builder.setRequestAgent(this.queryInfo.getVersionName());
        Bundle extras = new Bundle();
        // Every request built here carries the same fixed query_info_type extra.
        extras.putString("query_info_type", "requester_type_5");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return builder;
    }
}
