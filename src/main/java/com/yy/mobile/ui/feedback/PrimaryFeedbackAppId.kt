/*
 * Supplies the primary flavour's feedback app id, which Spdt hands to FeedBackPresenter.
 */
package com.yy.mobile.ui.feedback

import com.unionyy.mobile.spdt.annotation.PrimaryFlavor
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual(PrimaryFlavor::class)
class PrimaryFeedbackAppId : SpdtFeedbackAppId {

    override fun getAppId(): String {
        return "unionyy-android"
    }
}
