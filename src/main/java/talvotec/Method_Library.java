/*
 * Reads a Java source line by line after Blank_Comment, tracking brace depth as Class_Library
 * does, and reports each method's name, parameter count and line span. get_method_detail works at
 * a given class depth and keeps only the methods of the named class. get_method_detail_anonymous
 * works inside a line range found by Class_Library.get_anonymous_class_detail.
 */
package talvotec;

import ellenia.Blank_Comment;
import ellenia.Token_Checker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import elridor.Get_Class_Name;
import elridor.Get_Method_Name;

//メソッド情報を取得するためのクラス
public class Method_Library{
	
	Java_Method_Param jmp_data = new Java_Method_Param(); //引数と数の取得
	
	Blank_Comment bc = new Blank_Comment();
	Token_Checker tc = new Token_Checker();
	Get_Class_Name gcn = new Get_Class_Name();
	
	//各メソット情報を取得。クラスは複数あっても構わないが、メソットは1クラスだけ。
	public Java_Method_Data get_method_detail(String filename, String select_class_name, int set_nest){
		Java_Method_Data data = new Java_Method_Data();
		// total_steps is the 0-based index of the current line, raised at the end of each loop
		// pass.
		int total_steps=0,method_start=0,method_steps=0;
		int nest_level=0;
		boolean inner_mode=false;
		// Reset from each "{" line at depth set_nest; methods are kept only while it equals
		// select_class_name.
		String constructor_name=null;
		
		Java_Method_Param jmp_data = new Java_Method_Param();
		Get_Method_Name gmn = new Get_Method_Name();
		
		try{
			FileReader in = new FileReader(filename);
			BufferedReader br = new BufferedReader(in);

			String getline;
			while((getline=br.readLine())!=null){
				String resultline = bc.blank_comment(getline);
				
				int par_start=resultline.indexOf("{");
				int par_end=resultline.indexOf("}");
				int quotation=resultline.indexOf("\"");
				int blockend=resultline.indexOf(";");
				if(par_start != -1 && par_end == -1){
					//コンストラクタ用に、クラス名を取得
					if(nest_level==set_nest){
						constructor_name = gcn.get_class_name(resultline);
					}
					
					//メソットかクラスか切り替えるためのセット
					if(nest_level==set_nest+1){
						//クラスに二重構造があったときようのスイッチ。文字列「class」が見つかったらinner_modeをtrueに変更
						inner_mode = tc.token_check(resultline,"class");
						// A nested class's "{" sets inner_mode, so the methods inside it are not
						// counted; its closing "}" back at depth set_nest+1 clears it again.
						if(!inner_mode){
							method_start=(total_steps-1);
							//メソット引数の数を取得
							jmp_data = gmn.get_method_name(resultline);
						}
					}	
					//その「{」が文字列か否か。文字列だったらネストの数は増やさない。
					if(quotation == -1 || quotation != (par_start-1)){
						nest_level+=1;
					}
					
				}else if(par_start == -1 && par_end != -1){
					//その「}」が文字列の中か否か。文字列の中にあったらネストレベルは変動しない。
					if(quotation == -1 || quotation != (par_end-1)){
						nest_level-=1;
						
						if((nest_level==set_nest+1)&&(inner_mode==false)){
							// A closing line containing ";" such as "};" records nothing.
							if(blockend==-1){
								// With the header on index 5 and the closing "}" on index 9, start
								// is 4 and the span is 5, both lines included.
								method_steps=(total_steps-method_start);
								method_start=0;//セットの初期化
								//メソットの行数、引数の数を取得
								if(select_class_name.equals(constructor_name)){
									data.method_name.add(jmp_data.method_name);
									data.param_num.add(jmp_data.param_num);
									data.method_steps.add(method_steps);
									//コンストラクタの有無を判定する
									if(select_class_name.equals(jmp_data.method_name)){
										data.method_type.add("コンストラクタ");
									}else{
										data.method_type.add("メソッド");
									}
								}
							}
						}else{
							if(nest_level==set_nest+1 && inner_mode){
								inner_mode=false;
							}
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

	//匿名クラス用メソッド情報取得メソッド
	public Java_Method_Data get_method_detail_anonymous(String filename, int class_start, int class_end){
		Java_Method_Data data = new Java_Method_Data();
		int total_steps=0,method_start=0,method_steps=0;
		// Starting at 3, the body's opening line at class_start raises depth to 4, so method
		// headers are the "{" lines seen at depth 4, and each method ends when depth drops back to
		// 4.
		int nest_level=3;
		
		Java_Method_Param jmp_data = new Java_Method_Param();
		Get_Method_Name gmn = new Get_Method_Name();
		
		try{
			FileReader in = new FileReader(filename);
			BufferedReader br = new BufferedReader(in);//行毎に読み込む

			String getline;
			while((getline=br.readLine())!=null){
				total_steps+=1;
				// Bumped first, so lines are 1-based and the range includes both class_start and
				// class_end.
				if(total_steps>=class_start && total_steps<=class_end){
				
					String resultline = bc.blank_comment(getline);
					
					int par_start=resultline.indexOf("{");
					int par_end=resultline.indexOf("}");
					int quotation=resultline.indexOf("\"");
					if(par_start != -1 && par_end == -1){
						//匿名クラス内のメソットのみ取得。
						if(nest_level==4){
							method_start=(total_steps-1);
							//メソット引数の数を取得
							jmp_data = gmn.get_method_name(resultline);
						}
						//その「{」が文字列か否か。文字列だったらネストの数は増えずに次の行を読み込む。
						if(quotation != -1 && quotation == (par_start-1)){
							continue;
						}else{
							nest_level+=1;
						}
						
					}else if(par_start == -1 && par_end != -1){
						
						//その「}」が文字列の中か否か。文字列の中にあったらネストレベルは変動せずに次の行を読み込む。
						if(quotation != -1 && quotation == (par_end-1)){
							continue;
						}else{
							nest_level-=1;
						}
						
						if((nest_level==4)){
							method_steps=(total_steps-method_start);
							method_start=0;//セットの初期化
							//メソッドの行数を取得
							data.method_name.add(jmp_data.method_name);
							data.method_type.add("メソッド");
							data.param_num.add(jmp_data.param_num);
							data.method_steps.add(method_steps);
						}
					}
				}
			}
			br.close();
			return data;
		}catch(IOException e){
			System.out.println(e);
		}
		return data;
	}
}
