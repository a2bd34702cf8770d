/*
 * Swing report dialog for printing a table of item codes. The user picks an initial and final code
 * range, filtered by material, product and service checkboxes, plus a "page" or "sheet" label, an
 * emission date, a draft flag, and which book counter (Entrada or Saída) to use. The constructor
 * builds and wires the screen through initComponents. windowLoad resets the code range and loads
 * both last-page counters from general parameters. executaImprimir fills the report parameters and
 * loads the data in a worker thread. When the base class raises a print event, posImprimir
 * advances the chosen counter by the number of pages and saves it; it relies on
 * numPaginasRelatorio, which executaImprimir sets.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.slf.SLF5011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;

/**
 * Classe Tela de Impressão da Tabela de Códigos de Mercadorias Modelo P11
 * 
 */
@SuppressWarnings("serial")
public class SLF5011 extends TelaRelatorio {

  /**
   * Groups the code range: two code fields, their description labels, the button list and the
   * category check panel.
   */
  private Panel                panel2;
  private Label                label3;
  /**
   * Initial item code, limited to 15 characters and bound to the "ab50codigo" column of
   * controleAb50Ini.
   */
  private TextFieldNavegacao   nvgAb50codigoInicial;
  private Label                label4;
  private TextFieldNavegacao   nvgAb50codigoFinal;
  /**
   * Shows the "aa50na" description of the final code; it is filled by controleAb50Fin, not typed
   * by the user.
   */
  private Label                lblAb50naFinal;
  private Label                lblAb50naInicial;
  /**
   * Linked to both navigation controls; executaImprimir reads its getWhereInicialFinal() as the
   * range filter for the report data.
   */
  private ButtonList           btlAb50;
  /**
   * Material, product and service checkboxes, all selected at start; its controllers are
   * registered with both navigation controls, and getSelectedMPS() is passed to the report BO.
   */
  private PanelCheckMPS        pnlChkMps;
  private Panel                panel3;
  private RadioButton          rdoImpressaoPagina;
  private RadioButton          rdoImpressaoFolha;
  private Label                label5;
  /**
   * When selected, NUMERO_PAGINA is sent as 0 and posImprimir leaves the stored page counters
   * untouched.
   */
  private CheckBox             chkRascunho;
  private TextFieldData        txtEmissao;
  private Panel                panel1;
  /**
   * Last page of the entry book, loaded from parameter ENTULTPAG and capped at 9999; the matching
   * exit counter uses SAIULTPAG.
   */
  private TextFieldInteger     txtPaginaE;
  private TextFieldInteger     txtPaginaS;
  /**
   * Entrada and Saída decide which counter feeds NUMERO_PAGINA and which one posImprimir advances
   * and saves.
   */
  private RadioButton          rdoEntrada;
  private RadioButton          rdoSaida;
  private Ab01DAO              ab01Dao;
  private Ab01BO               ab01BO;

  /**
   * Each end of the range has its own navigation control, built with the same join and company
   * filter.
   */
  private ControleDeNavegacao controleAb50Ini;
  private ControleDeNavegacao controleAb50Fin;

  /**
   * Page count of the last loaded report, written inside the executaImprimir worker thread and
   * read by posImprimir.
   */
  private Integer              numPaginasRelatorio;

  /**
   * Construtor da classe <code>SLF5011</code>.
   * 
   * @param parent
   */
  public SLF5011(Frame parent) {
    super(parent);
    this.setTitle("SLF5011 - Tabela de Códigos de Mercadorias Modelo P11");
    initComponents();
    // Default report name; executaImprimir later sends this field's text as TITULO_RELATORIO.
    super.getTxtNomeRelatorio().setValor("Tabela de Códigos de Mercadorias");
  }

  protected void initComponents() {
    panel2 = new Panel();
    label3 = new Label();
    nvgAb50codigoInicial = new TextFieldNavegacao();
    label4 = new Label();
    nvgAb50codigoFinal = new TextFieldNavegacao();
    lblAb50naFinal = new Label();
    lblAb50naInicial = new Label();
    btlAb50 = new ButtonList();
    pnlChkMps = new PanelCheckMPS();
    panel3 = new Panel();
    rdoImpressaoPagina = new RadioButton();
    rdoImpressaoFolha = new RadioButton();
    label5 = new Label();
    chkRascunho = new CheckBox();
    txtEmissao = new TextFieldData();
    panel1 = new Panel();
    txtPaginaE = new TextFieldInteger();
    txtPaginaS = new TextFieldInteger();
    rdoEntrada = new RadioButton();
    rdoSaida = new RadioButton();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout, every child is positioned only by its setBounds call, so the blocks
    // below compute preferred sizes by hand.
    contentPane.setLayout(null);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder(""));
      panel2.setLayout(null);

