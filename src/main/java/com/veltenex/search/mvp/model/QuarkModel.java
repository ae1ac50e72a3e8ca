/*
 * Builds the search URL for QuarkFragment by formatting a template with the keyword.
 */
package com.veltenex.search.mvp.model;

import android.content.Context;

import com.veltenex.search.R;
import com.veltenex.search.mvp.model.contract.ResourceStore;
import com.veltenex.search.mvp.view.fragment.QuarkFragment;
import com.ljy.devring.a_2;

public class QuarkModel extends DataModel implements ResourceStore {

    @Override
    public Class<?> getRequestClass() {
        return QuarkFragment.class;
    }

    @Override
    public String formatSearchUrl(Context context, String keyword) {
        // The template is the result of b for R.string.cc, with the first entry of R.array.c as
        // fallback. Its %s receives the keyword; a template without a specifier leaves the keyword
        // out.
        return String.format(a_2.g().a()
                .b(context.getString(R.string.cc),
                        context.getResources().getStringArray(R.array.c)[0]), keyword);
    }
}
