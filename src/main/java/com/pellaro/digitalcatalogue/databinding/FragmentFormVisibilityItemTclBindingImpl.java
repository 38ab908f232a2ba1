/*
 * Binds a form layout of yes/no radio groups and twelve tappable image views to an optional click
 * listener, forwarding every image tap to that listener's onClickImage. The constructor has
 * mapBindings resolve the views into a 58-slot array and passes them to the superclass fields. It
 * then tags each tappable image with a string resource and creates one click wrapper per image,
 * each carrying its own source id. invalidateAll marks the binding dirty and schedules a rebind,
 * and executeBindings then attaches the wrappers. At click time a wrapper calls back into
 * _internalCallbackOnClick with its id, which reads whatever listener is current at that moment.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaro.digitalcatalogue.R;

/**
 * Implements the callback Listener interface so that every click wrapper it creates reports back
 * here with a source id; the view fields and mListener come from
 * FragmentFormVisibilityItemTclBinding.
 */
public class FragmentFormVisibilityItemTclBindingImpl extends FragmentFormVisibilityItemTclBinding implements com.pellaro.digitalcatalogue.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings treats no child view as an included layout binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes in the bindings array that mapBindings fills; a view
     * whose id is listed here lands at that index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each row takes three consecutive slots: its RadioGroup, then the yes button, then the no
        // button (here 13, 14, 15). The constructor passes the no button before the yes button
        // from each triple.
        sViewsWithIds.put(R.id.tcl_group, 13);
        sViewsWithIds.put(R.id.tcl_yes, 14);
        sViewsWithIds.put(R.id.tcl_no, 15);
        sViewsWithIds.put(R.id.samsung_group, 16);
        sViewsWithIds.put(R.id.samsung_yes, 17);
        sViewsWithIds.put(R.id.samsung_no, 18);
        sViewsWithIds.put(R.id.sony_group, 19);
        sViewsWithIds.put(R.id.sony_yes, 20);
        sViewsWithIds.put(R.id.sony_no, 21);
        sViewsWithIds.put(R.id.lg_group, 22);
        sViewsWithIds.put(R.id.lg_yes, 23);
        sViewsWithIds.put(R.id.lg_no, 24);
        sViewsWithIds.put(R.id.xiomo_group, 25);
        sViewsWithIds.put(R.id.xiaomi_yes, 26);
        sViewsWithIds.put(R.id.xiaomi_no, 27);
        sViewsWithIds.put(R.id.oneplus_group, 28);
        sViewsWithIds.put(R.id.oneplus_yes, 29);
        sViewsWithIds.put(R.id.oneplus_no, 30);
        sViewsWithIds.put(R.id.hisense_group, 31);
        sViewsWithIds.put(R.id.hisense_yes, 32);
        sViewsWithIds.put(R.id.hisense_no, 33);
        // Slot 34 is an image view that is passed to the superclass but gets no tag and no click
        // listener below; slot 38 is treated the same way.
        sViewsWithIds.put(R.id.attach_seven, 34);
        sViewsWithIds.put(R.id.toshiba_group, 35);
        sViewsWithIds.put(R.id.toshiba_yes, 36);
        sViewsWithIds.put(R.id.toshiba_no, 37);
        sViewsWithIds.put(R.id.attach_fourteen, 38);
        sViewsWithIds.put(R.id.haier_group, 39);
        sViewsWithIds.put(R.id.haier_yes, 40);
        sViewsWithIds.put(R.id.haier_no, 41);
        sViewsWithIds.put(R.id.bpl_group, 42);
        sViewsWithIds.put(R.id.bpl_yes, 43);
        sViewsWithIds.put(R.id.bpl_no, 44);
        sViewsWithIds.put(R.id.onida_group, 45);
        sViewsWithIds.put(R.id.onida_yes, 46);
        sViewsWithIds.put(R.id.onida_no, 47);
        sViewsWithIds.put(R.id.sansui_group, 48);
        sViewsWithIds.put(R.id.sansui_yes, 49);
        sViewsWithIds.put(R.id.sansui_no, 50);
        sViewsWithIds.put(R.id.vu_group, 51);
        sViewsWithIds.put(R.id.vu_yes, 52);
        sViewsWithIds.put(R.id.vu_no, 53);
        sViewsWithIds.put(R.id.others_group, 54);
        sViewsWithIds.put(R.id.others_yes, 55);
        sViewsWithIds.put(R.id.others_no, 56);
        // 57 is the highest slot, which is why the public constructor asks mapBindings for 58
        // slots. Slots 0 to 12 are absent from this table and hold the root layout and the twelve
        // tappable images.
        sViewsWithIds.put(R.id.submit, 57);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Together with mCallback59 above, these are twelve final listener wrappers, one per tappable
     * image. They are built once in the constructor, so every full rebind reattaches the same
     * instances.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated view tree under root and returns an Object array of 58 slots,
     * which the private constructor unpacks.
     */
    public FragmentFormVisibilityItemTclBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentFormVisibilityItemTclBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle. Each cast assumes its slot holds the named widget
        // type; a layout change that alters a slot's type makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.Button) bindings[57]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[51]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[25]
            );

        // Replaces each tappable image's tag with its own string resource, so the View later
        // passed to onClickImage carries that string in its tag. attachSeven and attachFourteen
        // are not touched.
        this.attachEight.setTag(attachEight.getResources().getString(R.string.form_haier));
        this.attachEleven.setTag(attachEleven.getResources().getString(R.string.form_sansui));
        this.attachFive.setTag(attachFive.getResources().getString(R.string.form_oneplus));
        this.attachFour.setTag(attachFour.getResources().getString(R.string.form_lg));
        this.attachNine.setTag(attachNine.getResources().getString(R.string.form_bpl));
        this.attachOne.setTag(attachOne.getResources().getString(R.string.form_tcl));
        this.attachSix.setTag(attachSix.getResources().getString(R.string.form_mi));
        this.attachTen.setTag(attachTen.getResources().getString(R.string.form_onida));
        this.attachThirteen.setTag(attachThirteen.getResources().getString(R.string.form_others));
        this.attachThree.setTag(attachThree.getResources().getString(R.string.form_sony));
        this.attachTwelve.setTag(attachTwelve.getResources().getString(R.string.form_Vu));
        this.attachTwo.setTag(attachTwo.getResources().getString(R.string.form_samsung));
        // Clears the tag on parent; setRootTag then stores this binding on root so the binding can
        // later be found from that view.
        this.parent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick receives. Ids 1 to 12
        // follow the images in order, except that id 5 (mCallback57) goes to attachSix and id 6
        // (mCallback58) goes to attachFive.
        mCallback55 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 10);
        mCallback56 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 11);
        mCallback57 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 12);
        mCallback60 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.pellaro.digitalcatalogue.generated.callback.OnClickListener(this, 9);
        // Runs last so the wrappers already exist when the scheduled executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits, including 0x2 from setListener, are
        // replaced by the single bit that executeBindings acts on.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, even though executeBindings only acts
            // on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched by value. Passing the wrong object type for id 23 or 19 throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setMVisibility((com.plexussquaredc.util.BrandVisibilityTcl) variable);
        }
        else if (19 == variableId) {
            setListener((com.pellaro.digitalcatalogue.form.FormVisibilityTclFragment.VisibilityListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVisibility(@Nullable com.plexussquaredc.util.BrandVisibilityTcl mVisibility) {
        // Only stores the reference; no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mMVisibility = mVisibility;
    }
    @Override
    public void setListener(@Nullable com.pellaro.digitalcatalogue.form.FormVisibilityTclFragment.VisibilityListener listener) {
        // A new listener takes effect on the next click even before any rebind, because
        // _internalCallbackOnClick reads mListener at click time.
        this.mListener = listener;
        synchronized(this) {
            // Sets bit 0x2 under the same lock that executeBindings uses to snapshot and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that variable 19 changed, then schedules a rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so no tracked field can change; the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block. A bit set concurrently
        // therefore either lands in this snapshot or is left for the next pass, and is never lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellaro.digitalcatalogue.form.FormVisibilityTclFragment.VisibilityListener listener = mListener;
        // Only bit 0x4 attaches the click wrappers. For example, after setListener alone the
        // snapshot is 0x2 and this block is skipped, yet the wrappers already attached forward to
        // the new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.attachEight.setOnClickListener(mCallback59);
            this.attachEleven.setOnClickListener(mCallback62);
            this.attachFive.setOnClickListener(mCallback58);
            this.attachFour.setOnClickListener(mCallback56);
            this.attachNine.setOnClickListener(mCallback60);
            this.attachOne.setOnClickListener(mCallback53);
            this.attachSix.setOnClickListener(mCallback57);
            this.attachTen.setOnClickListener(mCallback61);
            this.attachThirteen.setOnClickListener(mCallback64);
            this.attachThree.setOnClickListener(mCallback55);
            this.attachTwelve.setOnClickListener(mCallback63);
            this.attachTwo.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerOnClickImageAndroidViewViewNull = false;
        // listener
        com.pellaro.digitalcatalogue.form.FormVisibilityTclFragment.VisibilityListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Every case does the same thing, so the source id only selects a branch. For example, a
        // tap on attachFive arrives through mCallback58 with id 6 and reaches onClickImage in case
        // 6, with that ImageView as the argument.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // This flag always equals listenerJavaLangObjectNull, so the call below runs only
                // when a listener is set; with no listener the tap is ignored.
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    // Receives the tapped View itself, whose tag the constructor set to a string
                    // resource.
                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 7: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 8: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 9: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 10: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            case 11: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from mCallback64 on attachThirteen, the last tagged image. Ids outside 1
            // to 12 match no case and do nothing.
            case 12: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnClickImageAndroidViewViewNull = (listenerJavaLangObjectNull) != (false);
                if (listenerOnClickImageAndroidViewViewNull) {




                    listener.onClickImage(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
