/*
 * Parallel lists, one entry per anonymous class: 1-based start and end lines, path and file name.
 */
package talvotec;

import java.util.ArrayList;

public class Anonymous_Class_Data{
	public ArrayList<Integer> class_start=new ArrayList<Integer>();
	public ArrayList<Integer> class_end=new ArrayList<Integer>();
	public ArrayList<String> full_path=new ArrayList<String>();
	public ArrayList<String> filename=new ArrayList<String>();
}
