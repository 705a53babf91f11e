/*
 * Chooses the SpdtFeedbackAppId implementation for the running build flavor. The current flavor's
 * exact class selects the primary or secondary implementation, and any other flavor falls back to
 * DefaultFeedbackAppId.
 */
package com.yy.mobile.ui.feedback

import com.unionyy.mobile.spdt.ISpdtFactory
import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.annotation.PrimaryFlavor
import com.unionyy.mobile.spdt.annotation.SecondaryFlavor
import com.unionyy.mobile.spdt.annotation.SpdtKeep

@SpdtKeep
class `SpdtFeedbackAppId$$SpdtFactory` : ISpdtFactory<SpdtFeedbackAppId> {
    override fun create(): SpdtFeedbackAppId? {
        val flavorClass = Spdt.currentFlavor().javaClass
        return if(flavorClass == PrimaryFlavor::class.java) {
            PrimaryFeedbackAppId()
        } else if(flavorClass == SecondaryFlavor::class.java) {
            SecondaryFeedbackAppId()
        } else {
            DefaultFeedbackAppId()
        }
    }
}
