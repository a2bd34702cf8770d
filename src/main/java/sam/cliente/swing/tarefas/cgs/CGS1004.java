/*
 * Swing registration screen for production processes (Ab73 records), each with ordered activities,
 * resources and responsible users. isTarefaValida reads the SPP parameter RESLOCALPROC into
 * resLocalProc. exibirObjeto copies a record into the header fields and three spreads,
 * validarRegistro checks them, and comporObjeto writes the fields and rows back into the record,
 * reusing the child objects kept in each spread's Instancia column. Navigation controls bind code
 * fields and spread columns to related entities. Two auxiliary buttons open separate dialogs on
 * this screen and then call executaAtualizar, and a process passed to the dialog constructor is
 * shown when the window opens.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab731;
import sam.vo.cgs.Ab732;
import sam.vo.cgs.Ab733;

/**
 * Overrides the TelaCadastro hooks for task validation, display, record validation, composition,
 * printing and the unique-key filter; the fields below are shared by the layout, display and
 * composition code.
 */
public class CGS1004 extends TelaCadastro {

  /**
   * Inactivation box; exibirObjeto relabels it with the stored date, and comporObjeto turns its
   * state into ab73di.
   */
  private CheckBox chkAb73di;

  private ScrollPane scrAb732s;
  /**
   * Resources spread; its hidden Instancia column keeps the Ab732 each row was loaded from.
   */
  private Spread sprAb732s ;
  
  private ScrollPane scrAb731s;
  /**
   * Activities spread; its hidden Instancia column keeps the Ab731 each row was loaded from.
   */
  private Spread sprAb731s;

  private TextFieldString txtAb73descr ;
  private Label lblAb73descr ;

  private TextFieldString txtAb73codigo ;
  private Label lblAb73codigo ;

  private Label labelAb73cc ;
  /**
   * Cost-center code resolved to Ab20 through controleAb73cc; validarRegistro rejects codes
   * shorter than its 7-character maximum.
   */
  private TextFieldNavegacao nvgAb73cc;
  /**
   * Shows the name of the cost center that controleAb73cc resolved.
   */
  private Label lblAb20nome ;
  private Panel panel4;
  private Button btnCopiarAtivRec;
  private Button btnTrocarAtivRec ;
  private Panel panel1;
  private Label label1 ;
  private Label label3 ;
  private Label label2 ;
  private TextFieldDecimal txtAb73multiplicador;
  /**
   * Despite its name, this field holds ab73adiantamento, the advance for one unit (seconds, per
   * label4).
   */
  private TextFieldInteger txtAb73retardo;
  /**
   * Despite its name, this field holds ab73incremento, the increment per unit multiplier.
   */
  private TextFieldInteger txtAb73decremento;
  private Label lblAb73obs ;
  private ScrollPane scrollPane1;
  private TextArea txtAb73procedim;
  private CheckBox chkAb73mesclar;
  private ScrollPane scrAb733s;
  /**
   * Responsible-users spread; its Instancia column keeps each row's Ab733.
   */
  private Spread sprAb733s;
  private Label label4;
  private Label labelBc02localSaida;
  /**
   * Specific reservation location, resolved to Ab19 through controleAb73local, which limits
   * lookups to group 10.
   */
  private TextFieldNavegacao nvgAb73local;
  private CheckBox chkAb73lotefixo;
  private CheckBox chkAb73agrupavel;

  /**
   * Navigation controls that turn typed codes into entities; built in initComponents and read by
   * exibirObjeto, validarRegistro and comporObjeto.
   */
  private ControleDeNavegacao controleAb73cc;
  private ControleDeNavegacao controleAb733user;
  private ControleDeNavegacao controleAb731atividade;
  private ControleDeNavegacao controleAb732recurso;
  private ControleDeNavegacao controleAb73local;
  /**
   * Process received by the dialog constructor, or null when the screen was opened from a frame.
   */
  private Ab73 processo;
  /**
   * Becomes true after processo has been shown once, so every later display uses the record passed
   * in.
   */
  private boolean processoExibido;
  /**
   * Obtained in isTarefaValida; null before that method runs.
   */
  private Ab01DAO ab01Dao;
  /**
   * Value of RESLOCALPROC for SPP; validarRegistro requires a location when it is 1, and allows
   * the fixed-lot option only when it is neither null nor 0.
   */
  private Decimal resLocalProc;
  
  /**
   * Standalone use: the working record is an empty Ab73, and nothing is shown automatically when
   * the window opens.
   */
  public CGS1004(final Frame frame) {
    super(frame, new Ab73());
    
    setTitle("CGS1004 - Processos Produtivos");
    initComponents();
    setBounds(100, 100, 1024, 768);
    //Indica que o objeto não chegou via construtor.
    processo = null;
  }
  
  /**
   * Opened over a dialog with a given process, which thisWindowOpened hands to setRegistro when
   * the window opens.
   */
  public CGS1004(final Dialog dialog, final Ab73 processo) {
    super(dialog, new Ab73());
    
    setTitle("CGS1004 - Processos Produtivos");
    initComponents();
    setBounds(100, 100, 1024, 768);
    this.processo = processo;
  }

