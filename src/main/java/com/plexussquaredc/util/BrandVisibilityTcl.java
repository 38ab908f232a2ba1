package com.plexussquaredc.util;

/**
 * Type of the brand visibility form's mVisibility variable; no binding reads a member of it.
 */
public class BrandVisibilityTcl {
}
