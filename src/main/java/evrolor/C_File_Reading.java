/*
 * Measures how many lines each top-level brace block of a source file spans, and names the block
 * after the word before the last "(" on a depth-0 header line. Each line first goes through
 * Blank_Comment. Depth then moves only on lines holding "{" without "}" or the reverse, and
 * ignores a brace directly after an apostrophe.
 */
package evrolor;

import ellenia.Blank_Comment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class C_File_Reading{
	/**
	 * Kept across lines and calls, so a depth-0 line that is not a header leaves the previous name
	 * in place.
	 */
	String func_name=null;
	
	public C_File_Data open_c_file(String filename){
		int total_steps=0,func_start=0,func_steps=0;
		int nest_level=0;
		
		C_File_Data data=new C_File_Data();
		
		Blank_Comment bc = new Blank_Comment();
		
		try{
			FileReader in = new FileReader(filename);
			BufferedReader br = new BufferedReader(in);//行毎に読み込む

			String getline;
			while((getline=br.readLine())!=null){
				String resultline = bc.blank_comment(getline);
				
				//関数名を取得
				if(nest_level == 0){
					func_name=get_func_name(resultline);
				}
				
				int par_start=resultline.lastIndexOf("{"); //「'{') {」では後ろの「{」を見る
				int par_end=resultline.indexOf("}");
				int apostrophe=resultline.indexOf("'");
				if(par_start != -1 && par_end == -1){
					//'{'が存在する場合、カウントしない
					if(apostrophe == -1 || par_start-1 != apostrophe){
						if(nest_level==0){
							func_start = (total_steps-1); //計算しやすいため-1している
						}
						nest_level+=1;
					}
					
				}else if(par_start == -1 && par_end != -1){
					//'}'が存在する場合、カウントしない
					if(apostrophe == -1 || par_end-1 != apostrophe){
						nest_level-=1;
						if(nest_level == 0){
							// A closing line containing ";" such as "};" ends the block without
							// recording it.
							if(resultline.indexOf(";") == -1){
								// With the "{" on line index 3 and the "}" on index 10, start is 2
								// and the count is 8, both lines included.
								func_steps = (total_steps - func_start);
								data.func_name.add(func_name);
								data.func_steps.add(func_steps);
							}
							func_start=0;
						}
					}	
				}
				
				total_steps+=1;
			}
			br.close();
			
			return data;
			
		}catch(IOException e){
			System.out.println(e);
		}
		return data;
	}

	public String get_func_name(String nowline){
		String removeline=null;
		StringBuffer sb=null;
		// Only lines with "(" and no ";" count as headers; "int main(void)" splits into "int" and
		// "main", and the last word, "main", is kept.
		int stop_code = nowline.lastIndexOf(";");
		int par_start = nowline.lastIndexOf("(");
		if((stop_code == -1)&&(par_start != -1)){
			removeline = nowline.substring(0,par_start);
			
			//「(」直前の単語を関数名とする
			String[] tokens = removeline.split(" ");
			for(String word:tokens){
				sb=new StringBuffer(word);
			}
			func_name= sb.toString();
		}
		return func_name;
	}
}
