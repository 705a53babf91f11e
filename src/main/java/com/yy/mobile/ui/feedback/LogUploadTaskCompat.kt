/*
 * Collects the app's log files into one compressed pack and uploads it with the user's feedback
 * text, contact info and device details, reporting progress, success or failure to the feedback's
 * status listener. startUpload records the feedback as current, then on an IO thread registers a
 * compress listener on the shared LogCompressor, flushes the logger and starts compression. A
 * finished pack path flows into uploadCompressedLog, which builds the form parameters and submits
 * an UploadRequest. The object holds shared mutable state, the current feedback and the pending
 * subscription, and a newer startUpload call replaces both. Toasts are posted to the main thread
 * and are skipped when the caller passes isWifi as true.
 */
package com.yy.mobile.ui.feedback

import android.content.Context
import android.os.Build
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.DefaultRequestParam
import com.yy.mobile.http.ProgressListener
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.RequestParam
import com.yy.mobile.http.ResponseErrorListener
import com.yy.mobile.http.ResponseListener
import com.yy.mobile.http.UploadRequest
import com.yy.mobile.http.error.NoConnectionError
import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.util.ChannelUtil
import com.yy.mobile.util.DeviceUtils
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.ErrorConsumers
import com.yy.mobile.util.FileUtil
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.TextUtils2
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.LogCompressListener
import com.yy.mobile.util.log.LogCompressor
import com.yy.mobile.util.log.Logger
import com.yymobile.core.CoreManager
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.statistic.IStatisticCore
import com.yyproto.base.YYSdkService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

object LogUploadTaskCompat {

    const val TAG = "feedback_LogUploadTask"

    private const val DEFAULT_UPLOAD_URL = "https://report.example/userFeedback"
    private const val MAX_LOG_FILE_SIZE = 20 * 1024 * 1024
    private const val LOG_PACK_TYPE = 8

    /**
     * Subscription from the latest startUpload call; it is disposed before each new one starts.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * The most recent feedback passed to startUpload. Progress callbacks and the nyy parameters
     * read it when they run, not the feedback that started a given upload.
     */
    private var currentFeedback: FeedbackData? = null

    private val SHOW_TOAST_CONSUMER = Consumer<String> {
        ToastUtils.showToast(it)
    }

    /**
     * Shared by all upload requests, so progress goes to whichever feedback is current when the
     * callback fires, not necessarily the one being uploaded.
     */
    private val PROGRESS_LISTENER = ProgressListener { progress ->
        Logger.info(TAG, "uploadFeedBack progress: $progress")
        currentFeedback?.statusListener?.onProgress(progress.progress.toInt())
    }

    /**
     * Nothing is returned; the outcome arrives only through feedback.statusListener. Every failure
     * before the upload (a compress error, a null pack path, or an exception in the subscribe
     * block) reports CollectLogFail, each with its own numbered toast.
     */
    fun startUpload(feedback: FeedbackData, isWifi: Boolean = false) {
        this.currentFeedback = feedback

        // cancel previous upload
        ErrorConsumers.dispose(uploadDisposable)
        uploadDisposable = Observable.just(1)
            .observeOn(Schedulers.io())
            .subscribe(Consumer {
                // The listener is set on the singleton compressor before compressLogs is called so
                // this run's callbacks reach it; each call replaces the previous listener.
                LogCompressor.getInstance().setCompressListener(object : LogCompressListener {

                    override fun onCompressError(errNo: Int) {
                        Logger.error(TAG, "onCompressError errNo：$errNo")
                        showToast("反馈失败（1），请联系客服", isWifi)
                        feedback.statusListener?.onFail(FeedbackData.FeedbackStatusListener.FailReason.CollectLogFail)
                    }

                    override fun onCompressFinished(packPath: String?) {
                        Logger.info(TAG, "onCompressFinished packPath：$packPath")
                        if (packPath != null) {
                            uploadCompressedLog(packPath, isWifi)
                        } else {
                            showToast("反馈失败（2），请联系客服", isWifi)
                            feedback.statusListener?.onFail(FeedbackData.FeedbackStatusListener.FailReason.CollectLogFail)
                        }
                    }
                })

                // Writes buffered log lines to disk first so the pack includes the latest entries.
                Logger.flush()

                // A null logFiles list is passed as an empty list.
                LogCompressor.getInstance().compressLogs(
                    System.currentTimeMillis(),
                    LOG_PACK_TYPE,
                    LoginUtil.getUid(),
                    feedback.logFiles ?: emptyList()
                )
            }, Consumer { throwable ->
                Logger.exception(TAG, "execute exception: ", throwable)
                showToast("反馈失败（3），请联系客服", isWifi)
                feedback.statusListener?.onFail(FeedbackData.FeedbackStatusListener.FailReason.CollectLogFail)
            })
    }

