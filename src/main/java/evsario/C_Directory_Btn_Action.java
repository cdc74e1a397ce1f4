/*
 * Handles the directory-select button. A JFileChooser limited to directories opens at the working
 * directory. When the user approves, the absolute path goes into the tab's text field, the
 * previous rows are removed, and the table is refilled from Open_C_Directory with name, total
 * steps and function count per file. It follows the same steps as the text-field action and shares
 * its reliance on olddata matching the model's row count.
 */
package evsario;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import telvetra.C_Directory_Data;
import telvetra.Open_C_Directory;

//ボタン実行後のイベントクラス
public class C_Directory_Btn_Action implements ActionListener{
  C_Directory_Tab c_directory_tab;
  JFileChooser c_directory_chooser;
  String c_file_name;

  //コンストラクタでcdtをc_directory_tabに代入
  public C_Directory_Btn_Action(C_Directory_Tab cdt){
    this.c_directory_tab = cdt;
  }

  @Override
  public void actionPerformed(ActionEvent e){
    Open_C_Directory ocd = new Open_C_Directory();

    // A new chooser is created on each click, starting at ".", the process working directory.
    c_directory_chooser = new JFileChooser(".");

    c_directory_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    c_directory_chooser.setDialogTitle("C言語ディレクトリ");

    int open_dialog_ret = c_directory_chooser.showOpenDialog(null);

    // Cancel or error returns before the table or text field is touched, so the rows shown stay as
    // they were.
    if(open_dialog_ret != JFileChooser.APPROVE_OPTION) return;

    //選択されたディレクトリ(String型)
    String c_directory_name=c_directory_chooser.getSelectedFile().getAbsolutePath();
    //File型に変換
    File dir_name = new File(c_directory_name);

    // Writing the path here lets the direct-run button rerun the same directory later.
    this.c_directory_tab.c_directory_textfield.setText(c_directory_name);

    //現在テーブルがあるかによって処理が変わる
    //テーブル行を0まで消去する処理
    for(int i=0; i<this.c_directory_tab.olddata; i++){
      this.c_directory_tab.c_directory_model.removeRow(0);
    }

    //C言語ディレクトリ指定選択実行
    C_Directory_Data cd_data=ocd.open_c_directory(dir_name);

    int c_file_num=cd_data.c_filename.size();

    System.out.println(cd_data.c_filename.size());

    //ファイルが無ければメッセージを表示
    if(c_file_num==0){
      // With zero files the old rows were already removed, so olddata is reset below to keep the
      // next removal loop within the model's size.
      JOptionPane.showMessageDialog(null,"このディレクトリにC言語ファイルはありません","お知らせ",JOptionPane.INFORMATION_MESSAGE);
      //テーブルデータ無しの設定
      this.c_directory_tab.olddata=0;
      return;
    }

    // Rebuilt on every run, with one row per file and as many columns as the header.
    this.c_directory_tab.get_data=new Object[c_file_num][this.c_directory_tab.c_directory_header.length];

    //テーブル指定(行)
    for(int i=0; i<c_file_num;i++){
      this.c_directory_tab.get_data[i][0]=cd_data.c_filename.get(i);
      this.c_directory_tab.get_data[i][1]=cd_data.total_step.get(i);
      this.c_directory_tab.get_data[i][2]=cd_data.func_nums.get(i);

      //テーブルモデルに行を追加
      this.c_directory_tab.c_directory_model.addRow(this.c_directory_tab.get_data[i]);
    }
  //データ数を保存
  this.c_directory_tab.olddata=c_file_num;
  }
}
