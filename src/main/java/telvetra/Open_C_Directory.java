/*
 * Scans the direct children of a directory, sends each plain file ending in .c or .h to
 * open_c_file, and appends its name, line count and function count to the three lists of one
 * C_Directory_Data. Subdirectories are skipped, not searched.
 */
package telvetra;

import java.io.File;

public class Open_C_Directory {
	public C_Directory_Data open_c_directory(File dir_name) {
		
		final String source_extension = ".c";
		final String header_extension = ".h";
		int filelength,exindex = 0, exlength = 0;
		File[] filearray = dir_name.listFiles(); 
		Open_C_File ocf = new Open_C_File();
		C_Directory_Data cd_data = new C_Directory_Data();
		C_File_Data cf_data = new C_File_Data();
		
		for(int i = 0; i < filearray.length; i++) {
			if(filearray[i].isDirectory() == false) {
				 String filename = filearray[i].toString();
				 String get_file_name = filearray[i].getName();
				 filelength = filename.length();
				 exindex = 0;
				 exlength = 0;
				 
				//中身を見ずに拡張子から判別する場合
				 if(filename.endsWith(source_extension) == true){
					 exindex = filename.lastIndexOf(source_extension);
					 exlength = source_extension.length();
			     }
				 else if(filename.endsWith(header_extension) == true) {
					 exindex = filename.lastIndexOf(header_extension);
					 exlength = header_extension.length();
				 }
				 
				 //ファイル名の終端の文字列を比較
				 if(exindex == filelength - exlength) {
					 cf_data = ocf.open_c_file(filename);
					 cd_data.c_filename.add(get_file_name);
					 cd_data.total_step.add(cf_data.total_steps);
					 cd_data.func_nums.add(cf_data.func_nums);
				 }
			}
		}
		
		return cd_data;
	}
}
