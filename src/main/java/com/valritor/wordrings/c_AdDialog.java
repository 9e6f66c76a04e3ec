/*
 * Builds a text popup with an empty body, then adds get and later buttons in the current language,
 * passing the message along with them.
 */
package com.valritor.wordrings;

/**
 * Get is button 0, later button 1.
 */
class c_AdDialog extends c_TextPopup{
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_msg,c_IDialogCallback t_callback){
		super.m_TextPopup_new(t_width,t_height,t_title,"",t_callback,0.08f);
		p_addButtons(c_TextManager.m_get[c_Data.m_language],c_TextManager.m_later[c_Data.m_language],t_msg);
		return this;
	}
}
