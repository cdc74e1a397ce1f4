/*
 * Handles the direct-run button. It reads the path typed into the tab's text field, removes the
 * rows from the previous run, and, if the path exists, fills the table with one row per entry
 * returned by Open_C_Directory. It works directly on the tab's model, get_data and olddata.
 * olddata must equal the model's current row count for the removal loop to work.
 */
package evsario;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

import telvetra.C_Directory_Data;
import telvetra.Open_C_Directory;

//ボタン実行後のイベントクラス(TextField)
public class C_Dir_TF_Btn_Action implements ActionListener{
  C_Directory_Tab c_directory_tab;
  String c_file_name;

  public C_Dir_TF_Btn_Action(C_Directory_Tab cdt){
    this.c_directory_tab = cdt;
  }

  @Override
  public void actionPerformed(ActionEvent e){
    Open_C_Directory ocd = new Open_C_Directory();

    //getText()は返り値が文字列
    String c_directory_name=this.c_directory_tab.c_directory_textfield.getText();
    //File型に変換
    File dir_name = new File(c_directory_name);

    this.c_directory_tab.c_directory_textfield.setText(c_directory_name);
    //現在テーブルがあるかによって処理が変わる
    //テーブル行を0まで消去する処理
    for(int i=0; i<this.c_directory_tab.olddata; i++){
      this.c_directory_tab.c_directory_model.removeRow(0);
    }

    //ディレクトリが存在しない場合はメッセージを表示
    if(!dir_name.exists()){
      JOptionPane.showMessageDialog(null,"ディレクトリが存在しないかフルパス入力ではありません。","お知らせ",JOptionPane.INFORMATION_MESSAGE);
      //テーブルデータがあると見なされているのをデータ無しと判断できるよう0を代入
      this.c_directory_tab.olddata = 0;
      return;
    }

    //C言語ディレクトリ指定選択実行
    C_Directory_Data cd_data=ocd.open_c_directory(dir_name);

    int c_file_num=cd_data.c_filename.size();

    //ファイルが無ければメッセージを表示
    if(c_file_num==0){
      JOptionPane.showMessageDialog(null,"このディレクトリにC言語ファイルはありません","お知らせ",JOptionPane.INFORMATION_MESSAGE);
      //テーブルデータ無しの設定
      this.c_directory_tab.olddata=0;
      return;
    }

    // Example: three files give a 3x3 array. Columns 0 to 2 take the name, total_step and
    // func_nums values at the same index.
    this.c_directory_tab.get_data=new Object[c_file_num][this.c_directory_tab.c_directory_header.length];

    for(int i=0; i<c_file_num;i++){
      this.c_directory_tab.get_data[i][0]=cd_data.c_filename.get(i);
      this.c_directory_tab.get_data[i][1]=cd_data.total_step.get(i);
      this.c_directory_tab.get_data[i][2]=cd_data.func_nums.get(i);

      this.c_directory_tab.c_directory_model.addRow(this.c_directory_tab.get_data[i]);
    }
  //データ数を保存
  this.c_directory_tab.olddata=c_file_num;
  }
}
