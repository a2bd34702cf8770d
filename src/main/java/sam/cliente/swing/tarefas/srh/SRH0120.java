/*
 * A Swing report screen for printing IDM documents. It gathers worker filters: code, cost-center,
 * cargo, sindicato, protective-equipment and course ranges, worker-type checkboxes, an extra
 * criteria panel, employment situation, admission dates, an EP date period, sort order and six
 * free-text fields. The user also picks one IDM entry whose file exists on disk. initComponents
 * builds absolutely positioned panels and binds each range field pair to a navigation controller.
 * windowLoad links those pairs, disables the EP and course panels and fills the IDM list.
 * preImprimir blocks printing until the required dates and an IDM are present. executaImprimir
 * loads company data into report parameters and runs the business call in a worker thread, storing
 * its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH0120BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab79;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa20;
import sam.vo.srh.Fa25;

/**
 * Extends TelaRelatorio and overrides its windowLoad, preImprimir and executaImprimir hooks. The
 * rest of the class is component setup, event handlers and plain accessors.
 */
public class SRH0120 extends TelaRelatorio  {
    private Panel pnlTrabalhador;
    /**
     * Start of the worker code range, limited to 10 characters. It is bound to ab83codigo through
     * controleAb83trabIni, and the matching name is shown in lblAb83nomeIni.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Button list wired to both worker controllers. Its getWhereInicialFinal() supplies the worker
     * range condition to the report call.
     */
    private ButtonList btlAb83;
    /**
     * The four worker-type checkboxes map to type codes 0 to 3 in obterTiposTrabalhador. Those
     * codes filter both the worker navigation and the report.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    /**
     * Extra worker criteria panel. windowLoad fills it from ab03dao.findToTrabalhador(), and it
     * contributes getSqlWhereTrabalhador("AND") to the report call.
     */
    private PanelCriterio pnlCriterioTrab;
    private Panel panel6;
    /**
     * Situation buttons, grouped in buttonGroup1. executaImprimir turns them into 0 (working), 3
     * (dismissed) or 9 (both).
     */
    private RadioButton rdoTrabalhando;
    private RadioButton rdoDemitido;
    private RadioButton rdoAmbos;
    private Panel panel7;
    private Label label7;
    /**
     * Admission date range. It defaults to 01/01/1900 through 31/12/2099, so no admission is
     * excluded until the user narrows it. preImprimir requires both dates.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private Panel pnlCc;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel pnlCargo;
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private Panel pnlSindicato;
    private TextFieldNavegacao nvgAb96sindIni;
    private TextFieldNavegacao nvgAb96sindFim;
    private Label label9;
    private Label label11;
    private Label lblAb96nomeIni;
    private Label lblAb96nomeFim;
    private ButtonList btlAb96;
    private Panel panel8;
    /**
     * Report-type buttons, grouped in buttonGroup2. They map to codes 0 to 5 in executaImprimir,
     * and every change runs rdoMovFuncItemStateChanged.
     */
    private RadioButton rdoMovFunc;
    private RadioButton rdoRegCAT;
    private RadioButton rdoRegAmbBio;
    private RadioButton rdoRegExamesMedCli;
    private RadioButton rdoEquipProtecao;
    private RadioButton rdoCursos;
    /**
     * Equipment range panel, enabled only while the protective-equipment report is selected.
     */
    private Panel pnlEP;
    private TextFieldNavegacao nvgFa21equipIni;
    private TextFieldNavegacao nvgFa21equipFim;
    private Label label12;
    private Label label13;
    private Label lblFa21equipIni;
    private Label lblFa21equipFim;
    /**
     * Button list for the equipment range. It pairs nvgFa21equipIni and nvgFa21equipFim through
     * the Fa20 controllers, which read fa20codigo and fa20descr.
     */
    private ButtonList btlFa20;
    private Panel pnlCurso;
    private TextFieldNavegacao nvgFa25CursoIni;
    private TextFieldNavegacao nvgFa25CursoFim;
    private Label label14;
    private Label label15;
    private Label lblFa25CursoIni;
    private Label lblFa25CursoFim;
    private ButtonList btlFa25;
    private Panel panel11;
    /**
     * Sort order. Only rdoCodTrabalhador.isSelected() reaches the report call, so "true" means
     * order by code and "false" means order by name.
     */
    private RadioButton rdoCodTrabalhador;
    private RadioButton rdoNomeTrabalhador;
    private Panel panel9;
    /**
     * Six free-text fields with no validation. Each is passed unchanged as report parameter
     * CMPAUX1 through CMPAUX6.
     */
    private TextFieldString txtCmpAux1;
    private TextFieldString txtCmpAux2;
    private TextFieldString txtCmpAux3;
    private TextFieldString txtCmpAux4;
    private TextFieldString txtCmpAux5;
    private TextFieldString txtCmpAux6;
    private Label label16;
    private Label label17;
    private Label label18;
    private Label label19;
    private Label label20;
    private Label label21;
    private Panel panel10;
    private Label label22;
    private ScrollPane scrollPane1;
    /**
     * Single-selection IDM list. Each item shows "code - name" and carries the Ab79 id, which the
     * print thread reads with getSelectedId().
     */
    private ListComponent lstIDMs;
    /**
     * EP period dates. They default to the same wide range as admission and are required only when
     * the protective-equipment report is chosen.
     */
    private Panel pnlPeriodoEP;
    private Label label10;
    private TextFieldData txtDataInicialEP;
    private TextFieldData txtDataFinalEP;
    private Label label23;
    /**
     * Each range has an initial and a final controller. The worker pair overrides
     * getWhereNavegacao so that lookups honour the checked worker types; the other pairs use the
     * default query.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb96sindIni;
    private ControleDeNavegacao controleAb96sindFim;
    private ControleDeNavegacao controleFa20equipIni;
    private ControleDeNavegacao controleFa20equipFim;
    private ControleDeNavegacao controleFa25CursoIni;
    private ControleDeNavegacao controleFa25CursoFim;
    
    /**
     * Obtained from RootDAO.factory during initComponents. windowLoad uses it once to load the
     * worker criteria options.
     */
    private Ab03DAO ab03dao;
    /**
     * Used twice: exibirIDMs lists the IDMs registered for task "SRH0120", and the print thread
     * looks up the selected IDM by id.
     */
    private Ab79DAO ab79dao;

    /**
     * Método construtor.
     * 
     * @param frame Objeto do tipo Frame.
     */
    public SRH0120(Frame frame) {
	// The parent frame must be set by super(frame) before initComponents runs, because
	// initComponents needs the content pane and pack().
	super(frame);
	setTitle("SRH0120 - Impressão de Documentos - IDM");
	initComponents();
    }

