/*
 * Inflates the brand visibility layout through data binding, sends an image tap to a system
 * chooser for any image content, and puts the returned picture into the tapped image. The tapped
 * view is kept in a field between the tap and the activity result, so only one pick can be pending
 * at a time.
 */
package com.pellaro.digitalcatalogue.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.databinding.FragmentFormVisibilityItemTclBinding;

/**
 * The brand visibility form. A tap on a brand's image lets the user pick a photo for that brand
 * (named by the image's tag), which then shows in the image. (A class cannot implement its own
 * nested interface, so the listener is a reference to onClickImage.)
 */
public class FormVisibilityTclFragment extends Fragment {
    /**
     * Request code checked in onActivityResult to tell this pick from other results.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * Image tapped last; the result always lands here, so a second tap before the first result
     * returns redirects it.
     */
    private ImageView selectedImage;

    public interface VisibilityListener {
        void onClickImage(View view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFormVisibilityItemTclBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_visibility_item_tcl, container, false);
        binding.setListener(this::onClickImage);
        return binding.getRoot();
    }

    public void onClickImage(View view) {
        selectedImage = (ImageView) view;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The view's tag becomes the chooser's title; a tag that is not a String throws
        // ClassCastException here.
        startActivityForResult(Intent.createChooser(intent, (String) view.getTag()), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the image unchanged.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            selectedImage.setImageURI(data.getData());
        }
    }
}
