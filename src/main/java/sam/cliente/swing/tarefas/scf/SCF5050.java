/*
 * Builds a fixed-position report dialog for contracts and hands its filter values to the business
 * layer when the user prints. The top row has a receivable/payable radio pair, a contract code
 * range backed by Da30 lookups and a classification range backed by Ab19 lookups restricted to
 * group 19. The lower row has print-option checkboxes, an end-of-validity date range and a flag
 * for rescinded contracts. The radio choice feeds the Da30 lookup filter at query time, and
 * changing it reruns the same initial/final step that windowLoad performs. executaImprimir adds
 * report parameters first and then runs SCF5050BO.getDadosRelatorio on a MultitecSwingThread.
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

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5050BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da30;

/**
 * Relies on TelaRelatorio for the report-name field, addParametro/getParametros,
 * getCaminhoRelatorio, setComponenteFocoInicial and setFocusOrder, all of which are called on
 * super here.
 */
public class SCF5050 extends TelaRelatorio {

  private Panel panel10;
  private ButtonList btlDa30;
  private Label label6;
  private Label label7;
  /**
   * Start and end of the contract code range, each limited to 15 characters and bound to column
   * da30codigo through controleDa30Ini and controleDa30Fin.
   */
  private TextFieldNavegacao nvgDa30contratoI;
  private TextFieldNavegacao nvgDa30contratoF;
  private Panel pnlControleDa02port2;
  private Label labelDa02port2;
  /**
   * Start and end classification codes, limited to 3 characters; the matching lblAb19descr labels
   * show the description of the chosen row.
   */
  private TextFieldNavegacao nvgAb19Ini;
  private Label lblAb19descrI;
  private Label labelDa02port3;
  private TextFieldNavegacao nvgAb19Fin;
  private Label lblAb19descrF;
  private ButtonList btlAb19;
  private Panel panel1;
  private CheckBox chkImpResenha;
  private CheckBox chkImpDadosVcto;
  private CheckBox chkImpRenovReajuste;
  private CheckBox chkImpCCNat;
  private CheckBox chkConsRescindidos;
  private Panel pnlControleDa02codlct2;
  private TextFieldData txtVigInicial;
  private TextFieldData txtVigFinal;
  private Label labelDa02port4;
  private Label labelDa02port5;
  private Panel panel2;
  private RadioButton rdoReceber;
  private RadioButton rdoPagar;

  /**
   * Lookup controls for the contract range; their filter reads rdoReceber each time it is built,
   * so results follow the current radio selection.
   */
  private ControleDeNavegacao controleDa30Ini;
  private ControleDeNavegacao controleDa30Fin;

  /**
   * Lookup controls for the classification range; each one fills a code field and a description
   * label.
   */
  private ControleDeNavegacao controleAb19Ini;
  private ControleDeNavegacao controleAb19Fin;

  /**
   * Sets the window title, builds every component, then writes the default report name that
   * executaImprimir later sends as TITULO_RELATORIO.
   */
  public SCF5050(Frame parent) {
    super(parent);
    setTitle("SCF5050 - Contratos");
    initComponents();
    super.getTxtNomeRelatorio().setText("Contratos");
  }

