/*
 * Builds a report screen whose filters are three initial/final code ranges (Ab83 under
 * "Trabalhadores", Ab20 under "Centro de Custo", Ab89 under "Horário"), a date period and three
 * situation checkboxes, and then produces the report. The constructor lays out the widgets and
 * binds each range field to a ControleDeNavegacao. windowLoad prepares the three range pairs.
 * preImprimir asks Fc10DAO whether the current filter has inconsistent points and blocks printing
 * if it does. executaImprimir then sends the same filter to SCA2003BO on a worker thread and
 * stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

public class SCA2003 extends TelaRelatorio {
  /**
   * Widgets are grouped by panel: each range panel holds an initial and a final code field, a
   * bevelled label per field that shows the matching name, and a ButtonList that serves both
   * fields.
   */
  private Panel panel2;
  private TextFieldNavegacao nvgAb83trabIni;
  private TextFieldNavegacao nvgAb83trabFim;
  private Label label1;
  private Label label2;
  private Label lblAb83nomeIni;
  private Label lblAb83nomeFim;
  private ButtonList btlAb83;
  private Panel panel3;
  private TextFieldNavegacao nvgAb20ccIni;
  private TextFieldNavegacao nvgAb20ccFim;
  private Label label3;
  private Label label4;
  private Label lblAb20nomeIni;
  private Label lblAb20nomeFim;
  private ButtonList btlAb20;
  private Panel panel7;
  private TextFieldNavegacao nvgAb89horIni;
  private TextFieldNavegacao nvgAb89horFim;
  private Label label9;
  private Label label10;
  private Label lblAb89horIni;
  private Label lblAb89horFim;
  private ButtonList btlAb89;
  private Panel panel5;
  private Label label7;
  private Label label8;
  private TextFieldData txtDataIni;
  private TextFieldData txtDataFin;
  private Panel panel6;
  private CheckBox chkSitTrabalhando;
  private CheckBox chkSitFerias;
  private CheckBox chkSitAfastado;

  /**
   * One controller per code field, created at the end of initComponents; the ButtonList of each
   * panel receives its initial and final controller as a pair.
   */
  private ControleDeNavegacao controleAb83trabIni;
  private ControleDeNavegacao controleAb83trabFim;
  private ControleDeNavegacao controleAb20ccIni;
  private ControleDeNavegacao controleAb20ccFim;
  private ControleDeNavegacao controleAb89horIni;
  private ControleDeNavegacao controleAb89horFim;
  /**
   * Taken from RootDAO.factory while the screen is built and used only by preImprimir's
   * consistency check.
   */
  private Fc10DAO fc10dao;

  /**
   * Components and controllers exist only after initComponents returns, so nothing that touches
   * fields may run before it in this constructor.
   */
  public SCA2003(Frame pOwner) {
    super(pOwner);
    setTitle("SCA2003 - Trabalhadores com Horas Extras");
    initComponents();
    super.getTxtNomeRelatorio().setText("Trabalhadores com Horas Extras");
  }

  /**
   * The content pane and each panel use a null layout, so every position below is absolute and
   * changing one widget's bounds never moves its neighbours.
   */
  protected void initComponents() { //GEN-BEGIN:initComponents
    // JFormDesigner - Component initialization - DO NOT MODIFY
    panel2 = new Panel();
    nvgAb83trabIni = new TextFieldNavegacao();
    nvgAb83trabFim = new TextFieldNavegacao();
    label1 = new Label();
    label2 = new Label();
    lblAb83nomeIni = new Label();
    lblAb83nomeFim = new Label();
    btlAb83 = new ButtonList();
    panel3 = new Panel();
    nvgAb20ccIni = new TextFieldNavegacao();
    nvgAb20ccFim = new TextFieldNavegacao();
    label3 = new Label();
    label4 = new Label();
    lblAb20nomeIni = new Label();
    lblAb20nomeFim = new Label();
    btlAb20 = new ButtonList();
    panel7 = new Panel();
    nvgAb89horIni = new TextFieldNavegacao();
    nvgAb89horFim = new TextFieldNavegacao();
    label9 = new Label();
    label10 = new Label();
    lblAb89horIni = new Label();
    lblAb89horFim = new Label();
    btlAb89 = new ButtonList();
    panel5 = new Panel();
    label7 = new Label();
    label8 = new Label();
    txtDataIni = new TextFieldData();
    txtDataFin = new TextFieldData();
    panel6 = new Panel();
    chkSitTrabalhando = new CheckBox();
    chkSitFerias = new CheckBox();
    chkSitAfastado = new CheckBox();

    //======== this ========
    Container contentPane = getContentPane();
    // With no layout manager, every child added afterwards needs an explicit setBounds call, or it
    // stays at zero size and is not visible.
    contentPane.setLayout(null);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder("Trabalhadores"));
      panel2.setLayout(null);

      //---- nvgAb83trabIni ----
      nvgAb83trabIni.setMaxLength(10);
      panel2.add(nvgAb83trabIni);
      // Width is fixed, but the height follows the field's own preferred height, so a font change
      // can alter the row height.
      nvgAb83trabIni.setBounds(40, 17, 101, nvgAb83trabIni.getPreferredSize().height);

      //---- nvgAb83trabFim ----
      nvgAb83trabFim.setMaxLength(10);
      panel2.add(nvgAb83trabFim);
      nvgAb83trabFim.setBounds(40, 44, 101, nvgAb83trabFim.getPreferredSize().height);

      //---- label1 ----
      label1.setText("Inicial");
      panel2.add(label1);
      label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Final");
      panel2.add(label2);
      label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

      //---- lblAb83nomeIni ----
      lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb83nomeIni);
      lblAb83nomeIni.setBounds(143, 17, 253, 20);

      //---- lblAb83nomeFim ----
      lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb83nomeFim);
      lblAb83nomeFim.setBounds(143, 44, 253, 20);
      panel2.add(btlAb83);
      // The button is centred vertically between the two rows, at y 24 with height 32, spanning
      // the 17 to 64 band.
      btlAb83.setBounds(403, 24, 40, 32);

      //---- set preferred size and bounds ----
      Dimension dimensionPanel2 = new Dimension();
      // The preferred size is the furthest right and bottom edge of any child. Here btlAb83 ends
      // at 403+40=443 and lblAb83nomeFim at 44+20=64, so the result is at least 443 by 64.
      for(int i = 0; i < panel2.getComponentCount(); i++){
        Rectangle bounds = panel2.getComponent(i).getBounds();
        dimensionPanel2.width = Math.max(bounds.x + bounds.width, dimensionPanel2.width);
        dimensionPanel2.height = Math.max(bounds.y + bounds.height, dimensionPanel2.height);
      }
      // Only the right and bottom insets are added, because the child coordinates already sit
      // inside the top-left border area set by the fixed offsets.
      Insets insetsPanel2 = panel2.getInsets();
      dimensionPanel2.width += insetsPanel2.right;
      dimensionPanel2.height += insetsPanel2.bottom;
      panel2.setMinimumSize(dimensionPanel2);
      panel2.setPreferredSize(dimensionPanel2);
    }
    contentPane.add(panel2);
    // The explicit bounds, 454 by 76, decide the panel's actual size on the null-layout content
    // pane; the computed preferred size does not change them.
    panel2.setBounds(2, 1, 454, 76);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder("Centro de Custo"));
      panel3.setLayout(null);

      //---- nvgAb20ccIni ----
      nvgAb20ccIni.setMaxLength(7);
      panel3.add(nvgAb20ccIni);
      nvgAb20ccIni.setBounds(40, 17, 80, nvgAb20ccIni.getPreferredSize().height);

      //---- nvgAb20ccFim ----
      nvgAb20ccFim.setMaxLength(7);
      panel3.add(nvgAb20ccFim);
      nvgAb20ccFim.setBounds(40, 44, 80, nvgAb20ccFim.getPreferredSize().height);

      //---- label3 ----
      label3.setText("Inicial");
      panel3.add(label3);
      label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

      //---- label4 ----
      label4.setText("Final");
      panel3.add(label4);
      label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

      //---- lblAb20nomeIni ----
      lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel3.add(lblAb20nomeIni);
      lblAb20nomeIni.setBounds(122, 17, 274, 20);

      //---- lblAb20nomeFim ----
      lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel3.add(lblAb20nomeFim);
      lblAb20nomeFim.setBounds(122, 44, 274, 20);
      panel3.add(btlAb20);
      btlAb20.setBounds(403, 24, 40, 33);

      //---- set preferred size and bounds ----
      Dimension dimensionPanel3 = new Dimension();
      for(int i = 0; i < panel3.getComponentCount(); i++){
        Rectangle bounds = panel3.getComponent(i).getBounds();
        dimensionPanel3.width = Math.max(bounds.x + bounds.width, dimensionPanel3.width);
        dimensionPanel3.height = Math.max(bounds.y + bounds.height, dimensionPanel3.height);
      }
      Insets insetsPanel3 = panel3.getInsets();
      dimensionPanel3.width += insetsPanel3.right;
      dimensionPanel3.height += insetsPanel3.bottom;
      panel3.setMinimumSize(dimensionPanel3);
      panel3.setPreferredSize(dimensionPanel3);
    }
    contentPane.add(panel3);
    panel3.setBounds(2, 76, 454, 76);

    //======== panel7 ========
    {
      panel7.setBorder(new TitledBorder("Hor\u00e1rio"));
      panel7.setLayout(null);

      //---- nvgAb89horIni ----
      nvgAb89horIni.setMaxLength(5);
      panel7.add(nvgAb89horIni);
      // The Ab89 fields use a fixed height of 20, unlike the Ab83 and Ab20 fields, which take
      // their preferred height.
      nvgAb89horIni.setBounds(40, 17, 66, 20);

      //---- nvgAb89horFim ----
      nvgAb89horFim.setMaxLength(5);
      panel7.add(nvgAb89horFim);
      nvgAb89horFim.setBounds(40, 44, 66, 20);

      //---- label9 ----
      label9.setText("Inicial");
      panel7.add(label9);
      label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

      //---- label10 ----
      label10.setText("Final");
      panel7.add(label10);
      label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));

      //---- lblAb89horIni ----
      lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel7.add(lblAb89horIni);
      lblAb89horIni.setBounds(108, 17, 288, 20);

      //---- lblAb89horFim ----
      lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel7.add(lblAb89horFim);
      lblAb89horFim.setBounds(108, 44, 288, 20);
      panel7.add(btlAb89);
      btlAb89.setBounds(403, 24, 40, 33);

      //---- set preferred size and bounds ----
      Dimension dimensionPanel7 = new Dimension();
      for(int i = 0; i < panel7.getComponentCount(); i++){
        Rectangle bounds = panel7.getComponent(i).getBounds();
        dimensionPanel7.width = Math.max(bounds.x + bounds.width, dimensionPanel7.width);
        dimensionPanel7.height = Math.max(bounds.y + bounds.height, dimensionPanel7.height);
      }
      Insets insetsPanel7 = panel7.getInsets();
      dimensionPanel7.width += insetsPanel7.right;
      dimensionPanel7.height += insetsPanel7.bottom;
      panel7.setMinimumSize(dimensionPanel7);
      panel7.setPreferredSize(dimensionPanel7);
    }
    contentPane.add(panel7);
    panel7.setBounds(2, 151, 454, 76);

    //======== panel5 ========
    {
      panel5.setBorder(new TitledBorder("Per\u00edodo"));
      panel5.setLayout(null);

      //---- label7 ----
      label7.setText("Inicial");
      panel5.add(label7);
      label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

      //---- label8 ----
      label8.setText("Final");
      panel5.add(label8);
      label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));
      panel5.add(txtDataIni);
      txtDataIni.setBounds(40, 17, 99, 20);
      panel5.add(txtDataFin);
      txtDataFin.setBounds(40, 44, 99, 20);

      //---- set preferred size and bounds ----
      Dimension dimensionPanel5 = new Dimension();
      for(int i = 0; i < panel5.getComponentCount(); i++){
        Rectangle bounds = panel5.getComponent(i).getBounds();
        dimensionPanel5.width = Math.max(bounds.x + bounds.width, dimensionPanel5.width);
        dimensionPanel5.height = Math.max(bounds.y + bounds.height, dimensionPanel5.height);
      }
      Insets insetsPanel5 = panel5.getInsets();
      dimensionPanel5.width += insetsPanel5.right;
      dimensionPanel5.height += insetsPanel5.bottom;
      panel5.setMinimumSize(dimensionPanel5);
      panel5.setPreferredSize(dimensionPanel5);
    }
    contentPane.add(panel5);
    // The date panel and the situation panel share the fourth row: 2+149 ends at 151, and the
    // situation panel starts at 154.
    panel5.setBounds(2, 226, 149, 76);

    //======== panel6 ========
    {
      panel6.setBorder(new TitledBorder("Situa\u00e7\u00e3o"));
      panel6.setLayout(null);

      //---- chkSitTrabalhando ----
      chkSitTrabalhando.setText("Trabalhando");
      // Trabalhando is the only one of the three boxes not set selected here, while the other two
      // start checked.
      chkSitTrabalhando.setSelectDefault(true);
      panel6.add(chkSitTrabalhando);
      chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14), chkSitTrabalhando.getPreferredSize()));

      //---- chkSitFerias ----
      chkSitFerias.setText("Em f\u00e9rias");
      chkSitFerias.setSelected(true);
      chkSitFerias.setSelectDefault(true);
      panel6.add(chkSitFerias);
      // Férias sits at y 50, below Afastado at y 32, so the on-screen order is Trabalhando,
      // Afastado, Férias; the focus order later follows that visual order.
      chkSitFerias.setBounds(new Rectangle(new Point(9, 50), chkSitFerias.getPreferredSize()));

      //---- chkSitAfastado ----
      chkSitAfastado.setText("Afastado");
      chkSitAfastado.setSelected(true);
      chkSitAfastado.setSelectDefault(true);
      panel6.add(chkSitAfastado);
      chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), chkSitAfastado.getPreferredSize()));

      //---- set preferred size and bounds ----
      Dimension dimensionPanel6 = new Dimension();
      for(int i = 0; i < panel6.getComponentCount(); i++){
        Rectangle bounds = panel6.getComponent(i).getBounds();
        dimensionPanel6.width = Math.max(bounds.x + bounds.width, dimensionPanel6.width);
        dimensionPanel6.height = Math.max(bounds.y + bounds.height, dimensionPanel6.height);
      }
      Insets insetsPanel6 = panel6.getInsets();
      dimensionPanel6.width += insetsPanel6.right;
      dimensionPanel6.height += insetsPanel6.bottom;
      panel6.setMinimumSize(dimensionPanel6);
      panel6.setPreferredSize(dimensionPanel6);
    }
    contentPane.add(panel6);
    panel6.setBounds(154, 226, 115, 76);

    //---- set preferred size and bounds ----
    Dimension dimensionContentPane = new Dimension();
    // The same max-edge rule sizes the window. The widest children are the 454-wide panels at x 2,
    // which gives 456. The bottom row ends at 226+76=302, so the content pane prefers 456 by 302
    // plus its right and bottom insets.
    for(int i = 0; i < contentPane.getComponentCount(); i++){
      Rectangle bounds = contentPane.getComponent(i).getBounds();
      dimensionContentPane.width = Math.max(bounds.x + bounds.width, dimensionContentPane.width);
      dimensionContentPane.height = Math.max(bounds.y + bounds.height, dimensionContentPane.height);
    }
    Insets insetsContentPane = contentPane.getInsets();
    dimensionContentPane.width += insetsContentPane.right;
    dimensionContentPane.height += insetsContentPane.bottom;
    contentPane.setMinimumSize(dimensionContentPane);
    contentPane.setPreferredSize(dimensionContentPane);
    // pack sizes the dialog from the content pane's preferred size, so it must come after that
    // size is set; centring on the owner comes after pack so that it uses the final size.
    pack();
    setLocationRelativeTo(getOwner());

    fc10dao = RootDAO.factory.getFc10DAO();
    controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
    // Each controller links the code field and the name label to two Ab83 properties, so the code
    // and the name stay in the same record context.
    controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
    controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
    controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
    controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
    controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
    // Each column string joins one of the property names bound above with a caption, split by a
    // semicolon. Both the initial and the final controller are passed, so one button list serves
    // the whole range.
    btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);

    controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
    controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
    controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
    controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
    controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
    controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
    btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);

    controleAb89horIni = new ControleDeNavegacao(Ab89.class);
    controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
    controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");
    controleAb89horFim = new ControleDeNavegacao(Ab89.class);
    controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
    controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");
    btlAb89.configurarButtonList(this, "Horários", new String[]{"ab89codigo;Código", "ab89nome;Nome"}, controleAb89horIni, controleAb89horFim);

    // Both date fields are told to show their default value, so the period is never blank when the
    // screen opens.
    txtDataIni.setExibeDefault(true);
    txtDataFin.setExibeDefault(true);

    // The focus order skips labels and buttons and runs through the three ranges, then the dates,
    // then the checkboxes from top to bottom.
    super.setComponenteFocoInicial(nvgAb83trabIni);
    super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgAb20ccIni, nvgAb20ccFim, nvgAb89horIni, nvgAb89horFim, txtDataIni, txtDataFin, chkSitTrabalhando, chkSitAfastado, chkSitFerias);
  } //GEN-END:initComponents

  /**
   * The three inicialFinal calls share one try, so an exception in an earlier pair skips the later
   * pairs. The error is shown with TelaErro and is not rethrown, so the screen still opens.
   */
  protected void windowLoad() {
    try {
      ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
      ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
      ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao carregar tela.");
    }
  }

  protected boolean preImprimir() {
    // The check uses the same where clauses, dates and situation set that executaImprimir later
    // passes to the business object, so a report runs only for a filter that passed this check.
    if (this.fc10dao.existePontosInconsistentesByRelatorio(this.txtDataIni.getValorDate(), this.txtDataFin.getValorDate(), this.btlAb83.getWhereInicialFinal(), this.btlAb20.getWhereInicialFinal(), this.btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador())) {
      Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
      // Printing is refused and focus returns to the first range field, where the user can change
      // the filter and try again.
      nvgAb83trabIni.requestFocus();
      return false;
    }
    // When no inconsistency is found, the decision passes to the parent screen's own pre-print
    // check.
    return super.preImprimir();
  }

  /**
   * Both parameters are added on the calling thread before the worker starts, so the business
   * object receives them through getParametros.
   */
  protected void executaImprimir() throws Exception {

    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    // The period text uses the raw text of the date fields, not getValorDate, so it shows exactly
    // what is displayed on screen.
    super.addParametro("PERIODO", "Período: " + this.txtDataIni.getText() + " à " + this.txtDataFin.getText());
    new MultitecSwingThread("Aguarde... ", false) {
      // The worker reads the filter widgets again when it runs, rather than using values captured
      // beforehand.
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SCA2003BO sca2003BO = ProcessoMultitec.factory.getSCA2003BO();
        // The business object gets this thread's control object before the query runs.
        sca2003BO.setControleThread(this.getControleThread());
        // The result goes into the print field inherited from TelaRelatorio, qualified with
        // SCA2003.this because the code runs inside the anonymous thread class.
        SCA2003.this.print = sca2003BO.getDadosRelatorio(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador(), txtDataIni.getValorDate(), txtDataFin.getValorDate(), SCA2003.this.getParametros());
        // True is returned once the data has been stored; any exception from the query leaves
        // execucao uncaught here and goes to MultitecSwingThread.
        return true;
      }
    }.iniciaExecucao();
  }

  /**
   * Métodos de Tratamento para Obter Valores dos Campos de tela *****************************************************************************
   */
  private Set<Integer> obterSituacaoTrabalhador() {
    // Builds a new set on each call from the current checkbox states. Trabalhando maps to 0,
    // Férias to 1 and Afastado to 2, in the raw set type that is returned as Set<Integer>.
    Set set = new HashSet();
    if (this.chkSitTrabalhando.isSelected()) {
      set.add(Integer.valueOf(0));
    }
    if (this.chkSitFerias.isSelected()) {
      set.add(Integer.valueOf(1));
    }
    if (this.chkSitAfastado.isSelected()) {
      set.add(Integer.valueOf(2));
    }
    // With no box checked, the filter widens to all three codes. For example, only Férias checked
    // gives {1}, while none checked gives {0, 1, 2}, the same as all three checked.
    if (set.size() == 0) {
      set.add(Integer.valueOf(0));
      set.add(Integer.valueOf(1));
      set.add(Integer.valueOf(2));
    }
    return set;
  }

  /**
   * The getters from here to the end return the components created in initComponents. Because the
   * constructor runs it, none of them returns null after construction.
   */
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

  public Label getLblAb83nomeIni() {
    return lblAb83nomeIni;
  }

  public Label getLblAb83nomeFim() {
    return lblAb83nomeFim;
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

  public Label getLblAb20nomeIni() {
    return lblAb20nomeIni;
  }

  public Label getLblAb20nomeFim() {
    return lblAb20nomeFim;
  }

  public ButtonList getBtlAb20() {
    return btlAb20;
  }

  public Panel getPanel7() {
    return panel7;
  }

  public TextFieldNavegacao getNvgAb89horIni() {
    return nvgAb89horIni;
  }

  public TextFieldNavegacao getNvgAb89horFim() {
    return nvgAb89horFim;
  }

  public Label getLabel9() {
    return label9;
  }

  public Label getLabel10() {
    return label10;
  }

  public Label getLblAb89horIni() {
    return lblAb89horIni;
  }

  public Label getLblAb89horFim() {
    return lblAb89horFim;
  }

  public ButtonList getBtlAb89() {
    return btlAb89;
  }

  public Panel getPanel5() {
    return panel5;
  }

  public Label getLabel7() {
    return label7;
  }

  public Label getLabel8() {
    return label8;
  }

  public TextFieldData getTxtDataIni() {
    return txtDataIni;
  }

  public TextFieldData getTxtDataFin() {
    return txtDataFin;
  }

  public Panel getPanel6() {
    return panel6;
  }

  public CheckBox getChkSitTrabalhando() {
    return chkSitTrabalhando;
  }

  public CheckBox getChkSitFerias() {
    return chkSitFerias;
  }

  /**
   * Like the other getters, this returns the live checkbox, so changes made through it also change
   * the situation set that obterSituacaoTrabalhador builds for the report.
   */
  public CheckBox getChkSitAfastado() {
    return chkSitAfastado;
  }
}
