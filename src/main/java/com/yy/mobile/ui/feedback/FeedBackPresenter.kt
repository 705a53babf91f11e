package com.yy.mobile.ui.feedback

import com.unionyy.mobile.spdt.Spdt

class FeedBackPresenter {

    /**
     * Uploads the feedback with the chosen images packed among the logs, under the flavour's app id.
     */
    fun submitFeedback(content: String, contact: String, images: List<String>) {
        // The app id comes from whichever flavour is active.
        val appId = Spdt.of(SpdtFeedbackAppId::class.java).getAppId()
        // toList() copies the images, so later changes by the caller don't reach the upload.
        LogUploadTaskCompat.startUpload(FeedbackData(content, contact, appId, images.toList()))
    }
}
