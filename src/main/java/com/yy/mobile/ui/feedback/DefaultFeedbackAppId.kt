/*
 * Fallback app id provider used when no named flavor matches.
 */
package com.yy.mobile.ui.feedback

import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual
class DefaultFeedbackAppId : SpdtFeedbackAppId {

    override fun getAppId(): String {
        return ""
    }

}
