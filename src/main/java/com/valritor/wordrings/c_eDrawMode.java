/*
 * Declares an empty abstract class with no members.
 */
package com.valritor.wordrings;

abstract class c_eDrawMode {
}
