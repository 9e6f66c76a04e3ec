/*
 * XOR-encodes integer arrays with a string key. Because XOR undoes itself, both decode methods
 * call the encoder. m_key must be set before m_encode2 or m_decode is used.
 */
package com.valritor.wordrings;

class c_XORCipher {
	static String m_key;
	public c_XORCipher() {
	}
	public static int[] m_encode(int[] t_source,String t_key){
		int[] l_result = new int[bb_std_lang.length(t_source)];
		int l_keyIndex = t_key.length();
		// Key characters are applied from the end of the key backwards, wrapping around
		for(int i = 0;i<bb_std_lang.length(t_source);i=i+1){
			l_keyIndex-=1;
			l_result[i] = (t_source[i] ^ t_key.charAt(l_keyIndex));
			if(l_keyIndex==0){
				l_keyIndex=t_key.length();
			}
		}
		return l_result;
	}
	public static int[] m_encode2(int[] t_source){
		return m_encode(t_source,m_key);
	}
	public static int[] m_decode(int[] t_source){
		return m_encode2(t_source);
	}
	public static int[] m_decode2(int[] t_source,String t_key){
		return m_encode(t_source,t_key);
	}
}
