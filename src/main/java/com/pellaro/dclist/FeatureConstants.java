/*
 * Fixed string keys for the width-height input and reference-image upload features.
 */
package com.pellaro.dclist;

public class FeatureConstants {
    public static final String INPUT_WIDTH_HEIGHT = "input_width_height";
    public static final String UPLOAD_REF_IMAGE = "upload_ref_image";
}
