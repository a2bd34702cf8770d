/*
 * Builds and drives a report-criteria dialog for documents. initComponents lays out every control
 * at fixed pixel positions, groups the radio buttons, and wires six lookup ranges; each range end
 * is a navigation field plus description labels, tied to a ControleDeNavegacao and shared with a
 * ButtonList. The radio handlers keep the report title and the enabled state of dependent controls
 * in step with the chosen class and ordering. windowLoad, the screen's load hook, pairs each
 * initial/final controller. executaImprimir picks a .jasper template from the ordering, adds
 * report parameters, then on a MultitecSwingThread passes every filter to SCF2001BO.getDocumentos
 * and stores the result in print.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

/**
 * Report screen whose state lives entirely in its Swing controls. No filter value is cached in
 * fields, so executaImprimir reads every choice straight from the buttons and text fields at print
 * time.
 */
public class SCF2001 extends TelaRelatorio {

	/**
	 * Range of Ab49 codes: initial and final navigation fields, each with a sunken description
	 * label, plus the ButtonList that works on both ends through controleAb49Ini and
	 * controleAb49Fin.
	 */
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	/**
	 * Range of Ab80 entities. Each end shows two labels, fed from the columns aa80na and aa80nome
	 * by the Ab80 controllers.
	 */
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Label lblAa80nomeI;
	private Label lblAa80nomeF;
	/**
	 * Due-date range, read by executaImprimir through getValorDate on both fields.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	/**
	 * Holds the nine ordering radios. Their selection picks the .jasper template, the ordering
	 * code sent to the business object, the title suffix and which options are enabled.
	 */
	private Panel panel1;
	private RadioButton rdoOrdNumero;
	private RadioButton rdoOrdEntidade;
	private RadioButton rdoOrdPortador;
	private RadioButton rdoOrdVctoNominal;
	private RadioButton rdoOrdVctoReal;
	private RadioButton rdoOrdOperacao;
	private RadioButton rdoOrdDtEmissao;
	private RadioButton rdoOrdDtPgto;
	private RadioButton rdoOrdTipoDoc;
	/**
	 * Holds the six class radios. Their selection decides pagarRec, aplic, the title prefix and
	 * whether pnlPgto is enabled.
	 */
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;
	/**
	 * Document-number range. Both fields are capped at 999999999 and start at the full span
	 * 0..999999999.
	 */
	private Panel panel4;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	/**
	 * Ab02 range panel. The field name says port2, but the panel holds both the initial and the
	 * final Ab02 ends.
	 */
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
	/**
	 * Ab19 range panel, titled Operação. Both of its controllers limit navigation to ab19grupo =
	 * 1.
	 */
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	/**
	 * Ab15 range panel, titled Documentos.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	/**
	 * Container for the "Considerar" options. It nests panel6 (due-date kind), panel7 (entity name
	 * and entity order) and panel8 (real/forecast period).
	 */
	private Panel panel5;
	private Panel panel6;
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel7;
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Label lblOrdem;
	private JSeparator separator1;
	private RadioButton rdoEntOrdCodigo;
	private RadioButton rdoEntOrdNome;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	/**
	 * Issue-date range panel, titled Emissão.
	 */
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * Payment/write-off date range with its Pagamento/Baixa choice. It starts with
	 * setHabilitado(false) and is switched back on by the class handlers for the settled and
	 * combined classes.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	/**
	 * Ab36 range panel. It has navigation fields but no description labels.
	 */
	private Panel panel10;
	private ButtonList btlAb36;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAb36Ini;
	private TextFieldNavegacao nvgAb36Fin;
	/**
	 * Page-break option. The order handlers turn it on for Entidade, Portador and Operação orders,
	 * and turn it off and clear it for the others.
	 */
	private CheckBox chkSaltarPagina;
	/**
	 * Day/month totals option. It starts with setHabilitado(false), matching the default number
	 * order, and its state reaches the report as TOTALIZAR for every order except number.
	 */
	private CheckBox chkTotDiaMes;
	private Panel panel11;
	private RadioButton rdoDiasVcto;
	private RadioButton rdoDiasEmissao;
	/**
	 * Launch-date range panel, titled Lançamento.
	 */
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoIni;
	private TextFieldData txtDtLctoFin;
	/**
	 * Titled wrapper around pnlCriterio, which supplies the extra SQL WHERE on entities used at
	 * print time.
	 */
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	/**
	 * Six pairs of navigation controllers, one pair per lookup range. Each binds a field and its
	 * labels to columns of one value class, and the pair is handed to the matching ButtonList and
	 * to inicialFinal in windowLoad.
	 */
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	/**
	 * DAO obtained from RootDAO.factory. In this class it is read once, to feed findToEntidade
	 * into pnlCriterio.
	 */
	private Ab03DAO ab03Dao;

	/**
	 * Builds the whole form, then sets the initial report name. The order matters because
	 * initComponents creates the controls that the name and the handlers depend on.
	 */
	public SCF2001(Frame parent) {
		super(parent);
		setTitle("SCF2001 - Documentos");
		initComponents();
		// Matches what tituloRelatorio builds for the defaults: "Documentos " + "a Receber "
		// (rdoAReceber) + "por Número" (rdoOrdNumero). It is set directly because the listeners
		// have not fired yet.
		super.getTxtNomeRelatorio().setText("Documentos a Receber por Número");
	}

