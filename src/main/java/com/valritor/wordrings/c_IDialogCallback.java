package com.valritor.wordrings;

/**
 * Told which button of a popup was pressed (-1: closed), and when a popup wants the shade.
 */
interface c_IDialogCallback{
	public void p_onButtonPressed(c_Popup t_popup,int t_index);
	public void p_showShade(boolean t_show);
}
