/*
 * Adds a grey message label to c_Popup. setMsg fits the label and centres it between the header
 * and the top of the buttons, or the popup's bottom when there are no buttons. addButtons places
 * two buttons and then calls setMsg again, because the buttons' top changes the space the message
 * has. A touch on a button plays the click and passes the button's index to the callback, which
 * decides whether to hide the popup.
 */
package com.valritor.wordrings;

/**
 * A popup with a message, and optionally two buttons below it that report their index (0 or 1)
 * to the callback and leave hiding to it. textSize is a line's height as a share of the popup's.
 */
class c_TextPopup extends c_Popup{
	c_Label m_msgLabel=null;
	float m_textSize=0.0f;
	c_SimpleButtonLocal[] m_buttons=new c_SimpleButtonLocal[0];
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textSize){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		m_textSize=t_textSize;
		m_msgLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_msgLabel);
		p_setMsg(t_title,t_msg);
		return this;
	}
	public final void p_setMsg(String t_title,String t_msg){
		m_headerLabel.p_setText(t_title,"");
		// The header text is scaled to the tighter of 90% of the header's height and 70% of its
		// width.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width()),true,true);
		m_msgLabel.p_setText(t_msg,"");
		// Height per line, so textSize caps one line rather than the whole block: in a 400-high
		// popup, textSize 0.1 allows 40 per line, and the 90% width limit can shrink it further.
		float t_lineHeight=m_msgLabel.p_height()/m_msgLabel.p_lines().length;
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_height()*m_textSize/t_lineHeight,p_width()*0.9f/m_msgLabel.p_width()),true,true);
		float t_bottom=bb_std_lang.length(m_buttons)>0 ? m_buttons[0].p_top() : p_height();
		m_msgLabel.p_setPosition(p_width()*0.5f,(m_headerBg.p_bottom()+t_bottom)*0.5f);
	}
	/**
	 * Adds the two buttons along the bottom edge.
	 */
	public final void p_addButtons(String t_first,String t_second,String t_msg){
		m_buttons=new c_SimpleButtonLocal[2];
		String[] t_texts={t_first,t_second};
		for(int t_i=0;t_i<2;t_i=t_i+1){
			// The first button takes palette colour 0 and the second is grey.
			int[] t_bg=t_i==0 ? c_ImageManager.m_PALETTE[0] : c_ImageManager.m_COLOR_GREY_160;
			m_buttons[t_i]=(new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(p_width()*0.4f,p_height()*0.15f,t_texts[t_i],bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_bg);
			// Centres at 27% and 73% of the width mirror each other about the middle; both buttons
			// sit at 85% of the height.
			m_buttons[t_i].p_setPosition(p_width()*(0.27f+0.46f*t_i),p_height()*0.85f);
			p_addChild(m_buttons[t_i]);
		}
		// Keeps the current title while the message is refitted into the space above the buttons.
		p_setMsg(m_headerLabel.p_text(),t_msg);
	}
	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
