/*
 * Roots a screen at the device size with a top-left anchor, so its local coordinates are screen
 * coordinates, and gives the band between the top and bottom safe insets.
 */
package com.valritor.wordrings;

/**
 * The root of a screen: device-sized, anchored at its top-left, and its own scene.
 */
class c_Scene extends c_Node2d{
	float m_minViewportX=0.0f;
	float m_minViewportY=0.0f;
	float m_maxViewportX=0.0f;
	float m_maxViewportY=0.0f;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(0.0f,0.0f);
		// Nodes below it find this node as their scene, as FrameworkTest checks.
		m_scene=this;
		return this;
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeBottomY(){
		// Measured up from the scene's bottom edge by the bottom inset.
		return p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	public void p_onCreate(){
	}
	public boolean p_receiveInput(){
		return false;
	}
}
