/*
 * Builds a report dialog that gathers filters and print options for termination and notice
 * documents. It then passes them to SFP2010BO.getDadosRescisao on a background thread.
 * initComponents lays out absolutely positioned panels and binds navigation controls to the lookup
 * fields. windowLoad sets the initial ranges and disables the term options, preImprimir checks the
 * required CAE codes, and executaImprimir fills the report parameters before starting the query.
 * obterTiposTrabalhador turns the four worker-type check boxes into a set of codes. Both worker
 * lookups and the final query read that set, and item listeners keep dependent print options
 * consistent with one another.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP2010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

/**
 * <b>Tarefa:</b> SFP2010<br>
 */

public class SFP2010 extends TelaRelatorio {

  private Panel panel2;
  /**
   * Start and end codes of the worker range. Each field is paired with a lowered label that shows
   * the record's ab83nome once the navigation control resolves the code.
   */
  private TextFieldNavegacao nvgAb83trabIni;
  private TextFieldNavegacao nvgAb83trabFim;
  private Label label1;
  private Label label2;
  private Label lblAb83TrabIni;
  private Label lblAb83TrabFim;
  /**
   * Range button for the worker fields; it is wired to controleAb83Ini and controleAb83Fim at the
   * end of initComponents.
   */
  private ButtonList btlAb83;
  /**
   * The four worker-type boxes map to codes 0 to 3 in obterTiposTrabalhador, in declaration order.
   */
  private CheckBox chkTrabTrabalhador;
  private CheckBox chkTrabAutonomo;
  private CheckBox chkTrabLabore;
  private CheckBox chkTrabTerceiros;
  private Panel panel3;
  private TextFieldNavegacao nvgAb20ccIni;
  private TextFieldNavegacao nvgAb20ccFim;
  private Label label3;
  private Label label4;
  private Label lblAb20CCIni;
  private Label lblAb20CCFim;
  private ButtonList btlAb20;
  private Panel panel4;
  private Label label5;
  private Label label6;
  private Label label7;
  private TextFieldString txtNomeEmpregador;
  private TextFieldString txtRGEmpregador;
  private TextFieldString txtCPFEmpregador;
  private Panel panel6;
  /**
   * Print options. chkRescisao gates the two term boxes, and chkDetalheMR excludes every other
   * option in this group.
   */
  private CheckBox chkRescisao;
  private CheckBox chkMaiorRem;
  private CheckBox chkPedidoDem;
  private CheckBox chkNotDispensa;
  private CheckBox chkNotDispensaJC;
  private CheckBox chkAvPrevEmpresa;
  private CheckBox chkAvPrevEmpregado;
  private TextFieldData txtDtDemissao;
  private TextFieldData txtDtDispensa;
  private TextFieldData txtDtDispensaJC;
  private TextFieldData txtDtAvPrevEmpresa;
  private TextFieldData txtDtAvPrevEmpregado;
  private CheckBox chkTermoHomol;
  private CheckBox chkTermoQuit;
  private CheckBox chkDetalheMR;
  private Panel panel7;
  /**
   * Only these two radio buttons share the ButtonGroup created after pack, so only one of them can
   * be chosen.
   */
  private RadioButton rdoAvPrevReducao2Hor;
  private RadioButton rdoAvPrevFalta;
  private TextFieldInteger txtDiasFaltas;
  private Label label10;
  private Label label11;
  private TextFieldInteger txtComplemento;
  private Label label8;
  private TextFieldNavegacao nvgAb92CAERend;
  private Label lblAb92CAERend;
  private Label label9;
  private TextFieldNavegacao nvgAb92CAEDed;
  private Label lblAb92CAEDed;
  private CheckBox chkImpVerbasZeradas;
  private Label label12;
  private TextFieldNavegacao nvgAb92CAERemMesAnt;
  private Label lblAb92CAERemMesAnt;
  /**
   * Navigation controls created at the end of initComponents. windowLoad, preImprimir and the
   * listeners use them, so none of those may run before initComponents finishes.
   */
  private ControleDeNavegacao controleAb83Ini;
  private ControleDeNavegacao controleAb83Fim;
  private ControleDeNavegacao controleAb20Ini;
  private ControleDeNavegacao controleAb20Fim;
  private ControleDeNavegacao controleAb92CAERend;
  private ControleDeNavegacao controleAb92CAEDed;
  private ControleDeNavegacao controleAb92CAERemMesAnt;

  /**
   * The title is set before initComponents, which also sets the report name through
   * getTxtNomeRelatorio.
   */
  public SFP2010(Frame _frame) {
    super(_frame);
    setTitle("SFP2010 - Emissão dos Avisos e Rescisão");
    initComponents();
  }

