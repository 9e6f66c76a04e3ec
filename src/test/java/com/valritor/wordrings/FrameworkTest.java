/*
 * Checks the node framework: rendering sprites into an image with tints and a shade, a popup's
 * grow and shrink animation, and how anchors, layers and resizing map a child's position into
 * scene space.
 */
package com.valritor.wordrings;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import org.junit.Test;

public class FrameworkTest extends GameTestCase{
	@Test
	public void renderingTintsSpritesAndDrawsHigherLayersOver(){
		BufferedImage t_screen=new BufferedImage(480,800,BufferedImage.TYPE_INT_RGB);
		bb_graphics.m_canvas=t_screen.createGraphics();
		try{
			// A point 2 units inside the first tile, so its pixel shows the tile's tint rather
			// than the label.
			c_Point t_tile=title().m_playButton.m_tiles.get(0).p_toScene(2.0f,2.0f);
			bb_app.g_app.p_OnRender();
			assertEquals(0x2196f3,t_screen.getRGB((int)(t_tile.m_x),(int)(t_tile.m_y))&0xffffff);
			// With no shade, the scene's corner is white.
			assertEquals(0xffffff,t_screen.getRGB(5,5)&0xffffff);
			title().p_showShade(true);
			bb_app.g_app.p_OnRender();
			// 0x66 per channel is white times 0.4, which is black at 0.6 alpha over white.
			assertEquals(0x666666,t_screen.getRGB(5,5)&0xffffff);
		}finally{
			bb_graphics.m_canvas=null;
		}
	}
	@Test
	public void aPopupGrowsFromItsCentreAndShrinksAway(){
		title().p_showPopup("title","message");
		c_TextPopup t_popup=title().m_msgPopup;
		float t_x=t_popup.p_x();
		// The popup opens at 10% of its width and reaches full width after 300 ms without moving
		// its x.
		assertEquals(t_popup.m_standardWidth*0.1f,t_popup.p_width(),0.01f);
		pass(100);
		assertTrue(t_popup.p_width()>t_popup.m_standardWidth*0.1f && t_popup.p_width()<t_popup.m_standardWidth);
		pass(200);
		assertEquals(t_popup.m_standardWidth,t_popup.p_width(),0.01f);
		assertEquals(t_popup.m_standardWidth*0.5f,t_popup.m_msgLabel.p_x(),0.01f);
		assertEquals(t_x,t_popup.p_x(),0.0f);
		tap(t_popup.m_exitButton);
		pass(100);
		assertTrue(t_popup.p_visible() && t_popup.p_width()<t_popup.m_standardWidth);
		pass(200);
		assertFalse(t_popup.p_visible());
		// Once hidden, the popup is back at its standard height for the next show.
		assertEquals(t_popup.m_standardHeight,t_popup.p_height(),0.01f);
	}
	@Test
	public void positionsAreAnchorsInTheParentsTopLeftSpace(){
		c_Scene t_scene=(new c_Scene()).m_Scene_new();
		c_Node2d t_parent=(new c_Node2d()).m_Node2d_new();
		t_parent.p_setSize(100.0f,50.0f,true,true);
		t_parent.p_setPosition(200.0f,100.0f);
		c_Node2d t_child=(new c_Node2d()).m_Node2d_new();
		t_child.p_setSize(10.0f,10.0f,true,true);
		t_child.p_setAnchorPoint(0.0f,0.0f);
		t_child.p_setPosition(20.0f,5.0f);
		t_parent.p_addChild(t_child);
		t_scene.p_addChild2(t_parent,3);
		t_scene.p_addChild2((new c_Node2d()).m_Node2d_new(),-1);
		// Layer 3 places the parent after the node added at layer -1, as child 1.
		assertSame(t_parent,t_scene.m_children.get(1));
		assertSame(t_scene,t_child.p_scene());
		// The parent is centred at (200,100) and 100x50, so its top-left is (150,75); the child at
		// (20,5) covers x 170 to 180.
		assertTrue(t_child.p_containsPoint(170.0f,80.0f));
		assertFalse(t_child.p_containsPoint(181.0f,80.0f));
		t_parent.p_resizeBy2(2.0f,true,true);
		assertEquals(20.0f,t_child.p_width(),0.0f);
		c_Point t_corner=t_parent.p_toScene(t_child.p_x(),t_child.p_y());
		// After doubling, the parent is 200x100 with top-left (100,50), and the child's position
		// (40,10) maps to (140,60).
		assertEquals(140.0f,t_corner.m_x,0.0f);
		assertEquals(60.0f,t_corner.m_y,0.0f);
		t_parent.p_removeChild(t_child);
		// The child keeps its scene after it is removed from the parent.
		assertSame(t_scene,t_child.p_scene());
	}
}
