/*
 * Returns true when the frame's input was handled.
 */
package com.valritor.wordrings;

interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}
