package com.valritor.wordrings;

/**
 * Rate is button 0, later button 1.
 */
class c_RateUsDialog extends c_TextPopup{
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		// The message is set later by p_addButtons; a line takes 8% of the popup's height.
		super.m_TextPopup_new(t_width,t_height,t_title,"",t_callback,0.08f);
		p_addButtons(c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_later[c_Data.m_language],c_TextManager.m_rateMsg[c_Data.m_language]);
		return this;
	}
}