  /**
   * Every container here uses a null layout, so each child is placed with explicit setBounds. Each
   * panel derives its minimum and preferred size from its children's bounds, and the method ends
   * by packing the window, grouping the radios, creating the four lookup controls and setting the
   * focus order.
   */
  protected void initComponents() {

    panel10 = new Panel();
    btlDa30 = new ButtonList();
    label6 = new Label();
    label7 = new Label();
    nvgDa30contratoI = new TextFieldNavegacao();
    nvgDa30contratoF = new TextFieldNavegacao();
    pnlControleDa02port2 = new Panel();
    labelDa02port2 = new Label();
    nvgAb19Ini = new TextFieldNavegacao();
    lblAb19descrI = new Label();
    labelDa02port3 = new Label();
    nvgAb19Fin = new TextFieldNavegacao();
    lblAb19descrF = new Label();
    btlAb19 = new ButtonList();
    panel1 = new Panel();
    chkImpResenha = new CheckBox();
    chkImpDadosVcto = new CheckBox();
    chkImpRenovReajuste = new CheckBox();
    chkImpCCNat = new CheckBox();
    chkConsRescindidos = new CheckBox();
    pnlControleDa02codlct2 = new Panel();
    txtVigInicial = new TextFieldData();
    txtVigFinal = new TextFieldData();
    labelDa02port4 = new Label();
    labelDa02port5 = new Label();
    panel2 = new Panel();
    rdoReceber = new RadioButton();
    rdoPagar = new RadioButton();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout the content pane never positions children, so every panel added below
    // must get setBounds or it stays at zero size.
    contentPane.setLayout(null);

    //======== panel10 ========
    {
      panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP));
      panel10.setLayout(null);
      panel10.add(btlDa30);
      // The list button sits to the right of both contract fields, and its 31-pixel height (y 25
      // to 56) spans the two rows.
      btlDa30.setBounds(185, 25, 40, 31);

      //---- label6 ----
      label6.setText("Inicial");
      panel10.add(label6);
      // The label is sized from its own preferred size, so its width follows the text while its
      // origin stays fixed.
      label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

      //---- label7 ----
      label7.setText("Final");
      panel10.add(label7);
      label7.setBounds(new Rectangle(new Point(8, 49), label7.getPreferredSize()));

      //---- nvgDa30contratoI ----
      nvgDa30contratoI.setMaxLength(15);
      panel10.add(nvgDa30contratoI);
      nvgDa30contratoI.setBounds(40, 16, 139, 21);

      //---- nvgDa30contratoF ----
      nvgDa30contratoF.setMaxLength(15);
      panel10.add(nvgDa30contratoF);
      nvgDa30contratoF.setBounds(40, 42, 139, 21);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Takes the furthest right and bottom child edge. For panel10, btlDa30 reaches x
        // 185+40=225 and nvgDa30contratoF reaches y 42+21=63, giving 225x63 before insets are
        // added.
        for (int i = 0; i < panel10.getComponentCount(); i++) {
          Rectangle bounds = panel10.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        // Only the right and bottom insets are added, because child bounds are already measured
        // from the panel origin and so include the left and top border space.
        Insets insets = panel10.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel10.setMinimumSize(preferredSize);
        panel10.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel10);
    // Explicit bounds decide the panel's real size inside the null-layout content pane; the
    // preferred size computed above does not resize it. x 73 starts where panel2 ends (3+70).
    panel10.setBounds(73, 2, 232, 70);

