/*
 * Handles the directory button: after the user approves a directory, it clears the method table
 * and all three class combo boxes, disables the inner and anonymous select buttons, parses the
 * directory, and refills the main-class combo with the class names found, enabling its select
 * button only when there is at least one.
 */
package zennelia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import talvotec.Open_Java_Directory;

public class Java_Directory_Btn_Action implements ActionListener {
	
	Java_Class_Tab java_class_tab;
	JFileChooser java_directory_chooser = new JFileChooser();
	
	public Java_Directory_Btn_Action(Java_Class_Tab jct){
		java_class_tab = jct;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Open_Java_Directory ojd = new Open_Java_Directory();		//javaディレクトリ調査クラス
		int old_size;
		java_directory_chooser = new JFileChooser(" ");
		java_directory_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);					//ディレクトリのみ受け付けるように設定
		java_directory_chooser.setDialogTitle("Java言語ディレクトリ");
		int open_dialog_ret = java_directory_chooser.showOpenDialog(null);							//ファイルオープンダイアログを表示
		// Cancelling or closing the dialog returns before anything is cleared, so the previous
		// listing stays on screen.
		if(open_dialog_ret != JFileChooser.APPROVE_OPTION){
			return;
		}
		// Takes the first nonzero row counter; for example, if old_main_table_data is 5 and the
		// others are 0, old_size is 5 and row 0 is removed five times.
		if(java_class_tab.old_main_table_data != 0){
			old_size = java_class_tab.old_main_table_data;
		} else if(java_class_tab.old_inner_table_data != 0){
			old_size = java_class_tab.old_inner_table_data;
		} else if(java_class_tab.old_anonymous_table_data != 0){
			old_size = java_class_tab.old_anonymous_table_data;
		} else {
			old_size = 0;
		}
		java_class_tab.old_main_table_data = 0;
		java_class_tab.old_inner_table_data = 0;
		java_class_tab.old_anonymous_table_data = 0;
		// The count must match the rows actually in the model, since removeRow throws when row 0
		// does not exist.
		for(int i = 0; i < old_size; i++){
			java_class_tab.java_class_model.removeRow(0);
		}
		// old_class_data is not reset here; it is overwritten with the new size at the end, when
		// it again matches the box contents.
		for(int i = 0;i < java_class_tab.old_class_data;i++){
			java_class_tab.class_choice_model.removeElementAt(0);							//古いコンボボックスの項目削除
		}
		for(int i = 0;i < java_class_tab.old_inner_data;i++){
			java_class_tab.inner_choice_model.removeElementAt(0);
		}
		java_class_tab.java_inner_button.setEnabled(false);							//ボタンを使用不可にする
		java_class_tab.old_inner_data = 0;
		for(int i = 0;i < java_class_tab.old_anonymous_data;i++){
			java_class_tab.anonymous_choice_model.removeElementAt(0);
		}
		java_class_tab.java_anonymous_button.setEnabled(false);
		java_class_tab.old_anonymous_data = 0;
		String directory_name  = java_directory_chooser.getSelectedFile().getAbsolutePath();	//選択したディレクトリを絶対パスで取得
		File dir_name = new File(directory_name);												//ファイル型に変換
		java_class_tab.java_directory_textfield.setText(directory_name);						//ディレクトリ名テキストフィールドに表示
		java_class_tab.jcd_data = ojd.java_directory_detail(dir_name);							//選択したjavaディレクトリの詳細を取得
		int size = java_class_tab.jcd_data.class_name.size();									//選択したディレクトリに含まれるクラス名の数を取得
		java_class_tab.java_file_text.setText(null);										//ファイル名テキストフィールドの中身を消す
		java_class_tab.java_class_text.setText(null);
		if(size != 0 ){																			//Javaファイルがある場合
			java_class_tab.java_class_button.setEnabled(true);	//クラス選択ボタンを使用可能にする
			for(int i = 0;i < size ;i++){
				java_class_tab.class_choice_model.addElement(java_class_tab.jcd_data.class_name.get(i));
			}
		} else {
			JOptionPane.showMessageDialog(null,"このディレクトリにJavaファイルはありません",
					"お知らせ",JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.java_class_button.setEnabled(false);								//Javaファイルが無いのでクラス選択ボタンを使用不可にする

		}
		// Zero when no Java files were found, so the next clear removes nothing from the now-empty
		// box.
		java_class_tab.old_class_data = size;													//今回追加したコンボボックスの項目数を記憶

	}
}
