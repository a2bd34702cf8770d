/*
 * Builds and runs a report screen that lists clients whose last sale falls inside a chosen period,
 * filtered by entity and representative code ranges, document type, birth and first-sale dates,
 * state, region, municipality and entity criteria. The constructor's initComponents places every
 * widget at fixed pixel positions and wires each initial/final pair of lookup fields to a
 * ControleDeNavegacao and a ButtonList. windowLoad then loads the value-field name maps, links
 * each initial control to its final partner and fills the value-field combo. executaImprimir reads
 * the widgets and hands the filters, the where fragments built by the ButtonLists and the selected
 * options to SRF8503BO.getDadosRelatorio inside a MultitecSwingThread. It looks up the chosen
 * value field in mapCpoByNome, which only windowLoad assigns, so windowLoad must run before any
 * print.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8503BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa64;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * Report dialog on top of TelaRelatorio. It overrides only windowLoad and executaImprimir, and its
 * three private handlers keep the page-skip check box in step with the grouping radios.
 */
public class SRF8503 extends TelaRelatorio {

	private Label label1;

	/**
	 * Start of the last-sale period. initComponents sets it to three months before the current
	 * time, and executaImprimir passes it as both a report parameter and a query argument.
	 */
	private TextFieldData txtDtUVdaInicial;

	private Panel pnlControleAa80;

	private Label labelAa80codigoIni;

	private TextFieldNavegacao nvgAb80I;

	private Label labelAa80codigoFin;

	private TextFieldNavegacao nvgAb80F;

	private ButtonList btlAb80;

	private Label lblAa80naI;

	private Label lblAa80naF;

	/**
	 * When selected, the two entity lookups add "ab80di IS NULL" to their queries, and the entity
	 * range at print time adds "ab80.ab80di IS NULL".
	 */
	private CheckBox chkEntidadesAtivas;

	/**
	 * Passed straight to getDadosRelatorio as a boolean. No other code on this screen reads it.
	 */
	private CheckBox chkConsiderarEntidadesSemRepresentante;

	private Panel pnlControleAa81;

	private Label labelAa80codigoIni2;

	private TextFieldNavegacao nvgAb80RepI;

	private Label labelAa80codigoFin2;

	private TextFieldNavegacao nvgAb80RepF;

	private ButtonList btlAb80Rep;

	private Label lblAa80naRepI;

	private Label lblAa80naRepF;

	/**
	 * When selected, the representative lookups and the representative range at print time add
	 * "ab80di IS NULL".
	 */
	private CheckBox chkRepAtivos;

	private Panel pnlCriteriosSelecao;

	private PanelCriterio pnlCriterio;

	/**
	 * Enabled only while "Agrup. por representante" is selected. The grouping handlers clear it
	 * whenever another grouping is chosen, so it can only be true in representative grouping.
	 */
	private CheckBox chkSaltarPagina;

	private Panel panel1;

	private RadioButton rdoOrderCodigo;

	private RadioButton rdoOrderNome;

	private Label label2;

	private TextFieldData txtDtUVdaFinal;

	private Panel panel2;

	/**
	 * Holds value-field names, added by windowLoad in field-number order. At print time the
	 * selected name goes back through mapCpoByNome to its number.
	 */
	private ComboBox cmbCpoValor;

	private Panel panel3;

	/**
	 * Its selected state is the first argument of getDadosRelatorio: true for sales exit
	 * documents, false when rdoPedVenda is chosen in the same ButtonGroup.
	 */
	private RadioButton rdoDocSaidaVenda;

	private RadioButton rdoPedVenda;

	private Panel panel9;

	private TextFieldNavegacao nvgAb15I;

	private Label lblAb15DescrI;

	private ButtonList btlAb15;

	private TextFieldNavegacao nvgAb15F;

	private Label lblAb15DescrF;

	private Label label3;

	private Label label4;

	private Panel panel4;

	private Label label5;

	private Label label6;

	private TextFieldData txtDtNascInicial;

	private TextFieldData txtDtNascFinal;

	private Panel panel5;

	private Label label7;

	private Label label8;

	private TextFieldData txtDtPrimeiraVendaInicial;

	private TextFieldData txtDtPrimeiraVendaFinal;

	/**
	 * Together with the next two radios, this picks the grouping code passed to the report: 0 for
	 * this one, 1 for representative, 2 otherwise.
	 */
	private RadioButton rdoSemAgrupamento;

	private RadioButton rdoAgrupamentoPorRepresentante;

	private RadioButton rdoAgrupamentoPorUFMunicipio;

	private Panel pnlControleAa82;

	private Label labelAa80codigoIni3;

	private TextFieldNavegacao nvgAa60I;

	private Label labelAa80codigoFin3;

	private TextFieldNavegacao nvgAa60F;

	private ButtonList btlAa60;

	private Panel pnlControleAa83;

	private Label labelAa80codigoIni4;

	private TextFieldNavegacao nvgAa64I;

	private Label labelAa80codigoFin4;

