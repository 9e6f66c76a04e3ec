/*
 * Told by c_Action once it has finished and left its target's action list.
 */
package com.valritor.wordrings;

interface c_IActionCallback{
	public void p_onActionComplete(c_Action t_action,c_Node2d t_target);
}
