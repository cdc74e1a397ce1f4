/*
 * Gathers the classes and interfaces declared at depth 0 in each .java file directly inside one
 * directory and merges each file's lists into one result. Subdirectories are not entered, and the
 * order follows listFiles, which is not sorted.
 */
package talvotec;

import java.io.File;

public class Open_Java_Directory{
	
	public Directory_Class_Data java_directory_detail(File dir_name){
		Directory_Class_Data dcd = new Directory_Class_Data();
		File_Class_Data fcd = new File_Class_Data();
		
		String source_extension = ".java";
		File[] filearray=dir_name.listFiles();
		//ディレクトリでない、または読み込めない場合は空の結果を返す
		if(filearray == null){
			return dcd;
		}
		
		Class_Library cl = new Class_Library();
		int class_index=0;
		for(int i=0;i<filearray.length;i++){
			if(!filearray[i].isDirectory()){
				String full_path = filearray[i].toString();
				String filename = filearray[i].getName();
				
				// The suffix test is case-sensitive, so ".JAVA" files are skipped.
				if(full_path.endsWith(source_extension)){
					
					//クラス数、クラス名を取得
					fcd=cl.get_class_detail(full_path,filename,0);
					class_index = fcd.class_name.size();
					
					for(int j=0;j<class_index;j++){
						dcd.class_name.add(fcd.class_name.get(j));
						dcd.class_type.add(fcd.class_type.get(j));
						dcd.full_path.add(fcd.full_path.get(j));
						dcd.filename.add(fcd.filename.get(j));
					}
				}
			}
		}
		return dcd;
	}
}
