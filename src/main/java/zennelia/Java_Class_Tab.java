/*
 * Builds one tab of a Swing window, placed by absolute coordinates, for picking a directory of
 * Java sources, choosing a main, inner or anonymous class from combo boxes, and listing that
 * class's methods in a four-column table. The constructor creates the controls, hands this object
 * to five button listeners and adds the panel to the given tabbed pane. The listeners then read
 * and write the package-visible fields directly: the combo and table models, the parsed directory,
 * inner-class and anonymous-class data, and the old_* counters that record how many combo items or
 * table rows were last added, so the next listener can remove exactly that many from the top.
 */
package zennelia;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import talvotec.Anonymous_Class_Data;
import talvotec.Directory_Class_Data;
import talvotec.File_Class_Data;

public class Java_Class_Tab {

	//画面の部品宣言
	JPanel java_class_tab = new JPanel();									//タブのパネル
	JButton java_directory_button = new JButton();							//ディレクトリ選択ボタン
	JTextField java_directory_textfield = new JTextField();					//ディレクトリ名テキストフィールド
	JButton textfield_button = new JButton();								//テキストフィールドで指定したディレクトリを実行
	JLabel java_directory_label = new JLabel("ディレクトリ名");				//ディレクトリ名に対するラベル
	JLabel java_class_label = new JLabel("主クラス名");						//主クラス選択列に対するラベル
	JLabel java_main_label = new JLabel("主クラス名");
	JComboBox java_class_choice;											//主クラス選択コンボボックス
	JButton java_class_button = new JButton();								//クラス選択ボタン
	JLabel java_inner_label = new JLabel("内部クラス名");					//内部クラス選択列に対するラベル
	JComboBox java_inner_choice;											//内部クラス選択コンボボックス
	JButton java_inner_button = new JButton();								//クラス選択ボタン
	JLabel java_anonymous_label = new JLabel("匿名クラス");					//匿名クラス列に対するラベル
	JComboBox java_anonymous_choice;										//匿名クラスコンボボックス
	JLabel java_steps_label = new JLabel("行目");
	JButton java_anonymous_button = new JButton();							//クラス選択ボタン
	JLabel java_file_label = new JLabel("ファイル名");
	JTextField java_file_text = new JTextField();
	JTextField java_class_text = new JTextField();
	JTable java_class_table;
	JScrollPane scr;

	//テーブル関係等各種変数宣言
	String[] java_class_header = {"メソッド名","メソッドタイプ","引数の数 ","行数"};	//メソッド詳細内容テーブルのヘッダ
	/**
	 * One row with every cell null, so the table starts with a single blank row;
	 * old_main_table_data starts at 1 to match, which lets the first clear remove it.
	 */
	Object[][] init = {new Object[java_class_header.length]};									//テーブルデータ初期値
	/**
	 * A one-element array whose only entry is null; all three combo models are seeded from it, so
	 * each box starts with one empty item and each old_*_data counter starts at 1 to match.
	 */
	String[] class_names = new String[1];											//主クラス選択ボックスのデフォルト内容
	int old_class_data = class_names.length;									//古い主クラスコンボボックスに追加された項目数
	int old_inner_data = class_names.length;
	int old_anonymous_data = class_names.length;
	Object[][] java_class_data;																//テーブルに追加する行データ
	DefaultTableModel java_class_model;									//主クラステーブルのデータモデル
	DefaultComboBoxModel class_choice_model;							//主クラス選択コンボボックスのデータモデル
	DefaultComboBoxModel inner_choice_model;
	DefaultComboBoxModel anonymous_choice_model;
	Java_Directory_Btn_Action jdba;										//ディレクトリ選択ボタンのアクションリスナーのインスタンス宣言
	Java_Class_TF_Btn_Action jctba;
	int olddata = init.length;												//初期化前の配列の長さ
	/**
	 * Rows last added to the table by the main, inner and anonymous listeners; the directory and
	 * inner listeners zero all three after clearing, and the inner one then sets only its own.
	 */
	int old_main_table_data = init.length;
	int old_inner_table_data = 0;
	int old_anonymous_table_data = 0;
	/**
	 * Filled by the directory listener; its class_name list supplies the main-class combo items in
	 * order.
	 */
	Directory_Class_Data jcd_data;										//ディレクトリ内のJavaファイルの情報
	/**
	 * The inner listener indexes this object's full_path and class_type lists with the inner
	 * combo's selected index, so those lists must stay in the same order as the combo items.
	 */
	File_Class_Data inner_data;
	Anonymous_Class_Data anonymous_data;
	Java_Class_Btn_Action jcba;											//クラス選択ボタンのアクションリスナーのインスタンス宣言
	Java_Inner_Btn_Action jiba;
	Java_Anonymous_Btn_Action jaba;

