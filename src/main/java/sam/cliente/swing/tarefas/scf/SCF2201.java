/*
 * Lays out a fixed-position Swing report dialog for prolonged documents and, on print, turns its
 * choices into one call to SCF2201BO.getDadosRelatorio that runs on a MultitecSwingThread and
 * stores the result in print. The filters are a document class chosen by radio buttons, a days
 * field, five code ranges, four date ranges and three display options. Each code range pairs two
 * ControleDeNavegacao objects, initial and final, inside a ButtonList. The ButtonList returns the
 * range through getWhereInicialFinal when printing. The class radios all route to configurarTela,
 * which keeps the report name and the payment-date panel in step with the selection. The
 * navigation controls are only created near the end of initComponents, so windowLoad and
 * executaImprimir depend on it having run first.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2201BO;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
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
 * Relatório Documentos Prorrogados.
 * 
 */
@SuppressWarnings("unchecked")
public class SCF2201 extends TelaRelatorio {
	/** Panel. */
	private Panel panel2;
	/** Rádio botão. */
	private RadioButton rdoAReceber;
	/** Rádio botão. */
	private RadioButton rdoRecebidos;
	/** Rádio botão. */
	private RadioButton rdoAPagar;
	/** Rádio botão. */
	private RadioButton rdoPagos;
	/** Rádio botão. */
	private RadioButton rdoAPagPagos;
	/** Rádio botão. */
	private RadioButton rdoARecRecbidos;
	/** Panel. */
	private Panel pnlControleAa80;
	/** Label. */
	private Label labelAb80codigoIni;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAa80I;
	/** Label. */
	private Label labelAb80codigoFin;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAa80F;
	/** ButtonList. */
	private ButtonList btlAb80;
	/** Label. */
	private Label lblAa80naI;
	/** Label. */
	private Label lblAa80naF;
	/** Panel. */
	private Panel panel9;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb15I;
	/** Label. */
	private Label lblAb15DescrI;
	/** ButtonList. */
	private ButtonList btlAb15;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb15F;
	/** Label. */
	private Label lblAb15DescrF;
	/** Label. */
	private Label label2;
	/** Label. */
	private Label label3;
	/** Panel. */
	private Panel pnlControleDa02port2;
	/** Label. */
	private Label labelDa02port2;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb02I;
	/** Label. */
	private Label lblAb02descrI;
	/** Label. */
	private Label labelDa02port3;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb02F;
	/** Label. */
	private Label lblAb02descrF;
	/** ButtonList. */
	private ButtonList btlAb02;
	/** Panel. */
	private Panel pnlControleDa02port3;
	/** Label. */
	private Label labelDa02oper3;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb19F;
	/** Label. */
	private Label lblAb19descrF;
	/** Label. */
	private Label labelDa02oper2;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb19I;
	/** Label. */
	private Label lblAb19descrI;
	/** ButtonList. */
	private ButtonList btlAb19;
	/** Panel. */
	private Panel pnlControleAb49;
	/** Label. */
	private Label labelAb49codigoIni;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb49I;
	/** Label. */
	private Label labelAb49codigoFin;
	/** Campo de texto de navegação. */
	private TextFieldNavegacao nvgAb49F;
	/** ButtonList. */
	private ButtonList btlAb49;
	/** Label. */
	private Label lblAb49descrF;
	/** Label. */
	private Label lblAb49descrI;
	/** Panel. */
	private Panel pnlDatas;
	/** Label. */
	private Label lblDa02DtVctoIni;
	/** Campo de texto de data. */
	private TextFieldData txtDtVctoIni;
	/** Label. */
	private Label lblDa02DtVctoFim;
	/** Campo de texto de data. */
	private TextFieldData txtDtVctoFin;
	/** Panel. */
	private Panel panel5;
	/** Panel. */
	private Panel panel6;
	/** Rádio botão. */
	private RadioButton rdoVctoReal;
	/** Rádio botão. */
	private RadioButton rdoVctoNominal;
	/** Panel. */
	private Panel panel7;
	/** Rádio botão. */
	private RadioButton rdoNA;
	/** Rádio botão. */
	private RadioButton rdoNome;
	/** Panel. */
	private Panel panel8;
	/** Rádio botão. */
	private RadioButton rdoPrevisao;
	/** Rádio botão. */
	private RadioButton rdoReal;
	/** Rádio botão. */
	private RadioButton rdoRealPrev;
	/** Panel. */
	private Panel pnlDatas2;
	/** Label. */
	private Label lblDa02DtVctoIni2;
	/** Label. */
	private Label lblDa02DtVctoFim2;
	/** Campo de texto de data. */
	private TextFieldData txtDtEmisIni;
	/** Campo de texto de data. */
	private TextFieldData txtDtEmisFim;
	/** Label. */
	private Label label1;
	/** Campo de texto de numero inteiro. */
	private TextFieldInteger txtDiasP;
	/** Panel. */
	private Panel pnlPgto;
	/** Label. */
	private Label lblDa02DtVctoIni3;
	/** Label. */
	private Label lblDa02DtVctoFim3;
	/** Campo de texto de data. */
	private TextFieldData txtDtPgtoIni;
	/** Campo de texto de data. */
	private TextFieldData txtDtPgtoFim;
	/** Rádio botão. */
	private RadioButton rdoBaixa;
	/** Rádio botão. */
	private RadioButton rdoPagamento;
	/** CheckBox. */
	private CheckBox chkSaltarPagina;
	/** Panel. */
	private Panel pnlDatas3;
	/** Label. */
	private Label lblDa02DtVctoIni4;
	/** Label. */
	private Label lblDa02DtVctoFim4;
	/** Campo de texto de data. */
	private TextFieldData txtDtProrrogIni;
	/** Campo de texto de data. */
	private TextFieldData txtDtProrrogFin;

	/**
	 * The ten navigation controls come in Ini/Fin pairs, one pair per lookup table. Each binds a
	 * code field and a description label to table columns in initComponents. Each pair is handed
	 * to the matching ButtonList, and windowLoad joins the pair with
	 * ControleDeNavegacao.inicialFinal. Ini and Fin are separate instances, so the two ends of a
	 * range hold separate records.
	 */
	private ControleDeNavegacao controleAb49Ini;

	private ControleDeNavegacao controleAb49Fin;

	private ControleDeNavegacao controleAb02Ini;

	private ControleDeNavegacao controleAb02Fin;

	private ControleDeNavegacao controleAb19Ini;

	private ControleDeNavegacao controleAb19Fin;

	private ControleDeNavegacao controleAb15Ini;

	private ControleDeNavegacao controleAb15Fin;

	private ControleDeNavegacao controleAb80Ini;

	private ControleDeNavegacao controleAb80Fin;

	/**
	 * Builds the whole dialog through initComponents before touching the report name, because the
	 * name field belongs to the superclass screen and the radios that drive it must exist first.
	 */
	public SCF2201(Frame parent) {
		super(parent);

		setTitle("SCF2201 - Documentos Prorrogados");

		initComponents();

		// This text is exactly what tituloRelatorio writes when rdoAReceber is selected, and
		// rdoAReceber is the default class. The name and the radio therefore agree before the user
		// clicks anything.
		super.getTxtNomeRelatorio().setText(
				"Documentos a Receber Prorrogados");
	}

