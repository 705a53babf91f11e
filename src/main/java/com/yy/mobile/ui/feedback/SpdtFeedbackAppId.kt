/*
 * Declares the per-flavor provider of the feedback app id.
 */
package com.yy.mobile.ui.feedback

import com.unionyy.mobile.spdt.annotation.SpdtExpect

@SpdtExpect
interface SpdtFeedbackAppId {
    fun getAppId(): String
}
