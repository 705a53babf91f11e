/*
 * Collects a written feedback report, an optional contact, at most one picture and a user-chosen
 * time, then hands them to FeedBackPresenter. Text edits update a counter and the send button's
 * look. Gallery picks arrive through onActivityResult, are turned into a file path by
 * getAbsolutePath and are vetted by processAlbum before entering uploadImageList. The
 * year-to-minute fields start at the clock time when the object is built, can only move to a
 * moment not in the future through the pickers, and are folded into the submitted text. Sending
 * needs at least five trimmed characters and the phone state permission, and the screen closes
 * once the length check passes.
 */
package com.yy.mobile.ui.feedback

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.plugin.pluginunionmain.R
import com.yy.mobile.ui.DialogBaseActivity
import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.util.log.Logger

import java.io.File
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_personal_feedback.*
import org.jetbrains.anko.toast

@DelegateBind(presenter = FeedBackPresenter::class)
@Route(path = "/PersonalCenter/Feed_Back")
class FeedBackActivity : DialogBaseActivity<FeedBackPresenter, FeedBackActivity>() {

    companion object {
        private const val TAG = "FeedBackActivity"
        private const val MAX_CONTENT_LENGTH = 200
        private const val REQUEST_CODE = 1001
    }

    /**
     * Paths of picked images; processAlbum keeps this at zero or one entry with no duplicates, and
     * submit passes it unchanged.
     */
    private val uploadImageList = mutableListOf<String>()
    /**
     * Calendar fields: month is zero-based, so a stored 0 is shown and submitted as 1.
     */
    var year: Int
    var month: Int
    var day: Int
    var hour: Int
    var minute: Int