	private TextFieldNavegacao nvgAa64F;

	private ButtonList btlAa64;

	private Panel panel6;

	private TextFieldNavegacao nvgAa601I;

	private Label label10;

	private Label label11;

	private TextFieldNavegacao nvgAa601F;

	private ButtonList btlAa601;

	private Label lblAa60I;

	private Label lblAa60F;
	/**
	 * Each pair of controls below links one navigation field, and possibly a description label, to
	 * its record class. The Ini/Fin pairs are joined in windowLoad and handed to a ButtonList in
	 * initComponents.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAa64Ini;
	private ControleDeNavegacao controleAa64Fin;
	private ControleDeNavegacao controleAa60Ini;
	private ControleDeNavegacao controleAa60Fin;
	private ControleDeNavegacao controleAa601Ini;
	private ControleDeNavegacao controleAa601Fin;

	/**
	 * Assigned in initComponents. It supplies the entity criteria that configure pnlCriterio.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Assigned in initComponents. windowLoad uses it to build both value-field name maps.
	 */
	private Ab01BO ab01bo;
	/**
	 * Builds the first-sale date where fragment at print time.
	 */
	private SRFBO srfBo;

	// Nomes dos campos de valor pelo numero do campo
	private Map<Integer, String> mapNomeByCpo;

	/**
	 * Inverse of mapNomeByCpo, turning the name chosen in cmbCpoValor back into its field number.
	 * It stays null until windowLoad runs.
	 */
	private Map<String, Integer> mapCpoByNome;

	/**
	 * initComponents must run before getTxtNomeRelatorio is filled. The text set here is what
	 * executaImprimir later sends as TITULO_RELATORIO.
	 */
	public SRF8503(Frame parent) {
		super(parent);
		this.setTitle("SRF8503 - Clientes a Prospectar");
		initComponents();
		super.getTxtNomeRelatorio().setText("Clientes a Prospectar");		
	}