    /**
     * Inicializa os componentes da tela.
     */
    protected void initComponents() {
	// Every component is created up front because later blocks reference components across panels.
	// The focus-order call at the end, for example, lists fields from all panels.
	pnlTrabalhador = new Panel();
	nvgAb83trabIni = new TextFieldNavegacao();
	nvgAb83trabFim = new TextFieldNavegacao();
	label1 = new Label();
	label2 = new Label();
	lblAb83nomeIni = new Label();
	lblAb83nomeFim = new Label();
	btlAb83 = new ButtonList();
	chkTrabTrabalhador = new CheckBox();
	chkTrabAutonomo = new CheckBox();
	chkTrabLabore = new CheckBox();
	chkTrabTerceiros = new CheckBox();
	pnlCriterioTrab = new PanelCriterio();
	panel6 = new Panel();
	rdoTrabalhando = new RadioButton();
	rdoDemitido = new RadioButton();
	rdoAmbos = new RadioButton();
	panel7 = new Panel();
	label7 = new Label();
	txtDataInicial = new TextFieldData();
	txtDataFinal = new TextFieldData();
	label8 = new Label();
	pnlCc = new Panel();
	nvgAb20ccIni = new TextFieldNavegacao();
	nvgAb20ccFim = new TextFieldNavegacao();
	label3 = new Label();
	label4 = new Label();
	lblAb20nomeIni = new Label();
	lblAb20nomeFim = new Label();
	btlAb20 = new ButtonList();
	pnlCargo = new Panel();
	nvgAb98cargoIni = new TextFieldNavegacao();
	nvgAb98cargoFim = new TextFieldNavegacao();
	label5 = new Label();
	label6 = new Label();
	lblAb98nomeIni = new Label();
	lblAb98nomeFim = new Label();
	btlAb98 = new ButtonList();
	pnlSindicato = new Panel();
	nvgAb96sindIni = new TextFieldNavegacao();
	nvgAb96sindFim = new TextFieldNavegacao();
	label9 = new Label();
	label11 = new Label();
	lblAb96nomeIni = new Label();
	lblAb96nomeFim = new Label();
	btlAb96 = new ButtonList();
	panel8 = new Panel();
	rdoMovFunc = new RadioButton();
	rdoRegCAT = new RadioButton();
	rdoRegAmbBio = new RadioButton();
	rdoRegExamesMedCli = new RadioButton();
	rdoEquipProtecao = new RadioButton();
	rdoCursos = new RadioButton();
	pnlEP = new Panel();
	nvgFa21equipIni = new TextFieldNavegacao();
	nvgFa21equipFim = new TextFieldNavegacao();
	label12 = new Label();
	label13 = new Label();
	lblFa21equipIni = new Label();
	lblFa21equipFim = new Label();
	btlFa20 = new ButtonList();
	pnlCurso = new Panel();
	nvgFa25CursoIni = new TextFieldNavegacao();
	nvgFa25CursoFim = new TextFieldNavegacao();
	label14 = new Label();
	label15 = new Label();
	lblFa25CursoIni = new Label();
	lblFa25CursoFim = new Label();
	btlFa25 = new ButtonList();
	panel11 = new Panel();
	rdoCodTrabalhador = new RadioButton();
	rdoNomeTrabalhador = new RadioButton();
	panel9 = new Panel();
	txtCmpAux1 = new TextFieldString();
	txtCmpAux2 = new TextFieldString();
	txtCmpAux3 = new TextFieldString();
	txtCmpAux4 = new TextFieldString();
	txtCmpAux5 = new TextFieldString();
	txtCmpAux6 = new TextFieldString();
	label16 = new Label();
	label17 = new Label();
	label18 = new Label();
	label19 = new Label();
	label20 = new Label();
	label21 = new Label();
	panel10 = new Panel();
	label22 = new Label();
	scrollPane1 = new ScrollPane();
	// Anonymous subclass that changes how the list clears and how it is enabled.
	lstIDMs = new ListComponent() {
	    
	    // Intentionally empty, so a clear request leaves the loaded IDM entries and the selection
	    // in place.
	    @Override
	    public void limpaComponente() {
	    }

	    
	    // Ignores b: the list is enabled only when u is 0 or 5. For example, setHabilitado(false,
	    // 0) enables it and setHabilitado(true, 2) disables it. Because u is unboxed for the
	    // comparison, a null u throws NullPointerException.
	    @Override
	    public void setHabilitado(boolean b, Integer u) {
		// Habilitada apenas para os modos 0 e 5, independente do valor recebido
		boolean idmGerente = (u == 0) || (u == 5);
		super.setHabilitado(idmGerente, u);
	    }
	};
	pnlPeriodoEP = new Panel();
	label10 = new Label();
	txtDataInicialEP = new TextFieldData();
	txtDataFinalEP = new TextFieldData();
	label23 = new Label();

	//======== this ========
	Container contentPane = getContentPane();
	// Null layout means absolute positioning. Every child needs explicit setBounds, and each panel
	// works out its own preferred size by hand.
	contentPane.setLayout(null);

	//======== pnlTrabalhador ========
	{
	    // All panels use the same bold Tahoma 11 titled border and an absolute layout.
	    pnlTrabalhador.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlTrabalhador.setLayout(null);

	    //---- nvgAb83trabIni ----
	    nvgAb83trabIni.setMaxLength(10);
	    // With a null layout, the order of add() and setBounds() does not matter; the bounds alone
	    // fix the position.
	    pnlTrabalhador.add(nvgAb83trabIni);
	    nvgAb83trabIni.setBounds(40, 17, 100, 20);

	    //---- nvgAb83trabFim ----
	    nvgAb83trabFim.setMaxLength(10);
	    pnlTrabalhador.add(nvgAb83trabFim);
	    nvgAb83trabFim.setBounds(40, 40, 100, 20);

	    //---- label1 ----
	    label1.setText("Inicial");
	    pnlTrabalhador.add(label1);
	    // Labels are placed at a fixed point and sized to their preferred size, so a longer text
	    // grows to the right without moving other components.
	    label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

	    //---- label2 ----
	    label2.setText("Final");
	    pnlTrabalhador.add(label2);
	    label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));

	    //---- lblAb83nomeIni ----
	    lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlTrabalhador.add(lblAb83nomeIni);
	    lblAb83nomeIni.setBounds(142, 17, 268, 20);

	    //---- lblAb83nomeFim ----
	    lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlTrabalhador.add(lblAb83nomeFim);
	    lblAb83nomeFim.setBounds(142, 40, 268, 20);

	    //---- btlAb83 ----
	    pnlTrabalhador.add(btlAb83);
	    btlAb83.setBounds(415, 25, 40, 33);