  /**
   * Runs in a fixed order: create every component, place each panel with explicit bounds, size the
   * content pane, pack, then group the radios, build the navigation controls, and set the focus
   * order. The bound lookup fields depend on the controls, which exist only after the last steps.
   */
  protected void initComponents() {
    this.panel2 = new Panel();
    this.nvgAb83trabIni = new TextFieldNavegacao();
    this.nvgAb83trabFim = new TextFieldNavegacao();
    this.label1 = new Label();
    this.label2 = new Label();
    this.lblAb83TrabIni = new Label();
    this.lblAb83TrabFim = new Label();
    this.btlAb83 = new ButtonList();
    this.chkTrabTrabalhador = new CheckBox();
    this.chkTrabAutonomo = new CheckBox();
    this.chkTrabLabore = new CheckBox();
    this.chkTrabTerceiros = new CheckBox();
    this.panel3 = new Panel();
    this.nvgAb20ccIni = new TextFieldNavegacao();
    this.nvgAb20ccFim = new TextFieldNavegacao();
    this.label3 = new Label();
    this.label4 = new Label();
    this.lblAb20CCIni = new Label();
    this.lblAb20CCFim = new Label();
    this.btlAb20 = new ButtonList();
    this.panel4 = new Panel();
    this.label5 = new Label();
    this.label6 = new Label();
    this.label7 = new Label();
    this.txtNomeEmpregador = new TextFieldString();
    this.txtRGEmpregador = new TextFieldString();
    this.txtCPFEmpregador = new TextFieldString();
    this.panel6 = new Panel();
    this.chkRescisao = new CheckBox();
    this.chkMaiorRem = new CheckBox();
    this.chkPedidoDem = new CheckBox();
    this.chkNotDispensa = new CheckBox();
    this.chkNotDispensaJC = new CheckBox();
    this.chkAvPrevEmpresa = new CheckBox();
    this.chkAvPrevEmpregado = new CheckBox();
    this.txtDtDemissao = new TextFieldData();
    this.txtDtDispensa = new TextFieldData();
    this.txtDtDispensaJC = new TextFieldData();
    this.txtDtAvPrevEmpresa = new TextFieldData();
    this.txtDtAvPrevEmpregado = new TextFieldData();
    this.chkTermoHomol = new CheckBox();
    this.chkTermoQuit = new CheckBox();
    this.chkDetalheMR = new CheckBox();
    this.panel7 = new Panel();
    this.rdoAvPrevReducao2Hor = new RadioButton();
    this.rdoAvPrevFalta = new RadioButton();
    this.txtDiasFaltas = new TextFieldInteger();
    this.label10 = new Label();
    this.label11 = new Label();
    this.txtComplemento = new TextFieldInteger();
    this.label8 = new Label();
    this.nvgAb92CAERend = new TextFieldNavegacao();
    this.lblAb92CAERend = new Label();
    this.label9 = new Label();
    this.nvgAb92CAEDed = new TextFieldNavegacao();
    this.lblAb92CAEDed = new Label();
    this.chkImpVerbasZeradas = new CheckBox();
    this.label12 = new Label();
    this.nvgAb92CAERemMesAnt = new TextFieldNavegacao();
    this.lblAb92CAERemMesAnt = new Label();

    // ======== this ========
    Container contentPane = getContentPane();
    // A null layout means no layout manager runs. Every component added below must get setBounds,
    // or it stays zero-sized and invisible.
    contentPane.setLayout(null);

    // ======== panel2 ========
    {
      // Each panel gets a titled border in bold Tahoma 11 and its own null layout, so child
      // coordinates are relative to that panel.
      this.panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      this.panel2.setLayout(null);

      // Ten characters is the longest code the user can type for a worker.
      this.nvgAb83trabIni.setMaxLength(10);
      this.panel2.add(this.nvgAb83trabIni);
      this.nvgAb83trabIni.setBounds(38, 18, 101, 20);

      this.nvgAb83trabFim.setMaxLength(10);
      this.panel2.add(this.nvgAb83trabFim);
      this.nvgAb83trabFim.setBounds(38, 42, 101, 20);

      this.label1.setText("Inicial");
      this.panel2.add(this.label1);
      this.label1.setBounds(new Rectangle(new Point(7, 24), this.label1.getPreferredSize()));

      this.label2.setText("Final");
      this.panel2.add(this.label2);
      this.label2.setBounds(new Rectangle(new Point(7, 48), this.label2.getPreferredSize()));

      this.lblAb83TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.panel2.add(this.lblAb83TrabIni);
      this.lblAb83TrabIni.setBounds(141, 18, 263, 20);

      this.lblAb83TrabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.panel2.add(this.lblAb83TrabFim);
      this.lblAb83TrabFim.setBounds(141, 42, 263, 20);
      this.panel2.add(this.btlAb83);
      this.btlAb83.setBounds(411, 24, 39, 32);

      this.chkTrabTrabalhador.setText("Trabalhador");
      this.chkTrabTrabalhador.setSelectDefault(true);
      // All four worker-type boxes call the same handler, so any change to the type set resets the
      // worker range through ControleDeNavegacao.inicialFinal.
      this.chkTrabTrabalhador.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      this.panel2.add(this.chkTrabTrabalhador);
      this.chkTrabTrabalhador.setBounds(7, 67, 82, 20);

      this.chkTrabAutonomo.setText("Autônomo");
      this.chkTrabAutonomo.setSelected(true);
      this.chkTrabAutonomo.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      this.panel2.add(this.chkTrabAutonomo);
      this.chkTrabAutonomo.setBounds(121, 67, 76, 20);

      this.chkTrabLabore.setText("Pró-labore");
      this.chkTrabLabore.setSelected(true);
      this.chkTrabLabore.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      this.panel2.add(this.chkTrabLabore);
      this.chkTrabLabore.setBounds(229, 67, 74, 20);

      this.chkTrabTerceiros.setText("Terceiros");
      this.chkTrabTerceiros.setSelected(true);
      this.chkTrabTerceiros.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          chkTrabTrabalhadorItemStateChanged(e);
        }
      });
      this.panel2.add(this.chkTrabTerceiros);
      this.chkTrabTerceiros.setBounds(335, 67, 66, 20);

      { // compute preferred size
        // The preferred size is the largest right and bottom edge among the children plus the
        // right and bottom insets. In this panel btlAb83 ends at x 411+39=450 and the type boxes
        // end at y 67+20=87, so the size is at least 450 by 87 before insets.
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < this.panel2.getComponentCount(); i++) {
          Rectangle bounds = this.panel2.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.panel2.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.panel2.setMinimumSize(preferredSize);
        this.panel2.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.panel2);
    // With a null layout in the content pane, these explicit bounds place the panel, not the
    // preferred size computed just above.
    this.panel2.setBounds(-1, 0, 461, 92);

    // ======== panel3 ========
    {
      this.panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      this.panel3.setLayout(null);

      // Cost center codes are limited to seven characters, shorter than the worker codes.
      this.nvgAb20ccIni.setMaxLength(7);
      this.panel3.add(this.nvgAb20ccIni);
      this.nvgAb20ccIni.setBounds(38, 18, 80, 20);

      this.nvgAb20ccFim.setMaxLength(7);
      this.panel3.add(this.nvgAb20ccFim);
      this.nvgAb20ccFim.setBounds(38, 42, 80, 20);

      this.label3.setText("Inicial");
      this.panel3.add(this.label3);
      this.label3.setBounds(new Rectangle(new Point(7, 24), this.label3.getPreferredSize()));

      this.label4.setText("Final");
      this.panel3.add(this.label4);
      this.label4.setBounds(new Rectangle(new Point(7, 48), this.label4.getPreferredSize()));

      this.lblAb20CCIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.panel3.add(this.lblAb20CCIni);
      this.lblAb20CCIni.setBounds(120, 18, 284, 20);

      this.lblAb20CCFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      this.panel3.add(this.lblAb20CCFim);
      this.lblAb20CCFim.setBounds(120, 42, 284, 20);
      this.panel3.add(this.btlAb20);
      // The range button sits between the two rows, spanning y 24 to 57, level with both the start
      // and end fields.
      this.btlAb20.setBounds(411, 24, 39, 33);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < this.panel3.getComponentCount(); i++) {
          Rectangle bounds = this.panel3.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.panel3.setMinimumSize(preferredSize);
        this.panel3.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.panel3);
    // The panels are stacked vertically by their y values: workers at 0, cost center at 91,
    // employer at 160, print options at 315.
    this.panel3.setBounds(-1, 91, 461, 70);

    // ======== panel4 ========
    {
      // The name, RG and CPF typed here are combined into EMP_REPRESENTANTE in executaImprimir.
      this.panel4.setBorder(new TitledBorder(null, "Empregador ou Preposto", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      this.panel4.setLayout(null);

      this.label5.setText("Nome");
      this.panel4.add(this.label5);
      this.label5.setBounds(new Rectangle(new Point(7, 25), this.label5.getPreferredSize()));

      this.label6.setText("RG");
      this.panel4.add(this.label6);
      this.label6.setBounds(new Rectangle(new Point(7, 50), this.label6.getPreferredSize()));

      this.label7.setText("CPF");
      this.panel4.add(this.label7);
      this.label7.setBounds(new Rectangle(new Point(220, 50), this.label7.getPreferredSize()));
      this.panel4.add(this.txtNomeEmpregador);
      this.txtNomeEmpregador.setBounds(38, 19, 413, 20);
      this.panel4.add(this.txtRGEmpregador);
      this.txtRGEmpregador.setBounds(38, 44, 161, 20);
      this.panel4.add(this.txtCPFEmpregador);
      this.txtCPFEmpregador.setBounds(243, 44, 208, 20);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < this.panel4.getComponentCount(); i++) {
          Rectangle bounds = this.panel4.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.panel4.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.panel4.setMinimumSize(preferredSize);
        this.panel4.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.panel4);
    this.panel4.setBounds(-1, 160, 461, 72);

    // ======== panel6 ========
    {
      this.panel6.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      this.panel6.setLayout(null);

      this.chkRescisao.setText("Rescisão");
      // Turning Rescisão on or off enables or disables the quittance and homologation boxes
      // through chkRescisaoItemStateChanged.
      this.chkRescisao.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          chkRescisaoItemStateChanged(e);
        }
      });
      this.panel6.add(this.chkRescisao);
      // Check boxes in this panel use their preferred size at fixed points. Their vertical order
      // on screen comes from these y values, not from the order they are added.
      this.chkRescisao.setBounds(new Rectangle(new Point(7, 20), this.chkRescisao.getPreferredSize()));

      this.chkMaiorRem.setText("Maior remuneração");
      this.panel6.add(this.chkMaiorRem);
      this.chkMaiorRem.setBounds(new Rectangle(new Point(7, 86), this.chkMaiorRem.getPreferredSize()));

      this.chkPedidoDem.setText("Pedido de demissão");
      this.panel6.add(this.chkPedidoDem);
      this.chkPedidoDem.setBounds(new Rectangle(new Point(7, 130), this.chkPedidoDem.getPreferredSize()));

      this.chkNotDispensa.setText("Notificação de dispensa");
      this.panel6.add(this.chkNotDispensa);
      this.chkNotDispensa.setBounds(new Rectangle(new Point(7, 152), this.chkNotDispensa.getPreferredSize()));

      this.chkNotDispensaJC.setText("Notificação de dispensa JC");
      this.panel6.add(this.chkNotDispensaJC);
      this.chkNotDispensaJC.setBounds(new Rectangle(new Point(7, 174), this.chkNotDispensaJC.getPreferredSize()));

      this.chkAvPrevEmpresa.setText("Aviso prévio - empresa");
      this.panel6.add(this.chkAvPrevEmpresa);
      this.chkAvPrevEmpresa.setBounds(new Rectangle(new Point(7, 196), this.chkAvPrevEmpresa.getPreferredSize()));

      this.chkAvPrevEmpregado.setText("Aviso prévio - empregado");
      this.panel6.add(this.chkAvPrevEmpregado);
      this.chkAvPrevEmpregado.setBounds(new Rectangle(new Point(7, 218), this.chkAvPrevEmpregado.getPreferredSize()));
      // Date fields sit at x 181, one row per notice option: the demission date on the Pedido de
      // demissão row at y 129/130, then the dispensa, dispensa JC, company notice and employee
      // notice rows.
      this.panel6.add(this.txtDtDemissao);
      this.txtDtDemissao.setBounds(181, 129, 101, 20);
      this.panel6.add(this.txtDtDispensa);
      this.txtDtDispensa.setBounds(181, 151, 101, 20);
      this.panel6.add(this.txtDtDispensaJC);
      this.txtDtDispensaJC.setBounds(181, 173, 101, 20);
      this.panel6.add(this.txtDtAvPrevEmpresa);
      this.txtDtAvPrevEmpresa.setBounds(181, 195, 101, 20);
      this.panel6.add(this.txtDtAvPrevEmpregado);
      this.txtDtAvPrevEmpregado.setBounds(181, 217, 101, 20);

      this.chkTermoHomol.setText("Termo de homologação");
      this.panel6.add(this.chkTermoHomol);
      this.chkTermoHomol.setBounds(new Rectangle(new Point(7, 64), this.chkTermoHomol.getPreferredSize()));

      this.chkTermoQuit.setText("Termo de quitação");
      this.panel6.add(this.chkTermoQuit);
      this.chkTermoQuit.setBounds(new Rectangle(new Point(7, 42), this.chkTermoQuit.getPreferredSize()));

      this.chkDetalheMR.setText("Detalhamento da composição da maior remuneração");
      // Selecting the detail option disables and clears every other print option; see
      // chkDetalheMRItemStateChanged.
      this.chkDetalheMR.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          chkDetalheMRItemStateChanged(e);
        }
      });
      this.panel6.add(this.chkDetalheMR);
      this.chkDetalheMR.setBounds(new Rectangle(new Point(7, 108), this.chkDetalheMR.getPreferredSize()));

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < this.panel6.getComponentCount(); i++) {
          Rectangle bounds = this.panel6.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.panel6.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.panel6.setMinimumSize(preferredSize);
        this.panel6.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.panel6);
    // The print panel is 291 pixels wide, leaving the right-hand column from x 293 for the
    // complement field, the notice panel and the zero-value option.
    this.panel6.setBounds(-1, 315, 291, 246);

    // ======== panel7 ========
    {
      this.panel7.setBorder(new TitledBorder(null, "Aviso Prévio - Empresa", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      this.panel7.setLayout(null);

      this.rdoAvPrevReducao2Hor.setText("Redução em 2 horas diárias");
      // Reduction by two hours starts selected, so REDUZHORAS defaults to true until the user
      // picks Falta de.
      this.rdoAvPrevReducao2Hor.setSelected(true);
      this.rdoAvPrevReducao2Hor.setSelectDefault(true);
      this.panel7.add(this.rdoAvPrevReducao2Hor);
      this.rdoAvPrevReducao2Hor.setBounds(new Rectangle(new Point(7, 21), this.rdoAvPrevReducao2Hor.getPreferredSize()));

      this.rdoAvPrevFalta.setText("Falta de");
      this.panel7.add(this.rdoAvPrevFalta);
      this.rdoAvPrevFalta.setBounds(new Rectangle(new Point(7, 49), this.rdoAvPrevFalta.getPreferredSize()));

      // The day count accepts values up to 999. It is sent as DIASFALTA whichever radio button is
      // selected.
      this.txtDiasFaltas.setMaxValue(999L);
      this.panel7.add(this.txtDiasFaltas);
      this.txtDiasFaltas.setBounds(new Rectangle(new Point(67, 46), this.txtDiasFaltas.getPreferredSize()));

      this.label10.setText("dias corridos");
      this.panel7.add(this.label10);
      this.label10.setBounds(new Rectangle(new Point(98, 51), this.label10.getPreferredSize()));

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < this.panel7.getComponentCount(); i++) {
          Rectangle bounds = this.panel7.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.panel7.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.panel7.setMinimumSize(preferredSize);
        this.panel7.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.panel7);
    this.panel7.setBounds(293, 351, 167, 77);

    this.label11.setText("Complemento");
    contentPane.add(this.label11);
    this.label11.setBounds(new Rectangle(new Point(296, 328), this.label11.getPreferredSize()));

    // The complement number is also capped at 999 and goes straight to getDadosRescisao as its
    // fourth argument.
    this.txtComplemento.setMaxValue(999L);
    contentPane.add(this.txtComplemento);
    this.txtComplemento.setBounds(new Rectangle(new Point(368, 321), this.txtComplemento.getPreferredSize()));

    this.label8.setText("CAE Rendimento");
    contentPane.add(this.label8);
    // This label's height comes from its preferred size; label9 and label12 below use a fixed
    // height of 14.
    this.label8.setBounds(5, 245, 97, this.label8.getPreferredSize().height);

    // Two characters matches the LENGTH(ab92codigo) = 2 filter in the CAE navigation controls, so
    // only two-character codes can be typed or browsed.
    this.nvgAb92CAERend.setMaxLength(2);
    contentPane.add(this.nvgAb92CAERend);
    this.nvgAb92CAERend.setBounds(106, 239, 45, this.nvgAb92CAERend.getPreferredSize().height);

    this.lblAb92CAERend.setBorder(new BevelBorder(BevelBorder.LOWERED));
    contentPane.add(this.lblAb92CAERend);
    this.lblAb92CAERend.setBounds(153, 239, 305, 20);

    this.label9.setText("CAE Desconto");
    contentPane.add(this.label9);
    this.label9.setBounds(5, 269, 97, 14);

    this.nvgAb92CAEDed.setMaxLength(2);
    contentPane.add(this.nvgAb92CAEDed);
    this.nvgAb92CAEDed.setBounds(106, 263, 45, 20);

    this.lblAb92CAEDed.setBorder(new BevelBorder(BevelBorder.LOWERED));
    contentPane.add(this.lblAb92CAEDed);
    this.lblAb92CAEDed.setBounds(153, 263, 305, 20);

    this.chkImpVerbasZeradas.setText("Imprimir verbas zeradas");
    contentPane.add(this.chkImpVerbasZeradas);
    this.chkImpVerbasZeradas.setBounds(new Rectangle(new Point(295, 433), this.chkImpVerbasZeradas.getPreferredSize()));

    this.label12.setText("CAE Rem. Mês Ant.");
    contentPane.add(this.label12);
    this.label12.setBounds(5, 293, 97, 14);

    this.nvgAb92CAERemMesAnt.setMaxLength(2);
    contentPane.add(this.nvgAb92CAERemMesAnt);
    this.nvgAb92CAERemMesAnt.setBounds(106, 287, 45, 20);

    this.lblAb92CAERemMesAnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
    contentPane.add(this.lblAb92CAERemMesAnt);
    this.lblAb92CAERemMesAnt.setBounds(153, 287, 305, 20);

    { // compute preferred size
      // The content pane's preferred size must be set before pack, because pack sizes the dialog
      // from it. The print panel at y 315 with height 246 makes the height at least 561.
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
    pack();
    // Centres the dialog over its owner frame after pack has fixed its size.
    setLocationRelativeTo(getOwner());

    // ---- buttonGroup1 ----
    ButtonGroup buttonGroup1 = new ButtonGroup();
    buttonGroup1.add(this.rdoAvPrevReducao2Hor);
    buttonGroup1.add(this.rdoAvPrevFalta);

    // The where clause is rebuilt on every lookup, so it always uses the current type check boxes.
    // ab83tipo is restricted to the :tipos set, and RootDAO.getWherePadrao appends the standard
    // condition for Ab83 with AND.
    this.controleAb83Ini = new ControleDeNavegacao(Ab83.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        Set<Integer> tipos = obterTiposTrabalhador();
        return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipos", tipos);
      }
    };
    // Binds the typed code to ab83codigo and shows the matching ab83nome in the lowered label.
    this.controleAb83Ini.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
    this.controleAb83Ini.adicionaComponente(this.lblAb83TrabIni, "ab83nome");

    // Built the same way as controleAb83Ini, so the end of the range is filtered by the same
    // worker types.
    this.controleAb83Fim = new ControleDeNavegacao(Ab83.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        Set<Integer> tipos = obterTiposTrabalhador();
        return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipos", tipos);
      }
    };
    this.controleAb83Fim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
    this.controleAb83Fim.adicionaComponente(this.lblAb83TrabFim, "ab83nome");

    // Each column spec is "field;caption". The list drives both range controls and later supplies
    // getWhereInicialFinal to the query.
    this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83Ini, controleAb83Fim);

    // The cost center controls keep the default where clause, so their lookups do not depend on
    // any other field.
    this.controleAb20Ini = new ControleDeNavegacao(Ab20.class);
    this.controleAb20Ini.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
    this.controleAb20Ini.adicionaComponente(this.lblAb20CCIni, "ab20nome");

    this.controleAb20Fim = new ControleDeNavegacao(Ab20.class);
    this.controleAb20Fim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
    this.controleAb20Fim.adicionaComponente(this.lblAb20CCFim, "ab20nome");

    this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20Ini, controleAb20Fim);

    // Each of the three CAE controls accepts only two-character ab92codigo values plus the
    // standard where condition.
    controleAb92CAERend = new ControleDeNavegacao(Ab92.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        return ParametrosWhere.createWhere("LENGTH(ab92codigo) = 2 " + RootDAO.getWherePadrao("AND", Ab92.class, getIdClientServer()));
      }
    };

    // preImprimir checks getObjeto on this control, so an unresolved code counts as missing.
    controleAb92CAERend.adicionaComponente(this.nvgAb92CAERend, "ab92codigo");
    controleAb92CAERend.adicionaComponente(this.lblAb92CAERend, "ab92nome");

    controleAb92CAEDed = new ControleDeNavegacao(Ab92.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        return ParametrosWhere.createWhere("LENGTH(ab92codigo) = 2 " + RootDAO.getWherePadrao("AND", Ab92.class, getIdClientServer()));
      }
    };

    controleAb92CAEDed.adicionaComponente(this.nvgAb92CAEDed, "ab92codigo");
    controleAb92CAEDed.adicionaComponente(this.lblAb92CAEDed, "ab92nome");

    controleAb92CAERemMesAnt = new ControleDeNavegacao(Ab92.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        return ParametrosWhere.createWhere("LENGTH(ab92codigo) = 2 " + RootDAO.getWherePadrao("AND", Ab92.class, getIdClientServer()));
      }
    };

    controleAb92CAERemMesAnt.adicionaComponente(this.nvgAb92CAERemMesAnt, "ab92codigo");
    controleAb92CAERemMesAnt.adicionaComponente(this.lblAb92CAERemMesAnt, "ab92nome");

    // setExibeDefault(true) is applied to all five date fields alike.
    this.txtDtDemissao.setExibeDefault(true);
    this.txtDtDispensa.setExibeDefault(true);
    this.txtDtDispensaJC.setExibeDefault(true);
    this.txtDtAvPrevEmpresa.setExibeDefault(true);
    this.txtDtAvPrevEmpregado.setExibeDefault(true);

    super.getTxtNomeRelatorio().setText("Emissão dos Avisos e Rescisão");

    // Foco inicial
    super.setComponenteFocoInicial(this.nvgAb83trabIni);
    // Focus follows screen position rather than creation order. In the print panel the order is
    // quittance at y 42, homologation at 64, highest pay at 86, detail at 108, with each date
    // field right after its check box.
    super.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.chkTrabTrabalhador, this.chkTrabAutonomo, this.chkTrabLabore, this.chkTrabTerceiros, this.nvgAb20ccIni, this.nvgAb20ccFim,
        this.txtNomeEmpregador, this.txtRGEmpregador, this.txtCPFEmpregador, this.nvgAb92CAERend, this.nvgAb92CAEDed, this.nvgAb92CAERemMesAnt, this.chkRescisao, this.chkTermoQuit, this.chkTermoHomol,
        this.chkMaiorRem, this.chkDetalheMR, this.chkPedidoDem, this.txtDtDemissao, this.chkNotDispensa, this.txtDtDispensa, this.chkNotDispensaJC, this.txtDtDispensaJC, this.chkAvPrevEmpresa,
        this.txtDtAvPrevEmpresa, this.chkAvPrevEmpregado, this.txtDtAvPrevEmpregado, this.txtComplemento, this.rdoAvPrevReducao2Hor, this.rdoAvPrevFalta, this.txtDiasFaltas, this.chkImpVerbasZeradas);
  }

  @Override
  protected void windowLoad() {
    try {
      ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fim);
      ControleDeNavegacao.inicialFinal(this.controleAb20Ini, this.controleAb20Fim);

      this.chkTermoQuit.setHabilitado(false);
      this.chkTermoHomol.setHabilitado(false);

    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao carregar tela.");
      super.dispose();
    }
  }

  @Override
  protected boolean preImprimir() {
    if (this.chkRescisao.isSelected() && (controleAb92CAERend.getObjeto() == null)) {
      Mensagem.exibirMensagem("Necessário informar o CAE para rendimentos.", TipoMensagem.WARNING);
      this.nvgAb92CAERend.requestFocus();
      return false;
    }

    if (this.chkRescisao.isSelected() && (controleAb92CAEDed.getObjeto() == null)) {
      Mensagem.exibirMensagem("Necessário informar o CAE para deduções.", TipoMensagem.WARNING);
      this.nvgAb92CAEDed.requestFocus();
      return false;
    }
    return true;
  }

  @Override
  protected void executaImprimir() throws Exception, ThreadCanceladaException {

    this.addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio().getValorString());

    Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();

    // Builds the address from the active company. For example, street S, number 10 and complement
    // C give "S, 10 - C". Without a number the complement is dropped and only the street is used,
    // and a null street leaves EMP_ENDERECO null.
    String endereco = null;
    if (empresaAtiva.getAa65endereco() != null) {
      if (empresaAtiva.getAa65numero() != null) {
        endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
        if (empresaAtiva.getAa65complem() != null) {
          endereco = endereco + " - " + empresaAtiva.getAa65complem();
        }
      } else {
        endereco = empresaAtiva.getAa65endereco();
      }
    }

    // Starts empty rather than null, and RG and CPF are appended only when a name exists. For
    // example, name N, RG r and CPF c give "N   RG: r   CPF: c", each separated by three spaces.
    String representante = "";
    if (this.txtNomeEmpregador.getValorString() != null) {
      representante = this.txtNomeEmpregador.getValorString();
      if (this.txtRGEmpregador.getValorString() != null) {
        representante = representante + "   RG: " + this.txtRGEmpregador.getValorString();
      }
      if (this.txtCPFEmpregador.getValorString() != null) {
        representante = representante + "   CPF: " + this.txtCPFEmpregador.getValorString();
      }
    }

    this.addParametro("EMP_RS", empresaAtiva.getAa65rs());
    this.addParametro("EMP_SFPTI", empresaAtiva.getAa65sfpti1());
    this.addParametro("EMP_NI", empresaAtiva.getAa65ni());
    this.addParametro("EMP_CEI", empresaAtiva.getAa65cei());
    this.addParametro("EMP_ENDERECO", endereco);
    this.addParametro("EMP_BAIRRO", empresaAtiva.getAa65bairro());
    // CEP is passed as null when the company has no linked CEP record.
    this.addParametro("EMP_CEP", empresaAtiva.getAa62ByAa65cep() != null ? empresaAtiva.getAa62ByAa65cep().getAa62cep() : null);
    this.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
    this.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
    this.addParametro("EMP_CNAE", empresaAtiva.getAa65cnae());
    this.addParametro("EMP_REPRESENTANTE", representante);

    // The demission date field sits on the Pedido de demissão row, so its value is sent as
    // DATA_PEDIDO_DISPENSA.
    this.addParametro("DATA_PEDIDO_DISPENSA", this.txtDtDemissao.getValorDate());
    this.addParametro("DATA_NOT_DISPENSA", this.txtDtDispensa.getValorDate());
    this.addParametro("DATA_NOT_DISPENSAJC", this.txtDtDispensaJC.getValorDate());
    this.addParametro("DATA_AVPREV_EMPRESA", this.txtDtAvPrevEmpresa.getValorDate());
    // True when the two-hour reduction is chosen, false when Falta de is chosen.
    this.addParametro("REDUZHORAS", rdoAvPrevReducao2Hor.isSelected());
    this.addParametro("DIASFALTA", txtDiasFaltas.getValorInteger());
    this.addParametro("DATA_AVPREV_EMPREGADO", this.txtDtAvPrevEmpregado.getValorDate());

    // Subreport paths are resolved by getCaminhoRelatorio and passed as parameters so the main
    // report can find them.
    this.addParametro("sfp2010r1s1Path", this.getCaminhoRelatorio("SFP2010R1S1.jasper"));
    this.addParametro("sfp2010r1s2Path", this.getCaminhoRelatorio("SFP2010R1S2.jasper"));
    this.addParametro("sfp2010r1s3Path", this.getCaminhoRelatorio("SFP2010R1S3.jasper"));
    this.addParametro("sfp2010r1s4Path", this.getCaminhoRelatorio("SFP2010R1S4.jasper"));
    this.addParametro("sfp2010r8s1Path", this.getCaminhoRelatorio("SFP2010R8S1.jasper"));
    this.addParametro("sfp2010r11s1Path", this.getCaminhoRelatorio("SFP2010R11S1.jasper"));
    this.addParametro("sfp2010r11s2Path", this.getCaminhoRelatorio("SFP2010R11S2.jasper"));
    this.addParametro("sfp2010r11s3Path", this.getCaminhoRelatorio("SFP2010R11S3.jasper"));
    this.addParametro("sfp2010r11s4Path", this.getCaminhoRelatorio("SFP2010R11S4.jasper"));

    // The query runs in MultitecSwingThread. Its control object is handed to the business object
    // before the call, and the component values are read inside the thread when execucao runs.
    new MultitecSwingThread("Aguarde... ", false) {
      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SFP2010BO sfp2010BO = ProcessoMultitec.factory.getSFP2010BO();
        sfp2010BO.setControleThread(getControleThread());
        // The worker type set is computed again here with obterTiposTrabalhador, so the query uses
        // the same codes as the worker lookups. Both ranges come from their button lists as where
        // clauses.
        print = sfp2010BO.getDadosRescisao(btlAb83.getWhereInicialFinal(), obterTiposTrabalhador(), btlAb20.getWhereInicialFinal(),
            txtComplemento.getValorInteger(), nvgAb92CAERend.getValorString(), nvgAb92CAEDed.getValorString(), nvgAb92CAERemMesAnt.getValorString(), chkRescisao.isSelected(), chkTermoQuit.isSelected(),
            chkTermoHomol.isSelected(), chkMaiorRem.isSelected(), chkDetalheMR.isSelected(), chkPedidoDem.isSelected(), txtDtDemissao.getValorDate(), chkNotDispensa.isSelected(),
            txtDtDispensa.getValorDate(), chkNotDispensaJC.isSelected(), txtDtDispensaJC.getValorDate(), chkAvPrevEmpresa.isSelected(), txtDtAvPrevEmpresa.getValorDate(),
            chkAvPrevEmpregado.isSelected(), txtDtAvPrevEmpregado.getValorDate(), chkImpVerbasZeradas.isSelected(), getParametros());

        // Returning true marks execucao as finished after print has been assigned.
        return true;
      }
    }.iniciaExecucao();
  }

  /**
   * Shared by all four worker-type boxes; the event itself is not used. Re-running inicialFinal
   * resets the worker range under the new type filter, and errors are reported without closing the
   * dialog.
   */
  private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
    try {
      ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fim);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao selecionar tipo de trabalhador.");
    }
  }

  /**
   * The term boxes are enabled only while Rescisão is checked, and unchecking Rescisão also clears
   * them, so a disabled term box never stays selected.
   */
  private void chkRescisaoItemStateChanged(ItemEvent e) {
    try {
      this.chkTermoQuit.setHabilitado(this.chkRescisao.isSelected());
      this.chkTermoHomol.setHabilitado(this.chkRescisao.isSelected());
      if (!this.chkRescisao.isSelected()) {
        this.chkTermoQuit.setSelected(false);
        this.chkTermoHomol.setSelected(false);
      }
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao selecionar rescisão.");
    }
  }

  /**
   * Detail is exclusive with the nine other print options: checking it disables and clears them
   * all. Unchecking it re-enables the seven main options, but the term boxes stay disabled because
   * Rescisão was cleared. For example, with Rescisão checked, check then uncheck Detail, and
   * Rescisão returns enabled but unchecked while both term boxes stay disabled.
   */
  private void chkDetalheMRItemStateChanged(ItemEvent e) {
    try {
      this.chkRescisao.setHabilitado(!this.chkDetalheMR.isSelected());
      this.chkTermoQuit.setHabilitado(!this.chkDetalheMR.isSelected() && this.chkRescisao.isSelected());
      this.chkTermoHomol.setHabilitado(!this.chkDetalheMR.isSelected() && this.chkRescisao.isSelected());
      this.chkMaiorRem.setHabilitado(!this.chkDetalheMR.isSelected());
      this.chkPedidoDem.setHabilitado(!this.chkDetalheMR.isSelected());
      this.chkNotDispensa.setHabilitado(!this.chkDetalheMR.isSelected());
      this.chkNotDispensaJC.setHabilitado(!this.chkDetalheMR.isSelected());
      this.chkAvPrevEmpresa.setHabilitado(!this.chkDetalheMR.isSelected());
      this.chkAvPrevEmpregado.setHabilitado(!this.chkDetalheMR.isSelected());

      if (this.chkDetalheMR.isSelected()) {
        this.chkRescisao.setSelected(false);
        this.chkTermoQuit.setSelected(false);
        this.chkTermoHomol.setSelected(false);
        this.chkMaiorRem.setSelected(false);
        this.chkPedidoDem.setSelected(false);
        this.chkNotDispensa.setSelected(false);
        this.chkNotDispensaJC.setSelected(false);
        this.chkAvPrevEmpresa.setSelected(false);
        this.chkAvPrevEmpregado.setSelected(false);
      }
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao selecionar detalhamento da composição da maior remuneração.");
    }
  }

  /**
   * Returns a new set each call with 0 for Trabalhador, 1 for Autônomo, 2 for Pró-labore and 3 for
   * Terceiros. With only Autônomo and Terceiros checked it returns {1, 3}. With none checked it
   * returns all four codes, so the IN (:tipos) clause never gets an empty set.
   */
  private Set<Integer> obterTiposTrabalhador() {
    Set<Integer> tipos = new HashSet<>();
    if (this.chkTrabTrabalhador.isSelected())
      tipos.add(0);
    if (this.chkTrabAutonomo.isSelected())
      tipos.add(1);
    if (this.chkTrabLabore.isSelected())
      tipos.add(2);
    if (this.chkTrabTerceiros.isSelected())
      tipos.add(3);
    if (tipos.size() == 0) {
      tipos.add(0);
      tipos.add(1);
      tipos.add(2);
      tipos.add(3);
    }
    return tipos;
  }

  /**
   * The getters below return the live components built in initComponents, not copies.
   */
  public CheckBox getChkTrabTrabalhador() {
    return chkTrabTrabalhador;
  }

  public CheckBox getChkTrabAutonomo() {
    return chkTrabAutonomo;
  }

  public CheckBox getChkTrabLabore() {
    return chkTrabLabore;
  }

  public CheckBox getChkTrabTerceiros() {
    return chkTrabTerceiros;
  }

  public TextFieldNavegacao getNvgAb92CAERend() {
    return nvgAb92CAERend;
  }

  public Label getLblAb92CAERend() {
    return lblAb92CAERend;
  }

  public Label getLabel9() {
    return label9;
  }

  public TextFieldNavegacao getNvgAb92CAEDed() {
    return nvgAb92CAEDed;
  }

  public Label getLblAb92CAEDed() {
    return lblAb92CAEDed;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public TextFieldNavegacao getNvgAb83trabIni() {
    return nvgAb83trabIni;
  }

  public TextFieldNavegacao getNvgAb83trabFim() {
    return nvgAb83trabFim;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLblAb83TrabIni() {
    return lblAb83TrabIni;
  }

  public Label getLblAb83TrabFim() {
    return lblAb83TrabFim;
  }

  public ButtonList getBtlAb83() {
    return btlAb83;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public TextFieldNavegacao getNvgAb20ccIni() {
    return nvgAb20ccIni;
  }

  public TextFieldNavegacao getNvgAb20ccFim() {
    return nvgAb20ccFim;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLblAb20CCIni() {
    return lblAb20CCIni;
  }

  public Label getLblAb20CCFim() {
    return lblAb20CCFim;
  }

  public ButtonList getBtlAb20() {
    return btlAb20;
  }

  public Panel getPanel4() {
    return panel4;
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

  public TextFieldString getTxtNomeEmpregador() {
    return txtNomeEmpregador;
  }

  public TextFieldString getTxtRGEmpregador() {
    return txtRGEmpregador;
  }

  public TextFieldString getTxtCPFEmpregador() {
    return txtCPFEmpregador;
  }

  public Label getLabel8() {
    return label8;
  }

  public Panel getPanel6() {
    return panel6;
  }

  public CheckBox getChkRescisao() {
    return chkRescisao;
  }

  public CheckBox getChkMaiorRem() {
    return chkMaiorRem;
  }

  public CheckBox getChkPedidoDem() {
    return chkPedidoDem;
  }

  public CheckBox getChkNotDispensa() {
    return chkNotDispensa;
  }

  public CheckBox getChkNotDispensaJC() {
    return chkNotDispensaJC;
  }

  public CheckBox getChkAvPrevEmpresa() {
    return chkAvPrevEmpresa;
  }

  public CheckBox getChkAvPrevEmpregado() {
    return chkAvPrevEmpregado;
  }

  public TextFieldData getTxtDtDemissao() {
    return txtDtDemissao;
  }

  public TextFieldData getTxtDtDispensa() {
    return txtDtDispensa;
  }

  public TextFieldData getTxtDtDispensaJC() {
    return txtDtDispensaJC;
  }

  public TextFieldData getTxtDtAvPrevEmpresa() {
    return txtDtAvPrevEmpresa;
  }

  public TextFieldData getTxtDtAvPrevEmpregado() {
    return txtDtAvPrevEmpregado;
  }

  public Panel getPanel7() {
    return panel7;
  }

  public RadioButton getRdoAvPrevReducao2Hor() {
    return rdoAvPrevReducao2Hor;
  }

  public RadioButton getRdoAvPrevFalta() {
    return rdoAvPrevFalta;
  }

  public TextFieldInteger getTxtDiasFaltas() {
    return txtDiasFaltas;
  }

  public Label getLabel10() {
    return label10;
  }

  public Label getLabel11() {
    return label11;
  }

  public TextFieldInteger getTxtComplemento() {
    return txtComplemento;
  }

  public CheckBox getChkImpVerbasZeradas() {
    return chkImpVerbasZeradas;
  }

  /**
   * The enabled state of the two term boxes is controlled by windowLoad and the two print-option
   * listeners.
   */
  public CheckBox getChkTermoQuit() {
    return chkTermoQuit;
  }

  public CheckBox getChkTermoHomol() {
    return chkTermoHomol;
  }

  public Label getLabel12() {
    return label12;
  }

  public TextFieldNavegacao getNvgAb92CAERemMesAnt() {
    return nvgAb92CAERemMesAnt;
  }

  public Label getLblAb92CAERemMesAnt() {
    return lblAb92CAERemMesAnt;
  }

  /**
   * Checking this box through its getter fires the same item listener registered in
   * initComponents.
   */
  public CheckBox getChkDetalheMR() {
    return chkDetalheMR;
  }
}
