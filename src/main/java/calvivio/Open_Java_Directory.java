/*
 * Scans one directory without descending into subdirectories and passes each file whose path ends
 * in .java to the single-file analyzer. Every field of that result is copied into the parallel
 * lists of one Java_Directory_Data, so each list grows by one entry per analyzed file, in the
 * order listFiles returned them.
 */
package calvivio;

import java.io.File;

/*
 * Java_Directoryのフォルダ内をスキャンして，その中の.javaファイルを解析し各ファイルでの結果を持つクラス 
 */
/**
 * ディレクトリ(フォルダ)からデータを読み取るクラス
 */
public class Open_Java_Directory {
	/**
	 * ディレクトリ(フォルダ)からデータを読み取り結果をまとめて返す
	 * @param dir_name 解析対象のディレクトリ(フォルダ)名
	 * @return 解析の結果をJava_Directory_Dataにまとめて返す
	 */
	public Java_Directory_Data open_java_directory(File dir_name){
		Java_Directory_Data jd_data = new Java_Directory_Data();

		String source_extension = ".java";
		File[] filearray = dir_name.listFiles();//ディレクトリ以下にあるファイルやディレクトリの一覧を得る
		Open_Java_File ojf = new Open_Java_File();//javaファイルオープン用クラス
		Java_File_Data jf_data = new Java_File_Data();//javaファイルのデータ格納用
		//ファイルやディレクトリを繰り返し処理
		for(int i = 0; i < filearray.length; i++){
			//ディレクトリなら処理しない
			if(filearray[i].isDirectory()){
				// Subdirectories are skipped, so files in nested folders are never scanned.
				continue;
			}
			String filename = filearray[i].toString();//ファイル名を表すStringクラス
			String get_file_name = filearray[i].getName();//ファイル名のみを表すStringクラス
			//拡張子が".java"で終わるファイルのみを処理
			if(filename.endsWith(source_extension) == true){
				// Each call builds a new result object, so one analyzer instance is reused across
				// all files.
				jf_data = ojf.open_java_file(filename);
				//Javaファイルの解析結果をJavaのディレクトリに追加していく
				jd_data.filename.add(get_file_name);
				jd_data.total_steps.add(jf_data.total_steps);
				jd_data.class_nums.add(jf_data.class_nums);
				jd_data.inner_class_nums.add(jf_data.inner_class_nums);
				jd_data.anonymous_class_nums.add(jf_data.anonymous_class_nums);
				jd_data.interface_nums.add(jf_data.interface_nums);
				jd_data.constructor_nums.add(jf_data.constructor_nums);
				jd_data.method_nums.add(jf_data.method_nums);
			}
		}
		return jd_data;
	}
}
