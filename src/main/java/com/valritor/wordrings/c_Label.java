package com.valritor.wordrings;

/**
 * Text in a font at a scale; lines split at "\n"; align 0, 1 and 2 are left, centre and right.
 * Resizing the label changes its text scale.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_Font m_font=null;
	float m_scale=1.0f;
	int m_align=1;
	public final c_Label m_Label_new(String t_text,c_Font t_font,float t_scale,int t_align,boolean t_b,boolean t_b2,float t_f,float t_f2,String t_s){
		super.m_Node2d_new();
		m_font=t_font;
		m_scale=t_scale;
		m_align=t_align;
		p_setText(t_text,"");
		return this;
	}
	final String[] p_lines(){
		// The -1 keeps trailing empty lines, so "a\n" counts as two lines high.
		return m_text.split("\n",-1);
	}
	/**
	 * The size follows the new text at the current scale; the anchor point stays where it is.
	 */
	public final void p_setText(String t_text,String t_s){
		m_text=t_text;
		float t_width=0.0f;
		for(String t_line : p_lines()){
			t_width=Math.max(t_width,m_font.p_TextWidth(t_line));
		}
		m_width=t_width*m_scale;
		// For example, 3 lines at line height 40 and scale 0.5 give a height of 60.
		m_height=m_font.p_LineHeight()*p_lines().length*m_scale;
	}
	public final String p_text(){
		return m_text;
	}
	public final void p_resizeBy(float t_fx,float t_fy,boolean t_children,boolean t_positions){
		super.p_resizeBy(t_fx,t_fy,t_children,t_positions);
		// Only the vertical factor scales the text, so a width-only resize leaves the text size
		// unchanged.
		m_scale*=t_fy;
	}
	public final void p_draw(){
		c_Point t_topLeft=p_toScene(0.0f,0.0f);
		bb_graphics.g_DrawText(p_lines(),m_font,t_topLeft.m_x,t_topLeft.m_y,p_width(),p_height(),m_align,p_drawColor(),p_drawAlpha());
	}
}