	/**
	 * Creates every widget first, then lays out each bordered panel with a null layout and a
	 * computed preferred size. Next it packs the dialog, groups the radios, gets the DAO and BOs,
	 * sets the default dates, wires the lookup controls and ButtonLists, and sets focus order.
	 * Layout must be finished before pack, so new widgets belong above the pack call.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtDtUVdaInicial = new TextFieldData();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		chkEntidadesAtivas = new CheckBox();
		chkConsiderarEntidadesSemRepresentante = new CheckBox();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		chkRepAtivos = new CheckBox();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		chkSaltarPagina = new CheckBox();
		panel1 = new Panel();
		rdoOrderCodigo = new RadioButton();
		rdoOrderNome = new RadioButton();
		label2 = new Label();
		txtDtUVdaFinal = new TextFieldData();
		panel2 = new Panel();
		cmbCpoValor = new ComboBox();
		panel3 = new Panel();
		rdoDocSaidaVenda = new RadioButton();
		rdoPedVenda = new RadioButton();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label3 = new Label();
		label4 = new Label();
		panel4 = new Panel();
		label5 = new Label();
		label6 = new Label();
		txtDtNascInicial = new TextFieldData();
		txtDtNascFinal = new TextFieldData();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDtPrimeiraVendaInicial = new TextFieldData();
		txtDtPrimeiraVendaFinal = new TextFieldData();
		rdoSemAgrupamento = new RadioButton();
		rdoAgrupamentoPorRepresentante = new RadioButton();
		rdoAgrupamentoPorUFMunicipio = new RadioButton();
		pnlControleAa82 = new Panel();
		labelAa80codigoIni3 = new Label();
		nvgAa60I = new TextFieldNavegacao();
		labelAa80codigoFin3 = new Label();
		nvgAa60F = new TextFieldNavegacao();
		btlAa60 = new ButtonList();
		pnlControleAa83 = new Panel();
		labelAa80codigoIni4 = new Label();
		nvgAa64I = new TextFieldNavegacao();
		labelAa80codigoFin4 = new Label();
		nvgAa64F = new TextFieldNavegacao();
		btlAa64 = new ButtonList();
		panel6 = new Panel();
		nvgAa601I = new TextFieldNavegacao();
		label10 = new Label();
		label11 = new Label();
		nvgAa601F = new TextFieldNavegacao();
		btlAa601 = new ButtonList();
		lblAa60I = new Label();
		lblAa60F = new Label();

		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Any component added below needs
		// its own setBounds call or it stays at zero size and is not visible.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Listar clientes em que a data da \u00daltima Venda esteja contida no per\u00edodo de :");
		contentPane.add(label1);
		// A Point plus the preferred size gives a label exactly the room its text needs at that
		// spot, so changing the text resizes it on its own.
		label1.setBounds(new Rectangle(new Point(89, 5), label1.getPreferredSize()));
		contentPane.add(txtDtUVdaInicial);
		txtDtUVdaInicial.setBounds(156, 23, 99, txtDtUVdaInicial.getPreferredSize().height);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			// ---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The ButtonList sits to the right of both code rows, spanning their height, and opens
			// the lookup window for the initial/final pair.
			btlAb80.setBounds(467, 25, 40, 31);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 20, 322, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 322, 20);

			// ---- chkEntidadesAtivas ----
			chkEntidadesAtivas.setText("Considerar somente ativos");
			pnlControleAa80.add(chkEntidadesAtivas);
			// A negative y lifts the check box onto the titled border's caption row. The
			// preferred-size loop starts from zero and takes maxima, so this negative offset never
			// shrinks the panel.
			chkEntidadesAtivas.setBounds(new Rectangle(new Point(73, -3), chkEntidadesAtivas.getPreferredSize()));

			// ---- chkConsiderarEntidadesSemRepresentante ----
			chkConsiderarEntidadesSemRepresentante.setText("Considerar entidades sem representante");
			pnlControleAa80.add(chkConsiderarEntidadesSemRepresentante);
			chkConsiderarEntidadesSemRepresentante.setBounds(271, -3, 236, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child. Here btlAb80 ends
			// at 467+40=507 and lblAa80naF at 45+20=65, so the panel asks for 507x65 before
			// insets.
			for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			// Only the right and bottom insets are added, because child bounds are already
			// measured from the panel's own origin, border included.
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa80.setMinimumSize(preferredSize);
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa80);
		// These fixed bounds decide the panel's real place and size on the dialog. The preferred
		// size worked out above only feeds the content pane's own size calculation.
		pnlControleAa80.setBounds(4, 48, 515, 76);

		// ======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa81.setLayout(null);

			// ---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));

			// ---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa81.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(38, 20, 99, nvgAb80RepI.getPreferredSize().height);

			// ---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));

			// ---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa81.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 45, 99, nvgAb80RepF.getPreferredSize().height);
			pnlControleAa81.add(btlAb80Rep);
			// Same lookup button as in the entity panel, five pixels lower, so it is centred on
			// the representative code rows.
			btlAb80Rep.setBounds(467, 30, 40, 31);

			// ---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(140, 20, 322, 20);

			// ---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(140, 45, 322, 20);

			// ---- chkRepAtivos ----
			chkRepAtivos.setText("Considerar somente ativos");
			pnlControleAa81.add(chkRepAtivos);
			// Offset to the right of the "Representantes" caption so the check box does not cover
			// the border title.
			chkRepAtivos.setBounds(new Rectangle(new Point(111, -3), chkRepAtivos.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa81.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa81.setMinimumSize(preferredSize);
			pnlControleAa81.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa81);
		pnlControleAa81.setBounds(4, 125, 515, 76);

		// ======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			// PanelCriterio fills almost the whole bordered area. Its content is set later by
			// configurarPainel with the entity criteria from ab03Dao.
			pnlCriterio.setBounds(6, 17, 502, 131);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
				Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlCriteriosSelecao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCriteriosSelecao.setMinimumSize(preferredSize);
			pnlCriteriosSelecao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlCriteriosSelecao);
		// Although built third, this panel is placed lowest on the dialog and sets the dialog's
		// height.
		pnlCriteriosSelecao.setBounds(4, 464, 514, 154);

		// ---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina entre representantes");
		contentPane.add(chkSaltarPagina);
		// The check box height is fixed at 15 while its width follows the text.
		chkSaltarPagina.setBounds(320, 313, chkSaltarPagina.getPreferredSize().width, 15);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- rdoOrderCodigo ----
			rdoOrderCodigo.setText("C\u00f3digo");
			rdoOrderCodigo.setSelectDefault(true);
			// Code ordering starts selected, so rdoOrderCodigo.isSelected() is true at print time
			// unless the user picks Nome.
			rdoOrderCodigo.setSelected(true);
			panel1.add(rdoOrderCodigo);
			rdoOrderCodigo.setBounds(new Rectangle(new Point(10, 13), rdoOrderCodigo.getPreferredSize()));

			// ---- rdoOrderNome ----
			rdoOrderNome.setText("Nome");
			panel1.add(rdoOrderNome);
			rdoOrderNome.setBounds(new Rectangle(new Point(10, 31), rdoOrderNome.getPreferredSize()));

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
		contentPane.add(panel1);
		panel1.setBounds(451, 333, 68, 60);

		// ---- label2 ----
		label2.setText("a");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(266, 25), label2.getPreferredSize()));
		contentPane.add(txtDtUVdaFinal);
		// Unlike the start date, the end of the last-sale period gets no value in this code.
		txtDtUVdaFinal.setBounds(285, 23, 99, 21);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Campo de Valor", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			panel2.add(cmbCpoValor);
			cmbCpoValor.setBounds(7, 14, 186, 20);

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
		contentPane.add(panel2);
		panel2.setBounds(319, 268, 200, 41);

		// ======== panel3 ========
		{
			// The border has an empty title, so this panel only frames the two document-source
			// radios.
			panel3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- rdoDocSaidaVenda ----
			rdoDocSaidaVenda.setText("Documento de Sa\u00edda por Venda");
			rdoDocSaidaVenda.setSelectDefault(true);
			rdoDocSaidaVenda.setSelected(true);
			panel3.add(rdoDocSaidaVenda);
			rdoDocSaidaVenda.setBounds(10, 8, 168, 18);

			// ---- rdoPedVenda ----
			rdoPedVenda.setText("Pedido de Venda");
			panel3.add(rdoPedVenda);
			rdoPedVenda.setBounds(10, 35, 98, 18);

			// compute preferred size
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
		contentPane.add(panel3);
		panel3.setBounds(330, 207, 187, 58);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			// ---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 15, 163, 20);
			panel9.add(btlAb15);
			// The button is placed lower than the two rows, spanning from the middle of the first
			// row past the second.
			btlAb15.setBounds(274, 23, 40, 31);

			// ---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 40, 67, 20);

			// ---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 40, 163, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 21), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel9.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 46), label4.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel9.getComponentCount(); i++) {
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
		contentPane.add(panel9);
		panel9.setBounds(4, 200, 323, 67);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Data Nascimento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(6, 21), label5.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 45), label6.getPreferredSize()));

			// ---- txtDtNascInicial ----
			txtDtNascInicial.setText("01/01/1900");
			panel4.add(txtDtNascInicial);
			txtDtNascInicial.setBounds(37, 14, 100, txtDtNascInicial.getPreferredSize().height);

			// ---- txtDtNascFinal ----
			txtDtNascFinal.setText("31/12/2099");
			panel4.add(txtDtNascFinal);
			txtDtNascFinal.setBounds(37, 38, 100, txtDtNascFinal.getPreferredSize().height);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel4.getComponentCount(); i++) {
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
		contentPane.add(panel4);
		panel4.setBounds(4, 268, 144, 65);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Primeira Venda", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- label7 ----
			label7.setText("Inicial");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 21), label7.getPreferredSize()));

			// ---- label8 ----
			label8.setText("Final");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(7, 45), label8.getPreferredSize()));
			// The initial first-sale date gets no default text, and it is also left out of the
			// setExibeDefault calls, while the final one gets both.
			panel5.add(txtDtPrimeiraVendaInicial);
			txtDtPrimeiraVendaInicial.setBounds(37, 14, 100, txtDtPrimeiraVendaInicial.getPreferredSize().height);

			// ---- txtDtPrimeiraVendaFinal ----
			txtDtPrimeiraVendaFinal.setText("31/12/2099");
			panel5.add(txtDtPrimeiraVendaFinal);
			txtDtPrimeiraVendaFinal.setBounds(37, 38, 100, txtDtPrimeiraVendaFinal.getPreferredSize().height);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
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
		panel5.setBounds(162, 268, 144, 65);

		// ---- rdoSemAgrupamento ----
		rdoSemAgrupamento.setText("Sem agrupamento");
		// ButtonGroup fires a deselect on the old radio and a select on the new one, so every
		// grouping change runs two of the three handlers.
		rdoSemAgrupamento.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoSemAgrupamentoItemStateChanged(e);
			}
		});
		contentPane.add(rdoSemAgrupamento);
		rdoSemAgrupamento.setBounds(new Rectangle(new Point(372, 400), rdoSemAgrupamento.getPreferredSize()));

		// ---- rdoAgrupamentoPorRepresentante ----
		rdoAgrupamentoPorRepresentante.setText("Agrup. por representante");
		// Selected before its listener is added, so no handler runs for this initial selection and
		// the page-skip box keeps its starting state.
		rdoAgrupamentoPorRepresentante.setSelected(true);
		rdoAgrupamentoPorRepresentante.setSelectDefault(true);
		rdoAgrupamentoPorRepresentante.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoAgrupamentoPorRepresentanteItemStateChanged(e);
			}
		});
		contentPane.add(rdoAgrupamentoPorRepresentante);
		rdoAgrupamentoPorRepresentante.setBounds(new Rectangle(new Point(372, 419),
				rdoAgrupamentoPorRepresentante.getPreferredSize()));

		// ---- rdoAgrupamentoPorUFMunicipio ----
		rdoAgrupamentoPorUFMunicipio.setText("Agrup. por UF/Munic\u00edpio");
		rdoAgrupamentoPorUFMunicipio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoAgrupamentoPorUFMunicipioItemStateChanged(e);
			}
		});
		contentPane.add(rdoAgrupamentoPorUFMunicipio);
		rdoAgrupamentoPorUFMunicipio.setBounds(new Rectangle(new Point(372, 440),
				rdoAgrupamentoPorUFMunicipio.getPreferredSize()));

		// ======== pnlControleAa82 ========
		{
			pnlControleAa82.setBorder(new TitledBorder(null, "Estados", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa82.setLayout(null);

			// ---- labelAa80codigoIni3 ----
			labelAa80codigoIni3.setText("Inicial");
			pnlControleAa82.add(labelAa80codigoIni3);
			labelAa80codigoIni3.setBounds(new Rectangle(new Point(7, 19), labelAa80codigoIni3.getPreferredSize()));

			// ---- nvgAa60I ----
			nvgAa60I.setMaxLength(2);
			pnlControleAa82.add(nvgAa60I);
			nvgAa60I.setBounds(38, 13, 52, nvgAa60I.getPreferredSize().height);

			// ---- labelAa80codigoFin3 ----
			labelAa80codigoFin3.setText("Final");
			pnlControleAa82.add(labelAa80codigoFin3);
			labelAa80codigoFin3.setBounds(new Rectangle(new Point(7, 41), labelAa80codigoFin3.getPreferredSize()));

			// ---- nvgAa60F ----
			nvgAa60F.setMaxLength(2);
			pnlControleAa82.add(nvgAa60F);
			nvgAa60F.setBounds(38, 35, 52, nvgAa60F.getPreferredSize().height);
			pnlControleAa82.add(btlAa60);
			btlAa60.setBounds(94, 19, 40, 31);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa82.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa82.setMinimumSize(preferredSize);
			pnlControleAa82.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa82);
		pnlControleAa82.setBounds(4, 333, 140, 60);

		// ======== pnlControleAa83 ========
		{
			pnlControleAa83.setBorder(new TitledBorder(null, "Regi\u00f5es", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa83.setLayout(null);

			// ---- labelAa80codigoIni4 ----
			labelAa80codigoIni4.setText("Inicial");
			pnlControleAa83.add(labelAa80codigoIni4);
			labelAa80codigoIni4.setBounds(new Rectangle(new Point(8, 19), labelAa80codigoIni4.getPreferredSize()));

			// ---- nvgAa64I ----
			nvgAa64I.setMaxLength(50);
			pnlControleAa83.add(nvgAa64I);
			nvgAa64I.setBounds(38, 13, 208, nvgAa64I.getPreferredSize().height);

			// ---- labelAa80codigoFin4 ----
			labelAa80codigoFin4.setText("Final");
			pnlControleAa83.add(labelAa80codigoFin4);
			labelAa80codigoFin4.setBounds(new Rectangle(new Point(8, 40), labelAa80codigoFin4.getPreferredSize()));

			// ---- nvgAa64F ----
			nvgAa64F.setMaxLength(50);
			pnlControleAa83.add(nvgAa64F);
			nvgAa64F.setBounds(38, 34, 208, nvgAa64F.getPreferredSize().height);
			pnlControleAa83.add(btlAa64);
			btlAa64.setBounds(249, 18, 40, 31);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAa83.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa83.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa83.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa83.setMinimumSize(preferredSize);
			pnlControleAa83.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa83);
		pnlControleAa83.setBounds(149, 333, 295, 60);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Munic\u00edpios", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// ---- nvgAa601I ----
			nvgAa601I.setMaxLength(40);
			panel6.add(nvgAa601I);
			nvgAa601I.setBounds(36, 17, 252, 21);

			// ---- label10 ----
			label10.setText("Inicial");
			panel6.add(label10);
			label10.setBounds(6, 24, 30, 14);

			// ---- label11 ----
			label11.setText("Final");
			panel6.add(label11);
			label11.setBounds(6, 49, 30, 14);

			// ---- nvgAa601F ----
			nvgAa601F.setMaxLength(40);
			panel6.add(nvgAa601F);
			nvgAa601F.setBounds(36, 42, 252, 21);
			panel6.add(btlAa601);
			btlAa601.setBounds(317, 25, 40, 31);

			// ---- lblAa60I ----
			lblAa60I.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAa60I);
			lblAa60I.setBounds(290, 17, 24, 21);

			// ---- lblAa60F ----
			lblAa60F.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAa60F);
			lblAa60F.setBounds(290, 42, 24, 21);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel6.getComponentCount(); i++) {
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
		contentPane.add(panel6);
		panel6.setBounds(5, 392, 364, 71);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Sizes the content pane the same way as each panel. The widest edges are 4+515=519
		// (pnlControleAa80) and 451+68=519 (panel1); the lowest is 464+154=618
		// (pnlCriteriosSelecao), giving 519x618 plus insets.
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
		// pack relies on the preferred size just set. Centring on the owner comes after pack so it
		// uses the final dialog size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- rdoOrderCodigoButtonGroup ----
		ButtonGroup group = new ButtonGroup();
		group.add(rdoOrderCodigo);
		group.add(rdoOrderNome);

		// ---- ButtonGroup ----
		ButtonGroup group1 = new ButtonGroup();
		// Only one document source can be selected, which keeps the boolean passed to the report
		// well defined.
		group1.add(rdoDocSaidaVenda);
		group1.add(rdoPedVenda);

		// ---- rdoSemAgrupamentoButtonGroup ----
		ButtonGroup group2 = new ButtonGroup();
		// Grouping radios share one group, so exactly one stays selected and the 0/1/2 code at
		// print time always has a single source.
		group2.add(rdoSemAgrupamento);
		group2.add(rdoAgrupamentoPorRepresentante);
		group2.add(rdoAgrupamentoPorUFMunicipio);

		// Data access and business objects come from factories. They must exist before
		// configurarPainel and windowLoad use them.
		ab03Dao = RootDAO.factory.getAb03DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// Setando data 3 meses anteriores
		Calendar cal = new GregorianCalendar();
		// Calendar.MONTH arithmetic clamps to the target month's length; starting on the 31st and
		// landing in a 30-day month gives the 30th.
		cal.add(Calendar.MONTH, -3);
		txtDtUVdaInicial.setValor(cal.getTime());

		txtDtUVdaInicial.setExibeDefault(true);
		txtDtUVdaFinal.setExibeDefault(true);
		txtDtNascInicial.setExibeDefault(true);
		txtDtNascFinal.setExibeDefault(true);
		txtDtPrimeiraVendaFinal.setExibeDefault(true);

		// Entidades Inicial
		controleAb80Ini = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer vo) {
				ParametrosWhere where = super.getWhereNavegacao(vo);
				if (chkEntidadesAtivas.isSelected()) {
					where.addWhere("AND", "ab80di IS NULL");
					return where;
				}
				return where;
			}
		};
		// Binds the code field to ab80codigo and the read-only label to aa80na, so a looked-up
		// entity fills both.
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		// Entidades Final
		controleAb80Fin = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer vo) {
				ParametrosWhere where = super.getWhereNavegacao(vo);
				if (chkEntidadesAtivas.isSelected()) {
					where.addWhere("AND", "ab80di IS NULL");
					return where;
				}
				return where;
			}
		};
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// Entidades Tela Navegacao
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
				controleAb80Ini, controleAb80Fin);

		// Representantes Inicial
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer vo) {
				ParametrosWhere where = super.getWhereNavegacao(vo);
				where.addWhere("AND", "ab80rep = 1");
				if(chkRepAtivos.isSelected()) {
					where.addWhere("AND", "ab80di IS NULL");
					return where;
				}
				return where;
			}
		};
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

		// Representantes Final
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer vo) {
				ParametrosWhere where = super.getWhereNavegacao(vo);
				where.addWhere("AND", "ab80rep = 1");
				if(chkRepAtivos.isSelected()) {
					where.addWhere("AND", "ab80di IS NULL");
					return where;
				}
				return where;
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

		// Representantes Tela Navegacao
		btlAb80Rep.configurarButtonList(this, "Representantes",
				new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, controleAb80RepI, controleAb80RepF);

		// Tipo Inicial
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		// Tipo Final
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// Tipo Tela Navegacao
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		// Regiao Inicial
		controleAa64Ini = new ControleDeNavegacao(Aa64.class);
		controleAa64Ini.adicionaComponente(nvgAa64I, "aa64nome");

		// Regiao Final
		controleAa64Fin = new ControleDeNavegacao(Aa64.class);
		controleAa64Fin.adicionaComponente(nvgAa64F, "aa64nome");

		// Regiao TelaNavegacao
		btlAa64.configurarButtonList(this, "Regi\u00e3o", new String[] { "aa64nome;Nome" }, controleAa64Ini, controleAa64Fin);

		// Estado Inicial
		controleAa60Ini = new ControleDeNavegacao(Aa60.class);
		controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");

		// Estado Final
		controleAa60Fin = new ControleDeNavegacao(Aa60.class);
		controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");

		// Estado Tela Navegacao
		btlAa60.configurarButtonList(this, "Estados", new String[] { "aa60uf;UF" }, controleAa60Ini, controleAa60Fin);

		// Municipio Inicial
		controleAa601Ini = new ControleDeNavegacao(Aa601.class);
		// The UF label is bound beside the municipality name, so picking a municipality shows its
		// state.
		controleAa601Ini.adicionaComponente(nvgAa601I, "aa601nome");
		controleAa601Ini.adicionaComponente(lblAa60I, "aa60uf");

		// Municipio Final
		controleAa601Fin = new ControleDeNavegacao(Aa601.class);
		controleAa601Fin.adicionaComponente(nvgAa601F, "aa601nome");
		controleAa601Fin.adicionaComponente(lblAa60F, "aa60uf");

		// Municipio Tela Navegacao
		btlAa601.configurarButtonList(this, "Munic\u00edpios", new String[] { "aa601nome;Nome" }, controleAa601Ini, controleAa601Fin);

		// Fills the criteria panel with the entity criteria returned by ab03Dao. The boolean
		// argument is passed through unchanged.
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

		// The last-sale start date gets focus when the screen opens.
		super.setComponenteFocoInicial(txtDtUVdaInicial);

		// Sets the tab order explicitly. It does not follow on-screen positions, so a new input
		// must be added here to join keyboard traversal.
		super.setFocusOrder(
				txtDtUVdaInicial,
				txtDtUVdaFinal,
				chkEntidadesAtivas,
				chkConsiderarEntidadesSemRepresentante,
				nvgAb80I,
				nvgAb80F,
				chkRepAtivos,
				nvgAb80RepI,
				nvgAb80RepF,
				nvgAb15I,
				nvgAb15F,
				rdoDocSaidaVenda,
				rdoPedVenda,
				txtDtNascInicial,
				txtDtNascFinal,
				txtDtPrimeiraVendaInicial,
				txtDtPrimeiraVendaFinal,
				cmbCpoValor,
				chkSaltarPagina,
				nvgAa60I,
				nvgAa60F,
				nvgAa64I,
				nvgAa64F,
				nvgAa601I,
				nvgAa601F,
				rdoOrderCodigo,
				rdoOrderNome,
				rdoSemAgrupamento,
				rdoAgrupamentoPorRepresentante,
				rdoAgrupamentoPorUFMunicipio);
	}

	/**
	 * Runs after construction. It loads both value-field maps, which executaImprimir depends on,
	 * and links each pair of controls. It then fills cmbCpoValor in ascending field-number order.
	 */
	@Override
	protected void windowLoad() {
		super.setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		mapCpoByNome = ab01bo.comporCposValoresByNome();
		// Seta os whereInicialFinais
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAa64Ini, controleAa64Fin);
		ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
		ControleDeNavegacao.inicialFinal(controleAa601Ini, controleAa601Fin);

