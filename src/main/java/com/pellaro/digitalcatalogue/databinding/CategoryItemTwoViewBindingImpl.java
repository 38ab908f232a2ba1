/*
 * A binding for category_item_two_view that keeps no state. The constructor tags the root view
 * with it, and all rebind, variable and field calls return at once.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.category_item_two_view, which is its tagged root alone: no views, no variables, nothing to bind.
 */
public class CategoryItemTwoViewBindingImpl extends ViewDataBinding {

    public CategoryItemTwoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag once the mapper has matched it.
        root.setTag(null);
        // Puts this binding on the root, so asking that view for its binding returns it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False for any id: no variable exists, and the argument is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
