// Engine stand-in: the engine's font, here a Java2D font of a size and weight.
package com.valritor.wordrings;

class c_Font{
	java.awt.Font m_font;
	java.awt.FontMetrics m_metrics;
	public final c_Font m_Font_new(int t_size,boolean t_bold){
		m_font=new java.awt.Font(java.awt.Font.SANS_SERIF,t_bold ? java.awt.Font.BOLD : java.awt.Font.PLAIN,t_size);
		m_metrics=new java.awt.image.BufferedImage(1,1,java.awt.image.BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(m_font);
		return this;
	}
	public final float p_TextWidth(String t_text){
		return m_metrics.stringWidth(t_text);
	}
	public final float p_LineHeight(){
		return m_metrics.getHeight();
	}
}