	/**
	 * Creates every component first, then positions each titled panel with absolute bounds, sizes
	 * the content pane and packs. Only after packing does it group the radios, wire the five
	 * lookups, disable the payment panel and set focus. The steps after pack() do not change any
	 * bounds, so moving them before pack would not alter the window size. A new component must be
	 * created, added and bounded here, and it must also be placed in the focus order at the end.
	 */
	protected void initComponents() {
		this.panel2 = new Panel();
		this.rdoAReceber = new RadioButton();
		this.rdoRecebidos = new RadioButton();
		this.rdoAPagar = new RadioButton();
		this.rdoPagos = new RadioButton();
		this.rdoAPagPagos = new RadioButton();
		this.rdoARecRecbidos = new RadioButton();
		this.pnlControleAa80 = new Panel();
		this.labelAb80codigoIni = new Label();
		this.nvgAa80I = new TextFieldNavegacao();
		this.labelAb80codigoFin = new Label();
		this.nvgAa80F = new TextFieldNavegacao();
		this.btlAb80 = new ButtonList();
		this.lblAa80naI = new Label();
		this.lblAa80naF = new Label();
		this.panel9 = new Panel();
		this.nvgAb15I = new TextFieldNavegacao();
		this.lblAb15DescrI = new Label();
		this.btlAb15 = new ButtonList();
		this.nvgAb15F = new TextFieldNavegacao();
		this.lblAb15DescrF = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.pnlControleDa02port2 = new Panel();
		this.labelDa02port2 = new Label();
		this.nvgAb02I = new TextFieldNavegacao();
		this.lblAb02descrI = new Label();
		this.labelDa02port3 = new Label();
		this.nvgAb02F = new TextFieldNavegacao();
		this.lblAb02descrF = new Label();
		this.btlAb02 = new ButtonList();
		this.pnlControleDa02port3 = new Panel();
		this.labelDa02oper3 = new Label();
		this.nvgAb19F = new TextFieldNavegacao();
		this.lblAb19descrF = new Label();
		this.labelDa02oper2 = new Label();
		this.nvgAb19I = new TextFieldNavegacao();
		this.lblAb19descrI = new Label();
		this.btlAb19 = new ButtonList();
		this.pnlControleAb49 = new Panel();
		this.labelAb49codigoIni = new Label();
		this.nvgAb49I = new TextFieldNavegacao();
		this.labelAb49codigoFin = new Label();
		this.nvgAb49F = new TextFieldNavegacao();
		this.btlAb49 = new ButtonList();
		this.lblAb49descrF = new Label();
		this.lblAb49descrI = new Label();
		this.pnlDatas = new Panel();
		this.lblDa02DtVctoIni = new Label();
		this.txtDtVctoIni = new TextFieldData();
		this.lblDa02DtVctoFim = new Label();
		this.txtDtVctoFin = new TextFieldData();
		this.panel5 = new Panel();
		this.panel6 = new Panel();
		this.rdoVctoReal = new RadioButton();
		this.rdoVctoNominal = new RadioButton();
		this.panel7 = new Panel();
		this.rdoNA = new RadioButton();
		this.rdoNome = new RadioButton();
		this.panel8 = new Panel();
		this.rdoPrevisao = new RadioButton();
		this.rdoReal = new RadioButton();
		this.rdoRealPrev = new RadioButton();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.lblDa02DtVctoFim2 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFim = new TextFieldData();
		this.label1 = new Label();
		this.txtDiasP = new TextFieldInteger();
		this.pnlPgto = new Panel();
		this.lblDa02DtVctoIni3 = new Label();
		this.lblDa02DtVctoFim3 = new Label();
		this.txtDtPgtoIni = new TextFieldData();
		this.txtDtPgtoFim = new TextFieldData();
		this.rdoBaixa = new RadioButton();
		this.rdoPagamento = new RadioButton();
		this.chkSaltarPagina = new CheckBox();
		this.pnlDatas3 = new Panel();
		this.lblDa02DtVctoIni4 = new Label();
		this.lblDa02DtVctoFim4 = new Label();
		this.txtDtProrrogIni = new TextFieldData();
		this.txtDtProrrogFin = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed only by its setBounds call. All coordinates in
		// this method are pixels relative to the parent container, so moving a panel means editing
		// its bounds by hand.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Classe",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel2.setLayout(null);

			// ---- rdoAReceber ----
			this.rdoAReceber.setText("A receber");
			// rdoAReceber starts selected. This default must stay consistent with pnlPgto being
			// disabled further down and with the report name set in the constructor; changing one
			// without the others leaves the screen out of step.
			this.rdoAReceber.setSelected(true);
			this.rdoAReceber.setSelectDefault(true);
			// Clicking this radio re-runs configurarTela, which updates the report name and
			// enables or disables the payment panel. The next three class radios are wired the
			// same way.
			this.rdoAReceber
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							rdoAReceberActionPerformed(e);
						}
					});
			this.panel2.add(this.rdoAReceber);
			this.rdoAReceber.setBounds(11, 13, 72, 18);

			// ---- rdoRecebidos ----
			this.rdoRecebidos.setText("Recebidos");
			this.rdoRecebidos
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							rdoRecebidosActionPerformed(e);
						}
					});
			this.panel2.add(this.rdoRecebidos);
			this.rdoRecebidos.setBounds(11, 30, 72, 18);

			// ---- rdoAPagar ----
			this.rdoAPagar.setText("A Pagar");
			this.rdoAPagar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoAPagarActionPerformed(e);
				}
			});
			this.panel2.add(this.rdoAPagar);
			this.rdoAPagar.setBounds(11, 47, 72, 18);

			// ---- rdoPagos ----
			this.rdoPagos.setText("Pagos");
			this.rdoPagos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoPagosActionPerformed(e);
				}
			});
			this.panel2.add(this.rdoPagos);
			this.rdoPagos.setBounds(11, 64, 72, 18);

			// ---- rdoAPagPagos ----
			this.rdoAPagPagos.setText("Pagar/Pagos");
			// The two combined options use an ItemListener rather than an ActionListener. Item
			// events fire on both selection and deselection, so configurarTela can also run when
			// the user leaves one of these buttons. It only reads the current selection, so an
			// extra call repeats the same result.
			this.rdoAPagPagos
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							rdoAPagPagosItemStateChanged(e);
						}
					});
			this.panel2.add(this.rdoAPagPagos);
			this.rdoAPagPagos.setBounds(11, 98, 79, 18);

			// ---- rdoARecRecbidos ----
			this.rdoARecRecbidos.setText("Receber/Recebidos");
			this.rdoARecRecbidos
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							rdoARecRecbidosItemStateChanged(e);
						}
					});
			this.panel2.add(this.rdoARecRecbidos);
			// rdoARecRecbidos sits above rdoAPagPagos (y 81 against 98) even though it is added
			// after it. The focus order set at the end of initComponents follows this on-screen
			// order, not the order of creation.
			this.rdoARecRecbidos.setBounds(11, 81, 111, 18);

			{ // compute preferred size
				// Takes the farthest right and bottom edges among the children, then adds the
				// right and bottom insets. The left and top insets are already inside each child's
				// x and y. Here rdoARecRecbidos gives 11 + 111 = 122 as the width and rdoAPagPagos
				// gives 98 + 18 = 116 as the height, so the preferred size is 122 + insets.right
				// by 116 + insets.bottom. The same block repeats for every panel below.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2
						.getComponentCount(); i++) {
					Rectangle bounds = this.panel2
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		// In the null-layout content pane these explicit bounds, not the preferred size computed
		// above, decide where panel2 appears and how big it is. The closing size block of
		// initComponents reads these bounds to size the whole window.
		this.panel2.setBounds(3, 1, 144, 120);

		// ======== pnlControleAa80 ========
		{
			this.pnlControleAa80.setBorder(new TitledBorder(null,
					"Entidades", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlControleAa80.setLayout(null);

			// ---- labelAb80codigoIni ----
			this.labelAb80codigoIni.setText("Inicial");
			this.pnlControleAa80.add(this.labelAb80codigoIni);
			this.labelAb80codigoIni
					.setBounds(new Rectangle(new Point(8, 20),
							this.labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAa80I ----
			this.nvgAa80I.setMaxLength(10);
			// The entity code fields accept at most 10 characters. The other lookups use their own
			// limits: 5 for documents, 4 for portador, 2 for operação and 3 for códigos de
			// lançamento.
			this.pnlControleAa80.add(this.nvgAa80I);
			// Only the width is fixed, at 99. The height comes from the field's own preferred
			// height, so it follows the look and feel while the row still lines up with the
			// 20-pixel description labels at x 140.
			this.nvgAa80I.setBounds(38, 14, 99,
					this.nvgAa80I.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			this.labelAb80codigoFin.setText("Final");
			this.pnlControleAa80.add(this.labelAb80codigoFin);
			this.labelAb80codigoFin.setBounds(new Rectangle(new Point(
					8, 42), this.labelAb80codigoFin
					.getPreferredSize()));

			// ---- nvgAa80F ----
			this.nvgAa80F.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAa80F);
			this.nvgAa80F.setBounds(38, 36, 99,
					this.nvgAa80F.getPreferredSize().height);
			this.pnlControleAa80.add(this.btlAb80);
			// The ButtonList sits at x 360, just right of the description labels, which start at
			// 140 and are 216 wide, ending at 356. It is 31 high so it spans both the initial and
			// the final rows.
			this.btlAb80.setBounds(360, 19, 40, 31);

			// ---- lblAa80naI ----
			this.lblAa80naI.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naI);
			// A bevelled, lowered label that shows the description of the entity typed in
			// nvgAa80I. It is bound to column "aa80na" through controleAb80Ini. lblAa80naF below
			// plays the same role for the final code.
			this.lblAa80naI.setBounds(140, 14, 216, 20);

			// ---- lblAa80naF ----
			this.lblAa80naF.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(140, 36, 216, 20);

			{ // compute preferred size
				// Worked example for this panel: btlAb80 gives the widest edge, 360 + 40 = 400.
				// lblAa80naF gives a bottom of 36 + 20 = 56, or more if nvgAa80F's preferred
				// height exceeds 20. The result is then shown inside the 407 by 62 bounds set just
				// after this block.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleAa80
						.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa80
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlControleAa80
						.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa80
						.setMinimumSize(preferredSize);
				this.pnlControleAa80
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa80);
		this.pnlControleAa80.setBounds(148, 1, 407, 62);

		// ======== panel9 ========
		{
			this.panel9.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			this.panel9.setLayout(null);

			// ---- nvgAb15I ----
			this.nvgAb15I.setMaxLength(5);
			// Document-type codes are limited to 5 characters. Unlike the entity fields, these
			// fields use a fixed height of 20.
			this.panel9.add(this.nvgAb15I);
			this.nvgAb15I.setBounds(38, 15, 67, 20);

			// ---- lblAb15DescrI ----
			this.lblAb15DescrI.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrI);
			this.lblAb15DescrI.setBounds(107, 15, 248, 20);
			this.panel9.add(this.btlAb15);
			this.btlAb15.setBounds(359, 21, 40, 31);

			// ---- nvgAb15F ----
			this.nvgAb15F.setMaxLength(5);
			this.panel9.add(this.nvgAb15F);
			this.nvgAb15F.setBounds(38, 37, 67, 20);

			// ---- lblAb15DescrF ----
			this.lblAb15DescrF.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrF);
			this.lblAb15DescrF.setBounds(107, 37, 248, 20);

			// ---- label2 ----
			this.label2.setText("Inicial");
			this.panel9.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(7, 21),
					this.label2.getPreferredSize()));

			// ---- label3 ----
			this.label3.setText("Final");
			this.panel9.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(7, 43),
					this.label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel9
						.getComponentCount(); i++) {
					Rectangle bounds = this.panel9
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel9
						.setMinimumSize(preferredSize);
				this.panel9
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel9);
		this.panel9.setBounds(148, 64, 407, 62);

		// ======== pnlControleDa02port2 ========
		{
			this.pnlControleDa02port2.setBorder(new TitledBorder(
					null, "Portador", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlControleDa02port2.setLayout(null);

			// ---- labelDa02port2 ----
			this.labelDa02port2.setText("Inicial");
			this.pnlControleDa02port2.add(this.labelDa02port2);
			this.labelDa02port2.setBounds(new Rectangle(new Point(7,
					20), this.labelDa02port2
					.getPreferredSize()));

			// ---- nvgAb02I ----
			this.nvgAb02I.setMaxLength(4);
			this.pnlControleDa02port2.add(this.nvgAb02I);
			// Portador codes are limited to 4 characters, so the field is narrower (58) and its
			// description label starts earlier, at x 100.
			this.nvgAb02I.setBounds(39, 14, 58, 20);

			// ---- lblAb02descrI ----
			this.lblAb02descrI.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleDa02port2.add(this.lblAb02descrI);
			this.lblAb02descrI.setBounds(100, 14, 255, 20);

			// ---- labelDa02port3 ----
			this.labelDa02port3.setText("Final");
			this.pnlControleDa02port2.add(this.labelDa02port3);
			// This "Final" label takes a fixed 27 by 14 size, while the other labels in the dialog
			// take their preferred size from a Point plus getPreferredSize.
			this.labelDa02port3.setBounds(7, 43, 27, 14);

			// ---- nvgAb02F ----
			this.nvgAb02F.setMaxLength(4);
			this.pnlControleDa02port2.add(this.nvgAb02F);
			this.nvgAb02F.setBounds(39, 37, 58, 20);

			// ---- lblAb02descrF ----
			this.lblAb02descrF.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleDa02port2.add(this.lblAb02descrF);
			this.lblAb02descrF.setBounds(100, 37, 255, 20);
			this.pnlControleDa02port2.add(this.btlAb02);
			this.btlAb02.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleDa02port2
						.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa02port2
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlControleDa02port2
						.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa02port2
						.setMinimumSize(preferredSize);
				this.pnlControleDa02port2
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa02port2);
		this.pnlControleDa02port2.setBounds(148, 127, 407, 65);

		// ======== pnlControleDa02port3 ========
		{
			this.pnlControleDa02port3.setBorder(new TitledBorder(
					null, "Operação", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlControleDa02port3.setLayout(null);

			// ---- labelDa02oper3 ----
			this.labelDa02oper3.setText("Final");
			this.pnlControleDa02port3.add(this.labelDa02oper3);
			// In the Operação panel the final row is added before the initial row. With a null
			// layout only the bounds matter: Final sits at y 44 and Inicial at y 21. Focus still
			// visits nvgAb19I before nvgAb19F.
			this.labelDa02oper3.setBounds(new Rectangle(new Point(8,
					44), this.labelDa02oper3
					.getPreferredSize()));

			// ---- nvgAb19F ----
			this.nvgAb19F.setMaxLength(2);
			// Operation codes are limited to 2 characters, which is the narrowest code field at 49
			// pixels.
			this.pnlControleDa02port3.add(this.nvgAb19F);
			this.nvgAb19F.setBounds(40, 38, 49, 20);

			// ---- lblAb19descrF ----
			this.lblAb19descrF.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrF);
			this.lblAb19descrF.setBounds(92, 38, 263, 20);

			// ---- labelDa02oper2 ----
			this.labelDa02oper2.setText("Inicial");
			this.pnlControleDa02port3.add(this.labelDa02oper2);
			this.labelDa02oper2.setBounds(new Rectangle(new Point(8,
					21), this.labelDa02oper2
					.getPreferredSize()));

			// ---- nvgAb19I ----
			this.nvgAb19I.setMaxLength(2);
			this.pnlControleDa02port3.add(this.nvgAb19I);
			this.nvgAb19I.setBounds(40, 15, 49, 20);

			// ---- lblAb19descrI ----
			this.lblAb19descrI.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrI);
			this.lblAb19descrI.setBounds(92, 15, 263, 20);
			this.pnlControleDa02port3.add(this.btlAb19);
			this.btlAb19.setBounds(360, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleDa02port3
						.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa02port3
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlControleDa02port3
						.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa02port3
						.setMinimumSize(preferredSize);
				this.pnlControleDa02port3
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa02port3);
		this.pnlControleDa02port3.setBounds(148, 193, 407, 65);

		// ======== pnlControleAb49 ========
		{
			this.pnlControleAb49.setBorder(new TitledBorder(null,
					"Códigos de Lançamentos", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlControleAb49.setLayout(null);

			// ---- labelAb49codigoIni ----
			this.labelAb49codigoIni.setText("Inicial");
			this.pnlControleAb49.add(this.labelAb49codigoIni);
			this.labelAb49codigoIni.setBounds(new Rectangle(
					new Point(7, 22), this.labelAb49codigoIni
							.getPreferredSize()));

			// ---- nvgAb49I ----
			this.nvgAb49I.setMaxLength(3);
			this.pnlControleAb49.add(this.nvgAb49I);
			// Launch-code fields take 3 characters. Their description labels start at 92 and run
			// to 355, the same span as the Operação labels.
			this.nvgAb49I.setBounds(39, 16, 50,
					this.nvgAb49I.getPreferredSize().height);

			// ---- labelAb49codigoFin ----
			this.labelAb49codigoFin.setText("Final");
			this.pnlControleAb49.add(this.labelAb49codigoFin);
			this.labelAb49codigoFin.setBounds(new Rectangle(
					new Point(7, 45), this.labelAb49codigoFin
							.getPreferredSize()));

			// ---- nvgAb49F ----
			this.nvgAb49F.setMaxLength(3);
			this.pnlControleAb49.add(this.nvgAb49F);
			this.nvgAb49F.setBounds(39, 39, 50,
					this.nvgAb49F.getPreferredSize().height);
			this.pnlControleAb49.add(this.btlAb49);
			this.btlAb49.setBounds(360, 22, 40, 31);

			// ---- lblAb49descrF ----
			this.lblAb49descrF.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleAb49.add(this.lblAb49descrF);
			this.lblAb49descrF.setBounds(92, 39, 263, 20);

			// ---- lblAb49descrI ----
			this.lblAb49descrI.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			this.pnlControleAb49.add(this.lblAb49descrI);
			this.lblAb49descrI.setBounds(92, 16, 263, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleAb49
						.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAb49
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlControleAb49.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAb49
						.setMinimumSize(preferredSize);
				this.pnlControleAb49
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAb49);
		this.pnlControleAb49.setBounds(148, 259, 407, 65);

		// ======== pnlDatas ========
		{
			this.pnlDatas.setBorder(new TitledBorder(null,
					"Vencimento", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlDatas.setLayout(null);

			// ---- lblDa02DtVctoIni ----
			this.lblDa02DtVctoIni.setText("Inicial");
			this.pnlDatas.add(this.lblDa02DtVctoIni);
			this.lblDa02DtVctoIni
					.setBounds(new Rectangle(new Point(8, 22),
							this.lblDa02DtVctoIni
									.getPreferredSize()));

			// ---- txtDtVctoIni ----
			this.txtDtVctoIni.setText("01/01/1900");
			// The due-date range starts from 01/01/1900 to 31/12/2099, so an untouched filter
			// spans a very wide range. The same pair of defaults is used for emission and payment,
			// and for the final prorrogation date.
			this.pnlDatas.add(this.txtDtVctoIni);
			this.txtDtVctoIni.setBounds(37, 16, 100,
					this.txtDtVctoIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim ----
			this.lblDa02DtVctoFim.setText("Final");
			this.pnlDatas.add(this.lblDa02DtVctoFim);
			this.lblDa02DtVctoFim
					.setBounds(new Rectangle(new Point(8, 45),
							this.lblDa02DtVctoFim
									.getPreferredSize()));

			// ---- txtDtVctoFin ----
			this.txtDtVctoFin.setText("31/12/2099");
			this.pnlDatas.add(this.txtDtVctoFin);
			this.txtDtVctoFin.setBounds(37, 39, 100,
					this.txtDtVctoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas.setMinimumSize(preferredSize);
				this.pnlDatas
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas);
		// The left column stacks panel2 (y 1 to 121), the days field (about y 121), pnlDatas
		// (143), pnlDatas2 (207), pnlPgto (273), pnlDatas3 (340) and the checkbox (406). The right
		// column at x 148 stacks six 407-wide panels from y 1 to 404.
		this.pnlDatas.setBounds(3, 143, 144, 65);

		// ======== panel5 ========
		{
			this.panel5.setBorder(new TitledBorder(null, "Considerar",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			this.panel5.setLayout(null);

			// ======== panel6 ========
			{
				this.panel6.setBorder(new TitledBorder(null,
						"Vencimento", TitledBorder.LEADING,
						TitledBorder.TOP));
				this.panel6.setLayout(null);

				// ---- rdoVctoReal ----
				this.rdoVctoReal.setText("Real");
				// Real due date is the default in grupo2. executaImprimir passes
				// rdoVctoReal.isSelected(), so true means real and false means nominal.
				this.rdoVctoReal.setSelected(true);
				this.rdoVctoReal.setSelectDefault(true);
				this.panel6.add(this.rdoVctoReal);
				this.rdoVctoReal
						.setBounds(new Rectangle(new Point(8, 15),
								this.rdoVctoReal
										.getPreferredSize()));

				// ---- rdoVctoNominal ----
				this.rdoVctoNominal.setText("Nominal");
				this.panel6.add(this.rdoVctoNominal);
				this.rdoVctoNominal
						.setBounds(new Rectangle(new Point(8, 35),
								this.rdoVctoNominal
										.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel6
							.getComponentCount(); i++) {
						Rectangle bounds = this.panel6.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height,
								preferredSize.height);
					}
					Insets insets = this.panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel6
							.setMinimumSize(preferredSize);
					this.panel6
							.setPreferredSize(preferredSize);
				}
			}
			this.panel5.add(this.panel6);
			// panel6 is nested inside panel5, so these bounds are relative to panel5's corner, not
			// to the content pane. The same holds for panel7 and panel8.
			this.panel6.setBounds(7, 14, 88, 60);

			// ======== panel7 ========
			{
				this.panel7.setBorder(new TitledBorder(null, "Entidade",
						TitledBorder.LEADING,
						TitledBorder.TOP));
				this.panel7.setLayout(null);

				// ---- rdoNA ----
				this.rdoNA.setText("Nome abreviado");
				// Nome abreviado is the default in grupo3. Its selection is passed as a single
				// boolean through rdoNA.isSelected().
				this.rdoNA.setSelected(true);
				this.rdoNA.setSelectDefault(true);
				this.panel7.add(this.rdoNA);
				this.rdoNA.setBounds(new Rectangle(new Point(10, 16),
						this.rdoNA.getPreferredSize()));

				// ---- rdoNome ----
				this.rdoNome.setText("Nome completo");
				this.panel7.add(this.rdoNome);
				this.rdoNome.setBounds(new Rectangle(new Point(10, 35),
						this.rdoNome.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel7
							.getComponentCount(); i++) {
						Rectangle bounds = this.panel7.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height,
								preferredSize.height);
					}
					Insets insets = this.panel7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel7
							.setMinimumSize(preferredSize);
					this.panel7
							.setPreferredSize(preferredSize);
				}
			}
			this.panel5.add(this.panel7);
			this.panel7.setBounds(135, 14, 114, 60);

			// ======== panel8 ========
			{
				this.panel8.setBorder(new TitledBorder(null, "",
						TitledBorder.LEADING,
						TitledBorder.TOP));
				this.panel8.setLayout(null);

				// ---- rdoPrevisao ----
				this.rdoPrevisao.setText("Previs\u00e3o");
				this.panel8.add(this.rdoPrevisao);
				this.rdoPrevisao.setBounds(5, 17,
						this.rdoPrevisao.getPreferredSize().width,
						16);

				// ---- rdoReal ----
				this.rdoReal.setText("Real");
				this.panel8.add(this.rdoReal);
				this.rdoReal.setBounds(5, 33,
						this.rdoReal.getPreferredSize().width, 16);

				// ---- rdoRealPrev ----
				this.rdoRealPrev.setText("Real e Previs\u00e3o");
				// Real e Previsão is the default and sits at the top, y 1, above Previsão (17) and
				// Real (33). executaImprimir maps this group to an int: Real gives 0, Previsão
				// gives 1, and anything else, which here means Real e Previsão, gives 2.
				this.rdoRealPrev.setSelected(true);
				this.rdoRealPrev.setSelectDefault(true);
				this.panel8.add(this.rdoRealPrev);
				this.rdoRealPrev.setBounds(5, 1,
						this.rdoRealPrev.getPreferredSize().width,
						16);

				{ // compute preferred size
					// Height example: rdoReal's bottom is 33 + 16 = 49, so the preferred height is
					// 49 + insets.bottom. The width depends on the widest radio's preferred width.
					// The panel is then shown at 108 by 51.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel8
							.getComponentCount(); i++) {
						Rectangle bounds = this.panel8.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height,
								preferredSize.height);
					}
					Insets insets = this.panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel8
							.setMinimumSize(preferredSize);
					this.panel8
							.setPreferredSize(preferredSize);
				}
			}
			this.panel5.add(this.panel8);
			this.panel8.setBounds(289, 21, 108, 51);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel5
						.getComponentCount(); i++) {
					Rectangle bounds = this.panel5.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel5
						.setMinimumSize(preferredSize);
				this.panel5
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel5);
		// panel5 ends at 325 + 79 = 404, the lowest bottom in the right column. It does not set
		// the window height, because the checkbox at 406 sits lower.
		this.panel5.setBounds(148, 325, 407, 79);

		// ======== pnlDatas2 ========
		{
			this.pnlDatas2.setBorder(new TitledBorder(null, "Emissão",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			this.lblDa02DtVctoIni2.setText("Inicial");
			this.pnlDatas2.add(this.lblDa02DtVctoIni2);
			this.lblDa02DtVctoIni2
					.setBounds(new Rectangle(new Point(8, 21),
							this.lblDa02DtVctoIni2
									.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			this.lblDa02DtVctoFim2.setText("Final");
			this.pnlDatas2.add(this.lblDa02DtVctoFim2);
			this.lblDa02DtVctoFim2
					.setBounds(new Rectangle(new Point(8, 44),
							this.lblDa02DtVctoFim2
									.getPreferredSize()));

			// ---- txtDtEmisIni ----
			this.txtDtEmisIni.setText("01/01/1900");
			this.pnlDatas2.add(this.txtDtEmisIni);
			// The emission dates use a fixed 100 by 20 size, unlike the due-date fields, which
			// take their preferred height.
			this.txtDtEmisIni.setBounds(37, 15, 100, 20);

			// ---- txtDtEmisFim ----
			this.txtDtEmisFim.setText("31/12/2099");
			this.pnlDatas2.add(this.txtDtEmisFim);
			this.txtDtEmisFim.setBounds(37, 38, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDatas2
						.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas2
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlDatas2
						.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas2
						.setMinimumSize(preferredSize);
				this.pnlDatas2
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas2);
		this.pnlDatas2.setBounds(3, 207, 144, 65);

		// ---- label1 ----
		this.label1.setText("Dias prorrogados");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(6, 128),
				this.label1.getPreferredSize()));

		// ---- txtDiasP ----
		this.txtDiasP.setMaxValue(9999L);
		// The days field accepts values up to 9999 through setMaxValue. Its getValorInteger result
		// is the first argument of getDadosRelatorio.
		contentPane.add(this.txtDiasP);
		// Placed directly on the content pane at (110, 121), between panel2 (bottom 121) and
		// pnlDatas (top 143), with label1 to its left at x 6.
		this.txtDiasP.setBounds(new Rectangle(new Point(110, 121),
				this.txtDiasP.getPreferredSize()));

		// ======== pnlPgto ========
		{
			this.pnlPgto.setBorder(new TitledBorder(null, "",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlPgto.setLayout(null);

			// ---- lblDa02DtVctoIni3 ----
			this.lblDa02DtVctoIni3.setText("Inicial");
			this.pnlPgto.add(this.lblDa02DtVctoIni3);
			this.lblDa02DtVctoIni3
					.setBounds(new Rectangle(new Point(5, 25),
							this.lblDa02DtVctoIni3
									.getPreferredSize()));

			// ---- lblDa02DtVctoFim3 ----
			this.lblDa02DtVctoFim3.setText("Final");
			this.pnlPgto.add(this.lblDa02DtVctoFim3);
			this.lblDa02DtVctoFim3
					.setBounds(new Rectangle(new Point(5, 48),
							this.lblDa02DtVctoFim3
									.getPreferredSize()));

			// ---- txtDtPgtoIni ----
			this.txtDtPgtoIni.setText("01/01/1900");
			this.pnlPgto.add(this.txtDtPgtoIni);
			// The payment dates start at the same wide defaults. configurarTela resets them to
			// exactly these strings whenever an open class is chosen.
			this.txtDtPgtoIni.setBounds(35, 19, 100, 20);

			// ---- txtDtPgtoFim ----
			this.txtDtPgtoFim.setText("31/12/2099");
			this.pnlPgto.add(this.txtDtPgtoFim);
			this.txtDtPgtoFim.setBounds(35, 42, 100, 20);

			// ---- rdoBaixa ----
			this.rdoBaixa.setText("Baixa");
			this.pnlPgto.add(this.rdoBaixa);
			this.rdoBaixa.setBounds(89, 2,
					this.rdoBaixa.getPreferredSize().width, 15);

			// ---- rdoPagamento ----
			this.rdoPagamento.setText("Pagamento");
			this.rdoPagamento.setSelected(true);
			// Pagamento is the default in grupo5. Its state is sent twice: as the ISPAGAMENTO
			// report parameter and as its own argument to getDadosRelatorio.
			this.rdoPagamento.setSelectDefault(true);
			this.pnlPgto.add(this.rdoPagamento);
			// Pagamento sits left of Baixa (x 8 against 89) and shares its row at y 2 above the
			// date fields. Focus visits rdoPagamento first, to match.
			this.rdoPagamento.setBounds(8, 2,
					this.rdoPagamento.getPreferredSize().width,
					15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlPgto
						.getComponentCount(); i++) {
					Rectangle bounds = this.pnlPgto
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlPgto.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlPgto
						.setMinimumSize(preferredSize);
				this.pnlPgto
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlPgto);
		// pnlPgto holds the payment type radios and the payment date range. configurarTela enables
		// or disables it as a whole through setHabilitado.
		this.pnlPgto.setBounds(5, 273, 140, 67);

		// ---- chkSaltarPagina ----
		this.chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(this.chkSaltarPagina);
		// At y 406 this checkbox is the lowest component on the content pane, so its bottom edge
		// sets the dialog's preferred height.
		this.chkSaltarPagina.setBounds(new Rectangle(new Point(3,
				406), this.chkSaltarPagina.getPreferredSize()));

		// ======== pnlDatas3 ========
		{
			this.pnlDatas3.setBorder(new TitledBorder(null,
					"Prorrogação", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlDatas3.setLayout(null);

			// ---- lblDa02DtVctoIni4 ----
			this.lblDa02DtVctoIni4.setText("Inicial");
			this.pnlDatas3.add(this.lblDa02DtVctoIni4);
			this.lblDa02DtVctoIni4
					.setBounds(new Rectangle(new Point(8, 21),
							this.lblDa02DtVctoIni4
									.getPreferredSize()));

			// ---- lblDa02DtVctoFim4 ----
			this.lblDa02DtVctoFim4.setText("Final");
			this.pnlDatas3.add(this.lblDa02DtVctoFim4);
			this.lblDa02DtVctoFim4
					.setBounds(new Rectangle(new Point(8, 44),
							this.lblDa02DtVctoFim4
									.getPreferredSize()));
			this.pnlDatas3.add(this.txtDtProrrogIni);
			this.txtDtProrrogIni.setBounds(37, 15, 100, 20);

			// ---- txtDtProrrogFin ----
			this.txtDtProrrogFin.setText("31/12/2099");
			this.pnlDatas3.add(this.txtDtProrrogFin);
			this.txtDtProrrogFin.setBounds(37, 38, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDatas3
						.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas3
							.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x
							+ bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y
							+ bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlDatas3
						.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas3
						.setMinimumSize(preferredSize);
				this.pnlDatas3
						.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas3);
		this.pnlDatas3.setBounds(0, 340, 144, 65);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Measures the content pane the same way as the panels, by its farthest right and
			// bottom edges. Here the width is 148 + 407 = 555, from the right column. The height
			// is 406 plus the checkbox's preferred height. The right and bottom insets are added
			// below.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x
						+ bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y
						+ bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the window from the content pane's preferred size, so it has to come after
		// the block above has computed that size.
		pack();
		// Centers the dialog over the owner frame passed to the constructor.
		setLocationRelativeTo(getOwner());

		// ---- grupo1 ----
		ButtonGroup grupo1 = new ButtonGroup();
		grupo1.add(this.rdoAReceber);
		grupo1.add(this.rdoRecebidos);
		grupo1.add(this.rdoAPagar);
		grupo1.add(this.rdoPagos);
		grupo1.add(this.rdoAPagPagos);
		grupo1.add(this.rdoARecRecbidos);

		// ---- grupo2 ----
		ButtonGroup grupo2 = new ButtonGroup();
		grupo2.add(this.rdoVctoReal);
		grupo2.add(this.rdoVctoNominal);

		// ---- grupo3 ----
		ButtonGroup grupo3 = new ButtonGroup();
		grupo3.add(this.rdoNA);
		grupo3.add(this.rdoNome);

		// ---- grupo4 ----
		ButtonGroup grupo4 = new ButtonGroup();
		grupo4.add(this.rdoPrevisao);
		grupo4.add(this.rdoReal);
		grupo4.add(this.rdoRealPrev);

		// ---- grupo5 ----
		ButtonGroup grupo5 = new ButtonGroup();
		grupo5.add(this.rdoBaixa);
		grupo5.add(this.rdoPagamento);

		this.txtDtVctoIni.setExibeDefault(true);
		this.txtDtVctoFin.setExibeDefault(true);
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);
		this.txtDtPgtoIni.setExibeDefault(true);
		this.txtDtPgtoFim.setExibeDefault(true);
		this.txtDtProrrogFin.setExibeDefault(true);

		// The entity pair binds each code field to column "ab80codigo" and each description label
		// to "aa80na" of Ab80. Each of the five lookups below follows this same pattern with its
		// own columns.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAa80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAa80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// The column specs use the form "column;Caption" and name the columns shown in the list.
		// Both navigation controls are passed so that getWhereInicialFinal can build the range
		// from the initial and final codes when printing.
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
				controleAb80Ini, controleAb80Fin);

		controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");

		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
		controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");

		btlAb49.configurarButtonList(this, "Códigos de Lançamentos",
				new String[] { "ab49codigo;Código", "ab49descr;Descrição" }, controleAb49Ini, controleAb49Fin);

		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");

		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");

		btlAb02.configurarButtonList(this, "Portadores Financeiros",
				new String[] { "ab02codigo;Código", "ab02nome;Nome" }, controleAb02Ini, controleAb02Fin);

		// The operação controls are anonymous subclasses that override getWhereNavegacao.
		// Navigation is limited to "ab19grupo = 1" followed by RootDAO.getWherePadrao with "AND",
		// Ab19.class and this dialog's client-server id. The trailing space keeps the condition
		// apart from the appended text. SCF2201.this is needed because a plain this inside the
		// subclass would be the control.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoEmpresa) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF2201.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

		// The final control repeats the same filter, so both ends of the operation range come from
		// the same subset of Ab19. Changing one filter without the other would let the two ends
		// pick from different sets.
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoEmpresa) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF2201.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

		btlAb19.configurarButtonList(this, "Operações",
				new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Ini, controleAb19Fin);

		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		// The payment panel starts disabled because the default class, rdoAReceber, is one of the
		// two classes configurarTela disables it for. Changing the default radio also requires
		// changing this line.
		pnlPgto.setHabilitado(false);

		// Focus starts on the first class radio. The order below walks the left column top to
		// bottom, then the right column. Within each group it follows on-screen position, for
		// example rdoARecRecbidos before rdoAPagPagos and rdoRealPrev before rdoPrevisao.
		super.setComponenteFocoInicial(this.rdoAReceber);
		super.setFocusOrder(this.rdoAReceber, this.rdoRecebidos,
				this.rdoAPagar, this.rdoPagos, this.rdoARecRecbidos, this.rdoAPagPagos, this.txtDiasP, this.txtDtVctoIni,
				this.txtDtVctoFin, this.txtDtEmisIni, this.txtDtEmisFim, this.rdoPagamento, this.rdoBaixa,
				this.txtDtPgtoIni, this.txtDtPgtoFim, this.txtDtProrrogIni, this.txtDtProrrogFin,
				this.nvgAa80I, this.nvgAa80F, this.nvgAb15I, this.nvgAb15F, this.nvgAb02I, this.nvgAb02F,
				this.nvgAb19I, this.nvgAb19F, this.nvgAb49I, this.nvgAb49F, this.rdoVctoReal, this.rdoVctoNominal,
				this.rdoNA, this.rdoNome, this.rdoRealPrev, this.rdoPrevisao, this.rdoReal, this.chkSaltarPagina);
	}

	/**
	 * Joins each initial and final control pair through ControleDeNavegacao.inicialFinal for all
	 * five lookups. It reads the fields created in initComponents, so it must run after that.
	 * Adding a new range lookup needs a line here as well as a ButtonList and a getDadosRelatorio
	 * argument.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Both parameters are added on the calling thread before the worker starts.
		// TITULO_RELATORIO takes the name field's current text, and ISPAGAMENTO takes the
		// Pagamento/Baixa choice. getParametros() is read inside execucao, after these two calls.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		// The query runs inside a MultitecSwingThread created with the message "Aguarde...".
		// iniciaExecucao starts it, execucao builds the arguments, and the result lands in the
		// inherited print field.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Takes a business object from the process factory on each run and hands it this
				// thread's control object through setControleThread before calling it.
				SCF2201BO boSCF2201 = ProcessoMultitec.factory.getSCF2201BO();
				boSCF2201.setControleThread(getControleThread());
				// a receber
				boolean boolReceber = SCF2201.this.rdoAReceber.isSelected()
						|| SCF2201.this.rdoRecebidos.isSelected()
						|| SCF2201.this.rdoARecRecbidos.isSelected();

				// boolReceber is true for the three receivable options. situacao is 0 for open
				// documents (A receber, A pagar), 1 for settled ones (Recebidos, Pagos), and keeps
				// 2 for the two combined options. For example, Pagos gives false and 1, and
				// Receber/Recebidos gives true and 2.
				int situacao = 2; // ambos
				if (SCF2201.this.rdoAReceber.isSelected()
						|| SCF2201.this.rdoAPagar.isSelected()) {
					situacao = 0;
				} else if (SCF2201.this.rdoRecebidos.isSelected()
						|| SCF2201.this.rdoPagos.isSelected()) {
					situacao = 1;
				}

				// Arguments are positional, so their order must match getDadosRelatorio exactly.
				// The lookup ranges go in the order Ab80, Ab02, Ab19, Ab15, Ab49, which differs
				// from the on-screen order. The payment dates are sent even when pnlPgto is
				// disabled. The int after rdoNA maps Real to 0, Previsão to 1 and otherwise 2.
				SCF2201.this.print = boSCF2201.getDadosRelatorio(
						SCF2201.this.txtDiasP
								.getValorInteger(), boolReceber,
						situacao, 
						SCF2201.this.btlAb80.getWhereInicialFinal(),
						SCF2201.this.btlAb02.getWhereInicialFinal(),
						SCF2201.this.btlAb19.getWhereInicialFinal(),
						SCF2201.this.btlAb15.getWhereInicialFinal(),
						SCF2201.this.btlAb49.getWhereInicialFinal(),
						SCF2201.this.rdoVctoReal.isSelected(),
						SCF2201.this.txtDtVctoIni.getValorDate(),
						SCF2201.this.txtDtVctoFin.getValorDate(),
						SCF2201.this.txtDtEmisIni.getValorDate(),
						SCF2201.this.txtDtEmisFim.getValorDate(),
						SCF2201.this.rdoPagamento.isSelected(),
						SCF2201.this.txtDtPgtoIni.getValorDate(),
						SCF2201.this.txtDtPgtoFim.getValorDate(),
						SCF2201.this.rdoNA.isSelected(),
						SCF2201.this.rdoReal.isSelected() ? 0
								: SCF2201.this.rdoPrevisao.isSelected() ? 1 : 2,
						SCF2201.this.txtDtProrrogIni.getValorDate(),
						SCF2201.this.txtDtProrrogFin.getValorDate(),
						SCF2201.this.getParametros(),
						SCF2201.this.chkSaltarPagina
								.isSelected());
				// Returns true once print has been assigned. Any exception from the business call
				// leaves execucao before this line.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Each class radio handler only delegates to configurarTela. That one method updates both the
	 * title and the payment panel, whichever radio fired.
	 */
	private void rdoAReceberActionPerformed(ActionEvent e) {
		configurarTela();
	}

	private void rdoRecebidosActionPerformed(ActionEvent e) {
		configurarTela();
	}

	private void rdoAPagarActionPerformed(ActionEvent e) {
		configurarTela();
	}

	private void rdoPagosActionPerformed(ActionEvent e) {
		configurarTela();
	}

	/**
	 * Item-state handlers also run on deselection. configurarTela reads the group's current state
	 * each time, so repeated calls end with the same screen.
	 */
	private void rdoAPagPagosItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	private void rdoARecRecbidosItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	/**
	 * Updates the report name first, then the payment panel. For the two open classes the payment
	 * range is cleared back to its defaults and the panel is disabled. For Recebidos, Pagos and
	 * both combined options the panel is enabled and keeps whatever dates it holds.
	 */
	private void configurarTela() {
		tituloRelatorio();
		if (this.rdoAReceber.isSelected()
				|| this.rdoAPagar.isSelected()) {
			// The range is reset before the panel is disabled because executaImprimir always sends
			// txtDtPgtoIni and txtDtPgtoFim. For example, if the user picks Pagos, narrows the
			// range to one month and then switches to A Pagar, the fields return to 01/01/1900 and
			// 31/12/2099 and do not silently filter.
			this.txtDtPgtoIni.setText("01/01/1900");
			this.txtDtPgtoFim.setText("31/12/2099");
			this.pnlPgto.setHabilitado(false);
		} else {
			this.pnlPgto.setHabilitado(true);
		}
	}

	/**
	 * Tests the class radios in order and writes the matching report name. The final else covers
	 * rdoAPagPagos, the only grupo1 radio not tested. It relies on grupo1 always having exactly
	 * one selected button.
	 */
	private void tituloRelatorio() {
		if (this.rdoAReceber.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos a Receber Prorrogados");
		} else if (this.rdoRecebidos.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos Recebidos Prorrogados");
		} else if (this.rdoAPagar.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos a Pagar Prorrogados");
		} else if (this.rdoPagos.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos Pagos Prorrogados");
		} else if (this.rdoARecRecbidos.isSelected()) {
			super.getTxtNomeRelatorio().setText(
					"Documentos a Receber e Recebidos Prorrogados");
		} else {
			super.getTxtNomeRelatorio().setText(
					"Documentos a Pagar e Pagos Prorrogados");
		}
	}

	/**
	 * @return btlAb80.
	 */
	public ButtonList getBtlAb80() {
		return this.btlAb80;
	}

	/**
	 * @return rdoAPagPagos.
	 */
	public RadioButton getRdoAPagPagos() {
		return this.rdoAPagPagos;
	}

	/**
	 * @return rdoARecRecbidos.
	 */
	public RadioButton getRdoARecRecbidos() {
		return this.rdoARecRecbidos;
	}

	/**
	 * @return btlAb02.
	 */
	public ButtonList getBtlAb02() {
		return this.btlAb02;
	}

	/**
	 * @return pnlDatas3.
	 */
	public Panel getPnlDatas3() {
		return this.pnlDatas3;
	}

	/**
	 * @return lblDa02DtVctoIni4.
	 */
	public Label getLblDa02DtVctoIni4() {
		return this.lblDa02DtVctoIni4;
	}

	/**
	 * @return lblDa02DtVctoFim4.
	 */
	public Label getLblDa02DtVctoFim4() {
		return this.lblDa02DtVctoFim4;
	}

	/**
	 * @return txtDtProrrogIni.
	 */
	public TextFieldData getTxtDtProrrogIni() {
		return this.txtDtProrrogIni;
	}

	/**
	 * @return txtDtProrrogFin.
	 */
	public TextFieldData getTxtDtProrrogFin() {
		return this.txtDtProrrogFin;
	}

	/**
	 * @return btlAb15.
	 */
	public ButtonList getBtlAb15() {
		return this.btlAb15;
	}

	/**
	 * @return btlAb19.
	 */
	public ButtonList getBtlAb19() {
		return this.btlAb19;
	}

	/**
	 * @return btlAb49.
	 */
	public ButtonList getBtlAb49() {
		return this.btlAb49;
	}

	/**
	 * @return rdoBaixa.
	 */
	public RadioButton getRdoBaixa() {
		return this.rdoBaixa;
	}

	/**
	 * @return rdoPagamento.
	 */
	public RadioButton getRdoPagamento() {
		return this.rdoPagamento;
	}

	/**
	 * Exposes the initial entity navigation control, the same instance that btlAb80 and windowLoad
	 * use.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	/**
	 * @return chkSaltarPagina.
	 */
	public CheckBox getChkSaltarPagina() {
		return this.chkSaltarPagina;
	}

	/**
	 * Returns the same object as getControleAb80Fin. Either getter reaches the final entity
	 * control.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns the same object as getControleAb80Ini. Either getter reaches the initial entity
	 * control.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb02Fin() {
		return controleAb02Fin;
	}

	public ControleDeNavegacao getControleAb02Ini() {
		return controleAb02Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb49Fin() {
		return controleAb49Fin;
	}

	public ControleDeNavegacao getControleAb49Ini() {
		return controleAb49Ini;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public Label getLabelAb49codigoFin() {
		return labelAb49codigoFin;
	}

	public Label getLabelAb49codigoIni() {
		return labelAb49codigoIni;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb02descrF() {
		return lblAb02descrF;
	}

	public Label getLblAb02descrI() {
		return lblAb02descrI;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLblAb49descrF() {
		return lblAb49descrF;
	}

	public Label getLblAb49descrI() {
		return lblAb49descrI;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public TextFieldNavegacao getNvgAa80F() {
		return nvgAa80F;
	}

	public TextFieldNavegacao getNvgAa80I() {
		return nvgAa80I;
	}

	public TextFieldNavegacao getNvgAb02F() {
		return nvgAb02F;
	}

	public TextFieldNavegacao getNvgAb02I() {
		return nvgAb02I;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public TextFieldNavegacao getNvgAb49F() {
		return nvgAb49F;
	}

	public TextFieldNavegacao getNvgAb49I() {
		return nvgAb49I;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlControleAb49() {
		return pnlControleAb49;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * Exposes the payment panel. Its enabled state is owned by configurarTela, so enabling it from
	 * outside can be undone by the next class radio change.
	 */
	public Panel getPnlPgto() {
		return pnlPgto;
	}

	public RadioButton getRdoAPagar() {
		return rdoAPagar;
	}

	public RadioButton getRdoAReceber() {
		return rdoAReceber;
	}

	public RadioButton getRdoNA() {
		return rdoNA;
	}

	public RadioButton getRdoNome() {
		return rdoNome;
	}

	public RadioButton getRdoPagos() {
		return rdoPagos;
	}

	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public RadioButton getRdoRecebidos() {
		return rdoRecebidos;
	}

	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}

	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtPgtoFim() {
		return txtDtPgtoFim;
	}

	public TextFieldData getTxtDtPgtoIni() {
		return txtDtPgtoIni;
	}

	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * Exposes the days field whose integer value is the first argument to getDadosRelatorio,
	 * bounded to 9999 by setMaxValue.
	 */
	public TextFieldInteger getTxtDiasP() {
		return txtDiasP;
	}


}
