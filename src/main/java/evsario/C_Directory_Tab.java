/*
 * Builds the C directory tab: a panel with absolute positioning that holds a directory button, a
 * path field with a run button, and a three-column table in a scroll pane. The inner
 * c_directory_tab panel, not this JPanel, is what addTab shows. Both button listeners receive this
 * object and work directly on its package-private fields. They clear and refill c_directory_model
 * and get_data, and update olddata, which counts the rows currently in the model so they can be
 * removed before each refill.
 */
package evsario;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class C_Directory_Tab extends JPanel {
  //タブ用パネル
  JPanel c_directory_tab = new JPanel();
  //テーブル
  JTable c_directory_table;
  //テーブルスクロール
  JScrollPane scr;
  //TextField用ラベル
  JLabel c_directory_label = new JLabel("C言語ディレクトリ");
  //ディレクトリ選択ボタン
  JButton c_directory_button = new JButton();
  //テーブルヘッダ
  String[] c_directory_header = {"ファイル名", "総行数", "関数の数"};
  //フルパス入力用TextField
  JTextField c_directory_textfield = new JTextField();
  //入力したパスで実行
  JButton textfield_button = new JButton();

  //初回時のみ初期化用
  Object[][] init = {new Object[c_directory_header.length]};
  /**
   * Rows built by the listeners as file name, total steps and function count. The array is
   * replaced on every run.
   */
  Object[][] get_data;
  //テーブル作成用
  DefaultTableModel c_directory_model;
  C_Directory_Btn_Action cdba;
  //現在のテーブル行数
  int olddata = init.length;

  /**
   * Listener for the direct-run button. It reuses olddata and the model in the same way as cdba.
   */
  C_Dir_TF_Btn_Action cdtba;
  /**
   * Index 0 is never filled, because only the numeric columns 1 and 2 get a renderer.
   */
  TableColumn[] col = new TableColumn[c_directory_header.length];

  public C_Directory_Tab(JTabbedPane tabbedpane){
    //タブ内のレイアウトマネージャ無効化
    this.c_directory_tab.setLayout(null);

    //ディレクトリボタン作成
    this.c_directory_button.setText("ディレクトリを選択");
    // With a null layout, each component needs explicit bounds or it has zero size and does not
    // appear.
    this.c_directory_button.setBounds(300, 12, 200, 25);
    this.c_directory_tab.add(c_directory_button);
    //イベントリスナ登録
    this.cdba = new C_Directory_Btn_Action(this);
    this.c_directory_button.addActionListener(cdba);
    //ラベル作成
    this.c_directory_label.setBounds(120, 49, 140, 25);
    this.c_directory_tab.add(c_directory_label);
    //TextField作成
    this.c_directory_textfield.setBounds(240, 49, 450, 25);
    this.c_directory_tab.add(c_directory_textfield);
    // Under the null layout, setBounds fixes the width, so the column count does not change the
    // field's displayed size.
    this.c_directory_textfield.setColumns(20);
    //textbutton作成
    this.textfield_button.setText("直接実行");
    this.textfield_button.setBounds(700, 49, 100, 25);
    this.c_directory_tab.add(textfield_button);
    //イベントリスナ登録
    this.cdtba = new C_Dir_TF_Btn_Action(this);
    this.textfield_button.addActionListener(cdtba);
    //テーブル作成
    this.c_directory_model = new DefaultTableModel(init,c_directory_header);
    this.c_directory_table = new JTable(c_directory_model);
    //テーブルカラム構造を設定
    TableColumnModel tcm = this.c_directory_table.getColumnModel();
    // Starts at 1, so the file name column keeps the default left alignment.
    for(int i = 1; i < c_directory_header.length;i++){
      this.col[i] = tcm.getColumn(i);
      //数値列のセルを右揃えにする
      DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
      renderer.setHorizontalAlignment(JLabel.RIGHT);
      this.col[i].setCellRenderer(renderer);
    }
    //スクロール生成
    this.scr = new JScrollPane(c_directory_table);
    //テーブル表示
    this.scr.setBounds(120,90,600,600);
    // The scroll pane is 600 pixels tall from y=90, which reaches past the bottom of a 600-pixel
    // frame.
    this.c_directory_tab.add(scr);
    //ヘッダー設定
    for(int i=0;i<this.c_directory_header.length;i++){
      // Writes the header texts onto the table columns again, in the same order as
      // c_directory_header.
      TableColumn col = this.c_directory_table.getColumnModel().getColumn(i);
      col.setHeaderValue(this.c_directory_header[i]);
    }
    //タブで登録
    tabbedpane.addTab("Cディレクトリ",c_directory_tab);
  }
}
