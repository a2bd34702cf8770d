/*
 * Builds a report-parameter dialog and hands the chosen filters to SCF2004BO, which fills the
 * inherited print field. The six "Classe" radio buttons pick receivable or payable and open,
 * settled or both. Their item listeners call configurarTela, which rewrites the report title and
 * switches the payment-date panel on or off. The constructor runs initComponents, which places
 * every component at fixed coordinates, groups the radio buttons and binds each code field to a
 * ControleDeNavegacao and a ButtonList lookup. windowLoad then fills the navigation pairs and the
 * entity criteria panel. executaImprimir turns the radio states into flags and integer codes and
 * runs the query in a MultitecSwingThread.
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

import sam.business.scf.SCF2004BO;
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
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

/**
 * A Tela SCF2004 - Documentos a Receber/Recebidos/A Pagar/Pagos por Representantes.
 *
 * @see TelaRelatorio
 */
public class SCF2004 extends TelaRelatorio {

	/**
	 * Holds the six mutually exclusive "Classe" radio buttons in the top-left corner. The selected
	 * one sets the title, whether the payment-date panel is enabled, and the aReceber and
	 * tipoDocumento values sent to the business object.
	 */
	private Panel panel2;
	/**
	 * The default class: it is selected while the screen is built, so the report name set in the
	 * constructor and the disabled payment panel both start out consistent with it.
	 */
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	/**
	 * Combined receivable choice: executaImprimir sends aReceber true and tipoDocumento 2 for it,
	 * and configurarTela keeps the payment-date panel enabled.
	 */
	private RadioButton rdoARecRecbidos;
	/**
	 * Combined payable choice. tituloRelatorio reaches it through its final else branch rather
	 * than through an explicit test, so any new class option must get its own branch above that
	 * else.
	 */
	private RadioButton rdoAPagPagos;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Start of the due-date range, preset to 01/01/1900, with txtDtVctoFin preset to 31/12/2099.
	 * Left untouched, the range covers every date the fields can show. Both are read with
	 * getValorDate when printing.
	 */
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Start of the issue-date range, with the same 01/01/1900 to 31/12/2099 presets as the
	 * due-date pair. Its value is passed unchanged to the business object.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	/**
	 * Initial code for the Ab49 range, limited to 3 characters. controleAb49Ini links it to
	 * lblAb49descrI, which shows the matching ab49descr.
	 */
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	/**
	 * Initial code of the "Representantes" range, limited to 10 characters. Its navigation control
	 * only offers Ab80 rows that satisfy ab80rep = 1.
	 */
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel5;
	private Panel panel6;
	/**
	 * Chosen by default. When it is selected, true is sent as the due-date flag; when
	 * rdoVctoNominal is selected instead, false is sent.
	 */
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel7;
	/**
	 * Chosen by default, so the representative name is sent to the business object as the
	 * abbreviated form (true) unless rdoNome is picked.
	 */
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Label lblOrdem;
	private JSeparator separator1;
	/**
	 * Chosen by default. Its state is sent as the representative-ordering flag: true for code
	 * order, false when rdoOrdNome is chosen.
	 */
	private RadioButton rdoOrdCodigo;
	private RadioButton rdoOrdNome;
	private Panel panel8;
	/**
	 * In executaImprimir the forecast group becomes an integer: rdoReal gives 0, this button gives
	 * 1, and rdoRealPrev, the default, gives 2.
	 */
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel panel1;
	private RadioButton rdoAnaliticoI;
	private RadioButton rdoAnaliticoII;
	private Panel panel10;
	private RadioButton rdoOrdDocumento;
	private RadioButton rdoOrdVencimento;
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	/**
	 * Initial code of the "Entidades" range, limited to 10 characters. Unlike the representative
	 * pair, its controls add no ab80rep filter.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	/**
	 * Panel holding the payment-or-settlement choice and its date range. configurarTela disables
	 * it, and resets its dates to the full range, whenever an open-only class is chosen.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	/**
	 * Pairs with rdoPagamento, the default. Only rdoPagamento.isSelected() is read, both for the
	 * ISPAGAMENTO parameter and for the flag passed to the business object, so this button matters
	 * only by making that one false.
	 */
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	private CheckBox chkSaltarPagina;
	private Panel pnlCriteriosSelecao;
	/**
	 * Entity criteria panel. windowLoad fills it from ab03dao.findToEntidade(), and
	 * executaImprimir turns its selections into an SQL fragment joined with "AND" against the
	 * alias ab80.
	 */
	private PanelCriterio pnlCriterioEnt;
	/**
	 * Enabled only while rdoAnaliticoI is selected, kept in step by the two Detalhamento action
	 * handlers. Its checked state is passed as the last boolean option.
	 */
	private CheckBox chkConsidPercZero;

	// Variaveis de controle de navegacao
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	/**
	 * Its anonymous subclass, built in initComponents, restricts navigation to Ab19 rows with
	 * ab19grupo = 1. controleAb19Fin carries the same filter.
	 */
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	/**
	 * Its anonymous subclass restricts navigation to Ab80 rows with ab80rep = 1. The plain
	 * controleAb80Ini and controleAb80Fin serve the unfiltered "Entidades" range.
	 */
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;

	/**
	 * Taken from RootDAO.factory at the end of initComponents, and read by windowLoad to load the
	 * entity criteria. windowLoad therefore depends on initComponents having run first.
	 */
	private Ab03DAO ab03dao;

	/**
	 * Cria new form SCF2004
	 *
	 * @param owner Frame
	 */
	public SCF2004(Frame owner) {
		// The superclass is built first, because initComponents adds components to the content
		// pane and calls inherited helpers such as setComponenteFocoInicial.
		super(owner);
		setTitle("SCF2004 - Documentos por Representantes");
		// Creates and places every field. Each field is null until this call returns, so nothing
		// that reads a component may run before it.
		initComponents();

		// Uses the same text as the rdoAReceber branch of tituloRelatorio, so the name is right
		// for the default class before windowLoad calls configurarTela.
		super.getTxtNomeRelatorio().setText(
				"Documentos a Receber por Representantes");
	}

