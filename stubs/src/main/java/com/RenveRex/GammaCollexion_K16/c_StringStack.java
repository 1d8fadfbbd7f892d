// Stand-in for Monkey's runtime StringStack: strings pushed in order and joined.
package com.RenveRex.GammaCollexion_K16;

import java.util.ArrayList;

class c_StringStack{
	ArrayList<String> m_data=new ArrayList<String>();
	public c_StringStack m_StringStack_new2(){
		return this;
	}
	public int p_Push4(String t_value){
		m_data.add(t_value);
		return 0;
	}
	public String p_Join(String t_separator){
		return String.join(t_separator,m_data);
	}
}
