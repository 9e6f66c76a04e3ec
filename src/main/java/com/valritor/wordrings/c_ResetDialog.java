/*
 * Builds a yes/no text popup in the current language with an empty message, each line sized to 10%
 * of its height.
 */
package com.valritor.wordrings;

/**
 * Yes is button 0, no button 1.
 */
class c_ResetDialog extends c_TextPopup{
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_TextPopup_new(t_width,t_height,t_title,"",t_callback,0.1f);
		p_addButtons(c_TextManager.m_yes[c_Data.m_language],c_TextManager.m_no[c_Data.m_language],"");
		return this;
	}
}
