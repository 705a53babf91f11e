/*
 * Binds FeedBackActivity to a newly made FeedBackPresenter and holds both until unbindPresenter
 * clears them.
 */
package com.yy.mobile.ui.feedback

import com.yy.android.sniper.api.mvp.PresenterBinder

class `FeedBackActivity$$PresenterBinder`<P : FeedBackPresenter,V : FeedBackActivity>: PresenterBinder<P,V> {
    private var presenter: P? = null
    private var view: V? = null

    override fun bindPresenter(view: V): P? {
        this.view = view
        // Each bind creates a new presenter, with an unchecked cast to P.
        presenter = (FeedBackPresenter() as P)
        bindData()
        return presenter
    }

    fun unbindPresenter() {
        unBindData()
        presenter = null
        view = null
    }
    private fun bindData(){

    }

    private fun unBindData(){

    }
}