	    //---- chkTrabTrabalhador ----
	    chkTrabTrabalhador.setText("Trabalhador");
	    chkTrabTrabalhador.setSelectDefault(true);
	    // All four worker-type checkboxes share this handler. Toggling any of them re-runs
	    // inicialFinal on the worker controllers, whose where clause depends on the checked types.
	    chkTrabTrabalhador.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    chkTrabTrabalhadorItemStateChanged(e);
		}
	    });
	    pnlTrabalhador.add(chkTrabTrabalhador);
	    chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 64), chkTrabTrabalhador.getPreferredSize()));

	    //---- chkTrabAutonomo ----
	    chkTrabAutonomo.setText("Autônomo");
	    chkTrabAutonomo.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    chkTrabTrabalhadorItemStateChanged(e);
		}
	    });
	    pnlTrabalhador.add(chkTrabAutonomo);
	    chkTrabAutonomo.setBounds(new Rectangle(new Point(139, 64), chkTrabAutonomo.getPreferredSize()));

	    //---- chkTrabLabore ----
	    chkTrabLabore.setText("Pró-labore");
	    chkTrabLabore.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    chkTrabTrabalhadorItemStateChanged(e);
		}
	    });
	    pnlTrabalhador.add(chkTrabLabore);
	    chkTrabLabore.setBounds(new Rectangle(new Point(264, 64), chkTrabLabore.getPreferredSize()));

	    //---- chkTrabTerceiros ----
	    chkTrabTerceiros.setText("Terceiros");
	    chkTrabTerceiros.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    chkTrabTrabalhadorItemStateChanged(e);
		}
	    });
	    pnlTrabalhador.add(chkTrabTerceiros);
	    chkTrabTerceiros.setBounds(new Rectangle(new Point(387, 64), chkTrabTerceiros.getPreferredSize()));

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		// Preferred size is the furthest right edge and bottom edge of any child, plus the right
		// and bottom insets. The left and top insets are already inside the child coordinates.
		// Here btlAb83 ends at 415+40=455, so the width is 455 plus insets.right.
		for(int i = 0; i < pnlTrabalhador.getComponentCount(); i++) {
		    Rectangle bounds = pnlTrabalhador.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlTrabalhador.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlTrabalhador.setMinimumSize(preferredSize);
		pnlTrabalhador.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlTrabalhador);
	// The fixed bounds chosen here, not the computed preferred size, decide where the panel
	// appears inside the null-layout content pane.
	pnlTrabalhador.setBounds(2, 0, 464, 89);
	contentPane.add(pnlCriterioTrab);
	// The criteria panel is placed now but stays empty until windowLoad calls configurarPainel.
	pnlCriterioTrab.setBounds(471, 7, 425, 149);

	//======== panel6 ========
	{
	    panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel6.setLayout(null);

	    //---- rdoTrabalhando ----
	    rdoTrabalhando.setText("Trabalhando");
	    rdoTrabalhando.setSelectDefault(true);
	    // Preselected so that one situation is always chosen and the conditional chain in
	    // executaImprimir starts from a defined state.
	    rdoTrabalhando.setSelected(true);
	    panel6.add(rdoTrabalhando);
	    // Fixed width with preferred height keeps the three buttons spaced at the given x
	    // positions.
	    rdoTrabalhando.setBounds(8, 17, 90, rdoTrabalhando.getPreferredSize().height);

	    //---- rdoDemitido ----
	    rdoDemitido.setText("Demitido");
	    panel6.add(rdoDemitido);
	    rdoDemitido.setBounds(142, 17, 71, rdoDemitido.getPreferredSize().height);

	    //---- rdoAmbos ----
	    rdoAmbos.setText("Ambos");
	    panel6.add(rdoAmbos);
	    rdoAmbos.setBounds(257, 17, 62, rdoAmbos.getPreferredSize().height);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		// Same preferred-size calculation as the worker panel: the largest child right and bottom
		// edges plus the right and bottom insets.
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
	// Placed at the bottom left, beside the sort-order panel at x 335.
	panel6.setBounds(2, 435, 330, 40);

	//======== panel7 ========
	{
	    panel7.setBorder(new TitledBorder(null, "Admiss\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel7.setLayout(null);

	    //---- label7 ----
	    label7.setText("Inicial");
	    panel7.add(label7);
	    label7.setBounds(8, 24, 27, 14);

	    //---- txtDataInicial ----
	    txtDataInicial.setText("01/01/1900");
	    // Default admission start. A cleared field makes preImprimir stop printing, because it
	    // requires a non-null date.
	    panel7.add(txtDataInicial);
	    txtDataInicial.setBounds(49, 17, 100, 21);

	    //---- txtDataFinal ----
	    txtDataFinal.setText("31/12/2099");
	    // Default admission end, paired with the start date above.
	    panel7.add(txtDataFinal);
	    txtDataFinal.setBounds(49, 41, 100, 21);

	    //---- label8 ----
	    label8.setText("Final");
	    panel7.add(label8);
	    label8.setBounds(8, 48, 22, 14);

	    { // compute preferred size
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
	// Sits under the criteria panel on the right column, above the EP period panel at y 226.
	panel7.setBounds(469, 157, 158, 70);

	//======== pnlCc ========
	{
	    pnlCc.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlCc.setLayout(null);

	    //---- nvgAb20ccIni ----
	    nvgAb20ccIni.setMaxLength(7);
	    // The cost-center code takes up to 7 characters, and its width comes from the field's own
	    // preferred size.
	    pnlCc.add(nvgAb20ccIni);
	    nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

	    //---- nvgAb20ccFim ----
	    nvgAb20ccFim.setMaxLength(7);
	    pnlCc.add(nvgAb20ccFim);
	    nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);

	    //---- label3 ----
	    label3.setText("Inicial");
	    pnlCc.add(label3);
	    label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

	    //---- label4 ----
	    label4.setText("Final");
	    pnlCc.add(label4);
	    label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

	    //---- lblAb20nomeIni ----
	    lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlCc.add(lblAb20nomeIni);
	    lblAb20nomeIni.setBounds(122, 18, 288, 20);

	    //---- lblAb20nomeFim ----
	    lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlCc.add(lblAb20nomeFim);
	    lblAb20nomeFim.setBounds(122, 41, 288, 20);

	    //---- btlAb20 ----
	    pnlCc.add(btlAb20);
	    btlAb20.setBounds(415, 24, 40, 33);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlCc.getComponentCount(); i++) {
		    Rectangle bounds = pnlCc.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlCc.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlCc.setMinimumSize(preferredSize);
		pnlCc.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlCc);
	// Each 70-pixel range panel overlaps the one above by one pixel: 88, 157, 226, 295 and 365.
	pnlCc.setBounds(2, 88, 464, 70);

	//======== pnlCargo ========
	{
	    pnlCargo.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlCargo.setLayout(null);

	    //---- nvgAb98cargoIni ----
	    nvgAb98cargoIni.setMaxLength(5);
	    // The cargo code is limited to 5 characters, so the field is narrower and the name label
	    // starts further left at x 109.
	    pnlCargo.add(nvgAb98cargoIni);
	    nvgAb98cargoIni.setBounds(40, 18, 67, 20);

	    //---- nvgAb98cargoFim ----
	    nvgAb98cargoFim.setMaxLength(5);
	    pnlCargo.add(nvgAb98cargoFim);
	    nvgAb98cargoFim.setBounds(40, 41, 67, 20);

	    //---- label5 ----
	    label5.setText("Inicial");
	    pnlCargo.add(label5);
	    label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

	    //---- label6 ----
	    label6.setText("Final");
	    pnlCargo.add(label6);
	    label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));

	    //---- lblAb98nomeIni ----
	    lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlCargo.add(lblAb98nomeIni);
	    lblAb98nomeIni.setBounds(109, 18, 301, 20);

	    //---- lblAb98nomeFim ----
	    lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlCargo.add(lblAb98nomeFim);
	    lblAb98nomeFim.setBounds(109, 41, 301, 20);

	    //---- btlAb98 ----
	    pnlCargo.add(btlAb98);
	    btlAb98.setBounds(415, 25, 40, 33);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlCargo.getComponentCount(); i++) {
		    Rectangle bounds = pnlCargo.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlCargo.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlCargo.setMinimumSize(preferredSize);
		pnlCargo.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlCargo);
	pnlCargo.setBounds(2, 157, 464, 70);

	//======== pnlSindicato ========
	{
	    pnlSindicato.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlSindicato.setLayout(null);

	    //---- nvgAb96sindIni ----
	    nvgAb96sindIni.setMaxLength(3);
	    // The sindicato code is limited to 3 characters, and the name label widens to 316 to fill
	    // the row.
	    pnlSindicato.add(nvgAb96sindIni);
	    nvgAb96sindIni.setBounds(40, 18, 52, 20);

	    //---- nvgAb96sindFim ----
	    nvgAb96sindFim.setMaxLength(3);
	    pnlSindicato.add(nvgAb96sindFim);
	    nvgAb96sindFim.setBounds(40, 41, 52, 20);

	    //---- label9 ----
	    label9.setText("Inicial");
	    pnlSindicato.add(label9);
	    label9.setBounds(new Rectangle(new Point(8, 24), label9.getPreferredSize()));

	    //---- label11 ----
	    label11.setText("Final");
	    pnlSindicato.add(label11);
	    label11.setBounds(new Rectangle(new Point(8, 47), label11.getPreferredSize()));

	    //---- lblAb96nomeIni ----
	    lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlSindicato.add(lblAb96nomeIni);
	    lblAb96nomeIni.setBounds(94, 18, 316, 20);

	    //---- lblAb96nomeFim ----
	    lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlSindicato.add(lblAb96nomeFim);
	    lblAb96nomeFim.setBounds(94, 41, 316, 20);

	    //---- btlAb96 ----
	    pnlSindicato.add(btlAb96);
	    btlAb96.setBounds(415, 25, 40, 33);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlSindicato.getComponentCount(); i++) {
		    Rectangle bounds = pnlSindicato.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlSindicato.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlSindicato.setMinimumSize(preferredSize);
		pnlSindicato.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlSindicato);
	pnlSindicato.setBounds(2, 226, 464, 70);

	//======== panel8 ========
	{
	    panel8.setBorder(new TitledBorder(null, "Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel8.setLayout(null);

	    //---- rdoMovFunc ----
	    rdoMovFunc.setText("Movimenta\u00e7\u00e3o funcional");
	    // Default report. It matches the "Movimentação Funcional" name set at the end of
	    // initComponents and the disabled EP and course panels set in windowLoad.
	    rdoMovFunc.setSelectDefault(true);
	    rdoMovFunc.setSelected(true);
	    // All six report buttons share this handler. With a ButtonGroup, Swing fires ItemEvents
	    // for both the deselected and the selected button, so the handler runs twice per switch.
	    // It reads the current isSelected state each time, so both runs reach the same result.
	    rdoMovFunc.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoMovFuncItemStateChanged(e);
		}
	    });
	    panel8.add(rdoMovFunc);
	    rdoMovFunc.setBounds(new Rectangle(new Point(10, 18), rdoMovFunc.getPreferredSize()));

	    //---- rdoRegCAT ----
	    rdoRegCAT.setText("Registros de CAT");
	    rdoRegCAT.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoMovFuncItemStateChanged(e);
		}
	    });
	    panel8.add(rdoRegCAT);
	    rdoRegCAT.setBounds(new Rectangle(new Point(10, 37), rdoRegCAT.getPreferredSize()));

	    //---- rdoRegAmbBio ----
	    rdoRegAmbBio.setText("Registros ambientais e biol\u00f3gicos");
	    rdoRegAmbBio.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoMovFuncItemStateChanged(e);
		}
	    });
	    panel8.add(rdoRegAmbBio);
	    rdoRegAmbBio.setBounds(new Rectangle(new Point(10, 56), rdoRegAmbBio.getPreferredSize()));

	    //---- rdoRegExamesMedCli ----
	    rdoRegExamesMedCli.setText("Registros de exames m\u00e9dicos cl\u00ednicos");
	    rdoRegExamesMedCli.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoMovFuncItemStateChanged(e);
		}
	    });
	    panel8.add(rdoRegExamesMedCli);
	    rdoRegExamesMedCli.setBounds(new Rectangle(new Point(10, 75), rdoRegExamesMedCli.getPreferredSize()));

	    //---- rdoEquipProtecao ----
	    rdoEquipProtecao.setText("Equipamentos de prote\u00e7\u00e3o");
	    rdoEquipProtecao.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoMovFuncItemStateChanged(e);
		}
	    });
	    panel8.add(rdoEquipProtecao);
	    rdoEquipProtecao.setBounds(new Rectangle(new Point(10, 94), rdoEquipProtecao.getPreferredSize()));

	    //---- rdoCursos ----
	    rdoCursos.setText("Cursos e treinamentos");
	    rdoCursos.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoMovFuncItemStateChanged(e);
		}
	    });
	    panel8.add(rdoCursos);
	    rdoCursos.setBounds(new Rectangle(new Point(10, 113), rdoCursos.getPreferredSize()));

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < panel8.getComponentCount(); i++) {
		    Rectangle bounds = panel8.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel8.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel8.setMinimumSize(preferredSize);
		panel8.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel8);
	// The report-type panel is in the right column beside the EP period panel.
	panel8.setBounds(631, 157, 267, 139);

	//======== pnlEP ========
	{
	    pnlEP.setBorder(new TitledBorder(null, "Equipamentos de prote\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlEP.setLayout(null);

	    //---- nvgFa21equipIni ----
	    nvgFa21equipIni.setMaxLength(10);
	    pnlEP.add(nvgFa21equipIni);
	    // The equipment code allows 10 characters, the same width as the worker code field.
	    nvgFa21equipIni.setBounds(40, 18, 100, 20);

	    //---- nvgFa21equipFim ----
	    nvgFa21equipFim.setMaxLength(10);
	    pnlEP.add(nvgFa21equipFim);
	    nvgFa21equipFim.setBounds(40, 41, 100, 20);

	    //---- label12 ----
	    label12.setText("Inicial");
	    pnlEP.add(label12);
	    label12.setBounds(new Rectangle(new Point(8, 24), label12.getPreferredSize()));

	    //---- label13 ----
	    label13.setText("Final");
	    pnlEP.add(label13);
	    label13.setBounds(new Rectangle(new Point(8, 47), label13.getPreferredSize()));

	    //---- lblFa21equipIni ----
	    lblFa21equipIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlEP.add(lblFa21equipIni);
	    lblFa21equipIni.setBounds(142, 18, 268, 20);

	    //---- lblFa21equipFim ----
	    lblFa21equipFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlEP.add(lblFa21equipFim);
	    lblFa21equipFim.setBounds(142, 41, 268, 20);

	    //---- btlFa20 ----
	    pnlEP.add(btlFa20);
	    btlFa20.setBounds(415, 24, 40, 33);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlEP.getComponentCount(); i++) {
		    Rectangle bounds = pnlEP.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlEP.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlEP.setMinimumSize(preferredSize);
		pnlEP.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlEP);
	// Starts disabled in windowLoad, and rdoMovFuncItemStateChanged enables it only for the
	// protective-equipment report.
	pnlEP.setBounds(2, 295, 464, 71);

	//======== pnlCurso ========
	{
	    pnlCurso.setBorder(new TitledBorder(null, "Curso", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlCurso.setLayout(null);

	    //---- nvgFa25CursoIni ----
	    nvgFa25CursoIni.setMaxLength(9);
	    pnlCurso.add(nvgFa25CursoIni);
	    // The course code allows 9 characters.
	    nvgFa25CursoIni.setBounds(40, 18, 93, 20);

	    //---- nvgFa25CursoFim ----
	    nvgFa25CursoFim.setMaxLength(9);
	    pnlCurso.add(nvgFa25CursoFim);
	    nvgFa25CursoFim.setBounds(40, 41, 93, 20);

	    //---- label14 ----
	    label14.setText("Inicial");
	    pnlCurso.add(label14);
	    label14.setBounds(new Rectangle(new Point(8, 24), label14.getPreferredSize()));

	    //---- label15 ----
	    label15.setText("Final");
	    pnlCurso.add(label15);
	    label15.setBounds(new Rectangle(new Point(8, 47), label15.getPreferredSize()));

	    //---- lblFa25CursoIni ----
	    lblFa25CursoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlCurso.add(lblFa25CursoIni);
	    lblFa25CursoIni.setBounds(135, 18, 275, 20);

	    //---- lblFa25CursoFim ----
	    lblFa25CursoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlCurso.add(lblFa25CursoFim);
	    lblFa25CursoFim.setBounds(135, 41, 275, 20);

	    //---- btlFa25 ----
	    pnlCurso.add(btlFa25);
	    btlFa25.setBounds(415, 24, 40, 33);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlCurso.getComponentCount(); i++) {
		    Rectangle bounds = pnlCurso.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlCurso.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlCurso.setMinimumSize(preferredSize);
		pnlCurso.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlCurso);
	// Starts disabled, and is enabled only while rdoCursos is selected.
	pnlCurso.setBounds(2, 365, 464, 71);

	//======== panel11 ========
	{
	    panel11.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel11.setLayout(null);

	    //---- rdoCodTrabalhador ----
	    rdoCodTrabalhador.setText("C\u00f3digo");
	    rdoCodTrabalhador.setSelectDefault(true);
	    // Code ordering is the default, passed to the report as true.
	    rdoCodTrabalhador.setSelected(true);
	    panel11.add(rdoCodTrabalhador);
	    rdoCodTrabalhador.setBounds(new Rectangle(new Point(10, 15), rdoCodTrabalhador.getPreferredSize()));

	    //---- rdoNomeTrabalhador ----
	    rdoNomeTrabalhador.setText("Nome");
	    panel11.add(rdoNomeTrabalhador);
	    rdoNomeTrabalhador.setBounds(new Rectangle(new Point(75, 15), rdoNomeTrabalhador.getPreferredSize()));

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < panel11.getComponentCount(); i++) {
		    Rectangle bounds = panel11.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel11.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel11.setMinimumSize(preferredSize);
		panel11.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel11);
	// Narrow panel at the bottom left, beside the situation panel.
	panel11.setBounds(335, 435, 131, 40);

	//======== panel9 ========
	{
	    panel9.setBorder(new TitledBorder(null, "Campos auxiliares", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel9.setLayout(null);
	    panel9.add(txtCmpAux1);
	    // Each auxiliary field spans almost the full 896-pixel panel, stacked every 25 pixels from
	    // y 19.
	    txtCmpAux1.setBounds(40, 19, 848, 20);
	    panel9.add(txtCmpAux2);
	    txtCmpAux2.setBounds(40, 44, 848, 20);
	    panel9.add(txtCmpAux3);
	    txtCmpAux3.setBounds(40, 69, 848, 20);
	    panel9.add(txtCmpAux4);
	    txtCmpAux4.setBounds(40, 94, 848, 20);
	    panel9.add(txtCmpAux5);
	    txtCmpAux5.setBounds(40, 119, 848, 20);
	    panel9.add(txtCmpAux6);
	    txtCmpAux6.setBounds(40, 144, 848, 20);

	    //---- label16 ----
	    label16.setText("1");
	    panel9.add(label16);
	    // The labels "1" to "6" sit 6 pixels below their field's top so they line up with the text
	    // baseline.
	    label16.setBounds(8, 25, 28, 14);

	    //---- label17 ----
	    label17.setText("2");
	    panel9.add(label17);
	    label17.setBounds(8, 50, 28, 14);

	    //---- label18 ----
	    label18.setText("3");
	    panel9.add(label18);
	    label18.setBounds(8, 75, 28, 14);

	    //---- label19 ----
	    label19.setText("4");
	    panel9.add(label19);
	    label19.setBounds(8, 100, 28, 14);

	    //---- label20 ----
	    label20.setText("5");
	    panel9.add(label20);
	    label20.setBounds(8, 125, 28, 14);

	    //---- label21 ----
	    label21.setText("6");
	    panel9.add(label21);
	    label21.setBounds(8, 150, 28, 14);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < panel9.getComponentCount(); i++) {
		    Rectangle bounds = panel9.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel9.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel9.setMinimumSize(preferredSize);
		panel9.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel9);
	// The widest panel runs across the bottom of the window. It sets the content pane's width
	// (2+896=898) and height (474+175=649).
	panel9.setBounds(2, 474, 896, 175);

	//======== panel10 ========
	{
	    panel10.setBorder(new TitledBorder(null, "IDM's Dispon\u00edveis", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel10.setLayout(null);

	    //---- label22 ----
	    panel10.add(label22);
	    // This label has no text. It is placed with its preferred size and the scroll pane is
	    // drawn over it.
	    label22.setBounds(new Rectangle(new Point(7, 46), label22.getPreferredSize()));

	    //---- lstIDMs ----
	    lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    scrollPane1.setViewportView(lstIDMs);
	    panel10.add(scrollPane1);
	    scrollPane1.setBounds(7, 17, 415, 156);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < panel10.getComponentCount(); i++) {
		    Rectangle bounds = panel10.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel10.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel10.setMinimumSize(preferredSize);
		panel10.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel10);
	// The IDM list panel sits at the lower right, overlapping the bottom of the report-type panel
	// by one pixel.
	panel10.setBounds(469, 295, 429, 180);

	//======== pnlPeriodoEP ========
	{
	    pnlPeriodoEP.setBorder(new TitledBorder(null, "Per\u00edodo EP's", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlPeriodoEP.setLayout(null);

	    //---- label10 ----
	    label10.setText("Inicial");
	    pnlPeriodoEP.add(label10);
	    label10.setBounds(8, 24, 27, 14);

	    //---- txtDataInicialEP ----
	    txtDataInicialEP.setText("01/01/1900");
	    pnlPeriodoEP.add(txtDataInicialEP);
	    txtDataInicialEP.setBounds(49, 17, 100, 21);

	    //---- txtDataFinalEP ----
	    txtDataFinalEP.setText("31/12/2099");
	    pnlPeriodoEP.add(txtDataFinalEP);
	    txtDataFinalEP.setBounds(49, 41, 100, 21);

	    //---- label23 ----
	    label23.setText("Final");
	    pnlPeriodoEP.add(label23);
	    label23.setBounds(8, 48, 22, 14);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlPeriodoEP.getComponentCount(); i++) {
		    Rectangle bounds = pnlPeriodoEP.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlPeriodoEP.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlPeriodoEP.setMinimumSize(preferredSize);
		pnlPeriodoEP.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlPeriodoEP);
	// Placed under the admission panel, so the two date panels stack in the right column.
	pnlPeriodoEP.setBounds(469, 226, 158, 70);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    // The content pane's preferred size is computed the same way as each panel's, from the
	    // children's bounds. From the panel bounds above that gives at least 898 by 649 before
	    // insets, and pack() uses it to size the window.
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
	// pack() has to run before setLocationRelativeTo, so that centring over the owner uses the
	// final window size.
	pack();
	setLocationRelativeTo(getOwner());

	//---- buttonGroup1 ----
	ButtonGroup buttonGroup1 = new ButtonGroup();
	buttonGroup1.add(rdoTrabalhando);
	buttonGroup1.add(rdoDemitido);
	buttonGroup1.add(rdoAmbos);

	//---- buttonGroup2 ----
	ButtonGroup buttonGroup2 = new ButtonGroup();
	buttonGroup2.add(rdoMovFunc);
	buttonGroup2.add(rdoRegCAT);
	buttonGroup2.add(rdoRegAmbBio);
	buttonGroup2.add(rdoRegExamesMedCli);
	buttonGroup2.add(rdoEquipProtecao);
	buttonGroup2.add(rdoCursos);

	//---- buttonGroup3 ----
	ButtonGroup buttonGroup3 = new ButtonGroup();
	buttonGroup3.add(rdoCodTrabalhador);
	buttonGroup3.add(rdoNomeTrabalhador);
	
	// The DAOs come from the shared factory and are kept for windowLoad, exibirIDMs and the print
	// thread.
	ab03dao = RootDAO.factory.getAb03DAO();
	ab79dao = RootDAO.factory.getAb79DAO();

	// Controle de navegação
	controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
	    @Override
	    public ParametrosWhere getWhereNavegacao(Integer tarefa) {
		Set<Integer> tiposAb83 = obterTiposTrabalhador();
		// The named parameter :tiposAb83 is bound to the set by createWhere below, so the IN list
		// is not joined into the string.
		String where = "ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH0120.this.getIdClientServer());
		return ParametrosWhere.createWhere(where, "tiposAb83", tiposAb83);
	    }
	};
	// Binds the code field and the name label to ab83codigo and ab83nome, so a lookup fills both.
	controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
	controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
	// Same type-filtered query as the initial controller, so both ends of the range see the same
	// workers.
	controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
	    @Override
	    public ParametrosWhere getWhereNavegacao(Integer tarefa) {
		Set<Integer> tiposAb83 = obterTiposTrabalhador();
		String where = "ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH0120.this.getIdClientServer());
		return ParametrosWhere.createWhere(where, "tiposAb83", tiposAb83);
	    }
	};
	controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
	controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
	// Each column spec is "property;header". The button list gets the title and both controllers
	// of the range.
	btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

	// The cost-center, cargo, sindicato, equipment and course controllers use the default query,
	// with no worker-type filter.
	controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
	controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
	controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
	controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
	controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
	controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
	btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);

	controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
	controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
	controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
	controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
	controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
	controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
	btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);

	controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
	controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
	controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");
	controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
	controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
	controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");
	btlAb96.configurarButtonList(this, "Sindicatos", new String[] { "ab96codigo;Código", "ab96nome;Nome" }, controleAb96sindIni, controleAb96sindFim);

	controleFa20equipIni = new ControleDeNavegacao(Fa20.class);
	controleFa20equipIni.adicionaComponente(nvgFa21equipIni, "fa20codigo");
	controleFa20equipIni.adicionaComponente(lblFa21equipIni, "fa20descr");
	controleFa20equipFim = new ControleDeNavegacao(Fa20.class);
	controleFa20equipFim.adicionaComponente(nvgFa21equipFim, "fa20codigo");
	controleFa20equipFim.adicionaComponente(lblFa21equipFim, "fa20descr");
	// The equipment list shows code and description (fa20descr) instead of a name column.
	btlFa20.configurarButtonList(this, "Equipamentos de proteção", new String[] { "fa20codigo;Código", "fa20descr;Descrição" }, controleFa20equipIni, controleFa20equipFim);

	controleFa25CursoIni = new ControleDeNavegacao(Fa25.class);
	controleFa25CursoIni.adicionaComponente(nvgFa25CursoIni, "fa25codigo");
	controleFa25CursoIni.adicionaComponente(lblFa25CursoIni, "fa25descr");
	controleFa25CursoFim = new ControleDeNavegacao(Fa25.class);
	controleFa25CursoFim.adicionaComponente(nvgFa25CursoFim, "fa25codigo");
	controleFa25CursoFim.adicionaComponente(lblFa25CursoFim, "fa25descr");
	btlFa25.configurarButtonList(this, "Cursos", new String[] { "fa25codigo;Código", "fa25descr;Descrição" }, controleFa25CursoIni, controleFa25CursoFim);

	// Kept out of keyboard focus. It is also missing from the focus order below, so it is reached
	// only with the mouse.
	lstIDMs.setFocusable(false);

	// Campos de valor padrão
	super.getTxtNomeRelatorio().setText("Movimentação Funcional");

	// Configurando ordem de foco dos componentes
	super.setComponenteFocoInicial(nvgAb83trabIni);
	// Focus runs through the range fields, then situation, ordering, criteria, dates, report type
	// and the auxiliary fields. The button lists and the IDM list are not in it.
	super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, 
		nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb96sindIni, nvgAb96sindFim, nvgFa21equipIni, nvgFa21equipFim, nvgFa25CursoIni, 
		nvgFa25CursoFim, rdoTrabalhando, rdoDemitido, rdoAmbos, rdoCodTrabalhador, rdoNomeTrabalhador, pnlCriterioTrab, txtDataInicial, txtDataFinal, 
		txtDataInicialEP, txtDataFinalEP, rdoMovFunc, rdoRegCAT, rdoRegAmbBio, rdoRegExamesMedCli, rdoEquipProtecao, rdoCursos, 
		txtCmpAux1, txtCmpAux2, txtCmpAux3, txtCmpAux4, txtCmpAux5, txtCmpAux6);
    }


    /*
     * (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#windowLoad()
     */
    @Override
    protected void windowLoad() {
	// Any failure while loading shows an error and disposes the screen, so a half-initialised form
	// is never left open.
	try {
	    // Controles de navegação
	    ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
	    // Every initial/final controller pair is linked here. The worker pair is linked again
	    // whenever a worker-type checkbox changes.
	    ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
	    ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
	    ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
	    ControleDeNavegacao.inicialFinal(controleFa20equipIni, controleFa20equipFim);
	    ControleDeNavegacao.inicialFinal(controleFa25CursoIni, controleFa25CursoFim);
	    // Painel de critérios
	    pnlCriterioTrab.configurarPainel(ab03dao.findToTrabalhador(), false);
	    // Desabilita painéis de EP e de curso
	    pnlEP.setHabilitado(false);
	    // The EP period follows the EP panel: both start disabled because the default report is
	    // Movimentação funcional.
	    pnlPeriodoEP.setHabilitado(false);
	    pnlCurso.setHabilitado(false);
	    // Carrega idm's disponíveis
	    exibirIDMs();
	    // Picks the first IDM only when the list has entries, so the common single-IDM case needs
	    // no click. With an empty list, preImprimir later refuses to print.
	    if (lstIDMs.getModel().getSize() > 0) {
		lstIDMs.setSelectedIndex(0);
	    }
	} catch (Exception e) {
	    // Reports the error before dispose() closes the screen.
	    TelaErro.trataErro(e, "Erro ao carregar tela.");
	    super.dispose();
	}
    }

    /*
     * (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#preImprimir()
     */
    @Override
    protected boolean preImprimir() {
	// The checks run in order. The first missing value shows a warning, moves focus to that field
	// and cancels printing by returning false. Only the presence of each date is checked.
	if (txtDataInicial.getValorDate() == null) {
	    Mensagem.exibirMensagem("Necessário informar a data de admissão inicial.", TipoMensagem.WARNING);
	    txtDataInicial.requestFocus();
	    return false;
	} else if (txtDataFinal.getValorDate() == null) {
	    Mensagem.exibirMensagem("Necessário informar a data de admissão final.", TipoMensagem.WARNING);
	    txtDataFinal.requestFocus();
	    return false;
	} else if (rdoEquipProtecao.isSelected()) {
	    if (txtDataInicialEP.getValorDate() == null) {
		Mensagem.exibirMensagem("Necessário informar a data inicial para lançamentos de EP's.", TipoMensagem.WARNING);
		txtDataInicialEP.requestFocus();
		return false;
	    } else if (txtDataFinalEP.getValorDate() == null) {
		Mensagem.exibirMensagem("Necessário informar a data final para lançamentos de EP's.", TipoMensagem.WARNING);
		txtDataFinalEP.requestFocus();
		return false;
	    }
	}
	// Both conditions are needed: a non-empty list can still have no selection, and the print
	// thread casts the selected id to Long.
	if ((lstIDMs.getModel().getSize() == 0) || (lstIDMs.getSelectedId() == null)) {
	    Mensagem.exibirMensagem("Necessário informar um IDM para imprimir.", TipoMensagem.WARNING);
	    return false;
	}
	return true;
    }

    /**
     * Inicia a impressão do relatório do IDM
     */
    @Override
    protected void executaImprimir() throws Exception {
	// Parâmetros
	super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
	
	// The address is built only when aa65endereco exists. For example, "Rua A", number "10" and
	// complement "Sala 2" give "Rua A, 10 - Sala 2". With no endereco, EMP_ENDERECO stays null
	// even if a number or complement is set.
	Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
	String enderecoEmpresa = null;
	if (empresaAtiva.getAa65endereco() != null) {
	    if (empresaAtiva.getAa65numero() != null) {
		enderecoEmpresa = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
	    } else {
		enderecoEmpresa = empresaAtiva.getAa65endereco();
	    }
	    if (empresaAtiva.getAa65complem() != null) {
		enderecoEmpresa += " - " + empresaAtiva.getAa65complem();
	    }
	}
	String cepEmpresa = null;
        // Both the CEP relation and its value are checked, so a company without a CEP passes null
        // instead of failing.
        if ((empresaAtiva.getAa62ByAa65cep() != null) && (empresaAtiva.getAa62ByAa65cep().getAa62cep() != null)) {
            cepEmpresa = empresaAtiva.getAa62ByAa65cep().getAa62cep();
        }
        
	super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
	super.addParametro("EMP_NI", empresaAtiva.getAa65ni());
	super.addParametro("EMP_ENDERECO", enderecoEmpresa);
	super.addParametro("EMP_CEP", cepEmpresa);
	super.addParametro("EMP_BAIRRO", empresaAtiva.getAa65bairro());
	// City and UF are read through the municipio relation without null checks, so the active
	// company must have a municipio and its Aa60 set.
	super.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
	super.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
	
	// The auxiliary texts are sent exactly as typed, one parameter per field.
	super.addParametro("CMPAUX1", txtCmpAux1.getValorString());
	super.addParametro("CMPAUX2", txtCmpAux2.getValorString());
	super.addParametro("CMPAUX3", txtCmpAux3.getValorString());
	super.addParametro("CMPAUX4", txtCmpAux4.getValorString());
	super.addParametro("CMPAUX5", txtCmpAux5.getValorString());
	super.addParametro("CMPAUX6", txtCmpAux6.getValorString());

	// Executa impressão
	new MultitecSwingThread("Aguarde... ", true) {
	    @Override
	    public boolean execucao() throws Exception, ThreadCanceladaException {
		SRH0120BO srh0120BO = ProcessoMultitec.factory.getSRH0120BO();
		// Hands the thread's controller to the business object before the query runs.
		srh0120BO.setControleThread(getControleThread());
		
		// Uses the id stored next to the selected list label. preImprimir checks that the list
		// is not empty and that an IDM is selected, and windowLoad preselects index 0 so that a
		// selection normally exists.
		Ab79 ab = ab79dao.findAb79ById((Long) lstIDMs.getSelectedId());
		// Trabalhando gives 0, Demitido gives 3, and anything else (Ambos) gives 9.
		int situacao = (rdoTrabalhando.isSelected()) ? 0 : (rdoDemitido.isSelected()) ? 3 : 9;
		// Report codes follow the button order: Movimentação 0, CAT 1, Ambientais 2, Exames 3, EP
		// 4. Cursos is the final fallback, 5.
		int tipoRelatorio = (rdoMovFunc.isSelected()) ? 0 : (rdoRegCAT.isSelected()) ? 1 : (rdoRegAmbBio.isSelected()) ? 2 : (rdoRegExamesMedCli.isSelected()) ? 3 : (rdoEquipProtecao.isSelected()) ? 4 : 5;
		
		// The selected IDM's file path goes first, followed by every range condition, the criteria
		// SQL, the worker types, the two codes, the four dates, the ordering flag and the
		// collected parameters. The result is stored in the inherited print field.
		SRH0120.this.print = srh0120BO.getDadosRelatorioDocumentos(ab.getAb79idm(), btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), 
			    btlAb98.getWhereInicialFinal(), btlAb96.getWhereInicialFinal(), btlFa20.getWhereInicialFinal(), btlFa25.getWhereInicialFinal(), 
			    pnlCriterioTrab.getSqlWhereTrabalhador("AND"), obterTiposTrabalhador(), situacao, tipoRelatorio,
			    txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), txtDataInicialEP.getValorDate(), txtDataFinalEP.getValorDate(), 
			    rdoCodTrabalhador.isSelected(), SRH0120.this.getParametros());
		return true;
	    }
	}.iniciaExecucao();
    }

    /**
     * Lista os idm's cadastrados para a tarefa cujo arquivo existe
     */
    private void exibirIDMs() {
	// Limpa idm's disponíveis
	lstIDMs.removeAll();
	// Pega cadastros de idm's
	List<Ab79> idms = (List<Ab79>) ab79dao.findAb79ByTarefa("SRH0120");
	// A null or empty result leaves the list empty. windowLoad then selects nothing, and
	// preImprimir blocks printing.
	if ((idms != null) && (idms.size() > 0)) {
	    // Seta idm's
	    for (Ab79 ab : idms) {
		// Only entries whose ab79idm path is set and exists as a file on this machine are listed.
		// A missing file hides the entry rather than causing an error at print time.
		if (ab.getAb79idm() != null && new File(ab.getAb79idm()).exists()) {
		    // The label is "codigo - nome", and the Ab79 id is stored as the item key that
		    // getSelectedId returns.
		    lstIDMs.addItem(ab.getAb79codigo() + " - " + ab.getAb79nome(), ab.getAb79id());
		}
	    }
	}
    }

    /**
     * Tipo trabalhador 
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
	// Re-links the worker controllers so their type-filtered lookups use the new checkbox state.
	// Any failure is reported without undoing the checkbox change.
	try {
	    // Re-pesquisa componentes do trabalhador
	    ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
	} catch (Exception ex) {
	    TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
	}
    }

    /**
     * Habilita/Desabilita painéis dependendo do relatório selecionado
     */
    private void rdoMovFuncItemStateChanged(ItemEvent e) {
	// Reads every button's current state rather than the event, so the double ItemEvent from a
	// group switch leaves the same panel and title state.
	try {
	    // Habilita/Desabilita painel do tipo de relatório
	    pnlEP.setHabilitado(rdoEquipProtecao.isSelected());
	    pnlPeriodoEP.setHabilitado(rdoEquipProtecao.isSelected());
	    pnlCurso.setHabilitado(rdoCursos.isSelected());
	    // Altera nome do relatorio
	    if (rdoMovFunc.isSelected()) {
		super.getTxtNomeRelatorio().setText("Movimentação Funcional");
	    } else if (rdoRegCAT.isSelected()) {
		super.getTxtNomeRelatorio().setText("Registros de CAT");
	    } else if (rdoRegAmbBio.isSelected()) {
		super.getTxtNomeRelatorio().setText("Registros Ambientais e Biológicos");
	    } else if (rdoRegExamesMedCli.isSelected()) {
		super.getTxtNomeRelatorio().setText("Registros de Exames Médicos Clínicos");
	    } else if (rdoEquipProtecao.isSelected()) {
		super.getTxtNomeRelatorio().setText("Equipamentos de Proteção");
	    } else {
		super.getTxtNomeRelatorio().setText("Cursos e Treinamentos");
	    }
	} catch (Exception ex) {
	    TelaErro.trataErro(ex, "Erro ao selecionar tipo de relatório.");
	}
    }

    /**
     * Obtém tipos de trabalhadores selecionados
     * @return Set<Integer> com tipos de trabalhador
     */
    private Set<Integer> obterTiposTrabalhador() {
	// Builds the set of checked type codes. For example, Trabalhador and Terceiros checked gives
	// {0,3}.
	Set<Integer> tipos = new HashSet<Integer>();
	if (chkTrabTrabalhador.isSelected()) {
	    tipos.add(0);
	}
	if (chkTrabAutonomo.isSelected()) {
	    tipos.add(1);
	}
	if (chkTrabLabore.isSelected()) {
	    tipos.add(2);
	}
	if (chkTrabTerceiros.isSelected()) {
	    tipos.add(3);
	}
	// No checkbox checked means all four types, never an empty set, so the IN clause always has at
	// least one value.
	if (tipos.size() == 0) {
	    tipos.add(0);
	    tipos.add(1);
	    tipos.add(2);
	    tipos.add(3);
	}
	return tipos;
    }

    /**
     * Plain accessors that return the screen's components as they are, with no logic of their own.
     */
    public Panel getPnlTrabalhador() {
	return pnlTrabalhador;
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

    public PanelCriterio getPnlCriterioTrab() {
	return pnlCriterioTrab;
    }

    public Panel getPanel6() {
	return panel6;
    }

    public Panel getPanel10() {
	return panel10;
    }

    public Label getLabel22() {
	return label22;
    }

    public ScrollPane getScrollPane1() {
	return scrollPane1;
    }

    public ListComponent getLstIDMs() {
	return lstIDMs;
    }

    public Panel getPanel7() {
	return panel7;
    }

    public Label getLabel7() {
	return label7;
    }

    public TextFieldData getTxtDataInicial() {
	return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
	return txtDataFinal;
    }

    public Label getLabel8() {
	return label8;
    }

    public Panel getPnlCc() {
	return pnlCc;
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

    public Panel getPnlCargo() {
	return pnlCargo;
    }

    public TextFieldNavegacao getNvgAb98cargoIni() {
	return nvgAb98cargoIni;
    }

    public TextFieldNavegacao getNvgAb98cargoFim() {
	return nvgAb98cargoFim;
    }

    public Label getLabel5() {
	return label5;
    }

    public Label getLabel6() {
	return label6;
    }

    public Label getLblAb98nomeIni() {
	return lblAb98nomeIni;
    }

    public Label getLblAb98nomeFim() {
	return lblAb98nomeFim;
    }

    public ButtonList getBtlAb98() {
	return btlAb98;
    }

    public Panel getPnlSindicato() {
	return pnlSindicato;
    }

    public TextFieldNavegacao getNvgAb96sindIni() {
	return nvgAb96sindIni;
    }

    public TextFieldNavegacao getNvgAb96sindFim() {
	return nvgAb96sindFim;
    }

    public Label getLabel9() {
	return label9;
    }

    public Label getLabel11() {
	return label11;
    }

    public Label getLblAb96nomeIni() {
	return lblAb96nomeIni;
    }

    public Label getLblAb96nomeFim() {
	return lblAb96nomeFim;
    }

    public ButtonList getBtlAb96() {
	return btlAb96;
    }

    public Panel getPanel8() {
	return panel8;
    }

    public RadioButton getRdoMovFunc() {
	return rdoMovFunc;
    }

    public RadioButton getRdoRegCAT() {
	return rdoRegCAT;
    }

    public RadioButton getRdoRegAmbBio() {
	return rdoRegAmbBio;
    }

    public RadioButton getRdoRegExamesMedCli() {
	return rdoRegExamesMedCli;
    }

    public RadioButton getRdoEquipProtecao() {
	return rdoEquipProtecao;
    }

    public RadioButton getRdoCursos() {
	return rdoCursos;
    }

    public Panel getPnlEP() {
	return pnlEP;
    }

    public TextFieldNavegacao getNvgFa21equipIni() {
	return nvgFa21equipIni;
    }

    public TextFieldNavegacao getNvgFa21equipFim() {
	return nvgFa21equipFim;
    }

    public Label getLabel12() {
	return label12;
    }

    public Label getLabel13() {
	return label13;
    }

    public Label getLblFa21equipIni() {
	return lblFa21equipIni;
    }

    public Label getLblFa21equipFim() {
	return lblFa21equipFim;
    }

    public ButtonList getBtlFa20() {
	return btlFa20;
    }

    public Panel getPnlCurso() {
	return pnlCurso;
    }

    public TextFieldNavegacao getNvgFa25CursoIni() {
	return nvgFa25CursoIni;
    }

    public TextFieldNavegacao getNvgFa25CursoFim() {
	return nvgFa25CursoFim;
    }

    public Label getLabel14() {
	return label14;
    }

    public Label getLabel15() {
	return label15;
    }

    public Label getLblFa25CursoIni() {
	return lblFa25CursoIni;
    }

    public Label getLblFa25CursoFim() {
	return lblFa25CursoFim;
    }

    public ButtonList getBtlFa25() {
	return btlFa25;
    }

    public Panel getPanel11() {
	return panel11;
    }

    public RadioButton getRdoCodTrabalhador() {
	return rdoCodTrabalhador;
    }

    public RadioButton getRdoNomeTrabalhador() {
	return rdoNomeTrabalhador;
    }

    public Panel getPanel9() {
	return panel9;
    }

    public TextFieldString getTxtCmpAux1() {
	return txtCmpAux1;
    }

    public TextFieldString getTxtCmpAux2() {
	return txtCmpAux2;
    }

    public TextFieldString getTxtCmpAux3() {
	return txtCmpAux3;
    }

    public TextFieldString getTxtCmpAux4() {
	return txtCmpAux4;
    }

    public TextFieldString getTxtCmpAux5() {
	return txtCmpAux5;
    }

    public TextFieldString getTxtCmpAux6() {
	return txtCmpAux6;
    }

    public Label getLabel16() {
	return label16;
    }

    public Label getLabel17() {
	return label17;
    }

    public Label getLabel18() {
	return label18;
    }

    public Label getLabel19() {
	return label19;
    }

    public Label getLabel20() {
	return label20;
    }

    public Label getLabel21() {
	return label21;
    }

    public Panel getPnlPeriodoEP() {
	return pnlPeriodoEP;
    }

    public Label getLabel10() {
	return label10;
    }

    public TextFieldData getTxtDataInicialEP() {
	return txtDataInicialEP;
    }

    public TextFieldData getTxtDataFinalEP() {
	return txtDataFinalEP;
    }

    public Label getLabel23() {
	return label23;
    }

    public RadioButton getRdoTrabalhando() {
	return rdoTrabalhando;
    }

    public RadioButton getRdoDemitido() {
	return rdoDemitido;
    }

    public RadioButton getRdoAmbos() {
	return rdoAmbos;
    }

}
