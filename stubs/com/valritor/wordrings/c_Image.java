// Engine stand-in: an image loaded by the engine.
package com.valritor.wordrings;

class c_Image{
	static int m_DefaultFlags=0;
	java.awt.image.BufferedImage m_image;
	public final int p_Width(){
		return m_image.getWidth();
	}
	public final int p_Height(){
		return m_image.getHeight();
	}
}