    //======== pnlControleDa02port2 ========
    {
      pnlControleDa02port2.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
      pnlControleDa02port2.setLayout(null);

      //---- labelDa02port2 ----
      labelDa02port2.setText("Inicial");
      pnlControleDa02port2.add(labelDa02port2);
      labelDa02port2.setBounds(new Rectangle(new Point(9, 23), labelDa02port2.getPreferredSize()));

      //---- nvgAb19Ini ----
      nvgAb19Ini.setMaxLength(3);
      pnlControleDa02port2.add(nvgAb19Ini);
      nvgAb19Ini.setBounds(40, 17, 54, 20);

      //---- lblAb19descrI ----
      lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleDa02port2.add(lblAb19descrI);
      // No text is set here; the description is filled through controleAb19Ini under column
      // ab19descr.
      lblAb19descrI.setBounds(96, 17, 250, 20);

      //---- labelDa02port3 ----
      labelDa02port3.setText("Final");
      pnlControleDa02port2.add(labelDa02port3);
      labelDa02port3.setBounds(9, 48, 27, 14);

      //---- nvgAb19Fin ----
      nvgAb19Fin.setMaxLength(3);
      pnlControleDa02port2.add(nvgAb19Fin);
      nvgAb19Fin.setBounds(40, 42, 54, 20);

      //---- lblAb19descrF ----
      lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleDa02port2.add(lblAb19descrF);
      lblAb19descrF.setBounds(96, 42, 250, 20);
      pnlControleDa02port2.add(btlAb19);
      // Placed at x 350, just right of the description labels, which end at 96+250=346.
      btlAb19.setBounds(350, 25, 40, 31);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
          Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlControleDa02port2.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlControleDa02port2.setMinimumSize(preferredSize);
        pnlControleDa02port2.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlControleDa02port2);
    // Starts at x 305, which is panel10's right edge (73+232).
    pnlControleDa02port2.setBounds(305, 2, 400, 70);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder("Imprimir"));
      panel1.setLayout(null);

      //---- chkImpResenha ----
      chkImpResenha.setText("Resenha");
      // Resenha and Dados do vencimento are flagged with setSelectDefault(true); the two
      // checkboxes in the right column are not.
      chkImpResenha.setSelectDefault(true);
      panel1.add(chkImpResenha);
      chkImpResenha.setBounds(9, 20, chkImpResenha.getPreferredSize().width, 16);

      //---- chkImpDadosVcto ----
      chkImpDadosVcto.setText("Dados do vencimento");
      chkImpDadosVcto.setSelectDefault(true);
      panel1.add(chkImpDadosVcto);
      chkImpDadosVcto.setBounds(9, 41, chkImpDadosVcto.getPreferredSize().width, 16);

      //---- chkImpRenovReajuste ----
      chkImpRenovReajuste.setText("Renova\u00e7\u00e3o e Reajuste");
      panel1.add(chkImpRenovReajuste);
      chkImpRenovReajuste.setBounds(147, 20, chkImpRenovReajuste.getPreferredSize().width, 16);

      //---- chkImpCCNat ----
      chkImpCCNat.setText("Centros de custos e Naturezas");
      panel1.add(chkImpCCNat);
      chkImpCCNat.setBounds(147, 41, chkImpCCNat.getPreferredSize().width, 16);

      {
        // compute preferred size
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
    // Second row: y 72 is the bottom of the top-row panels (2+70).
    panel1.setBounds(3, 72, 327, 68);

    //---- chkConsRescindidos ----
    chkConsRescindidos.setText("Considerar contratos rescindidos");
    contentPane.add(chkConsRescindidos);
    // Added straight to the content pane below panel1, whose bottom edge is 72+68=140.
    chkConsRescindidos.setBounds(6, 140, chkConsRescindidos.getPreferredSize().width, 17);

    //======== pnlControleDa02codlct2 ========
    {
      pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Vig\u00eancia Final Contida em:", TitledBorder.LEADING, TitledBorder.TOP));
      pnlControleDa02codlct2.setLayout(null);

      //---- txtVigInicial ----
      txtVigInicial.setText("01/01/1900");
      pnlControleDa02codlct2.add(txtVigInicial);
      txtVigInicial.setBounds(48, 17, 99, 21);

      //---- txtVigFinal ----
      txtVigFinal.setText("31/12/2099");
      pnlControleDa02codlct2.add(txtVigFinal);
      txtVigFinal.setBounds(48, 40, 99, 21);

      //---- labelDa02port4 ----
      labelDa02port4.setText("Inicial");
      pnlControleDa02codlct2.add(labelDa02port4);
      labelDa02port4.setBounds(14, 24, 27, 14);

      //---- labelDa02port5 ----
      labelDa02port5.setText("Final");
      pnlControleDa02codlct2.add(labelDa02port5);
      labelDa02port5.setBounds(14, 47, 27, 14);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < pnlControleDa02codlct2.getComponentCount(); i++) {
          Rectangle bounds = pnlControleDa02codlct2.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlControleDa02codlct2.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlControleDa02codlct2.setMinimumSize(preferredSize);
        pnlControleDa02codlct2.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlControleDa02codlct2);
    pnlControleDa02codlct2.setBounds(329, 72, 165, 68);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder("Tipo"));
      panel2.setLayout(null);

      //---- rdoReceber ----
      rdoReceber.setText("Receber");
      // setSelected runs before the listener is attached on the next line. As a result, this
      // initial selection fires no handler while controleDa30Ini and controleDa30Fin are still
      // null.
      rdoReceber.setSelectDefault(true);
      rdoReceber.setSelected(true);
      // Both radios call inicialFinal without checking the event. A switch from Receber to Pagar
      // therefore fires twice: once for the deselection and once for the selection.
      rdoReceber.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          rdoReceberItemStateChanged(e);
        }
      });
      panel2.add(rdoReceber);
      rdoReceber.setBounds(7, 19, rdoReceber.getPreferredSize().width, 16);

      //---- rdoPagar ----
      rdoPagar.setText("Pagar");
      rdoPagar.addItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          rdoPagarItemStateChanged(e);
        }
      });
      panel2.add(rdoPagar);
      rdoPagar.setBounds(7, 42, rdoPagar.getPreferredSize().width, 16);

      {
        // compute preferred size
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
    // Left column of the top row, sized to fit the two stacked radios.
    panel2.setBounds(3, 2, 70, 70);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // Sizes the content pane for pack. The widest child is pnlControleDa02port2 at 305+400=705,
      // and the lowest is chkConsRescindidos at 140+17=157, so the preferred size is 705x157 plus
      // the right and bottom insets.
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
    // pack needs the preferred size set just above. Centering on the owner comes after pack so it
    // uses the final window size.
    pack();
    setLocationRelativeTo(getOwner());

    //---- buttonGroup1 ----
    ButtonGroup buttonGroup1 = new ButtonGroup();
    buttonGroup1.add(rdoReceber);
    buttonGroup1.add(rdoPagar);

    controleDa30Ini = new ControleDeNavegacao(Da30.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer coluna) {
        // The clause is built on every lookup: tipo is 0 when Receber is selected and 1 otherwise.
        // getWherePadrao appends the standard Da30 condition for this screen's client/server id,
        // prefixed with AND.
        return ParametrosWhere.createWhere("da30tipo = :tipo " + RootDAO.getWherePadrao("AND", Da30.class, SCF5050.this.getIdClientServer()), "tipo", rdoReceber.isSelected() ? 0 : 1);
      }
    };
    // Binds the start field to column da30codigo, so the typed code is resolved through this
    // control's filter.
    controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");

    controleDa30Fin = new ControleDeNavegacao(Da30.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer coluna) {
        return ParametrosWhere.createWhere("da30tipo = :tipo " + RootDAO.getWherePadrao("AND", Da30.class, SCF5050.this.getIdClientServer()), "tipo", rdoReceber.isSelected() ? 0 : 1);
      }
    };
    controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");

    // Links both contract controls to the list button. Each column entry pairs a column name and a
    // caption separated by a semicolon. getWhereInicialFinal on this button later supplies the
    // contract range to the report.
    btlDa30.configurarButtonList(this, "Contratos", new String[] { "da30codigo;C\u00f3digo" }, controleDa30Ini, controleDa30Fin);

    controleAb19Ini = new ControleDeNavegacao(Ab19.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer coluna) {
        // Restricts classifications to group 19. The filter does not depend on the radio pair, so
        // these controls are not reset when the type changes.
        return ParametrosWhere.createWhere("ab19grupo = 19 "
                + RootDAO.getWherePadrao("AND", Ab19.class, SCF5050.this.getIdClientServer()));
      }
    };
    controleAb19Ini.adicionaComponente(nvgAb19Ini, "ab19codigo");
    // A second binding on the same control shows the description of the resolved code in the
    // label.
    controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

    controleAb19Fin = new ControleDeNavegacao(Ab19.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer coluna) {
        return ParametrosWhere.createWhere("ab19grupo = 19 "
                + RootDAO.getWherePadrao("AND", Ab19.class, SCF5050.this.getIdClientServer()));
      }
    };
    controleAb19Fin.adicionaComponente(nvgAb19Fin, "ab19codigo");
    controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

    // Same wiring as btlDa30, but it lists both code and description columns for the
    // classification pair.
    btlAb19.configurarButtonList(this, "Classifica\u00e7\u00f5es de Contrato"
            , new String[] { "ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" }, controleAb19Ini, controleAb19Fin);

    // Focus starts on the type radios, since the contract lookups depend on that choice.
    super.setComponenteFocoInicial(rdoReceber);

    // Tab order runs through the type, the contract range, the classification range, the print
    // options, the dates and finally the rescinded flag. Panels and labels are left out.
    super.setFocusOrder(rdoReceber, rdoPagar, nvgDa30contratoI, nvgDa30contratoF, nvgAb19Ini, nvgAb19Fin, chkImpResenha, chkImpDadosVcto, chkImpRenovReajuste, chkImpCCNat,
            txtVigInicial, txtVigFinal, chkConsRescindidos);

  }

  /**
   * Runs inicialFinal for both range pairs once the window loads, after initComponents has created
   * all four controls.
   */
  @Override
  protected void windowLoad() {
    ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
    ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
  }

  @Override
  protected void executaImprimir() throws Exception {

    // Uses the current text of the report-name field, which the constructor set to "Contratos" and
    // the user may have changed.
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

    // Each print checkbox becomes a boolean report parameter, read at the moment printing starts.
    super.addParametro("IMPRIMIR_RESENHA", chkImpResenha.isSelected());
    super.addParametro("IMPRIMIR_DADOS_VCTO", chkImpDadosVcto.isSelected());
    super.addParametro("IMPRIMIR_RENOV_REAJ", chkImpRenovReajuste.isSelected());
    super.addParametro("IMPRIMIR_CC_NAT", chkImpCCNat.isSelected());

    // Resolves the two subreport files through the inherited getCaminhoRelatorio and passes their
    // paths as parameters.
    super.addParametro("scf5050r1s1Path", super.getCaminhoRelatorio("SCF5050R1S1.jasper"));
    super.addParametro("scf5050r1s2Path", super.getCaminhoRelatorio("SCF5050R1S2.jasper"));

    // Runs the data query off the calling thread with the message "Aguarde... ". iniciaExecucao
    // starts it, and execucao returns true once print has been assigned.
    new MultitecSwingThread("Aguarde... ", true) {

      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SCF5050BO scf5050BO = ProcessoMultitec.factory.getSCF5050BO();
        // Hands the thread's control object to the business object before the query; execucao
        // declares ThreadCanceladaException for a cancelled run.
        scf5050BO.setControleThread(getControleThread());
        // rdoReceber.isSelected() is passed as the type, matching the tipo 0/1 used by the lookup
        // filters. The two where clauses come from the list buttons, not from the fields directly.
        print = scf5050BO.getDadosRelatorio(btlDa30.getWhereInicialFinal(), rdoReceber.isSelected(), btlAb19.getWhereInicialFinal(), txtVigInicial.getValorDate(),
                txtVigFinal.getValorDate(), chkConsRescindidos.isSelected(), getParametros());
        return true;
      }

    }.iniciaExecucao();
  }

  /**
   * Changing the type resets the contract range through inicialFinal. The classification pair is
   * left alone because its filter ignores the type.
   */
  private void rdoReceberItemStateChanged(ItemEvent e) {
    ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
  }

  /**
   * Same step as rdoReceberItemStateChanged; both handlers ignore the event's state.
   */
  private void rdoPagarItemStateChanged(ItemEvent e) {
    ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
  }

  /**
   * @return the panel10
   */
  public Panel getPanel10() {
    // The accessors below return the components assigned in initComponents, which runs from the
    // constructor.
    return panel10;
  }

  /**
   * @return the btlDa30
   */
  public ButtonList getBtlDa30() {
    return btlDa30;
  }

  /**
   * @return the panel2
   */
  public Panel getPanel2() {
    return panel2;
  }

  /**
   * @return the rdoReceber
   */
  public RadioButton getRdoReceber() {
    return rdoReceber;
  }

  /**
   * @return the rdoPagar
   */
  public RadioButton getRdoPagar() {
    return rdoPagar;
  }

  /**
   * @return the label6
   */
  public Label getLabel6() {
    return label6;
  }

  /**
   * @return the chkImpCCNat
   */
  public CheckBox getChkImpCCNat() {
    return chkImpCCNat;
  }

  /**
   * @return the label7
   */
  public Label getLabel7() {
    return label7;
  }

  /**
   * @return the nvgDa30contratoI
   */
  public TextFieldNavegacao getNvgDa30contratoI() {
    return nvgDa30contratoI;
  }

  /**
   * @return the nvgDa30contratoF
   */
  public TextFieldNavegacao getNvgDa30contratoF() {
    return nvgDa30contratoF;
  }

  /**
   * @return the pnlControleDa02port2
   */
  public Panel getPnlControleDa02port2() {
    return pnlControleDa02port2;
  }

  /**
   * @return the labelDa02port2
   */
  public Label getLabelDa02port2() {
    return labelDa02port2;
  }

  /**
   * @return the nvgAb19Ini
   */
  public TextFieldNavegacao getNvgAb19Ini() {
    return nvgAb19Ini;
  }

  /**
   * @return the lblAb19descrI
   */
  public Label getLblAb19descrI() {
    return lblAb19descrI;
  }

  /**
   * @return the labelDa02port3
   */
  public Label getLabelDa02port3() {
    return labelDa02port3;
  }

  /**
   * @return the nvgAb19Fin
   */
  public TextFieldNavegacao getNvgAb19Fin() {
    return nvgAb19Fin;
  }

  /**
   * @return the lblAb19descrF
   */
  public Label getLblAb19descrF() {
    return lblAb19descrF;
  }

  /**
   * @return the btlAb19
   */
  public ButtonList getBtlAb19() {
    return btlAb19;
  }

  /**
   * @return the panel1
   */
  public Panel getPanel1() {
    return panel1;
  }

  /**
   * @return the chkImpResenha
   */
  public CheckBox getChkImpResenha() {
    return chkImpResenha;
  }

  /**
   * @return the chkImpDadosVcto
   */
  public CheckBox getChkImpDadosVcto() {
    return chkImpDadosVcto;
  }

  /**
   * @return the chkImpRenovReajuste
   */
  public CheckBox getChkImpRenovReajuste() {
    return chkImpRenovReajuste;
  }

  /**
   * @return the chkConsRescindidos
   */
  public CheckBox getChkConsRescindidos() {
    return chkConsRescindidos;
  }

  /**
   * @return the pnlControleDa02codlct2
   */
  public Panel getPnlControleDa02codlct2() {
    return pnlControleDa02codlct2;
  }

  /**
   * @return the txtVigInicial
   */
  public TextFieldData getTxtVigInicial() {
    return txtVigInicial;
  }

  /**
   * @return the txtVigFinal
   */
  public TextFieldData getTxtVigFinal() {
    return txtVigFinal;
  }

  /**
   * @return the labelDa02port4
   */
  public Label getLabelDa02port4() {
    return labelDa02port4;
  }

  /**
   * @return the labelDa02port5
   */
  public Label getLabelDa02port5() {
    return labelDa02port5;
  }

  /**
   * @return the controleDa30Ini
   */
  public ControleDeNavegacao getControleDa30Ini() {
    // The four lookup controls exposed below are the same instances wired to the list buttons and
    // reset in windowLoad and the radio handlers.
    return controleDa30Ini;
  }

  /**
   * @return the controleDa30Fin
   */
  public ControleDeNavegacao getControleDa30Fin() {
    return controleDa30Fin;
  }

  /**
   * @return the controleAb19Ini
   */
  public ControleDeNavegacao getControleAb19Ini() {
    return controleAb19Ini;
  }

  /**
   * @return the controleAb19Fin
   */
  public ControleDeNavegacao getControleAb19Fin() {
    return controleAb19Fin;
  }
}
