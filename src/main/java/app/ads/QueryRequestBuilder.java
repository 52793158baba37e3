package app.ads;

import android.os.Bundle;

import adquery.QueryInfoParams;

import ads.AdRequest;

/**
 * Builder for creating AdRequest with query info.
 */
public final class QueryRequestBuilder {
    
    public final QueryInfoParams queryInfo;
    
    public QueryRequestBuilder(QueryInfoParams queryInfo) {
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
        builder.params.requestAgent = this.queryInfo.requestAgent;
        Bundle extras = new Bundle();
        // Every request built here carries the same fixed query_info_type extra.
        extras.putString("query_info_type", "requester_type_5");
        builder.addExtras(extras);
        return builder;
    }
}
