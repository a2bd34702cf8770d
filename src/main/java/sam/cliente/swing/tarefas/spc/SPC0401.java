/*
 * Shows a read-only breakdown of the costs stored for one month/year: the screen loads the
 * matching Bd02 record through Bd02DAO and fills five grids with its children. Bd021 cost rows
 * lead to a cost-center grid (Bd0211) and an account grid (Bd0212), and Bd022 item rows lead to a
 * fixed-cost grid (Bd0221). Pressing Ok clears every grid, reloads them, sorts each child set by
 * code, fills the detail grids for the first parent row, and writes the summed totals into
 * disabled text fields. Clicking a cost or item row rebuilds the matching detail grids from the
 * object kept in that row's "Instancia" column. The item's total and unit cost are then computed
 * from the selected item row and the fixed total in txtVlrFixo.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd02DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab50;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd0211;
import sam.vo.spc.Bd0212;
import sam.vo.spc.Bd022;
import sam.vo.spc.Bd0221;

/**
 * The screen is a TelaProcesso dialog, and all of its state lives in the component fields below,
 * filled by initComponents. The grids are refilled only by the Ok button and the two click
 * handlers.
 */
public class SPC0401 extends TelaProcesso {
  private Label label1;
  private TextFieldData txtPeriodo;
  private Button btnOk;
  private Panel panel1;
  private ScrollPane scrollPane1;
  /**
   * Cost grid with one row per Bd021 of the loaded period. Its selected row decides what
   * sprBd0211s and sprBd0212s show.
   */
  private Spread sprBd021s;
  private Label label2;
  /**
   * Sum of the "Valor" of every Bd021 row, not just the selected one, so clicking a cost row
   * leaves it unchanged.
   */
  private TextFieldDecimal txtcusto;
  private Panel panel2;
  private ScrollPane scrollPane3;
  /**
   * Account grid holding the Bd0212 children of a single cost row: the first row after Ok, or the
   * clicked row afterwards.
   */
  private Spread sprBd0212s;
  private TextFieldDecimal txtValorCtas;
  private Label label4;
  /**
   * Sum of the account grid's "Total" column for the cost row whose accounts are shown.
   * txtValorCtas holds the matching sum of "Valor".
   */
  private TextFieldDecimal txtTotalCtas;
  private Panel panel6;
  private Label label5;
  /**
   * Sum of "Qtde Produzida" over all item rows. It is written only by btnOk, so clicking an item
   * does not change it, and the same holds for txtVlrVariavel.
   */
  private TextFieldDecimal txtQtdeProduz;
  private TextFieldDecimal txtVlrVariavel;
  private ScrollPane scrollPane4;
  /**
   * Item grid with one row per Bd022. Its selected row feeds setarCustoTotalAndUnitario and
   * decides what sprBd0221s shows.
   */
  private Spread sprBd022s;
  private Panel panel7;
  private Label label6;
  /**
   * Sum of the fixed values in sprBd0221s, so it always belongs to whichever item's Bd0221
   * children were loaded last. setarCustoTotalAndUnitario reads it back.
   */
  private TextFieldDecimal txtVlrFixo;
  private ScrollPane scrollPane5;
  /**
   * Fixed-cost grid holding the Bd0221 children of a single item row.
   */
  private Spread sprBd0221s;
  private Panel panel3;
  private ScrollPane scrollPane2;
  /**
   * Cost-center grid holding the Bd0211 children of the cost row currently shown.
   */
  private Spread sprBd0211s;
  private Label label3;
  private TextFieldDecimal txtTotalCCusto;
  private TextFieldDecimal txtValorCCusto;
  private Label label7;
  private Label label8;
  private TextFieldData txtDtCalculo;
  private TextFieldData txtDtAtualizacao;
  private Label label9;
  /**
   * Result fields of setarCustoTotalAndUnitario for the selected item row. They show zero when no
   * item row is selected.
   */
  private TextFieldDecimal txtCustoTotal;
  private Label label10;
  private TextFieldDecimal txtCustoUnitario;
  private Label label11;
  
  /**
   * Each navigation control binds an entity's code and name fields to the "Código" and
   * "Nome"/"Descrição" columns of one grid. Rows fill those columns by passing the entity id to
   * setObjetoIdSpread instead of calling setValueAt.
   */
  private ControleDeNavegacao controleBd021custo;
  private ControleDeNavegacao controleBd0211cc;
  private ControleDeNavegacao controleBd0212cta;
  private ControleDeNavegacao controleBd022item;
  private ControleDeNavegacao controleBd0221custo;
  
  /**
   * Assigned inside initComponents, which the constructor runs, so it is set before the Ok button
   * can be pressed.
   */
  private Bd02DAO bd02Dao;

  /**
   * The title is set before the components are built, and the whole screen, including the DAO and
   * the grid columns, is ready once the constructor returns.
   */
  public SPC0401(Frame parent) {
    super(parent);
    setTitle("SPC0401 - Consulta Custos");
    initComponents();
  }