	// <editor-fold defaultstate="collapsed" desc=" Generated Code
	// ">//GEN-BEGIN:initComponents
	protected void initComponents() {
		// Every component is created before any is configured, so the ButtonGroup, navigation and
		// focus-order setup further down can refer to any of them.
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlControleAb49 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb49I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb49F = new TextFieldNavegacao();
		btlAb49 = new ButtonList();
		lblAb49descrF = new Label();
		lblAb49descrI = new Label();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel5 = new Panel();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel7 = new Panel();
		rdoNA = new RadioButton();
		rdoNome = new RadioButton();
		lblOrdem = new Label();
		separator1 = new JSeparator();
		rdoOrdCodigo = new RadioButton();
		rdoOrdNome = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		panel1 = new Panel();
		rdoAnaliticoI = new RadioButton();
		rdoAnaliticoII = new RadioButton();
		panel10 = new Panel();
		rdoOrdDocumento = new RadioButton();
		rdoOrdVencimento = new RadioButton();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();
		chkSaltarPagina = new CheckBox();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		chkConsidPercZero = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout each component sits exactly at its setBounds rectangle, in the
		// coordinates of its parent. Moving or resizing a panel means adjusting its neighbours by
		// hand.
		contentPane.setLayout(null);

		panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
		panel2.setLayout(null);

		rdoAReceber.setText("A receber");
		rdoAReceber.setSelected(true);
		rdoAReceber.setSelectDefault(true);
		// Swing fires item events for both the button losing the selection and the one gaining it,
		// so switching class calls configurarTela twice. The second call, made after the new
		// button is selected, sets the final title and panel state.
		rdoAReceber.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoAReceberItemStateChanged(e);
			}
		});

		panel2.add(rdoAReceber);
		rdoAReceber.setBounds(11, 14, 72, 18);

		rdoRecebidos.setText("Recebidos");
		rdoRecebidos.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoRecebidosItemStateChanged(e);
			}
		});

		panel2.add(rdoRecebidos);
		rdoRecebidos.setBounds(11, 34, 72, 18);

		rdoAPagar.setText("A Pagar");
		rdoAPagar.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoAPagarItemStateChanged(e);
			}
		});

		panel2.add(rdoAPagar);
		rdoAPagar.setBounds(11, 54, 72, 18);

		rdoPagos.setText("Pagos");
		rdoPagos.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoPagosItemStateChanged(e);
			}
		});

		panel2.add(rdoPagos);
		rdoPagos.setBounds(11, 74, 72, 18);

		rdoARecRecbidos.setText("Receber/Recebidos");
		rdoARecRecbidos.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoARecRecbidosItemStateChanged(e);
			}
		});

		panel2.add(rdoARecRecbidos);
		// The two longer captions take their preferred size instead of the fixed 72-pixel width
		// used by the four buttons above, so the text fits.
		rdoARecRecbidos.setBounds(new Rectangle(new Point(11, 94),
				rdoARecRecbidos.getPreferredSize()));

		rdoAPagPagos.setText("Pagar/Pagos");
		rdoAPagPagos.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoAPagPagosItemStateChanged(e);
			}
		});

		panel2.add(rdoAPagPagos);
		rdoAPagPagos.setBounds(new Rectangle(new Point(11, 114),
				rdoAPagPagos.getPreferredSize()));

		{ // compute preferred size
			// Computes a preferred size from the children's bounds. Each child adds x + width and
			// y + height, and the largest of each is kept. For example, rdoAReceber at (11, 14)
			// sized 72×18 gives 83 and 32. Only the right and bottom insets are added, because the
			// child coordinates already include the left and top border space.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		// These explicit bounds set the panel's real size. The preferred and minimum sizes
		// computed just above are only recorded for callers that ask for them.
		panel2.setBounds(3, 1, 144, 141);

		pnlDatas.setBorder(new TitledBorder(null, "Vencimento",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas.setLayout(null);

		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 25),
				lblDa02DtVctoIni.getPreferredSize()));

		// The preset covers 01/01/1900 to 31/12/2099, so an untouched range filters nothing out
		// within those years.
		txtDtVctoIni.setText("01/01/1900");
		pnlDatas.add(txtDtVctoIni);
		// The height follows the field's preferred height and the width is fixed at 100. The
		// emission fields below use a fixed height of 20 instead.
		txtDtVctoIni.setBounds(37, 19, 100, txtDtVctoIni.getPreferredSize().height);

		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 53),
				lblDa02DtVctoFim.getPreferredSize()));

		txtDtVctoFin.setText("31/12/2099");
		pnlDatas.add(txtDtVctoFin);
		txtDtVctoFin.setBounds(37, 47, 100, txtDtVctoFin.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDatas.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas.setMinimumSize(preferredSize);
			pnlDatas.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(3, 142, 144, 78);

		pnlDatas2
				.setBorder(new TitledBorder(null, "Emiss\u00e3o",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas2.setLayout(null);

		lblDa02DtVctoIni2.setText("Inicial");
		pnlDatas2.add(lblDa02DtVctoIni2);
		lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 25),
				lblDa02DtVctoIni2.getPreferredSize()));

		lblDa02DtVctoFim2.setText("Final");
		pnlDatas2.add(lblDa02DtVctoFim2);
		lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 53),
				lblDa02DtVctoFim2.getPreferredSize()));

		txtDtEmisIni.setText("01/01/1900");
		pnlDatas2.add(txtDtEmisIni);
		txtDtEmisIni.setBounds(37, 19, 100, 20);

		txtDtEmisFim.setText("31/12/2099");
		pnlDatas2.add(txtDtEmisFim);
		txtDtEmisFim.setBounds(37, 47, 100, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDatas2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas2.setMinimumSize(preferredSize);
			pnlDatas2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(3, 220, 144, 78);

		pnlControleAb49.setBorder(new TitledBorder(null,
				"C\u00f3digos de Lan\u00e7amentos", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
		pnlControleAb49.setLayout(null);

		labelAb49codigoIni.setText("Inicial");
		pnlControleAb49.add(labelAb49codigoIni);
		labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22),
				labelAb49codigoIni.getPreferredSize()));

		// Three characters is the longest Ab49 code the field accepts. The lookup list fills the
		// same field through controleAb49Ini.
		nvgAb49I.setMaxLength(3);
		pnlControleAb49.add(nvgAb49I);
		nvgAb49I.setBounds(39, 16, 50, nvgAb49I.getPreferredSize().height);

		labelAb49codigoFin.setText("Final");
		pnlControleAb49.add(labelAb49codigoFin);
		labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45),
				labelAb49codigoFin.getPreferredSize()));

		nvgAb49F.setMaxLength(3);
		pnlControleAb49.add(nvgAb49F);
		nvgAb49F.setBounds(39, 39, 50, nvgAb49F.getPreferredSize().height);
		pnlControleAb49.add(btlAb49);
		// The lookup button sits at x 372, just right of the description labels, which end at 92 +
		// 273 = 365, and spans both the Inicial and Final rows.
		btlAb49.setBounds(372, 22, 40, 31);

		lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb49.add(lblAb49descrF);
		lblAb49descrF.setBounds(92, 39, 273, 20);

		lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb49.add(lblAb49descrI);
		lblAb49descrI.setBounds(92, 16, 273, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb49.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb49.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAb49.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb49.setMinimumSize(preferredSize);
			pnlControleAb49.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb49);
		// The right column stacks, from the top, Representantes at y 1, Documentos at 64, Portador
		// at 124, Operação at 187, this panel at 252 and Entidades at 316, all 422 wide starting
		// at x 150.
		pnlControleAb49.setBounds(150, 252, 422, 65);

		pnlControleDa02port3.setBorder(new TitledBorder(null,
				"Opera\u00e7\u00e3o", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
		pnlControleDa02port3.setLayout(null);

		labelDa02oper3.setText("Final");
		pnlControleDa02port3.add(labelDa02oper3);
		labelDa02oper3.setBounds(new Rectangle(new Point(8, 44),
				labelDa02oper3.getPreferredSize()));

		// The Ab19 code fields accept at most two characters. Their height, written as 16 + 4 =
		// 20, matches the description labels beside them.
		nvgAb19F.setMaxLength(2);
		pnlControleDa02port3.add(nvgAb19F);
		nvgAb19F.setBounds(40, 38, 49, 16 + 4);

		lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa02port3.add(lblAb19descrF);
		lblAb19descrF.setBounds(92, 38, 273, 20);

		labelDa02oper2.setText("Inicial");
		pnlControleDa02port3.add(labelDa02oper2);
		labelDa02oper2.setBounds(new Rectangle(new Point(8, 21),
				labelDa02oper2.getPreferredSize()));

		nvgAb19I.setMaxLength(2);
		pnlControleDa02port3.add(nvgAb19I);
		nvgAb19I.setBounds(40, 15, 49, 16 + 4);

		lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa02port3.add(lblAb19descrI);
		lblAb19descrI.setBounds(92, 15, 273, 16 + 4);
		pnlControleDa02port3.add(btlAb19);
		btlAb19.setBounds(372, 21, 40, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
				Rectangle bounds = pnlControleDa02port3.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleDa02port3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleDa02port3.setMinimumSize(preferredSize);
			pnlControleDa02port3.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleDa02port3);
		// Placed at y 187, right under the Portador panel, which spans 124 to 189. The two borders
		// overlap by two pixels.
		pnlControleDa02port3.setBounds(150, 187, 422, 65);

		pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlControleDa02port2.setLayout(null);

		labelDa02port2.setText("Inicial");
		pnlControleDa02port2.add(labelDa02port2);
		labelDa02port2.setBounds(new Rectangle(new Point(7, 20),
				labelDa02port2.getPreferredSize()));

		// Ab02 codes are limited to four characters. The description labels start at x 100, rather
		// than 92, to make room for the wider field.
		nvgAb02I.setMaxLength(4);
		pnlControleDa02port2.add(nvgAb02I);
		nvgAb02I.setBounds(39, 14, 58, 16 + 4);

		lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa02port2.add(lblAb02descrI);
		lblAb02descrI.setBounds(100, 14, 265, 16 + 4);

		labelDa02port3.setText("Final");
		pnlControleDa02port2.add(labelDa02port3);
		labelDa02port3.setBounds(7, 43, 27, 14);

		nvgAb02F.setMaxLength(4);
		pnlControleDa02port2.add(nvgAb02F);
		nvgAb02F.setBounds(39, 37, 58, 16 + 4);

		lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa02port2.add(lblAb02descrF);
		lblAb02descrF.setBounds(100, 37, 265, 16 + 4);
		pnlControleDa02port2.add(btlAb02);
		btlAb02.setBounds(371, 20, 40, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
				Rectangle bounds = pnlControleDa02port2.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleDa02port2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleDa02port2.setMinimumSize(preferredSize);
			pnlControleDa02port2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleDa02port2);
		pnlControleDa02port2.setBounds(150, 124, 422, 65);

		panel9.setBorder(new TitledBorder(null, "Documentos",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);

		// Ab15 codes take up to five characters, so the field is 67 wide and its description
		// labels start further right, at x 107.
		nvgAb15I.setMaxLength(5);
		panel9.add(nvgAb15I);
		nvgAb15I.setBounds(38, 15, 67, 16 + 4);

		lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrI);
		lblAb15DescrI.setBounds(107, 15, 257, 16 + 4);
		panel9.add(btlAb15);
		btlAb15.setBounds(371, 21, 40, 31);

		nvgAb15F.setMaxLength(5);
		panel9.add(nvgAb15F);
		nvgAb15F.setBounds(38, 37, 67, 16 + 4);

		lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrF);
		lblAb15DescrF.setBounds(107, 37, 257, 16 + 4);

		label2.setText("Inicial");
		panel9.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 21), label2
				.getPreferredSize()));

		label3.setText("Final");
		panel9.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 43), label3
				.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel9.getComponentCount(); i++) {
				Rectangle bounds = panel9.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel9.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel9.setMinimumSize(preferredSize);
			panel9.setPreferredSize(preferredSize);
		}
		contentPane.add(panel9);
		panel9.setBounds(150, 64, 422, 62);

		pnlControleAa80.setBorder(new TitledBorder(null, "Representantes",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa80.setLayout(null);

		labelAb80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAb80codigoIni);
		labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20),
				labelAb80codigoIni.getPreferredSize()));

		// Representative codes allow 10 characters, which leaves the name labels 226 wide starting
		// at x 140.
		nvgAb80RepI.setMaxLength(10);
		pnlControleAa80.add(nvgAb80RepI);
		nvgAb80RepI.setBounds(38, 14, 99, nvgAb80RepI.getPreferredSize().height);

		labelAb80codigoFin.setText("Final");
		pnlControleAa80.add(labelAb80codigoFin);
		labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 42),
				labelAb80codigoFin.getPreferredSize()));

		nvgAb80RepF.setMaxLength(10);
		pnlControleAa80.add(nvgAb80RepF);
		nvgAb80RepF.setBounds(38, 36, 99, nvgAb80RepF.getPreferredSize().height);
		pnlControleAa80.add(btlAb80Rep);
		btlAb80Rep.setBounds(372, 19, 40, 31);

		lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naRepI);
		lblAa80naRepI.setBounds(140, 14, 226, 16 + 4);

		lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naRepF);
		lblAa80naRepF.setBounds(140, 36, 226, 16 + 4);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa80.setMinimumSize(preferredSize);
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa80);
		// Top of the right column, level with the Classe panel on the left.
		pnlControleAa80.setBounds(150, 1, 422, 62);

		panel5.setBorder(new TitledBorder(null, "Considerar",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		// Nested panels use coordinates relative to panel5, not the content pane. This one sits at
		// (5, 14) inside the "Considerar" frame.
		panel6.setBorder(new TitledBorder(null, "Vencimento",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);

		rdoVctoReal.setText("Real");
		rdoVctoReal.setSelected(true);
		rdoVctoReal.setSelectDefault(true);
		panel6.add(rdoVctoReal);
		rdoVctoReal.setBounds(new Rectangle(new Point(8, 15), rdoVctoReal
				.getPreferredSize()));

		rdoVctoNominal.setText("Nominal");
		panel6.add(rdoVctoNominal);
		rdoVctoNominal.setBounds(new Rectangle(new Point(8, 35), rdoVctoNominal
				.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bounds = panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel6.setMinimumSize(preferredSize);
			panel6.setPreferredSize(preferredSize);
		}
		panel5.add(panel6);
		panel6.setBounds(5, 14, 85, 60);

		panel7.setBorder(new TitledBorder(null, "Representante",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);

		rdoNA.setText("Nome abreviado");
		rdoNA.setSelected(true);
		rdoNA.setSelectDefault(true);
		panel7.add(rdoNA);
		rdoNA.setBounds(new Rectangle(new Point(7, 16), rdoNA
				.getPreferredSize()));

		rdoNome.setText("Nome completo");
		panel7.add(rdoNome);
		rdoNome.setBounds(new Rectangle(new Point(7, 35), rdoNome
				.getPreferredSize()));

		// A bold HTML label serves as a second heading inside panel7, since one titled border can
		// carry only one title. Its colour is set after initComponents to match the titled-border
		// colour from UIManager.
		lblOrdem.setText("<html><b>Ordem</b></html>");
		panel7.add(lblOrdem);
		lblOrdem.setBounds(119, 1, 41, lblOrdem.getPreferredSize().height);

		// The vertical separator at x 108 splits panel7 into the name-format pair on the left and
		// the ordering pair, starting at x 115, on the right.
		separator1.setOrientation(SwingConstants.VERTICAL);
		panel7.add(separator1);
		separator1.setBounds(108, 11, 2, 43);

		rdoOrdCodigo.setText("C\u00f3digo");
		rdoOrdCodigo.setSelectDefault(true);
		rdoOrdCodigo.setSelected(true);
		panel7.add(rdoOrdCodigo);
		rdoOrdCodigo.setBounds(new Rectangle(new Point(115, 16), rdoOrdCodigo
				.getPreferredSize()));

		rdoOrdNome.setText("Nome");
		panel7.add(rdoOrdNome);
		rdoOrdNome.setBounds(new Rectangle(new Point(115, 35), rdoOrdNome
				.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel7.getComponentCount(); i++) {
				Rectangle bounds = panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel7.setMinimumSize(preferredSize);
			panel7.setPreferredSize(preferredSize);
		}
		panel5.add(panel7);
		panel7.setBounds(92, 14, 173, 60);

		// The empty title gives the forecast group a bordered box with no caption.
		panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
		panel8.setLayout(null);

		rdoPrevisao.setText("Previs\u00e3o");
		panel8.add(rdoPrevisao);
		rdoPrevisao.setBounds(5, 17, rdoPrevisao.getPreferredSize().width, 16);

		rdoReal.setText("Real");
		panel8.add(rdoReal);
		rdoReal.setBounds(5, 33, rdoReal.getPreferredSize().width, 16);

		rdoRealPrev.setText("Real e Previs\u00e3o");
		rdoRealPrev.setSelected(true);
		rdoRealPrev.setSelectDefault(true);
		panel8.add(rdoRealPrev);
		// The default forecast choice is drawn at the top (y 1), above Previsão at 17 and Real at
		// 33, even though it is created last.
		rdoRealPrev.setBounds(5, 1, rdoRealPrev.getPreferredSize().width, 16);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel8.getComponentCount(); i++) {
				Rectangle bounds = panel8.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel8.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel8.setMinimumSize(preferredSize);
			panel8.setPreferredSize(preferredSize);
		}
		panel5.add(panel8);
		panel8.setBounds(269, 21, 104, 51);

		// This border uses DEFAULT_POSITION for the title, where the other panels use TOP.
		panel1.setBorder(new TitledBorder(null, "Detalhamento",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		rdoAnaliticoI.setText("Anal\u00edtico I");
		rdoAnaliticoI.setSelectDefault(true);
		rdoAnaliticoI.setSelected(true);
		// An action listener fires only when the button is used, by a click or doClick, not when
		// setSelected is called. So setting the default selection in code leaves
		// chkConsidPercZero's enabled state as it is.
		rdoAnaliticoI.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rdoAnaliticoIActionPerformed(e);
			}
		});

		panel1.add(rdoAnaliticoI);
		rdoAnaliticoI.setBounds(new Rectangle(new Point(10, 16),
				rdoAnaliticoI.getPreferredSize()));

		rdoAnaliticoII.setText("Anal\u00edtico II");
		rdoAnaliticoII.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rdoAnaliticoIIActionPerformed(e);
			}
		});

		panel1.add(rdoAnaliticoII);
		rdoAnaliticoII.setBounds(new Rectangle(new Point(10, 36),
				rdoAnaliticoII.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		panel5.add(panel1);
		// panel5's four sub-panels run left to right: Vencimento at 5, Representante at 92, the
		// forecast box at 269, Ordem at 377 and Detalhamento at 466, ending at 564.
		panel1.setBounds(466, 14, 98, 60);

		panel10.setBorder(new TitledBorder(null, "Ordem",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);

		rdoOrdDocumento.setText("Documento");
		rdoOrdDocumento.setSelected(true);
		rdoOrdDocumento.setSelectDefault(true);
		panel10.add(rdoOrdDocumento);
		rdoOrdDocumento.setBounds(new Rectangle(new Point(7, 15),
				rdoOrdDocumento.getPreferredSize()));

		rdoOrdVencimento.setText("Vencimento");
		panel10.add(rdoOrdVencimento);
		rdoOrdVencimento.setBounds(new Rectangle(new Point(7, 35),
				rdoOrdVencimento.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel10.getComponentCount(); i++) {
				Rectangle bounds = panel10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel10.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel10.setMinimumSize(preferredSize);
			panel10.setPreferredSize(preferredSize);
		}
		panel5.add(panel10);
		panel10.setBounds(377, 14, 87, 60);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		// panel5 starts at y 519, directly under the criteria panel, which spans 378 + 141 = 519.
		panel5.setBounds(3, 519, 569, 79);

		pnlControleAa81.setBorder(new TitledBorder(null, "Entidades",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa81.setLayout(null);

		labelAb80codigoIni2.setText("Inicial");
		pnlControleAa81.add(labelAb80codigoIni2);
		labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 20),
				labelAb80codigoIni2.getPreferredSize()));

		nvgAb80I.setMaxLength(10);
		pnlControleAa81.add(nvgAb80I);
		nvgAb80I.setBounds(38, 14, 99, nvgAb80I.getPreferredSize().height);

		labelAb80codigoFin2.setText("Final");
		pnlControleAa81.add(labelAb80codigoFin2);
		labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 42),
				labelAb80codigoFin2.getPreferredSize()));

		nvgAb80F.setMaxLength(10);
		pnlControleAa81.add(nvgAb80F);
		nvgAb80F.setBounds(38, 36, 99, nvgAb80F.getPreferredSize().height);
		pnlControleAa81.add(btlAb80);
		btlAb80.setBounds(372, 19, 40, 31);

		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80naI);
		lblAa80naI.setBounds(140, 14, 226, 16 + 4);

		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80naF);
		lblAa80naF.setBounds(140, 36, 226, 16 + 4);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAa81.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa81.setMinimumSize(preferredSize);
			pnlControleAa81.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa81);
		pnlControleAa81.setBounds(150, 316, 422, 62);

		// A border with an empty title. The Pagamento and Baixa radio buttons sit in the top row
		// inside it, above the two date fields.
		pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
		pnlPgto.setLayout(null);

		lblDa02DtVctoIni3.setText("Inicial");
		pnlPgto.add(lblDa02DtVctoIni3);
		lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(7, 28),
				lblDa02DtVctoIni3.getPreferredSize()));

		lblDa02DtVctoFim3.setText("Final");
		pnlPgto.add(lblDa02DtVctoFim3);
		lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(7, 51),
				lblDa02DtVctoFim3.getPreferredSize()));

		txtDtPgtoIni.setText("01/01/1900");
		pnlPgto.add(txtDtPgtoIni);
		txtDtPgtoIni.setBounds(37, 22, 100, 20);

		txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.add(txtDtPgtoFim);
		txtDtPgtoFim.setBounds(37, 45, 100, 20);

		rdoBaixa.setText("Baixa");
		pnlPgto.add(rdoBaixa);
		// Baixa sits to the right of Pagamento, at x 93 and x 5 respectively, both 15 pixels high.
		rdoBaixa.setBounds(93, 3, rdoBaixa.getPreferredSize().width, 15);

		rdoPagamento.setText("Pagamento");
		rdoPagamento.setSelected(true);
		rdoPagamento.setSelectDefault(true);
		pnlPgto.add(rdoPagamento);
		rdoPagamento.setBounds(5, 3, rdoPagamento.getPreferredSize().width, 15);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlPgto.getComponentCount(); i++) {
				Rectangle bounds = pnlPgto.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlPgto.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlPgto.setMinimumSize(preferredSize);
			pnlPgto.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlPgto);
		// Left column, under the Emissão panel, which ends at 220 + 78 = 298.
		pnlPgto.setBounds(5, 305, 141, 71);

		chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(chkSaltarPagina);
		chkSaltarPagina.setBounds(new Rectangle(new Point(5, 597),
				chkSaltarPagina.getPreferredSize()));

		pnlCriteriosSelecao
				.setBorder(new TitledBorder(null,
						"Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
		pnlCriteriosSelecao.setLayout(null);
		pnlCriteriosSelecao.add(pnlCriterioEnt);
		// The criteria component fills most of its frame: 6 + 557 = 563 of the 569-wide panel.
		pnlCriterioEnt.setBounds(6, 15, 557, 120);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
				Rectangle bounds = pnlCriteriosSelecao.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlCriteriosSelecao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCriteriosSelecao.setMinimumSize(preferredSize);
			pnlCriteriosSelecao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(3, 378, 569, 141);

		chkConsidPercZero
				.setText("Considerar percentual de comiss\u00e3o zero");
		chkConsidPercZero.setHorizontalAlignment(SwingConstants.LEFT);
		chkConsidPercZero.setSelectDefault(true);
		contentPane.add(chkConsidPercZero);
		// Shares the y 597 row with chkSaltarPagina. Its height of 20 sets the bottom edge of the
		// dialog.
		chkConsidPercZero.setBounds(344, 597, chkConsidPercZero
				.getPreferredSize().width, 20);

		{ // compute preferred size
			// The null-layout content pane gets its size from this block. The widest child edge is
			// 150 + 422 = 572, which equals 3 + 569, and the bottom is at least 597 + 20 = 617;
			// the right and bottom insets are added to these. pack() below sizes the window from
			// that preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must run before setLocationRelativeTo, so the window is centred on its owner using
		// its final size.
		pack();
		setLocationRelativeTo(getOwner());

		// </editor-fold>//GEN-END:initComponents
	
		/* Cria um ButtonGroup para mapear as alternativas ============== */
		ButtonGroup group = new ButtonGroup();
		// Each of the eight groups built here has exactly one button pre-selected above.
		// ButtonGroup.add keeps a selected button as the group's choice, and would clear a second
		// selected one added later.
		group.add(rdoAReceber);
		group.add(rdoRecebidos);
		group.add(rdoAPagar);
		group.add(rdoPagos);
		group.add(rdoARecRecbidos);
		group.add(rdoAPagPagos);

		ButtonGroup groupVencimento = new ButtonGroup();
		groupVencimento.add(rdoVctoReal);
		groupVencimento.add(rdoVctoNominal);

		ButtonGroup groupRepresentante = new ButtonGroup();
		groupRepresentante.add(rdoNA);
		groupRepresentante.add(rdoNome);

		ButtonGroup groupOrdemRep = new ButtonGroup();
		groupOrdemRep.add(rdoOrdCodigo);
		groupOrdemRep.add(rdoOrdNome);

		ButtonGroup groupPrevisao = new ButtonGroup();
		groupPrevisao.add(rdoPrevisao);
		groupPrevisao.add(rdoReal);
		groupPrevisao.add(rdoRealPrev);

		ButtonGroup groupDetalhamento = new ButtonGroup();
		groupDetalhamento.add(rdoAnaliticoI);
		groupDetalhamento.add(rdoAnaliticoII);

		ButtonGroup groupOrdemDoc = new ButtonGroup();
		groupOrdemDoc.add(rdoOrdDocumento);
		groupOrdemDoc.add(rdoOrdVencimento);

		ButtonGroup groupPgto = new ButtonGroup();
		groupPgto.add(rdoBaixa);
		groupPgto.add(rdoPagamento);

		// Fetched here so that windowLoad can load the entity criteria.
		ab03dao = RootDAO.factory.getAb03DAO();

		// Variaveis de controle de navegacao

		// Para as entidades =============================================
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		// Binds the code field and the abbreviated-name label to the ab80codigo and aa80na
		// properties of Ab80, so a code found through navigation also fills its label.
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// Each column entry is written as "property;header". The two controls become the initial
		// and final ends of the range this lookup fills.
		btlAb80
				.configurarButtonList(this, "Entidades", // titulo
						// da
						// tela
						// de
						// pesquisa
						new String[] { "ab80codigo;C\u00F3digo",
								"aa80na;Nome Abreviado" }, // nome
						// dos
						// campos
						// a
						// serem
						// mostrados
						// na
						// tabela
						// de
						// pesquisa
						controleAb80Ini, controleAb80Fin);

		// Para os Representantes========================================
		// =====
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controle) {
				// The filter is "ab80rep = 1 " followed by the default clause from
				// RootDAO.getWherePadrao, joined with "AND". The trailing space keeps the two
				// parts apart. The controle argument is ignored, and getIdClientServer is read
				// again on each call.
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND",
								Ab80.class,
								SCF2004.this.getIdClientServer()));
			}
		};
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controle) {
				// The final end repeats the filter, so a lookup on either end of the
				// representative range only offers rows with ab80rep = 1.
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND",
								Ab80.class,
								SCF2004.this.getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

		// This lookup reuses the "Entidades" title and columns, but its controls carry the ab80rep
		// filter, so it lists only representatives.
		btlAb80Rep
				.configurarButtonList(this, "Entidades", // titulo
						// da
						// tela
						// de
						// pesquisa
						new String[] { "ab80codigo;C\u00F3digo",
								"aa80na;Nome Abreviado" }, // nome
						// dos
						// campos
						// a
						// serem
						// mostrados
						// na
						// tabela
						// de
						// pesquisa
						controleAb80RepI, controleAb80RepF);

		// tabela AB49
		controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		// The Ab49 pair keeps the default navigation, with no extra where clause.
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");

		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
		controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");

		btlAb49
				.configurarButtonList(this,
						"C\u00F3digos de Lan\u00E7amentos", // titulo
						// da
						// tela
						// de
						// pesquisa
						new String[] { "ab49codigo;C\u00F3digo",
								"ab49descr;Descri\u00E7\u00E3o" }, // nome
						// dos
						// campos
						// a
						// serem
						// mostrados
						// na
						// tabela
						// de
						// pesquisa
						controleAb49Ini, controleAb49Fin);

		// Para os Portadores
		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		// For Ab02 the label shows ab02nome rather than a description field.
		controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");

		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");

		btlAb02
				.configurarButtonList(this,
						"Portadores Financeiros", // titulo da
						// tela de
						// pesquisa
						new String[] { "ab02codigo;C\u00F3digo", "ab02nome;Nome" }, // nome
						// dos
						// campos
						// a
						// serem
						// mostrados
						// na
						// tabela
						// de
						// pesquisa
						controleAb02Ini, controleAb02Fin);

		// tabela Ab19 - operacoes
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controle) {
				// Only Ab19 rows with ab19grupo = 1 can be navigated to or picked, on both ends of
				// the operation range.
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND",
								Ab19.class,
								SCF2004.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controle) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND",
								Ab19.class,
								SCF2004.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

		btlAb19
				.configurarButtonList(this, "Opera\u00E7\u00F5es", // titulo
						// da
						// tela
						// de
						// pesquisa
						new String[] { "ab19codigo;C\u00F3digo",
								"ab19descr;Descri\u00E7\u00E3o" }, // nome
						// dos
						// campos
						// a
						// serem
						// mostrados
						// na
						// tabela
						// de
						// pesquisa
						controleAb19Ini, controleAb19Fin);

		// tabela Ab15 - Tipos de Documentos
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		// Document types bind ab15nome to their labels and use the default navigation.
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		btlAb15
				.configurarButtonList(this, "Tipos de Documentos", // titulo
						// da
						// tela
						// de
						// pesquisa
						new String[] { "ab15codigo;C\u00F3digo",
								"ab15nome;Nome" }, // nome
						// dos
						// campos
						// a
						// serem
						// mostrados
						// na
						// tabela
						// de
						// pesquisa
						controleAb15Ini, controleAb15Fin);
		// Disabled from the start to match the default rdoAReceber. windowLoad applies the same
		// rule again through configurarTela.
		pnlPgto.setHabilitado(false);

		// Define a cor do labelOrdem
		lblOrdem.setForeground(UIManager.getColor("TitledBorder.titleColor"));
		
		// Focus starts on the first class button, which is also the first entry of the order
		// below.
		super.setComponenteFocoInicial(rdoAReceber);
		// The tab order follows the left column: class, due dates, issue dates, payment choice and
		// dates. It then runs down the right column's code fields and the entity criteria, and
		// ends with the option groups and the two checkboxes. Description labels and lookup
		// buttons are left out.
		super.setFocusOrder(
				rdoAReceber, rdoRecebidos, rdoAPagar, rdoPagos, rdoARecRecbidos, rdoAPagPagos,
				txtDtVctoIni, txtDtVctoFin,  txtDtEmisIni, txtDtEmisFim, rdoPagamento, rdoBaixa, 
				txtDtPgtoIni, txtDtPgtoFim, nvgAb80RepI, nvgAb80RepF, nvgAb15I, nvgAb15F, nvgAb02I, nvgAb02F,
				nvgAb19I, nvgAb19F, nvgAb49I, nvgAb49F, nvgAb80I, nvgAb80F, pnlCriterioEnt, rdoVctoReal, rdoVctoNominal,
				rdoNA, rdoNome, rdoOrdCodigo, rdoOrdNome, rdoRealPrev, rdoPrevisao, rdoReal, rdoOrdDocumento,
				rdoOrdVencimento, rdoAnaliticoI, rdoAnaliticoII, chkSaltarPagina, chkConsidPercZero);
		
	}

	/**
	 * Carga da Tela.
	 */
	@Override
	protected void windowLoad() {

		// Everything here sits in one try block, so a failure in any step skips the rest and the
		// dialog closes.
		try {
			// Each of the six initial/final navigation pairs is handed to
			// ControleDeNavegacao.inicialFinal before the criteria panel is loaded.
			ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
			ControleDeNavegacao
					.inicialFinal(controleAb80RepI, controleAb80RepF);
			ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
			ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
			ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
			ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
			// Loads the entity criteria from ab03dao.findToEntidade(). This is the only place the
			// panel receives its data.
			pnlCriterioEnt.configurarPainel(ab03dao.findToEntidade(), true);
			// Runs last, so the title and payment panel reflect the class selected once everything
			// else has loaded.
			configurarTela();

		} catch (Exception e) {
			// The error is reported through TelaErro and the dialog is disposed, instead of
			// staying open half-loaded.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Executa o processo do bot\u00e3o imprimir
	 *
	 * @throws Exception
	 *             {@inheritDoc}
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The title comes from the report-name field as it stands at print time, including any
		// text the user typed after configurarTela last set it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		// Only rdoPagamento is read, so ISPAGAMENTO is false exactly when Baixa is chosen.
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		// Cria a thread multitec
		new MultitecSwingThread("Aguarde...", true) {
			/**
			 * Fun\u00e7\u00e3o de Execu\u00E7\u00E3o da Thread
			 *
			 * @throws Exception Exportada
			 * @throws ThreadCanceladaException quando a Thread e Cancelada
			 * @return true
			 */
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {
				// The business object is obtained inside the background execution, and is given
				// the thread's control object before any query runs.
				SCF2004BO scf2004BO = ProcessoMultitec.factory.getSCF2004BO();
				scf2004BO.setControleThread(getControleThread());

				// Realiza aquisicao do relatorio
				boolean aReceber = (rdoAReceber.isSelected()
						|| rdoRecebidos.isSelected() || rdoARecRecbidos
						.isSelected());
				// 0 = em aberto, 1 = liquidados, 2 = ambos
				int tipoDocumento = 2;
				// Example: with rdoPagos selected, aReceber is false and the else-if sets
				// tipoDocumento to 1. With rdoARecRecbidos, aReceber is true and neither test
				// matches, so 2 is kept.
				if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
					tipoDocumento = 0;
				} else if (rdoRecebidos.isSelected() || rdoPagos.isSelected()) {
					tipoDocumento = 1;
				}

				// The arguments are positional and must keep the business method's order. The
				// representative range is sent seven times over: once as the default clause and
				// five times against the aliases ab80rep0 to ab80rep4, on ab80codigo and ab80id.
				// The entity range is sent against ab80. Example: with Real and Previsão chosen,
				// the nested ternary yields 2.
				SCF2004.this.print = scf2004BO.getDocumentosByRepresentantes(aReceber,
						tipoDocumento, btlAb80Rep.getWhereInicialFinal(),
						btlAb80Rep.getWhereInicialFinal(
								"ab80rep0.ab80codigo", "ab80rep0.ab80id"),
						btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo",
								"ab80rep1.ab80id"), btlAb80Rep
								.getWhereInicialFinal("ab80rep2.ab80codigo",
										"ab80rep2.ab80id"), btlAb80Rep
								.getWhereInicialFinal("ab80rep3.ab80codigo",
										"ab80rep3.ab80id"), btlAb80Rep
								.getWhereInicialFinal("ab80rep4.ab80codigo",
										"ab80rep4.ab80id"),
						btlAb80.getWhereInicialFinal("ab80.ab80codigo",
								"ab80.ab80id"), btlAb02.getWhereInicialFinal(),
						btlAb19.getWhereInicialFinal(), btlAb15
								.getWhereInicialFinal(), btlAb49
								.getWhereInicialFinal(),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
						rdoVctoReal.isSelected(), txtDtVctoIni.getValorDate(),
						txtDtVctoFin.getValorDate(),
						txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(),
						rdoPagamento.isSelected(), txtDtPgtoIni.getValorDate(),
						txtDtPgtoFim.getValorDate(), rdoNA.isSelected(),
						rdoReal.isSelected() ? 0
								: rdoPrevisao.isSelected() ? 1 : 2,
						rdoOrdCodigo.isSelected(),
						rdoOrdDocumento.isSelected(),
						rdoAnaliticoI.isSelected(),
						chkSaltarPagina.isSelected(),
						chkConsidPercZero.isSelected(), SCF2004.this.getParametros());

				// The result has already been stored in the inherited print field, so the return
				// value only tells the thread that the run finished.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * All six class handlers ignore the event and call configurarTela, which reads the current
	 * selection itself.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent e) { // GEN-FIRST:event_rdoAReceberItemStateChanged
		configurarTela();
	} // GEN-LAST:event_rdoAReceberItemStateChanged

	private void rdoRecebidosItemStateChanged(ItemEvent evt) { // GEN-FIRST:event_rdoRecebidosItemStateChanged
		configurarTela();
	} // GEN-LAST:event_rdoRecebidosItemStateChanged

	private void rdoAPagarItemStateChanged(ItemEvent e) { // GEN-FIRST:event_rdoAPagarItemStateChanged
		configurarTela();
	} // GEN-LAST:event_rdoAPagarItemStateChanged

	private void rdoPagosItemStateChanged(ItemEvent e) { // GEN-FIRST:event_rdoPagosItemStateChanged
		configurarTela();
	} // GEN-LAST:event_rdoPagosItemStateChanged

	private void rdoARecRecbidosItemStateChanged(ItemEvent e) { // GEN-FIRST:event_rdoARecRecbidosItemStateChanged
		configurarTela();
	} // GEN-LAST:event_rdoARecRecbidosItemStateChanged

	private void rdoAPagPagosItemStateChanged(ItemEvent e) { // GEN-FIRST:event_rdoAPagPagosItemStateChanged
		configurarTela();
	} // GEN-LAST:event_rdoAPagPagosItemStateChanged

	/**
	 * Configura o Habilitado/Desabilitado de alguns componentes da tela e/ou
	 * cabe\u00E7alho
	 */
	private void configurarTela() {
		// The title is updated before the payment panel, so the report name follows the class even
		// on the path that resets the payment dates.
		tituloRelatorio();

		// For open-only classes the payment dates go back to 01/01/1900 and 31/12/2099 before the
		// panel is disabled. Values entered earlier therefore never reach the query.
		if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
			txtDtPgtoIni.setText("01/01/1900");
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.setHabilitado(false);
		} else {
			pnlPgto.setHabilitado(true);
		}
	}

	/**
	 * Muda o t\u00EDtulo do relat\u00F3rio dependendo das op\u00E7\u00F5es
	 * selecionadas
	 */
	private void tituloRelatorio() {
		// Each branch tests one button in the order they appear on screen. The report-name text is
		// overwritten on every call, replacing any edit the user made.
		if (rdoAReceber.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos a Receber por Representantes");
		} else if (rdoRecebidos.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos Recebidos por Representantes");
		} else if (rdoAPagar.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos a Pagar por Representantes");
		} else if (rdoPagos.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos Pagos por Representantes");
		} else if (rdoARecRecbidos.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos a Receber e Recebidos por Representantes");
		} else {
			// Reached for rdoAPagPagos, and also whenever none of the five buttons tested above is
			// selected.
			super.getTxtNomeRelatorio().setText(
					"Documentos a Pagar e Pagos por Representantes");
		}
	}

	private void rdoAnaliticoIActionPerformed(ActionEvent evt) { // GEN-FIRST:event_rdoAnaliticoIActionPerformed
		chkConsidPercZero.setHabilitado(rdoAnaliticoI.isSelected());
	} // GEN-LAST:event_rdoAnaliticoIActionPerformed

	private void rdoAnaliticoIIActionPerformed(ActionEvent evt) { // GEN-FIRST:event_rdoAnaliticoIIActionPerformed
		// This tests rdoAnaliticoI, not its own button, so a click here disables
		// chkConsidPercZero.
		chkConsidPercZero.setHabilitado(rdoAnaliticoI.isSelected());
	} // GEN-LAST:event_rdoAnaliticoIIActionPerformed

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		// The accessors from here to the end return the live component instances held in the
		// fields, not copies. Changes made through them show on screen immediately.
		return panel2;
	}

	/**
	 * @return the chkConsidPercZero
	 */
	public CheckBox getChkConsidPercZero() {
		// Its enabled state follows the Detalhamento choice through the two action handlers, but
		// only on user action, so enabling it from outside is not undone until the next click.
		return chkConsidPercZero;
	}

	/**
	 * @return the rdoAReceber
	 */
	public RadioButton getRdoAReceber() {
		return rdoAReceber;
	}

	/**
	 * @return the rdoRecebidos
	 */
	public RadioButton getRdoRecebidos() {
		return rdoRecebidos;
	}

	/**
	 * @return the rdoAPagar
	 */
	public RadioButton getRdoAPagar() {
		return rdoAPagar;
	}

	/**
	 * @return the rdoPagos
	 */
	public RadioButton getRdoPagos() {
		return rdoPagos;
	}

	/**
	 * @return the rdoARecRecbidos
	 */
	public RadioButton getRdoARecRecbidos() {
		return rdoARecRecbidos;
	}

	/**
	 * @return the rdoAPagPagos
	 */
	public RadioButton getRdoAPagPagos() {
		return rdoAPagPagos;
	}

	/**
	 * @return the pnlDatas
	 */
	public Panel getPnlDatas() {
		return pnlDatas;
	}

	/**
	 * @return the lblDa02DtVctoIni
	 */
	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	/**
	 * @return the txtDtVctoIni
	 */
	public TextFieldData getTxtDtVctoIni() {
		// Read with getValorDate when printing. The field shows 01/01/1900 until changed.
		return txtDtVctoIni;
	}

	/**
	 * @return the lblDa02DtVctoFim
	 */
	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	/**
	 * @return the txtDtVctoFin
	 */
	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	/**
	 * @return the pnlDatas2
	 */
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * @return the lblDa02DtVctoIni2
	 */
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	/**
	 * @return the lblDa02DtVctoFim2
	 */
	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	/**
	 * @return the txtDtEmisIni
	 */
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	/**
	 * @return the txtDtEmisFim
	 */
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	/**
	 * @return the pnlControleAb49
	 */
	public Panel getPnlControleAb49() {
		return pnlControleAb49;
	}

	/**
	 * @return the labelAb49codigoIni
	 */
	public Label getLabelAb49codigoIni() {
		return labelAb49codigoIni;
	}

	/**
	 * @return the nvgAb49I
	 */
	public TextFieldNavegacao getNvgAb49I() {
		return nvgAb49I;
	}

	/**
	 * @return the labelAb49codigoFin
	 */
	public Label getLabelAb49codigoFin() {
		return labelAb49codigoFin;
	}

	/**
	 * @return the nvgAb49F
	 */
	public TextFieldNavegacao getNvgAb49F() {
		return nvgAb49F;
	}

	/**
	 * @return the btlAb49
	 */
	public ButtonList getBtlAb49() {
		return btlAb49;
	}

	/**
	 * @return the lblAb49descrF
	 */
	public Label getLblAb49descrF() {
		return lblAb49descrF;
	}

	/**
	 * @return the lblAb49descrI
	 */
	public Label getLblAb49descrI() {
		return lblAb49descrI;
	}

	/**
	 * @return the pnlControleDa02port3
	 */
	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	/**
	 * @return the labelDa02oper3
	 */
	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	/**
	 * @return the nvgAb19F
	 */
	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	/**
	 * @return the lblAb19descrF
	 */
	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	/**
	 * @return the labelDa02oper2
	 */
	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	/**
	 * @return the nvgAb19I
	 */
	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	/**
	 * @return the lblAb19descrI
	 */
	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	/**
	 * @return the btlAb19
	 */
	public ButtonList getBtlAb19() {
		return btlAb19;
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
	 * @return the nvgAb02I
	 */
	public TextFieldNavegacao getNvgAb02I() {
		return nvgAb02I;
	}

	/**
	 * @return the lblAb02descrI
	 */
	public Label getLblAb02descrI() {
		return lblAb02descrI;
	}

	/**
	 * @return the labelDa02port3
	 */
	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	/**
	 * @return the nvgAb02F
	 */
	public TextFieldNavegacao getNvgAb02F() {
		return nvgAb02F;
	}

	/**
	 * @return the lblAb02descrF
	 */
	public Label getLblAb02descrF() {
		return lblAb02descrF;
	}

	/**
	 * @return the btlAb02
	 */
	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	/**
	 * @return the panel9
	 */
	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * @return the nvgAb15I
	 */
	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	/**
	 * @return the lblAb15DescrI
	 */
	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	/**
	 * @return the btlAb15
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * @return the nvgAb15F
	 */
	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	/**
	 * @return the lblAb15DescrF
	 */
	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return the pnlControleAa80
	 */
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	/**
	 * @return the labelAb80codigoIni
	 */
	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	/**
	 * @return the nvgAb80RepI
	 */
	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	/**
	 * @return the labelAb80codigoFin
	 */
	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	/**
	 * @return the nvgAb80RepF
	 */
	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	/**
	 * @return the btlAb80Rep
	 */
	public ButtonList getBtlAb80Rep() {
		// executaImprimir asks this lookup for seven where clauses built from one range, so
		// changing its controls affects all seven.
		return btlAb80Rep;
	}

	/**
	 * @return the lblAa80naRepI
	 */
	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	/**
	 * @return the lblAa80naRepF
	 */
	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	/**
	 * @return the panel5
	 */
	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * @return the panel6
	 */
	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * @return the rdoVctoReal
	 */
	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}

	/**
	 * @return the rdoVctoNominal
	 */
	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}

	/**
	 * @return the panel7
	 */
	public Panel getPanel7() {
		return panel7;
	}

	/**
	 * @return the rdoNA
	 */
	public RadioButton getRdoNA() {
		return rdoNA;
	}

	/**
	 * @return the rdoNome
	 */
	public RadioButton getRdoNome() {
		return rdoNome;
	}

	/**
	 * @return the lblOrdem
	 */
	public Label getLblOrdem() {
		return lblOrdem;
	}

	/**
	 * @return the rdoOrdCodigo
	 */
	public RadioButton getRdoOrdCodigo() {
		return rdoOrdCodigo;
	}

	/**
	 * @return the rdoOrdNome
	 */
	public RadioButton getRdoOrdNome() {
		return rdoOrdNome;
	}

	/**
	 * @return the panel8
	 */
	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * @return the rdoPrevisao
	 */
	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	/**
	 * @return the rdoReal
	 */
	public RadioButton getRdoReal() {
		return rdoReal;
	}

	/**
	 * @return the rdoRealPrev
	 */
	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the rdoAnaliticoI
	 */
	public RadioButton getRdoAnaliticoI() {
		return rdoAnaliticoI;
	}

	/**
	 * @return the rdoAnaliticoII
	 */
	public RadioButton getRdoAnaliticoII() {
		return rdoAnaliticoII;
	}

	/**
	 * @return the panel10
	 */
	public Panel getPanel10() {
		return panel10;
	}

	/**
	 * @return the rdoOrdDocumento
	 */
	public RadioButton getRdoOrdDocumento() {
		return rdoOrdDocumento;
	}

	/**
	 * @return the rdoOrdVencimento
	 */
	public RadioButton getRdoOrdVencimento() {
		return rdoOrdVencimento;
	}

	/**
	 * @return the pnlControleAa81
	 */
	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	/**
	 * @return the labelAb80codigoIni2
	 */
	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}

	/**
	 * @return the nvgAb80I
	 */
	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	/**
	 * @return the labelAb80codigoFin2
	 */
	public Label getLabelAb80codigoFin2() {
		return labelAb80codigoFin2;
	}

	/**
	 * @return the nvgAb80F
	 */
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	/**
	 * @return the btlAb80
	 */
	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	/**
	 * @return the lblAa80naI
	 */
	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	/**
	 * @return the lblAa80naF
	 */
	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	/**
	 * @return the pnlPgto
	 */
	public Panel getPnlPgto() {
		// configurarTela switches this panel on and off on every class change, so an enabled state
		// set from outside lasts only until the next change.
		return pnlPgto;
	}

	/**
	 * @return the lblDa02DtVctoIni3
	 */
	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	/**
	 * @return the lblDa02DtVctoFim3
	 */
	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	/**
	 * @return the txtDtPgtoIni
	 */
	public TextFieldData getTxtDtPgtoIni() {
		// configurarTela resets this text to 01/01/1900 whenever A receber or A Pagar is selected.
		return txtDtPgtoIni;
	}

	/**
	 * @return the txtDtPgtoFim
	 */
	public TextFieldData getTxtDtPgtoFim() {
		return txtDtPgtoFim;
	}

	/**
	 * @return the rdoBaixa
	 */
	public RadioButton getRdoBaixa() {
		return rdoBaixa;
	}

	/**
	 * @return the rdoPagamento
	 */
	public RadioButton getRdoPagamento() {
		return rdoPagamento;
	}

	/**
	 * @return the chkSaltarPagina
	 */
	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	/**
	 * @return the pnlCriterioEnt
	 */
	public PanelCriterio getPnlCriterioEnt() {
		// This panel has data only after windowLoad has run configurarPainel.
		return pnlCriterioEnt;
	}

	/**
	 * @return the separator1
	 */
	public JSeparator getSeparator1() {
		return separator1;
	}

	/**
	 * @return the pnlCriteriosSelecao
	 */
	public Panel getPnlCriteriosSelecao() {
		// Frame around the entity criteria panel, placed at (3, 378) and 569 by 141 in size.
		return pnlCriteriosSelecao;
	}

}
