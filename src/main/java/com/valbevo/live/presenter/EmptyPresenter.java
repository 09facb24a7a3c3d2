/*
 * Search-contract presenter that only registers itself with its view; request has an empty body,
 * so refresh, which calls request, sends nothing and never calls back into the view.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import mvp.SearchContract;

public class EmptyPresenter implements SearchContract.SearchPresenter {


    private SearchContract.SearchView view;
    private Context context;

    public EmptyPresenter(SearchContract.SearchView view, Context context){
        this.view=view;
        this.context=context;
        view.setPresenter(this);
    }

    @Override
    public void request(String keyword) {

    }

    @Override
    public void refresh(String keyword) {
        request(keyword);
    }
}