    /**
     * Seeds the fields from the clock before onCreate runs, so the labels first show the current
     * moment.
     */
    init {
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_feedback)
        initView()
    }

    fun initView() {
        title_bar.setTitlte(getString(R.string.activity_feedback_title_txt))
        title_bar.setLeftBtn(R.drawable.icon_nav_back, View.OnClickListener {
            finish()
        })

        et_feedback_content?.addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable?) {
                val isInputOk = s?.toString()?.let {
                    it.isNotEmpty()
                }?:false
                // Counts trimmed characters, so five spaces give 0 and "ab cde " gives 6; the
                // button looks enabled from 5 upward, and the counter shows this length against
                // the 200 limit.
                val len = s?.toString()?.trim()?.length ?: 0
                if (len >= 5) {
                    changeBtnSendBg(isInputOk)
                } else {
                    changeBtnSendBg(false)
                }
                tv_input_size_hit?.text = "${len}/${MAX_CONTENT_LENGTH}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The button is never disabled, only restyled, so this handler repeats the five-character
        // check itself.
        btn_send_feedback?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The fallback text is used only when the view is null.
                val content = et_feedback_content?.text?.toString()?.trim() ?: "反馈内容"
                val contact = et_feedback_contact?.text?.toString()?.trim() ?: "联系方式"
                if (content.length < 5) {
                    toast("填写字数需大于等于5")
                    return
                }
                // Without the phone state permission the screen closes and nothing is submitted.
                if(!checkIMEIPermission()){
                    toast("反馈异常，需要您的手机识别码权限，请前往设置打开")
                    finish()
                    return
                }else{
                    try {
                        // The chosen time is appended to the content as text, e.g. a stored month
                        // 4 is written as 5; an exception closes the screen with a failure toast
                        // instead of the progress toast.
                        presenter.submitFeedback(content + " 用户填写的问题时间：" + year + '年' + (month + 1) + '月' + day + '日' + hour + '时' + minute + '分',contact,uploadImageList)
                    } catch (e: Exception) {
                        toast("反馈失败，请检查相关权限")
                        finish()
                        return
                    }
                    toast("正在提交反馈，请不要退出App")
                    // The screen closes right after the presenter call returns.
                    finish()
                }
            }

        })
        iv_add_image?.setOnClickListener {
            openAlbum()
        }
        // There is only one image slot, so deletion always targets index 0.
        iv_del_image1?.setOnClickListener {
            removeImage(0)
        }

        changeBtnSendBg(false)
        setContentInputFilter()

        meipai_feedback_date.text = "${year}年${month + 1}月${day}日"
        meipai_feedback_date.setOnClickListener {
            // The picked date is checked together with the stored hour and minute; a rejected
            // choice leaves both the fields and the label unchanged.
            DatePickerDialog(this@FeedBackActivity, DatePickerDialog.THEME_HOLO_LIGHT, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                if (!isSetTimeValid(year, month, dayOfMonth, hour, minute)) {
                    ToastUtils.showToast("您设置的时间有误")
                } else {
                    meipai_feedback_date.text = "${year}年${month + 1}月${dayOfMonth}日"
                    // The lambda parameters shadow the fields, so qualified names are needed to
                    // store the values.
                    this@FeedBackActivity.year = year
                    this@FeedBackActivity.month = month
                    this@FeedBackActivity.day = dayOfMonth
                }
            }, year, month, day
            ).show()
        }
        meipai_feedback_time.text = "${hour}时${minute}分"
        meipai_feedback_time.setOnClickListener {
            // The time is validated against the stored date, so on today's date an hour later than
            // now is refused.
            TimePickerDialog(this@FeedBackActivity, TimePickerDialog.THEME_HOLO_LIGHT, TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                if (!isSetTimeValid(year, month, day, hourOfDay, minute)) {
                    ToastUtils.showToast("您设置的时间有误")
                } else {
                    meipai_feedback_time.text = "${hourOfDay}时${minute}分"
                    this@FeedBackActivity.hour = hourOfDay
                    this@FeedBackActivity.minute = minute
                }

            }, hour, minute, true).show()
        }

        // Tapping the thumbnail shows the first image in the preview view; tapping the preview
        // hides it again.
        fl_image1.setOnClickListener {
            if (uploadImageList.isNotEmpty()) {
                Glide.with(feedback_image_preview).load(uploadImageList[0]).into(feedback_image_preview)
                feedback_image_preview.visibility = View.VISIBLE
            }
        }

        feedback_image_preview.setOnClickListener {
            feedback_image_preview.visibility = View.GONE
        }
    }

    private fun checkIMEIPermission(): Boolean {
        // Before API 23 permissions are granted at install, so no runtime check is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else false
        }
        return true
    }


    private fun removeImage(index: Int) {
        // Out-of-range indexes are ignored, e.g. index 0 with an empty list does nothing.
        if (index < uploadImageList.size) {
            uploadImageList.removeAt(index)
            updateUploadImageViews()
        }
    }

    private fun updateUploadImageViews() {
        // With one image the add button and its tip are hidden and the thumbnail frame is shown;
        // with none it is the reverse.
        tv_add_image_tips.visibility = if (uploadImageList.size > 0) {View.GONE} else { View.VISIBLE}
        iv_add_image.visibility = if (uploadImageList.size > 0) {View.GONE} else { View.VISIBLE}
        fl_image1.visibility = if (uploadImageList.size > 0) { View.VISIBLE} else { View.GONE}
        // Only the first path has a view to load into; any later entries are skipped.
        uploadImageList.forEachIndexed { index, s ->
            if (index == 0) {
                loadImage(iv_up_image1, s)
            }
        }
    }

    private fun loadImage(imageView: ImageView, imagePath: String) {
        // The Glide load is skipped for a view that is not visible.
        if (imageView.visibility == View.VISIBLE) {
            Glide.with(imageView).load(imagePath).into(imageView)
        }
    }

    private fun setContentInputFilter() {
        // Rejects typed text that contains emoji characters
        val emojiFilter = object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (source == null) {
                    return null
                }
                // A single surrogate or OTHER_SYMBOL char drops the whole inserted chunk, e.g.
                // pasting text that contains an emoji inserts nothing; returning null keeps the
                // source as typed.
                for (i in start until end) {
                    val type = Character.getType(source[i])
                    if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        return ""
                    }
                }
                return null
            }
        }
        // The emoji filter runs before the 200-character length cap.
        et_feedback_content?.filters = arrayOf(emojiFilter,InputFilter.LengthFilter(MAX_CONTENT_LENGTH))
    }

    private fun changeBtnSendBg(isEnabled: Boolean) {
        val resId = if (isEnabled) {
            R.drawable.btn_feedback_enable
        } else {
            R.drawable.btn_feedback_disable
        }
        btn_send_feedback?.setBackgroundResource(resId)
    }

    private fun processAlbum(absolutePath: String?) {
        if (absolutePath.isNullOrEmpty()) {
            return
        }
        // The one-image limit is enforced first, before the duplicate and size checks.
        if (uploadImageList.size == 1) {
            toast("最多可上传1张")
            return
        }
        if (uploadImageList.contains(absolutePath)) {
            toast("已经选择该图片")
            return
        }
        val file = File(absolutePath)
        // 5 * 1024 * 1024 = 5,242,880 bytes; a file of exactly that size is accepted.
        if(file.length() > (5 * 1024 * 1024)){
            toast("图片大小需小于5M")
            return
        }
        if (!uploadImageList.contains(absolutePath)) {
            uploadImageList.add(absolutePath)
            updateUploadImageViews()
        }
    }

    private fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.i(TAG,"requestCode=$requestCode,resultCode=$resultCode")
        // Only results from the album request started by openAlbum are handled; cancelled picks
        // are ignored.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE){
           val path = getAbsolutePath(this,data?.data)
            Logger.i(TAG,"path=$path")
            processAlbum(path)
        }
    }


    /**
     * Resolves a picked Uri to a filesystem path: no scheme or a file scheme uses the Uri path, a
     * content scheme reads the DATA column of the first row, and any other scheme yields null.
     */
    private fun getAbsolutePath(context: Context, uri: Uri?): String? {
        if(null == uri) {
            return null
        }
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null)
            data = uri.path
        else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor: Cursor? = context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
            // A failed query or read is logged and leaves data null; finally closes the cursor if
            // it is still open.
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                if (cursor != null && !cursor.isClosed) {
                    cursor.close()
                }
            } catch (e: Exception) {
                Logger.e(TAG, "getAbsolutePath exception:", e)
            } finally {
                if (cursor != null && !cursor.isClosed) {
                    cursor.close()
                }
            }
        }
        return data
    }


    // A chosen time is valid only if it is not in the future
    fun isSetTimeValid(tmpYear: Int, tmpMonth: Int, tmpDay: Int, tmpHour: Int, tmpMin: Int): Boolean {
        // Starting from now keeps seconds and milliseconds at their current values, so picking the
        // current minute still counts as valid.
        val currentSetCal = Calendar.getInstance()
        currentSetCal.set(Calendar.YEAR, tmpYear)
        currentSetCal.set(Calendar.MONTH, tmpMonth)
        currentSetCal.set(Calendar.DAY_OF_MONTH, tmpDay)
        currentSetCal.set(Calendar.HOUR_OF_DAY, tmpHour)
        currentSetCal.set(Calendar.MINUTE, tmpMin)
        val closetime = currentSetCal.timeInMillis
        val nowtime = Calendar.getInstance().timeInMillis
        // Example: today's date with an hour one past the current one gives a later timestamp, so
        // the result is false.
        return if (closetime <= nowtime) {
            true
        } else {
            false
        }
    }
}
