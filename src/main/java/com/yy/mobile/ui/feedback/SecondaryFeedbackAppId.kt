/*
 * The secondary flavour's feedback app id, which Spdt hands to FeedBackPresenter instead of the
 * primary one.
 */
package com.yy.mobile.ui.feedback

import com.unionyy.mobile.spdt.annotation.SecondaryFlavor
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual(SecondaryFlavor::class)
class SecondaryFeedbackAppId : SpdtFeedbackAppId {

    override fun getAppId(): String {
        return "unionyy-android-lite"
    }
}
