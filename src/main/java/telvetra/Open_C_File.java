/*
 * Reads a C file line by line, counting every line and estimating functions from brace depth in
 * the text returned by blank_comment.
 */
package telvetra;

import ellenia.Blank_Comment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Open_C_File {
	public C_File_Data open_c_file(String filename) {
	

		Blank_Comment bc = new Blank_Comment();
		int par_start = 0,par_end = 0, nest_level = 0;
		C_File_Data cf_data = new C_File_Data();

		// If opening or reading fails, the exception is printed and the counts gathered so far are
		// returned.
		try{			

			FileReader in = new FileReader(filename);
			BufferedReader br = new BufferedReader(in);
			String getline;
			
			//各行をbcのblank_commentメソッドに通す
			while((getline = br.readLine()) != null) {
				cf_data.total_steps++;
				String resultline = bc.blank_comment(getline);
				
				//関数数をカウント
				par_start = resultline.lastIndexOf("{");
				par_end = resultline.lastIndexOf("}");
				int apostrophe = resultline.indexOf("'");
				// A line holding both braces or neither, or a character literal '{' or '}', leaves
				// nest_level unchanged.
				if ( par_start != -1 && par_end == -1 && (apostrophe == -1 || par_start-1 != apostrophe)) {
					nest_level++;
				}
				else if(par_start == -1 && par_end != -1 && (apostrophe == -1 || par_end-1 != apostrophe)) {
				    nest_level--;
					// A closing brace that returns depth to 0 counts a function unless the line
					// has a semicolon, so a top-level '};' is skipped; 'int main(void) {' raises
					// depth 0 to 1 and a lone '}' drops it back, adding one.
					if (nest_level == 0 && resultline.indexOf(";") == -1) {
					cf_data.func_nums++;
					}
				}
			}
			br.close();
		}catch (IOException e) {
			 //ファイルが見つからないときなど
			System.out.println(e); 
		}
		
		
		//値の返却
		return cf_data;
		
	}
}