  /**
   * Builds the layout first, then the DAO, then the grid columns and their navigation controls,
   * and finally the field options and focus. The grids need their columns before any handler can
   * add rows or set values by column name.
   */
  protected void initComponents() {
    label1 = new Label();
    txtPeriodo = new TextFieldData();
    btnOk = new Button();
    panel1 = new Panel();
    scrollPane1 = new ScrollPane();
    sprBd021s = new Spread();
    label2 = new Label();
    txtcusto = new TextFieldDecimal();
    panel2 = new Panel();
    scrollPane3 = new ScrollPane();
    sprBd0212s = new Spread();
    txtValorCtas = new TextFieldDecimal();
    label4 = new Label();
    txtTotalCtas = new TextFieldDecimal();
    panel6 = new Panel();
    label5 = new Label();
    txtQtdeProduz = new TextFieldDecimal();
    txtVlrVariavel = new TextFieldDecimal();
    scrollPane4 = new ScrollPane();
    sprBd022s = new Spread();
    panel7 = new Panel();
    label6 = new Label();
    txtVlrFixo = new TextFieldDecimal();
    scrollPane5 = new ScrollPane();
    sprBd0221s = new Spread();
    panel3 = new Panel();
    scrollPane2 = new ScrollPane();
    sprBd0211s = new Spread();
    label3 = new Label();
    txtTotalCCusto = new TextFieldDecimal();
    txtValorCCusto = new TextFieldDecimal();
    label7 = new Label();
    label8 = new Label();
    txtDtCalculo = new TextFieldData();
    txtDtAtualizacao = new TextFieldData();
    label9 = new Label();
    txtCustoTotal = new TextFieldDecimal();
    label10 = new Label();
    txtCustoUnitario = new TextFieldDecimal();
    label11 = new Label();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout, every child is placed by its own setBounds call, and the window size
    // comes from the preferred-size blocks computed further down.
    contentPane.setLayout(null);

    //---- label1 ----
    label1.setText("Per\u00edodo");
    contentPane.add(label1);
    // The label keeps its preferred size and only its top-left corner is fixed, so a longer text
    // grows to the right.
    label1.setBounds(new Rectangle(new Point(5, 11), label1.getPreferredSize()));
    contentPane.add(txtPeriodo);
    txtPeriodo.setBounds(45, 4, 83, txtPeriodo.getPreferredSize().height);

    //---- btnOk ----
    btnOk.setText("Ok");
    btnOk.setMnemonic('O');
    // The listener only forwards to btnOkActionPerformed, which does all the loading.
    btnOk.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOkActionPerformed(e);
      }
    });
    contentPane.add(btnOk);
    btnOk.setBounds(134, 3, 75, 23);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder("Custo"));
      panel1.setLayout(null);

      //======== scrollPane1 ========
      {

        //---- sprBd021s ----
        sprBd021s.addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent e) {
            sprBd021sMouseClicked(e);
          }
        });
        scrollPane1.setViewportView(sprBd021s);
      }
      panel1.add(scrollPane1);
      scrollPane1.setBounds(6, 14, 444, 161);

      //---- label2 ----
      label2.setText("Total");
      panel1.add(label2);
      label2.setBounds(new Rectangle(new Point(303, 185), label2.getPreferredSize()));

      //---- txtcusto ----
      txtcusto.setEnabled(false);
      txtcusto.setEditable(false);
      panel1.add(txtcusto);
      txtcusto.setBounds(329, 178, 120, txtcusto.getPreferredSize().height);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the furthest right and bottom edge of any child plus the right and
        // bottom insets. Here scrollPane1 reaches 6+444=450 and txtcusto 329+120=449, so the width
        // is 450 plus insets.right.
        for(int i = 0; i < panel1.getComponentCount(); i++) {
          Rectangle bounds = panel1.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel1.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel1.setMinimumSize(preferredSize);
        panel1.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel1);
    // The panels are stacked by absolute position: costs at y 31, cost centers at 237 and accounts
    // at 455 on the left, with direct costs at 459,31 and indirect costs at 459,455 on the right.
    panel1.setBounds(3, 31, 456, 205);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder("Contas Cont\u00e1beis"));
      panel2.setLayout(null);

      //======== scrollPane3 ========
      {
        scrollPane3.setViewportView(sprBd0212s);
      }
      panel2.add(scrollPane3);
      scrollPane3.setBounds(5, 14, 445, 173);

      //---- txtValorCtas ----
      txtValorCtas.setEditable(false);
      txtValorCtas.setEnabled(false);
      panel2.add(txtValorCtas);
      txtValorCtas.setBounds(329, 190, 120, 21);

      //---- label4 ----
      label4.setText("Total");
      panel2.add(label4);
      label4.setBounds(178, 197, 24, 14);

      //---- txtTotalCtas ----
      txtTotalCtas.setEditable(false);
      txtTotalCtas.setEnabled(false);
      panel2.add(txtTotalCtas);
      txtTotalCtas.setBounds(205, 190, 120, 21);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel2.getComponentCount(); i++) {
          Rectangle bounds = panel2.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel2.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel2.setMinimumSize(preferredSize);
        panel2.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel2);
    panel2.setBounds(3, 455, 456, 217);

    //======== panel6 ========
    {
      panel6.setBorder(new TitledBorder("Custos Diretos"));
      panel6.setLayout(null);

      //---- label5 ----
      label5.setText("Total");
      panel6.add(label5);
      label5.setBounds(280, 402, 24, 14);

      //---- txtQtdeProduz ----
      txtQtdeProduz.setEditable(false);
      txtQtdeProduz.setEnabled(false);
      panel6.add(txtQtdeProduz);
      txtQtdeProduz.setBounds(307, 395, 120, 21);

      //---- txtVlrVariavel ----
      txtVlrVariavel.setEditable(false);
      txtVlrVariavel.setEnabled(false);
      panel6.add(txtVlrVariavel);
      txtVlrVariavel.setBounds(431, 395, 120, 21);

      //======== scrollPane4 ========
      {

        //---- sprBd022s ----
        sprBd022s.addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent e) {
            sprBd022sMouseClicked(e);
          }
        });
        scrollPane4.setViewportView(sprBd022s);
      }
      panel6.add(scrollPane4);
      scrollPane4.setBounds(6, 14, 545, 378);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel6.getComponentCount(); i++) {
          Rectangle bounds = panel6.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel6.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel6.setMinimumSize(preferredSize);
        panel6.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel6);
    panel6.setBounds(459, 31, 557, 423);

    //======== panel7 ========
    {
      panel7.setBorder(new TitledBorder("Custos Indiretos"));
      panel7.setLayout(null);

      //---- label6 ----
      label6.setText("Total");
      panel7.add(label6);
      label6.setBounds(402, 167, 24, 14);

      //---- txtVlrFixo ----
      txtVlrFixo.setEditable(false);
      txtVlrFixo.setEnabled(false);
      panel7.add(txtVlrFixo);
      txtVlrFixo.setBounds(430, 160, 120, 21);

      //======== scrollPane5 ========
      {
        scrollPane5.setViewportView(sprBd0221s);
      }
      panel7.add(scrollPane5);
      scrollPane5.setBounds(6, 14, 545, 142);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel7.getComponentCount(); i++) {
          Rectangle bounds = panel7.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel7.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel7.setMinimumSize(preferredSize);
        panel7.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel7);
    panel7.setBounds(459, 455, 557, 188);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder("Centros de Custo"));
      panel3.setLayout(null);

      //======== scrollPane2 ========
      {
        scrollPane2.setViewportView(sprBd0211s);
      }
      panel3.add(scrollPane2);
      scrollPane2.setBounds(5, 14, 445, 174);

      //---- label3 ----
      label3.setText("Total");
      panel3.add(label3);
      label3.setBounds(178, 198, 24, 14);

      //---- txtTotalCCusto ----
      txtTotalCCusto.setEditable(false);
      txtTotalCCusto.setEnabled(false);
      panel3.add(txtTotalCCusto);
      txtTotalCCusto.setBounds(205, 191, 120, 21);

      //---- txtValorCCusto ----
      txtValorCCusto.setEditable(false);
      txtValorCCusto.setEnabled(false);
      panel3.add(txtValorCCusto);
      txtValorCCusto.setBounds(329, 191, 120, 21);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel3.getComponentCount(); i++) {
          Rectangle bounds = panel3.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel3.setMinimumSize(preferredSize);
        panel3.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel3);
    panel3.setBounds(3, 237, 456, 217);

    //---- label7 ----
    label7.setText("C\u00e1lculo");
    contentPane.add(label7);
    label7.setBounds(new Rectangle(new Point(708, 11), label7.getPreferredSize()));

    //---- label8 ----
    label8.setText("Atualiza\u00e7\u00e3o");
    contentPane.add(label8);
    label8.setBounds(new Rectangle(new Point(851, 11), label8.getPreferredSize()));
    contentPane.add(txtDtCalculo);
    txtDtCalculo.setBounds(745, 4, 100, txtDtCalculo.getPreferredSize().height);
    contentPane.add(txtDtAtualizacao);
    txtDtAtualizacao.setBounds(909, 4, 100, txtDtAtualizacao.getPreferredSize().height);

    //---- label9 ----
    label9.setText("Custo Total");
    contentPane.add(label9);
    label9.setBounds(new Rectangle(new Point(830, 652), label9.getPreferredSize()));

    //---- txtCustoTotal ----
    txtCustoTotal.setEditable(false);
    txtCustoTotal.setEnabled(false);
    contentPane.add(txtCustoTotal);
    txtCustoTotal.setBounds(889, 647, 121, txtCustoTotal.getPreferredSize().height);

    //---- label10 ----
    label10.setText("Custo Unit\u00e1rio");
    contentPane.add(label10);
    label10.setBounds(new Rectangle(new Point(637, 654), label10.getPreferredSize()));

    //---- txtCustoUnitario ----
    txtCustoUnitario.setEditable(false);
    txtCustoUnitario.setEnabled(false);
    contentPane.add(txtCustoUnitario);
    txtCustoUnitario.setBounds(709, 647, 110, txtCustoUnitario.getPreferredSize().height);

    //---- label11 ----
    label11.setText("Item selecionado:");
    contentPane.add(label11);
    label11.setBounds(539, 654, 88, label11.getPreferredSize().height);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The same edge-plus-insets rule is applied to the content pane, so pack() below sizes the
      // window to the right and bottom edges of its furthest children, plus insets.
      for(int i = 0; i < contentPane.getComponentCount(); i++) {
        Rectangle bounds = contentPane.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = contentPane.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      contentPane.setMinimumSize(preferredSize);
      contentPane.setPreferredSize(preferredSize);
    }
    // pack() relies on the preferred size computed just above. Without that block, a null-layout
    // content pane gives pack() nothing to size from.
    pack();
    setLocationRelativeTo(getOwner());
    
    // The DAO comes from the shared RootDAO factory, and btnOkActionPerformed depends on it for
    // the period lookup.
    bd02Dao = RootDAO.factory.getBd02DAO();
    
    // Every column is non-editable and the grids allow neither inclusion nor exclusion, so rows
    // come only from the handlers' addRow calls.
    sprBd021s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true))
      .setNome("Código")
      .setEditavel(false));
    sprBd021s.adicionaColuna(new ColunaString(20)
      .setNome("Nome")
      .setEditavel(false));
    sprBd021s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Valor")
      .setEditavel(false));
    // This column holds the Bd021 object itself. sprBd021sMouseClicked reads it back and casts it
    // to rebuild the detail grids without a new query.
    sprBd021s.adicionaColuna(new ColunaInstancia()
      .setNome("Instancia"));
    sprBd021s.setPermiteExclusao(false);
    sprBd021s.setPermiteInclusao(false);
    // configuraSpread is called once the columns are in place and before the navigation control
    // binds its fields to those columns.
    sprBd021s.configuraSpread();
    
    controleBd021custo = new ControleDeNavegacao(Bd01.class);
    // Binds bd01codigo to "Código" (the only binding passing true) and bd01nome to "Nome", so
    // setObjetoIdSpread with a Bd01 id fills both cells.
    controleBd021custo.adicionaComponente(sprBd021s, "bd01codigo", "Código", true);
    controleBd021custo.adicionaComponente(sprBd021s, "bd01nome", "Nome");
    
    sprBd0211s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true))
      .setNome("Código")
      .setLarguraTexto(7)
      .setEditavel(false));
    sprBd0211s.adicionaColuna(new ColunaString(30)
      .setNome("Nome")
      .setLarguraTexto(20)
      .setEditavel(false));
    sprBd0211s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Total")
      .setLarguraTexto(13)
      .setEditavel(false));
    sprBd0211s.adicionaColuna(new ColunaDecimal(2)
      .setNome("%")
      .setLarguraTexto(5)
      .setEditavel(false));
    sprBd0211s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Valor")
      .setLarguraTexto(13)
      .setEditavel(false));
    sprBd0211s.setPermiteExclusao(false);
    sprBd0211s.setPermiteInclusao(false);
    // With JTable.AUTO_RESIZE_OFF the columns keep their widths and do not shrink to fit, so the
    // scroll pane scrolls sideways when they are wider than the view.
    sprBd0211s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprBd0211s.configuraSpread();
    // The two detail grids on the left are disabled. They only mirror the selected cost row and
    // have no listeners of their own.
    sprBd0211s.setHabilitado(false);
    
    controleBd0211cc = new ControleDeNavegacao(Ab20.class);
    controleBd0211cc.adicionaComponente(sprBd0211s, "ab20codigo", "Código", true);
    controleBd0211cc.adicionaComponente(sprBd0211s, "ab20nome", "Nome");

    sprBd0212s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true))
      .setNome("Código")
      .setLarguraTexto(11)
      .setEditavel(false));
    sprBd0212s.adicionaColuna(new ColunaString(35)
      .setNome("Nome")
      .setLarguraTexto(20)
      .setEditavel(false));
    sprBd0212s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Total")
      .setLarguraTexto(11)
      .setEditavel(false));
    sprBd0212s.adicionaColuna(new ColunaDecimal(2)
      .setNome("%")
      .setLarguraTexto(5)
      .setEditavel(false));
    sprBd0212s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Valor")
      .setLarguraTexto(11)
      .setEditavel(false));
    sprBd0212s.setPermiteExclusao(false);
    sprBd0212s.setPermiteInclusao(false);
    sprBd0212s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprBd0212s.configuraSpread();
    sprBd0212s.setHabilitado(false);
    
    controleBd0212cta = new ControleDeNavegacao(Ab21.class);
    controleBd0212cta.adicionaComponente(sprBd0212s, "ab21codigo", "Código", true);
    controleBd0212cta.adicionaComponente(sprBd0212s, "ab21nome", "Nome");

    // "Fase" takes integers bounded from 0 to 999, and it is the first sort key of the item grid.
    sprBd022s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L)
      .setNome("Fase")
      .setLarguraTexto(3)
      .setEditavel(false));
    // This is a plain text column rather than a navigation column. btnOk writes "code-name" of the
    // Bd022's Ab20 into it, or an empty string when there is none.
    sprBd022s.adicionaColuna(new ColunaString()
      .setNome("C. Custo")
      .setLarguraTexto(15)
      .setEditavel(false));
    sprBd022s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true))
      .setNome("Código")
      .setLarguraTexto(14)
      .setEditavel(false));
    sprBd022s.adicionaColuna(new ColunaString()
      .setNome("Descrição")
      .setLarguraTexto(20)
      .setEditavel(false));
    sprBd022s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Qtde Produzida")
      .setLarguraTexto(15)
      .setEditavel(false));
    sprBd022s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Variável (MP)")
      .setLarguraTexto(15)
      .setEditavel(false));
    // Holds the Bd022 object for sprBd022sMouseClicked, in the same way "Instancia" does for the
    // cost grid.
    sprBd022s.adicionaColuna(new ColunaInstancia()
      .setNome("Instancia"));
    sprBd022s.setPermiteExclusao(false);
    sprBd022s.setPermiteInclusao(false);
    sprBd022s.configuraSpread();
    
    // The item control joins Aa50 on aa50id = ab50item so that aa50na can fill the "Descrição"
    // column. It also overrides the navigation filter.
    controleBd022item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON aa50id = ab50item") {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer linha) {
        // Navigation only lists Ab50 rows with ab50mps = 1, plus RootDAO's default AND clause for
        // Ab50 built from this screen's client/server id. The row argument is ignored.
        return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("AND", Ab50.class, SPC0401.this.getIdClientServer()), "mps", Integer.valueOf(1)); 
      }
    };
    controleBd022item.adicionaComponente(sprBd022s, "ab50codigo", "Código", true);
    controleBd022item.adicionaComponente(sprBd022s, "aa50na", "Descrição");

    sprBd0221s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true))
      .setNome("Código")
      .setEditavel(false));
    sprBd0221s.adicionaColuna(new ColunaString(20)
      .setNome("Nome")
      .setEditavel(false));
    sprBd0221s.adicionaColuna(new ColunaDecimal(2)
      .setNome("Fixo (Contábil)")
      .setEditavel(false));
    sprBd0221s.setPermiteExclusao(false);
    sprBd0221s.setPermiteInclusao(false);
    sprBd0221s.configuraSpread();
    
    // A second Bd01 control is needed because each control binds the columns of one grid, and this
    // one targets sprBd0221s.
    controleBd0221custo = new ControleDeNavegacao(Bd01.class);
    controleBd0221custo.adicionaComponente(sprBd0221s, "bd01codigo", "Código", true);
    controleBd0221custo.adicionaComponente(sprBd0221s, "bd01nome", "Nome");
    
    txtPeriodo.setPattern(2);
    txtPeriodo.setExibeDefault(true);
    
    // The calculation and update dates are display-only and are filled from the Bd02 record by
    // btnOk.
    txtDtCalculo.setHabilitado(false);
    txtDtAtualizacao.setHabilitado(false);

    // Focus starts on the period field and moves to Ok, the only two input components on the
    // screen.
    super.setComponenteFocoInicial(txtPeriodo);
    super.setFocusOrder(txtPeriodo, btnOk);
  }

  /**
   * Reloads the whole screen for the period in txtPeriodo. It clears the grids, looks up Bd02 by
   * year and month, fills each grid from sorted child sets, writes totals, selects the first row
   * of both master grids, and then computes the item costs. Any exception is reported through
   * TelaErro and no rethrow happens.
   */
  private void btnOkActionPerformed(ActionEvent e) {
    try {
      // All five grids and both dates are cleared before the lookup, so an empty result leaves no
      // rows from an earlier period.
      sprBd021s.apagarSpread();
      sprBd022s.apagarSpread();
      
      sprBd021s.apagarSpread();
      sprBd0211s.apagarSpread();
      sprBd0212s.apagarSpread();
      
      sprBd022s.apagarSpread();
      sprBd0221s.apagarSpread();
      
      txtDtAtualizacao.setValor(null);
      txtDtCalculo.setValor(null);
      
      // Accumulators start at zero. When no Bd02 is found, every total field is still written,
      // with 0.
      Decimal custo = new Decimal(0);
      Decimal cctoTotal = new Decimal(0);
      Decimal cctoValor = new Decimal(0);
      Decimal ctasTotal = new Decimal(0);
      Decimal ctasValor = new Decimal(0);
      Decimal producao = new Decimal(0);
      Decimal variavel = new Decimal(0);
      Decimal fixoValor = new Decimal(0);
      
      Calendar cal = new GregorianCalendar();
      cal.setTime(txtPeriodo.getValorDate());
      
      // Calendar.MONTH is zero-based, so a period in March gives MONTH 2 and the lookup uses month
      // 3 of that year.
      Bd02 bd02 = bd02Dao.findByUniqueKey(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1);
      // A null result falls to the information message below, with the grids left empty and the
      // totals written as zero.
      if (bd02 != null) {
        txtDtAtualizacao.setValor(bd02.getBd02dtatu());
        txtDtCalculo.setValor(bd02.getBd02dtcalc());
        
        // iLin tracks the row just added by addRow, so every setValueAt and setObjetoIdSpread
        // targets that new row.
        int iLin = 0;
        
        // A TreeSet ordered by bd01codigo gives the grid its row order. Two Bd021 entries with
        // equal codes compare as equal, and only the first one added is kept.
        TreeSet<Bd021> bd021s = new TreeSet<Bd021>(new Comparator<Bd021>() {
          public int compare(Bd021 bd021One, Bd021 bd021Two) {
            return bd021One.getBd01().getBd01codigo().compareTo(bd021Two.getBd01().getBd01codigo());
          }
        });
        
        bd021s.addAll(bd02.getBd021s());
        
        for(Bd021 bd021 : bd021s) {
          sprBd021s.addRow();
          // Fills "Código" and "Nome" through the Bd01 control from the id. Only "Valor" and
          // "Instancia" are set directly.
          controleBd021custo.setObjetoIdSpread(bd021.getBd01().getBd01id(), iLin);
          sprBd021s.setValueAt(bd021.getBd021valor(), iLin, "Valor");
          sprBd021s.setValueAt(bd021, iLin, "Instancia");
          // The sum covers every cost row and ends up in txtcusto.
          custo = custo.sum(bd021.getBd021valor());
          // Only the first cost row, the one with the lowest bd01codigo, loads its cost centers
          // and accounts here. This matches the selection of row 0 further down, so the detail
          // grids agree with the highlighted row.
          if (iLin == 0) {
            int iLin2 = 0;
            
            TreeSet<Bd0211> bd0211s = new TreeSet<Bd0211>(new Comparator<Bd0211>() {
              public int compare(Bd0211 bd0211One, Bd0211 bd0211Two) {
                return bd0211One.getAb20().getAb20codigo().compareTo(bd0211Two.getAb20().getAb20codigo());
              }
            });
            
            bd0211s.addAll(bd021.getBd0211s());
            
            for(Bd0211 bd0211 : bd0211s) {
              sprBd0211s.addRow();
              controleBd0211cc.setObjetoIdSpread(bd0211.getAb20().getAb20id(), iLin2);
              sprBd0211s.setValueAt(bd0211.getBd0211total(), iLin2, "Total");
              sprBd0211s.setValueAt(bd0211.getBd0211percentual(), iLin2, "%");
              sprBd0211s.setValueAt(bd0211.getBd0211valor(), iLin2, "Valor");
              iLin2++;
              // cctoTotal and cctoValor sum the first cost row's cost centers only. The click
              // handler recomputes the same two sums for any other row.
              cctoTotal = cctoTotal.sum(bd0211.getBd0211total());
              cctoValor = cctoValor.sum(bd0211.getBd0211valor());
            }

            int iLin3 = 0;
            
            TreeSet<Bd0212> bd0212s = new TreeSet<Bd0212>(new Comparator<Bd0212>() {
              public int compare(Bd0212 bd0212One, Bd0212 bd0212Two) {
                return bd0212One.getAb21().getAb21codigo().compareTo(bd0212Two.getAb21().getAb21codigo());
              }
            });
            
            bd0212s.addAll(bd021.getBd0212s());
            
            for(Bd0212 bd0212 : bd0212s) {
              sprBd0212s.addRow();
              controleBd0212cta.setObjetoIdSpread(bd0212.getAb21().getAb21id(), iLin3);
              sprBd0212s.setValueAt(bd0212.getBd0212total(), iLin3, "Total");
              sprBd0212s.setValueAt(bd0212.getBd0212percentual(), iLin3, "%");
              sprBd0212s.setValueAt(bd0212.getBd0212valor(), iLin3, "Valor");
              iLin3++;
              // Account totals come from the same first cost row as the cost-center totals.
              ctasTotal = ctasTotal.sum(bd0212.getBd0212total());
              ctasValor = ctasValor.sum(bd0212.getBd0212valor());
            }
          }
          iLin++;
        }
        
        // iLin2 is reused here as the row index of the item grid, independent of the loop above.
        int iLin2 = 0;
        
        // Items are ordered by fase, then by Ab50 code, then by Ab20 code, where a missing Ab20
        // counts as an empty string and sorts before any code. Fase 1 with item "A" comes before
        // fase 1 with item "B", which comes before fase 2. Entries equal on all three keys
        // collapse to one row.
        TreeSet<Bd022> bd022s = new TreeSet<Bd022>(new Comparator<Bd022>() {
          public int compare(Bd022 bd022One, Bd022 bd022Two) {
            if (bd022One.getBd022fase().equals(bd022Two.getBd022fase())) {
              if (bd022One.getAb50().getAb50codigo().equals(bd022Two.getAb50().getAb50codigo()))
                return (bd022One.getAb20() != null ? bd022One.getAb20().getAb20codigo() : "").compareTo(bd022Two.getAb20() != null ? bd022Two.getAb20().getAb20codigo() : "");
              else 
                return bd022One.getAb50().getAb50codigo().compareTo(bd022Two.getAb50().getAb50codigo());
            }
            else
              return bd022One.getBd022fase().compareTo(bd022Two.getBd022fase());
          }
        });
        
        bd022s.addAll(bd02.getBd022s());
        
        for(Bd022 bd022 : bd022s) {
          sprBd022s.addRow();
          sprBd022s.setValueAt(bd022.getBd022fase(), iLin2, "Fase");
          // A cost center shows as code, a hyphen and name, e.g. code 10 named Corte becomes
          // "10-Corte". With no Ab20 the cell is empty.
          sprBd022s.setValueAt(bd022.getAb20() != null ? bd022.getAb20().getAb20codigo()+"-"+bd022.getAb20().getAb20nome() : "", iLin2, "C. Custo");
          controleBd022item.setObjetoIdSpread(bd022.getAb50().getAb50id(), iLin2);
          sprBd022s.setValueAt(bd022.getBd022producao(), iLin2, "Qtde Produzida");
          sprBd022s.setValueAt(bd022.getBd022variavel(), iLin2, "Variável (MP)");
          sprBd022s.setValueAt(bd022, iLin2, "Instancia");
          // producao and variavel sum over all items and feed txtQtdeProduz and txtVlrVariavel.
          producao = producao.sum(bd022.getBd022producao());
          variavel = variavel.sum(bd022.getBd022variavel());
          // Only the first item's fixed costs are loaded, so txtVlrFixo matches item row 0, which
          // is selected below before setarCustoTotalAndUnitario runs.
          if (iLin2 == 0) {
            int iLin3 = 0;
            
            TreeSet<Bd0221> bd0221s = new TreeSet<Bd0221>(new Comparator<Bd0221>() {
              public int compare(Bd0221 bd0221One, Bd0221 bd0221Two) {
                return bd0221One.getBd01().getBd01codigo().compareTo(bd0221Two.getBd01().getBd01codigo());
              }
            });
            
            bd0221s.addAll(bd022.getBd0221s());
            
            for(Bd0221 bd0221 : bd0221s) {
              sprBd0221s.addRow();
              controleBd0221custo.setObjetoIdSpread(bd0221.getBd01().getBd01id(), iLin3);
              sprBd0221s.setValueAt(bd0221.getBd0221fixo(), iLin3, "Fixo (Contábil)");
              iLin3++;
              fixoValor = fixoValor.sum(bd0221.getBd0221fixo());
            }
          }
          iLin2++;
        }
      }
      else {
        Mensagem.exibirMensagem("Nenhum lançamento foi encontrado no período informado.", TipoMensagem.INFORMATION);
      }
      
      // The totals are written after the if/else, so they are refreshed both when data was found
      // and when it was not.
      txtcusto.setValor(custo);
      txtTotalCCusto.setValor(cctoTotal);
      txtValorCCusto.setValor(cctoValor);
      txtTotalCtas.setValor(ctasTotal);
      txtValorCtas.setValor(ctasValor);
      
      txtQtdeProduz.setValor(producao);
      txtVlrVariavel.setValor(variavel);
      txtVlrFixo.setValor(fixoValor);
      
      // Selecting row 0 programmatically does not fire the mouse listener. The detail grids keep
      // what was loaded for row 0 in the loops above.
      if (sprBd021s.getRowCount() > 0)
        sprBd021s.setRowSelectionInterval(0, 0);
      
      if (sprBd022s.getRowCount() > 0)
        sprBd022s.setRowSelectionInterval(0, 0);
      
      // This call has to come after the item-row selection above, because it reads getSelectedRow
      // and returns with zeros when nothing is selected.
      setarCustoTotalAndUnitario();
    }
    catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao exibir lançamento.");
    }
  }

  /**
   * Rebuilds the cost-center and account grids and their four total fields from the Bd021 stored
   * in the selected cost row. txtcusto is left alone because it covers all cost rows.
   */
  private void sprBd021sMouseClicked(MouseEvent e) {
    try {
      sprBd0211s.apagarSpread();
      sprBd0212s.apagarSpread();
      
      Decimal custo = new Decimal(0);
      Decimal cctoValor = new Decimal(0);
      Decimal ctasTotal = new Decimal(0);
      Decimal ctasValor = new Decimal(0);
      
      // With no selection the handler falls back to row 0, so a click that selects nothing still
      // shows the first cost's details.
      Bd021 bd021 = (Bd021)sprBd021s.getValueAt(sprBd021s.getSelectedRow() == -1 ? 0 : sprBd021s.getSelectedRow(), "Instancia");
      
      // A null instance leaves both detail grids empty and writes zeros to the four totals.
      if (bd021 != null) {
      
        int iLin2 = 0;
        
        TreeSet<Bd0211> bd0211s = new TreeSet<Bd0211>(new Comparator<Bd0211>() {
          public int compare(Bd0211 bd0211One, Bd0211 bd0211Two) {
            return bd0211One.getAb20().getAb20codigo().compareTo(bd0211Two.getAb20().getAb20codigo());
          }
        });
        
        bd0211s.addAll(bd021.getBd0211s());
            
        for(Bd0211 bd0211 : bd0211s) {
          sprBd0211s.addRow();
          controleBd0211cc.setObjetoIdSpread(bd0211.getAb20().getAb20id(), iLin2);
          sprBd0211s.setValueAt(bd0211.getBd0211total(), iLin2, "Total");
          sprBd0211s.setValueAt(bd0211.getBd0211percentual(), iLin2, "%");
          sprBd0211s.setValueAt(bd0211.getBd0211valor(), iLin2, "Valor");
          iLin2++;
          // Despite its name, custo here sums the cost centers' "Total" values and is written to
          // txtTotalCCusto, which matches cctoTotal in btnOkActionPerformed.
          custo = custo.sum(bd0211.getBd0211total());
          cctoValor = cctoValor.sum(bd0211.getBd0211valor());
        }
        
        int iLin3 = 0;
        
        TreeSet<Bd0212> bd0212s = new TreeSet<Bd0212>(new Comparator<Bd0212>() {
          public int compare(Bd0212 bd0212One, Bd0212 bd0212Two) {
            return bd0212One.getAb21().getAb21codigo().compareTo(bd0212Two.getAb21().getAb21codigo());
          }
        });
        
        bd0212s.addAll(bd021.getBd0212s());
        
        for(Bd0212 bd0212 : bd0212s) {
          sprBd0212s.addRow();
          controleBd0212cta.setObjetoIdSpread(bd0212.getAb21().getAb21id(), iLin3);
          sprBd0212s.setValueAt(bd0212.getBd0212total(), iLin3, "Total");
          sprBd0212s.setValueAt(bd0212.getBd0212percentual(), iLin3, "%");
          sprBd0212s.setValueAt(bd0212.getBd0212valor(), iLin3, "Valor");
          iLin3++;
          ctasTotal = ctasTotal.sum(bd0212.getBd0212total());
          ctasValor = ctasValor.sum(bd0212.getBd0212valor());
        }
      
      }
        
      txtTotalCCusto.setValor(custo);
      txtValorCCusto.setValor(cctoValor);
      txtTotalCtas.setValor(ctasTotal);
      txtValorCtas.setValor(ctasValor);
    }
    catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao exibir dados do custo.");
    }
  }

  /**
   * Rebuilds the fixed-cost grid from the Bd022 of the selected item row, updates txtVlrFixo, and
   * then recomputes total and unit cost.
   */
  private void sprBd022sMouseClicked(MouseEvent e) {
    try {
      sprBd0221s.apagarSpread();
      
      Decimal vlrFixo = new Decimal(0);
      
      // As in the cost grid, no selection falls back to row 0.
      Bd022 bd022 = (Bd022)sprBd022s.getValueAt(sprBd022s.getSelectedRow() == -1 ? 0 : sprBd022s.getSelectedRow(), "Instancia");
      if (bd022 != null) {
      
        int iLin3 = 0;
        
        TreeSet<Bd0221> bd0221s = new TreeSet<Bd0221>(new Comparator<Bd0221>() {
          public int compare(Bd0221 bd0221One, Bd0221 bd0221Two) {
            return bd0221One.getBd01().getBd01codigo().compareTo(bd0221Two.getBd01().getBd01codigo());
          }
        });
        
        bd0221s.addAll(bd022.getBd0221s());
        
        for(Bd0221 bd0221 : bd0221s) {
          sprBd0221s.addRow();
          controleBd0221custo.setObjetoIdSpread(bd0221.getBd01().getBd01id(), iLin3);
          sprBd0221s.setValueAt(bd0221.getBd0221fixo(), iLin3, "Fixo (Contábil)");
          iLin3++;
          vlrFixo = vlrFixo.sum(bd0221.getBd0221fixo());
        }
      
      }

      // txtVlrFixo has to be set before the call below, since setarCustoTotalAndUnitario reads it
      // as the fixed part of the total.
      txtVlrFixo.setValor(vlrFixo);
      
      setarCustoTotalAndUnitario();
    }
    catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao exibir dados do item.");
    }
  }
  
  /**
   * Computes total and unit cost for the selected item row from its "Variável (MP)" and "Qtde
   * Produzida" cells plus txtVlrFixo. Both result fields are zeroed first, so every early return
   * leaves them at 0.
   */
  public void setarCustoTotalAndUnitario() {
    txtCustoTotal.setValor(0);
    txtCustoUnitario.setValor(0);
    // With no item rows there is nothing to compute, for example after a period without data.
    if (sprBd022s.getRowCount() == 0)
      return;
    
    int iLin = sprBd022s.getSelectedRow();
    
    // getSelectedRow returns -1 when no row is selected, and the fields then stay at zero.
    if (iLin < 0)
      return;
    
    // Values are read from the grid cells, not from the Bd022 instance, so they match what the row
    // shows.
    Decimal vlrVariavel = sprBd022s.getValorDecimal(iLin, "Variável (MP)");
    Decimal qtdeProduzida = sprBd022s.getValorDecimal(iLin, "Qtde Produzida");
    
    // The total adds the row's variable value to the fixed sum shown, e.g. variable 1200.00 plus
    // fixed 300.00 gives 1500.00.
    Decimal custoTotal = vlrVariavel.sum(txtVlrFixo.getValorDecimal());

    // The unit cost stays zero unless the total is positive and "Qtde Produzida" is not zero.
    // The result is rounded to two places, e.g. total 1500.00 over 400 produced gives 3.75.
    Decimal custoUnitario = custoTotal.compareTo(0.) > 0 && qtdeProduzida.compareTo(0.) != 0 ? custoTotal.divide(qtdeProduzida, Scale.ROUND_2) : new Decimal(0);
    
    txtCustoTotal.setValor(custoTotal);
    txtCustoUnitario.setValor(custoUnitario);
  }

  /**
   * The getters below hand out the components and navigation controls created in initComponents.
   * Since the constructor runs it, they return the live instances the handlers fill.
   */
  public Label getLabel1() {
    return label1;
  }

  public TextFieldData getTxtPeriodo() {
    return txtPeriodo;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }

  /**
   * Callers reaching into this grid get the same instance whose "Instancia" column the click
   * handler reads. Adding or removing rows from outside would also affect what the handlers see.
   */
  public Spread getSprBd021s() {
    return sprBd021s;
  }

  public Label getLabel2() {
    return label2;
  }

  public TextFieldDecimal getTxtcusto() {
    return txtcusto;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public ScrollPane getScrollPane3() {
    return scrollPane3;
  }

  public Spread getSprBd0212s() {
    return sprBd0212s;
  }

  public TextFieldDecimal getTxtValorCtas() {
    return txtValorCtas;
  }

  public Label getLabel4() {
    return label4;
  }

  public TextFieldDecimal getTxtTotalCtas() {
    return txtTotalCtas;
  }

  public Panel getPanel6() {
    return panel6;
  }

  public Label getLabel5() {
    return label5;
  }

  public TextFieldDecimal getTxtQtdeProduz() {
    return txtQtdeProduz;
  }

  public TextFieldDecimal getTxtVlrVariavel() {
    return txtVlrVariavel;
  }

  public ScrollPane getScrollPane4() {
    return scrollPane4;
  }

  public Spread getSprBd022s() {
    return sprBd022s;
  }

  public Panel getPanel7() {
    return panel7;
  }

  public Label getLabel6() {
    return label6;
  }

  public TextFieldDecimal getTxtVlrFixo() {
    return txtVlrFixo;
  }

  public ScrollPane getScrollPane5() {
    return scrollPane5;
  }

  public Spread getSprBd0221s() {
    return sprBd0221s;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public ScrollPane getScrollPane2() {
    return scrollPane2;
  }

  public Spread getSprBd0211s() {
    return sprBd0211s;
  }

  public Label getLabel3() {
    return label3;
  }

  public TextFieldDecimal getTxtTotalCCusto() {
    return txtTotalCCusto;
  }

  public TextFieldDecimal getTxtValorCCusto() {
    return txtValorCCusto;
  }

  /**
   * The navigation controls are exposed in the same way, and each one stays bound to the grid
   * columns chosen in initComponents.
   */
  public ControleDeNavegacao getControleBd021custo() {
    return controleBd021custo;
  }

  public ControleDeNavegacao getControleBd0211cc() {
    return controleBd0211cc;
  }

  public ControleDeNavegacao getControleBd0212cta() {
    return controleBd0212cta;
  }

  public ControleDeNavegacao getControleBd022item() {
    return controleBd022item;
  }

  public ControleDeNavegacao getControleBd0221custo() {
    return controleBd0221custo;
  }
}
