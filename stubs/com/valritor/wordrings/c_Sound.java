// Engine stand-in: a loaded sound.
package com.valritor.wordrings;

class c_Sound{
	String m_path="";
}