		// Applied only to the region, state and municipality initial controls, which bind name or
		// UF columns rather than a code.
		controleAa64Ini.setObjetoIdTextFieldNavegacao(null);
		controleAa60Ini.setObjetoIdTextFieldNavegacao(null);
		controleAa601Ini.setObjetoIdTextFieldNavegacao(null);

		// Numbers 0 to 129 are tried in order and gaps are skipped. If the map held 3→"X" and
		// 7→"Y", the combo would get X then Y, and no field numbered 130 or above is ever listed.
		for (int i = 0; i < 130; i++) {
			String nome = mapNomeByCpo.get(i);
			if (nome != null) {
				cmbCpoValor.addItem(nome);
			}
		}		
	}

	/**
	 * Report parameters are added on the calling thread. The data query runs inside a
	 * MultitecSwingThread titled "Aguarde...", started by iniciaExecucao.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The title comes from the report-name field, which the constructor fills and the user may
		// edit.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("DATA_INICIAL", txtDtUVdaInicial.getValorDate());
		super.addParametro("DATA_FINAL", txtDtUVdaFinal.getValorDate());
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A fresh BO is taken for each run and given the thread's control so the long
				// query can see a cancel.
				SRF8503BO srf8503BO = ProcessoMultitec.factory.getSRF8503BO();
				srf8503BO.setControleThread(getControleThread());
				
				// The argument order must match getDadosRelatorio. Grouping maps Sem to 0,
				// representative to 1, else 2. The value field is looked up by the combo's
				// selected name, giving null if nothing is selected. getParametros carries the
				// parameters added above.
				print = srf8503BO.getDadosRelatorio(
						rdoDocSaidaVenda.isSelected(), 
						txtDtUVdaInicial.getValorDate(),
						txtDtUVdaFinal.getValorDate(),
						txtDtNascInicial.getValorDate(), 
						txtDtNascFinal.getValorDate(),
						chkConsiderarEntidadesSemRepresentante.isSelected(),						
						srfBo.getWhereDataPrimeiraVenda(txtDtPrimeiraVendaInicial.getValorDate(), txtDtPrimeiraVendaFinal.getValorDate(), "ab80"),
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id", chkEntidadesAtivas.isSelected() ? "ab80.ab80di IS NULL" : null),
						btlAb80Rep.getWhereInicialFinal(chkRepAtivos.isSelected() ? "ab80di IS NULL" : null),
						btlAb15.getWhereInicialFinal(),
						btlAa60.getWhereInicialFinal(),
						btlAa601.getWhereInicialFinal(),
						btlAa64.getWhereInicialFinal(),
						pnlCriterio.getSqlWhereEntidade("AND", "ab80"),
						rdoOrderCodigo.isSelected(), 						
						// 0 = sem agrupamento, 1 = por representante, 2 = por UF/municipio
						rdoSemAgrupamento.isSelected() ? 0 
									: rdoAgrupamentoPorRepresentante.isSelected() ? 1
										: 2, 
						chkSaltarPagina.isSelected(), 
						mapCpoByNome.get(cmbCpoValor.getSelectedItem()), 
						getParametros());
				
				// Returns true after the report data has been assigned to print.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * All three grouping handlers share one rule: enable the page-skip box only while
	 * representative grouping is selected, and clear it otherwise. Switching from representative
	 * to UF runs this on the deselect event and ends with the box disabled and unchecked.
	 */
	private void rdoSemAgrupamentoItemStateChanged(ItemEvent e) {
		chkSaltarPagina.setHabilitado(rdoAgrupamentoPorRepresentante.isSelected());
		if(!rdoAgrupamentoPorRepresentante.isSelected()) {
			chkSaltarPagina.setSelected(false);
		}
	}

	/**
	 * Reads the current selection rather than the event, so the result is the same whichever of
	 * the paired events runs last.
	 */
	private void rdoAgrupamentoPorRepresentanteItemStateChanged(ItemEvent e) {
		chkSaltarPagina.setHabilitado(rdoAgrupamentoPorRepresentante.isSelected());
		if(!rdoAgrupamentoPorRepresentante.isSelected()) {
			chkSaltarPagina.setSelected(false);
		}
	}
	
	/**
	 * Same rule as the other two handlers. Moving into or out of UF/municipality grouping leaves
	 * the page-skip box enabled only for representative grouping.
	 */
	private void rdoAgrupamentoPorUFMunicipioItemStateChanged(ItemEvent e) {
		chkSaltarPagina.setHabilitado(rdoAgrupamentoPorRepresentante.isSelected());
		if(!rdoAgrupamentoPorRepresentante.isSelected()) {
			chkSaltarPagina.setSelected(false);
		}
	}
	
	/**
	 * Returns the same component object this screen uses, so changes made by callers show on the
	 * dialog.
	 */
	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}	

	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public CheckBox getChkEntidadesAtivas() {
		return chkEntidadesAtivas;
	}

	public CheckBox getChkRepAtivos() {
		return chkRepAtivos;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoOrderCodigo() {
		return rdoOrderCodigo;
	}

	public RadioButton getRdoOrderNome() {
		return rdoOrderNome;
	}

	/**
	 * Set during construction, since the constructor calls initComponents.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public TextFieldData getTxtDtUVdaInicial() {
		return txtDtUVdaInicial;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDtUVdaFinal() {
		return txtDtUVdaFinal;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ComboBox getCmbCpoValor() {
		return cmbCpoValor;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public RadioButton getRdoDocSaidaVenda() {
		return rdoDocSaidaVenda;
	}

	public RadioButton getRdoPedVenda() {
		return rdoPedVenda;
	}
	
	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Null until windowLoad has run.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	/**
	 * Null until windowLoad has run, and executaImprimir needs it.
	 */
	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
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

	public TextFieldData getTxtDtNascInicial() {
		return txtDtNascInicial;
	}

	public TextFieldData getTxtDtNascFinal() {
		return txtDtNascFinal;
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

	public TextFieldData getTxtDtPrimeiraVendaInicial() {
		return txtDtPrimeiraVendaInicial;
	}

	public TextFieldData getTxtDtPrimeiraVendaFinal() {
		return txtDtPrimeiraVendaFinal;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}

	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public RadioButton getRdoSemAgrupamento() {
		return rdoSemAgrupamento;
	}

	public RadioButton getRdoAgrupamentoPorRepresentante() {
		return rdoAgrupamentoPorRepresentante;
	}

	public RadioButton getRdoAgrupamentoPorUFMunicipio() {
		return rdoAgrupamentoPorUFMunicipio;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	public CheckBox getChkConsiderarEntidadesSemRepresentante() {
		return chkConsiderarEntidadesSemRepresentante;
	}

	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}

	public Label getLabelAa80codigoIni3() {
		return labelAa80codigoIni3;
	}

	public TextFieldNavegacao getNvgAa60I() {
		return nvgAa60I;
	}

	public Label getLabelAa80codigoFin3() {
		return labelAa80codigoFin3;
	}

	public TextFieldNavegacao getNvgAa60F() {
		return nvgAa60F;
	}

	public ButtonList getBtlAa60() {
		return btlAa60;
	}

	public Panel getPnlControleAa83() {
		return pnlControleAa83;
	}

	public Label getLabelAa80codigoIni4() {
		return labelAa80codigoIni4;
	}

	public TextFieldNavegacao getNvgAa64I() {
		return nvgAa64I;
	}

	public Label getLabelAa80codigoFin4() {
		return labelAa80codigoFin4;
	}

	public TextFieldNavegacao getNvgAa64F() {
		return nvgAa64F;
	}

	public ButtonList getBtlAa64() {
		return btlAa64;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldNavegacao getNvgAa601I() {
		return nvgAa601I;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAa601F() {
		return nvgAa601F;
	}

	public ButtonList getBtlAa601() {
		return btlAa601;
	}

	public Label getLblAa60I() {
		return lblAa60I;
	}

	public Label getLblAa60F() {
		return lblAa60F;
	}

	public ControleDeNavegacao getControleAa64Ini() {
		return controleAa64Ini;
	}

	public ControleDeNavegacao getControleAa64Fin() {
		return controleAa64Fin;
	}

	public ControleDeNavegacao getControleAa60Ini() {
		return controleAa60Ini;
	}

	public ControleDeNavegacao getControleAa60Fin() {
		return controleAa60Fin;
	}

	public ControleDeNavegacao getControleAa601Ini() {
		return controleAa601Ini;
	}

	public ControleDeNavegacao getControleAa601Fin() {
		return controleAa601Fin;
	}
	
}
