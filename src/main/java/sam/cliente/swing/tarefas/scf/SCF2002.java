/*
 * Builds and runs a report screen whose title reads "Documents … by Naturezas", letting the user
 * choose a class (to receive, received, to pay, paid, or one of the two combined pairs),
 * initial/final code ranges for six lookup tables, and due, issue, payment and launch date ranges.
 * initComponents lays out every framed panel with absolute coordinates, groups the radios, and
 * builds the twelve ControleDeNavegacao objects: each range has an initial and a final one, and
 * both are handed to one ButtonList. windowLoad then pairs those controls, so it must run after
 * initComponents. The six Classe radio handlers keep the report name and the enabled state of the
 * payment panel matched to the chosen class. executaImprimir adds two report parameters, then on a
 * MultitecSwingThread maps the radio choices to booleans and numeric codes and stores the result
 * of SCF2002BO.getDocumentosByNaturezas in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2002BO;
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
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;

/**
 * Every control is a field, so initComponents, the event handlers, executaImprimir and the getters
 * all work on the same instances; apart from the controls, the only state declared here is the
 * twelve navigation controls created at the end of initComponents.
 */
public class SCF2002 extends TelaRelatorio {

	/**
	 * Framed "Classe" group holding the six mutually exclusive class radios; the selected one
	 * decides both the receive/pay flag and the status code sent to the report.
	 */
	private Panel panel2;
	/**
	 * Default class choice. It is selected before its listener is attached, so the constructor
	 * sets the matching report name itself.
	 */
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;
	/**
	 * Framed "Portador" range panel: initial and final Ab02 code fields, their bevelled
	 * description labels and btlAb02.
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
	 * Framed "Operação" range panel for Ab19 codes; both of its navigation controls limit lookups
	 * to ab19grupo = 1.
	 */
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	/**
	 * Framed "Vencimento" date range; which due date it applies to is chosen by rdoVctoReal or
	 * rdoVctoNominal inside panel6.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * Framed "Considerar" container that nests panel6 (due date kind), panel7 (entity name form)
	 * and panel8 (real/forecast mode).
	 */
	private Panel panel5;
	private Panel panel6;
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel7;
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40I;
	private Label lblAb40nomeI;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40F;
	private Label lblAb40nomeF;
	private ButtonList btlAb40;
	private CheckBox chkGrau1;
	private CheckBox chkGrau2;
	private CheckBox chkGrau3;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	/**
	 * Payment date range with the Pagamento/Baixa choice. It starts disabled and is switched on or
	 * off by the Classe handlers.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	private CheckBox chkSaltarPagina;
	private Panel panel10;
	private ButtonList btlAb36;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAb36Ini;
	private TextFieldNavegacao nvgAb36Fin;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoIni;
	private TextFieldData txtDtLctoFin;
	/**
	 * The twelve navigation controls stay null until the end of initComponents. windowLoad, the
	 * ButtonLists and the Ab19 where-clause overrides all rely on them being built there.
	 */
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;

	/**
	 * super(parent) runs first, then setTitle and initComponents. The report name is set directly
	 * afterwards because the default A receber selection happens before any listener exists, so
	 * tituloRelatorio never runs during construction.
	 */
	public SCF2002(Frame parent)
	{
		super(parent);
		this.setTitle("SCF2002 - Documentos por Natureza");
		this.initComponents();
		super.getTxtNomeRelatorio().setText("Documentos a Receber por Naturezas");
	}

