package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed25;
import sam.vo.sgt.Ed251;
import sam.vo.sgt.Ed252;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SGT1010 extends TelaCadastro {

  // Reference month of the record; exibirObjeto fills it with the first day of the entity's month,
  // and comporObjeto, the Apurar thread and the unique-key check read its year and month back.
  private TextFieldData txtReferencia;
  private Label lblEe01dataref;
  private Button btnApurar;
  private Panel panel1;
  private Label label1;
  private Label label2;
  private Label label3;
  private Label label4;
  private TextFieldDecimal txtEd25debito;
  private TextFieldDecimal txtEd25ajustesdeb1;
  private TextFieldDecimal txtEd25ajustesdeb2;
  private TextFieldDecimal txtEd25estcred;
  private Label label9;
  private Label label10;
  private Label label11;
  private Label label12;
  private Panel panel2;
  private ScrollPane scrollPane2;
  // Grid of Ed251 rows; its Instancia column keeps each row's entity so comporObjeto updates that
  // object rather than creating a new one.
  private Spread sprEd251s;
  private Panel panel4;
  private TextFieldDecimal txtEd25saldodevedor;
  private Label lblEd25saldodevedor;
  private Label lblEd25deducoes;
  private TextFieldDecimal txtEd25deducoes;
  private TextFieldDecimal txtEd25saldo;
  private Label lblEd25saldo;
  private TextFieldDecimal txtEd25credant;
  private Label lblEd25credant;
  private Label label13;
  private Label label14;
  private Label label15;
  private Label label16;
  private TextFieldDecimal txtEd25saldocredor;
  private Label label18;
  private Label lblEd25saldodevedor2;
  private Panel panel3;
  private TextFieldDecimal txtEd25estdeb;
  private TextFieldDecimal txtEd25ajustescred2;
  private TextFieldDecimal txtEd25ajustescred1;
  private TextFieldDecimal txtEd25credito;
  private Label lblEd25credito;
  private Label lblEd25ajustescred1;
  private Label lblEd25ajustescred2;
  private Label lblEd25estdeb;
  private Label label5;
  private Label label6;
  private Label label7;
  private Label label8;
  private TextFieldDecimal txtEd25extra;
  private Label lblEd25extra;
  private Label lblEd25obs;
  private ScrollPane scrollPane1;
  private TextArea txtEd25obs;
  private Label label17;
  private Panel panel5;
  private ScrollPane scrollPane3;
  // Grid of Ed252 adjustment rows; like sprEd251s it keeps each row's entity in its Instancia
  // column.
  private Spread sprEd252s;
  // Used only in windowLoad to fetch the choices of the Processo column.
  private Aa131DAO aa131Dao;
  // Scratch calendar shared by exibirObjeto, comporObjeto and getWhereValidacaoUniqueKey; each
  // sets the year and month it needs before reading them.
  private Calendar cal;
  // Resolves the Ab19 record behind the Informação column of each sprEd251s row; validarRegistro
  // and comporObjeto read rows back through it.
  private ControleDeNavegacao controleEd251inf; 
  // Same role for the Código column of sprEd252s.
  private ControleDeNavegacao controleEd252codajuste;
  
  // Starts the base screen with an empty Ed25, then builds the layout, grids and lookups.
  public SGT1010(Frame owner) {
    super(owner, new Ed25());
    setTitle("SGT1010 - Apuração do ICMS");
    initComponents();
  }

  // Builds every component with absolute coordinates, sizes the window from them, then adds the
  // grid columns, the two Ab19 lookups and the focus order; windowLoad looks up the Processo
  // column by name, which exists only after this has run.
  protected void initComponents() {
    txtReferencia = new TextFieldData();
    lblEe01dataref = new Label();
    btnApurar = new Button();
    panel1 = new Panel();
    label1 = new Label();
    label2 = new Label();
    label3 = new Label();
    label4 = new Label();
    txtEd25debito = new TextFieldDecimal();
    txtEd25ajustesdeb1 = new TextFieldDecimal();
    txtEd25ajustesdeb2 = new TextFieldDecimal();
    txtEd25estcred = new TextFieldDecimal();
    label9 = new Label();
    label10 = new Label();
    label11 = new Label();
    label12 = new Label();
    panel2 = new Panel();
    scrollPane2 = new ScrollPane();
    sprEd251s = new Spread();
    panel4 = new Panel();
    txtEd25saldodevedor = new TextFieldDecimal();
    lblEd25saldodevedor = new Label();
    lblEd25deducoes = new Label();
    txtEd25deducoes = new TextFieldDecimal();
    txtEd25saldo = new TextFieldDecimal();
    lblEd25saldo = new Label();
    txtEd25credant = new TextFieldDecimal();
    lblEd25credant = new Label();
    label13 = new Label();
    label14 = new Label();
    label15 = new Label();
    label16 = new Label();
    txtEd25saldocredor = new TextFieldDecimal();
    label18 = new Label();
    lblEd25saldodevedor2 = new Label();
    panel3 = new Panel();
    txtEd25estdeb = new TextFieldDecimal();
    txtEd25ajustescred2 = new TextFieldDecimal();
    txtEd25ajustescred1 = new TextFieldDecimal();
    txtEd25credito = new TextFieldDecimal();
    lblEd25credito = new Label();
    lblEd25ajustescred1 = new Label();
    lblEd25ajustescred2 = new Label();
    lblEd25estdeb = new Label();
    label5 = new Label();
    label6 = new Label();
    label7 = new Label();
    label8 = new Label();
    txtEd25extra = new TextFieldDecimal();
    lblEd25extra = new Label();
    lblEd25obs = new Label();
    scrollPane1 = new ScrollPane();
    txtEd25obs = new TextArea();
    label17 = new Label();
    panel5 = new Panel();
    scrollPane3 = new ScrollPane();
    sprEd252s = new Spread();

    Container contentPane = getContentPane();
    // Null layout: every child gets explicit bounds below, and each container's preferred size is
    // computed by hand from those bounds.
    contentPane.setLayout(null);

    //---- txtReferencia ----
    txtReferencia.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        txtReferenciaFocusLost(e);
      }
    });
    contentPane.add(txtReferencia);
    txtReferencia.setBounds(63, 8, 84, 20);

    //---- lblEe01dataref ----
    lblEe01dataref.setText("Referência");
    contentPane.add(lblEe01dataref);
    lblEe01dataref.setBounds(8, 14, 53, 14);

    //---- btnApurar ----
    btnApurar.setText("Apurar");
    btnApurar.setMnemonic('P');
    // Apurar starts the BO computation; the mnemonic gives it Alt+P.
    btnApurar.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        btnApurarActionPerformed(e);
      }
    });
    contentPane.add(btnApurar);
    btnApurar.setBounds(165, 3, 95, 26);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Débito", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);

      //---- label1 ----
      label1.setText("Saídas");
      panel1.add(label1);
      label1.setBounds(new Rectangle(new Point(10, 27), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Ajustes dos documentos");
      panel1.add(label2);
      label2.setBounds(new Rectangle(new Point(10, 52), label2.getPreferredSize()));

      //---- label3 ----
      label3.setText("Ajustes das apurações");
      panel1.add(label3);
      label3.setBounds(new Rectangle(new Point(10, 77), label3.getPreferredSize()));

      //---- label4 ----
      label4.setText("Estornos");
      panel1.add(label4);
      label4.setBounds(new Rectangle(new Point(10, 102), label4.getPreferredSize()));

      //---- txtEd25debito ----
      txtEd25debito.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25debitoFocusLost(e);
        }
      });
      panel1.add(txtEd25debito);
      txtEd25debito.setBounds(157, 20, 118, 21);

      //---- txtEd25ajustesdeb1 ----
      txtEd25ajustesdeb1.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25ajustesdeb1FocusLost(e);
        }
      });
      panel1.add(txtEd25ajustesdeb1);
      txtEd25ajustesdeb1.setBounds(157, 45, 118, 21);

      //---- txtEd25ajustesdeb2 ----
      txtEd25ajustesdeb2.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25ajustesdeb2FocusLost(e);
        }
      });
      panel1.add(txtEd25ajustesdeb2);
      txtEd25ajustesdeb2.setBounds(157, 70, 118, 21);

      //---- txtEd25estcred ----
      txtEd25estcred.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25estcredFocusLost(e);
        }
      });
      panel1.add(txtEd25estcred);
      txtEd25estcred.setBounds(157, 95, 118, 21);

      //---- label9 ----
      label9.setText("01");
      panel1.add(label9);
      label9.setBounds(new Rectangle(new Point(143, 27), label9.getPreferredSize()));

      //---- label10 ----
      label10.setText("02");
      panel1.add(label10);
      label10.setBounds(new Rectangle(new Point(143, 52), label10.getPreferredSize()));

      //---- label11 ----
      label11.setText("03");
      panel1.add(label11);
      label11.setBounds(new Rectangle(new Point(143, 77), label11.getPreferredSize()));

      //---- label12 ----
      label12.setText("04");
      panel1.add(label12);
      label12.setBounds(new Rectangle(new Point(143, 102), label12.getPreferredSize()));

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the far right and bottom edge of any child: in panel1 the text fields
        // reach x 157+118 = 275 and the lowest one ends at y 95+21 = 116, before the labels are
        // compared.
        for(int i = 0; i < panel1.getComponentCount(); i++) {
          Rectangle bounds = panel1.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        // Only the right and bottom insets are added, because child coordinates are already
        // measured from the panel's top-left corner, border included.
        Insets insets = panel1.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel1.setMinimumSize(preferredSize);
        panel1.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel1);
    panel1.setBounds(4, 35, 283, 123);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder(null, "Valores Declaratórios", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel2.setLayout(null);

      //---- sprEd251s ----
      scrollPane2.setViewportView(sprEd251s);
    }
    panel2.add(scrollPane2);
    scrollPane2.setBounds(6, 16, 558, 104);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // Same edge rule for panel2, whose only child is the grid's scroll pane: 6+558 = 564 wide
      // and 16+104 = 120 high, plus the insets.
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
    contentPane.add(panel2);
    panel2.setBounds(5, 507, 570, 126);

    //======== panel4 ========
    {
      panel4.setBorder(new TitledBorder(null, "Apuração", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel4.setLayout(null);
      panel4.add(txtEd25saldodevedor);
      txtEd25saldodevedor.setBounds(23, 149, 106, 21);

      //---- lblEd25saldodevedor ----
      lblEd25saldodevedor.setText("Saldo devedor depois das deduções (10-11)");
      panel4.add(lblEd25saldodevedor);
      lblEd25saldodevedor.setBounds(8, 134, 225, 14);

      //---- lblEd25deducoes ----
      lblEd25deducoes.setText("Deduções do documento");
      panel4.add(lblEd25deducoes);
      lblEd25deducoes.setBounds(8, 94, 127, 14);

      //---- txtEd25deducoes ----
      txtEd25deducoes.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25deducoesFocusLost(e);
        }
      });
      panel4.add(txtEd25deducoes);
      txtEd25deducoes.setBounds(23, 109, 106, 21);

      //---- txtEd25saldo ----
      txtEd25saldo.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25saldoFocusLost(e);
        }
      });
      panel4.add(txtEd25saldo);
      txtEd25saldo.setBounds(23, 70, 106, 21);

      //---- lblEd25saldo ----
      lblEd25saldo.setText("Saldo (01+02+03+04) - (05+06+07+08+09)");
      panel4.add(lblEd25saldo);
      lblEd25saldo.setBounds(8, 55, 232, 14);

      //---- txtEd25credant ----
      txtEd25credant.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25credantFocusLost(e);
        }
      });
      panel4.add(txtEd25credant);
      txtEd25credant.setBounds(23, 31, 106, 21);

      //---- lblEd25credant ----
      lblEd25credant.setText("Saldo credor anterior");
      panel4.add(lblEd25credant);
      lblEd25credant.setBounds(8, 16, 101, 14);

      //---- label13 ----
      label13.setText("09");
      panel4.add(label13);
      label13.setBounds(new Rectangle(new Point(8, 38), label13.getPreferredSize()));

      //---- label14 ----
      label14.setText("10");
      panel4.add(label14);
      label14.setBounds(new Rectangle(new Point(8, 77), label14.getPreferredSize()));

      //---- label15 ----
      label15.setText("11");
      panel4.add(label15);
      label15.setBounds(new Rectangle(new Point(8, 116), label15.getPreferredSize()));

      //---- label16 ----
      label16.setText("12");
      panel4.add(label16);
      label16.setBounds(new Rectangle(new Point(8, 156), label16.getPreferredSize()));
      panel4.add(txtEd25saldocredor);
      txtEd25saldocredor.setBounds(23, 188, 106, 21);

      //---- label18 ----
      label18.setText("13");
      panel4.add(label18);
      label18.setBounds(8, 195, 12, 14);

      //---- lblEd25saldodevedor2 ----
      lblEd25saldodevedor2.setText("Saldo credor a transportar");
      panel4.add(lblEd25saldodevedor2);
      lblEd25saldodevedor2.setBounds(8, 173, 135, 14);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel4.getComponentCount(); i++) {
          Rectangle bounds = panel4.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel4.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel4.setMinimumSize(preferredSize);
        panel4.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel4);
    panel4.setBounds(4, 157, 258, 214);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder(null, "Crédito", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel3.setLayout(null);

      //---- txtEd25estdeb ----
      txtEd25estdeb.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25estdebFocusLost(e);
        }
      });
      panel3.add(txtEd25estdeb);
      txtEd25estdeb.setBounds(160, 95, 118, 21);

      //---- txtEd25ajustescred2 ----
      txtEd25ajustescred2.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25ajustescred2FocusLost(e);
        }
      });
      panel3.add(txtEd25ajustescred2);
      txtEd25ajustescred2.setBounds(160, 70, 118, 21);

      //---- txtEd25ajustescred1 ----
      txtEd25ajustescred1.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25ajustescred1FocusLost(e);
        }
      });
      panel3.add(txtEd25ajustescred1);
      txtEd25ajustescred1.setBounds(160, 45, 118, 21);

      //---- txtEd25credito ----
      txtEd25credito.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd25creditoFocusLost(e);
        }
      });
      panel3.add(txtEd25credito);
      txtEd25credito.setBounds(160, 20, 118, 21);

      //---- lblEd25credito ----
      lblEd25credito.setText("Entradas");
      panel3.add(lblEd25credito);
      lblEd25credito.setBounds(8, 27, 122, 14);

      //---- lblEd25ajustescred1 ----
      lblEd25ajustescred1.setText("Ajustes dos documentos");
      panel3.add(lblEd25ajustescred1);
      lblEd25ajustescred1.setBounds(8, 52, 122, 14);

      //---- lblEd25ajustescred2 ----
      lblEd25ajustescred2.setText("Ajustes das apurações");
      panel3.add(lblEd25ajustescred2);
      lblEd25ajustescred2.setBounds(8, 77, 122, 14);

      //---- lblEd25estdeb ----
      lblEd25estdeb.setText("Estornos");
      panel3.add(lblEd25estdeb);
      lblEd25estdeb.setBounds(8, 102, 122, 14);

      //---- label5 ----
      label5.setText("05");
      panel3.add(label5);
      label5.setBounds(new Rectangle(new Point(145, 27), label5.getPreferredSize()));

      //---- label6 ----
      label6.setText("06");
      panel3.add(label6);
      label6.setBounds(new Rectangle(new Point(145, 52), label6.getPreferredSize()));

      //---- label7 ----
      label7.setText("07");
      panel3.add(label7);
      label7.setBounds(new Rectangle(new Point(145, 77), label7.getPreferredSize()));

      //---- label8 ----
      label8.setText("08");
      panel3.add(label8);
      label8.setBounds(new Rectangle(new Point(145, 102), label8.getPreferredSize()));

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // In panel3 the fields reach x 160+118 = 278 and the lowest one ends at y 95+21 = 116.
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
    panel3.setBounds(289, 35, 286, 123);
    contentPane.add(txtEd25extra);
    txtEd25extra.setBounds(449, 162, 118, 21);

    //---- lblEd25extra ----
    lblEd25extra.setText("Valores extra-apuração");
    contentPane.add(lblEd25extra);
    lblEd25extra.setBounds(265, 169, 115, 14);

    //---- lblEd25obs ----
    lblEd25obs.setText("Observações");
    contentPane.add(lblEd25obs);
    lblEd25obs.setBounds(265, 190, 63, 14);

    //======== scrollPane1 ========
    {
      scrollPane1.setViewportView(txtEd25obs);
    }
    contentPane.add(scrollPane1);
    scrollPane1.setBounds(265, 206, 308, 164);

    //---- label17 ----
    label17.setText("14");
    contentPane.add(label17);
    label17.setBounds(new Rectangle(new Point(433, 169), label17.getPreferredSize()));

    //======== panel5 ========
    {
      panel5.setBorder(new TitledBorder(null, "Ajustes Não Vinculados a Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel5.setLayout(null);

      //---- sprEd252s ----
      sprEd252s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      scrollPane3.setViewportView(sprEd252s);
    }
    panel5.add(scrollPane3);
    scrollPane3.setBounds(6, 15, 558, 114);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // panel5 holds only its scroll pane: 6+558 = 564 wide and 15+114 = 129 high, plus the
      // insets.
      for(int i = 0; i < panel5.getComponentCount(); i++) {
        Rectangle bounds = panel5.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = panel5.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      panel5.setMinimumSize(preferredSize);
      panel5.setPreferredSize(preferredSize);
    }
    contentPane.add(panel5);
    panel5.setBounds(4, 371, 570, 136);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The content pane's size comes from its outer panels: panel2 and panel3 both end at x 575,
      // and panel2 ends lowest at y 507+126 = 633; pack() then sizes the window to fit that.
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
    pack();
    // Centres the dialog over its owner.
    setLocationRelativeTo(getOwner());

    cal = new GregorianCalendar();
    aa131Dao = RootDAO.factory.getAa131DAO();
    txtReferencia.setPattern(2);
    txtReferencia.setExibeDefault(true);

    //Modificaçao do componente sprEd251s
    sprEd251s.adicionaColuna(new ColunaNavegacao(new TextFieldString(8, true)).setNome("Informação").setLarguraTexto(10));
    sprEd251s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
    sprEd251s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(14));
    sprEd251s.adicionaColuna(new ColunaString().setNome("Descrição Complementar").setLarguraTexto(30));
    sprEd251s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

    sprEd251s.configuraSpread();

    // Lookup for the Informação column, limited to Ab19 rows of group 30 plus the standard filter
    // for this client/server id.
    controleEd251inf = new ControleDeNavegacao(Ab19.class) {
      @Override 
      public ParametrosWhere getWhereNavegacao(Integer codigo) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SGT1010.this.getIdClientServer()), "grupo", Integer.valueOf(30));
      }
    };
    // Binds ab19codigo to the typed Informação column and ab19descr to the Descrição column of the
    // same row.
    controleEd251inf.adicionaComponente(sprEd251s, "ab19codigo", "Informação", true);
    controleEd251inf.adicionaComponente(sprEd251s, "ab19descr", "Descrição");

    //Modificação do componente sprEd252s
    sprEd252s.adicionaColuna(new ColunaNavegacao(new TextFieldString(8, true)).setNome("Código").setLarguraTexto(10));
    sprEd252s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
    sprEd252s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(14));
    sprEd252s.adicionaColuna(new ColunaString(250).setNome("Descrição Complementar"));
    sprEd252s.adicionaColuna(new ColunaString(30).setNome("Núm. Doc. Arrecadação").setLarguraTexto(30));
    sprEd252s.adicionaColuna(new ColunaString(15).setNome("Número Processo").setLarguraTexto(15));
    // The Processo combo starts with no items; windowLoad adds them from the ed252proc legend, and
    // comporObjeto reads the chosen value as an Integer.
    sprEd252s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Processo").setLarguraTexto(15));
    sprEd252s.adicionaColuna(new ColunaString().setNome("Descrição Resumida Processo").setLarguraTexto(150));
    sprEd252s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    sprEd252s.configuraSpread();

    // Same lookup for the Código column of sprEd252s, limited to group 28.
    controleEd252codajuste = new ControleDeNavegacao(Ab19.class) {
      @Override 
      public ParametrosWhere getWhereNavegacao(Integer codigo) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SGT1010.this.getIdClientServer()), "grupo", Integer.valueOf(28));
      }
    };
    controleEd252codajuste.adicionaComponente(sprEd252s, "ab19codigo", "Código", true);
    controleEd252codajuste.adicionaComponente(sprEd252s, "ab19descr", "Descrição");

    setComponenteFocoDefault(txtReferencia);
    setFocusOrder(txtReferencia, btnApurar, txtEd25debito, txtEd25ajustesdeb1, txtEd25ajustesdeb2, txtEd25estcred, txtEd25credito, txtEd25ajustescred1, txtEd25ajustescred2, txtEd25estdeb, txtEd25credant, txtEd25saldo, txtEd25deducoes, txtEd25saldodevedor, txtEd25extra, txtEd25obs, sprEd251s);
  }

  /**
   * carrega as legendas da coluna Processo
   */
  @Override
  protected void windowLoad() {
    ((ColunaComboBox)sprEd252s.getColuna("Processo")).addItens(aa131Dao.findLegendaByNome("ed252proc"));
  }

  // The reference month is the record's unique key, so it is editable only while inserting
  // (operation "i") and locked in every other operation.
  @Override
  protected void operarTela() {
    txtReferencia.setHabilitado(super.getOperacao().equals("i"));
  }

  // Copies an Ed25 into the screen: reference date from year and month, the fourteen value fields,
  // observations and level, then rebuilds both grids row by row from the child sets.
  @Override
  protected void exibirObjeto(EntidadeMultitec entidade) {
    Ed25 ed25 = (Ed25) entidade;
    // evita que o dia atual faça o mês avançar
    cal.set(Calendar.DAY_OF_MONTH, 1);
    // Ed25 stores months 1 to 12 while Calendar counts from 0, so mes 3 becomes Calendar.MONTH 2,
    // March.
    cal.set(Calendar.MONTH, ed25.getEd25mes().intValue()-1);
    cal.set(Calendar.YEAR, ed25.getEd25ano().intValue());
    txtReferencia.setValor(cal.getTime());
    txtEd25debito.setValor(ed25.getEd25debito());
    txtEd25ajustesdeb1.setValor(ed25.getEd25ajustesdeb1());
    txtEd25ajustesdeb2.setValor(ed25.getEd25ajustesdeb2());
    txtEd25estcred.setValor(ed25.getEd25estcred());
    txtEd25credito.setValor(ed25.getEd25credito());
    txtEd25ajustescred1.setValor(ed25.getEd25ajustescred1());
    txtEd25ajustescred2.setValor(ed25.getEd25ajustescred2());
    txtEd25estdeb.setValor(ed25.getEd25estdeb());
    txtEd25credant.setValor(ed25.getEd25credant());
    txtEd25saldo.setValor(ed25.getEd25saldo());
    txtEd25deducoes.setValor(ed25.getEd25deducoes());
    txtEd25saldodevedor.setValor(ed25.getEd25saldodevedor());
    txtEd25saldocredor.setValor(ed25.getEd25saldocredor());
    txtEd25extra.setValor(ed25.getEd25extra());
    txtEd25obs.setValor(ed25.getEd25obs());
    // txtNivel belongs to the base screen; the level goes in and out with the record.
    txtNivel.setValor(ed25.getEd25nv());

    // linha251 counts only rows actually added, so skipped null entries leave no gaps between grid
    // rows.
    int linha251 = 0;
    // Clears rows left from a previously shown record before refilling.
    sprEd251s.apagarSpread();
    // The child set is read through a raw cast; null elements are skipped.
    for (Ed251 ed251 : (Set<Ed251>) (Set) ed25.getEd251s()) {
      if (ed251 == null)
        continue;
      sprEd251s.addRow();
      // The lookup fills this row's code and description from the Ab19 id; a child without Ab19
      // passes null.
      controleEd251inf.setObjetoIdSpread(ed251.getAb19() == null ? null : ed251.getAb19().getAb19id(), linha251);
      sprEd251s.setValueAt(ed251.getEd251valor(), linha251, "Valor");
      sprEd251s.setValueAt(ed251.getEd251descr(), linha251, "Descrição Complementar");
      // The entity itself goes in the Instancia column so comporObjeto edits this same object on
      // save.
      sprEd251s.setValueAt(ed251, linha251, "Instancia");
      linha251++;
    }

    int linha252 = 0;
    sprEd252s.apagarSpread();
    // Same rebuild for Ed252 rows, which also carry the collection document number, process
    // number, Processo choice and its short description.
    for (Ed252 ed252 : (Set<Ed252>) (Set) ed25.getEd252s()) {
      if (ed252 == null)
        continue;
      sprEd252s.addRow();
      controleEd252codajuste.setObjetoIdSpread(ed252.getAb19() == null ? null : ed252.getAb19().getAb19id(), linha252);
      sprEd252s.setValueAt(ed252.getEd252descr(), linha252, "Descrição Complementar");
      sprEd252s.setValueAt(ed252.getEd252valor(), linha252, "Valor");
      sprEd252s.setValueAt(ed252.getEd252numda(), linha252, "Núm. Doc. Arrecadação");
      sprEd252s.setValueAt(ed252.getEd252numproc(), linha252, "Número Processo");
      sprEd252s.setValueAt(ed252.getEd252proc(), linha252, "Processo");
      sprEd252s.setValueAt(ed252.getEd252descrproc(), linha252, "Descrição Resumida Processo");
      sprEd252s.setValueAt(ed252, linha252, "Instancia");
      linha252++;
    }
  }

  // Rejects the save when any row of either grid has no resolved Ab19; the exception carries the
  // grid, row index and column of the first such row. Empty grids pass.
  @Override
  protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    // Rows are checked top to bottom, and the first row without a code stops the check.
    for (int i = 0; i < sprEd251s.getRowCount(); i++) {
      if (controleEd251inf.getObjetoInSpread(i) == null)
        throw new ValidacaoSpreadException("Necessário informar o código da informação Adicional da Apuração do ICMS.", sprEd251s, i, "Informação");
    }
    for (int i = 0; i < sprEd252s.getRowCount(); i++) {
      if (controleEd252codajuste.getObjetoInSpread(i) == null)
        throw new ValidacaoSpreadException("Necessário informar o código de ajuste da Apuração do ICMS.", sprEd252s, i, "Código");
    }
  }

  // Writes the screen back into the given Ed25: year and month, the value fields, observations,
  // centralising company, last-change stamp and level, then replaces both child sets with the grid
  // rows in grid order.
  @Override
  protected void comporObjeto(EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {
    Ed25 ed25 = (Ed25) entidadeMultitec;
    // A reference in March gives that year as ano and mes 2+1 = 3.
    cal.setTime(txtReferencia.getValorDate());
    ed25.setEd25ano(cal.get(Calendar.YEAR));
    ed25.setEd25mes(cal.get(Calendar.MONTH)+1);
    ed25.setEd25debito(txtEd25debito.getValorDecimal());
    ed25.setEd25ajustesdeb1(txtEd25ajustesdeb1.getValorDecimal());
    ed25.setEd25ajustesdeb2(txtEd25ajustesdeb2.getValorDecimal());
    ed25.setEd25estcred(txtEd25estcred.getValorDecimal());
    ed25.setEd25credito(txtEd25credito.getValorDecimal());
    ed25.setEd25ajustescred1(txtEd25ajustescred1.getValorDecimal());
    ed25.setEd25ajustescred2(txtEd25ajustescred2.getValorDecimal());
    ed25.setEd25estdeb(txtEd25estdeb.getValorDecimal());
    ed25.setEd25credant(txtEd25credant.getValorDecimal());
    ed25.setEd25saldo(txtEd25saldo.getValorDecimal());
    ed25.setEd25deducoes(txtEd25deducoes.getValorDecimal());
    ed25.setEd25saldodevedor(txtEd25saldodevedor.getValorDecimal());
    ed25.setEd25saldocredor(txtEd25saldocredor.getValorDecimal());
    ed25.setEd25extra(txtEd25extra.getValorDecimal());
    ed25.setEd25obs(txtEd25obs.getValorString());
    // The company comes from the system variables, looked up by the entity's own
    // centralising-company name.
    ed25.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed25.getNomeEmpCentralizadora()));
    ed25.setEd25du(super.getDataUsrUltimaAlteracao());
    ed25.setEd25nv(txtNivel.getValorInteger());

    // Emptying the set first makes rows deleted from the grid drop out of the entity; rows still
    // present are added back below.
    if(ed25.getEd251s() != null)
      ed25.getEd251s().clear();
    for (int i = 0; i < sprEd251s.getRowCount(); i++) {
      // Rows loaded by exibirObjeto return their original entity from Instancia; rows added by the
      // user have none and get a new Ed251.
      Ed251 ed251 = (Ed251) sprEd251s.getValueAt(i, "Instancia");
      if (ed251 == null)
        ed251 = new Ed251();
      ed251.setAb19((Ab19)controleEd251inf.getObjetoInSpread(i));
      ed251.setEd251valor(sprEd251s.getValorDecimal(i, "Valor"));
      ed251.setEd251descr(sprEd251s.getValorString(i, "Descrição Complementar"));
      ed25.addToEd251s(ed251);
    }

    if(ed25.getEd252s() != null)
      ed25.getEd252s().clear();
    for (int i = 0; i < sprEd252s.getRowCount(); i++) {
      // Same reuse rule for Ed252 rows.
      Ed252 ed252 = (Ed252) sprEd252s.getValueAt(i, "Instancia");
      if (ed252 == null)
        ed252 = new Ed252();
      ed252.setAb19((Ab19)controleEd252codajuste.getObjetoInSpread(i));
      ed252.setEd252valor(sprEd252s.getValorDecimal(i, "Valor"));
      ed252.setEd252descr(sprEd252s.getValorString(i, "Descrição Complementar"));
      ed252.setEd252numda(sprEd252s.getValorString(i, "Núm. Doc. Arrecadação"));
      ed252.setEd252numproc(sprEd252s.getValorString(i, "Número Processo"));
      // The Processo combo value is read as an Integer.
      ed252.setEd252proc(sprEd252s.getValorInteger(i, "Processo"));
      ed252.setEd252descrproc(sprEd252s.getValorString(i, "Descrição Resumida Processo"));
      ed25.addToEd252s(ed252);
    }
  }
  
  // Runs the ICMS computation inside a MultitecSwingThread titled "Aguarde..." and fills the
  // fields with its results; a ValidacaoException thrown by iniciaExecucao is shown as a warning,
  // any other exception in the error dialog.
  private void btnApurarActionPerformed(ActionEvent e) {
    try {
      new MultitecSwingThread("Aguarde...", false) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SGT1010BO sgt1010BO = ProcessoMultitec.factory.getSGT1010BO();
          // The BO shares this thread's control object.
          sgt1010BO.setControleThread(getControleThread());
          // Insert mode computes on a fresh Ed25; in other modes the record held by the screen is
          // used, so comporObjeto also writes the current field values into that record.
          Ed25 ed25 = SGT1010.this.getOperacao().equals("i") ? new Ed25() : (Ed25) SGT1010.this.getRegistro();
          SGT1010.this.comporObjeto(ed25);
          // The BO receives the composed entity and the reference date and returns totals keyed by
          // Ed25 property names.
          Map<String, Decimal> apuracao = sgt1010BO.apurarICMS(ed25, txtReferencia.getValorDate());  
          txtEd25debito.setValor(apuracao.get("ed25debito"));
          txtEd25ajustesdeb1.setValor(apuracao.get("ed25ajustesdeb1"));
          txtEd25ajustesdeb2.setValor(apuracao.get("ed25ajustesdeb2"));
          txtEd25estcred.setValor(apuracao.get("ed25estcred"));
          txtEd25credito.setValor(apuracao.get("ed25credito"));
          txtEd25ajustescred1.setValor(apuracao.get("ed25ajustescred1"));
          txtEd25ajustescred2.setValor(apuracao.get("ed25ajustescred2"));
          txtEd25estdeb.setValor(apuracao.get("ed25estdeb"));
          txtEd25credant.setValor(apuracao.get("ed25credant"));
          txtEd25saldo.setValor(apuracao.get("ed25saldo"));
          txtEd25deducoes.setValor(apuracao.get("ed25deducoes"));
          txtEd25saldodevedor.setValor(apuracao.get("ed25saldodevedor"));
          txtEd25saldocredor.setValor(apuracao.get("ed25saldocredor"));
          txtEd25extra.setValor(apuracao.get("ed25extra"));          
          return true;
        }
        
      }.iniciaExecucao();
    } catch (ValidacaoException exception) {
      Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
    } catch (Exception exception) {
      TelaErro.trataErro(exception, "Erro ao apurar ICMS.");
    }
  }
  
  // Runs the unique-key check when the user leaves the reference field with a date in it; an empty
  // field skips the check.
  private void txtReferenciaFocusLost(FocusEvent e) {
    if (txtReferencia.getValorDate() != null) {
      validaUniqueKey(getWhereValidacaoUniqueKey());      
    }
  }
  
  @Override
  protected ParametrosWhere getWhereValidacaoUniqueKey() {
    cal.setTime(txtReferencia.getValorDate());
    // Matches Ed25 rows with the same year and 1-based month, restricted to the current company
    // through getWhereEmpresa; a reference in March checks mes 3.
    return ParametrosWhere.createWhere("ed25ano = :ano AND ed25mes = :mes " + RootDAO.getWhereEmpresa("AND", Ed25.class, getIdClientServer()), new String[]{"ano", "mes"}, new Object[]{Integer.valueOf(cal.get(Calendar.YEAR)), Integer.valueOf(cal.get(Calendar.MONTH)+1)});
  }

  private void txtEd25debitoFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd25ajustesdeb1FocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd25ajustesdeb2FocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd25estcredFocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd25creditoFocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd25ajustescred1FocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd25ajustescred2FocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd25estdebFocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd25saldoFocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd25deducoesFocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd25credantFocusLost(FocusEvent e) {
    calcularValores();
  }
  
  // Recomputes the derived totals (10, 12, 13) from the editable fields. It runs on every focus
  // loss of an input field, so the totals follow the last edited value without a button press;
  // fields 11 and 14 are only read here or not used at all.
  private void calcularValores() {
    try {
      Decimal saidas = txtEd25debito.getValorDecimal().sum(txtEd25ajustesdeb1.getValorDecimal()).sum(txtEd25ajustesdeb2.getValorDecimal()).sum(txtEd25estcred.getValorDecimal());
      Decimal entradas = txtEd25credito.getValorDecimal().sum(txtEd25ajustescred1.getValorDecimal()).sum(txtEd25ajustescred2.getValorDecimal()).sum(txtEd25estdeb.getValorDecimal()).sum(txtEd25credant.getValorDecimal());
      Decimal saldo =  saidas.subtract(entradas);
      txtEd25saldo.setValor(saldo.compareTo(0.00) >= 0 ? saldo : new Decimal(0)); 
      txtEd25saldocredor.setValor(saldo.compareTo(0.00) < 0 ? saldo.absolute() : new Decimal(0)); 
      txtEd25saldodevedor.setValor(txtEd25saldo.getValorDecimal().subtract(txtEd25deducoes.getValorDecimal()));
    } catch (Exception exception) {
      // An exception in the sums opens the error dialog and leaves the fields already set as they
      // are.
      TelaErro.trataErro(exception, "Erro ao calcular valores.");
    }
  }

  // Accessors for the screen's components; the text fields hold the values moved by exibirObjeto,
  // comporObjeto and calcularValores.
  public TextFieldDecimal getTxtEd25ajustesdeb1() {
    return txtEd25ajustesdeb1;
  }
  
  public TextFieldDecimal getTxtEd25ajustesdeb2() {
    return txtEd25ajustesdeb2;
  }  

  // Leaving this field runs the unique-key check.
  public TextFieldData getTxtReferencia() {
    return txtReferencia;
  }

  public Label getLblEe01dataref() {
    return lblEe01dataref;
  }

  public Button getBtnApurar() {
    return btnApurar;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLabel9() {
    return label9;
  }

  public Label getLabel10() {
    return label10;
  }

  public Label getLabel11() {
    return label11;
  }

  public Label getLabel12() {
    return label12;
  }

  public ScrollPane getScrollPane2() {
    return scrollPane2;
  }

  // Each row keeps its Ed251 in the Instancia column; a row removed here leaves the child set on
  // the next comporObjeto.
  public Spread getSprEd251s() {
    return sprEd251s;
  }

  public Label getLabel13() {
    return label13;
  }

  public Label getLabel14() {
    return label14;
  }

  public Label getLabel15() {
    return label15;
  }

  public Label getLabel16() {
    return label16;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLabel6() {
    return label6;
  }

  public Label getLabel7() {
    return label7;
  }

  public Label getLabel8() {
    return label8;
  }

  public Label getLabel17() {
    return label17;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public TextFieldDecimal getTxtEd25debito() {
    return txtEd25debito;
  }
  
  public Panel getPanel2() {
  	return panel2;
  }
  
  public Panel getPanel4() {
    return panel4;
  }
  
  public Label getLblEd25saldodevedor() {
    return lblEd25saldodevedor;
  }
  
  public Label getLblEd25deducoes() {
    return lblEd25deducoes;
  }
  
  public Label getLblEd25saldo() {
    return lblEd25saldo;
  }
  
  public Label getLblEd25credant() {
    return lblEd25credant;
  }
  
  public Panel getPanel3() {
    return panel3;
  }
  
  public Label getLblEd25credito() {
    return lblEd25credito;
  }
  
  public Label getLblEd25ajustescred1() {
    return lblEd25ajustescred1;
  }
  
  public Label getLblEd25ajustescred2() {
    return lblEd25ajustescred2;
  }
  
  public Label getLblEd25estdeb() {
    return lblEd25estdeb;
  }
  
  public Label getLblEd25extra() {
    return lblEd25extra;
  }
  
  public Label getLblEd25obs() {
    return lblEd25obs;
  }
  
  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }
  
  public TextArea getTxtEd25obs() {
    return txtEd25obs;
  }
  
  // Exposes the shared calendar; exibirObjeto, comporObjeto and getWhereValidacaoUniqueKey set the
  // year and month they read before each use.
  public Calendar getCal() {
    return cal;
  }

  public TextFieldDecimal getTxtEd25estcred() {
    return txtEd25estcred;
  }
  
  public TextFieldDecimal getTxtEd25credito() {
    return txtEd25credito;
  }  

  public TextFieldDecimal getTxtEd25ajustescred1() {
    return txtEd25ajustescred1;
  }
  
  public TextFieldDecimal getTxtEd25ajustescred2() {
    return txtEd25ajustescred2;
  }    
  
  public TextFieldDecimal getTxtEd25estdeb() {
    return txtEd25estdeb;
  }  
  
  public TextFieldDecimal getTxtEd25credant() {
    return txtEd25credant;
  } 
  
  public TextFieldDecimal getTxtEd25saldo() {
    return txtEd25saldo;
  }  
  
  public TextFieldDecimal getTxtEd25deducoes() {
    return txtEd25deducoes;
  }  
  
  public TextFieldDecimal getTxtEd25saldodevedor() {
    return txtEd25saldodevedor;
  }  

  public TextFieldDecimal getTxtEd25extra() {
    return txtEd25extra;
  }    
  
}
