/*
 * Parallel lists of every type found across a directory's .java files: name, "class" or
 * "interface", path and file name.
 */
package talvotec;

import java.util.ArrayList;

public class Directory_Class_Data{
	public ArrayList<String> class_name=new ArrayList<String>();
	public ArrayList<String> class_type=new ArrayList<String>();
	public ArrayList<String> full_path=new ArrayList<String>();
	public ArrayList<String> filename=new ArrayList<String>();
}
