/*
 * Parallel lists, one entry per method: name, Japanese constructor or method label, parameter
 * count and inclusive line count.
 */
package talvotec;

import java.util.ArrayList;

public class Java_Method_Data{
	public ArrayList<String> method_name=new ArrayList<String>();
	public ArrayList<String> method_type=new ArrayList<String>();
	public ArrayList<Integer> param_num=new ArrayList<Integer>();
	public ArrayList<Integer> method_steps=new ArrayList<Integer>();
	
}
