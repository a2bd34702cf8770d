/*
 * Maintains monthly records for the ICMS ST calculation named in the window title. Each record has
 * a year, a month and a UF, the credit, debit and balance amounts, and a grid of adjustment lines
 * tied to lookup codes. exibirObjeto moves a record onto the screen and comporObjeto moves the
 * screen back into a record. The Apurar and Recalcular buttons pass the reference date, the UF and
 * the record to SGT1011BO on a MultitecSwingThread, then redisplay what comes back. Ten amount
 * fields rerun calcularValores when they lose focus, which rewrites the derived balances. One
 * Calendar field is shared by the date conversions in both directions and by the
 * duplicate-reference check run during insert.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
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
import sam.dao.sgt.Ed26DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed26;
import sam.vo.sgt.Ed261;

public class SGT1011 extends TelaCadastro {

  public SGT1011(Frame parente) {
    // The superclass gets an empty Ed26 and two lookup lists. Each entry is a property and a
    // caption separated by semicolons, and entries in the second list carry a third letter, C or
    // N. The LEFT JOIN adds aa60uf and aa60nome to those lists and still keeps records whose
    // ed26uf matches no Aa60 row.
    super(parente, new Ed26(), new String[] {"ed26ano;Ano","ed26mes;M\u00eas","aa60uf;UF","aa60nome;Nome UF"}, 
                               new String[] {"ed26ano;Ano;C","ed26mes;M\u00eas;C","aa60uf;UF;N","aa60nome;Nome UF;N"},
                               "LEFT JOIN Aa60 ON aa60id = ed26uf");
    setTitle("SGT1011 - Apura\u00e7\u00e3o do ICMS ST");
    
    // initComponents both lays out the window and binds the data controls, and it ends by packing
    // and centring. The window therefore has its final size and position when the constructor
    // returns.
    initComponents();

  }

  /**
   * Creates every component and places it at fixed coordinates, then wires the focus and action
   * listeners. After pack() it only binds data: DAOs, the UF lookup, the reference field settings,
   * the adjustment grid columns, the code lookup and the focus order.
   */
  protected void initComponents() {
    txtReferencia = new TextFieldData();
    lblEe01dataref = new Label();
    btnApurar = new Button();
    panel1 = new Panel();
    label1 = new Label();
    label2 = new Label();
    label3 = new Label();
    txtEd26retencao = new TextFieldDecimal();
    txtEd26outrosDeb = new TextFieldDecimal();
    txtEd26ajustesDeb = new TextFieldDecimal();
    label9 = new Label();
    label10 = new Label();
    label11 = new Label();
    panel4 = new Panel();
    lblEd25deducoes = new Label();
    txtEd26deducoes = new TextFieldDecimal();
    txtEd26saldo = new TextFieldDecimal();
    lblEd25saldo = new Label();
    txtEd26credant = new TextFieldDecimal();
    lblEd25credant = new Label();
    label13 = new Label();
    label14 = new Label();
    label15 = new Label();
    txtEd26saldoDevedor = new TextFieldDecimal();
    txtEd26saldoCredor = new TextFieldDecimal();
    label4 = new Label();
    label12 = new Label();
    label16 = new Label();
    label19 = new Label();
    panel3 = new Panel();
    txtEd26ajustescred = new TextFieldDecimal();
    txtEd26outrosCred = new TextFieldDecimal();
    txtEd26ressarcimento = new TextFieldDecimal();
    txtEd26devolucao = new TextFieldDecimal();
    lblEd25credito = new Label();
    lblEd25ajustescred1 = new Label();
    lblEd25ajustescred2 = new Label();
    lblEd25estdeb = new Label();
    label5 = new Label();
    label6 = new Label();
    label7 = new Label();
    label8 = new Label();
    txtEd26extra = new TextFieldDecimal();
    lblEd25extra = new Label();
    lblEd25obs = new Label();
    scrollPane1 = new ScrollPane();
    txtEd26obs = new TextArea();
    label17 = new Label();
    label18 = new Label();
    nvgAa60 = new TextFieldNavegacao();
    lblAa60nome = new Label();
    panel5 = new Panel();
    scrollPane3 = new ScrollPane();
    sprEd261s = new Spread();
    btnRecalcular = new Button();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout, each setBounds call alone decides where a component sits. No layout
    // manager will move or resize anything when the window changes.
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
    lblEe01dataref.setText("Refer\u00eancia");
    contentPane.add(lblEe01dataref);
    lblEe01dataref.setBounds(8, 14, 53, 14);

    //---- btnApurar ----
    btnApurar.setText("Apurar");
    btnApurar.setMnemonic('P');
    btnApurar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnApurarActionPerformed(e);
      }
    });
    contentPane.add(btnApurar);
    btnApurar.setBounds(152, 3, 95, 26);

    //======== panel1 ========
    {
      // Débito group. Its fields are numbered 06, 07 and 08, and these are the three terms
      // calcularValores sums as debits.
      panel1.setBorder(new TitledBorder("D\u00e9bito"));
      panel1.setLayout(null);

      //---- label1 ----
      label1.setText("Reten\u00e7\u00e3o");
      panel1.add(label1);
      // Each label keeps its own preferred size at a fixed origin. A longer caption widens the
      // label but never moves the field to its right.
      label1.setBounds(new Rectangle(new Point(10, 27), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Estorno de cr\u00e9ditos");
      panel1.add(label2);
      label2.setBounds(new Rectangle(new Point(10, 52), label2.getPreferredSize()));

      //---- label3 ----
      label3.setText("Ajustes a d\u00e9bito");
      panel1.add(label3);
      label3.setBounds(new Rectangle(new Point(10, 77), label3.getPreferredSize()));

      //---- txtEd26retencao ----
      txtEd26retencao.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26retencaoFocusLost(e);
        }
      });
      panel1.add(txtEd26retencao);
      txtEd26retencao.setBounds(157, 20, 118, 21);

      //---- txtEd26outrosDeb ----
      txtEd26outrosDeb.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26outrosDebFocusLost(e);
        }
      });
      panel1.add(txtEd26outrosDeb);
      txtEd26outrosDeb.setBounds(157, 45, 118, 21);

      //---- txtEd26ajustesDeb ----
      txtEd26ajustesDeb.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26ajustesDebFocusLost(e);
        }
      });
      panel1.add(txtEd26ajustesDeb);
      txtEd26ajustesDeb.setBounds(157, 70, 118, 21);

      //---- label9 ----
      label9.setText("06");
      panel1.add(label9);
      label9.setBounds(new Rectangle(new Point(143, 27), label9.getPreferredSize()));

      //---- label10 ----
      label10.setText("07");
      panel1.add(label10);
      label10.setBounds(new Rectangle(new Point(143, 52), label10.getPreferredSize()));

      //---- label11 ----
      label11.setText("08");
      panel1.add(label11);
      label11.setBounds(new Rectangle(new Point(143, 77), label11.getPreferredSize()));

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // A null-layout panel has no preferred size of its own. This loop takes the farthest right
        // and bottom edge of any child and then adds the right and bottom insets. For example, the
        // field at x 157 with width 118 gives 275, plus the titled border's right inset.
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
    panel1.setBounds(290, 35, 284, 123);

    //======== panel4 ========
    {
      // Apuração group. Fields 01 and 10 are typed in, while 09, 11 and 12 are overwritten every
      // time calcularValores runs.
      panel4.setBorder(new TitledBorder("Apura\u00e7\u00e3o"));
      panel4.setLayout(null);

      //---- lblEd25deducoes ----
      lblEd25deducoes.setText("Dedu\u00e7\u00f5es do documento");
      panel4.add(lblEd25deducoes);
      lblEd25deducoes.setBounds(8, 94, 127, 14);

      //---- txtEd26deducoes ----
      txtEd26deducoes.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26deducoesFocusLost(e);
        }
      });
      panel4.add(txtEd26deducoes);
      txtEd26deducoes.setBounds(23, 109, 106, 21);

      //---- txtEd26saldo ----
      txtEd26saldo.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26saldoFocusLost(e);
        }
      });
      panel4.add(txtEd26saldo);
      txtEd26saldo.setBounds(23, 70, 106, 21);

      //---- lblEd25saldo ----
      lblEd25saldo.setText("Saldo ((06+07+08) -(01+02+03+04+05))");
      panel4.add(lblEd25saldo);
      lblEd25saldo.setBounds(8, 55, 207, 14);

      //---- txtEd26credant ----
      txtEd26credant.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26credantFocusLost(e);
        }
      });
      panel4.add(txtEd26credant);
      txtEd26credant.setBounds(23, 31, 106, 21);

      //---- lblEd25credant ----
      lblEd25credant.setText("Saldo credor anterior");
      panel4.add(lblEd25credant);
      lblEd25credant.setBounds(8, 16, 101, 14);

      //---- label13 ----
      label13.setText("01");
      panel4.add(label13);
      label13.setBounds(new Rectangle(new Point(8, 38), label13.getPreferredSize()));

      //---- label14 ----
      label14.setText("09");
      panel4.add(label14);
      label14.setBounds(new Rectangle(new Point(8, 77), label14.getPreferredSize()));

      //---- label15 ----
      label15.setText("10");
      panel4.add(label15);
      label15.setBounds(new Rectangle(new Point(8, 116), label15.getPreferredSize()));
      // The devedor (11) and credor (12) fields have no focus listener. Only calcularValores and
      // exibirObjeto write them.
      panel4.add(txtEd26saldoDevedor);
      txtEd26saldoDevedor.setBounds(23, 148, 106, 21);
      panel4.add(txtEd26saldoCredor);
      txtEd26saldoCredor.setBounds(23, 187, 106, 21);

      //---- label4 ----
      label4.setText("Saldo devedor (09-10)");
      panel4.add(label4);
      label4.setBounds(new Rectangle(new Point(8, 133), label4.getPreferredSize()));

      //---- label12 ----
      label12.setText("Saldo credor ((01+02+03+04+05)-(06+07+08))");
      panel4.add(label12);
      label12.setBounds(new Rectangle(new Point(8, 171), label12.getPreferredSize()));

      //---- label16 ----
      label16.setText("11");
      panel4.add(label16);
      label16.setBounds(new Rectangle(new Point(8, 155), label16.getPreferredSize()));

      //---- label19 ----
      label19.setText("12");
      panel4.add(label19);
      label19.setBounds(new Rectangle(new Point(8, 194), label19.getPreferredSize()));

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
    panel4.setBounds(4, 157, 257, 215);

    //======== panel3 ========
    {
      // Crédito group, fields 02 to 05. Together with the prior credit balance (01), they form the
      // credit sum in calcularValores.
      panel3.setBorder(new TitledBorder("Cr\u00e9dito"));
      panel3.setLayout(null);

      //---- txtEd26ajustescred ----
      txtEd26ajustescred.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26ajustescredFocusLost(e);
        }
      });
      panel3.add(txtEd26ajustescred);
      txtEd26ajustescred.setBounds(160, 95, 118, 21);

      //---- txtEd26outrosCred ----
      txtEd26outrosCred.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26outrosCredFocusLost(e);
        }
      });
      panel3.add(txtEd26outrosCred);
      txtEd26outrosCred.setBounds(160, 70, 118, 21);

      //---- txtEd26ressarcimento ----
      txtEd26ressarcimento.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26ressarcimentoFocusLost(e);
        }
      });
      panel3.add(txtEd26ressarcimento);
      txtEd26ressarcimento.setBounds(160, 45, 118, 21);

      //---- txtEd26devolucao ----
      txtEd26devolucao.addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          txtEd26devolucaoFocusLost(e);
        }
      });
      panel3.add(txtEd26devolucao);
      txtEd26devolucao.setBounds(160, 20, 118, 21);

      //---- lblEd25credito ----
      lblEd25credito.setText("Devolu\u00e7\u00e3o");
      panel3.add(lblEd25credito);
      lblEd25credito.setBounds(8, 27, 122, 14);

      //---- lblEd25ajustescred1 ----
      lblEd25ajustescred1.setText("Ressarcimentos");
      panel3.add(lblEd25ajustescred1);
      lblEd25ajustescred1.setBounds(8, 52, 122, 14);

      //---- lblEd25ajustescred2 ----
      lblEd25ajustescred2.setText("Estornos de d\u00e9bitos");
      panel3.add(lblEd25ajustescred2);
      lblEd25ajustescred2.setBounds(8, 77, 122, 14);

      //---- lblEd25estdeb ----
      lblEd25estdeb.setText("Ajustes");
      panel3.add(lblEd25estdeb);
      lblEd25estdeb.setBounds(8, 102, 122, 14);

      //---- label5 ----
      label5.setText("02");
      panel3.add(label5);
      label5.setBounds(new Rectangle(new Point(145, 27), label5.getPreferredSize()));

      //---- label6 ----
      label6.setText("03");
      panel3.add(label6);
      label6.setBounds(new Rectangle(new Point(145, 52), label6.getPreferredSize()));

      //---- label7 ----
      label7.setText("04");
      panel3.add(label7);
      label7.setBounds(new Rectangle(new Point(145, 77), label7.getPreferredSize()));

      //---- label8 ----
      label8.setText("05");
      panel3.add(label8);
      label8.setBounds(new Rectangle(new Point(145, 102), label8.getPreferredSize()));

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
    panel3.setBounds(4, 35, 286, 123);
    // Field 13 sits outside every panel and is not used in calcularValores. It is stored and shown
    // but never recalculated.
    contentPane.add(txtEd26extra);
    txtEd26extra.setBounds(449, 162, 118, 21);

    //---- lblEd25extra ----
    lblEd25extra.setText("Valores extra-apura\u00e7\u00e3o");
    contentPane.add(lblEd25extra);
    lblEd25extra.setBounds(265, 169, 115, 14);

    //---- lblEd25obs ----
    lblEd25obs.setText("Observa\u00e7\u00f5es");
    contentPane.add(lblEd25obs);
    lblEd25obs.setBounds(265, 191, 63, 14);

    //======== scrollPane1 ========
    {
      scrollPane1.setViewportView(txtEd26obs);
    }
    contentPane.add(scrollPane1);
    scrollPane1.setBounds(265, 206, 308, 164);

    //---- label17 ----
    label17.setText("13");
    contentPane.add(label17);
    label17.setBounds(new Rectangle(new Point(433, 169), label17.getPreferredSize()));

    //---- label18 ----
    label18.setText("UF");
    contentPane.add(label18);
    label18.setBounds(new Rectangle(new Point(330, 14), label18.getPreferredSize()));

    //---- nvgAa60 ----
    nvgAa60.setMaxLength(2);
    contentPane.add(nvgAa60);
    nvgAa60.setBounds(345, 8, 46, 20);

    //---- lblAa60nome ----
    lblAa60nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    contentPane.add(lblAa60nome);
    lblAa60nome.setBounds(393, 8, 178, 20);

    //======== panel5 ========
    {
      panel5.setBorder(new TitledBorder("Ajustes N\u00e3o Vinculados a Documentos"));
      panel5.setLayout(null);

      //---- sprEd261s ----
      sprEd261s.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
      scrollPane3.setViewportView(sprEd261s);
    }
    panel5.add(scrollPane3);
    scrollPane3.setBounds(6, 25, 558, 152);

    //---- btnRecalcular ----
    btnRecalcular.setText("Recalcular Ajustes");
    // Recalculation reads the current screen values, including grid rows that have not been saved.
    btnRecalcular.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnRecalcularActionPerformed(e);
      }
    });
    panel5.add(btnRecalcular);
    btnRecalcular.setBounds(441, 1, 123, 22);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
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
    panel5.setBounds(4, 375, 570, 182);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The same extent rule, applied to the content pane, gives pack() a size that reaches
      // panel5's bottom edge at 375 plus 182, or 557. The width reaches 574, the right edge of
      // both panel1 and panel5, and the insets are added to both.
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
    // pack() must come first. setLocationRelativeTo centres using the window's current size, so
    // centring before packing would place the window wrongly.
    pack();
    setLocationRelativeTo(getOwner());

    // Both DAOs come from the shared RootDAO factory. aa131Dao only fills the Processo combo in
    // windowLoad, and ed26Dao only answers the duplicate-reference check.
    aa131Dao = RootDAO.factory.getAa131DAO();
    ed26Dao = RootDAO.factory.getEd26DAO();

    // Binds nvgAa60 to aa60uf and lblAa60nome to aa60nome. exibirObjeto sets the lookup by id, and
    // comporObjeto and the Apurar action read the chosen Aa60 back through getObjeto.
    controleAa60 = new ControleDeNavegacao(Aa60.class);
    controleAa60.adicionaComponente(nvgAa60,"aa60uf");
    controleAa60.adicionaComponente(lblAa60nome,"aa60nome");

    txtReferencia.setPattern(2);
    txtReferencia.setExibeDefault(true);

    // Columns are addressed later by their caption strings. Renaming a caption means changing the
    // same string in windowLoad, exibirObjeto and comporObjeto.
    sprEd261s.adicionaColuna(new ColunaNavegacao(new TextFieldString(8,true)).setNome("C\u00f3digo").setLarguraTexto(10));
    sprEd261s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(30).setEditavel(false));
    sprEd261s.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setLarguraTexto(14));
    sprEd261s.adicionaColuna(new ColunaString(250).setNome("Descri\u00e7\u00e3o Complementar"));
    sprEd261s.adicionaColuna(new ColunaString(30).setNome("N\u00fam. Doc. Arrecada\u00e7\u00e3o").setLarguraTexto(30));
    sprEd261s.adicionaColuna(new ColunaString(15).setNome("N\u00famero Processo").setLarguraTexto(15));
    // This combo starts with an empty item array; windowLoad supplies its items.
    sprEd261s.adicionaColuna(new ColunaComboBox(new Object[]{},true,1).setNome("Processo").setLarguraTexto(15));
    sprEd261s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Resumida Processo").setLarguraTexto(150));
    // The Instancia column holds the Ed261 object behind each row. This lets comporObjeto update
    // the existing adjustment objects instead of always building new ones.
    sprEd261s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

    sprEd261s.configuraSpread();
    
    // An anonymous subclass narrows the code lookup to Ab19 rows whose ab19grupo equals 28. That
    // filter is combined with the default Ab19 where clause for the current client-server id.
    controleEd261codajuste = new ControleDeNavegacao(Ab19.class){
      @Override
      public ParametrosWhere getWhereNavegacao (Integer colunasNavegacao) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWherePadrao("AND",Ab19.class,getIdClientServer()),"grupo",28);
      }
    };
    // Both registrations use the same grid. The Código column maps to ab19codigo and the read-only
    // Descrição column to ab19descr, and rows are addressed by index in exibirObjeto and
    // comporObjeto.
    controleEd261codajuste.adicionaComponente(sprEd261s,"ab19codigo","C\u00f3digo",true);
    controleEd261codajuste.adicionaComponente(sprEd261s,"ab19descr","Descri\u00e7\u00e3o");

    
    super.setComponenteFocoDefault(txtReferencia);
    // Tab order goes through the Crédito fields before the Débito fields, matching the layout
    // where Crédito is on the left. It then continues down the balance fields to the observations.
    super.setFocusOrder (txtReferencia,btnApurar,txtEd26devolucao,txtEd26ressarcimento,txtEd26outrosCred,
                         txtEd26ajustescred,txtEd26retencao,txtEd26outrosDeb,txtEd26ajustesDeb,
                         txtEd26credant,txtEd26saldo,txtEd26deducoes,txtEd26saldoDevedor,txtEd26saldoCredor,txtEd26extra,txtEd26obs);
  }

  /**
   * Loads the Processo combo items from aa131Dao's legend lookup for ed261proc. Before this runs,
   * the column offers no choices.
   */
  protected void windowLoad() {
    ((ColunaComboBox) sprEd261s.getColuna("Processo")).addItens(aa131Dao.findLegendaByNome("ed261proc"));
  }

  /**
   * The UF can only be chosen while inserting. Every other operation disables the field, so an
   * existing record cannot move to another UF from this screen.
   */
  protected void operarTela() {
    nvgAa60.setHabilitado(super.getOperacao().equals("i"));
  }

  /**
   * Copies a record onto the screen: reference date, UF, all amounts, observations and level, then
   * every non-null adjustment line as one grid row. Both button actions call it to show the BO's
   * result.
   */
  protected void exibirObjeto(EntidadeMultitec objeto) {
    Ed26 ed = (Ed26) objeto;
    // dia 1 evita que o mês avance quando o dia atual não existe no mês da apuração
    cal.set(Calendar.DAY_OF_MONTH,1);
    // ed26mes is stored 1-based while Calendar.MONTH is 0-based. A stored 12 becomes 11, which the
    // calendar treats as December.
    cal.set(Calendar.MONTH,ed.getEd26mes()-1);
    cal.set(Calendar.YEAR,ed.getEd26ano());

    // Passes null to the UF lookup when the record has no Aa60, instead of calling a method on a
    // missing entity.
    controleAa60.setObjetoIdTextFieldNavegacao(ed.getAa60() == null ? null : ed.getAa60().getAa60id());
    txtReferencia.setValor(cal.getTime());
    txtEd26credant.setValor(ed.getEd26credant());
    txtEd26devolucao.setValor(ed.getEd26devolucao());
    txtEd26ressarcimento.setValor(ed.getEd26ressarcimento());
    txtEd26outrosCred.setValor(ed.getEd26outroscred());
    txtEd26ajustescred.setValor(ed.getEd26ajustescred());
    txtEd26retencao.setValor(ed.getEd26retencao());
    txtEd26outrosDeb.setValor(ed.getEd26outrosdeb());
    txtEd26ajustesDeb.setValor(ed.getEd26ajustesdeb());
    txtEd26saldo.setValor(ed.getEd26saldo());
    txtEd26deducoes.setValor(ed.getEd26deducoes());
    txtEd26saldoDevedor.setValor(ed.getEd26saldodevedor());
    txtEd26saldoCredor.setValor(ed.getEd26saldocredor());
    txtEd26extra.setValor(ed.getEd26extra());
    txtEd26obs.setValor(ed.getEd26obs());

    // txtNivel is not declared here and comes from the superclass. Its value round-trips through
    // ed26nv in comporObjeto.
    txtNivel.setValor(ed.getEd26nv());
    int i = 0;
    // The grid is emptied before reloading so no rows from a previously shown record remain. i
    // then tracks the next row to fill.
    sprEd261s.apagarSpread();
    // The list orders adjustments by ab19codigo; adjustments with the same code each keep their
    // own row, and entries without a code are placed last.
    List<Ed261> ed261s = new ArrayList<Ed261>(ed.getEd261s());
    Collections.sort(ed261s, new Comparator<Ed261>() {
      @Override
      public int compare(Ed261 o1, Ed261 o2) {
        String c1 = o1 == null || o1.getAb19() == null ? null : o1.getAb19().getAb19codigo();
        String c2 = o2 == null || o2.getAb19() == null ? null : o2.getAb19().getAb19codigo();
        if (c1 == null || c2 == null)
          return c1 == null ? (c2 == null ? 0 : 1) : -1;
        return c1.compareTo(c2);
      }
    });
    for (Ed261 e261: ed261s){
      // Null entries, which the comparator pushed to the end, are skipped without using a row
      // index. The filled rows therefore stay contiguous from zero.
      if(e261 == null)
        continue;
      sprEd261s.addRow();
      // Sets the code and description cells of row i from the Ab19 id. A line without an Ab19
      // passes null.
      controleEd261codajuste.setObjetoIdSpread(e261.getAb19() == null ? null : e261.getAb19().getAb19id() ,i);
      sprEd261s.setValueAt(e261.getEd261descr()    ,i,"Descri\u00e7\u00e3o Complementar");
      sprEd261s.setValueAt(e261.getEd261valor()    ,i,"Valor");
      sprEd261s.setValueAt(e261.getEd261numda()    ,i,"N\u00fam. Doc. Arrecada\u00e7\u00e3o");
      sprEd261s.setValueAt(e261.getEd261numproc()  ,i,"N\u00famero Processo");
      sprEd261s.setValueAt(e261.getEd261proc()     ,i,"Processo");
      sprEd261s.setValueAt(e261.getEd261descrproc(),i,"Descri\u00e7\u00e3o Resumida Processo");
      // Storing the entity itself lets comporObjeto write the edited cells back into this same
      // object.
      sprEd261s.setValueAt(e261                    ,i,"Instancia");
      i++;
    }
  }

  /**
   * Writes every screen value into the given Ed26 and rebuilds its adjustment list from the grid
   * rows. The Recalcular action also calls it directly, before handing the record to the BO.
   */
  protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
    Ed26 ed = (Ed26) objeto;
    // Only the year and month of the reference date are kept. MONTH plus one turns December's 11
    // back into the stored 12.
    cal.setTime(txtReferencia.getValorDate());
    ed.setEd26ano(cal.get(Calendar.YEAR));
    ed.setEd26mes(cal.get(Calendar.MONTH)+1);
    ed.setAa60((Aa60) controleAa60.getObjeto());
    ed.setEd26credant(txtEd26credant.getValorDecimal());
    ed.setEd26devolucao(txtEd26devolucao.getValorDecimal());
    ed.setEd26ressarcimento(txtEd26ressarcimento.getValorDecimal());
    ed.setEd26outroscred(txtEd26outrosCred.getValorDecimal());
    ed.setEd26ajustescred(txtEd26ajustescred.getValorDecimal());
    ed.setEd26retencao(txtEd26retencao.getValorDecimal());
    ed.setEd26outrosdeb(txtEd26outrosDeb.getValorDecimal());
    ed.setEd26ajustesdeb(txtEd26ajustesDeb.getValorDecimal());
    ed.setEd26saldo(txtEd26saldo.getValorDecimal());
    ed.setEd26deducoes(txtEd26deducoes.getValorDecimal());
    ed.setEd26saldodevedor(txtEd26saldoDevedor.getValorDecimal());
    ed.setEd26saldocredor(txtEd26saldoCredor.getValorDecimal());
    ed.setEd26extra(txtEd26extra.getValorDecimal());
    ed.setEd26obs(txtEd26obs.getValorString());
    // The company comes from the system variables, looked up by the record's own
    // getNomeEmpCentralizadora value.
    ed.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed.getNomeEmpCentralizadora()));
    ed.setEd26du(super.getDataUsrUltimaAlteracao());
    ed.setEd26nv(txtNivel.getValorInteger());
    // The list is cleared and refilled, so rows removed from the grid drop out of the record. Rows
    // that carry an Instancia object keep that object, while rows added on screen get a fresh
    // Ed261.
    if(ed.getEd261s() != null)
      ed.getEd261s().clear();
    for (int i = 0; i < sprEd261s.getRowCount(); i++){
      Ed261 e261 = (Ed261) sprEd261s.getValueAt(i, "Instancia");
      if(e261 == null)
        e261 = new Ed261();

      e261.setAb19((Ab19) controleEd261codajuste.getObjetoInSpread(i));
      e261.setEd261valor(sprEd261s.getValorDecimal(i,"Valor"));
      e261.setEd261descr(sprEd261s.getValorString(i,"Descri\u00e7\u00e3o Complementar"));
      e261.setEd261numda(sprEd261s.getValorString(i,"N\u00fam. Doc. Arrecada\u00e7\u00e3o"));
      e261.setEd261numproc(sprEd261s.getValorString(i,"N\u00famero Processo"));
      e261.setEd261proc(sprEd261s.getValorInteger(i,"Processo"));
      e261.setEd261descrproc(sprEd261s.getValorString(i,"Descri\u00e7\u00e3o Resumida Processo"));
      ed.addToEd261s(e261);
    }
  }

  /**
   * Runs the calculation under a MultitecSwingThread showing "Aguarde...". What it calculates and
   * what happens next depend on whether the screen is inserting.
   */
  private void btnApurarActionPerformed(ActionEvent e) {
    try {
      new MultitecSwingThread("Aguarde...",false) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SGT1011BO bo = ProcessoMultitec.factory.getSGT1011BO();
          bo.setControleThread(this.getControleThread());
          // During insert, the calculation runs for the reference date across all UFs and does not
          // use the screen's record.
          if (getOperacao().equals("i"))
            bo.apurarICMS_ST_ByAllUFs(txtReferencia.getValorDate());
          else {
            // Otherwise, the current record and the selected UF go to apurarICMS_ST_ByUF.
            // exibirObjeto then puts the updated record back on the screen from inside the worker.
            Ed26 ed = (Ed26) getRegistro();
            bo.apurarICMS_ST_ByUF(txtReferencia.getValorDate(),(Aa60) controleAa60.getObjeto(),ed);
            exibirObjeto(ed);
          }
          return true;
        }
      }.iniciaExecucao();

      // After an insert-mode calculation, the pending insert is cancelled and the screen jumps to
      // the last record. The form itself never saves in this branch.
      if (getOperacao().equals("i")) {
        executaCancelar();
        executaNavegUltimo();
      }
    } catch (ValidacaoException vex) {
      Mensagem.exibirMensagem(vex.getMessage(),TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex,"Erro ao apurar ICMS ST.");
    }
  }
  
  /**
   * Sends the current screen state to recalcularAjustesICMSST and then redisplays the record the
   * BO returns through.
   */
  private void btnRecalcularActionPerformed(ActionEvent e) {
    try {
      new MultitecSwingThread("Aguarde...",false) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SGT1011BO bo = ProcessoMultitec.factory.getSGT1011BO();
          bo.setControleThread(this.getControleThread());
          // On insert there is no current record, so a new Ed26 is filled from the screen.
          Ed26 ed = getOperacao().equals("i") ? new Ed26() : (Ed26) getRegistro();
          // comporObjeto fills ed from the screen, so the BO sees unsaved edits. When not
          // inserting, this writes straight into the current record.
          comporObjeto(ed);
          bo.recalcularAjustesICMSST(ed);
          
          // Redisplaying replaces the grid rows and amounts with whatever the BO left in ed.
          exibirObjeto(ed);
          return true;
        }
      }.iniciaExecucao();
    } catch (ValidacaoException vex) {
      Mensagem.exibirMensagem(vex.getMessage(),TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex,"Erro ao apurar ICMS ST.");
    }
  }

  /**
   * During insert with a date present, it checks whether records already exist for that month and
   * year. If they do, it warns, cancels the insert and refreshes. In any other operation, or with
   * an empty date, nothing happens.
   */
  private void txtReferenciaFocusLost(FocusEvent e) {
    if (super.getOperacao().equals("i") && txtReferencia.getValorDate() != null) {
      cal.setTime(txtReferencia.getValorDate());
      // MONTH plus one gives the stored month, so a June date yields 5 and checks month 6.
      if (ed26Dao.jaExisteApuracaoPorReferencia(cal.get(Calendar.MONTH)+1,cal.get(Calendar.YEAR))) {
        Mensagem.exibirMensagem("As apura\u00e7\u00f5es referentes a " + txtReferencia.getText() + " j\u00e1 foram geradas." ,
                                TipoMensagem.WARNING);
        executaCancelar();
        executaAtualizar();
      }
    }
  }

  /**
   * Each of these focus handlers only delegates to calcularValores. Together they make every
   * amount that feeds the formulas trigger a recalculation.
   */
  private void txtEd26retencaoFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26outrosDebFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26ajustesDebFocusLost(FocusEvent e) {
    calcularValores();
  }
  
  private void txtEd26credantFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26devolucaoFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26ressarcimentoFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26outrosCredFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26ajustescredFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26deducoesFocusLost(FocusEvent e) {
    calcularValores();
  }

  private void txtEd26saldoFocusLost(FocusEvent e) {
    calcularValores();
  }

  /**
   * Rewrites saldo (09), saldo credor (12) and saldo devedor (11) from fields 01 to 08 and
   * deductions (10), following the formulas printed in the captions.
   */
  private void calcularValores() {
    try {
      //Montar o c\u00e1lculo de deb e cred
      Decimal deb = txtEd26retencao.getValorDecimal().sum(txtEd26outrosDeb.getValorDecimal()).sum(txtEd26ajustesDeb.getValorDecimal());
      Decimal cred = txtEd26credant.getValorDecimal().sum(txtEd26devolucao.getValorDecimal()).sum(txtEd26ressarcimento.getValorDecimal()).
                     sum(txtEd26outrosCred.getValorDecimal()).sum(txtEd26ajustescred.getValorDecimal());
      // deb now holds (06+07+08) minus (01+02+03+04+05). For example, debits of 120 and credits of
      // 45 give 75.
      deb = deb.subtract(cred);
      // A non-negative result becomes saldo, so 75 is shown as 75. A negative result, such as
      // debits 120 against credits 200, gives saldo 0.
      txtEd26saldo.setValor(deb.compareTo(0.0) >= 0 ? deb : new Decimal(0));
      // The credit balance is the absolute value of a negative result, so minus 80 shows as 80. A
      // non-negative result gives 0.
      txtEd26saldoCredor.setValor(deb.compareTo(0.0) < 0 ? deb.absolute() : new Decimal(0));
      // The debit balance is saldo minus deductions, read back from the field just written: 75
      // minus 25 gives 50.
      txtEd26saldoDevedor.setValor(txtEd26saldo.getValorDecimal().subtract(txtEd26deducoes.getValorDecimal()));
    }
    catch (Exception e) {
      TelaErro.trataErro(e,"Erro ao calcular valores.");
    }
  }

  //Componentes da Janela

  private TextFieldData txtReferencia;
  private Label lblEe01dataref;
  private Button btnApurar;
  private Panel panel1;
  private Label label1;
  private Label label2;
  private Label label3;
  private TextFieldDecimal txtEd26retencao;
  private TextFieldDecimal txtEd26outrosDeb;
  private TextFieldDecimal txtEd26ajustesDeb;
  private Label label9;
  private Label label10;
  private Label label11;
  private Panel panel4;
  private Label lblEd25deducoes;
  private TextFieldDecimal txtEd26deducoes;
  private TextFieldDecimal txtEd26saldo;
  private Label lblEd25saldo;
  private TextFieldDecimal txtEd26credant;
  private Label lblEd25credant;
  private Label label13;
  private Label label14;
  private Label label15;
  private TextFieldDecimal txtEd26saldoDevedor;
  private TextFieldDecimal txtEd26saldoCredor;
  private Label label4;
  private Label label12;
  private Label label16;
  private Label label19;
  private Panel panel3;
  private TextFieldDecimal txtEd26ajustescred;
  private TextFieldDecimal txtEd26outrosCred;
  private TextFieldDecimal txtEd26ressarcimento;
  private TextFieldDecimal txtEd26devolucao;
  private Label lblEd25credito;
  private Label lblEd25ajustescred1;
  private Label lblEd25ajustescred2;
  private Label lblEd25estdeb;
  private Label label5;
  private Label label6;
  private Label label7;
  private Label label8;
  private TextFieldDecimal txtEd26extra;
  private Label lblEd25extra;
  private Label lblEd25obs;
  private ScrollPane scrollPane1;
  private TextArea txtEd26obs;
  private Label label17;
  private Label label18;
  private TextFieldNavegacao nvgAa60;
  private Label lblAa60nome;
  private Panel panel5;
  private ScrollPane scrollPane3;
  private Spread sprEd261s;
  private Button btnRecalcular;
  //Fim dos componentes da Janela
  //Vari\u00e1veis da Janela
  private Calendar cal = new GregorianCalendar();
  private Aa131DAO aa131Dao;
  private Ed26DAO ed26Dao;
  /**
   * Holds the UF selection. comporObjeto and the Apurar action read the chosen Aa60 from it.
   */
  private ControleDeNavegacao controleAa60;
  /**
   * Lookup for the grid's code column, restricted to ab19grupo 28 by its overridden where clause.
   */
  private ControleDeNavegacao controleEd261codajuste;

  /**
   * The public accessors return the live component references. Changing what they return changes
   * this screen directly.
   */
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

  public Label getLabel2() {
    return label2;
  }

  public Label getLabel3() {
    return label3;
  }

  public TextFieldDecimal getTxtEd26retencao() {
    return txtEd26retencao;
  }

  public TextFieldDecimal getTxtEd26outrosDeb() {
    return txtEd26outrosDeb;
  }

  public TextFieldDecimal getTxtEd26ajustesDeb() {
    return txtEd26ajustesDeb;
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

  public Panel getPanel4() {
    return panel4;
  }

  public Label getLblEd25deducoes() {
    return lblEd25deducoes;
  }

  public TextFieldDecimal getTxtEd26deducoes() {
    return txtEd26deducoes;
  }

  public TextFieldDecimal getTxtEd26saldo() {
    return txtEd26saldo;
  }

  public Label getLblEd25saldo() {
    return lblEd25saldo;
  }

  public TextFieldDecimal getTxtEd26credant() {
    return txtEd26credant;
  }

  public Label getLblEd25credant() {
    return lblEd25credant;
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

  public TextFieldDecimal getTxtEd26saldoDevedor() {
    return txtEd26saldoDevedor;
  }

  public TextFieldDecimal getTxtEd26saldoCredor() {
    return txtEd26saldoCredor;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLabel12() {
    return label12;
  }

  public Label getLabel16() {
    return label16;
  }

  public Label getLabel19() {
    return label19;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public TextFieldDecimal getTxtEd26ajustescred() {
    return txtEd26ajustescred;
  }

  public TextFieldDecimal getTxtEd26outrosCred() {
    return txtEd26outrosCred;
  }

  public TextFieldDecimal getTxtEd26ressarcimento() {
    return txtEd26ressarcimento;
  }

  public TextFieldDecimal getTxtEd26devolucao() {
    return txtEd26devolucao;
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

  public TextFieldDecimal getTxtEd26extra() {
    return txtEd26extra;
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

  public TextArea getTxtEd26obs() {
    return txtEd26obs;
  }

  public Label getLabel17() {
    return label17;
  }

  public Label getLabel18() {
    return label18;
  }

  public TextFieldNavegacao getNvgAa60() {
    return nvgAa60;
  }

  public Label getLblAa60nome() {
    return lblAa60nome;
  }

  /**
   * Returns the same lookup that comporObjeto and the Apurar action read the UF from.
   */
  public ControleDeNavegacao getControleAa60() {
    return controleAa60;
  }

  /**
   * Returns the Calendar that the date conversions in this class reuse, not a separate one.
   */
  public Calendar getCal() {
    return cal;
  }
}
