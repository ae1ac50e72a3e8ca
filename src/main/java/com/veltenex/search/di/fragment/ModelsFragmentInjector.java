/*
 * Declares the call that injects a ModelsFragment with its presenter, models and dialogs.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.mvp.view.fragment.ModelsFragment;

public interface ModelsFragmentInjector {
    void inject(ModelsFragment view);
}
