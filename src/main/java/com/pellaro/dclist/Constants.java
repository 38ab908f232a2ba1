/*
 * Shared static lists: the day filter choices, all starting unselected, and the products currently
 * to display.
 */
package com.pellaro.dclist;

import java.util.ArrayList;
import java.util.Arrays;

public class Constants {
    public static ArrayList<SizeFilter> DAY_LIST = new ArrayList<>(Arrays.asList(new SizeFilter("Today"), new SizeFilter("Yesterday"), new SizeFilter("This Week"), new SizeFilter("This Month")));
    public static ArrayList<Product> productsToDisplay = new ArrayList<>();
}
