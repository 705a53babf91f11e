/*
 * Drives PictureTakerActivity's page that lists taken photos. createView must run first: it
 * inflates the layout and keeps the views that setConfirmText, setTipText and showResult write to.
 * showResult adds each returned path to selected and a decoded image to the list. The confirm
 * result therefore carries every path shown so far, in order. onBack only marks the result as
 * canceled.
 */
package com.yy.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.imageloader.BitmapDecoder;
import com.yy.mobile.plugin.pluginunionmain.R;

import java.util.ArrayList;

/**
 * Shows the chosen photos; confirm returns their paths under "result_params_selected_paths".
 * When picking is allowed, "pick more" takes another photo and adds it to the list.
 */
public class PhotoSelectController implements PictureTakerActivity.TakePhotoController {
    private final PictureTakerActivity activity;
    private final boolean allowPickImg;
    /**
     * Grows with each showResult call and is never cleared, so repeated picks accumulate and
     * duplicate paths are kept.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private LinearLayout photoList;
    private TextView tipView;
    private TextView confirmView;

    public PhotoSelectController(PictureTakerActivity activity, boolean allowPickImg) {
        this.activity = activity;
        this.allowPickImg = allowPickImg;
    }

    @Override
    public View createView() {
        View root = LayoutInflater.from(activity).inflate(R.layout.mn_im_photo_select, null);
        photoList = (LinearLayout) root.findViewById(R.id.photo_list);
        tipView = (TextView) root.findViewById(R.id.title);
        confirmView = (TextView) root.findViewById(R.id.btn_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when confirm is clicked, so the intent holds every path added
                // before that click.
                activity.setResult(Activity.RESULT_OK,
                        new Intent().putStringArrayListExtra("result_params_selected_paths", selected));
                activity.finish();
            }
        });
        View pick = root.findViewById(R.id.btn_pick);
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        pick.setVisibility(allowPickImg ? View.VISIBLE : View.GONE);
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.takePhoto();
            }
        });
        return root;
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    @Override
    public void showResult(String[] result, int method) {
        for (String path : result) {
            selected.add(path);
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            // Decodes a sampled bitmap with the default image config rather than the full file;
            // adjustViewBounds keeps the aspect ratio at full width.
            image.setImageBitmap(BitmapDecoder.decodeSampledBitmapFile(path, ImageConfig.defaultConfig(), true));
            photoList.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onBack() {
        activity.setResult(Activity.RESULT_CANCELED);
    }
}