	/**
	 * Creates every control first. It then fills each framed panel with absolutely positioned
	 * children, sizes the panel and places it on the null-layout content pane. Only after that
	 * does it group the radios, build the navigation controls, set defaults and set the focus
	 * order. Radios are preselected before they join their ButtonGroup. This still leaves one
	 * selection per group because each of the five groups gets exactly one preselected button.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		pnlControleAb49 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb49I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb49F = new TextFieldNavegacao();
		btlAb49 = new ButtonList();
		lblAb49descrF = new Label();
		lblAb49descrI = new Label();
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
		panel5 = new Panel();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel7 = new Panel();
		rdoNA = new RadioButton();
		rdoNome = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		pnlControleAb40 = new Panel();
		labelAb40codigoIni = new Label();
		nvgAb40I = new TextFieldNavegacao();
		lblAb40nomeI = new Label();
		labelAb40codigoFin = new Label();
		nvgAb40F = new TextFieldNavegacao();
		lblAb40nomeF = new Label();
		btlAb40 = new ButtonList();
		chkGrau1 = new CheckBox();
		chkGrau2 = new CheckBox();
		chkGrau3 = new CheckBox();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();
		chkSaltarPagina = new CheckBox();
		panel10 = new Panel();
		btlAb36 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgAb36Ini = new TextFieldNavegacao();
		nvgAb36Fin = new TextFieldNavegacao();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		lblDa02DtVctoFim4 = new Label();
		txtDtLctoIni = new TextFieldData();
		txtDtLctoFin = new TextFieldData();

		Container contentPane = this.getContentPane();
		// With a null layout nothing is arranged automatically: every child below needs explicit
		// bounds, given as pixel offsets inside its parent.
		contentPane.setLayout(null);

		// CONTROLE: Panel2
		{
			// Each framed panel gets a TitledBorder in bold 11-point Tahoma and its own null
			// layout, so its children's setBounds values are relative to the panel, not to the
			// window.
			this.panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);
			{

				// CONTROLE: RdoAReceber
				{
					this.rdoAReceber.setText("A receber");
					this.rdoAReceber.setSelected(true);
					this.rdoAReceber.setSelectDefault(true);
					// Attached after setSelected, so the initial selection raises no event. The
					// handler also runs when this button loses selection, which is why the
					// handlers read the current state instead of relying on which radio fired.
					this.rdoAReceber.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent evt) {
							rdoAReceberItemStateChanged(evt);
						}
					});
					this.panel2.add(this.rdoAReceber);
					this.rdoAReceber.setBounds(11, 18, 72, 16);
				}

				// CONTROLE: RdoRecebidos
				{
					this.rdoRecebidos.setText("Recebidos");
					this.rdoRecebidos.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent evt) {
							rdoRecebidosItemStateChanged(evt);
						}
					});
					this.panel2.add(this.rdoRecebidos);
					this.rdoRecebidos.setBounds(11, 37, 95, 16);
				}

				// CONTROLE: RdoAPagar
				{
					this.rdoAPagar.setText("A Pagar");
					this.rdoAPagar.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent evt) {
							rdoAPagarItemStateChanged(evt);
						}
					});
					this.panel2.add(this.rdoAPagar);
					this.rdoAPagar.setBounds(11, 56, 72, 16);
				}

				// CONTROLE: RdoPagos
				{
					this.rdoPagos.setText("Pagos");
					this.rdoPagos.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent evt) {
							rdoPagosItemStateChanged(evt);
						}
					});
					this.panel2.add(this.rdoPagos);
					this.rdoPagos.setBounds(11, 75, 72, 16);
				}

				// CONTROLE: RdoARecRecbidos
				{
					this.rdoARecRecbidos.setText("Receber/Recebidos");
					this.rdoARecRecbidos.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent evt) {
							rdoARecRecbidosItemStateChanged(evt);
						}
					});
					this.panel2.add(this.rdoARecRecbidos);
					// Width comes from the preferred size so the longer caption is not cut off,
					// while the shorter captions above use fixed widths of 72 or 95.
					this.rdoARecRecbidos.setBounds(11, 94, this.rdoARecRecbidos.getPreferredSize().width, 16);
				}

				// CONTROLE: RdoAPagPagos
				{
					this.rdoAPagPagos.setText("Pagar/Pagos");
					this.rdoAPagPagos.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent evt) {
							rdoAPagPagosItemStateChanged(evt);
						}
					});
					this.panel2.add(this.rdoAPagPagos);
					this.rdoAPagPagos.setBounds(11, 113, this.rdoAPagPagos.getPreferredSize().width, 16);
				}
			}

			// Minimum and preferred size are the farthest right and bottom child edges plus the
			// right and bottom insets. The left and top border space is already inside the child
			// coordinates, so it is not added again. Here the lowest radio ends at 113 + 16 = 129,
			// so the height is 129 plus the bottom inset.
			Dimension panel2MaxSize = new Dimension();
			for(int i = 0; i < this.panel2.getComponentCount(); i++) {
				Rectangle panel2CompRectangle = this.panel2.getComponent(i).getBounds();
				panel2MaxSize.width = Math.max(panel2MaxSize.width, panel2CompRectangle.x + panel2CompRectangle.width);
				panel2MaxSize.height = Math.max(panel2MaxSize.height, panel2CompRectangle.y + panel2CompRectangle.height);
			}
			Insets panel2Insets = this.panel2.getInsets();
			panel2MaxSize.width += panel2Insets.right;
			panel2MaxSize.height += panel2Insets.bottom;
			this.panel2.setMinimumSize(panel2MaxSize);
			this.panel2.setPreferredSize(panel2MaxSize);

			contentPane.add(this.panel2);
			// These fixed bounds, not the size computed above, decide where the panel sits in the
			// content pane and how large it is drawn there.
			this.panel2.setBounds(3, 1, 144, 141);
		}

		// CONTROLE: PnlControleDa02port2
		{
			this.pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleDa02port2.setLayout(null);
			{

				// CONTROLE: LabelDa02port2
				{
					this.labelDa02port2.setText("Inicial");
					this.pnlControleDa02port2.add(this.labelDa02port2);
					// Labels get their preferred size at a fixed origin, so their width follows
					// the caption text.
					this.labelDa02port2.setBounds(new Rectangle(new Point(7, 20), this.labelDa02port2.getPreferredSize()));
				}

				// CONTROLE: NvgAb02I
				{
					// setMaxLength caps the typed code: 4 here for Ab02, 2 for Ab19, 3 for Ab49, 5
					// for Ab15, 9 for Ab40 and 20 for Ab36.
					this.nvgAb02I.setMaxLength(4);
					this.pnlControleDa02port2.add(this.nvgAb02I);
					this.nvgAb02I.setBounds(39, 14, 58, 20);
				}

				// CONTROLE: LblAb02descrI
				{
					// Lowered bevel label for the name bound to controleAb02Ini through the
					// ab02nome field; the user does not type into it.
					this.lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleDa02port2.add(this.lblAb02descrI);
					this.lblAb02descrI.setBounds(100, 14, 255, 20);
				}

				// CONTROLE: LabelDa02port3
				{
					this.labelDa02port3.setText("Final");
					this.pnlControleDa02port2.add(this.labelDa02port3);
					this.labelDa02port3.setBounds(7, 43, 27, 14);
				}

				// CONTROLE: NvgAb02F
				{
					this.nvgAb02F.setMaxLength(4);
					this.pnlControleDa02port2.add(this.nvgAb02F);
					this.nvgAb02F.setBounds(39, 37, 58, 20);
				}

				// CONTROLE: LblAb02descrF
				{
					this.lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleDa02port2.add(this.lblAb02descrF);
					this.lblAb02descrF.setBounds(100, 37, 255, 20);
				}

				// CONTROLE: ButtonList
				{
					// A single btlAb02 to the right of both rows is configured later with both
					// Ab02 controls, so it serves the initial and the final code.
					this.pnlControleDa02port2.add(this.btlAb02);
					this.btlAb02.setBounds(359, 20, 40, 31);
				}
			}

			// For this panel the widest child is btlAb02 at 359 + 40 = 399, and the fixed-size
			// rows end at 37 + 20 = 57, giving 399 by 57 plus the right and bottom insets.
			Dimension pnlControleDa02port2MaxSize = new Dimension();
			for(int i = 0; i < this.pnlControleDa02port2.getComponentCount(); i++) {
				Rectangle pnlControleDa02port2CompRectangle = this.pnlControleDa02port2.getComponent(i).getBounds();
				pnlControleDa02port2MaxSize.width = Math.max(pnlControleDa02port2MaxSize.width, pnlControleDa02port2CompRectangle.x + pnlControleDa02port2CompRectangle.width);
				pnlControleDa02port2MaxSize.height = Math.max(pnlControleDa02port2MaxSize.height, pnlControleDa02port2CompRectangle.y + pnlControleDa02port2CompRectangle.height);
			}
			Insets pnlControleDa02port2Insets = this.pnlControleDa02port2.getInsets();
			pnlControleDa02port2MaxSize.width += pnlControleDa02port2Insets.right;
			pnlControleDa02port2MaxSize.height += pnlControleDa02port2Insets.bottom;
			this.pnlControleDa02port2.setMinimumSize(pnlControleDa02port2MaxSize);
			this.pnlControleDa02port2.setPreferredSize(pnlControleDa02port2MaxSize);

			contentPane.add(this.pnlControleDa02port2);
			// Panels at x = 148 form the right column, 407 pixels wide. The left column near x = 3
			// holds Classe and the date panels, at the same y values as their right-hand
			// neighbours.
			this.pnlControleDa02port2.setBounds(148, 139, 407, 65);
		}

		// CONTROLE: PnlControleDa02port3
		{
			this.pnlControleDa02port3.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleDa02port3.setLayout(null);
			{

				// CONTROLE: LabelDa02oper3
				{
					// The Final row controls are added before the Inicial ones. Add order does not
					// affect absolute placement, and tab order is set separately by setFocusOrder
					// at the end.
					this.labelDa02oper3.setText("Final");
					this.pnlControleDa02port3.add(this.labelDa02oper3);
					this.labelDa02oper3.setBounds(new Rectangle(new Point(8, 44), this.labelDa02oper3.getPreferredSize()));
				}

				// CONTROLE: NvgAb19F
				{
					this.nvgAb19F.setMaxLength(2);
					this.pnlControleDa02port3.add(this.nvgAb19F);
					this.nvgAb19F.setBounds(40, 38, 49, 20);
				}

				// CONTROLE: LblAb19descrF
				{
					this.lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleDa02port3.add(this.lblAb19descrF);
					this.lblAb19descrF.setBounds(92, 38, 263, 20);
				}

				// CONTROLE: LabelDa02oper2
				{
					this.labelDa02oper2.setText("Inicial");
					this.pnlControleDa02port3.add(this.labelDa02oper2);
					this.labelDa02oper2.setBounds(new Rectangle(new Point(8, 21), this.labelDa02oper2.getPreferredSize()));
				}

				// CONTROLE: NvgAb19I
				{
					this.nvgAb19I.setMaxLength(2);
					this.pnlControleDa02port3.add(this.nvgAb19I);
					this.nvgAb19I.setBounds(40, 15, 49, 20);
				}

				// CONTROLE: LblAb19descrI
				{
					this.lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleDa02port3.add(this.lblAb19descrI);
					this.lblAb19descrI.setBounds(92, 15, 263, 20);
				}

				// CONTROLE: ButtonList
				{
					this.pnlControleDa02port3.add(this.btlAb19);
					this.btlAb19.setBounds(360, 21, 40, 31);
				}
			}

			Dimension pnlControleDa02port3MaxSize = new Dimension();
			for(int i = 0; i < this.pnlControleDa02port3.getComponentCount(); i++) {
				Rectangle pnlControleDa02port3CompRectangle = this.pnlControleDa02port3.getComponent(i).getBounds();
				pnlControleDa02port3MaxSize.width = Math.max(pnlControleDa02port3MaxSize.width, pnlControleDa02port3CompRectangle.x + pnlControleDa02port3CompRectangle.width);
				pnlControleDa02port3MaxSize.height = Math.max(pnlControleDa02port3MaxSize.height, pnlControleDa02port3CompRectangle.y + pnlControleDa02port3CompRectangle.height);
			}
			Insets pnlControleDa02port3Insets = this.pnlControleDa02port3.getInsets();
			pnlControleDa02port3MaxSize.width += pnlControleDa02port3Insets.right;
			pnlControleDa02port3MaxSize.height += pnlControleDa02port3Insets.bottom;
			this.pnlControleDa02port3.setMinimumSize(pnlControleDa02port3MaxSize);
			this.pnlControleDa02port3.setPreferredSize(pnlControleDa02port3MaxSize);

			contentPane.add(this.pnlControleDa02port3);
			this.pnlControleDa02port3.setBounds(148, 202, 407, 65);
		}

		// CONTROLE: PnlControleAb49
		{
			this.pnlControleAb49.setBorder(new TitledBorder(null, "Códigos de Lançamentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleAb49.setLayout(null);
			{

				// CONTROLE: LabelAb49codigoIni
				{
					this.labelAb49codigoIni.setText("Inicial");
					this.pnlControleAb49.add(this.labelAb49codigoIni);
					this.labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), this.labelAb49codigoIni.getPreferredSize()));
				}

				// CONTROLE: NvgAb49I
				{
					this.nvgAb49I.setMaxLength(3);
					this.pnlControleAb49.add(this.nvgAb49I);
					// Height comes from the field's preferred height here, unlike the fixed
					// 20-pixel fields in the Portador and Operação panels.
					this.nvgAb49I.setBounds(39, 16, 50, this.nvgAb49I.getPreferredSize().height);
				}

				// CONTROLE: LabelAb49codigoFin
				{
					this.labelAb49codigoFin.setText("Final");
					this.pnlControleAb49.add(this.labelAb49codigoFin);
					this.labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), this.labelAb49codigoFin.getPreferredSize()));
				}

				// CONTROLE: NvgAb49F
				{
					this.nvgAb49F.setMaxLength(3);
					this.pnlControleAb49.add(this.nvgAb49F);
					this.nvgAb49F.setBounds(39, 39, 50, this.nvgAb49F.getPreferredSize().height);
				}

				// CONTROLE: ButtonList
				{
					this.pnlControleAb49.add(this.btlAb49);
					this.btlAb49.setBounds(360, 22, 40, 31);
				}

				// CONTROLE: LblAb49descrF
				{
					this.lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleAb49.add(this.lblAb49descrF);
					this.lblAb49descrF.setBounds(92, 39, 263, 20);
				}

				// CONTROLE: LblAb49descrI
				{
					this.lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleAb49.add(this.lblAb49descrI);
					this.lblAb49descrI.setBounds(92, 16, 263, 20);
				}
			}

			Dimension pnlControleAb49MaxSize = new Dimension();
			for(int i = 0; i < this.pnlControleAb49.getComponentCount(); i++) {
				Rectangle pnlControleAb49CompRectangle = this.pnlControleAb49.getComponent(i).getBounds();
				pnlControleAb49MaxSize.width = Math.max(pnlControleAb49MaxSize.width, pnlControleAb49CompRectangle.x + pnlControleAb49CompRectangle.width);
				pnlControleAb49MaxSize.height = Math.max(pnlControleAb49MaxSize.height, pnlControleAb49CompRectangle.y + pnlControleAb49CompRectangle.height);
			}
			Insets pnlControleAb49Insets = this.pnlControleAb49.getInsets();
			pnlControleAb49MaxSize.width += pnlControleAb49Insets.right;
			pnlControleAb49MaxSize.height += pnlControleAb49Insets.bottom;
			this.pnlControleAb49.setMinimumSize(pnlControleAb49MaxSize);
			this.pnlControleAb49.setPreferredSize(pnlControleAb49MaxSize);

			contentPane.add(this.pnlControleAb49);
			this.pnlControleAb49.setBounds(148, 267, 407, 65);
		}

		// CONTROLE: PnlDatas
		{
			this.pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDatas.setLayout(null);
			{

				// CONTROLE: LblDa02DtVctoIni
				{
					this.lblDa02DtVctoIni.setText("Inicial");
					this.pnlDatas.add(this.lblDa02DtVctoIni);
					this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 20), this.lblDa02DtVctoIni.getPreferredSize()));
				}

				// CONTROLE: TxtDtVctoIni
				{
					// Date ranges start as the text 01/01/1900 to 31/12/2099. executaImprimir
					// later reads each one through getValorDate, so whatever text is in the field
					// at print time is what gets sent.
					this.txtDtVctoIni.setText("01/01/1900");
					this.pnlDatas.add(this.txtDtVctoIni);
					this.txtDtVctoIni.setBounds(37, 14, 100, this.txtDtVctoIni.getPreferredSize().height);
				}

				// CONTROLE: LblDa02DtVctoFim
				{
					this.lblDa02DtVctoFim.setText("Final");
					this.pnlDatas.add(this.lblDa02DtVctoFim);
					this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 44), this.lblDa02DtVctoFim.getPreferredSize()));
				}

				// CONTROLE: TxtDtVctoFin
				{
					this.txtDtVctoFin.setText("31/12/2099");
					this.pnlDatas.add(this.txtDtVctoFin);
					this.txtDtVctoFin.setBounds(37, 38, 100, this.txtDtVctoFin.getPreferredSize().height);
				}
			}

			Dimension pnlDatasMaxSize = new Dimension();
			for(int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
				Rectangle pnlDatasCompRectangle = this.pnlDatas.getComponent(i).getBounds();
				pnlDatasMaxSize.width = Math.max(pnlDatasMaxSize.width, pnlDatasCompRectangle.x + pnlDatasCompRectangle.width);
				pnlDatasMaxSize.height = Math.max(pnlDatasMaxSize.height, pnlDatasCompRectangle.y + pnlDatasCompRectangle.height);
			}
			Insets pnlDatasInsets = this.pnlDatas.getInsets();
			pnlDatasMaxSize.width += pnlDatasInsets.right;
			pnlDatasMaxSize.height += pnlDatasInsets.bottom;
			this.pnlDatas.setMinimumSize(pnlDatasMaxSize);
			this.pnlDatas.setPreferredSize(pnlDatasMaxSize);

			contentPane.add(this.pnlDatas);
			this.pnlDatas.setBounds(3, 139, 144, 65);
		}

		// CONTROLE: PnlDatas2
		{
			this.pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDatas2.setLayout(null);
			{

				// CONTROLE: LblDa02DtVctoIni2
				{
					this.lblDa02DtVctoIni2.setText("Inicial");
					this.pnlDatas2.add(this.lblDa02DtVctoIni2);
					this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), this.lblDa02DtVctoIni2.getPreferredSize()));
				}

				// CONTROLE: LblDa02DtVctoFim2
				{
					this.lblDa02DtVctoFim2.setText("Final");
					this.pnlDatas2.add(this.lblDa02DtVctoFim2);
					this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 45), this.lblDa02DtVctoFim2.getPreferredSize()));
				}

				// CONTROLE: TxtDtEmisIni
				{
					this.txtDtEmisIni.setText("01/01/1900");
					this.pnlDatas2.add(this.txtDtEmisIni);
					this.txtDtEmisIni.setBounds(37, 16, 100, 20);
				}

				// CONTROLE: TxtDtEmisFim
				{
					this.txtDtEmisFim.setText("31/12/2099");
					this.pnlDatas2.add(this.txtDtEmisFim);
					this.txtDtEmisFim.setBounds(37, 39, 100, 20);
				}
			}

			Dimension pnlDatas2MaxSize = new Dimension();
			for(int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
				Rectangle pnlDatas2CompRectangle = this.pnlDatas2.getComponent(i).getBounds();
				pnlDatas2MaxSize.width = Math.max(pnlDatas2MaxSize.width, pnlDatas2CompRectangle.x + pnlDatas2CompRectangle.width);
				pnlDatas2MaxSize.height = Math.max(pnlDatas2MaxSize.height, pnlDatas2CompRectangle.y + pnlDatas2CompRectangle.height);
			}
			Insets pnlDatas2Insets = this.pnlDatas2.getInsets();
			pnlDatas2MaxSize.width += pnlDatas2Insets.right;
			pnlDatas2MaxSize.height += pnlDatas2Insets.bottom;
			this.pnlDatas2.setMinimumSize(pnlDatas2MaxSize);
			this.pnlDatas2.setPreferredSize(pnlDatas2MaxSize);

			contentPane.add(this.pnlDatas2);
			this.pnlDatas2.setBounds(3, 202, 144, 65);
		}

		// CONTROLE: Panel5
		{
			this.panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel5.setLayout(null);
			{

				// CONTROLE: Panel6
				{
					this.panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					// Nested panels are sized by the same edge loop. panel5's own loop reads the
					// bounds set on panel6, panel7 and panel8, so each of those setBounds calls
					// must run before it.
					this.panel6.setLayout(null);
					{

						// CONTROLE: RdoVctoReal
						{
							this.rdoVctoReal.setText("Real");
							this.rdoVctoReal.setSelected(true);
							this.rdoVctoReal.setSelectDefault(true);
							this.panel6.add(this.rdoVctoReal);
							this.rdoVctoReal.setBounds(8, 14, this.rdoVctoReal.getPreferredSize().width, 15);
						}

						// CONTROLE: RdoVctoNominal
						{
							this.rdoVctoNominal.setText("Nominal");
							this.panel6.add(this.rdoVctoNominal);
							this.rdoVctoNominal.setBounds(8, 30, this.rdoVctoNominal.getPreferredSize().width, 15);
						}
					}

					Dimension panel6MaxSize = new Dimension();
					for(int i = 0; i < this.panel6.getComponentCount(); i++) {
						Rectangle panel6CompRectangle = this.panel6.getComponent(i).getBounds();
						panel6MaxSize.width = Math.max(panel6MaxSize.width, panel6CompRectangle.x + panel6CompRectangle.width);
						panel6MaxSize.height = Math.max(panel6MaxSize.height, panel6CompRectangle.y + panel6CompRectangle.height);
					}
					Insets panel6Insets = this.panel6.getInsets();
					panel6MaxSize.width += panel6Insets.right;
					panel6MaxSize.height += panel6Insets.bottom;
					this.panel6.setMinimumSize(panel6MaxSize);
					this.panel6.setPreferredSize(panel6MaxSize);

					this.panel5.add(this.panel6);
					this.panel6.setBounds(3, 12, 81, 50);
				}

				// CONTROLE: Panel7
				{
					this.panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					this.panel7.setLayout(null);
					{

						// CONTROLE: RdoNA
						{
							this.rdoNA.setText("Nome abreviado");
							this.rdoNA.setSelected(true);
							this.rdoNA.setSelectDefault(true);
							this.panel7.add(this.rdoNA);
							this.rdoNA.setBounds(7, 14, this.rdoNA.getPreferredSize().width, 15);
						}

						// CONTROLE: RdoNome
						{
							this.rdoNome.setText("Nome completo");
							this.panel7.add(this.rdoNome);
							this.rdoNome.setBounds(7, 30, this.rdoNome.getPreferredSize().width, 15);
						}
					}

					Dimension panel7MaxSize = new Dimension();
					for(int i = 0; i < this.panel7.getComponentCount(); i++) {
						Rectangle panel7CompRectangle = this.panel7.getComponent(i).getBounds();
						panel7MaxSize.width = Math.max(panel7MaxSize.width, panel7CompRectangle.x + panel7CompRectangle.width);
						panel7MaxSize.height = Math.max(panel7MaxSize.height, panel7CompRectangle.y + panel7CompRectangle.height);
					}
					Insets panel7Insets = this.panel7.getInsets();
					panel7MaxSize.width += panel7Insets.right;
					panel7MaxSize.height += panel7Insets.bottom;
					this.panel7.setMinimumSize(panel7MaxSize);
					this.panel7.setPreferredSize(panel7MaxSize);

					this.panel5.add(this.panel7);
					this.panel7.setBounds(82, 12, 108, 50);
				}

				// CONTROLE: Panel8
				{
					this.panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					this.panel8.setLayout(null);
					{

						// CONTROLE: RdoPrevisao
						{
							this.rdoPrevisao.setText("Previsão");
							this.panel8.add(this.rdoPrevisao);
							this.rdoPrevisao.setBounds(5, 17, this.rdoPrevisao.getPreferredSize().width, 15);
						}

						// CONTROLE: RdoReal
						{
							this.rdoReal.setText("Real");
							this.panel8.add(this.rdoReal);
							this.rdoReal.setBounds(5, 33, this.rdoReal.getPreferredSize().width, 15);
						}

						// CONTROLE: RdoRealPrev
						{
							this.rdoRealPrev.setText("Real e Previsão");
							this.rdoRealPrev.setSelected(true);
							this.rdoRealPrev.setSelectDefault(true);
							this.panel8.add(this.rdoRealPrev);
							// Real e Previsão is added last but placed at y = 1, above Previsão at
							// 17 and Real at 33; it is also the preselected mode.
							this.rdoRealPrev.setBounds(5, 1, this.rdoRealPrev.getPreferredSize().width, 15);
						}
					}

					Dimension panel8MaxSize = new Dimension();
					for(int i = 0; i < this.panel8.getComponentCount(); i++) {
						Rectangle panel8CompRectangle = this.panel8.getComponent(i).getBounds();
						panel8MaxSize.width = Math.max(panel8MaxSize.width, panel8CompRectangle.x + panel8CompRectangle.width);
						panel8MaxSize.height = Math.max(panel8MaxSize.height, panel8CompRectangle.y + panel8CompRectangle.height);
					}
					Insets panel8Insets = this.panel8.getInsets();
					panel8MaxSize.width += panel8Insets.right;
					panel8MaxSize.height += panel8Insets.bottom;
					this.panel8.setMinimumSize(panel8MaxSize);
					this.panel8.setPreferredSize(panel8MaxSize);

					this.panel5.add(this.panel8);
					this.panel8.setBounds(190, 11, 100, 49);
				}
			}

			// panel5's size comes from its nested panels: panel8 reaches 190 + 100 = 290 across,
			// and panel6 and panel7 reach 12 + 50 = 62 down, so the result is 290 by 62 plus the
			// right and bottom insets.
			Dimension panel5MaxSize = new Dimension();
			for(int i = 0; i < this.panel5.getComponentCount(); i++) {
				Rectangle panel5CompRectangle = this.panel5.getComponent(i).getBounds();
				panel5MaxSize.width = Math.max(panel5MaxSize.width, panel5CompRectangle.x + panel5CompRectangle.width);
				panel5MaxSize.height = Math.max(panel5MaxSize.height, panel5CompRectangle.y + panel5CompRectangle.height);
			}
			Insets panel5Insets = this.panel5.getInsets();
			panel5MaxSize.width += panel5Insets.right;
			panel5MaxSize.height += panel5Insets.bottom;
			this.panel5.setMinimumSize(panel5MaxSize);
			this.panel5.setPreferredSize(panel5MaxSize);

			contentPane.add(this.panel5);
			// Bottom row of the window; at 396 + 65 = 461 it is the lowest edge, and that edge
			// sets the content pane's height.
			this.panel5.setBounds(2, 396, 295, 65);
		}

		// CONTROLE: PnlControleAb40
		{
			this.pnlControleAb40.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleAb40.setLayout(null);
			{

				// CONTROLE: LabelAb40codigoIni
				{
					this.labelAb40codigoIni.setText("Inicial");
					this.pnlControleAb40.add(this.labelAb40codigoIni);
					this.labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21), this.labelAb40codigoIni.getPreferredSize()));
				}

				// CONTROLE: NvgAb40I
				{
					this.nvgAb40I.setMaxLength(9);
					this.pnlControleAb40.add(this.nvgAb40I);
					this.nvgAb40I.setBounds(38, 15, 92, this.nvgAb40I.getPreferredSize().height);
				}

				// CONTROLE: LblAb40nomeI
				{
					this.lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleAb40.add(this.lblAb40nomeI);
					this.lblAb40nomeI.setBounds(133, 15, 222, 20);
				}

				// CONTROLE: LabelAb40codigoFin
				{
					this.labelAb40codigoFin.setText("Final");
					this.pnlControleAb40.add(this.labelAb40codigoFin);
					this.labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 44), this.labelAb40codigoFin.getPreferredSize()));
				}

				// CONTROLE: NvgAb40F
				{
					this.nvgAb40F.setMaxLength(9);
					this.pnlControleAb40.add(this.nvgAb40F);
					this.nvgAb40F.setBounds(38, 38, 92, this.nvgAb40F.getPreferredSize().height);
				}

				// CONTROLE: LblAb40nomeF
				{
					this.lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.pnlControleAb40.add(this.lblAb40nomeF);
					this.lblAb40nomeF.setBounds(133, 38, 222, 20);
				}

				// CONTROLE: ButtonList
				{
					this.pnlControleAb40.add(this.btlAb40);
					this.btlAb40.setBounds(359, 20, 40, 31);
				}

				// CONTROLE: ChkGrau1
				{
					this.chkGrau1.setText("Grau 1");
					// All three Grau boxes start checked. executaImprimir sends each state as its
					// own boolean, in the order 1, 2, 3, right after the Ab40 range.
					this.chkGrau1.setSelected(true);
					this.chkGrau1.setSelectDefault(true);
					this.pnlControleAb40.add(this.chkGrau1);
					this.chkGrau1.setBounds(38, 60, 58, 15);
				}

				// CONTROLE: ChkGrau2
				{
					this.chkGrau2.setText("Grau 2");
					this.chkGrau2.setSelected(true);
					this.chkGrau2.setSelectDefault(true);
					this.pnlControleAb40.add(this.chkGrau2);
					this.chkGrau2.setBounds(100, 60, 57, 15);
				}

				// CONTROLE: ChkGrau3
				{
					this.chkGrau3.setText("Grau 3");
					this.chkGrau3.setSelected(true);
					this.chkGrau3.setSelectDefault(true);
					this.pnlControleAb40.add(this.chkGrau3);
					this.chkGrau3.setBounds(161, 60, 57, 15);
				}
			}

			Dimension pnlControleAb40MaxSize = new Dimension();
			for(int i = 0; i < this.pnlControleAb40.getComponentCount(); i++) {
				Rectangle pnlControleAb40CompRectangle = this.pnlControleAb40.getComponent(i).getBounds();
				pnlControleAb40MaxSize.width = Math.max(pnlControleAb40MaxSize.width, pnlControleAb40CompRectangle.x + pnlControleAb40CompRectangle.width);
				pnlControleAb40MaxSize.height = Math.max(pnlControleAb40MaxSize.height, pnlControleAb40CompRectangle.y + pnlControleAb40CompRectangle.height);
			}
			Insets pnlControleAb40Insets = this.pnlControleAb40.getInsets();
			pnlControleAb40MaxSize.width += pnlControleAb40Insets.right;
			pnlControleAb40MaxSize.height += pnlControleAb40Insets.bottom;
			this.pnlControleAb40.setMinimumSize(pnlControleAb40MaxSize);
			this.pnlControleAb40.setPreferredSize(pnlControleAb40MaxSize);

			contentPane.add(this.pnlControleAb40);
			this.pnlControleAb40.setBounds(148, 1, 407, 80);
		}

		// CONTROLE: Panel9
		{
			this.panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel9.setLayout(null);
			{

				// CONTROLE: NvgAb15I
				{
					this.nvgAb15I.setMaxLength(5);
					this.panel9.add(this.nvgAb15I);
					this.nvgAb15I.setBounds(38, 15, 67, 20);
				}

				// CONTROLE: LblAb15DescrI
				{
					this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.panel9.add(this.lblAb15DescrI);
					this.lblAb15DescrI.setBounds(107, 15, 248, 20);
				}

				// CONTROLE: ButtonList
				{
					this.panel9.add(this.btlAb15);
					this.btlAb15.setBounds(359, 21, 40, 31);
				}

				// CONTROLE: NvgAb15F
				{
					this.nvgAb15F.setMaxLength(5);
					this.panel9.add(this.nvgAb15F);
					this.nvgAb15F.setBounds(38, 37, 67, 20);
				}

				// CONTROLE: LblAb15DescrF
				{
					this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					this.panel9.add(this.lblAb15DescrF);
					this.lblAb15DescrF.setBounds(107, 37, 248, 20);
				}

				// CONTROLE: Label2
				{
					this.label2.setText("Inicial");
					this.panel9.add(this.label2);
					this.label2.setBounds(new Rectangle(new Point(7, 21), this.label2.getPreferredSize()));
				}

				// CONTROLE: Label3
				{
					this.label3.setText("Final");
					this.panel9.add(this.label3);
					this.label3.setBounds(new Rectangle(new Point(7, 43), this.label3.getPreferredSize()));
				}
			}

			Dimension panel9MaxSize = new Dimension();
			for(int i = 0; i < this.panel9.getComponentCount(); i++) {
				Rectangle panel9CompRectangle = this.panel9.getComponent(i).getBounds();
				panel9MaxSize.width = Math.max(panel9MaxSize.width, panel9CompRectangle.x + panel9CompRectangle.width);
				panel9MaxSize.height = Math.max(panel9MaxSize.height, panel9CompRectangle.y + panel9CompRectangle.height);
			}
			Insets panel9Insets = this.panel9.getInsets();
			panel9MaxSize.width += panel9Insets.right;
			panel9MaxSize.height += panel9Insets.bottom;
			this.panel9.setMinimumSize(panel9MaxSize);
			this.panel9.setPreferredSize(panel9MaxSize);

			contentPane.add(this.panel9);
			// The only panel whose height comes from its computed preferred size. The fixed
			// children end at 37 + 20 = 57 and label3 at y = 43 adds its preferred height, so the
			// height is the larger of 57 and that edge, plus the bottom inset.
			this.panel9.setBounds(148, 79, 407, this.panel9.getPreferredSize().height);
		}

		// CONTROLE: PnlPgto
		{
			// Empty-titled frame: the Pagamento and Baixa radios sit in the top border row at y =
			// 2, and the dates sit below them.
			this.pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlPgto.setLayout(null);
			{

				// CONTROLE: LblDa02DtVctoIni3
				{
					this.lblDa02DtVctoIni3.setText("Inicial");
					this.pnlPgto.add(this.lblDa02DtVctoIni3);
					this.lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(7, 24), this.lblDa02DtVctoIni3.getPreferredSize()));
				}

				// CONTROLE: LblDa02DtVctoFim3
				{
					this.lblDa02DtVctoFim3.setText("Final");
					this.pnlPgto.add(this.lblDa02DtVctoFim3);
					this.lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(7, 47), this.lblDa02DtVctoFim3.getPreferredSize()));
				}

				// CONTROLE: TxtDtPgtoIni
				{
					this.txtDtPgtoIni.setText("01/01/1900");
					this.pnlPgto.add(this.txtDtPgtoIni);
					this.txtDtPgtoIni.setBounds(37, 18, 100, 20);
				}

				// CONTROLE: TxtDtPgtoFim
				{
					this.txtDtPgtoFim.setText("31/12/2099");
					this.pnlPgto.add(this.txtDtPgtoFim);
					this.txtDtPgtoFim.setBounds(37, 41, 100, 20);
				}

				// CONTROLE: RdoBaixa
				{
					this.rdoBaixa.setText("Baixa");
					this.pnlPgto.add(this.rdoBaixa);
					// Baixa sits to the right of Pagamento at x = 93. Pagamento is the preselected
					// one, and executaImprimir reads its state twice, once for ISPAGAMENTO and
					// once as a report argument.
					this.rdoBaixa.setBounds(93, 2, this.rdoBaixa.getPreferredSize().width, 15);
				}

				// CONTROLE: RdoPagamento
				{
					this.rdoPagamento.setText("Pagamento");
					this.rdoPagamento.setSelected(true);
					this.rdoPagamento.setSelectDefault(true);
					this.pnlPgto.add(this.rdoPagamento);
					this.rdoPagamento.setBounds(5, 2, this.rdoPagamento.getPreferredSize().width, 15);
				}
			}

			Dimension pnlPgtoMaxSize = new Dimension();
			for(int i = 0; i < this.pnlPgto.getComponentCount(); i++) {
				Rectangle pnlPgtoCompRectangle = this.pnlPgto.getComponent(i).getBounds();
				pnlPgtoMaxSize.width = Math.max(pnlPgtoMaxSize.width, pnlPgtoCompRectangle.x + pnlPgtoCompRectangle.width);
				pnlPgtoMaxSize.height = Math.max(pnlPgtoMaxSize.height, pnlPgtoCompRectangle.y + pnlPgtoCompRectangle.height);
			}
			Insets pnlPgtoInsets = this.pnlPgto.getInsets();
			pnlPgtoMaxSize.width += pnlPgtoInsets.right;
			pnlPgtoMaxSize.height += pnlPgtoInsets.bottom;
			this.pnlPgto.setMinimumSize(pnlPgtoMaxSize);
			this.pnlPgto.setPreferredSize(pnlPgtoMaxSize);

			contentPane.add(this.pnlPgto);
			this.pnlPgto.setBounds(4, 267, 142, 65);
		}

		// CONTROLE: ChkSaltarPagina
		{
			this.chkSaltarPagina.setText("Saltar página");
			contentPane.add(this.chkSaltarPagina);
			// Placed directly on the content pane to the right of panel5, which ends at 2 + 295 =
			// 297, so the box starts just clear of it at x = 300.
			this.chkSaltarPagina.setBounds(300, 441, 95, 18);
		}

		// CONTROLE: Panel10
		{
			this.panel10.setBorder(new TitledBorder(null, "Unidade de Negócio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel10.setLayout(null);
			{

				// CONTROLE: ButtonList
				{
					this.panel10.add(this.btlAb36);
					// Smaller than the other ButtonLists (31 by 29), sitting after the 186-pixel
					// Ab36 fields that end at 34 + 186 = 220.
					this.btlAb36.setBounds(222, 22, 31, 29);
				}

				// CONTROLE: Label6
				{
					this.label6.setText("Inicial");
					this.panel10.add(this.label6);
					this.label6.setBounds(new Rectangle(new Point(6, 23), this.label6.getPreferredSize()));
				}

				// CONTROLE: Label7
				{
					this.label7.setText("Final");
					this.panel10.add(this.label7);
					this.label7.setBounds(new Rectangle(new Point(6, 45), this.label7.getPreferredSize()));
				}

				// CONTROLE: NvgAb36Ini
				{
					// The Ab36 fields have no description labels beside them; their controls bind
					// only ab36codigo.
					this.nvgAb36Ini.setMaxLength(20);
					this.panel10.add(this.nvgAb36Ini);
					this.nvgAb36Ini.setBounds(34, 17, 186, 20);
				}

				// CONTROLE: NvgAb36Fin
				{
					this.nvgAb36Fin.setMaxLength(20);
					this.panel10.add(this.nvgAb36Fin);
					this.nvgAb36Fin.setBounds(34, 39, 186, 20);
				}
			}

			Dimension panel10MaxSize = new Dimension();
			for(int i = 0; i < this.panel10.getComponentCount(); i++) {
				Rectangle panel10CompRectangle = this.panel10.getComponent(i).getBounds();
				panel10MaxSize.width = Math.max(panel10MaxSize.width, panel10CompRectangle.x + panel10CompRectangle.width);
				panel10MaxSize.height = Math.max(panel10MaxSize.height, panel10CompRectangle.y + panel10CompRectangle.height);
			}
			Insets panel10Insets = this.panel10.getInsets();
			panel10MaxSize.width += panel10Insets.right;
			panel10MaxSize.height += panel10Insets.bottom;
			this.panel10.setMinimumSize(panel10MaxSize);
			this.panel10.setPreferredSize(panel10MaxSize);

			contentPane.add(this.panel10);
			this.panel10.setBounds(148, 332, 259, 65);
		}

		// CONTROLE: PnlDatas3
		{
			this.pnlDatas3.setBorder(new TitledBorder(null, "Lançamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDatas3.setLayout(null);
			{

				// CONTROLE: LblDa02DtVctoIni4
				{
					this.lblDa02DtVctoIni4.setText("Inicial");
					this.pnlDatas3.add(this.lblDa02DtVctoIni4);
					this.lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(7, 22), this.lblDa02DtVctoIni4.getPreferredSize()));
				}

				// CONTROLE: LblDa02DtVctoFim4
				{
					this.lblDa02DtVctoFim4.setText("Final");
					this.pnlDatas3.add(this.lblDa02DtVctoFim4);
					this.lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(7, 45), this.lblDa02DtVctoFim4.getPreferredSize()));
				}

				// CONTROLE: TxtDtLctoIni
				{
					this.txtDtLctoIni.setText("01/01/1900");
					this.pnlDatas3.add(this.txtDtLctoIni);
					this.txtDtLctoIni.setBounds(38, 16, 100, 20);
				}

				// CONTROLE: TxtDtLctoFin
				{
					this.txtDtLctoFin.setText("31/12/2099");
					this.pnlDatas3.add(this.txtDtLctoFin);
					this.txtDtLctoFin.setBounds(38, 39, 100, 20);
				}
			}

			Dimension pnlDatas3MaxSize = new Dimension();
			for(int i = 0; i < this.pnlDatas3.getComponentCount(); i++) {
				Rectangle pnlDatas3CompRectangle = this.pnlDatas3.getComponent(i).getBounds();
				pnlDatas3MaxSize.width = Math.max(pnlDatas3MaxSize.width, pnlDatas3CompRectangle.x + pnlDatas3CompRectangle.width);
				pnlDatas3MaxSize.height = Math.max(pnlDatas3MaxSize.height, pnlDatas3CompRectangle.y + pnlDatas3CompRectangle.height);
			}
			Insets pnlDatas3Insets = this.pnlDatas3.getInsets();
			pnlDatas3MaxSize.width += pnlDatas3Insets.right;
			pnlDatas3MaxSize.height += pnlDatas3Insets.bottom;
			this.pnlDatas3.setMinimumSize(pnlDatas3MaxSize);
			this.pnlDatas3.setPreferredSize(pnlDatas3MaxSize);

			contentPane.add(this.pnlDatas3);
			this.pnlDatas3.setBounds(3, 332, 144, 65);
		}

		// pack uses this preferred size. The right column ends at 148 + 407 = 555, and panel5 is
		// lowest at 396 + 65 = 461, with the check box ending slightly higher at 441 + 18 = 459.
		// The pane therefore asks for 555 by 461 plus its right and bottom insets.
		Dimension contentPaneMaxSize = new Dimension();
		for(int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle contentPaneCompRectangle = contentPane.getComponent(i).getBounds();
			contentPaneMaxSize.width = Math.max(contentPaneMaxSize.width, contentPaneCompRectangle.x + contentPaneCompRectangle.width);
			contentPaneMaxSize.height = Math.max(contentPaneMaxSize.height, contentPaneCompRectangle.y + contentPaneCompRectangle.height);
		}
		Insets contentPaneInsets = contentPane.getInsets();
		contentPaneMaxSize.width += contentPaneInsets.right;
		contentPaneMaxSize.height += contentPaneInsets.bottom;
		contentPane.setMinimumSize(contentPaneMaxSize);
		contentPane.setPreferredSize(contentPaneMaxSize);

		// pack must follow the size computation so the window fits the content; centring on the
		// owner then uses that final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		//####################### Grupos de radiobuttons
		ButtonGroup gpClasse = new ButtonGroup();
		// Adding a preselected button to a ButtonGroup makes it that group's selection; grouping
		// here only restricts later clicks to one choice per group.
		gpClasse.add(rdoAReceber);
		gpClasse.add(rdoRecebidos);
		gpClasse.add(rdoAPagar);
		gpClasse.add(rdoPagos);
		gpClasse.add(rdoARecRecbidos);
		gpClasse.add(rdoAPagPagos);

		ButtonGroup gpVctoNominalReal = new ButtonGroup();
		gpVctoNominalReal.add(rdoVctoReal);
		gpVctoNominalReal.add(rdoVctoNominal);

		ButtonGroup gpEnt = new ButtonGroup();
		gpEnt.add(rdoNA);
		gpEnt.add(rdoNome);

		ButtonGroup gpNatureza = new ButtonGroup();
		gpNatureza.add(rdoPrevisao);
		gpNatureza.add(rdoReal);
		gpNatureza.add(rdoRealPrev);

		ButtonGroup gpPgto = new ButtonGroup();
		gpPgto.add(rdoBaixa);
		gpPgto.add(rdoPagamento);

		// Each lookup range has two controls, one for the initial and one for the final code. Each
		// binds a field name to a code field and, where present, to a description label; the
		// ButtonList then receives both controls.
		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");
		
		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");
		// Column specs are "field;caption" strings naming the same fields bound with
		// adicionaComponente above.
		btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[] { "ab40codigo;Código",
				"ab40nome;Nome" }, controleAb40Ini, controleAb40Fin);
		
		controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");
		
		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
		controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");
		btlAb49.configurarButtonList(this, "Códigos de Lançamentos", new String[] {"ab49codigo;Código",
				"ab49descr;Descrição" }, controleAb49Ini, controleAb49Fin);
		
		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");
		
		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");
		btlAb02.configurarButtonList(this, "Portadores Financeiros", new String[] { "ab02codigo;Código",
				"ab02nome;Nome" }, controleAb02Ini, controleAb02Fin);
		
		// Both Ab19 controls override getWhereNavegacao so lookups only see rows with ab19grupo =
		// 1. The standard clause for this client server is appended after it, with "AND" passed as
		// the connector. The trailing space in the literal keeps the two parts apart.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF2002.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
		
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF2002.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
		btlAb19.configurarButtonList(this, "Operações", new String[] { "ab19codigo;Código",
				"ab19descr;Descrição" }, controleAb19Ini, controleAb19Fin);
		
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código",
				"ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		// The Ab36 range binds only the code field, so its column spec below lists ab36codigo
		// alone.
		controleAb36Ini = new ControleDeNavegacao(Ab36.class);
		controleAb36Ini.adicionaComponente(nvgAb36Ini, "ab36codigo");

		controleAb36Fin = new ControleDeNavegacao(Ab36.class);
		controleAb36Fin.adicionaComponente(nvgAb36Fin, "ab36codigo");		
		btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[] { "ab36codigo;Código" }, controleAb36Ini, controleAb36Fin);
		
		// Only the Lançamento date fields get setExibeDefault(true); the other date ranges keep
		// the field's own setting.
		txtDtLctoIni.setExibeDefault(true);
		txtDtLctoFin.setExibeDefault(true);
		
		// Set here because the default A receber selection never ran its handler, which is where
		// pnlPgto is otherwise disabled.
		pnlPgto.setHabilitado(false);
		
		// Tab order first runs down the left column (class, due, issue, payment, launch), then
		// down the right column from Natureza to Unidade de Negócio, and ends with the Considerar
		// options and the page-break box. This order does not depend on the order in which
		// controls were added.
		super.setComponenteFocoInicial(this.rdoAReceber);
		super.setFocusOrder(this.rdoAReceber, this.rdoRecebidos, this.rdoAPagar, this.rdoPagos,
				this.rdoARecRecbidos, this.rdoAPagPagos, this.txtDtVctoIni, this.txtDtVctoFin,
				this.txtDtEmisIni, this.txtDtEmisFim, this.rdoPagamento, this.rdoBaixa, this.txtDtPgtoIni,
				this.txtDtPgtoFim,this.txtDtLctoIni,this.txtDtLctoFin,
				this.nvgAb40I, this.nvgAb40F, this.chkGrau1, this.chkGrau2, this.chkGrau3,
				this.nvgAb15I, this.nvgAb15F, this.nvgAb02I, this.nvgAb02F, this.nvgAb19I, this.nvgAb19F,
				this.nvgAb49I, this.nvgAb49F, this.nvgAb36Ini, this.nvgAb36Fin,
				this.rdoVctoReal, this.rdoVctoNominal, this.rdoNA, this.rdoNome, this.rdoRealPrev, this.rdoPrevisao, this.rdoReal, this.chkSaltarPagina);
	}

	/**
	 * Ao carregar a janela
	 */
	@Override
	protected void windowLoad() {
		// Runs after initComponents has built all twelve controls. Each inicialFinal call receives
		// the initial and final control of one range, covering all six ranges.
		ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
		ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb36Ini, controleAb36Fin);
		// Placed after the inicialFinal calls, so this null is the last value applied to
		// controleAb36Ini when the window loads.
		controleAb36Ini.setObjetoIdTextFieldNavegacao(null);
	}

	@Override
	protected void executaImprimir() throws Exception
	{
		// Both parameters are added on the calling thread before the background run starts.
		// ISPAGAMENTO carries the Pagamento radio state whether or not pnlPgto is enabled.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		// The query runs in an anonymous MultitecSwingThread whose execucao is started by
		// iniciaExecucao; execucao returns true once the result is stored.
		new MultitecSwingThread("Aguarde... ", true)
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				SCF2002BO bo = ProcessoMultitec.factory.getSCF2002BO();
				bo.setControleThread(this.getControleThread());

				// status encodes the Classe choice: 0 for A receber or A pagar, 1 for Recebidos or
				// Pagos, and it stays 2 for Receber/Recebidos and Pagar/Pagos. For example,
				// choosing Pagar/Pagos leaves status at 2.
				int status = 2;
				// The first argument is true for the three receive choices and false for the pay
				// ones. The natureza mode is 0 for Real, 1 for Previsão and 2 for Real e Previsão.
				// With the defaults (A receber, Real e Previsão) the call therefore gets true,
				// status 0 and mode 2.
				if(rdoAReceber.isSelected()||rdoAPagar.isSelected())
					status = 0;
				else if(rdoRecebidos.isSelected()||rdoPagos.isSelected())
					status = 1;
					//2-Todos
				
				SCF2002.this.print = bo.getDocumentosByNaturezas(
						rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected(),
						status,															   
						btlAb40.getWhereInicialFinal(),
						chkGrau1.isSelected(),chkGrau2.isSelected(),chkGrau3.isSelected(),
						btlAb02.getWhereInicialFinal(),
						btlAb19.getWhereInicialFinal(),
						btlAb15.getWhereInicialFinal(),
						btlAb49.getWhereInicialFinal(),
						btlAb36.getWhereInicialFinal(),
						rdoVctoReal.isSelected(),
						txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(), 
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						txtDtLctoIni.getValorDate(), txtDtLctoFin.getValorDate(),
						rdoPagamento.isSelected(),
						txtDtPgtoIni.getValorDate(), txtDtPgtoFim.getValorDate(),
						rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2),
						rdoNA.isSelected(),
						SCF2002.this.getParametros(), chkSaltarPagina.isSelected());
				// By this point the report data is in the inherited print field.
				return true;
			}
		}.iniciaExecucao();
		
	}

	/**
	 * Resets the payment dates to their starting range and disables pnlPgto. executaImprimir reads
	 * those dates even while the panel is disabled, so this makes the values sent equal to the
	 * initial defaults.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent evt) 
	{
		this.tituloRelatorio();
		this.txtDtPgtoIni.setText("01/01/1900");
		this.txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}

	/**
	 * Enables pnlPgto and leaves the payment dates alone, so a range typed earlier is kept.
	 * Because this also runs when the radio loses selection, switching to A receber runs this
	 * first and then the A receber handler, whose disable is what remains.
	 */
	private void rdoRecebidosItemStateChanged(ItemEvent evt) 
	{
		this.tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}

	/**
	 * Same reset as for A receber: the payment dates return to 01/01/1900 to 31/12/2099 and
	 * pnlPgto is disabled.
	 */
	private void rdoAPagarItemStateChanged(ItemEvent evt) 
	{
		this.tituloRelatorio();
		this.txtDtPgtoIni.setText("01/01/1900");
		this.txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}

	/**
	 * Enables the payment panel for paid documents; the dates keep whatever the user last entered.
	 */
	private void rdoPagosItemStateChanged(ItemEvent evt) 
	{
		this.tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}

	/**
	 * The combined choice also enables the payment panel, so its dates can still narrow the
	 * settled part of the result.
	 */
	private void rdoARecRecbidosItemStateChanged(ItemEvent evt) 
	{
		this.tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}

	/**
	 * Same as Receber/Recebidos but for the pay side: the title changes and pnlPgto is enabled
	 * with its dates kept.
	 */
	private void rdoAPagPagosItemStateChanged(ItemEvent evt) 
	{
		this.tituloRelatorio();
		pnlPgto.setHabilitado(true);		
	}
	
	/**
	 * Reads whichever class radio is selected now rather than the one that fired, so the name
	 * comes out right after both the deselect and the select event. If no branch matches, the name
	 * is left unchanged.
	 */
	private void tituloRelatorio()
	{
		if (this.rdoAReceber.isSelected())
		{
			super.getTxtNomeRelatorio().setText("Documentos a Receber por Naturezas");
		}
		else if (this.rdoRecebidos.isSelected())
		{
			super.getTxtNomeRelatorio().setText("Documentos Recebidos por Naturezas");
		}
		else if (this.rdoAPagar.isSelected())
		{
			super.getTxtNomeRelatorio().setText("Documentos a Pagar por Naturezas");
		}
		else if (this.rdoPagos.isSelected())
		{
			super.getTxtNomeRelatorio().setText("Documentos Pagos por Naturezas");
		}
		else if (this.rdoARecRecbidos.isSelected())
		{
			super.getTxtNomeRelatorio().setText("Documentos a Receber e Recebidos por Naturezas");
		}
		else if (this.rdoAPagPagos.isSelected())
		{
			super.getTxtNomeRelatorio().setText("Documentos a Pagar e Pagos por Naturezas");
		}
	}

	/**
	 * @return the btlAb02
	 */
	public ButtonList getBtlAb02()
	{
		return btlAb02;
	}

	/**
	 * @return the btlAb15
	 */
	public ButtonList getBtlAb15()
	{
		return btlAb15;
	}

	/**
	 * @return the btlAb19
	 */
	public ButtonList getBtlAb19()
	{
		return btlAb19;
	}

	/**
	 * @return the chkSaltarPagina
	 */
	public CheckBox getChkSaltarPagina()
	{
		// Starts unchecked; its state is the last argument sent to getDocumentosByNaturezas.
		return chkSaltarPagina;
	}

	/**
	 * @return the controleAb02Fin
	 */
	public ControleDeNavegacao getControleAb02Fin()
	{
		return controleAb02Fin;
	}

	/**
	 * @return the controleAb02Ini
	 */
	public ControleDeNavegacao getControleAb02Ini()
	{
		return controleAb02Ini;
	}

	/**
	 * @return the controleAb15Fin
	 */
	public ControleDeNavegacao getControleAb15Fin()
	{
		return controleAb15Fin;
	}

	/**
	 * @return the panel10
	 */
	public Panel getPanel10()
	{
		return panel10;
	}

	/**
	 * @return the btlAb36
	 */
	public ButtonList getBtlAb36()
	{
		// Its getWhereInicialFinal result is the Unidade de Negócio filter passed to the report.
		return btlAb36;
	}

	/**
	 * @return the label6
	 */
	public Label getLabel6()
	{
		return label6;
	}

	/**
	 * @return the rdoARecRecbidos
	 */
	public RadioButton getRdoARecRecbidos()
	{
		// Selecting it makes status 2 and sets the receive flag to true.
		return rdoARecRecbidos;
	}

	/**
	 * @return the rdoAPagPagos
	 */
	public RadioButton getRdoAPagPagos()
	{
		// Selecting it makes status 2 and sets the receive flag to false.
		return rdoAPagPagos;
	}

	/**
	 * @return the pnlDatas3
	 */
	public Panel getPnlDatas3()
	{
		return pnlDatas3;
	}

	/**
	 * @return the lblDa02DtVctoIni4
	 */
	public Label getLblDa02DtVctoIni4()
	{
		return lblDa02DtVctoIni4;
	}

	/**
	 * @return the lblDa02DtVctoFim4
	 */
	public Label getLblDa02DtVctoFim4()
	{
		return lblDa02DtVctoFim4;
	}

	/**
	 * @return the txtDtLctoIni
	 */
	public TextFieldData getTxtDtLctoIni()
	{
		// One of the only two date fields given setExibeDefault(true).
		return txtDtLctoIni;
	}

	/**
	 * @return the txtDtLctoFin
	 */
	public TextFieldData getTxtDtLctoFin()
	{
		return txtDtLctoFin;
	}

	/**
	 * @return the label7
	 */
	public Label getLabel7()
	{
		return label7;
	}

	/**
	 * @return the nvgAb36Ini
	 */
	public TextFieldNavegacao getNvgAb36Ini()
	{
		return nvgAb36Ini;
	}

	/**
	 * @return the nvgAb36Fin
	 */
	public TextFieldNavegacao getNvgAb36Fin()
	{
		return nvgAb36Fin;
	}

	/**
	 * @return the controleAb36Ini
	 */
	public ControleDeNavegacao getControleAb36Ini()
	{
		// Once windowLoad has run, this control has had setObjetoIdTextFieldNavegacao(null)
		// applied after its pairing.
		return controleAb36Ini;
	}

	/**
	 * @return the controleAb36Fin
	 */
	public ControleDeNavegacao getControleAb36Fin()
	{
		return controleAb36Fin;
	}

	/**
	 * @return the controleAb15Ini
	 */
	public ControleDeNavegacao getControleAb15Ini()
	{
		return controleAb15Ini;
	}

	/**
	 * @return the controleAb19Fin
	 */
	public ControleDeNavegacao getControleAb19Fin()
	{
		return controleAb19Fin;
	}

	/**
	 * @return the controleAb19Ini
	 */
	public ControleDeNavegacao getControleAb19Ini()
	{
		// Returns the anonymous subclass whose navigation is limited to ab19grupo = 1.
		return controleAb19Ini;
	}

	/**
	 * @return the controleAb40Fin
	 */
	public ControleDeNavegacao getControleAb40Fin()
	{
		return controleAb40Fin;
	}

	/**
	 * @return the controleAb40Ini
	 */
	public ControleDeNavegacao getControleAb40Ini()
	{
		return controleAb40Ini;
	}

	/**
	 * @return the controleAb49Fin
	 */
	public ControleDeNavegacao getControleAb49Fin()
	{
		return controleAb49Fin;
	}

	/**
	 * @return the controleAb49Ini
	 */
	public ControleDeNavegacao getControleAb49Ini()
	{
		return controleAb49Ini;
	}

	/**
	 * @return the btlAb40
	 */
	public ButtonList getBtlAb40()
	{
		return btlAb40;
	}

	/**
	 * @return the btlAb49
	 */
	public ButtonList getBtlAb49()
	{
		return btlAb49;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2()
	{
		return label2;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3()
	{
		return label3;
	}

	/**
	 * @return the labelAb40codigoFin
	 */
	public Label getLabelAb40codigoFin()
	{
		return labelAb40codigoFin;
	}

	/**
	 * @return the labelAb40codigoIni
	 */
	public Label getLabelAb40codigoIni()
	{
		return labelAb40codigoIni;
	}

	/**
	 * @return the labelAb49codigoFin
	 */
	public Label getLabelAb49codigoFin()
	{
		return labelAb49codigoFin;
	}

	/**
	 * @return the labelAb49codigoIni
	 */
	public Label getLabelAb49codigoIni()
	{
		return labelAb49codigoIni;
	}

	/**
	 * @return the labelDa02oper2
	 */
	public Label getLabelDa02oper2()
	{
		return labelDa02oper2;
	}

	/**
	 * @return the labelDa02oper3
	 */
	public Label getLabelDa02oper3()
	{
		return labelDa02oper3;
	}

	/**
	 * @return the labelDa02port2
	 */
	public Label getLabelDa02port2()
	{
		return labelDa02port2;
	}

	/**
	 * @return the labelDa02port3
	 */
	public Label getLabelDa02port3()
	{
		return labelDa02port3;
	}

	/**
	 * @return the lblAb02descrF
	 */
	public Label getLblAb02descrF()
	{
		return lblAb02descrF;
	}

	/**
	 * @return the lblAb02descrI
	 */
	public Label getLblAb02descrI()
	{
		return lblAb02descrI;
	}

	/**
	 * @return the lblAb15DescrF
	 */
	public Label getLblAb15DescrF()
	{
		return lblAb15DescrF;
	}

	/**
	 * @return the lblAb15DescrI
	 */
	public Label getLblAb15DescrI()
	{
		return lblAb15DescrI;
	}

	/**
	 * @return the lblAb19descrF
	 */
	public Label getLblAb19descrF()
	{
		return lblAb19descrF;
	}

	/**
	 * @return the lblAb19descrI
	 */
	public Label getLblAb19descrI()
	{
		return lblAb19descrI;
	}

	/**
	 * @return the lblAb40nomeF
	 */
	public Label getLblAb40nomeF()
	{
		return lblAb40nomeF;
	}

	/**
	 * @return the lblAb40nomeI
	 */
	public Label getLblAb40nomeI()
	{
		return lblAb40nomeI;
	}

	/**
	 * @return the lblAb49descrF
	 */
	public Label getLblAb49descrF()
	{
		return lblAb49descrF;
	}

	/**
	 * @return the lblAb49descrI
	 */
	public Label getLblAb49descrI()
	{
		return lblAb49descrI;
	}

	/**
	 * @return the lblDa02DtVctoFim
	 */
	public Label getLblDa02DtVctoFim()
	{
		return lblDa02DtVctoFim;
	}

	/**
	 * @return the lblDa02DtVctoFim2
	 */
	public Label getLblDa02DtVctoFim2()
	{
		return lblDa02DtVctoFim2;
	}

	/**
	 * @return the lblDa02DtVctoFim3
	 */
	public Label getLblDa02DtVctoFim3()
	{
		return lblDa02DtVctoFim3;
	}

	/**
	 * @return the lblDa02DtVctoIni
	 */
	public Label getLblDa02DtVctoIni()
	{
		return lblDa02DtVctoIni;
	}

	/**
	 * @return the lblDa02DtVctoIni2
	 */
	public Label getLblDa02DtVctoIni2()
	{
		return lblDa02DtVctoIni2;
	}

	/**
	 * @return the lblDa02DtVctoIni3
	 */
	public Label getLblDa02DtVctoIni3()
	{
		return lblDa02DtVctoIni3;
	}

	/**
	 * @return the nvgAb02F
	 */
	public TextFieldNavegacao getNvgAb02F()
	{
		return nvgAb02F;
	}

	/**
	 * @return the nvgAb02I
	 */
	public TextFieldNavegacao getNvgAb02I()
	{
		return nvgAb02I;
	}

	/**
	 * @return the nvgAb15F
	 */
	public TextFieldNavegacao getNvgAb15F()
	{
		return nvgAb15F;
	}

	/**
	 * @return the nvgAb15I
	 */
	public TextFieldNavegacao getNvgAb15I()
	{
		return nvgAb15I;
	}

	/**
	 * @return the nvgAb19F
	 */
	public TextFieldNavegacao getNvgAb19F()
	{
		return nvgAb19F;
	}

	/**
	 * @return the nvgAb19I
	 */
	public TextFieldNavegacao getNvgAb19I()
	{
		return nvgAb19I;
	}

	/**
	 * @return the nvgAb40F
	 */
	public TextFieldNavegacao getNvgAb40F()
	{
		return nvgAb40F;
	}

	/**
	 * @return the nvgAb40I
	 */
	public TextFieldNavegacao getNvgAb40I()
	{
		return nvgAb40I;
	}

	/**
	 * @return the nvgAb49F
	 */
	public TextFieldNavegacao getNvgAb49F()
	{
		return nvgAb49F;
	}

	/**
	 * @return the nvgAb49I
	 */
	public TextFieldNavegacao getNvgAb49I()
	{
		return nvgAb49I;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2()
	{
		return panel2;
	}

	/**
	 * @return the panel5
	 */
	public Panel getPanel5()
	{
		// Container for panel6, panel7 and panel8; its size is the union of their bounds plus
		// insets.
		return panel5;
	}

	/**
	 * @return the panel6
	 */
	public Panel getPanel6()
	{
		return panel6;
	}

	/**
	 * @return the panel7
	 */
	public Panel getPanel7()
	{
		return panel7;
	}

	/**
	 * @return the panel8
	 */
	public Panel getPanel8()
	{
		return panel8;
	}

	/**
	 * @return the panel9
	 */
	public Panel getPanel9()
	{
		// The only framed panel whose height on screen comes from its computed preferred size.
		return panel9;
	}

	/**
	 * @return the pnlControleAb40
	 */
	public Panel getPnlControleAb40()
	{
		return pnlControleAb40;
	}

	/**
	 * @return the rdoBaixa
	 */
	public RadioButton getRdoBaixa()
	{
		return rdoBaixa;
	}

	/**
	 * @return the rdoPagamento
	 */
	public RadioButton getRdoPagamento()
	{
		// Preselected in its group; its state feeds both ISPAGAMENTO and a report argument.
		return rdoPagamento;
	}

	/**
	 * @return the pnlControleAb49
	 */
	public Panel getPnlControleAb49()
	{
		return pnlControleAb49;
	}

	/**
	 * @return the pnlControleDa02port2
	 */
	public Panel getPnlControleDa02port2()
	{
		return pnlControleDa02port2;
	}

	/**
	 * @return the pnlControleDa02port3
	 */
	public Panel getPnlControleDa02port3()
	{
		return pnlControleDa02port3;
	}

	/**
	 * @return the pnlDatas
	 */
	public Panel getPnlDatas()
	{
		return pnlDatas;
	}

	/**
	 * @return the pnlDatas2
	 */
	public Panel getPnlDatas2()
	{
		return pnlDatas2;
	}

	/**
	 * @return the pnlPgto
	 */
	public Panel getPnlPgto()
	{
		// Enabled by Recebidos, Pagos and the two combined choices, disabled by A receber and A
		// pagar; it starts disabled.
		return pnlPgto;
	}

	/**
	 * @return the rdoAPagar
	 */
	public RadioButton getRdoAPagar()
	{
		// Selecting it gives status 0 and a false receive flag, and resets the payment dates.
		return rdoAPagar;
	}

	/**
	 * @return the rdoAReceber
	 */
	public RadioButton getRdoAReceber()
	{
		// Default class: status 0 with a true receive flag.
		return rdoAReceber;
	}

	/**
	 * @return the rdoNA
	 */
	public RadioButton getRdoNA()
	{
		// Preselected; the report receives true for Nome abreviado and false for Nome completo.
		return rdoNA;
	}

	/**
	 * @return the rdoNome
	 */
	public RadioButton getRdoNome()
	{
		return rdoNome;
	}

	/**
	 * @return the rdoPagos
	 */
	public RadioButton getRdoPagos()
	{
		// Selecting it gives status 1 with a false receive flag.
		return rdoPagos;
	}

	/**
	 * @return the rdoPrevisao
	 */
	public RadioButton getRdoPrevisao()
	{
		// Maps to natureza mode 1 when selected.
		return rdoPrevisao;
	}

	/**
	 * @return the rdoReal
	 */
	public RadioButton getRdoReal()
	{
		// Maps to natureza mode 0; it is checked before Previsão in the mode expression.
		return rdoReal;
	}

	/**
	 * @return the rdoRealPrev
	 */
	public RadioButton getRdoRealPrev()
	{
		// Preselected; when neither Real nor Previsão is selected, the mode falls through to 2.
		return rdoRealPrev;
	}

	/**
	 * @return the rdoRecebidos
	 */
	public RadioButton getRdoRecebidos()
	{
		// Selecting it gives status 1 with a true receive flag.
		return rdoRecebidos;
	}

	/**
	 * @return the rdoVctoNominal
	 */
	public RadioButton getRdoVctoNominal()
	{
		return rdoVctoNominal;
	}

	/**
	 * @return the rdoVctoReal
	 */
	public RadioButton getRdoVctoReal()
	{
		// Preselected; only its state is sent, so Nominal is represented by false.
		return rdoVctoReal;
	}

	/**
	 * @return the txtDtEmisFim
	 */
	public TextFieldData getTxtDtEmisFim()
	{
		return txtDtEmisFim;
	}

	/**
	 * @return the txtDtEmisIni
	 */
	public TextFieldData getTxtDtEmisIni()
	{
		return txtDtEmisIni;
	}

	/**
	 * @return the txtDtPgtoFim
	 */
	public TextFieldData getTxtDtPgtoFim()
	{
		return txtDtPgtoFim;
	}

	/**
	 * @return the txtDtPgtoIni
	 */
	public TextFieldData getTxtDtPgtoIni()
	{
		// Reset to 01/01/1900 whenever the A receber or A pagar handler runs.
		return txtDtPgtoIni;
	}

	/**
	 * @return the txtDtVctoFin
	 */
	public TextFieldData getTxtDtVctoFin()
	{
		return txtDtVctoFin;
	}

	/**
	 * @return the txtDtVctoIni
	 */
	public TextFieldData getTxtDtVctoIni()
	{
		return txtDtVctoIni;
	}

	/**
	 * @return the chkGrau1
	 */
	public CheckBox getChkGrau1()
	{
		// Starts checked, as do Grau 2 and Grau 3; the three states are passed in order after the
		// Ab40 range.
		return chkGrau1;
	}

	/**
	 * @return the chkGrau2
	 */
	public CheckBox getChkGrau2()
	{
		return chkGrau2;
	}

	/**
	 * @return the chkGrau3
	 */
	public CheckBox getChkGrau3()
	{
		return chkGrau3;
	}
	
	
}
