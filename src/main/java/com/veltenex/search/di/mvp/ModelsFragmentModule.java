/*
 * Holds the ModelListView of the models screen and supplies what is built around it: the view, a
 * new ModelsModel as ModelListStore, a SuggestPresenter, an empty Model list, a TextDialog and a
 * ModelDialog. Every method except provideModelListView creates a new object on each call.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.dialog.ModelDialog;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.model.ModelsModel;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.contract.ModelListStore;
import com.veltenex.search.mvp.presenter2.SuggestPresenter;
import com.veltenex.search.mvp.view.contract.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class ModelsFragmentModule {

	private ModelListView view;

	public ModelsFragmentModule(ModelListView view) {
		this.view = view;
	}

	ModelListView provideModelListView() {
		return view;
	}

	ModelListStore provideModelListStore() {
		return new ModelsModel();
	}

	/**
	 * The parameter view shadows the field, so the presenter receives the argument given.
	 */
	SuggestPresenter provideSuggestPresenter(ModelListView view, ModelListStore model) {
		return new SuggestPresenter(view, model);
	}

	List<Model> provideModels() {
		// Each call returns a separate empty, mutable list.
		return new ArrayList<>();
	}

	TextDialog provideTextDialog() {
		TextDialog textDialog = new TextDialog();
		// Calls getListContext() twice, so the view must be non-null and hold a usable context when
		// this runs.
		textDialog.setContent(view.getListContext().getString(R.string.da), view.getListContext().getString(R.string.b4));
		return textDialog;
	}

	/**
	 * Needs no view or resources, unlike provideTextDialog.
	 */
	ModelDialog provideModelDialog() {
		return new ModelDialog();
	}
}