  /**
   * Places every component with absolute bounds, then defines the spread columns and the
   * navigation controls. Columns are added before configuraSpread, and the controls are attached
   * afterwards, referring to columns by their names.
   */
  protected void initComponents() {
    chkAb73di = new CheckBox();
    scrAb732s = new ScrollPane();
    sprAb732s = new Spread();
    scrAb731s = new ScrollPane();
    sprAb731s = new Spread();
    txtAb73descr = new TextFieldString();
    lblAb73descr = new Label();
    txtAb73codigo = new TextFieldString();
    lblAb73codigo = new Label();
    labelAb73cc = new Label();
    nvgAb73cc = new TextFieldNavegacao();
    // Overriding limpaComponente makes clearing the screen empty the cost-center name text as
    // well.
    lblAb20nome = new Label() {
      
      @Override
      public void limpaComponente() {
        this.setText("");
      }
    };
    panel4 = new Panel();
    btnCopiarAtivRec = new Button();
    btnTrocarAtivRec = new Button();
    panel1 = new Panel();
    label1 = new Label();
    label3 = new Label();
    label2 = new Label();
    txtAb73multiplicador = new TextFieldDecimal();
    txtAb73retardo = new TextFieldInteger();
    txtAb73decremento = new TextFieldInteger();
    lblAb73obs = new Label();
    scrollPane1 = new ScrollPane();
    txtAb73procedim = new TextArea();
    chkAb73mesclar = new CheckBox();
    scrAb733s = new ScrollPane();
    sprAb733s = new Spread();
    label4 = new Label();
    labelBc02localSaida = new Label();
    nvgAb73local = new TextFieldNavegacao();
    chkAb73lotefixo = new CheckBox();
    chkAb73agrupavel = new CheckBox();
    
    //======== this ========
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowOpened(final WindowEvent e) {
        thisWindowOpened(e);
      }
    });
    Container contentPane = this.getContentPane();
    // With a null layout, every component below is positioned only by its setBounds call, so
    // moving one means editing its coordinates.
    contentPane.setLayout(null);
    
    //---- chkAb73di ----
    chkAb73di.setText("Inativar");
    chkAb73di.setHorizontalAlignment(SwingConstants.RIGHT);
    chkAb73di.setCheckDeInativacao(true);
    contentPane.add(chkAb73di);
    chkAb73di.setBounds(775, 17, 236, 21);
    
    //======== scrAb732s ========
    {
      scrAb732s.setBorder(new TitledBorder(null, "Recursos", TitledBorder.LEADING, TitledBorder.TOP));
      scrAb732s.setViewportView(sprAb732s);
    }
    contentPane.add(scrAb732s);
    scrAb732s.setBounds(3, 392, 1010, 199);
    
    //======== scrAb731s ========
    {
      scrAb731s.setBorder(new TitledBorder(null, "Atividades", TitledBorder.LEADING, TitledBorder.TOP));
      scrAb731s.setViewportView(sprAb731s);
    }
    contentPane.add(scrAb731s);
    scrAb731s.setBounds(3, 191, 1010, 199);
    
    //---- txtAb73descr ----
    txtAb73descr.setMaxLength(100);
    contentPane.add(txtAb73descr);
    txtAb73descr.setBounds(59, 17, 708, 21);
    
    //---- lblAb73descr ----
    lblAb73descr.setText("Descri\u00e7\u00e3o");
    contentPane.add(lblAb73descr);
    lblAb73descr.setBounds(59, 2, 46, 14);
    
    //---- txtAb73codigo ----
    txtAb73codigo.setMaxLength(6);
    txtAb73codigo.setPattern('U');
    // Leaving the code field runs the uniqueness check built by getWhereValidacaoUniqueKey.
    txtAb73codigo.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(final FocusEvent e) {
        txtAb73codigoFocusLost(e);
      }
    });
    contentPane.add(txtAb73codigo);
    txtAb73codigo.setBounds(3, 17, 50, 21);
    
    //---- lblAb73codigo ----
    lblAb73codigo.setText("C\u00f3digo");
    contentPane.add(lblAb73codigo);
    lblAb73codigo.setBounds(3, 2, 33, 14);
    
    //---- labelAb73cc ----
    labelAb73cc.setText("Centros de Custo");
    contentPane.add(labelAb73cc);
    labelAb73cc.setBounds(new Rectangle(new Point(3, 41), labelAb73cc.getPreferredSize()));
    
    //---- nvgAb73cc ----
    nvgAb73cc.setMaxLength(7);
    contentPane.add(nvgAb73cc);
    nvgAb73cc.setBounds(3, 56, 78, nvgAb73cc.getPreferredSize().height);
    
    //---- lblAb20nome ----
    lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    contentPane.add(lblAb20nome);
    lblAb20nome.setBounds(84, 56, 187, 20);
    
    //======== panel4 ========
    {
      panel4.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      panel4.setLayout(null);
      
      //---- btnCopiarAtivRec ----
      btnCopiarAtivRec.setText("Copiar Atividades e Recursos");
      btnCopiarAtivRec.setMnemonic('C');
      btnCopiarAtivRec.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent e) {
          btnCopiarComposicaoActionPerformed(e);
        }
      });
      panel4.add(btnCopiarAtivRec);
      btnCopiarAtivRec.setBounds(13, 16, 483, 21);
      
      //---- btnTrocarAtivRec ----
      btnTrocarAtivRec.setText("Trocar Atividades e Recursos");
      btnTrocarAtivRec.setMnemonic('T');
      btnTrocarAtivRec.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent e) {
          btnTrocarComponentesActionPerformed(e);
        }
      });
      panel4.add(btnTrocarAtivRec);
      btnTrocarAtivRec.setBounds(515, 16, 483, 21);
      
      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the furthest right and bottom edge of any child plus the right and
        // bottom insets; btnTrocarAtivRec ends at 515 + 483 = 998, so the width is 998 plus the
        // right inset.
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
    panel4.setBounds(3, 592, 1010, 43);
    
    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Tempo de Adiantamento (Indica em quanto tempo a produ\u00e7\u00e3o deste processo ser\u00e1 adiantada em rela\u00e7\u00e3o \u00e0 hora final da produ\u00e7\u00e3o do processo anterior)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);
      
      //---- label1 ----
      label1.setText("Adiantamento para uma unidade");
      panel1.add(label1);
      label1.setBounds(new Rectangle(new Point(10, 22), label1.getPreferredSize()));
      
      //---- label3 ----
      label3.setText("Incremento por multiplicador de unidade");
      panel1.add(label3);
      label3.setBounds(new Rectangle(new Point(725, 22), label3.getPreferredSize()));
      
      //---- label2 ----
      label2.setText("Multiplicador de unidade para incremento do adiantamento");
      panel1.add(label2);
      label2.setBounds(new Rectangle(new Point(283, 22), label2.getPreferredSize()));
      
      //---- txtAb73multiplicador ----
      txtAb73multiplicador.setMaxCasasDecimais(6);
      panel1.add(txtAb73multiplicador);
      txtAb73multiplicador.setBounds(568, 19, 119, txtAb73multiplicador.getPreferredSize().height);
      
      //---- txtAb73retardo ----
      txtAb73retardo.setMaxValue(999999999L);
      // Both integer fields are capped at 999999999, the same ceiling as the spreads' time
      // columns.
      panel1.add(txtAb73retardo);
      txtAb73retardo.setBounds(171, 19, 79, txtAb73retardo.getPreferredSize().height);
      
      //---- txtAb73decremento ----
      txtAb73decremento.setMaxValue(999999999L);
      panel1.add(txtAb73decremento);
      txtAb73decremento.setBounds(921, 19, 79, txtAb73decremento.getPreferredSize().height);
      
      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Same computation for panel1; txtAb73decremento ends furthest right at 921 + 79 = 1000.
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
    panel1.setBounds(3, 145, 1010, 46);
    
    //---- lblAb73obs ----
    lblAb73obs.setText("Procedimentos");
    contentPane.add(lblAb73obs);
    lblAb73obs.setBounds(418, 41, 110, 14);
    
    //======== scrollPane1 ========
    {
      scrollPane1.setViewportView(txtAb73procedim);
    }
    contentPane.add(scrollPane1);
    scrollPane1.setBounds(418, 56, 592, 59);
    
    //---- chkAb73mesclar ----
    chkAb73mesclar.setText("<html>Permite mesclar itens rastre\u00e1veis de diferentes lotes</html>");
    contentPane.add(chkAb73mesclar);
    chkAb73mesclar.setBounds(4, 77, 273, 32);
    
    //======== scrAb733s ========
    {
      scrAb733s.setBorder(new TitledBorder(null, "Respons\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP));
      scrAb733s.setViewportView(sprAb733s);
    }
    contentPane.add(scrAb733s);
    scrAb733s.setBounds(277, 39, 137, 105);
    
    //---- label4 ----
    label4.setText("Unidade para tempo: Segundos");
    contentPane.add(label4);
    label4.setBounds(4, 128, 156, label4.getPreferredSize().height);
    
    //---- labelBc02localSaida ----
    labelBc02localSaida.setText("Local espec\u00edfico de reserva dos componentes");
    contentPane.add(labelBc02localSaida);
    labelBc02localSaida.setBounds(650, 128, 222, 12);
    
    //---- nvgAb73local ----
    nvgAb73local.setMaxLength(15);
    // Location codes are limited to 15 characters.
    contentPane.add(nvgAb73local);
    nvgAb73local.setBounds(874, 119, 136, 21);
    
    //---- chkAb73lotefixo ----
    chkAb73lotefixo.setText("<html>Reservar os componentes do mesmo<br>lote informado no sub-documento</html>");
    contentPane.add(chkAb73lotefixo);
    chkAb73lotefixo.setBounds(418, 115, 228, 28);
    
    //---- chkAb73agrupavel ----
    chkAb73agrupavel.setText("Permite agrupamento ao criar sub-documento");
    contentPane.add(chkAb73agrupavel);
    chkAb73agrupavel.setBounds(new Rectangle(new Point(4, 107), chkAb73agrupavel.getPreferredSize()));
    
    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // Same computation over the content pane: scrAb732s ends at 3 + 1010 = 1013 and panel4 ends
      // at 592 + 43 = 635, giving 1013 by 635 before insets.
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
    setLocationRelativeTo(getOwner());

    // Six integer digits plus the six decimal places set by setMaxCasasDecimais(6), the same range
    // as the spreads' Multiplicador columns.
    txtAb73multiplicador.setMaxValue(999999.999999);
    // The code field and the name label map to ab20codigo and ab20nome of the resolved Ab20.
    controleAb73cc = new ControleDeNavegacao(Ab20.class);
    controleAb73cc.adicionaComponente(nvgAb73cc, "ab20codigo");
    controleAb73cc.adicionaComponente(lblAb20nome, "ab20nome");
    
    // Column names given here are the keys later passed to setValueAt, getValorInteger and
    // getValorDecimal; Instancia holds each row's Ab731.
    sprAb731s.adicionaColuna(new ColunaInteger().setNome("Sequência").setLarguraTexto(5));
    sprAb731s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Atividade").setLarguraTexto(5));
    // Description is read-only because the navigation control fills it from ab71descr.
    sprAb731s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(45).setEditavel(false));
    sprAb731s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo").setLarguraTexto(9));
    sprAb731s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo p/ setup").setLarguraTexto(13));
    sprAb731s.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Funcionários").setLarguraTexto(7));
    sprAb731s.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Seq. Anterior").setLarguraTexto(8));
    sprAb731s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(12));
    sprAb731s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Incremento").setLarguraTexto(9));
    sprAb731s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    sprAb731s.configuraSpread();
    // A code typed in the Atividade column resolves an Ab71 and fills Descrição; comporObjeto
    // reads that Ab71 back per row.
    controleAb731atividade = new ControleDeNavegacao(Ab71.class);
    controleAb731atividade.adicionaComponente(sprAb731s, "ab71codigo", "Atividade", true);
    controleAb731atividade.adicionaComponente(sprAb731s, "ab71descr", "Descrição");
    
    sprAb732s.adicionaColuna(new ColunaInteger().setNome("Sequência").setLarguraTexto(7));
    sprAb732s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem Patrimonial").setLarguraTexto(10));
    sprAb732s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(50).setEditavel(false));
    sprAb732s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo").setLarguraTexto(9));
    sprAb732s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo p/ setup").setLarguraTexto(13));
    sprAb732s.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Seq. Anterior").setLarguraTexto(8));
    // Split-time is entered in minutes, while the header's time fields are in seconds as label4
    // states.
    sprAb732s.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Split-Time (min)").setLarguraTexto(11));
    sprAb732s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(12));
    sprAb732s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Incremento").setLarguraTexto(9));
    sprAb732s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    sprAb732s.configuraSpread();
    // The join to Ab25 lets the resource be typed and shown as the asset's ab25codigo and
    // ab25nome, while the object resolved per row is the Ab72 that comporObjeto stores.
    controleAb732recurso = new ControleDeNavegacao(Ab72.class, "INNER JOIN Ab25 ON ab25id = ab72bem");
    controleAb732recurso.adicionaComponente(sprAb732s, "ab25codigo", "Bem Patrimonial", true);
    controleAb732recurso.adicionaComponente(sprAb732s, "ab25nome", "Nome");
    
    sprAb733s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Nome").setLarguraTexto(13));
    sprAb733s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    sprAb733s.configuraSpread();
    // Responsible users are resolved by aa30user into Aa30 objects.
    controleAb733user = new ControleDeNavegacao(Aa30.class);
    controleAb733user.adicionaComponente(sprAb733s, "aa30user", "Nome", true);
    // Location lookups are limited to Ab19 rows of group 10, plus the standard filter
    // RootDAO.getWherePadrao builds for this screen's client/server id.
    controleAb73local = new ControleDeNavegacao(Ab19.class) {
      
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer empresa) {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, CGS1004.this.getIdClientServer()));
      }
    };
    controleAb73local.adicionaComponente(nvgAb73local, "ab19codigo");
    
    super.setEntidadesObrigatorias(Ab20.class, Aa30.class);
    super.getMenu().setMenuImprimirEnabled(true);
    
    // Focus starts on the code and moves through the header fields, then the activity and resource
    // spreads; the responsible-users spread is not in the list.
    setComponenteFocoDefault(txtAb73codigo);
    super.setFocusOrder(txtAb73codigo, txtAb73descr, nvgAb73cc,
                                                          chkAb73mesclar,
                                                          txtAb73procedim,
                                                          chkAb73lotefixo,
                                                          nvgAb73local,
                                                          txtAb73retardo,
                                                          txtAb73multiplicador,
                                                          txtAb73decremento,
                                                          sprAb731s,
                                                          sprAb732s);
    setExibeControleThread(true);
  }
  
  @Override
  protected boolean isTarefaValida() {
    try {
      ab01Dao = RootDAO.factory.getAb01DAO();
      resLocalProc = ab01Dao.findOneDecimalByCcp("RESLOCALPROC", "SPP");
      return true;
    } catch (ValidacaoException e){
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
      return false;
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
      return false;
    }
  }
  
  /**
   * Only the dialog constructor sets processo, so a screen opened from a frame shows nothing here.
   */
  private void thisWindowOpened(final WindowEvent e) {
    if (processo != null) {
      super.setRegistro(processo);
    }
  }
  
  @Override
  protected void operarTela() {
    // Both auxiliary buttons are enabled only when the operation is "c", compared ignoring case,
    // and disabled for every other operation.
    if(super.getOperacao().equalsIgnoreCase("c")) {
      btnCopiarAtivRec.setHabilitado(true);
      btnCopiarAtivRec.requestFocus();
      btnTrocarAtivRec.setHabilitado(true);
    }
    else {
      btnCopiarAtivRec.setHabilitado(false);
      btnTrocarAtivRec.setHabilitado(false);
    }
  }

  /**
   * Fills the header, the three spreads and the inactivation box from one Ab73; each spread is
   * emptied first, so a new record never adds to the rows of the previous one.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  protected void exibirObjeto(EntidadeMultitec obj) {
    // When the screen was opened with a process from the dialog constructor, that process is shown
    // once in place of the record passed in; later displays show the record passed in.
    if (processo != null && !processoExibido) {
      obj = processo;
      processoExibido = true;
    }
    final Ab73 ab = (Ab73) obj;
    txtAb73codigo.setValor(ab.getAb73codigo());
    txtAb73descr.setValor(ab.getAb73descr());
    txtAb73procedim.setValor(ab.getAb73procedim());
    
    // The controls receive only the related id, or null when the relation is absent, and fill the
    // code and name themselves.
    controleAb73cc.setObjetoIdTextFieldNavegacao(ab.getAb20() == null ? null : ab.getAb20().getAb20id());
    controleAb73local.setObjetoIdTextFieldNavegacao(ab.getAb19() == null ? null : ab.getAb19().getAb19id());

    // Flags are stored as integers and only the value 1 checks a box; 0 or any other number shows
    // unchecked.
    chkAb73lotefixo.setSelected(ab.getAb73lotefixo() == 1);
    chkAb73mesclar.setSelected(ab.getAb73mesclar() == 1);
    chkAb73agrupavel.setSelected(ab.getAb73agrupavel() == 1);
    // Adiantamento goes to txtAb73retardo and incremento to txtAb73decremento, and comporObjeto
    // reads them back through the same pairs.
    txtAb73retardo.setValor(ab.getAb73adiantamento());
    txtAb73multiplicador.setValor(ab.getAb73multiplicador());
    txtAb73decremento.setValor(ab.getAb73incremento());
    
    sprAb731s.apagarSpread();
    int cont = 0;
    // Ordering by ab731seq puts rows in ascending sequence; sequences 30, 10 and 20 become rows 0,
    // 1 and 2 holding 10, 20 and 30, with cont as the row each setValueAt writes to.
    TreeSet<Ab731> ab731s = new TreeSet<Ab731>(new Comparator<Ab731>() {

      @Override
      public int compare( final Ab731 obj1, final Ab731 obj2) {
        return obj1.getAb731seq().compareTo(obj2.getAb731seq());
      }
    });
    ab731s.addAll(ab.getAb731s());
    for (final Ab731 ab731 : ab731s) {
      sprAb731s.addRow();
      sprAb731s.setValueAt(ab731.getAb731seq(), cont, "Sequência");
      sprAb731s.setValueAt(ab731.getAb731tempo(), cont, "Tempo");
      sprAb731s.setValueAt(ab731.getAb731setup(), cont, "Tempo p/ setup");
      sprAb731s.setValueAt(ab731.getAb731func(), cont, "Funcionários");
      sprAb731s.setValueAt(ab731.getAb731seqant(), cont, "Seq. anterior");
      sprAb731s.setValueAt(ab731.getAb731multiplicador(), cont, "Multiplicador");
      sprAb731s.setValueAt(ab731.getAb731incremento(), cont, "Incremento");
      // The activity goes through its control so code and description are filled, and the Ab731
      // itself is kept in the row for comporObjeto to reuse.
      controleAb731atividade.setObjetoIdSpread(ab731.getAb71() == null ? null : ab731.getAb71().getAb71id(), cont);
      sprAb731s.setValueAt(ab731, cont, "instancia");
      cont++;
    }
    
    sprAb732s.apagarSpread();
    cont = 0;
    // Resources are ordered the same way, by ab732seq.
    TreeSet<Ab732> ab732s = new TreeSet<Ab732>(new Comparator<Ab732>() {

      @Override
      public int compare( final Ab732 obj1, final Ab732 obj2) {
        return obj1.getAb732seq().compareTo(obj2.getAb732seq());
      }
    });
    ab732s.addAll(ab.getAb732s());
    for (final Ab732 ab732 : ab732s) {
      sprAb732s.addRow();
      sprAb732s.setValueAt(ab732.getAb732seq(), cont, "Sequência");
      sprAb732s.setValueAt(ab732.getAb732tempo(), cont, "Tempo");
      sprAb732s.setValueAt(ab732.getAb732splittime(), cont, "Split-Time (min)");
      sprAb732s.setValueAt(ab732.getAb732setup(), cont, "Tempo p/ setup");
      sprAb732s.setValueAt(ab732.getAb732seqant(), cont, "Seq. anterior");
      sprAb732s.setValueAt(ab732.getAb732multiplicador(), cont, "Multiplicador");
      sprAb732s.setValueAt(ab732.getAb732incremento(), cont, "Incremento");
      controleAb732recurso.setObjetoIdSpread(ab732.getAb72() == null ? null : ab732.getAb72().getAb72id(), cont);
      sprAb732s.setValueAt(ab732, cont, "instancia");
      cont++;
    }
    sprAb733s.apagarSpread();
    cont = 0;
    // Responsible users keep the set's own iteration order; null entries are skipped, so cont
    // counts only the rows actually added.
    for (final Ab733 ab733 : (Set<Ab733>) (Set) ab.getAb733s()) {
      if (ab733 == null) {
        continue;
      }
      sprAb733s.addRow();
      sprAb733s.setValueAt(ab733.getAa30() == null ? null : ab733.getAa30().getAa30user(), cont, "Nome");
      sprAb733s.setValueAt(ab733, cont, "instancia");
      cont++;
    }
    // The level from ab73nv goes into txtNivel, a field inherited from TelaCadastro.
    txtNivel.setValor(ab.getAb73nv());
    // The same box serves every record, so both branches set its text and state; with a date it
    // reads "Inativado em: " followed by the date as dd/MM/yyyy.
    if(ab.getAb73di() != null) {
      chkAb73di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb73di()));
      chkAb73di.setSelected(true);
    }
    else {
      chkAb73di.setText("Inativar");
      chkAb73di.setSelected(false);
    }
  }

  @Override
  protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    if(controleAb73cc.getObjeto() == null) {
      throw new ValidacaoCadastroException("O centro de custo não foi selecionado.", "ab73cc");
    }
    if(nvgAb73cc.getValorString().length() < 7) {
      throw new ValidacaoCadastroException("O centro de custo não pode ser grupo.", "ab73cc");
    }
    // RESLOCALPROC set to 1 makes the location mandatory.
    if((resLocalProc != null && resLocalProc.intValue() == 1) && (controleAb73local.getObjeto() == null)) {
      throw new ValidacaoCadastroException("O parâmetro SPP-RESLOCALPROC está indicando que a reserva deverá ser efetuada em local\n" +
                                           "indicado no cadastro de processo. Contudo, o local deste cadastro não foi informado.");
    }
    // Fixed-lot reservation needs a location and a parameter that is neither null nor 0; with the
    // parameter at 2 and a location set, both checks pass, while 1 with no location already fails
    // the check above.
    if(chkAb73lotefixo.isSelected() && (controleAb73local.getObjeto() == null || resLocalProc == null || resLocalProc.intValue() == 0)) {
      throw new ValidacaoCadastroException("A reserva de componentes do mesmo lote informado no sub-documento deve ser utilizada em conjunto com o\n" +
                                           "local específico de reserva. Contudo, o local deste cadastro não foi informado ou o parâmetro SPP-RESLOCALPROC não foi informado.");
    }
    // Each spread's sequences must be present and unique; clearing the set between spreads lets
    // the same number appear once among activities and once among resources.
    Set<Integer> registros = new HashSet<Integer>();
    for(int i = 0; i < sprAb731s.getRowCount(); i++) {
      Integer seq = (Integer) sprAb731s.getValueAt(i, "Sequência");
      if(seq == null) {
        throw new ValidacaoSpreadException("Necessário informar a sequência.", sprAb731s, i, "Sequência");
      }
      else if(registros.size() > 0 && registros.contains(seq)) {
        throw new ValidacaoSpreadException("Existe número de sequência repetida.", sprAb731s, i, "Sequência");
      }
      registros.add(seq);
    }
    registros.clear();
    for(int i = 0; i < sprAb732s.getRowCount(); i++) {
      Integer seq = (Integer) sprAb732s.getValueAt(i, "Sequência");
      if(seq == null) {
        throw new ValidacaoSpreadException("Necessário informar a sequência.", sprAb732s, i, "Sequência");
      }
      else if(registros.size() > 0 && registros.contains(seq)) {
        throw new ValidacaoSpreadException("Existe número de sequência repetida.", sprAb732s, i, "Sequência");
      }
      registros.add(seq);
    }
    // Each responsible row must resolve to a user, and a user may appear only once, detected by
    // Aa30 equality in the HashSet.
    Set<Aa30> reg = new HashSet<Aa30>();
    for(int i = 0; i < sprAb733s.getRowCount(); i++) {
      Aa30 aa30 = (Aa30) controleAb733user.getObjetoInSpread(i);
      if(aa30 == null) {
        throw new ValidacaoSpreadException("Necessário informar o usuário.", sprAb733s, i, "Nome");
      }
      if(reg.size() > 0 && reg.contains(aa30)) {
        throw new ValidacaoSpreadException(new StringBuilder()
                                            .append("O usuário ")
                                            .append(aa30.getAa30user())
                                            .append(" foi informado mais que uma vez.")
                                            .toString(), sprAb733s, i, "Nome");
      }
      reg.add(aa30);
    }
  }

  /**
   * Writes the screen into the Ab73 being saved: header values first, then each child collection
   * is cleared and rebuilt from its spread rows in row order.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
    final Ab73 ab = (Ab73)obj;
    ab.setAb73codigo(txtAb73codigo.getValorString());
    ab.setAb73descr(txtAb73descr.getValorString());
    ab.setAb73procedim(txtAb73procedim.getValorString());
    ab.setAb20((Ab20) controleAb73cc.getObjeto());
    ab.setAb19((Ab19) controleAb73local.getObjeto());
    ab.setAb73lotefixo(chkAb73lotefixo.isSelected() ? 1 : 0);
    ab.setAb73mesclar(chkAb73mesclar.isSelected() ? 1 : 0);
    ab.setAb73agrupavel(chkAb73agrupavel.isSelected() ? 1 : 0);
    ab.setAb73adiantamento(txtAb73retardo.getValorInteger());
    ab.setAb73multiplicador(txtAb73multiplicador.getValorDecimal());
    ab.setAb73incremento(txtAb73decremento.getValorInteger());
    // The centralizing company is looked up in the system variables using the entity's
    // getNomeEmpCentralizadora.
    ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
    ab.setAb73du(super.getDataUsrUltimaAlteracao());
    ab.setAb73nv(txtNivel.getValorInteger());
    // On insert ("i") or with the box unchecked the date is cleared; when it stays checked the
    // stored date is kept and set to now only if none exists, so re-saving an inactive record
    // keeps its first date.
    if (super.getOperacao().equals("i") || !chkAb73di.isSelected()) {
      ab.setAb73di(null);
    }
    else {
      if (ab.getAb73di() == null) {
        ab.setAb73di(new Date());
      }
    }
    // Clearing before the loop drops rows removed from the spread; loaded rows reuse their stored
    // instance, and new rows get a fresh Ab731.
    if(ab.getAb731s() != null) {
      ab.getAb731s().clear();
    }
    for(int i = 0; i < sprAb731s.getRowCount(); i++) {
      // Checked before each row, so cancelling stops the save with ThreadCanceladaException.
      if(super.isCancelado()) {
        throw new ThreadCanceladaException();
      }
      Ab731 ab731 = (Ab731) sprAb731s.getValueAt(i, "Instancia");
      if(ab731 == null) {
        ab731 = new Ab731();
      }
      // The progress message names the sequence of the row being saved.
      super.setMensagem("Salvando atividades. Sequência: " + sprAb731s.getValorInteger(i, "Sequência"));
      ab731.setAb731seq(sprAb731s.getValorInteger(i, "Sequência"));
      ab731.setAb731tempo(sprAb731s.getValorInteger(i, "Tempo"));
      ab731.setAb731setup(sprAb731s.getValorInteger(i, "Tempo p/ setup"));
      ab731.setAb731func(sprAb731s.getValorInteger(i, "Funcionários"));
      ab731.setAb731seqant(sprAb731s.getValorInteger(i, "Seq. anterior"));
      ab731.setAb731multiplicador(sprAb731s.getValorDecimal(i, "Multiplicador"));
      ab731.setAb731incremento(sprAb731s.getValorInteger(i, "Incremento"));
      ab731.setAb71((Ab71) controleAb731atividade.getObjetoInSpread(i));
      ab.addToAb731s(ab731);
    }
    if(ab.getAb732s() != null) {
      ab.getAb732s().clear();
    }
    for(int i = 0; i < sprAb732s.getRowCount(); i++) {
      if(super.isCancelado()) {
        throw new ThreadCanceladaException();
      }
      // Same reuse rule as the activities: stored Ab732 if present, otherwise a new one.
      Ab732 ab732 = (Ab732) sprAb732s.getValueAt(i, "Instancia");
      if(ab732 == null) {
        ab732 = new Ab732();
      }
      super.setMensagem("Salvando recursos. Sequência: " + sprAb732s.getValorInteger(i, "Sequência"));
      ab732.setAb732seq(sprAb732s.getValorInteger(i, "Sequência"));
      ab732.setAb732tempo(sprAb732s.getValorInteger(i, "Tempo"));
      ab732.setAb732setup(sprAb732s.getValorInteger(i, "Tempo p/ setup"));
      ab732.setAb732seqant(sprAb732s.getValorInteger(i, "Seq. anterior"));
      ab732.setAb732multiplicador(sprAb732s.getValorDecimal(i, "Multiplicador"));
      ab732.setAb732incremento(sprAb732s.getValorInteger(i, "Incremento"));
      ab732.setAb732splittime(sprAb732s.getValorInteger(i, "Split-Time (min)"));
      ab732.setAb72((Ab72) controleAb732recurso.getObjetoInSpread(i));
      ab.addToAb732s(ab732);
    }

    // Responsible users are rebuilt the same way, without a progress message.
    if(ab.getAb733s() != null) {
      ab.getAb733s().clear();
    }

    for(int i = 0; i < sprAb733s.getRowCount(); i++) {
      if(super.isCancelado()) {
        throw new ThreadCanceladaException();
      }
      Ab733 ab733 = (Ab733) sprAb733s.getValueAt(i, "Instancia");
      if(ab733 == null) {
        ab733 = new Ab733();
      }
      ab733.setAa30((Aa30)controleAb733user.getObjetoInSpread(i));
      ab.addToAb733s(ab733);
    }
  }
  
  @Override
  protected void executaImprimir() {
    // Printing opens CGS1004L1, which is given this screen.
    new CGS1004L1(this).setVisible(true);
  }
  
  private void txtAb73codigoFocusLost(final FocusEvent e) {
    // The uniqueness check runs again each time the code field loses focus.
    validaUniqueKey(getWhereValidacaoUniqueKey());
  }
  
  @Override
  protected ParametrosWhere getWhereValidacaoUniqueKey() {
    final String codigo = txtAb73codigo.getValorString() == null ? "" : txtAb73codigo.getValorString().toUpperCase();
    return ParametrosWhere.createWhere("UPPER(ab73codigo) = :codigo" + RootDAO.getWherePadrao("AND", Ab73.class, getIdClientServer()), "codigo", codigo);
  }
  
  private void btnCopiarComposicaoActionPerformed(final ActionEvent e) {
    // Opens the copy dialog with this screen, calls executaAtualizar once setVisible returns, then
    // re-enables both buttons; any exception goes to TelaErro with this message.
    try {
      new CGS1004P1(this).setVisible(true);
      super.executaAtualizar();
      btnCopiarAtivRec.setHabilitado(true);
      btnTrocarAtivRec.setHabilitado(true);
    } catch (final Exception ex) {
      TelaErro.trataErro(ex, "Erro ao abrir tarefa auxiliar - Copiar Atividades e Recursos.");
    }
  }
  
  private void btnTrocarComponentesActionPerformed(final ActionEvent e) {
    // Same flow as the copy button, using the exchange dialog CGS1004P2.
    try {
      new CGS1004P2(this).setVisible(true);
      super.executaAtualizar();
      btnCopiarAtivRec.setHabilitado(true);
      btnTrocarAtivRec.setHabilitado(true);
    } catch (final Exception ex) {
      TelaErro.trataErro(ex, "Erro ao abrir tarefa auxiliar - Trocar Atividades e Recursos.");
    }
  }

  /**
   * The accessors return the live components, so changes made through them appear on this screen.
   */
  public CheckBox getChkAb73di() {
    return chkAb73di;
  }

  public Label getLabelAb73cc() {
    return labelAb73cc;
  }

  public Label getLblAb20nome() {
    return lblAb20nome;
  }

  public Label getLblAb73codigo() {
    return lblAb73codigo;
  }

  public Label getLblAb73descr() {
    return lblAb73descr;
  }

  public Label getLblAb73obs() {
    return lblAb73obs;
  }

  public TextFieldNavegacao getNvgAb73cc() {
    return nvgAb73cc;
  }

  public ScrollPane getScrAb731s() {
    return scrAb731s;
  }

  public ScrollPane getScrAb732s() {
    return scrAb732s;
  }

  public Spread getSprAb731s() {
    return sprAb731s;
  }

  public Spread getSprAb732s() {
    return sprAb732s;
  }

  public TextFieldString getTxtAb73codigo() {
    return txtAb73codigo;
  }

  public Button getBtnCopiarAtivRec() {
    return btnCopiarAtivRec;
  }

  public Button getBtnTrocarAtivRec() {
    return btnTrocarAtivRec;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLabel3() {
    return label3;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public Panel getPanel4() {
    return panel4;
  }

  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }

  public TextFieldInteger getTxtAb73decremento() {
    return txtAb73decremento;
  }

  public TextFieldDecimal getTxtAb73multiplicador() {
    return txtAb73multiplicador;
  }

  public TextArea getTxtAb73procedim() {
    return txtAb73procedim;
  }

  public TextFieldInteger getTxtAb73retardo() {
    return txtAb73retardo;
  }

  public TextFieldString getTxtAb73descr() {
    return txtAb73descr;
  }

  public CheckBox getChkAb73mesclar() {
    return chkAb73mesclar;
  }

  public ScrollPane getScrAb733s() {
    return scrAb733s;
  }

  public Spread getSprAb733s() {
    return sprAb733s;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLabelBc02localSaida() {
    return labelBc02localSaida;
  }

  public TextFieldNavegacao getNvgAb73local() {
    return nvgAb73local;
  }

  public ControleDeNavegacao getControleAb73cc() {
    return controleAb73cc;
  }

  public ControleDeNavegacao getControleAb733user() {
    return controleAb733user;
  }

  public ControleDeNavegacao getControleAb731atividade() {
    return controleAb731atividade;
  }

  public ControleDeNavegacao getControleAb732recurso() {
    return controleAb732recurso;
  }

  public ControleDeNavegacao getControleAb73local() {
    return controleAb73local;
  }

  /**
   * Null when the screen was built from a frame.
   */
  public Ab73 getProcesso() {
    return processo;
  }

  public CheckBox getChkAb73lotefixo() {
    return chkAb73lotefixo;
  }

  /**
   * Null until isTarefaValida has run.
   */
  public Ab01DAO getAb01Dao() {
    return ab01Dao;
  }

  /**
   * Null until isTarefaValida has read the parameter.
   */
  public Decimal getResLocalProc() {
    return resLocalProc;
  }

  public CheckBox getChkAb73agrupavel() {
    return chkAb73agrupavel;
  }
}
