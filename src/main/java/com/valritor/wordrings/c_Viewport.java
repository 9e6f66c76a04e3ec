/*
 * A node anchored at its top-left. It clamps each position to the scene's viewport limits and
 * takes the scene's full size when attached.
 */
package com.valritor.wordrings;

class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		this.p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float t_x,float t_y){
		float t_minX=this.p_scene().m_minViewportX;
		float t_minY=this.p_scene().m_minViewportY;
		float t_maxX=this.p_scene().m_maxViewportX;
		float t_maxY=this.p_scene().m_maxViewportY;
		// For example, setPosition(-50, 30) with limits 0..100 lands at (0, 30).
		super.p_setPosition(bb_math.g_Clamp2(t_x,t_minX,t_maxX),bb_math.g_Clamp2(t_y,t_minY,t_maxY));
	}
	public final void p_setScene(c_Scene t_newScene){
		super.p_setScene(t_newScene);
		this.p_setSize(t_newScene.p_width(),t_newScene.p_height(),true,true);
	}
}
