/*
 * Moment categories; All is the only one.
 */
package com.yymobile.core.moment;

public enum MomentCategory {
    All
}