      //---- label3 ----
      label3.setText("Inicial");
      panel2.add(label3);
      label3.setBounds(10, 33, 27, 14);

      //---- nvgAb50codigoInicial ----
      nvgAb50codigoInicial.setMaxLength(15);
      panel2.add(nvgAb50codigoInicial);
      nvgAb50codigoInicial.setBounds(47, 27, 136, 20);

      //---- label4 ----
      label4.setText("Final");
      panel2.add(label4);
      label4.setBounds(10, 58, 22, 14);

      //---- nvgAb50codigoFinal ----
      nvgAb50codigoFinal.setMaxLength(15);
      panel2.add(nvgAb50codigoFinal);
      nvgAb50codigoFinal.setBounds(47, 52, 136, 20);

      //---- lblAb50naFinal ----
      lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb50naFinal);
      lblAb50naFinal.setBounds(187, 52, 273, 20);

      //---- lblAb50naInicial ----
      lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb50naInicial);
      lblAb50naInicial.setBounds(187, 27, 273, 20);
      panel2.add(btlAb50);
      btlAb50.setBounds(467, 34, 40, 31);
      panel2.add(pnlChkMps);
      // The check panel sits at (43,1) at its own preferred size, above the code fields.
      pnlChkMps.setBounds(new Rectangle(new Point(43, 1), pnlChkMps.getPreferredSize()));

      { // compute preferred size
        // Preferred size is the furthest right and bottom edge of any child, plus the right and
        // bottom insets. For example, btlAb50 at x 467 with width 40 gives 507, which beats the
        // description labels at 187+273=460.
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < panel2.getComponentCount(); i++) {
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
    // Width comes from the computed preferred size; the height is fixed at 78.
    panel2.setBounds(3, 5, panel2.getPreferredSize().width, 78);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder("Impressão por"));
      panel3.setLayout(null);

      //---- rdoImpressaoPagina ----
      rdoImpressaoPagina.setText("Página");
      rdoImpressaoPagina.setSelectDefault(true);
      rdoImpressaoPagina.setSelected(true);
      panel3.add(rdoImpressaoPagina);
      rdoImpressaoPagina.setBounds(11, 21, rdoImpressaoPagina.getPreferredSize().width, 13);

      //---- rdoImpressaoFolha ----
      rdoImpressaoFolha.setText("Folha");
      panel3.add(rdoImpressaoFolha);
      rdoImpressaoFolha.setBounds(11, 42, rdoImpressaoFolha.getPreferredSize().width, 13);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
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
    // Fixed bounds of 98 by 65 are used here, not the computed preferred size.
    panel3.setBounds(3, 89, 98, 65);

    //---- label5 ----
    label5.setText("Data de Emiss\u00e3o");
    contentPane.add(label5);
    label5.setBounds(245, 95, 80, 13);

    //---- chkRascunho ----
    chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
    chkRascunho.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
    chkRascunho.setSelected(true);
    chkRascunho.setSelectDefault(true);
    chkRascunho.setHorizontalAlignment(SwingConstants.LEFT);
    contentPane.add(chkRascunho);
    chkRascunho.setBounds(245, 135, 162, 16);
    contentPane.add(txtEmissao);
    txtEmissao.setBounds(245, 108, 100, 20);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder("Ultima P\u00e1gina do Livro"));
      panel1.setLayout(null);

      //---- txtPaginaE ----
      txtPaginaE.setMaxValue(9999L);
      panel1.add(txtPaginaE);
      txtPaginaE.setBounds(85, 14, 34, 21);

      //---- txtPaginaS ----
      txtPaginaS.setMaxValue(9999L);
      panel1.add(txtPaginaS);
      txtPaginaS.setBounds(85, 37, 34, 21);

      //---- rdoEntrada ----
      rdoEntrada.setText("Entrada");
      rdoEntrada.setSelectDefault(true);
      rdoEntrada.setSelected(true);
      panel1.add(rdoEntrada);
      rdoEntrada.setBounds(new Rectangle(new Point(18, 17), rdoEntrada.getPreferredSize()));

      //---- rdoSaida ----
      rdoSaida.setText("Sa\u00edda");
      panel1.add(rdoSaida);
      rdoSaida.setBounds(new Rectangle(new Point(18, 40), rdoSaida.getPreferredSize()));

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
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
    // Placed directly right of panel3 (3+98=101) on the same row.
    panel1.setBounds(101, 89, 140, 65);

    { // compute preferred size
      // Same computation for the content pane, so pack() can size the dialog to fit the furthest
      // child. Here that is panel2, whose width is at least 3+507, since chkRascunho only reaches
      // 245+162=407.
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
    // pack() must follow the content-pane preferred size set just above, otherwise the dialog
    // would be sized without it.
    pack();
    setLocationRelativeTo(getOwner());

    // Each ButtonGroup makes its two radio buttons mutually exclusive.
    ButtonGroup groupImpressao = new ButtonGroup();
    groupImpressao.add(rdoImpressaoPagina);
    groupImpressao.add(rdoImpressaoFolha);

    ButtonGroup groupEntradaSaida = new ButtonGroup();
    groupEntradaSaida.add(rdoEntrada);
    groupEntradaSaida.add(rdoSaida);

    ab01Dao = RootDAO.factory.getAb01DAO();
    ab01BO = ProcessoMultitec.factory.getAb01BO();

    txtEmissao.setExibeDefault(true);
    txtEmissao.setExibeDefault(true);

    // All three categories start checked, so the default selection covers every category.
    pnlChkMps.getChkMaterial().setSelected(true);
    pnlChkMps.getChkProduto().setSelected(true);
    pnlChkMps.getChkServico().setSelected(true);

    // Joins Aa50 on ab50item so "aa50na" can be shown, and adds the company filter built by
    // getWhereEmpresa for the current client server id.
    controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
    controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
    controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

    controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
    controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
    controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

    // The list is titled "Itens" with code and description columns, and drives both the initial
    // and final controls.
    btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);

    // Each category checkbox re-runs the same inicialFinal call windowLoad makes at startup,
    // refreshing the range pair after every change; the three listeners are identical.
    pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
      }
    });
    pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
      }
    });
    pnlChkMps.getChkServico().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
      }
    });

    // Routes print events from the base class to posImprimir.
    super.addReportPrintListener(new ReportPrintListener() {
      @Override
      public void printExecute(PrintEvent evt) {
        posImprimir(evt);
      }
    });

    // Focus starts on the Material checkbox and then follows the order given in setFocusOrder.
    super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
    super.setFocusOrder(pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(), nvgAb50codigoInicial, nvgAb50codigoFinal, rdoImpressaoPagina, rdoImpressaoFolha, txtPaginaE, txtPaginaS, txtEmissao, chkRascunho);
  }

  @Override
  protected void windowLoad() {
    try {
      // The range pair is initialized before the page counters are read.
      ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);

      // Both counters come from the "SLF" parameters ENTULTPAG and SAIULTPAG, whatever book is
      // selected.
      txtPaginaE.setValor(ab01Dao.findOneDecimalByCcp("ENTULTPAG", "SLF"));
      txtPaginaS.setValor(ab01Dao.findOneDecimalByCcp("SAIULTPAG", "SLF"));
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
      this.dispose();
    }
  }

  @Override
  protected void executaImprimir() throws Exception {
    //Parâmetros do relatório
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    // PERIODO is the raw text of the emission date field.
    super.addParametro("PERIODO", txtEmissao.getText());
    // The prefix printed before the number depends on whether Página or Folha is selected.
    super.addParametro("PAGINA_FOLHA", ((rdoImpressaoPagina.isSelected()) ? "Página :" : "Folha :"));
    // A draft always prints number 0. Otherwise the selected book's last page is used; for
    // example, Entrada with txtPaginaE 120 sends 120.
    if (chkRascunho.isSelected()) {
      super.addParametro("NUMERO_PAGINA", 0);
    } else {
      super.addParametro("NUMERO_PAGINA", ((rdoEntrada.isSelected()) ? txtPaginaE.getValorInteger() : txtPaginaS.getValorInteger()));

    }

    // Name and registration numbers of the active company go into the report header parameters.
    Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();

    super.addParametro("AA65RS", empresaAtiva.getAa65rs());
    super.addParametro("AA65NI", empresaAtiva.getAa65ni());
    super.addParametro("AA65IE", empresaAtiva.getAa65ie());

    new MultitecSwingThread("Aguarde... Carregando os dados", false) {
      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        // The data load runs in a MultitecSwingThread that shows a wait message.
        SLF5011BO slf5011BO = ProcessoMultitec.factory.getSLF5011BO();

        // The BO receives this thread's control object.
        slf5011BO.setControleThread(getControleThread());

        // Assigns the inherited print field from the selected categories, the range filter from
        // the button list, and the parameters collected above.
        print = slf5011BO.getDadosRelatorio(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), getParametros());

        // A missing page list counts as 0 pages, so posImprimir then adds nothing to the counter.
        numPaginasRelatorio = (print.getPages() != null) ? print.getPages().size() : 0;

        return true;
      }
    }.iniciaExecucao();
  }

  protected void posImprimir(PrintEvent evt) {
    // Counters change only when the event reports an actual print and the draft box is unchecked.
    if (evt.isPrinted() && !chkRascunho.isSelected()) {
      if (rdoEntrada.isSelected()) {
        // Advances the entry counter by the pages printed: 120 plus a 5-page report shows 125, and
        // 125 is what gets saved.
        Integer integer = txtPaginaE.getValorInteger() + numPaginasRelatorio;
        txtPaginaE.setValor(integer);
      } else {
        Integer integer = txtPaginaS.getValorInteger() + numPaginasRelatorio;
        txtPaginaS.setValor(integer);
      }

      try {

        // Saves the field's text, which was just updated, under the parameter key that matches the
        // selected book.
        new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
          @Override
          public boolean execucao() throws Exception {
            ab01BO.setControleThread(getControleThread());

            if (rdoEntrada.isSelected()) {
              ab01BO.atualizarParametro("ENTULTPAG", "SLF", txtPaginaE.getText());
            } else {
              ab01BO.atualizarParametro("SAIULTPAG", "SLF", txtPaginaS.getText());
            }

            return true;
          }
        }.iniciaExecucao();
      } catch (Exception e) {
        // Errors here are shown but the dialog stays open, unlike the load failure in windowLoad.
        TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
      }
    }
  }

  /**
   * Accessors below only return fields set in initComponents.
   */
  public Ab01BO getAb01BO() {
    return ab01BO;
  }

  public Ab01DAO getAb01Dao() {
    return ab01Dao;
  }

  public ButtonList getBtlAb50() {
    return btlAb50;
  }

  public CheckBox getChkRascunho() {
    return chkRascunho;
  }

  public ControleDeNavegacao getControleAb50Fin() {
    return controleAb50Fin;
  }

  public ControleDeNavegacao getControleAb50Ini() {
    return controleAb50Ini;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLblAb50naFinal() {
    return lblAb50naFinal;
  }

  public Label getLblAb50naInicial() {
    return lblAb50naInicial;
  }

  public TextFieldNavegacao getNvgAb50codigoFinal() {
    return nvgAb50codigoFinal;
  }

  public TextFieldNavegacao getNvgAb50codigoInicial() {
    return nvgAb50codigoInicial;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public PanelCheckMPS getPnlChkMps() {
    return pnlChkMps;
  }

  public RadioButton getRdoImpressaoFolha() {
    return rdoImpressaoFolha;
  }

  public RadioButton getRdoImpressaoPagina() {
    return rdoImpressaoPagina;
  }

  public TextFieldData getTxtEmissao() {
    return txtEmissao;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public RadioButton getRdoEntrada() {
    return rdoEntrada;
  }

  public RadioButton getRdoSaida() {
    return rdoSaida;
  }

  public TextFieldInteger getTxtPaginaE() {
    return txtPaginaE;
  }

  public TextFieldInteger getTxtPaginaS() {
    return txtPaginaS;
  }
}
