/*
 * Scans one Java source line by line after Blank_Comment, keeping a brace depth that moves only on
 * lines with "{" and no "}" or the reverse, and ignoring a brace directly after a double quote.
 * get_class_detail records class and interface headers at a chosen depth;
 * get_anonymous_class_detail records the line ranges of blocks opened with new at depth 2.
 */
package talvotec;

import ellenia.Blank_Comment;
import ellenia.Token_Checker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import elridor.Get_Class_Name;

//クラス情報を取得するためのクラス
public class Class_Library{

	Java_Method_Param jmp_data = new Java_Method_Param(); //引数と数の取得
	
	Blank_Comment bc = new Blank_Comment();
	Token_Checker tc = new Token_Checker();
	Get_Class_Name gcn = new Get_Class_Name();
	
	//各クラス情報を取得
	public File_Class_Data get_class_detail(String full_path, String filename, int set_nest){
		// Depth 0 is outside any type, so set_nest 0 picks top-level types and 1 picks types
		// declared inside them.
		int nest_level=0;
		
		File_Class_Data fcd = new File_Class_Data();
		
		try{
			FileReader in = new FileReader(full_path);
			BufferedReader br = new BufferedReader(in);

			String getline;
			while((getline=br.readLine())!=null){
				String resultline = bc.blank_comment(getline);
				
				int par_start=resultline.indexOf("{");
				int par_end=resultline.indexOf("}");
				int quotation=resultline.indexOf("\"");
				if(par_start != -1 && par_end == -1){
					//ネストレベルとメソットかクラスか切り替えるためのセット
					//set_nestはクラスを探すネストレベル、クラスの場合大体0
					if((nest_level==set_nest)&&(tc.token_check(resultline,"class")||tc.token_check(resultline,"interface"))){
						String class_name = gcn.get_class_name(resultline);
						// "interface" is tested first, so a line holding both tokens counts as an
						// interface; all four lists grow together.
						if(tc.token_check(resultline,"interface")){
							fcd.class_type.add("interface");
						}else if(tc.token_check(resultline,"class")){
							fcd.class_type.add("class");
						}
						fcd.class_name.add(class_name);
						fcd.full_path.add(full_path);
						fcd.filename.add(filename);
					}	
					//その「{」が文字列か否か。文字列だったらネストの数は増えずに次の行を読み込む。
					if(quotation != -1 && quotation == (par_start-1)){
						continue;
					}else{
						nest_level+=1;
					}
					
				}else if(par_start == -1 && par_end != -1){
					// A "}" at the start of a line has par_end 0 and no quote, so quotation equals
					// par_end-1. The -1 test still counts that line.
					if(quotation == -1 || quotation != (par_end-1)){
						nest_level-=1;
					}
				}
				
			}
			br.close();
			
			return fcd;
			
		}catch(IOException e){
			// On a read error the exception is printed and whatever was gathered before it is
			// returned.
			System.out.println(e);
		}
		return fcd;
	}
	
	//匿名クラス用（無名クラス用）
	public Anonymous_Class_Data get_anonymous_class_detail(String full_path, String filename){
		//ネストレベルは0始まり。第一ネスト=０、第2ネスト=1、…
		int nest_level=0;
		// Bumped before the line is examined, so it holds the current 1-based line number.
		int total_steps=0;
		
		Anonymous_Class_Data acd = new Anonymous_Class_Data();
		
		// Set when a start is recorded and cleared when an end is, so class_end only gains an
		// entry while a start is open.
		boolean anonymous_mode=false;
		
		try{
			FileReader in = new FileReader(full_path);
			BufferedReader br = new BufferedReader(in);//行毎に読み込む

			String getline;
			while((getline=br.readLine())!=null){
				total_steps+=1;
				
				String resultline = bc.blank_comment(getline);
				
				int par_start=resultline.indexOf("{");
				int par_end=resultline.indexOf("}");
				int quotation=resultline.indexOf("\"");
				if(par_start != -1 && par_end == -1){
					//ネストレベルがメソット直下＋１の場所(つまり2)に「{」があり、かつ「new」も同じ列に存在したら匿名モードへ　
					if(nest_level==2 && tc.token_check(resultline, "new")){
						acd.class_start.add(total_steps);
						acd.full_path.add(full_path);
						acd.filename.add(filename);
						anonymous_mode = true;
					}
					//その「{」が文字列か否か。文字列だったらネストレベルは増えずに次の行を読み込む。
					if(quotation != -1 && quotation == (par_start-1)){
						continue;
					}else{
						nest_level+=1;
					}
					
				}else if(par_start == -1 && par_end != -1){
					//ネストレベルが3だったら匿名モードを抜ける
					if(nest_level==3 && anonymous_mode){
						// The test runs before the decrement, so depth 3 means this "}" closes the
						// body opened at depth 2: "Runnable r = new Runnable() {" at depth 2
						// raises depth to 3, and the later "};" at depth 3 records the end.
						acd.class_end.add(total_steps);
						anonymous_mode=false;
					}
					
					//その「}」が文字列の中か否か。文字列の中にあったらネストレベルは変動せずに次の行を読み込む。
					if(quotation != -1 && quotation == (par_end-1)){
						continue;
					}else{
						nest_level-=1;
					}
				}
				
			}
			br.close();
			
			return acd;
			
		}catch(IOException e){
			System.out.println(e);
		}
		return acd;
	}
}
