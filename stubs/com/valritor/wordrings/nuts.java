// Phone stand-in: the display's safe-area insets. A desktop window has no cut-out.
package com.valritor.wordrings;

class nuts{
	public static float[] getSafeAreaInsets(){
		return new float[]{0.0f,0.0f};
	}
}
