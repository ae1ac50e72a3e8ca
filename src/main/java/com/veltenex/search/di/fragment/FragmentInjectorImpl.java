package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.PresenterHolder;
import com.veltenex.search.mvp.view.fragment.SettingsFragment;

import dagger.internal.Preconditions;

/**
 * Holds no providers, so every instance behaves the same.
 */
public final class FragmentInjectorImpl implements FragmentInjector {
    private FragmentInjectorImpl(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingsFragment fragment) {
        // The fragment has no members to inject.
    }

    /**
     * A builder for {@link FragmentInjector}.
     */
    public static final class Builder {
        private Builder() {
        }

        /**
         * Needs no module, so build() never fails.
         */
        public FragmentInjector build() {
            return new FragmentInjectorImpl(this);
        }

        // The module is not used; it is only checked for null.
        @Deprecated
        public Builder module(PresenterHolder module) {
            Preconditions.checkNotNull(module);
            return this;
        }
    }
}
