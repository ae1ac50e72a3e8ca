package com.veltenex.search.mvp.model.contract;

import android.content.Context;

public interface ResourceStore extends DataStore {

    /**
     * The string is looked up by name, so a Context is needed.
     */
    String resolveString(Context context, String name);

}
