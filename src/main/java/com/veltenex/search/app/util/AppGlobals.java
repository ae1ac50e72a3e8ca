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
    public static List<Model> history = new ArrayList<>();
    public static String homeUrl = "file:///android_asset/index.html";
    public static FlagState flagState = new FlagState();
    public static NavigationState navigationState = new NavigationState();
    public static boolean traceEnabled = true;

    /**
     * Keeps the entry at index 0 and replaces the rest. history must already hold at least one
     * item, or get(0) throws.
     */
    public static void resetHistory(List<Model> list) {
        Model defaultItem = history.get(0);
        history.clear();
        history.add(defaultItem);
        history.addAll(list);
    }
}
