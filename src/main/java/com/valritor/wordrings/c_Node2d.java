package com.valritor.wordrings;

/**
 * A node of the scene tree. Its position is its anchor point in the parent's space, whose origin is
 * the parent's top-left corner; sizes are plain pixels.
 */
class c_Node2d{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_width=0.0f;
	float m_height=0.0f;
	float m_anchorX=0.5f;
	float m_anchorY=0.5f;
	int[] m_color=null;
	float m_alpha=1.0f;
	boolean m_visible=true;
	int m_layer=0;
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	java.util.ArrayList<c_Node2d> m_children=new java.util.ArrayList<c_Node2d>();
	java.util.ArrayList<c_Action> m_actions=new java.util.ArrayList<c_Action>();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public final float p_left(){
		// For example, anchor 0.5, x 100 and width 40 give a left of 80.
		return m_x-m_anchorX*m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*0.5f;
	}
	/**
	 * Scales the size; the flags say whether the children's sizes and positions follow.
	 */
	public void p_resizeBy(float t_fx,float t_fy,boolean t_children,boolean t_positions){
		m_width*=t_fx;
		m_height*=t_fy;
		for(c_Node2d t_child : m_children){
			if(t_children){
				t_child.p_resizeBy(t_fx,t_fy,t_children,t_positions);
			}
			if(t_positions){
				// Positions scale about the parent's top-left, since children's positions are in
				// the parent's space.
				t_child.p_setPosition(t_child.m_x*t_fx,t_child.m_y*t_fy);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_children,boolean t_positions){
		p_resizeBy(t_factor,t_factor,t_children,t_positions);
	}
	public final void p_setSize(float t_width,float t_height,boolean t_children,boolean t_positions){
		// A zero-sized node has nothing to scale, so the size is just set and children are left
		// alone.
		if(m_width==0.0f || m_height==0.0f){
			m_width=t_width;
			m_height=t_height;
		}else{
			p_resizeBy(t_width/m_width,t_height/m_height,t_children,t_positions);
		}
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Higher layers draw later; within a layer, children draw in the order they were added.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_layer){
		int t_index=m_children.size();
		// For example, with layers [0,0,2], a new child on layer 1 goes in at index 2.
		while(t_index>0 && m_children.get(t_index-1).m_layer>t_layer){
			t_index-=1;
		}
		t_child.m_layer=t_layer;
		t_child.m_parent=this;
		m_children.add(t_index,t_child);
		// A child added before its parent joins a scene gets the scene when the parent's
		// p_setScene runs.
		if(m_scene!=null){
			t_child.p_setScene(m_scene);
		}
	}
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.remove(t_child)){
			t_child.m_parent=null;
		}
	}
	public final c_Node2d p_parent2(){
		return m_parent;
	}
	public c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(c_Node2d t_child : m_children){
			t_child.p_setScene(t_scene);
		}
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	public final void p_setColor2(int[] t_rgb){
		m_color=t_rgb;
	}
	public final void p_clearColor(){
		m_color=null;
	}
	public final void p_setAlpha(float t_alpha,boolean t_b){
		m_alpha=t_alpha;
	}
	final int[] p_drawColor(){
		return m_color==null ? c_ImageManager.m_COLOR_WHITE : m_color;
	}
	final float p_drawAlpha(){
		// Alpha multiplies down the tree: 0.5 under a 0.4 parent draws at 0.2.
		return m_parent==null ? m_alpha : m_alpha*m_parent.p_drawAlpha();
	}
	/**
	 * Takes a point in this node's own space (origin at its top-left) into the scene's.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		if(m_parent==null){
			return (new c_Point()).m_Point_new2(t_x,t_y);
		}
		// A root's own position is not added: a node with top-left 5,5 inside a child whose
		// top-left is 10,10 maps to 15,15.
		return m_parent.p_toScene(p_left()+t_x,p_top()+t_y);
	}
	/**
	 * The point is in scene coordinates, as touches are.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		c_Point t_topLeft=p_toScene(0.0f,0.0f);
		// The left and top edges are inside; the right and bottom edges are outside.
		return t_x>=t_topLeft.m_x && t_x<t_topLeft.m_x+m_width && t_y>=t_topLeft.m_y && t_y<t_topLeft.m_y+m_height;
	}
	public final void p_addAction(c_Action t_action){
		t_action.m_target=this;
		m_actions.add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		m_actions.remove(t_action);
	}
	/**
	 * Walks copies of the lists: a completion callback may move a node to another parent.
	 */
	public void p_update(int t_ms){
		for(c_Action t_action : new java.util.ArrayList<c_Action>(m_actions)){
			t_action.p_update(t_ms);
		}
		for(c_Node2d t_child : new java.util.ArrayList<c_Node2d>(m_children)){
			t_child.p_update(t_ms);
		}
	}
	public void p_draw(){
	}
	public final void p_render(){
		// Parents draw before their children, so children appear on top.
		p_draw();
		for(c_Node2d t_child : new java.util.ArrayList<c_Node2d>(m_children)){
			// A hidden node skips its whole subtree here, but p_update still runs on it.
			if(t_child.m_visible){
				t_child.p_render();
			}
		}
	}
}
