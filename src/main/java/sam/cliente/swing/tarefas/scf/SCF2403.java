/*
 * A report-parameter window that collects a cost-center code range, a current-account code range,
 * a start and end period or a single year, and three print options, then asks SCF2403BO for a
 * summary report. initComponents builds an absolute-positioned form, binds each range end's code
 * field and name label through its own ControleDeNavegacao, and hands each start/end pair to a
 * ButtonList. windowLoad pairs the controllers, and executaImprimir stores the title and period
 * parameters before running the report inside a MultitecSwingThread. The annual checkbox decides
 * which business call runs and whether the year field is enabled.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2403BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.scf.Da10;

/**
 * Report screen on top of TelaRelatorio, which supplies the report-name field, the parameter map,
 * the initial-focus and focus-order setters and the inherited print flow that reaches
 * executaImprimir.
 */
public class SCF2403
    extends TelaRelatorio {
  private Panel pnlControleDa10;
  private Label labelDa10codigoIni;
  private TextFieldNavegacao nvgDa10codigoIni;
  private Label lblDa10nomeIni;
  private Label labelDa10codigoFin;
  private TextFieldNavegacao nvgDa10codigoFin;
  private Label lblDa10nomeFin;
  private ButtonList btlDa10;
  private Panel pnlData;
  private Label lblaIni;
  private TextFieldData txtDataIni;
  private Label lblaFim;
  private TextFieldData txtDataFim;
  private CheckBox chkSaltarPagina;
  private CheckBox chkPagTotais;
  private CheckBox chkResAnual;
  private TextFieldInteger txtAno;
  private Panel pnlControleAb20;
  private Label labelAb20codigoIni;
  private TextFieldNavegacao nvgAb20I;
  private Label lblAb20nomeI;
  private Label labelAb20codigoFin;
  private TextFieldNavegacao nvgAb20F;
  private Label lblAb20nomeF;
  private ButtonList btlAb20;
  /**
   * Controllers for the start and end of the cost-center range; each binds a code field and its
   * name label to Ab20 fields, so the two ends navigate independently.
   */
  private ControleDeNavegacao controleAb20Ini, controleAb20Fin;
  /**
   * The current-account counterpart, bound to Da10 fields through da10codigo and da10nome.
   */
  private ControleDeNavegacao controleDa10Ini;
  private ControleDeNavegacao controleDa10Fin;

  /**
   * Builds the form before writing the report name, because the name field belongs to the
   * superclass and executaImprimir later reads it back as TITULO_RELATORIO.
   */
  public SCF2403(Frame frame) {
    super(frame);
    setTitle("SCF2403 - Resumo dos Lançamentos por Centros de Custo");
    initComponents();
    super.getTxtNomeRelatorio().setText("Resumo dos Lançamentos por Centros de Custo");
  }

  /**
   * All components are created first, then laid out, then wired to controllers, so the wiring at
   * the end can refer to any field without null checks.
   */
  protected void initComponents() {
    pnlControleDa10 = new Panel();
    labelDa10codigoIni = new Label();
    nvgDa10codigoIni = new TextFieldNavegacao();
    lblDa10nomeIni = new Label();
    labelDa10codigoFin = new Label();
    nvgDa10codigoFin = new TextFieldNavegacao();
    lblDa10nomeFin = new Label();
    btlDa10 = new ButtonList();
    pnlData = new Panel();
    lblaIni = new Label();
    txtDataIni = new TextFieldData();
    lblaFim = new Label();
    txtDataFim = new TextFieldData();
    chkSaltarPagina = new CheckBox();
    chkPagTotais = new CheckBox();
    chkResAnual = new CheckBox();
    txtAno = new TextFieldInteger();
    pnlControleAb20 = new Panel();
    labelAb20codigoIni = new Label();
    nvgAb20I = new TextFieldNavegacao();
    lblAb20nomeI = new Label();
    labelAb20codigoFin = new Label();
    nvgAb20F = new TextFieldNavegacao();
    lblAb20nomeF = new Label();
    btlAb20 = new ButtonList();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout nothing is placed automatically, so every child below gets explicit
    // bounds; a child added without setBounds would stay at size zero and not show.
    contentPane.setLayout(null);

    //======== pnlControleDa10 ========
    {
      pnlControleDa10.setBorder(new TitledBorder("Contas Correntes"));
      pnlControleDa10.setLayout(null);

      //---- labelDa10codigoIni ----
      labelDa10codigoIni.setText("Inicial");
      pnlControleDa10.add(labelDa10codigoIni);
      // The label keeps its preferred size and only its position is fixed; it sits a few pixels
      // lower than the field beside it so the text lines up with the field's text.
      labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), labelDa10codigoIni.getPreferredSize()));

      //---- nvgDa10codigoIni ----
      nvgDa10codigoIni.setMaxLength(4);
      pnlControleDa10.add(nvgDa10codigoIni);
      nvgDa10codigoIni.setBounds(37, 17, 57, nvgDa10codigoIni.getPreferredSize().height);

      //---- lblDa10nomeIni ----
      lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleDa10.add(lblDa10nomeIni);
      lblDa10nomeIni.setBounds(97, 17, 226, 20);

      //---- labelDa10codigoFin ----
      labelDa10codigoFin.setText("Final");
      pnlControleDa10.add(labelDa10codigoFin);
      labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), labelDa10codigoFin.getPreferredSize()));

      //---- nvgDa10codigoFin ----
      nvgDa10codigoFin.setMaxLength(4);
      pnlControleDa10.add(nvgDa10codigoFin);
      nvgDa10codigoFin.setBounds(37, 42, 57, nvgDa10codigoFin.getPreferredSize().height);

      //---- lblDa10nomeFin ----
      lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleDa10.add(lblDa10nomeFin);
      lblDa10nomeFin.setBounds(97, 42, 226, 20);
      // The button list sits right of both rows; y 24 with height 31 ends at 55, spanning the
      // start row at 17 and the end row at 42.
      pnlControleDa10.add(btlDa10);
      btlDa10.setBounds(328, 24, 40, 31);

      { // compute preferred size
        // Preferred size is the furthest right and bottom edge of any child plus the right and
        // bottom insets; left and top insets are not added because child coordinates already start
        // inside the border. For example, btlDa10 at x 328 with width 40 gives a width of 368
        // before the right inset.
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
          Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlControleDa10.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlControleDa10.setMinimumSize(preferredSize);
        pnlControleDa10.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlControleDa10);
    // Placed directly under the cost-center panel, which starts at y 2 with height 69 and so ends
    // at 71.
    pnlControleDa10.setBounds(2, 72, 376, 69);

    //======== pnlData ========
    {
      pnlData.setBorder(new TitledBorder("Data"));
      pnlData.setLayout(null);

      //---- lblaIni ----
      lblaIni.setText("Inicial");
      pnlData.add(lblaIni);
      lblaIni.setBounds(new Rectangle(new Point(7, 22), lblaIni.getPreferredSize()));

      //---- txtDataIni ----
      txtDataIni.setText("01/1900");
      pnlData.add(txtDataIni);
      txtDataIni.setBounds(39, 16, 78, txtDataIni.getPreferredSize().height);

      //---- lblaFim ----
      lblaFim.setText("Final");
      pnlData.add(lblaFim);
      lblaFim.setBounds(new Rectangle(new Point(7, 46), lblaFim.getPreferredSize()));

      //---- txtDataFim ----
      txtDataFim.setText("12/2099");
      pnlData.add(txtDataFim);
      txtDataFim.setBounds(39, 40, 78, txtDataFim.getPreferredSize().height);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < pnlData.getComponentCount(); i++) {
          Rectangle bounds = pnlData.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlData.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlData.setMinimumSize(preferredSize);
        pnlData.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlData);
    pnlData.setBounds(3, 141, 132, 69);

    //---- chkSaltarPagina ----
    chkSaltarPagina.setText("Saltar página");
    contentPane.add(chkSaltarPagina);
    chkSaltarPagina.setBounds(160, 146, 81, 18);

    //---- chkPagTotais ----
    chkPagTotais.setText("Imprimir somente p\u00e1gina de totais");
    contentPane.add(chkPagTotais);
    chkPagTotais.setBounds(160, 168, 180, 18);

    //---- chkResAnual ----
    chkResAnual.setText("Imprimir resumo anual");
    // The listener only forwards to chkResAnualItemStateChanged, which keeps the year field's
    // enabled state in step with this box.
    chkResAnual.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        chkResAnualItemStateChanged(e);
      }
    });
    contentPane.add(chkResAnual);
    chkResAnual.setBounds(160, 191, 123, 18);

    //---- txtAno ----
    txtAno.setMaxValue(9999L);
    contentPane.add(txtAno);
    txtAno.setBounds(287, 186, 34, 21);

    //======== pnlControleAb20 ========
    {
      pnlControleAb20.setBorder(new TitledBorder("Centros de Custo"));
      pnlControleAb20.setLayout(null);

      //---- labelAb20codigoIni ----
      labelAb20codigoIni.setText("Inicial");
      pnlControleAb20.add(labelAb20codigoIni);
      labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb20codigoIni.getPreferredSize()));

      //---- nvgAb20I ----
      nvgAb20I.setMaxLength(7);
      pnlControleAb20.add(nvgAb20I);
      nvgAb20I.setBounds(39, 16, 78, nvgAb20I.getPreferredSize().height);

      //---- lblAb20nomeI ----
      lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb20.add(lblAb20nomeI);
      lblAb20nomeI.setBounds(120, 16, 204, 20);

      //---- labelAb20codigoFin ----
      labelAb20codigoFin.setText("Final");
      pnlControleAb20.add(labelAb20codigoFin);
      labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 46), labelAb20codigoFin.getPreferredSize()));

      //---- nvgAb20F ----
      nvgAb20F.setMaxLength(7);
      pnlControleAb20.add(nvgAb20F);
      nvgAb20F.setBounds(39, 40, 78, nvgAb20F.getPreferredSize().height);

      //---- lblAb20nomeF ----
      lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb20.add(lblAb20nomeF);
      lblAb20nomeF.setBounds(120, 40, 204, 20);
      pnlControleAb20.add(btlAb20);
      btlAb20.setBounds(328, 25, 40, 31);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
          Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlControleAb20.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlControleAb20.setMinimumSize(preferredSize);
        pnlControleAb20.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlControleAb20);
    // The cost-center panel goes at the top, matching the start of the focus order set at the end
    // of this method.
    pnlControleAb20.setBounds(2, 2, 376, 69);

    { // compute preferred size
      // Same bounding-box calculation for the content pane; pack below sizes the window from this
      // preferred size, because the null layout gives no size of its own.
      Dimension preferredSize = new Dimension();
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
    // Packing comes before setLocationRelativeTo so the window is positioned using its final size.
    pack();
    setLocationRelativeTo(getOwner());

    // The period defaults are written again after each setPattern call, so both fields hold
    // 01/1900 and 12/2099 under the pattern now in force.
    txtDataIni.setPattern(2);
    txtDataIni.setText("01/1900");
    txtDataFim.setPattern(2);
    txtDataFim.setText("12/2099");
    // The year field starts at the current calendar year and stays disabled until the annual
    // checkbox is ticked.
    Calendar calendar = new GregorianCalendar();
    calendar.setTime(new Date());
    txtAno.setValor(calendar.get(Calendar.YEAR));
    txtAno.setHabilitado(false);

    // Each controller maps entity field names to components: ab20codigo feeds the typed code field
    // and ab20nome fills the read-only label beside it.
    controleAb20Ini = new ControleDeNavegacao(Ab20.class);
    controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
    controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");
    controleAb20Fin = new ControleDeNavegacao(Ab20.class);
    controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
    controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");
    // The column spec uses "field;header" pairs, and both controllers are handed over so the list
    // can act on the start and end of the range.
    btlAb20.configurarButtonList(this, "Centros de Custo", new String[] {"ab20codigo;C\u00f3digo", "ab20nome;Nome"}, controleAb20Ini, controleAb20Fin);

    controleDa10Ini = new ControleDeNavegacao(Da10.class);
    controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
    controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");
    controleDa10Fin = new ControleDeNavegacao(Da10.class);
    controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
    controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");
    // Same wiring for current accounts, using the da10 fields.
    btlDa10.configurarButtonList(this, "Contas Correntes", new String[] {"da10codigo;C\u00f3digo", "da10nome;Nome"}, controleDa10Ini, controleDa10Fin);

    // Focus opens on the first cost-center code and then follows the on-screen order, top panel
    // first and the year field last.
    super.setComponenteFocoInicial(nvgAb20I);
    super.setFocusOrder(nvgAb20I, nvgAb20F, nvgDa10codigoIni, nvgDa10codigoFin, txtDataIni, txtDataFim, chkSaltarPagina, chkPagTotais, chkResAnual, txtAno);
  }

  /**
   * Runs when the window loads, pairing each start controller with its end controller through
   * inicialFinal, once for current accounts and once for cost centers.
   */
  protected void windowLoad() {
    ControleDeNavegacao.inicialFinal(controleDa10Ini, controleDa10Fin);
    ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
  }

  /**
   * Parameters are added before the thread starts, so getParametros inside execucao already holds
   * TITULO_RELATORIO and PERIODO.
   */
  protected void executaImprimir() throws Exception {
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    // The period header depends on the annual box: ticked gives "Ano: " followed by the year text;
    // unticked with the defaults gives "Período: 01/1900 a 12/2099".
    super.addParametro("PERIODO", (chkResAnual.isSelected() ? "Ano: " + txtAno.getText() : "Período: " + txtDataIni.getText() + " a " + txtDataFim.getText()));

    new MultitecSwingThread("Aguarde...", false) {
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SCF2403BO business = ProcessoMultitec.factory.getSCF2403BO();
        // The business object gets this thread's control object before either report call is made.
        business.setControleThread(getControleThread());
        // Annual mode uses only the year and ignores both date fields; otherwise the start and end
        // dates are used and the year is ignored. Both calls take where clauses built from the two
        // button lists, plus the totals-only and page-break options.
        if (chkResAnual.isSelected()) {
          print = business.getResumoAnual(btlAb20.getWhereInicialFinal(), btlDa10.getWhereInicialFinal(), txtAno.getValorInteger(), chkPagTotais.isSelected(), getParametros(), chkSaltarPagina.isSelected());
        }
        else {
          print = business.getResumoGeral(btlAb20.getWhereInicialFinal(), btlDa10.getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFim.getValorDate(), chkPagTotais.isSelected(), getParametros(), chkSaltarPagina.isSelected());
        }
        // Returning true ends execucao after print has been set by whichever branch ran.
        return true;
      }
    }.iniciaExecucao();
  }

  /**
   * Called on both select and deselect events; each branch sets the year field's enabled state to
   * match the checkbox, so the two never drift apart.
   */
  private void chkResAnualItemStateChanged(ItemEvent e) {
    if(chkResAnual.isSelected()) {
      txtAno.setHabilitado(true);
    }
    else {
      txtAno.setHabilitado(false);
    }
  }

  /**
   * This accessor and the ones after it return the same component and controller instances created
   * in initComponents, so changes made through them act on the live form.
   */
  public ButtonList getBtlAb20() {
    return btlAb20;
  }

  public ButtonList getBtlDa10() {
    return btlDa10;
  }

  public CheckBox getChkPagTotais() {
    return chkPagTotais;
  }

  public CheckBox getChkResAnual() {
    return chkResAnual;
  }

  public CheckBox getChkSaltarPagina() {
    return chkSaltarPagina;
  }

  public ControleDeNavegacao getControleAb20Fin() {
    return controleAb20Fin;
  }

  public ControleDeNavegacao getControleAb20Ini() {
    return controleAb20Ini;
  }

  public ControleDeNavegacao getControleDa10Fin() {
    return controleDa10Fin;
  }

  public ControleDeNavegacao getControleDa10Ini() {
    return controleDa10Ini;
  }

  public Label getLabelAb20codigoFin() {
    return labelAb20codigoFin;
  }

  public Label getLabelAb20codigoIni() {
    return labelAb20codigoIni;
  }

  public Label getLabelDa10codigoFin() {
    return labelDa10codigoFin;
  }

  public Label getLabelDa10codigoIni() {
    return labelDa10codigoIni;
  }

  public Label getLblAb20nomeF() {
    return lblAb20nomeF;
  }

  public Label getLblAb20nomeI() {
    return lblAb20nomeI;
  }

  public Label getLblaFim() {
    return lblaFim;
  }

  public Label getLblaIni() {
    return lblaIni;
  }

  public Label getLblDa10nomeFin() {
    return lblDa10nomeFin;
  }

  public Label getLblDa10nomeIni() {
    return lblDa10nomeIni;
  }

  public TextFieldNavegacao getNvgAb20F() {
    return nvgAb20F;
  }

  public TextFieldNavegacao getNvgAb20I() {
    return nvgAb20I;
  }

  public TextFieldNavegacao getNvgDa10codigoFin() {
    return nvgDa10codigoFin;
  }

  public TextFieldNavegacao getNvgDa10codigoIni() {
    return nvgDa10codigoIni;
  }

  public Panel getPnlControleAb20() {
    return pnlControleAb20;
  }

  public Panel getPnlControleDa10() {
    return pnlControleDa10;
  }

  public Panel getPnlData() {
    return pnlData;
  }

  public TextFieldInteger getTxtAno() {
    return txtAno;
  }

  public TextFieldData getTxtDataFim() {
    return txtDataFim;
  }

  public TextFieldData getTxtDataIni() {
    return txtDataIni;
  }

}