	/**
	 * Creates every control, places it with absolute bounds, sizes each panel from its children,
	 * packs the dialog, then adds the radio groups, the navigation controllers, the starting
	 * values, the enabled states and the focus order.
	 */
	@SuppressWarnings("javadoc")
	protected void initComponents() {
		// All components are instantiated first, so the layout blocks and the controller setup
		// further down can refer to any of them regardless of where they sit on screen.
		this.pnlControleAb49 = new sam.cliente.swing.kernel.componentes.Panel();
		this.labelAb49codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb49I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.labelAb49codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb49F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.btlAb49 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.lblAb49descrF = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb49descrI = new sam.cliente.swing.kernel.componentes.Label();
		this.pnlControleAa80 = new sam.cliente.swing.kernel.componentes.Panel();
		this.labelAb80codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb80I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.labelAb80codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb80F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.btlAb80 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.lblAa80naI = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAa80naF = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAa80nomeI = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAa80nomeF = new sam.cliente.swing.kernel.componentes.Label();
		this.pnlDatas = new sam.cliente.swing.kernel.componentes.Panel();
		this.lblDa02DtVctoIni = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtVctoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.lblDa02DtVctoFim = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtVctoFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoOrdNumero = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdEntidade = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdPortador = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdVctoNominal = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdVctoReal = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdOperacao = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdDtEmissao = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdDtPgto = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoOrdTipoDoc = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoAReceber = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoRecebidos = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoAPagar = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoPagos = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoARecRecbidos = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoAPagPagos = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		this.label4 = new sam.cliente.swing.kernel.componentes.Label();
		this.label5 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtNumDocIni = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		this.txtNumDocFin = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		this.pnlControleDa02port2 = new sam.cliente.swing.kernel.componentes.Panel();
		this.labelDa02port2 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb02I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb02descrI = new sam.cliente.swing.kernel.componentes.Label();
		this.labelDa02port3 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb02F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb02descrF = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb02 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.pnlControleDa02port3 = new sam.cliente.swing.kernel.componentes.Panel();
		this.labelDa02oper3 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb19F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb19descrF = new sam.cliente.swing.kernel.componentes.Label();
		this.labelDa02oper2 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb19I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb19descrI = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb19 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.panel9 = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgAb15I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb15DescrI = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb15 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.nvgAb15F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb15DescrF = new sam.cliente.swing.kernel.componentes.Label();
		this.label2 = new sam.cliente.swing.kernel.componentes.Label();
		this.label3 = new sam.cliente.swing.kernel.componentes.Label();
		this.panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		this.panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoVctoReal = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoVctoNominal = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.panel7 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoNA = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoNome = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.lblOrdem = new sam.cliente.swing.kernel.componentes.Label();
		this.separator1 = new javax.swing.JSeparator();
		this.rdoEntOrdCodigo = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoEntOrdNome = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.panel8 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoPrevisao = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoReal = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoRealPrev = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.pnlDatas2 = new sam.cliente.swing.kernel.componentes.Panel();
		this.lblDa02DtVctoIni2 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblDa02DtVctoFim2 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtEmisIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.txtDtEmisFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.pnlPgto = new sam.cliente.swing.kernel.componentes.Panel();
		this.lblDa02DtVctoIni3 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblDa02DtVctoFim3 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtPgtoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.txtDtPgtoFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.rdoBaixa = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoPagamento = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.panel10 = new sam.cliente.swing.kernel.componentes.Panel();
		this.btlAb36 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.label6 = new sam.cliente.swing.kernel.componentes.Label();
		this.label7 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb36Ini = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.nvgAb36Fin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.chkSaltarPagina = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkTotDiaMes = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.panel11 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoDiasVcto = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoDiasEmissao = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.pnlDatas3 = new sam.cliente.swing.kernel.componentes.Panel();
		this.lblDa02DtVctoIni4 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblDa02DtVctoFim4 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtLctoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.txtDtLctoFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.pnlCriteriosSelecao = new sam.cliente.swing.kernel.componentes.Panel();
		this.pnlCriterio = new sam.cliente.swing.kernel.componentes.compostos.PanelCriterio();

		// The content pane is the parent of every top-level panel.
		Container contentPane = getContentPane();
		// A null layout means nothing is positioned automatically. Every child below needs its own
		// setBounds call, or it keeps zero size and stays invisible.
		contentPane.setLayout(null);

		// ======== pnlControleAb49 ========
		{
			// Every titled panel uses the same bold Tahoma 11 border title with leading/top
			// placement, so new panels should copy this border to match.
			this.pnlControleAb49.setBorder(
					new TitledBorder(null, "C\u00f3digos de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleAb49.setLayout(null);

			// ---- labelAb49codigoIni ----
			this.labelAb49codigoIni.setText("Inicial");
			this.pnlControleAb49.add(this.labelAb49codigoIni);
			// Labels use their preferred size at a fixed point, while fields get explicit widths
			// and keep their preferred height.
			this.labelAb49codigoIni.setBounds(new Rectangle(new Point(8, 21), this.labelAb49codigoIni.getPreferredSize()));

			// ---- nvgAb49I ----
			this.nvgAb49I.setMaxLength(3);
			// Three characters matches the width of 50 given to the code fields of this range.
			this.pnlControleAb49.add(this.nvgAb49I);
			this.nvgAb49I.setBounds(40, 15, 50, this.nvgAb49I.getPreferredSize().height);

			// ---- labelAb49codigoFin ----
			this.labelAb49codigoFin.setText("Final");
			this.pnlControleAb49.add(this.labelAb49codigoFin);
			this.labelAb49codigoFin.setBounds(new Rectangle(new Point(8, 46), this.labelAb49codigoFin.getPreferredSize()));

			// ---- nvgAb49F ----
			this.nvgAb49F.setMaxLength(3);
			this.pnlControleAb49.add(this.nvgAb49F);
			this.nvgAb49F.setBounds(40, 40, 50, this.nvgAb49F.getPreferredSize().height);
			this.pnlControleAb49.add(this.btlAb49);
			// The ButtonList sits to the right of the description labels, which end at x = 91 +
			// 254 = 345, so it starts at 350.
			this.btlAb49.setBounds(350, 23, 40, 31);

			// ---- lblAb49descrF ----
			this.lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAb49.add(this.lblAb49descrF);
			// Description labels are read-only displays. The Ab49 controllers fill them from
			// column ab49descr when a code is chosen.
			this.lblAb49descrF.setBounds(91, 40, 254, 20);

			// ---- lblAb49descrI ----
			this.lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAb49.add(this.lblAb49descrI);
			this.lblAb49descrI.setBounds(91, 15, 254, 20);

			{ // compute preferred size
				// Preferred size is the furthest right edge and lowest bottom edge over all
				// children, plus the right and bottom insets. The left and top insets are already
				// inside the children's coordinates.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleAb49.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAb49.getComponent(i).getBounds();
					// Example for this panel: the ButtonList reaches 350 + 40 = 390 and the labels
					// reach 345, so the width becomes 390 before the right inset is added.
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Insets come from the titled border set above, so the border has to be in place
				// before this block runs.
				Insets insets = this.pnlControleAb49.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are set equal. The size on screen, however, comes
				// from the setBounds call that follows, because the parent has no layout manager.
				this.pnlControleAb49.setMinimumSize(preferredSize);
				this.pnlControleAb49.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAb49);
		// Right-hand column at x = 250, below the Portador (y = 1) and Operação (y = 66) panels,
		// with a width of 400.
		this.pnlControleAb49.setBounds(250, 132, 400, 66);

		// ======== pnlControleAa80 ========
		{
			// Entity range panel, spanning the full dialog width of 648 so that it fits two
			// description labels per end.
			this.pnlControleAa80.setBorder(new javax.swing.border.TitledBorder(
					null, "Entidades", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font(
							"Tahoma", java.awt.Font.BOLD, 11)));
			this.pnlControleAa80.setLayout(null);

			// ---- labelAb80codigoIni ----
			this.labelAb80codigoIni.setText("Inicial");
			this.pnlControleAa80.add(this.labelAb80codigoIni);
			this.labelAb80codigoIni.setBounds(new Rectangle(new java.awt.Point(8, 21), this.labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			this.nvgAb80I.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80I);
			// The codes here allow ten characters, so the field is wider (99) than the
			// three-character Ab49 field.
			this.nvgAb80I.setBounds(38, 15, 99, this.nvgAb80I.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			this.labelAb80codigoFin.setText("Final");
			this.pnlControleAa80.add(this.labelAb80codigoFin);
			this.labelAb80codigoFin.setBounds(new Rectangle(new java.awt.Point(8, 46), this.labelAb80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			this.nvgAb80F.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80F);
			this.nvgAb80F.setBounds(38, 40, 99, this.nvgAb80F.getPreferredSize().height);
			this.pnlControleAa80.add(this.btlAb80);
			// Placed after the name labels, which end at 314 + 282 = 596, giving x = 600.
			this.btlAb80.setBounds(600, 23, 40, 31);

			// ---- lblAa80naI ----
			this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naI);
			this.lblAa80naI.setBounds(140, 15, 171, 20);

			// ---- lblAa80naF ----
			this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(140, 40, 171, 20);

			// ---- lblAa80nomeI ----
			this.lblAa80nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80nomeI);
			// Initial full-name label. controleAb80Ini fills it from aa80nome, while the label to
			// its left shows aa80na.
			this.lblAa80nomeI.setBounds(314, 15, 282, 20);

			// ---- lblAa80nomeF ----
			this.lblAa80nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80nomeF);
			this.lblAa80nomeF.setBounds(314, 40, 282, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa80.setMinimumSize(preferredSize);
				this.pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa80);
		// 2 + 648 = 650, the same right edge as the right-hand column (250 + 400), so the dialog
		// edges line up.
		this.pnlControleAa80.setBounds(2, 263, 648, 67);

		// ======== pnlDatas ========
		{
			// Due-date panel, first of four date panels in a row at y = 330 (Vencimento, Emissão,
			// Lançamento, payment).
			this.pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDatas.setLayout(null);

			// ---- lblDa02DtVctoIni ----
			this.lblDa02DtVctoIni.setText("Inicial");
			this.pnlDatas.add(this.lblDa02DtVctoIni);
			this.lblDa02DtVctoIni.setBounds(new Rectangle(new java.awt.Point(7, 22), this.lblDa02DtVctoIni.getPreferredSize()));

			// ---- txtDtVctoIni ----
			this.txtDtVctoIni.setText("01/01/1900");
			// Every date range in the form starts at 01/01/1900 and ends at 31/12/2099, so an
			// untouched range does not narrow the query.
			this.pnlDatas.add(this.txtDtVctoIni);
			this.txtDtVctoIni.setBounds(37, 16, 100, this.txtDtVctoIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim ----
			this.lblDa02DtVctoFim.setText("Final");
			this.pnlDatas.add(this.lblDa02DtVctoFim);
			this.lblDa02DtVctoFim.setBounds(new Rectangle(new java.awt.Point(7, 48), this.lblDa02DtVctoFim.getPreferredSize()));

			// ---- txtDtVctoFin ----
			this.txtDtVctoFin.setText("31/12/2099");
			// Upper bound of the open due-date range, paired with 01/01/1900 above.
			this.pnlDatas.add(this.txtDtVctoFin);
			this.txtDtVctoFin.setBounds(37, 42, 100, this.txtDtVctoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas.setMinimumSize(preferredSize);
				this.pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas);
		// Positioned at the left of the date row, just below the entity panel (263 + 67 = 330).
		this.pnlDatas.setBounds(2, 330, 143, 71);

		// ======== panel1 ========
		{
			// Ordering radios stacked 20 pixels apart. Their on-screen order is Número, Entidade,
			// Portador, Operação, Vencimento Real, Vencimento Nominal, Emissão, Pgto, Tipo, which
			// differs from the order they are declared in.
			this.panel1.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			// ---- rdoOrdNumero ----
			this.rdoOrdNumero.setText("N\u00famero");
			// Número is the starting order. That matches the constructor's title and the disabled
			// state of chkSaltarPagina and chkTotDiaMes.
			this.rdoOrdNumero.setSelectDefault(true);
			this.rdoOrdNumero.setSelected(true);
			// The ordering radios use ActionListener, which fires on user clicks but not on
			// programmatic setSelected. Selecting a button from code therefore does not run these
			// handlers or update the title.
			this.rdoOrdNumero.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdNumeroActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdNumero);
			this.rdoOrdNumero.setBounds(6, 13, 107, this.rdoOrdNumero.getPreferredSize().height);

			// ---- rdoOrdEntidade ----
			this.rdoOrdEntidade.setText("Entidade");
			this.rdoOrdEntidade.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdEntidadeActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdEntidade);
			this.rdoOrdEntidade.setBounds(6, 33, 107, this.rdoOrdEntidade.getPreferredSize().height);

			// ---- rdoOrdPortador ----
			this.rdoOrdPortador.setText("Portador");
			this.rdoOrdPortador.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdPortadorActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdPortador);
			this.rdoOrdPortador.setBounds(6, 53, 107, this.rdoOrdPortador.getPreferredSize().height);

			// ---- rdoOrdVctoNominal ----
			this.rdoOrdVctoNominal.setText("Vencimento Nominal");
			this.rdoOrdVctoNominal.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdVctoNominalActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdVctoNominal);
			// Vencimento Nominal is drawn at y = 113, below Vencimento Real at y = 93, even though
			// it is declared first.
			this.rdoOrdVctoNominal.setBounds(6, 113, 113, 18);

			// ---- rdoOrdVctoReal ----
			this.rdoOrdVctoReal.setText("Vencimento Real");
			this.rdoOrdVctoReal.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdVctoRealActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdVctoReal);
			// Sits at y = 93, between Operação (73) and Vencimento Nominal (113).
			this.rdoOrdVctoReal.setBounds(6, 93, 113, 18);

			// ---- rdoOrdOperacao ----
			this.rdoOrdOperacao.setText("Opera\u00e7\u00e3o");
			this.rdoOrdOperacao.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdOperacaoActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdOperacao);
			// Operação is drawn at y = 73, directly under Portador, so visually it is the fourth
			// option.
			this.rdoOrdOperacao.setBounds(6, 73, 107, 18);

			// ---- rdoOrdDtEmissao ----
			this.rdoOrdDtEmissao.setText("Data de Emiss\u00e3o");
			this.rdoOrdDtEmissao.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdDtEmissaoActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdDtEmissao);
			this.rdoOrdDtEmissao.setBounds(6, 133, 113, 18);

			// ---- rdoOrdDtPgto ----
			this.rdoOrdDtPgto.setText("Data de Pgto/Baixa");
			this.rdoOrdDtPgto.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdDtPgtoActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdDtPgto);
			this.rdoOrdDtPgto.setBounds(6, 153, 113, 18);

