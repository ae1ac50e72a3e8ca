package com.veltenex.search;

/**
 * Attribute arrays of the custom preferences (declared in res/values/attrs.xml). The preferences
 * read their TypedArray by index, so each array's order is the order declared there:
 * QuarkListPreference 0 custom key, 1 entries, 2 values, 3 icon, 4 allow custom, 5 title,
 * 6 default index; QuarkSwitchPreference 0 title, 1 default value, 2 key.
 */
public final class StyleableAttrs {

    private StyleableAttrs() {
    }

    public static final class PreferenceStyleables {

        public static final int[] QuarkListPreference = R.styleable.QuarkListPreference;

        public static final int[] QuarkSwitchPreference = R.styleable.QuarkSwitchPreference;

        private PreferenceStyleables() {
        }
    }
}
