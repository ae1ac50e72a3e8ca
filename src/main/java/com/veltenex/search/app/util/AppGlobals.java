package com.veltenex.search.app.util;

import com.veltenex.search.app.state.FlagState;
import com.veltenex.search.app.state.NavigationState;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.entity.TabEntity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AppGlobals {
    public static List<TabEntity> tabs = new LinkedList<>();
    public static List<Model> categories = new ArrayList<>();
    public static String homeUrl = "file:///android_asset/index.html";
    public static FlagState flagState = new FlagState();
    public static NavigationState navigationState = new NavigationState();
    public static boolean traceEnabled = true;

    /**
     * Keeps the entry at index 0 and replaces the rest. categories must already hold at least one
     * item, or get(0) throws.
     */
    public static void resetCategories(List<Model> list) {
        Model historyItem = categories.get(0);
        categories.clear();
        categories.add(historyItem);
        categories.addAll(list);
    }
}
