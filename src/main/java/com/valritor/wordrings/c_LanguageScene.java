package com.valritor.wordrings;

/**
 * A button a language; the choice is saved and the title shows in it.
 */
class c_LanguageScene extends c_ListScene{
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_ListScene_new(c_TextManager.m_languageLabel[c_Data.m_language],c_TextManager.m_languageLabel);
		return this;
	}
	public final void p_onSelect(int t_language){
		c_Data.m_language=t_language;
		c_Data.m_saveData();
		// A new title scene is built, so its texts come out in the new language.
		bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
	}
}