			// ---- rdoOrdTipoDoc ----
			this.rdoOrdTipoDoc.setText("Tipo de documento");
			this.rdoOrdTipoDoc.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOrdTipoDocActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoOrdTipoDoc);
			// Last option. executaImprimir and tituloRelatorio reach Tipo de documento through
			// their final else branches, not through an explicit test.
			this.rdoOrdTipoDoc.setBounds(new Rectangle(new java.awt.Point(6, 173), this.rdoOrdTipoDoc.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// The order panel fills the top-left corner. Its height of 197 reaches the Documentos
		// panel at y = 197.
		this.panel1.setBounds(2, 1, 127, 197);

		// ======== panel2 ========
		{
			// Class radios. These use ItemListener, which fires on both selection and deselection,
			// so switching class runs two handlers.
			this.panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			// ---- rdoAReceber ----
			this.rdoAReceber.setText("A receber");
			this.rdoAReceber.setSelected(true);
			this.rdoAReceber.setSelectDefault(true);
			// The listener is attached after setSelected(true), so the default selection does not
			// trigger rdoAReceberItemStateChanged during construction.
			this.rdoAReceber.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoAReceber);
			// Each class radio gets a fixed 72-pixel width, except the two combined options, which
			// take their preferred size to fit their longer text.
			this.rdoAReceber.setBounds(7, 13, 72, 18);

			// ---- rdoRecebidos ----
			this.rdoRecebidos.setText("Recebidos");
			this.rdoRecebidos.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoRecebidos);
			this.rdoRecebidos.setBounds(7, 33, 72, 18);

			// ---- rdoAPagar ----
			this.rdoAPagar.setText("A Pagar");
			this.rdoAPagar.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoAPagar);
			this.rdoAPagar.setBounds(7, 53, 72, 18);

			// ---- rdoPagos ----
			this.rdoPagos.setText("Pagos");
			this.rdoPagos.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoPagos);
			this.rdoPagos.setBounds(7, 73, 72, 18);

			// ---- rdoARecRecbidos ----
			this.rdoARecRecbidos.setText("Receber/Recebidos");
			this.rdoARecRecbidos.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoARecRecbidos);
			// Combined receivable option. It maps to pagarRec true and aplic 2 in executaImprimir.
			this.rdoARecRecbidos.setBounds(new Rectangle(new java.awt.Point(7, 93), this.rdoARecRecbidos.getPreferredSize()));

			// ---- rdoAPagPagos ----
			this.rdoAPagPagos.setText("Pagar/Pagos");
			this.rdoAPagPagos.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoAPagPagos);
			this.rdoAPagPagos.setBounds(new Rectangle(new java.awt.Point(7, 113), this.rdoAPagPagos.getPreferredSize()));

			{ // compute preferred size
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
		// Class panel, to the right of the order panel. The number panel starts at y = 135 below
		// it, overlapping this panel's bottom edge by one pixel.
		this.panel2.setBounds(129, 1, 122, 136);

		// ======== panel4 ========
		{
			// Document-number range. The values from getValorInteger go straight to getDocumentos
			// as the number bounds.
			this.panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel4.setLayout(null);

			// ---- label4 ----
			this.label4.setText("Final");
			this.panel4.add(this.label4);
			this.label4.setBounds(11, 44, 22, 14);

			// ---- label5 ----
			this.label5.setText("Inicial");
			this.panel4.add(this.label5);
			this.label5.setBounds(11, 21, 27, 14);

			// ---- txtNumDocIni ----
			this.txtNumDocIni.setMaxValue(999999999L);
			// The text starts at 0 here, and initComponents later repeats the value through
			// setValor(0).
			this.txtNumDocIni.setText("0");
			this.panel4.add(this.txtNumDocIni);
			this.txtNumDocIni.setBounds(new Rectangle(new java.awt.Point(44, 14), this.txtNumDocIni.getPreferredSize()));

			// ---- txtNumDocFin ----
			this.txtNumDocFin.setMaxValue(999999999L);
			// The upper bound equals setMaxValue, so the default range covers every number the
			// field can hold.
			this.txtNumDocFin.setText("999999999");
			this.panel4.add(this.txtNumDocFin);
			this.txtNumDocFin.setBounds(new Rectangle(new java.awt.Point(44, 37), this.txtNumDocFin.getPreferredSize()));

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
		// Sits under the class panel and ends at 135 + 63 = 198, level with the bottom of the
		// order panel.
		this.panel4.setBounds(129, 135, 122, 63);

		// ======== pnlControleDa02port2 ========
		{
			this.pnlControleDa02port2.setBorder(
					new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleDa02port2.setLayout(null);

			// ---- labelDa02port2 ----
			this.labelDa02port2.setText("Inicial");
			this.pnlControleDa02port2.add(this.labelDa02port2);
			this.labelDa02port2.setBounds(new Rectangle(new java.awt.Point(9, 21), this.labelDa02port2.getPreferredSize()));

			// ---- nvgAb02I ----
			this.nvgAb02I.setMaxLength(4);
			this.pnlControleDa02port2.add(this.nvgAb02I);
			// The Ab02 fields use a fixed height of 20 instead of the preferred height used by the
			// Ab49 fields.
			this.nvgAb02I.setBounds(40, 15, 58, 20);

			// ---- lblAb02descrI ----
			this.lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port2.add(this.lblAb02descrI);
			this.lblAb02descrI.setBounds(100, 15, 245, 20);

			// ---- labelDa02port3 ----
			this.labelDa02port3.setText("Final");
			this.pnlControleDa02port2.add(this.labelDa02port3);
			// Final label for Ab02, placed 25 pixels below the initial one, matching the other
			// range panels.
			this.labelDa02port3.setBounds(9, 46, 27, 14);

			// ---- nvgAb02F ----
			this.nvgAb02F.setMaxLength(4);
			this.pnlControleDa02port2.add(this.nvgAb02F);
			this.nvgAb02F.setBounds(40, 40, 58, 20);

			// ---- lblAb02descrF ----
			this.lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port2.add(this.lblAb02descrF);
			this.lblAb02descrF.setBounds(100, 40, 245, 20);
			this.pnlControleDa02port2.add(this.btlAb02);
			// Same ButtonList position (x = 350) as the Ab49 and Ab19 panels, so the three
			// 400-wide panels line up in one column.
			this.btlAb02.setBounds(350, 23, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleDa02port2.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa02port2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleDa02port2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa02port2.setMinimumSize(preferredSize);
				this.pnlControleDa02port2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa02port2);
		// Top of the right-hand column. Operação follows at y = 66 and Ab49 at y = 132.
		this.pnlControleDa02port2.setBounds(250, 1, 400, 67);

		// ======== pnlControleDa02port3 ========
		{
			// Operation range panel. Its navigation is filtered to group 1 by the overridden
			// controllers.
			this.pnlControleDa02port3.setBorder(
					new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleDa02port3.setLayout(null);

			// ---- labelDa02oper3 ----
			this.labelDa02oper3.setText("Final");
			this.pnlControleDa02port3.add(this.labelDa02oper3);
			this.labelDa02oper3.setBounds(new Rectangle(new java.awt.Point(10, 46), this.labelDa02oper3.getPreferredSize()));

			// ---- nvgAb19F ----
			this.nvgAb19F.setMaxLength(2);
			this.pnlControleDa02port3.add(this.nvgAb19F);
			// Two-character operation codes fit in a 49-pixel field.
			this.nvgAb19F.setBounds(41, 40, 49, 20);

			// ---- lblAb19descrF ----
			this.lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrF);
			this.lblAb19descrF.setBounds(92, 40, 253, 20);

			// ---- labelDa02oper2 ----
			this.labelDa02oper2.setText("Inicial");
			this.pnlControleDa02port3.add(this.labelDa02oper2);
			this.labelDa02oper2.setBounds(new Rectangle(new java.awt.Point(10, 21), this.labelDa02oper2.getPreferredSize()));

			// ---- nvgAb19I ----
			this.nvgAb19I.setMaxLength(2);
			this.pnlControleDa02port3.add(this.nvgAb19I);
			this.nvgAb19I.setBounds(40, 15, 49, 20);

			// ---- lblAb19descrI ----
			this.lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrI);
			this.lblAb19descrI.setBounds(92, 15, 253, 20);
			this.pnlControleDa02port3.add(this.btlAb19);
			this.btlAb19.setBounds(350, 23, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa02port3.setMinimumSize(preferredSize);
				this.pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa02port3);
		// Middle of the right-hand column, between Portador and the Ab49 panel.
		this.pnlControleDa02port3.setBounds(250, 66, 400, 67);

		// ======== panel9 ========
		{
			// Document type range. It holds five-character codes with names from ab15nome.
			this.panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel9.setLayout(null);

			// ---- nvgAb15I ----
			this.nvgAb15I.setMaxLength(5);
			this.panel9.add(this.nvgAb15I);
			this.nvgAb15I.setBounds(38, 15, 67, 20);

			// ---- lblAb15DescrI ----
			this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrI);
			this.lblAb15DescrI.setBounds(107, 15, 163, 20);

			// ---- btlAb15 ----
			this.panel9.add(this.btlAb15);
			// The ButtonList sits right of the 163-pixel description labels, which end at 107 +
			// 163 = 270.
			this.btlAb15.setBounds(274, 23, 40, 31);

			// ---- nvgAb15F ----
			this.nvgAb15F.setMaxLength(5);
			this.panel9.add(this.nvgAb15F);
			this.nvgAb15F.setBounds(38, 40, 67, 20);

			// ---- lblAb15DescrF ----
			this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrF);
			this.lblAb15DescrF.setBounds(107, 40, 163, 20);

			// ---- label2 ----
			this.label2.setText("Inicial");
			this.panel9.add(this.label2);
			this.label2.setBounds(new Rectangle(new java.awt.Point(8, 21), this.label2.getPreferredSize()));

			// ---- label3 ----
			this.label3.setText("Final");
			this.panel9.add(this.label3);
			this.label3.setBounds(new Rectangle(new java.awt.Point(8, 46), this.label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel9.getComponentCount(); i++) {
					Rectangle bounds = this.panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel9.setMinimumSize(preferredSize);
				this.panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel9);
		// The left half of the row at y = 197. panel10 takes the right half starting at x = 327.
		this.panel9.setBounds(2, 197, 323, 67);

		// ======== panel5 ========
		{
			// Outer "Considerar" panel. The nested panels are sized and placed first, so the outer
			// size loop sees their final bounds.
			this.panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel5.setLayout(null);

			// ======== panel6 ========
			{
				// Due-date kind used for the query. The order handlers force this choice to match
				// when ordering by real or nominal due date.
				this.panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel6.setLayout(null);

				// ---- rdoVctoReal ----
				this.rdoVctoReal.setText("Real");
				this.rdoVctoReal.setSelected(true);
				this.rdoVctoReal.setSelectDefault(true);
				this.panel6.add(this.rdoVctoReal);
				this.rdoVctoReal.setBounds(new Rectangle(new java.awt.Point(8, 17), this.rdoVctoReal.getPreferredSize()));

				// ---- rdoVctoNominal ----
				this.rdoVctoNominal.setText("Nominal");
				this.panel6.add(this.rdoVctoNominal);
				this.rdoVctoNominal.setBounds(new Rectangle(new java.awt.Point(8, 37), this.rdoVctoNominal.getPreferredSize()));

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
			this.panel5.add(this.panel6);
			// Placed under panel7, at the left of the outer panel.
			this.panel6.setBounds(5, 81, 83, 63);

			// ======== panel7 ========
			{
				this.panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel7.setLayout(null);

				// ---- rdoNA ----
				this.rdoNA.setText("Nome abreviado");
				this.rdoNA.setSelected(true);
				this.rdoNA.setSelectDefault(true);
				this.panel7.add(this.rdoNA);
				this.rdoNA.setBounds(new Rectangle(new java.awt.Point(8, 17), this.rdoNA.getPreferredSize()));

				// ---- rdoNome ----
				this.rdoNome.setText("Nome completo");
				this.panel7.add(this.rdoNome);
				this.rdoNome.setBounds(new Rectangle(new java.awt.Point(8, 36), this.rdoNome.getPreferredSize()));

				// ---- lblOrdem ----
				this.lblOrdem.setText("<html><b>Ordem</html>");
				// HTML bold text makes this label look like a second border title. Its colour is
				// set to the border title colour later.
				this.panel7.add(this.lblOrdem);
				this.lblOrdem.setBounds(112, 0, 38, 14);

				// ---- separator1 ----
				this.separator1.setOrientation(SwingConstants.VERTICAL);
				this.panel7.add(this.separator1);
				// A vertical separator between the entity-name column and the entity-order column
				// inside panel7.
				this.separator1.setBounds(108, 13, 2, 42);

				// ---- rdoEntOrdCodigo ----
				this.rdoEntOrdCodigo.setText("C\u00f3digo");
				this.rdoEntOrdCodigo.setSelectDefault(true);
				this.rdoEntOrdCodigo.setSelected(true);
				this.panel7.add(this.rdoEntOrdCodigo);
				// Code is the default entity order, so rdoEntOrdNome.isSelected() sends false to
				// getDocumentos unless the user changes it.
				this.rdoEntOrdCodigo.setBounds(113, 17, 53, 18);

				// ---- rdoEntOrdNome ----
				this.rdoEntOrdNome.setText("Nome");
				this.panel7.add(this.rdoEntOrdNome);
				this.rdoEntOrdNome.setBounds(113, 36, 50, 18);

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
			this.panel5.add(this.panel7);
			// Top section of panel5, 62 pixels tall, holding both entity choices.
			this.panel7.setBounds(5, 16, 187, 62);

			// ======== panel8 ========
			{
				// An empty title keeps the same border style as the other panels without showing a
				// caption.
				this.panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel8.setLayout(null);

				// ---- rdoPrevisao ----
				this.rdoPrevisao.setText("Previs\u00e3o");
				this.panel8.add(this.rdoPrevisao);
				this.rdoPrevisao.setBounds(5, 19, this.rdoPrevisao.getPreferredSize().width, 16);

				// ---- rdoReal ----
				this.rdoReal.setText("Real");
				this.panel8.add(this.rdoReal);
				this.rdoReal.setBounds(5, 35, this.rdoReal.getPreferredSize().width, 16);

				// ---- rdoRealPrev ----
				this.rdoRealPrev.setText("Real e Previs\u00e3o");
				this.rdoRealPrev.setSelected(true);
				this.rdoRealPrev.setSelectDefault(true);
				this.panel8.add(this.rdoRealPrev);
				// Created last but placed first (y = 3), so Real e Previsão is drawn above
				// Previsão (19) and Real (35).
				this.rdoRealPrev.setBounds(5, 3, this.rdoRealPrev.getPreferredSize().width, 16);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel8.getComponentCount(); i++) {
						Rectangle bounds = this.panel8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel8.setMinimumSize(preferredSize);
					this.panel8.setPreferredSize(preferredSize);
				}
			}
			this.panel5.add(this.panel8);
			// Placed to the right of panel6 and slightly lower (y = 88 against 81).
			this.panel8.setBounds(89, 88, 101, 54);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same bounds-based sizing as the top-level panels, applied after panel6, panel7
				// and panel8 already have their bounds.
				for (int i = 0; i < this.panel5.getComponentCount(); i++) {
					Rectangle bounds = this.panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel5.setMinimumSize(preferredSize);
				this.panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel5);
		// Bottom-right block, beside the entity criteria panel, with the same top (401) and height
		// (149).
		this.panel5.setBounds(452, 401, 197, 149);

		// ======== pnlDatas2 ========
		{
			// Issue-date range, passed to getDocumentos right after the due-date pair.
			this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			this.lblDa02DtVctoIni2.setText("Inicial");
			this.pnlDatas2.add(this.lblDa02DtVctoIni2);
			this.lblDa02DtVctoIni2.setBounds(new Rectangle(new java.awt.Point(6, 22), this.lblDa02DtVctoIni2.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			this.lblDa02DtVctoFim2.setText("Final");
			this.pnlDatas2.add(this.lblDa02DtVctoFim2);
			this.lblDa02DtVctoFim2.setBounds(new Rectangle(new java.awt.Point(6, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

			// ---- txtDtEmisIni ----
			this.txtDtEmisIni.setText("01/01/1900");
			this.pnlDatas2.add(this.txtDtEmisIni);
			// Fixed 20-pixel height, while pnlDatas uses the preferred height of its date fields.
			this.txtDtEmisIni.setBounds(34, 16, 100, 20);

			// ---- txtDtEmisFim ----
			this.txtDtEmisFim.setText("31/12/2099");
			this.pnlDatas2.add(this.txtDtEmisFim);
			this.txtDtEmisFim.setBounds(34, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas2.setMinimumSize(preferredSize);
				this.pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas2);
		// Second panel of the date row, following pnlDatas at 2 + 143 ≈ 144.
		this.pnlDatas2.setBounds(144, 330, 140, 71);

		// ======== pnlPgto ========
		{
			// Payment date panel with a blank title. Its two radios sit in the title strip at y =
			// 2 instead.
			this.pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlPgto.setLayout(null);

			// ---- lblDa02DtVctoIni3 ----
			this.lblDa02DtVctoIni3.setText("Inicial");
			this.pnlPgto.add(this.lblDa02DtVctoIni3);
			this.lblDa02DtVctoIni3.setBounds(new Rectangle(new java.awt.Point(6, 25), this.lblDa02DtVctoIni3.getPreferredSize()));

			// ---- lblDa02DtVctoFim3 ----
			this.lblDa02DtVctoFim3.setText("Final");
			this.pnlPgto.add(this.lblDa02DtVctoFim3);
			this.lblDa02DtVctoFim3.setBounds(new Rectangle(new java.awt.Point(6, 48), this.lblDa02DtVctoFim3.getPreferredSize()));

			// ---- txtDtPgtoIni ----
			this.txtDtPgtoIni.setText("01/01/1900");
			this.pnlPgto.add(this.txtDtPgtoIni);
			this.txtDtPgtoIni.setBounds(41, 19, 100, 20);

			// ---- txtDtPgtoFim ----
			this.txtDtPgtoFim.setText("31/12/2099");
			this.pnlPgto.add(this.txtDtPgtoFim);
			this.txtDtPgtoFim.setBounds(41, 42, 100, 20);

			// ---- rdoBaixa ----
			this.rdoBaixa.setText("Baixa");
			this.pnlPgto.add(this.rdoBaixa);
			// Baixa sits to the right of Pagamento on the same strip, and both are 15 pixels tall.
			this.rdoBaixa.setBounds(97, 2, this.rdoBaixa.getPreferredSize().width, 15);

			// ---- rdoPagamento ----
			this.rdoPagamento.setText("Pagamento");
			this.rdoPagamento.setSelected(true);
			this.rdoPagamento.setSelectDefault(true);
			this.pnlPgto.add(this.rdoPagamento);
			// Pagamento is the default. Its state reaches both the ISPAGAMENTO report parameter
			// and the getDocumentos argument, even while the panel is switched off.
			this.rdoPagamento.setBounds(3, 2, this.rdoPagamento.getPreferredSize().width, 15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlPgto.getComponentCount(); i++) {
					Rectangle bounds = this.pnlPgto.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlPgto.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlPgto.setMinimumSize(preferredSize);
				this.pnlPgto.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlPgto);
		// Placed at x = 420, just after the launch panel (283 + 138 = 421), with its top four
		// pixels lower than the other date panels.
		this.pnlPgto.setBounds(420, 334, 145, 65);

		// ======== panel10 ========
		{
			// Business-unit range. The codes hold up to 20 characters, so the fields are 230 wide
			// and there is no description label.
			this.panel10.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel10.setLayout(null);

			// ---- btlAb36 ----
			this.panel10.add(this.btlAb36);
			// The ButtonList sits just right of the 230-pixel navigation fields, which end at 39 +
			// 230 = 269.
			this.btlAb36.setBounds(274, 23, 40, 31);

			// ---- label6 ----
			this.label6.setText("Inicial");
			this.panel10.add(this.label6);
			this.label6.setBounds(new Rectangle(new java.awt.Point(8, 21), this.label6.getPreferredSize()));

			// ---- label7 ----
			this.label7.setText("Final");
			this.panel10.add(this.label7);
			this.label7.setBounds(new Rectangle(new java.awt.Point(8, 46), this.label7.getPreferredSize()));

			// ---- nvgAb36Ini ----
			this.nvgAb36Ini.setMaxLength(20);
			this.panel10.add(this.nvgAb36Ini);
			// controleAb36Ini binds this field to column ab36codigo alone, with no label columns.
			this.nvgAb36Ini.setBounds(39, 15, 230, 20);

			// ---- nvgAb36Fin ----
			this.nvgAb36Fin.setMaxLength(20);
			this.panel10.add(this.nvgAb36Fin);
			this.nvgAb36Fin.setBounds(39, 40, 230, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel10.getComponentCount(); i++) {
					Rectangle bounds = this.panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel10.setMinimumSize(preferredSize);
				this.panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel10);
		// Right half of the y = 197 row, reaching 327 + 323 = 650 like the other right-aligned
		// panels.
		this.panel10.setBounds(327, 197, 323, 67);

		// ---- chkSaltarPagina ----
		this.chkSaltarPagina.setText("<html>Saltar p\u00e1ginas entre Entidade, Portador ou Opera\u00e7\u00e3o conforme a ordem escolhida</html>");
		contentPane.add(this.chkSaltarPagina);
		// The HTML text lets the long caption render inside the fixed width of 471.
		this.chkSaltarPagina.setBounds(150, 554, 471, this.chkSaltarPagina.getPreferredSize().height);

		// ---- chkTotDiaMes ----
		this.chkTotDiaMes.setText("Totalizar por dia/m\u00eas");
		contentPane.add(this.chkTotDiaMes);
		// Bottom-left at y = 554, on the same line as chkSaltarPagina.
		this.chkTotDiaMes.setBounds(new Rectangle(new java.awt.Point(4, 554), this.chkTotDiaMes.getPreferredSize()));

		// ======== panel11 ========
		{
			// Chooses the base for the day-difference value. Vencimento is the default, so
			// rdoDiasVcto.isSelected() is sent as true.
			this.panel11.setBorder(new TitledBorder(null, "Dif. Dias", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel11.setLayout(null);

			// ---- rdoDiasVcto ----
			this.rdoDiasVcto.setText("Vencimento");
			this.rdoDiasVcto.setSelected(true);
			this.rdoDiasVcto.setSelectDefault(true);
			this.panel11.add(this.rdoDiasVcto);
			this.rdoDiasVcto.setBounds(new Rectangle(new java.awt.Point(8, 21), this.rdoDiasVcto.getPreferredSize()));

			// ---- rdoDiasEmissao ----
			this.rdoDiasEmissao.setText("Emiss\u00e3o");
			this.panel11.add(this.rdoDiasEmissao);
			this.rdoDiasEmissao.setBounds(new Rectangle(new java.awt.Point(8, 43), this.rdoDiasEmissao.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel11.getComponentCount(); i++) {
					Rectangle bounds = this.panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel11.setMinimumSize(preferredSize);
				this.panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel11);
		// Last panel of the date row. Its right edge is 564 + 85 = 649.
		this.panel11.setBounds(564, 330, 85, 71);

		// ======== pnlDatas3 ========
		{
			// Launch-date range. It is sent to getDocumentos after the issue dates and before the
			// payment flag.
			this.pnlDatas3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDatas3.setLayout(null);

			// ---- lblDa02DtVctoIni4 ----
			this.lblDa02DtVctoIni4.setText("Inicial");
			this.pnlDatas3.add(this.lblDa02DtVctoIni4);
			this.lblDa02DtVctoIni4.setBounds(new Rectangle(new java.awt.Point(5, 22), this.lblDa02DtVctoIni4.getPreferredSize()));

			// ---- lblDa02DtVctoFim4 ----
			this.lblDa02DtVctoFim4.setText("Final");
			this.pnlDatas3.add(this.lblDa02DtVctoFim4);
			this.lblDa02DtVctoFim4.setBounds(new Rectangle(new java.awt.Point(5, 48), this.lblDa02DtVctoFim4.getPreferredSize()));

			// ---- txtDtLctoIni ----
			this.txtDtLctoIni.setText("01/01/1900");
			this.pnlDatas3.add(this.txtDtLctoIni);
			this.txtDtLctoIni.setBounds(33, 16, 100, 20);

			// ---- txtDtLctoFin ----
			this.txtDtLctoFin.setText("31/12/2099");
			this.pnlDatas3.add(this.txtDtLctoFin);
			this.txtDtLctoFin.setBounds(33, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDatas3.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlDatas3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas3.setMinimumSize(preferredSize);
				this.pnlDatas3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas3);
		// Third panel of the row, between Emissão (ending at 284) and the payment panel.
		this.pnlDatas3.setBounds(283, 330, 138, 71);

		// ======== pnlCriteriosSelecao ========
		{
			// Wraps the entity selection-criteria component in a titled border.
			this.pnlCriteriosSelecao.setBorder(
					new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlCriteriosSelecao.setLayout(null);
			this.pnlCriteriosSelecao.add(this.pnlCriterio);
			// pnlCriterio is configured at the end of initComponents from
			// ab03Dao.findToEntidade().
			this.pnlCriterio.setBounds(7, 15, 433, 127);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = this.pnlCriteriosSelecao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlCriteriosSelecao.setMinimumSize(preferredSize);
				this.pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlCriteriosSelecao);
		// Bottom-left block. Together with panel5 it fills the band from y = 401 to 550.
		this.pnlCriteriosSelecao.setBounds(2, 401, 448, 149);

		{ // compute preferred size
			// Same bounds-based sizing applied to the content pane. Its rightmost child edge is
			// 650 and its lowest is the checkbox row starting at 554, and pack uses the result to
			// size the window.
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
		// pack must come after the content pane's preferred size is set. With a null layout, that
		// size is the only information pack has.
		pack();
		// Centres the dialog over its owner. This works only after pack, because the window size
		// is needed.
		setLocationRelativeTo(getOwner());

		// ----- Button Groups
		ButtonGroup btgOrdem = new ButtonGroup();
		// Each group starts with exactly one button already selected: Número, A receber, Real,
		// Nome abreviado, Código, Real e Previsão, Pagamento and Vencimento. The group adopts that
		// selection when the button is added.
		btgOrdem.add(this.rdoOrdNumero);
		btgOrdem.add(this.rdoOrdEntidade);
		btgOrdem.add(this.rdoOrdPortador);
		btgOrdem.add(this.rdoOrdVctoNominal);
		btgOrdem.add(this.rdoOrdVctoReal);
		btgOrdem.add(this.rdoOrdOperacao);
		btgOrdem.add(this.rdoOrdDtEmissao);
		btgOrdem.add(this.rdoOrdDtPgto);
		btgOrdem.add(this.rdoOrdTipoDoc);
		// The group objects live in local variables, but adding a button sets the group on its
		// model, so the groups stay in effect after initComponents returns.
		ButtonGroup btgClasse = new ButtonGroup();
		btgClasse.add(this.rdoAReceber);
		btgClasse.add(this.rdoRecebidos);
		btgClasse.add(this.rdoAPagar);
		btgClasse.add(this.rdoPagos);
		btgClasse.add(this.rdoARecRecbidos);
		btgClasse.add(this.rdoAPagPagos);
		// Due-date kind group. The order handlers select and switch off its members to force one
		// choice.
		ButtonGroup btgVcto = new ButtonGroup();
		btgVcto.add(this.rdoVctoReal);
		btgVcto.add(this.rdoVctoNominal);
		ButtonGroup btgEntidade = new ButtonGroup();
		btgEntidade.add(this.rdoNA);
		btgEntidade.add(this.rdoNome);
		ButtonGroup btgEntOrd = new ButtonGroup();
		btgEntOrd.add(this.rdoEntOrdCodigo);
		btgEntOrd.add(this.rdoEntOrdNome);
		// Period group. executaImprimir encodes it as 0 for Real, 1 for Previsão and 2 otherwise,
		// which means Real e Previsão.
		ButtonGroup btgPeriodo = new ButtonGroup();
		btgPeriodo.add(this.rdoPrevisao);
		btgPeriodo.add(this.rdoReal);
		btgPeriodo.add(this.rdoRealPrev);
		ButtonGroup btgPgto = new ButtonGroup();
		btgPgto.add(this.rdoBaixa);
		btgPgto.add(this.rdoPagamento);
		ButtonGroup btgDias = new ButtonGroup();
		btgDias.add(this.rdoDiasVcto);
		btgDias.add(this.rdoDiasEmissao);

		// Fetched before configurarPainel below, which is its only use in this class.
		ab03Dao = RootDAO.factory.getAb03DAO();
		// Sets the numeric values to the same 0..999999999 span that the setText calls above
		// displayed.
		this.txtNumDocIni.setValor(0);
		this.txtNumDocFin.setValor(999999999);
		this.txtDtVctoIni.setExibeDefault(true);
		this.txtDtVctoFin.setExibeDefault(true);
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);
		this.txtDtLctoIni.setExibeDefault(true);
		this.txtDtLctoFin.setExibeDefault(true);
		this.txtDtPgtoIni.setExibeDefault(true);
		this.txtDtPgtoFim.setExibeDefault(true);
		// Matches the default A receber class. rdoAReceberItemStateChanged and
		// rdoAPagarItemStateChanged apply the same state when their buttons are selected.
		this.pnlPgto.setHabilitado(false);
		// Matches the default Número order, the same state rdoOrdNumeroActionPerformed applies.
		this.chkSaltarPagina.setHabilitado(false);

		// Each controller binds a navigation field to the key column and a label to a display
		// column of one value class. The Ini and Fin controllers are separate objects, so each end
		// navigates independently.
		this.controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		this.controleAb49Ini.adicionaComponente(this.nvgAb49I, "ab49codigo");
		this.controleAb49Ini.adicionaComponente(this.lblAb49descrI, "ab49descr");
		this.controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		this.controleAb49Fin.adicionaComponente(this.nvgAb49F, "ab49codigo");
		this.controleAb49Fin.adicionaComponente(this.lblAb49descrF, "ab49descr");
		// The column specs use the form "column;header". The ButtonList receives both controllers,
		// which lets it work on either end of the range.
		this.btlAb49.configurarButtonList(this, "C\u00f3digos de Lan\u00e7amentos", new String[] { "ab49codigo;C\u00f3digo", "ab49descr;Descri\u00e7\u00e3o" },
				this.controleAb49Ini, this.controleAb49Fin);

		// Portador ends show ab02nome in their labels, and the list offers code and name.
		this.controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		this.controleAb02Ini.adicionaComponente(this.nvgAb02I, "ab02codigo");
		this.controleAb02Ini.adicionaComponente(this.lblAb02descrI, "ab02nome");
		this.controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		this.controleAb02Fin.adicionaComponente(this.nvgAb02F, "ab02codigo");
		this.controleAb02Fin.adicionaComponente(this.lblAb02descrF, "ab02nome");
		this.btlAb02.configurarButtonList(this, "Portadores Financeiros", new String[] { "ab02codigo;C\u00f3digo", "ab02nome;Nome" }, this.controleAb02Ini,
				this.controleAb02Fin);

		// Overrides navigation to restrict operations to ab19grupo = 1, followed by RootDAO's
		// default filter joined with AND for this client-server id. The valorAtual argument is
		// ignored.
		this.controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorAtual) {
				// The group literal ends with a space so the "AND" clause from getWherePadrao
				// joins it cleanly.
				return ParametrosWhere
						.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2001.this.getIdClientServer()));
			}
		};
		this.controleAb19Ini.adicionaComponente(this.nvgAb19I, "ab19codigo");
		this.controleAb19Ini.adicionaComponente(this.lblAb19descrI, "ab19descr");
		// The final end needs the same override. Otherwise navigation from the final field could
		// reach operations outside group 1.
		this.controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorAtual) {
				return ParametrosWhere
						.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2001.this.getIdClientServer()));
			}
		};
		this.controleAb19Fin.adicionaComponente(this.nvgAb19F, "ab19codigo");
		this.controleAb19Fin.adicionaComponente(this.lblAb19descrF, "ab19descr");
		this.btlAb19.configurarButtonList(this, "Operações", new String[] { "ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" },
				this.controleAb19Ini, this.controleAb19Fin);

		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");
		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" }, this.controleAb15Ini,
				this.controleAb15Fin);

		// Business-unit controllers bind only the code field, because panel10 has no description
		// labels.
		this.controleAb36Ini = new ControleDeNavegacao(Ab36.class);
		this.controleAb36Ini.adicionaComponente(this.nvgAb36Ini, "ab36codigo");
		this.controleAb36Fin = new ControleDeNavegacao(Ab36.class);
		this.controleAb36Fin.adicionaComponente(this.nvgAb36Fin, "ab36codigo");
		// The single column spec matches the code-only binding of these controllers.
		this.btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[] { "ab36codigo;Código" }, this.controleAb36Ini, this.controleAb36Fin);

		// Entity controllers bind three components each: the code field, the short-name label
		// (aa80na) and the full-name label (aa80nome).
		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");
		this.controleAb80Ini.adicionaComponente(this.lblAa80nomeI, "aa80nome");
		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");
		this.controleAb80Fin.adicionaComponente(this.lblAa80nomeF, "aa80nome");
		// The list shows code and short name only, even though the controllers also fill the
		// full-name labels.
		this.btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, this.controleAb80Ini,
				this.controleAb80Fin);

		// Loads the entity criteria component with what findToEntidade returns. At print time
		// getSqlWhereEntidade("AND") turns it into the last getDocumentos argument.
		this.pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
		// Matches the default Número order. rdoOrdNumeroActionPerformed also clears and switches
		// off this box.
		this.chkTotDiaMes.setHabilitado(false);
		// Gives the hand-drawn "Ordem" caption the look-and-feel's border title colour, so it
		// matches the real TitledBorder captions.
		this.lblOrdem.setForeground(UIManager.getColor("TitledBorder.titleColor"));
		// FOCUS
		super.setComponenteFocoInicial(this.rdoOrdNumero);
		// The focus order follows the screen rather than declaration order. Operação comes before
		// the due-date orders (y = 73 vs 93/113), Pagamento before Baixa (left before right), and
		// Real e Previsão before Previsão and Real (top first).
		super.setFocusOrder(this.rdoOrdNumero, this.rdoOrdEntidade, this.rdoOrdPortador, this.rdoOrdOperacao, this.rdoOrdVctoReal, this.rdoOrdVctoNominal,
				this.rdoOrdDtEmissao, this.rdoOrdDtPgto, this.rdoOrdTipoDoc, this.rdoAReceber, this.rdoRecebidos, this.rdoAPagar, this.rdoPagos,
				this.rdoARecRecbidos, this.rdoAPagPagos, this.txtNumDocIni, this.txtNumDocFin, this.nvgAb02I, this.nvgAb02F, this.nvgAb19I, this.nvgAb19F,
				this.nvgAb49I, this.nvgAb49F, this.nvgAb15I, this.nvgAb15F, this.nvgAb36Ini, this.nvgAb36Fin, this.nvgAb80I, this.nvgAb80F, this.txtDtVctoIni,
				this.txtDtVctoFin, this.txtDtEmisIni, this.txtDtEmisFim, this.txtDtLctoIni, this.txtDtLctoFin, this.rdoPagamento, this.rdoBaixa, this.txtDtPgtoIni,
				this.txtDtPgtoFim, this.rdoDiasVcto, this.rdoDiasEmissao, this.rdoNA, this.rdoNome, this.rdoEntOrdCodigo, this.rdoEntOrdNome, this.rdoVctoReal,
				this.rdoVctoNominal, this.rdoRealPrev, this.rdoPrevisao, this.rdoReal, this.chkTotDiaMes, this.chkSaltarPagina);
	}

	/**
	 * The screen's load hook. It pairs each initial/final controller through inicialFinal, then
	 * gives the initial business-unit field special handling.
	 */
	@Override
	protected void windowLoad() {
		// Six pairs are registered here, one per ButtonList configured in initComponents. A new
		// range needs both its ButtonList setup and a call here.
		ControleDeNavegacao.inicialFinal(this.controleAb49Ini, this.controleAb49Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb02Ini, this.controleAb02Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb19Ini, this.controleAb19Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini, this.controleAb15Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb36Ini, this.controleAb36Fin);

		// Runs after the Ab36 pairing, so this null is the last value applied to the initial
		// business-unit field. The final field gets no such call.
		this.controleAb36Ini.setObjetoIdTextFieldNavegacao(null);
	}

	/**
	 * Builds the report request in two phases. On the calling thread it picks the template and
	 * adds parameters. A MultitecSwingThread then reads every filter, calls the business object
	 * and stores the result in print.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		String nomeRel;

		// Template choice follows the order radios. Example: Portador gives SCF2001R3.jasper,
		// while Tipo de documento reaches the final else and gives SCF2001R7.jasper.
		if (this.rdoOrdNumero.isSelected()) {
			nomeRel = "SCF2001R1.jasper";
		} else if (this.rdoOrdEntidade.isSelected()) {
			nomeRel = "SCF2001R2.jasper";
		} else if (this.rdoOrdPortador.isSelected()) {
			nomeRel = "SCF2001R3.jasper";
		} else if (this.rdoOrdOperacao.isSelected()) {
			nomeRel = "SCF2001R4.jasper";
		} else if (this.rdoOrdVctoReal.isSelected() || this.rdoOrdVctoNominal.isSelected() || this.rdoOrdDtPgto.isSelected()) {
			// Three orders share SCF2001R5.jasper. AGRUP_BY_VCTO tells them apart: true for either
			// due-date order, false for payment date.
			nomeRel = "SCF2001R5.jasper";
			// This parameter is added only for the R5 orders. The other templates are not given it
			// here.
			super.addParametro("AGRUP_BY_VCTO", !this.rdoOrdDtPgto.isSelected());
		} else if (this.rdoOrdDtEmissao.isSelected()) {
			nomeRel = "SCF2001R6.jasper";
		} else {
			// Reached only by Tipo de documento, the ninth order, which the chain does not test
			// explicitly.
			nomeRel = "SCF2001R7.jasper";
		}

		// The title is read from the name field, so a name the user edited is printed, unless a
		// later radio click has rebuilt it through tituloRelatorio.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Added even while pnlPgto is switched off. In that state rdoPagamento keeps its default
		// selection, so the value is true.
		super.addParametro("ISPAGAMENTO", this.rdoPagamento.isSelected());
		// Under number order, chkTotDiaMes is always cleared and switched off by its handler, so
		// the parameter is left out.
		if (!this.rdoOrdNumero.isSelected()) {
			super.addParametro("TOTALIZAR", this.chkTotDiaMes.isSelected());
		}

		// The background task is created and started in one expression. execucao runs the query
		// with the business object tied to the thread's control object.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Starts at 2, the combined classes, and is lowered to 0 or 1 below. Example:
				// Recebidos gives aplic 1 and pagarRec true, while Pagar/Pagos keeps 2 with
				// pagarRec false.
				int aplic = 2;
				SCF2001BO bo = ProcessoMultitec.factory.getSCF2001BO();
				// Passing the thread's control to the business object is what lets getDocumentos
				// take part in the wait/cancel handling of MultitecSwingThread.
				bo.setControleThread(getControleThread());

				// True for the three receivable classes (A receber, Recebidos, Receber/Recebidos)
				// and false for the three payable ones.
				boolean pagarRec = SCF2001.this.rdoAReceber.isSelected() || SCF2001.this.rdoRecebidos.isSelected()
						|| SCF2001.this.rdoARecRecbidos.isSelected();
				// Open documents on either side map to 0, settled ones to 1.
				if (SCF2001.this.rdoAReceber.isSelected() || SCF2001.this.rdoAPagar.isSelected()) {
					aplic = 0;
				} else if (SCF2001.this.rdoRecebidos.isSelected() || SCF2001.this.rdoPagos.isSelected()) {
					aplic = 1;
				}

				// Argument order matters: number range, six WHERE fragments (Ab80, Ab02, Ab19,
				// Ab15, Ab49, Ab36), dates, the payment flag and dates, period code, ordering code
				// 1..9 in panel order, entity and day options, template, parameters, page break
				// and entity WHERE. The defaults send period 2 and ordering 1.
				SCF2001.this.print = bo.getDocumentos(pagarRec, aplic, SCF2001.this.txtNumDocIni.getValorInteger(), SCF2001.this.txtNumDocFin.getValorInteger(),
						SCF2001.this.btlAb80.getWhereInicialFinal(), SCF2001.this.btlAb02.getWhereInicialFinal(), SCF2001.this.btlAb19.getWhereInicialFinal(),
						SCF2001.this.btlAb15.getWhereInicialFinal(), SCF2001.this.btlAb49.getWhereInicialFinal(), SCF2001.this.btlAb36.getWhereInicialFinal(),
						SCF2001.this.rdoVctoReal.isSelected(), SCF2001.this.txtDtVctoIni.getValorDate(), SCF2001.this.txtDtVctoFin.getValorDate(),
						SCF2001.this.txtDtEmisIni.getValorDate(), SCF2001.this.txtDtEmisFim.getValorDate(), SCF2001.this.txtDtLctoIni.getValorDate(),
						SCF2001.this.txtDtLctoFin.getValorDate(), SCF2001.this.rdoPagamento.isSelected(), SCF2001.this.txtDtPgtoIni.getValorDate(),
						SCF2001.this.txtDtPgtoFim.getValorDate(),
						SCF2001.this.rdoReal.isSelected() ? 0 : (SCF2001.this.rdoPrevisao.isSelected() ? 1 : 2),
						// ordenação
						SCF2001.this.rdoOrdNumero.isSelected() ? 1
								: SCF2001.this.rdoOrdEntidade.isSelected() ? 2
										: SCF2001.this.rdoOrdPortador.isSelected() ? 3
												: SCF2001.this.rdoOrdOperacao.isSelected() ? 4
														: SCF2001.this.rdoOrdVctoReal.isSelected() ? 5
																: SCF2001.this.rdoOrdVctoNominal.isSelected() ? 6
																		: SCF2001.this.rdoOrdDtEmissao.isSelected() ? 7
																				: SCF2001.this.rdoOrdDtPgto.isSelected() ? 8 : 9,
						SCF2001.this.rdoNA.isSelected(), SCF2001.this.rdoEntOrdNome.isSelected(), SCF2001.this.rdoDiasVcto.isSelected(),
						nomeRel, SCF2001.this.getParametros(), SCF2001.this.chkSaltarPagina.isSelected(), SCF2001.this.pnlCriterio.getSqlWhereEntidade("AND"));
				// Returning true reports success after print has been replaced with the new
				// result.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Number order shows documents without grouping options, so both checkboxes are cleared and
	 * switched off and both due-date kinds become available again.
	 */
	private void rdoOrdNumeroActionPerformed(ActionEvent e) {
		tituloRelatorio();
		// Switching the box off does not clear it, so the next line does that too. Otherwise a
		// checked box left over from an earlier order would still reach getDocumentos.
		this.chkSaltarPagina.setHabilitado(false);
		this.chkSaltarPagina.setSelected(false);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(true);
		this.chkTotDiaMes.setSelected(false);
		this.chkTotDiaMes.setHabilitado(false);
	}

	/**
	 * Entity order allows a page break per entity and day/month totals. Both due-date radios are
	 * re-enabled in case a due-date order had locked one.
	 */
	private void rdoOrdEntidadeActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(true);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(true);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Same option state as entity order, because the page-break checkbox covers Portador too.
	 */
	private void rdoOrdPortadorActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(true);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(true);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Same option state as entity and portador orders. Operação is the third grouping named in the
	 * page-break caption.
	 */
	private void rdoOrdOperacaoActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(true);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(true);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Real due-date order locks the due-date kind to Real, so the ordering and the date field used
	 * in the query agree.
	 */
	private void rdoOrdVctoRealActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(false);
		this.chkSaltarPagina.setSelected(false);
		// Selecting Real first means the group moves off Nominal before Nominal is switched off,
		// so a switched-off button is never left as the selected one.
		this.rdoVctoReal.setSelected(true);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(false);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Mirror of the real due-date handler: it locks the due-date kind to Nominal.
	 */
	private void rdoOrdVctoNominalActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(false);
		this.chkSaltarPagina.setSelected(false);
		// Unlike the Real handler, this one switches Real off before selecting Nominal. The final
		// state is the same: Nominal selected, Real switched off.
		this.rdoVctoReal.setHabilitado(false);
		this.rdoVctoNominal.setHabilitado(true);
		this.rdoVctoNominal.setSelected(true);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Emission order has no page-break grouping, but it allows totals and unlocks both due-date
	 * kinds.
	 */
	private void rdoOrdDtEmissaoActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(false);
		this.chkSaltarPagina.setSelected(false);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(true);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Payment order shares template R5 with the due-date orders but does not lock the due-date
	 * kind. executaImprimir sends AGRUP_BY_VCTO false for it.
	 */
	private void rdoOrdDtPgtoActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(false);
		this.chkSaltarPagina.setSelected(false);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(true);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Document-type order uses the same option state as emission and payment orders.
	 */
	private void rdoOrdTipoDocActionPerformed(ActionEvent e) {
		tituloRelatorio();
		this.chkSaltarPagina.setHabilitado(false);
		this.chkSaltarPagina.setSelected(false);
		this.rdoVctoReal.setHabilitado(true);
		this.rdoVctoNominal.setHabilitado(true);
		this.chkTotDiaMes.setHabilitado(true);
	}

	/**
	 * Combined payable class. It enables the payment date panel but, unlike A Pagar, leaves its
	 * dates as they are.
	 */
	private void rdoAPagPagosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		this.pnlPgto.setHabilitado(true);
	}

	/**
	 * Combined receivable class. It enables the payment date panel.
	 */
	private void rdoARecRecbidosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		this.pnlPgto.setHabilitado(true);
	}

	/**
	 * Settled payables can be filtered by payment date, so the panel is enabled.
	 */
	private void rdoPagosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		this.pnlPgto.setHabilitado(true);
	}

	/**
	 * Runs on both selection and deselection. When the class moves from A Pagar to another class,
	 * this deselect handler runs first and resets the dates, then the new button's handler runs,
	 * and it enables the panel when the new class is a settled or combined one.
	 */
	private void rdoAPagarItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		// Resets the payment range to the same open defaults used at start-up, so dates typed
		// earlier do not carry into a query where the panel is switched off.
		this.txtDtPgtoIni.setText("01/01/1900");
		this.txtDtPgtoFim.setText("31/12/2099");
		this.pnlPgto.setHabilitado(false);
	}

	/**
	 * Settled receivables can be filtered by payment date. Example: moving from A receber to
	 * Recebidos first resets the dates through A receber's deselect handler, then this handler
	 * enables the panel.
	 */
	private void rdoRecebidosItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		this.pnlPgto.setHabilitado(true);
	}

	/**
	 * Receivable counterpart of rdoAPagarItemStateChanged. Moving from Recebidos back here leaves
	 * the panel switched off, because this selecting handler runs after the deselect handler of
	 * Recebidos.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent e) {
		tituloRelatorio();
		this.txtDtPgtoIni.setText("01/01/1900");
		this.txtDtPgtoFim.setText("31/12/2099");
		this.pnlPgto.setHabilitado(false);
	}

	/**
	 * Rebuilds the report name from the current class and order, overwriting any name the user
	 * typed. Example: Pagos with payment order gives "Documentos Pagos por Pagamento".
	 */
	private void tituloRelatorio() {
		StringBuilder titulo = new StringBuilder();
		titulo.append("Documentos ");
		// The class part ends with a space so the order part can follow it directly. The final
		// else covers Pagar/Pagos.
		if (this.rdoAReceber.isSelected()) {
			titulo.append("a Receber ");
		} else if (this.rdoRecebidos.isSelected()) {
			titulo.append("Recebidos ");
		} else if (this.rdoAPagar.isSelected()) {
			titulo.append("a Pagar ");
		} else if (this.rdoPagos.isSelected()) {
			titulo.append("Pagos ");
		} else if (this.rdoARecRecbidos.isSelected()) {
			titulo.append("a Receber / Recebidos ");
		} else {
			titulo.append("a Pagar / Pagos ");
		}

		// The final else covers Tipo de documento, giving "por Tipo de Documento".
		if (this.rdoOrdNumero.isSelected()) {
			titulo.append("por Número");
		} else if (this.rdoOrdEntidade.isSelected()) {
			titulo.append("por Entidades");
		} else if (this.rdoOrdPortador.isSelected()) {
			titulo.append("por Portadores");
		} else if (this.rdoOrdOperacao.isSelected()) {
			titulo.append("por Operações");
		} else if (this.rdoOrdVctoReal.isSelected()) {
			titulo.append("por Vencimento Real");
		} else if (this.rdoOrdVctoNominal.isSelected()) {
			titulo.append("por Vencimento Nominal");
		} else if (this.rdoOrdDtEmissao.isSelected()) {
			titulo.append("por Emissão");
		} else if (this.rdoOrdDtPgto.isSelected()) {
			titulo.append("por Pagamento");
		} else {
			titulo.append("por Tipo de Documento");
		}
		// Writes to the base screen's name field, which executaImprimir later reads as
		// TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText(titulo.toString());
	}

	/**
	 * <p>
	 * <b>Método:</b> getBtlAb02
	 * </p>
	 *
	 * @return Returns the btlAb02.
	 */
	public ButtonList getBtlAb02() {
		// The portador ButtonList, wired in initComponents to controleAb02Ini and controleAb02Fin.
		// Its WHERE fragment is the second range filter sent to getDocumentos.
		return this.btlAb02;
	}

	/**
	 * <p>
	 * <b>Método:</b> getBtlAb15
	 * </p>
	 *
	 * @return Returns the btlAb15.
	 */
	public ButtonList getBtlAb15() {
		return this.btlAb15;
	}

	/**
	 * <p>
	 * <b>Método:</b> getBtlAb19
	 * </p>
	 *
	 * @return Returns the btlAb19.
	 */
	public ButtonList getBtlAb19() {
		// Its WHERE fragment comes from controllers restricted to ab19grupo = 1.
		return this.btlAb19;
	}

	/**
	 * <p>
	 * <b>Método:</b> getBtlAb49
	 * </p>
	 *
	 * @return Returns the btlAb49.
	 */
	public ButtonList getBtlAb49() {
		return this.btlAb49;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoPrevisao
	 * </p>
	 *
	 * @return Returns the rdoPrevisao.
	 */
	public RadioButton getRdoPrevisao() {
		// Selecting this gives period code 1 in getDocumentos.
		return this.rdoPrevisao;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel11
	 * </p>
	 *
	 * @return Returns the panel11.
	 */
	public Panel getPanel11() {
		// Holds the day-difference radios. rdoDiasVcto.isSelected() is what reaches getDocumentos.
		return this.panel11;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdTipoDoc
	 * </p>
	 *
	 * @return Returns the rdoOrdTipoDoc.
	 */
	public RadioButton getRdoOrdTipoDoc() {
		return this.rdoOrdTipoDoc;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoDiasVcto
	 * </p>
	 *
	 * @return Returns the rdoDiasVcto.
	 */
	public RadioButton getRdoDiasVcto() {
		// Default choice. It is sent to getDocumentos as a boolean, true for due date and false
		// for issue date.
		return this.rdoDiasVcto;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoDiasEmissao
	 * </p>
	 *
	 * @return Returns the rdoDiasEmissao.
	 */
	public RadioButton getRdoDiasEmissao() {
		return this.rdoDiasEmissao;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlDatas3
	 * </p>
	 *
	 * @return Returns the pnlDatas3.
	 */
	public Panel getPnlDatas3() {
		return this.pnlDatas3;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoIni4
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoIni4.
	 */
	public Label getLblDa02DtVctoIni4() {
		return this.lblDa02DtVctoIni4;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoFim4
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoFim4.
	 */
	public Label getLblDa02DtVctoFim4() {
		return this.lblDa02DtVctoFim4;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtLctoIni
	 * </p>
	 *
	 * @return Returns the txtDtLctoIni.
	 */
	public TextFieldData getTxtDtLctoIni() {
		// The launch-date start defaults to 01/01/1900 and is read through getValorDate at print
		// time.
		return this.txtDtLctoIni;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtLctoFin
	 * </p>
	 *
	 * @return Returns the txtDtLctoFin.
	 */
	public TextFieldData getTxtDtLctoFin() {
		return this.txtDtLctoFin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoReal
	 * </p>
	 *
	 * @return Returns the rdoReal.
	 */
	public RadioButton getRdoReal() {
		// Selecting this gives period code 0, the first case of the period expression in
		// executaImprimir.
		return this.rdoReal;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoRealPrev
	 * </p>
	 *
	 * @return Returns the rdoRealPrev.
	 */
	public RadioButton getRdoRealPrev() {
		// Default period choice. It has no explicit test and maps to code 2 through the final
		// fallback.
		return this.rdoRealPrev;
	}

	/**
	 * <p>
	 * <b>Método:</b> getChkSaltarPagina
	 * </p>
	 *
	 * @return Returns the chkSaltarPagina.
	 */
	public CheckBox getChkSaltarPagina() {
		// Enabled only by the Entidade, Portador and Operação order handlers. The others switch it
		// off and clear it.
		return this.chkSaltarPagina;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAa80Fin
	 * </p>
	 *
	 * @return Returns the controleAb80Fin.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		// Returns the same object as getControleAb80Fin, so both getters can be used for the final
		// entity controller.
		return this.controleAb80Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAa80Ini
	 * </p>
	 *
	 * @return Returns the controleAb80Ini.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		// Returns the same object as getControleAb80Ini.
		return this.controleAb80Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb02Fin
	 * </p>
	 *
	 * @return Returns the controleAb02Fin.
	 */
	public ControleDeNavegacao getControleAb02Fin() {
		return this.controleAb02Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb02Ini
	 * </p>
	 *
	 * @return Returns the controleAb02Ini.
	 */
	public ControleDeNavegacao getControleAb02Ini() {
		return this.controleAb02Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb15Fin
	 * </p>
	 *
	 * @return Returns the controleAb15Fin.
	 */
	public ControleDeNavegacao getControleAb15Fin() {
		return this.controleAb15Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb15Ini
	 * </p>
	 *
	 * @return Returns the controleAb15Ini.
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return this.controleAb15Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb19Fin
	 * </p>
	 *
	 * @return Returns the controleAb19Fin.
	 */
	public ControleDeNavegacao getControleAb19Fin() {
		return this.controleAb19Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb19Ini
	 * </p>
	 *
	 * @return Returns the controleAb19Ini.
	 */
	public ControleDeNavegacao getControleAb19Ini() {
		// A controller whose navigation WHERE is overridden to group 1. Replacing it would lose
		// that filter.
		return this.controleAb19Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb49Fin
	 * </p>
	 *
	 * @return Returns the controleAb49Fin.
	 */
	public ControleDeNavegacao getControleAb49Fin() {
		return this.controleAb49Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb49Ini
	 * </p>
	 *
	 * @return Returns the controleAb49Ini.
	 */
	public ControleDeNavegacao getControleAb49Ini() {
		return this.controleAb49Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabel2
	 * </p>
	 *
	 * @return Returns the label2.
	 */
	public Label getLabel2() {
		// Caption "Inicial" of the Documentos panel.
		return this.label2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabel3
	 * </p>
	 *
	 * @return Returns the label3.
	 */
	public Label getLabel3() {
		return this.label3;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabel4
	 * </p>
	 *
	 * @return Returns the label4.
	 */
	public Label getLabel4() {
		// Caption "Final" of the number panel, placed above label5 in declaration order but lower
		// on screen (y = 44 vs 21).
		return this.label4;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabel5
	 * </p>
	 *
	 * @return Returns the label5.
	 */
	public Label getLabel5() {
		return this.label5;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelAb80codigoFin
	 * </p>
	 *
	 * @return Returns the labelAb80codigoFin.
	 */
	public Label getLabelAb80codigoFin() {
		return this.labelAb80codigoFin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelAb80codigoIni
	 * </p>
	 *
	 * @return Returns the labelAb80codigoIni.
	 */
	public Label getLabelAb80codigoIni() {
		return this.labelAb80codigoIni;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelAb49codigoFin
	 * </p>
	 *
	 * @return Returns the labelAb49codigoFin.
	 */
	public Label getLabelAb49codigoFin() {
		return this.labelAb49codigoFin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelAb49codigoIni
	 * </p>
	 *
	 * @return Returns the labelAb49codigoIni.
	 */
	public Label getLabelAb49codigoIni() {
		return this.labelAb49codigoIni;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelDa02oper2
	 * </p>
	 *
	 * @return Returns the labelDa02oper2.
	 */
	public Label getLabelDa02oper2() {
		return this.labelDa02oper2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelDa02oper3
	 * </p>
	 *
	 * @return Returns the labelDa02oper3.
	 */
	public Label getLabelDa02oper3() {
		return this.labelDa02oper3;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelDa02port2
	 * </p>
	 *
	 * @return Returns the labelDa02port2.
	 */
	public Label getLabelDa02port2() {
		return this.labelDa02port2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabelDa02port3
	 * </p>
	 *
	 * @return Returns the labelDa02port3.
	 */
	public Label getLabelDa02port3() {
		return this.labelDa02port3;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAa80naF
	 * </p>
	 *
	 * @return Returns the lblAa80naF.
	 */
	public Label getLblAa80naF() {
		// Filled from column aa80na by controleAb80Fin.
		return this.lblAa80naF;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAa80naI
	 * </p>
	 *
	 * @return Returns the lblAa80naI.
	 */
	public Label getLblAa80naI() {
		return this.lblAa80naI;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb02descrF
	 * </p>
	 *
	 * @return Returns the lblAb02descrF.
	 */
	public Label getLblAb02descrF() {
		return this.lblAb02descrF;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb02descrI
	 * </p>
	 *
	 * @return Returns the lblAb02descrI.
	 */
	public Label getLblAb02descrI() {
		return this.lblAb02descrI;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb15DescrF
	 * </p>
	 *
	 * @return Returns the lblAb15DescrF.
	 */
	public Label getLblAb15DescrF() {
		return this.lblAb15DescrF;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb15DescrI
	 * </p>
	 *
	 * @return Returns the lblAb15DescrI.
	 */
	public Label getLblAb15DescrI() {
		return this.lblAb15DescrI;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb19descrF
	 * </p>
	 *
	 * @return Returns the lblAb19descrF.
	 */
	public Label getLblAb19descrF() {
		return this.lblAb19descrF;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb19descrI
	 * </p>
	 *
	 * @return Returns the lblAb19descrI.
	 */
	public Label getLblAb19descrI() {
		return this.lblAb19descrI;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb49descrF
	 * </p>
	 *
	 * @return Returns the lblAb49descrF.
	 */
	public Label getLblAb49descrF() {
		return this.lblAb49descrF;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAb49descrI
	 * </p>
	 *
	 * @return Returns the lblAb49descrI.
	 */
	public Label getLblAb49descrI() {
		return this.lblAb49descrI;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoFim
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoFim.
	 */
	public Label getLblDa02DtVctoFim() {
		return this.lblDa02DtVctoFim;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoIni
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoIni.
	 */
	public Label getLblDa02DtVctoIni() {
		return this.lblDa02DtVctoIni;
	}

	/**
	 * <p>
	 * <b>Método:</b> getBtlAb80
	 * </p>
	 *
	 * @return Returns the btlAb80.
	 */
	public ButtonList getBtlAb80() {
		// The entity ButtonList. Its WHERE fragment is the first range filter passed to
		// getDocumentos.
		return this.btlAb80;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb80F
	 * </p>
	 *
	 * @return Returns the nvgAb80F.
	 */
	public TextFieldNavegacao getNvgAb80F() {
		// Final entity code field, limited to ten characters.
		return this.nvgAb80F;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb80I
	 * </p>
	 *
	 * @return Returns the nvgAb80I.
	 */
	public TextFieldNavegacao getNvgAb80I() {
		return this.nvgAb80I;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb02F
	 * </p>
	 *
	 * @return Returns the nvgAb02F.
	 */
	public TextFieldNavegacao getNvgAb02F() {
		return this.nvgAb02F;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb02I
	 * </p>
	 *
	 * @return Returns the nvgAb02I.
	 */
	public TextFieldNavegacao getNvgAb02I() {
		return this.nvgAb02I;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb15F
	 * </p>
	 *
	 * @return Returns the nvgAb15F.
	 */
	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb15I
	 * </p>
	 *
	 * @return Returns the nvgAb15I.
	 */
	public TextFieldNavegacao getNvgAb15I() {
		return this.nvgAb15I;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb19F
	 * </p>
	 *
	 * @return Returns the nvgAb19F.
	 */
	public TextFieldNavegacao getNvgAb19F() {
		return this.nvgAb19F;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb19I
	 * </p>
	 *
	 * @return Returns the nvgAb19I.
	 */
	public TextFieldNavegacao getNvgAb19I() {
		return this.nvgAb19I;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb49F
	 * </p>
	 *
	 * @return Returns the nvgAb49F.
	 */
	public TextFieldNavegacao getNvgAb49F() {
		return this.nvgAb49F;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb49I
	 * </p>
	 *
	 * @return Returns the nvgAb49I.
	 */
	public TextFieldNavegacao getNvgAb49I() {
		return this.nvgAb49I;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel1
	 * </p>
	 *
	 * @return Returns the panel1.
	 */
	public Panel getPanel1() {
		// The ordering panel, which holds all nine order radios.
		return this.panel1;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel2
	 * </p>
	 *
	 * @return Returns the panel2.
	 */
	public Panel getPanel2() {
		// The class panel, which holds all six class radios.
		return this.panel2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel4
	 * </p>
	 *
	 * @return Returns the panel4.
	 */
	public Panel getPanel4() {
		// The number panel, which holds the two integer fields and their captions.
		return this.panel4;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel5
	 * </p>
	 *
	 * @return Returns the panel5.
	 */
	public Panel getPanel5() {
		// The outer "Considerar" panel, which contains panel6, panel7 and panel8.
		return this.panel5;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel6
	 * </p>
	 *
	 * @return Returns the panel6.
	 */
	public Panel getPanel6() {
		return this.panel6;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel7
	 * </p>
	 *
	 * @return Returns the panel7.
	 */
	public Panel getPanel7() {
		return this.panel7;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel8
	 * </p>
	 *
	 * @return Returns the panel8.
	 */
	public Panel getPanel8() {
		// The period panel with the blank title, holding Real e Previsão, Previsão and Real.
		return this.panel8;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel9
	 * </p>
	 *
	 * @return Returns the panel9.
	 */
	public Panel getPanel9() {
		return this.panel9;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlControleAa80
	 * </p>
	 *
	 * @return Returns the pnlControleAa80.
	 */
	public Panel getPnlControleAa80() {
		// The entity range panel, whose field name uses Aa80 while its controllers use Ab80.
		return this.pnlControleAa80;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlControleAb49
	 * </p>
	 *
	 * @return Returns the pnlControleAb49.
	 */
	public Panel getPnlControleAb49() {
		return this.pnlControleAb49;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlControleDa02port2
	 * </p>
	 *
	 * @return Returns the pnlControleDa02port2.
	 */
	public Panel getPnlControleDa02port2() {
		// Despite its name, this panel holds both ends of the Ab02 range.
		return this.pnlControleDa02port2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlControleDa02port3
	 * </p>
	 *
	 * @return Returns the pnlControleDa02port3.
	 */
	public Panel getPnlControleDa02port3() {
		// Despite its name, this panel holds the operation (Ab19) range.
		return this.pnlControleDa02port3;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoAPagar
	 * </p>
	 *
	 * @return Returns the rdoAPagar.
	 */
	public RadioButton getRdoAPagar() {
		return this.rdoAPagar;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoAReceber
	 * </p>
	 *
	 * @return Returns the rdoAReceber.
	 */
	public RadioButton getRdoAReceber() {
		return this.rdoAReceber;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoNA
	 * </p>
	 *
	 * @return Returns the rdoNA.
	 */
	public RadioButton getRdoNA() {
		// Default entity name choice. Its isSelected value is passed to getDocumentos.
		return this.rdoNA;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoNome
	 * </p>
	 *
	 * @return Returns the rdoNome.
	 */
	public RadioButton getRdoNome() {
		return this.rdoNome;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdDtEmissao
	 * </p>
	 *
	 * @return Returns the rdoOrdDtEmissao.
	 */
	public RadioButton getRdoOrdDtEmissao() {
		// Maps to ordering code 7 and template SCF2001R6.jasper.
		return this.rdoOrdDtEmissao;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdDtPgto
	 * </p>
	 *
	 * @return Returns the rdoOrdDtPgto.
	 */
	public RadioButton getRdoOrdDtPgto() {
		// Maps to ordering code 8 and shares SCF2001R5.jasper with the due-date orders.
		return this.rdoOrdDtPgto;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdEntidade
	 * </p>
	 *
	 * @return Returns the rdoOrdEntidade.
	 */
	public RadioButton getRdoOrdEntidade() {
		return this.rdoOrdEntidade;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdNumero
	 * </p>
	 *
	 * @return Returns the rdoOrdNumero.
	 */
	public RadioButton getRdoOrdNumero() {
		// Default order. It maps to code 1 and SCF2001R1.jasper, and its handler switches off both
		// checkboxes.
		return this.rdoOrdNumero;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdOperacao
	 * </p>
	 *
	 * @return Returns the rdoOrdOperacao.
	 */
	public RadioButton getRdoOrdOperacao() {
		return this.rdoOrdOperacao;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdPortador
	 * </p>
	 *
	 * @return Returns the rdoOrdPortador.
	 */
	public RadioButton getRdoOrdPortador() {
		return this.rdoOrdPortador;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdVctoNominal
	 * </p>
	 *
	 * @return Returns the rdoOrdVctoNominal.
	 */
	public RadioButton getRdoOrdVctoNominal() {
		return this.rdoOrdVctoNominal;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoOrdVctoReal
	 * </p>
	 *
	 * @return Returns the rdoOrdVctoReal.
	 */
	public RadioButton getRdoOrdVctoReal() {
		return this.rdoOrdVctoReal;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoPagos
	 * </p>
	 *
	 * @return Returns the rdoPagos.
	 */
	public RadioButton getRdoPagos() {
		return this.rdoPagos;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoRecebidos
	 * </p>
	 *
	 * @return Returns the rdoRecebidos.
	 */
	public RadioButton getRdoRecebidos() {
		return this.rdoRecebidos;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoVctoNominal
	 * </p>
	 *
	 * @return Returns the rdoVctoNominal.
	 */
	public RadioButton getRdoVctoNominal() {
		// Its handler is switched off when ordering by real due date.
		return this.rdoVctoNominal;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoVctoReal
	 * </p>
	 *
	 * @return Returns the rdoVctoReal.
	 */
	public RadioButton getRdoVctoReal() {
		// Default due-date kind. Its isSelected value is the due-date flag passed to
		// getDocumentos.
		return this.rdoVctoReal;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtEmisFim
	 * </p>
	 *
	 * @return Returns the txtDtEmisFim.
	 */
	public TextFieldData getTxtDtEmisFim() {
		return this.txtDtEmisFim;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtEmisIni
	 * </p>
	 *
	 * @return Returns the txtDtEmisIni.
	 */
	public TextFieldData getTxtDtEmisIni() {
		return this.txtDtEmisIni;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtPgtoFim
	 * </p>
	 *
	 * @return Returns the txtDtPgtoFim.
	 */
	public TextFieldData getTxtDtPgtoFim() {
		// Reset to 31/12/2099 whenever A receber or A Pagar is selected or deselected.
		return this.txtDtPgtoFim;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtPgtoIni
	 * </p>
	 *
	 * @return Returns the txtDtPgtoIni.
	 */
	public TextFieldData getTxtDtPgtoIni() {
		return this.txtDtPgtoIni;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoFim2
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoFim2.
	 */
	public Label getLblDa02DtVctoFim2() {
		return this.lblDa02DtVctoFim2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoFim3
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoFim3.
	 */
	public Label getLblDa02DtVctoFim3() {
		return this.lblDa02DtVctoFim3;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoIni2
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoIni2.
	 */
	public Label getLblDa02DtVctoIni2() {
		return this.lblDa02DtVctoIni2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblDa02DtVctoIni3
	 * </p>
	 *
	 * @return Returns the lblDa02DtVctoIni3.
	 */
	public Label getLblDa02DtVctoIni3() {
		return this.lblDa02DtVctoIni3;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlDatas
	 * </p>
	 *
	 * @return Returns the pnlDatas.
	 */
	public Panel getPnlDatas() {
		return this.pnlDatas;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlDatas2
	 * </p>
	 *
	 * @return Returns the pnlDatas2.
	 */
	public Panel getPnlDatas2() {
		return this.pnlDatas2;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPnlPgto
	 * </p>
	 *
	 * @return Returns the pnlPgto.
	 */
	public Panel getPnlPgto() {
		// Starts with setHabilitado(false). The class handlers toggle it.
		return this.pnlPgto;
	}

	/**
	 * <p>
	 * <b>Método:</b> getBtlAb36
	 * </p>
	 *
	 * @return Returns the btlAb36.
	 */
	public ButtonList getBtlAb36() {
		// Business-unit ButtonList. Its WHERE fragment is the sixth range filter.
		return this.btlAb36;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb36Fin
	 * </p>
	 *
	 * @return Returns the controleAb36Fin.
	 */
	public ControleDeNavegacao getControleAb36Fin() {
		return this.controleAb36Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb36Ini
	 * </p>
	 *
	 * @return Returns the controleAb36Ini.
	 */
	public ControleDeNavegacao getControleAb36Ini() {
		// The initial business-unit controller, the one whose field windowLoad sets to null after
		// pairing.
		return this.controleAb36Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabel6
	 * </p>
	 *
	 * @return Returns the label6.
	 */
	public Label getLabel6() {
		return this.label6;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLabel7
	 * </p>
	 *
	 * @return Returns the label7.
	 */
	public Label getLabel7() {
		return this.label7;
	}

	/**
	 * <p>
	 * <b>Método:</b> getChkTotDiaMes
	 * </p>
	 *
	 * @return Returns the chkTotDiaMes.
	 */
	public CheckBox getChkTotDiaMes() {
		// Its selection goes out as TOTALIZAR for every order except number.
		return this.chkTotDiaMes;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoBaixa
	 * </p>
	 *
	 * @return Returns the rdoBaixa.
	 */
	public RadioButton getRdoBaixa() {
		// Alternative to Pagamento. Choosing it makes both ISPAGAMENTO and the payment flag false.
		return this.rdoBaixa;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoPagamento
	 * </p>
	 *
	 * @return Returns the rdoPagamento.
	 */
	public RadioButton getRdoPagamento() {
		// Default payment choice, read for both ISPAGAMENTO and the getDocumentos flag.
		return this.rdoPagamento;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb80Ini
	 * </p>
	 *
	 * @return Returns the controleAb80Ini.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		// Same object as getControleAa80Ini, reached under the Ab80 spelling.
		return this.controleAb80Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getControleAb80Fin
	 * </p>
	 *
	 * @return Returns the controleAb80Fin.
	 */
	public ControleDeNavegacao getControleAb80Fin() {
		return this.controleAb80Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAa80nomeF
	 * </p>
	 *
	 * @return Returns the lblAa80nomeF.
	 */
	public Label getLblAa80nomeF() {
		return this.lblAa80nomeF;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblAa80nomeI
	 * </p>
	 *
	 * @return Returns the lblAa80nomeI.
	 */
	public Label getLblAa80nomeI() {
		return this.lblAa80nomeI;
	}

	/**
	 * <p>
	 * <b>Método:</b> getLblOrdem
	 * </p>
	 *
	 * @return Returns the lblOrdem.
	 */
	public Label getLblOrdem() {
		// The caption drawn as a bold HTML label and tinted with the border title colour.
		return this.lblOrdem;
	}

	/**
	 * <p>
	 * <b>Método:</b> getSeparator1
	 * </p>
	 *
	 * @return Returns the separator1.
	 */
	public JSeparator getSeparator1() {
		// Vertical divider inside panel7.
		return this.separator1;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoEntOrdCodigo
	 * </p>
	 *
	 * @return Returns the rdoEntOrdCodigo.
	 */
	public RadioButton getRdoEntOrdCodigo() {
		// Default entity order. It is not read directly; rdoEntOrdNome's state is what gets sent.
		return this.rdoEntOrdCodigo;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoEntOrdNome
	 * </p>
	 *
	 * @return Returns the rdoEntOrdNome.
	 */
	public RadioButton getRdoEntOrdNome() {
		return this.rdoEntOrdNome;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb36Fin
	 * </p>
	 *
	 * @return Returns the nvgAb36Fin.
	 */
	public TextFieldNavegacao getNvgAb36Fin() {
		return this.nvgAb36Fin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getNvgAb36Ini
	 * </p>
	 *
	 * @return Returns the nvgAb36Ini.
	 */
	public TextFieldNavegacao getNvgAb36Ini() {
		// Initial business-unit code field, limited to 20 characters.
		return this.nvgAb36Ini;
	}

	/**
	 * <p>
	 * <b>Método:</b> getPanel10
	 * </p>
	 *
	 * @return Returns the panel10.
	 */
	public Panel getPanel10() {
		return this.panel10;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtVctoFin
	 * </p>
	 *
	 * @return Returns the txtDtVctoFin.
	 */
	public TextFieldData getTxtDtVctoFin() {
		// The due-date end bound, defaulting to 31/12/2099.
		return this.txtDtVctoFin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoARecRecbidos
	 * </p>
	 *
	 * @return Returns the rdoARecRecbidos.
	 */
	public RadioButton getRdoARecRecbidos() {
		// The combined receivable class, giving aplic 2 with pagarRec true.
		return this.rdoARecRecbidos;
	}

	/**
	 * <p>
	 * <b>Método:</b> getRdoAPagPagos
	 * </p>
	 *
	 * @return Returns the rdoAPagPagos.
	 */
	public RadioButton getRdoAPagPagos() {
		return this.rdoAPagPagos;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtDtVctoIni
	 * </p>
	 *
	 * @return Returns the txtDtVctoIni.
	 */
	public TextFieldData getTxtDtVctoIni() {
		return this.txtDtVctoIni;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtNumDocFin
	 * </p>
	 *
	 * @return Returns the txtNumDocFin.
	 */
	public TextFieldInteger getTxtNumDocFin() {
		// Final document number. Its maximum and default are both 999999999.
		return this.txtNumDocFin;
	}

	/**
	 * <p>
	 * <b>Método:</b> getTxtNumDocIni
	 * </p>
	 *
	 * @return Returns the txtNumDocIni.
	 */
	public TextFieldInteger getTxtNumDocIni() {
		// Initial document number, starting at 0. getValorInteger supplies the lower bound sent to
		// getDocumentos.
		return this.txtNumDocIni;
	}

}
