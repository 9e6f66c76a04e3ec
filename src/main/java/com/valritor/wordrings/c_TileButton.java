/*
 * Lays out one 100-unit square tile per character with 10 units between them, so an n-letter word
 * is 110n-10 wide (4 letters: 430), and each tile's centre is at 50+110i. Unless the button is
 * grey, the tiles cycle through the palette colours; grey tiles keep the grey they were made with.
 */
package com.valritor.wordrings;

/**
 * A word shown as a row of letter tiles in the palette's colours, or grey.
 */
class c_TileButton extends c_Node2d{
	boolean m_grey=false;
	java.util.ArrayList<c_SimpleButtonLocal> m_tiles=new java.util.ArrayList<c_SimpleButtonLocal>();
	public final c_TileButton m_TileButton_new(String t_word,boolean t_grey){
		super.m_Node2d_new();
		m_grey=t_grey;
		p_setSize(t_word.length()*110.0f-10.0f,100.0f,true,true);
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			c_SimpleButtonLocal t_tile=(new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(100.0f,100.0f,t_word.substring(t_i,t_i+1),bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_GREY_160);
			t_tile.p_setPosition(50.0f+t_i*110.0f,50.0f);
			m_tiles.add(t_tile);
			p_addChild(t_tile);
		}
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		for(int t_i=0;t_i<m_tiles.size();t_i=t_i+1){
			if(!m_grey){
				m_tiles.get(t_i).p_setColor2(c_ImageManager.m_PALETTE[t_i%c_ImageManager.m_PALETTE.length]);
			}
		}
	}
}
