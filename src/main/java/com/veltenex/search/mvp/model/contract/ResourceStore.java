package com.veltenex.search.mvp.model.contract;

import android.content.Context;

public interface ResourceStore extends DataStore {

    /**
     * The chosen search engine's URL pattern is read with the Context.
     */
    String formatSearchUrl(Context context, String keyword);

}