    private fun uploadCompressedLog(compressFilePath: String, isWifi: Boolean) {
        Logger.info(TAG, "uploadFeedBack compressFilePath=$compressFilePath")
        // Kept so this upload's outcome reaches its own feedback even if a newer one starts.
        val feedback = currentFeedback
        val params = DefaultRequestParam()

        // 设置nyy参数
        val feedbackNyyValue = FeedbackNyyValue(
            // 传递问题背景
            currentFeedback?.feedback ?: "",
            currentFeedback?.appId ?: "YOUR_FEEDBACK_APP_ID",
            currentFeedback?.contactInfo ?: ""
        )
        // Sent as the text produced by FeedbackNyyValue.toString, the hand-built JSON below.
        params.put("nyy", feedbackNyyValue.toString())

        // 添加日志文件
        if (FileUtil.exists(compressFilePath)) {
            val logFile = File(compressFilePath)
            Logger.info(TAG, "uploadFeedBack file size=${logFile.length()}")
            // Packs of 20 * 1024 * 1024 = 20971520 bytes or more are left out, but the request is
            // still sent with only the nyy text and headers.
            if (logFile.length() < MAX_LOG_FILE_SIZE) {
                params.putFile("file", RequestParam.FileWrapper(logFile, "logsZip.zip"))
            }
        }

        Logger.info(TAG, "uploadFeedBack=$DEFAULT_UPLOAD_URL, param=$params")
        // A feedback-supplied uploadUrl takes precedence over DEFAULT_UPLOAD_URL.
        val request = UploadRequest(currentFeedback?.uploadUrl ?: DEFAULT_UPLOAD_URL, params,
            ResponseListener<String> {
                Logger.info(TAG, "uploadFeedBack response=$it")
                try {
                    feedback?.statusListener?.onSuccess()
                    showToast("感谢您的反馈，我们会认真考虑您的意见", isWifi)

                    // The pack is deleted on both success and failure, so a retry has to compress
                    // again through startUpload.
                    if (FileUtil.exists(compressFilePath)) {
                        FileUtil.deleteFile(compressFilePath)
                    }
                } catch (e: Exception) {
                    Logger.exception(TAG, "uploadFeedBack remove oversize log error", e)
                }
            }, ResponseErrorListener {
                Logger.info(TAG, "uploadFeedBack error:$it, responseData=${it.responseData}")
                try {
                    feedback?.statusListener?.onFail(FeedbackData.FeedbackStatusListener.FailReason.UploadFail)
                    if (it is NoConnectionError) {
                        showToast("网络不给力", isWifi)
                    } else {
                        showToast("反馈失败（4），请联系客服", isWifi)
                    }

                    if (FileUtil.exists(compressFilePath)) {
                        FileUtil.deleteFile(compressFilePath)
                    }
                } catch (e: Exception) {
                    Logger.exception(TAG, "uploadFeedBack remove oversize log error", e)
                }
            }, PROGRESS_LISTENER)

        val sdkHeaders = request.headers

        // 添加hdid
        sdkHeaders["hdid"] = ICoreManagerBase.getCore(IStatisticCore::class.java).hdid

        request.setAddCommonParams(true)
        RequestManager.instance().submitRequest(request)
    }

    /**
     * Toasts are suppressed when isWifi is true. Otherwise the message is moved onto the main
     * thread, because callers run on IO or network callback threads.
     */
    private fun showToast(msg: String, isWifi: Boolean) {
        if (!isWifi) {
            Observable.just(msg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SHOW_TOAST_CONSUMER)
        }
    }

    private fun getContext(): Context {
        return BasicConfig.getInstance().appContext
    }

    // nyy 参数：appId、签名和 JSON 格式的上报数据
    @DontProguardClass
    class FeedbackNyyValue(feedback: String, appId: String, contactInfo: String) {
        /**
         * Kept only when the constructor's appId is empty.
         */
        internal var appId = "YOUR_FEEDBACK_APP_ID"
        internal var sign = ""
        internal var data = ""

        init {
            if (!TextUtils2.isEmpty(appId)) {
                this.appId = appId
            }
            data = JsonParser.toJson(Data(feedback, contactInfo))
        }

        /**
         * Builds the JSON by hand. appId and sign are written inside quotes as they are, and data
         * goes in unquoted because it is already a JSON object, e.g.
         * {"appId":"A","sign":"S","data":{"reportType":"UFB",...}}.
         */
        override fun toString(): String {
            val sb = StringBuilder("{")
            sb.append("\"appId\":\"")
            sb.append(appId)
            sb.append("\",\"sign\":\"")
            sb.append(sign)
            sb.append("\",\"data\":")
            sb.append(data)
            sb.append("}")
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "FeedbackNyyValue:$sb")
            }
            return sb.toString()
        }

        // 上报数据，序列化为 JSON 后放入 data 字段
        @DontProguardClass
        inner class Data(feedback: String?, contactInfo: String?) {
            /**
             * Every field here is read once when the object is built, so device, network and user
             * values reflect the moment the upload parameters are made.
             */
            internal var reportType = "UFB"
            internal var productVer = VersionUtil.getLocalVersion(LogUploadTaskCompat.getContext())
                .getVersionName(LogUploadTaskCompat.getContext())
            internal var uid = LoginUtil.getUid().toString()
            internal var vendor = Build.MANUFACTURER
            internal var phoneType = Build.MODEL
            internal var osVer = Build.VERSION.RELEASE
            internal var guid = DeviceUtils.getGuid(LogUploadTaskCompat.getContext())
            internal var networkState = YYSdkService.getNetworkType(LogUploadTaskCompat.getContext())
            internal var marketChannel = ChannelUtil.getChannel(LogUploadTaskCompat.getContext())
            internal var serviceProvider = NetworkUtils.getServiceProvider(LogUploadTaskCompat.getContext())
            /**
             * Stays "0" when the user core has no current user info.
             */
            internal var yyId = "0"
            internal var feedback = ""
            internal var contactInfo = ""

            init {
                if (feedback != null) {
                    this.feedback = feedback
                }
                if (contactInfo != null) {
                    this.contactInfo = contactInfo
                }
                val userInfo = CoreManager.getUserCore().currentUserInfo
                if (userInfo != null) {
                    yyId = userInfo.yyId.toString()
                }
            }
        }
    }

}
