/*
 * Draws a round photo frame from a background disc, the photo, and a mask and ring added at layers
 * 2 and 3. A tap cycles it through four states: 0 at rest in the picture area, 2 zooming in, 1
 * zoomed, and 3 zooming out. p_changeState starts the move and scale animations. The move action
 * calls back p_onActionComplete, which advances state 2 to 1 and state 3 to 0. While away from
 * rest, the node is re-parented to the scene at layer 6, and it returns to scene.m_picArea when it
 * finishes.
 */
package com.valritor.wordrings;

class c_Picture extends c_Node2d implements c_IActionCallback{
	float m_origSize;
	c_Sprite m_mask;
	c_Sprite m_ring;
	c_WordData m_wordData;
	c_Sprite m_photo;
	int m_state;
	float m_origX;
	float m_origY;
	float m_startX;
	float m_startY;
	public final c_Picture m_Picture_new(float size) {
		super.m_Node2d_new();
		m_origSize=size;
		p_setSize(size,size,true,true);
		c_Sprite roundButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		// The disc is 2 smaller and the mask 2 larger than the node, so the mask covers the disc's
		// edge.
		roundButton.p_setSize(size-2.0f,size-2.0f,true,true);
		roundButton.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		if(c_ImageManager.m_isNightMode==false){
			roundButton.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}else{
			roundButton.p_setAlpha(0.2f,true);
		}
		p_addChild(roundButton);
		m_mask=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("mask.png",1));
		// The mask takes the scene background colour unless that colour is white.
		if(c_ArrayUtil.m_areEqual(c_WordScene.m_bgColor,c_ImageManager.m_COLOR_WHITE)==false){
			m_mask.p_setColor2(c_WordScene.m_bgColor);
		}
		m_mask.p_setSize(p_width()+2.0f,p_height()+2.0f,true,true);
		m_mask.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_mask,2);
		m_ring=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("ring.png",1));
		m_ring.p_setSize(p_width(),p_height(),true,true);
		m_ring.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_ring,3);
		// At rest the ring shows only in night mode. Zooming in always shows it.
		m_ring.p_visible2(c_ImageManager.m_isNightMode);
		return this;
	}
	public final c_Picture m_Picture_new2() {
		super.m_Node2d_new();
		return this;
	}
	public final void p_setPhoto(c_WordData wordData) {
		m_wordData=wordData;
		// Loads the image from the word's path on every call. The sprite is created once and
		// reused afterwards, and is always sized to the full node.
		c_Image photoImage=bb_graphics.g_LoadImage(wordData.m_photoPath,1,c_Image.m_DefaultFlags);
		if(m_photo==null){
			m_photo=new c_Sprite().m_Sprite_new(photoImage);
			m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild(m_photo);
		}else{
			m_photo.p_setImage(photoImage,true,true);
		}
		m_photo.p_setSize(p_width(),p_height(),true,true);
	}
	public final void p_changeState() {
		if(m_state==0){
			m_state=2;
			c_WordScene scene=bb_std_lang.as(c_WordScene.class, p_scene());
			scene.m_picShade.p_show(true);
			// Keeps the local position for the return trip and the scene position as the zoom-out
			// target.
			m_origX=p_x();
			m_origY=p_y();
			c_Point point=p_parent2().p_toScene(p_x(),p_y());
			m_startX=point.m_x;
			m_startY=point.m_y;
			// Moves the node from its parent to the scene at the same scene point, so it does not
			// jump.
			p_parent2().p_removeChild(this);
			p_scene().p_addChild2(this,6);
			p_setPosition(point.m_x,point.m_y);
			m_mask.p_setColor2(c_ImageManager.m_COLOR_BLACK);
			m_ring.p_visible2(true);
			// Both animations last 500 ms, but only the move has this node as callback, so
			// p_onActionComplete runs once. The scale targets 80% of the scene width.
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(scene.p_width()*0.5f,scene.p_height()*0.5f,500,this,23,-1));
			p_addAction(new c_ScaleAction().m_ScaleAction_new(scene.p_width()*0.8f/p_width(),500,null,23));
			return;
		}
		if(m_state==1){
			// States 2 and 3 fall through, so taps during an animation do nothing.
			m_state=3;
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_startX,m_startY,500,this,22,-1));
			p_addAction(new c_ScaleAction().m_ScaleAction_new(m_origSize/p_width(),500,null,22));
		}
	}
	public final void p_onActionComplete(c_Action action,c_Node2d target) {
		if(m_state==2){
			m_state=1;
			return;
		}
		if(m_state==3){
			m_state=0;
			c_WordScene scene=bb_std_lang.as(c_WordScene.class, p_scene());
			// Goes back into the picture area at its stored local position and original size, then
			// restores the shade, ring and mask to their resting look.
			scene.p_removeChild(this);
			scene.m_picArea.p_addChild(this);
			p_setPosition(m_origX,m_origY);
			p_setSize(m_origSize,m_origSize,true,true);
			scene.m_picShade.p_show(false);
			m_ring.p_visible2(c_ImageManager.m_isNightMode);
			if(c_ArrayUtil.m_areEqual(c_WordScene.m_bgColor,c_ImageManager.m_COLOR_WHITE)==false){
				m_mask.p_setColor2(c_WordScene.m_bgColor);
			}else{
				m_mask.p_clearColor();
			}
		}
	}
}
