package com.yy.mobile.ui.feedback

/**
 * One feedback to upload: the text, the contact, the app id and the files packed with the logs.
 * A null uploadUrl sends it to the default feedback server.
 */
class FeedbackData(
    val feedback: String,
    val contactInfo: String,
    val appId: String,
    val logFiles: List<String>? = null,
    val uploadUrl: String? = null,
    val statusListener: FeedbackStatusListener? = null
) {

    /**
     * Reports the upload's progress and its outcome. The FailReason tells a log-collection failure
     * apart from an upload failure.
     */
    interface FeedbackStatusListener {

        enum class FailReason {
            CollectLogFail,
            UploadFail
        }

        fun onProgress(progress: Int)

        fun onSuccess()

        fun onFail(reason: FailReason)
    }
}
