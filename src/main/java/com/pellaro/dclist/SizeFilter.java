/*
 * A named choice with a selection flag that starts false and changes only through setSelected.
 */
package com.pellaro.dclist;

public class SizeFilter {
    private String name;
    private boolean selected;

    public SizeFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