	/**
	 * Only indexes 2 and 3 are filled, by the right-alignment loop in the constructor; 0 and 1
	 * stay null.
	 */
	TableColumn[] col = new TableColumn[java_class_header.length];						//テーブルセルの属性変更用

	/*変数宣言終わり*/

	//コンストラクタ
	//ここからタブの設定を開始
	public Java_Class_Tab(JTabbedPane tabbedpane){
		// With a null layout a component appears only where setBounds places it, so every add
		// below is paired with explicit bounds.
		java_class_tab.setLayout(null);

		/*ここからディレクトリを選択するボタンとラベルに対する設定*/
		//ディレクトリ選択ボタン
		java_directory_button.setText("ディレクトリを選択");
		java_directory_button.setBounds(300, 12, 200, 25);
		java_class_tab.add(java_directory_button);
		// Each listener is built with this tab and works on its fields directly rather than on the
		// event source.
		jdba = new Java_Directory_Btn_Action(this);	//ディレクトリ選択ボタンのアクションリスナー追加
		java_directory_button.addActionListener(jdba);
		//ディレクトリ名に対するラベル
		java_directory_label.setBounds(30, 49, 100, 25);
		java_class_tab.add(java_directory_label);
		//選択したディレクトリのテキストフィールド
		java_directory_textfield.setBounds(130, 49, 550, 25);
		java_class_tab.add(java_directory_textfield);
		java_directory_textfield.setColumns(20);
		//ディレクトリをテキストフィールドで指定するボタン
		textfield_button.setText("直接実行");
		textfield_button.setBounds(700, 49, 100, 25);
		java_class_tab.add(textfield_button);
		jctba = new Java_Class_TF_Btn_Action(this);
		textfield_button.addActionListener(jctba);
		/*ここで終わり*/

		/*ここから主クラス選択に関する設定*/
		class_choice_model = new DefaultComboBoxModel<String>(class_names);	//主クラス選択コンボボックスのモデルを作成
		java_class_choice = new JComboBox<String>(class_choice_model);				//作成したモデルをコンボボックスにセット
		//主クラス選択のラベル
		java_class_label.setBounds(30, 86, 100, 25);
		java_class_tab.add(java_class_label);
		//主クラス選択コンボボックス
		java_class_choice.setBounds(130, 86, 300, 25);
		java_class_tab.add(java_class_choice);
		//クラス選択ボタン
		java_class_button.setText("クラス選択");
		java_class_button.setBounds(480, 86, 140, 25);
		// The three class-select buttons start disabled; the directory listener enables this one
		// only when the chosen directory yields at least one class name.
		java_class_button.setEnabled(false);
		java_class_tab.add(java_class_button);
		jcba = new Java_Class_Btn_Action(this);	//クラス選択ボタンのアクションリスナーのセット
		java_class_button.addActionListener(jcba);
		/*ここで終わり*/

		/*ここから内部クラス選択に関する設定*/
		inner_choice_model = new DefaultComboBoxModel<String>(class_names);	//内部クラス選択コンボボックスのモデルを作成
		java_inner_choice = new JComboBox<String>(inner_choice_model);				//作成したモデルをコンボボックスにセット
		//内部クラス選択のラベル
		java_inner_label.setBounds(30, 123, 100, 25);
		java_class_tab.add(java_inner_label);
		//内部クラス選択コンボボックス
		java_inner_choice.setBounds(130, 123, 300, 25);
		java_class_tab.add(java_inner_choice);
		//クラス選択ボタン
		java_inner_button.setText("クラス選択");
		java_inner_button.setBounds(480, 123, 140, 25);
		java_inner_button.setEnabled(false);
		java_class_tab.add(java_inner_button);
		jiba = new Java_Inner_Btn_Action(this);	//クラス選択ボタンのアクションリスナーのセット
		java_inner_button.addActionListener(jiba);
		/*ここで終わり*/

		/*ここから匿名クラス表示に関する設定*/
		anonymous_choice_model = new DefaultComboBoxModel<String>(class_names);	//匿名クラスコンボボックスのモデルを作成
		java_anonymous_choice = new JComboBox<String>(anonymous_choice_model);				//作成したモデルをコンボボックスにセット
		//匿名クラスのラベル
		java_anonymous_label.setBounds(30, 160, 100, 25);
		java_class_tab.add(java_anonymous_label);
		//匿名クラスコンボボックス
		java_anonymous_choice.setBounds(130, 160, 200, 25);
		java_class_tab.add(java_anonymous_choice);
		//「行目」のラベル
		java_steps_label.setBounds(350, 160, 100, 25);
		java_class_tab.add(java_steps_label);
		//クラス選択ボタン
		java_anonymous_button.setText("クラス選択");
		java_anonymous_button.setBounds(480, 160, 140, 25);
		java_anonymous_button.setEnabled(false);
		java_class_tab.add(java_anonymous_button);
		jaba = new Java_Anonymous_Btn_Action(this);	//クラス選択ボタンのアクションリスナーのセット
		java_anonymous_button.addActionListener(jaba);
		/*ここで終わり*/

		/*ここからクラスとファイルに関する設定*/
		//ファイル名ラベル
		java_file_label.setBounds(30, 197, 100, 25);
		java_class_tab.add(java_file_label);
		//ファイル名
		java_file_text.setBounds(130, 197, 300, 25);
		java_class_tab.add(java_file_text);
		java_file_text.setColumns(20);
		//主クラス名ラベル
		java_main_label.setBounds(450, 197, 100, 25);
		java_class_tab.add(java_main_label);
		//主クラス名
		java_class_text.setBounds(530, 197, 300, 25);
		java_class_tab.add(java_class_text);
		/*ここで終わり*/

		/*ここからメソッドテーブルに対する設定*/
		java_class_model = new DefaultTableModel(init,java_class_header);	//主クラステーブルのデータモデル
		java_class_table = new JTable(java_class_model);						//主クラステーブル
		scr = new JScrollPane(java_class_table);
		scr.setBounds(0, 234, 840, 600);
		TableColumnModel tcm = java_class_table.getColumnModel();
		// Starting at 2 right-aligns only the argument-count and line-count columns, which hold
		// numbers; a separate renderer per column keeps their settings independent.
		for(int i = 2; i < java_class_header.length; i++){
			col[i] = tcm.getColumn(i);
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.RIGHT);
			col[i].setCellRenderer(renderer);
		}
		java_class_tab.add(scr);
		// Sets each header again from java_class_header, so the column titles follow that array by
		// index.
		for(int i = 0;i < java_class_header.length;i++){
			TableColumn col = java_class_table.getColumnModel().getColumn(i);
			col.setHeaderValue(java_class_header[i]);
		}
		/*ここで終わり*/

		tabbedpane.addTab("Javaクラス",java_class_tab);		//設定終了後にタブに追加
	}
}
