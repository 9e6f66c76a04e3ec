/*
 * Draws its image over the node's own width and height at the node's top-left in scene space,
 * tinted by its draw colour and alpha.
 */
package com.valritor.wordrings;

/**
 * An image stretched to the node's size.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		m_image=t_image;
		if(t_image!=null){
			// Starts at the image's own size; with a null image the node keeps its size.
			p_setSize(t_image.p_Width(),t_image.p_Height(),true,true);
		}
		return this;
	}
	public final void p_setImage(c_Image t_image,boolean t_b,boolean t_b2){
		m_image=t_image;
	}
	public final void p_draw(){
		c_Point t_topLeft=p_toScene(0.0f,0.0f);
		bb_graphics.g_DrawImageRect(m_image,t_topLeft.m_x,t_topLeft.m_y,p_width(),p_height(),0.0f,p_drawColor(),p_drawAlpha());
	}
}
