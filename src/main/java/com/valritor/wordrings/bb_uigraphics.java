/*
 * Holds the bold and small fonts that c_Game loads at start.
 */
package com.valritor.wordrings;

class bb_uigraphics{
	static c_Font g_boldFont=null;
	static c_Font g_smallFont=null;
}
