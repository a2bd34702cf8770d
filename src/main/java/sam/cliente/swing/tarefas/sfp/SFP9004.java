/*
 * Builds and drives a Swing dialog that collects the parameters for a RAIS text file and hands
 * them to SFP9004BO.gerarRAIS on a worker thread. initComponents lays out every panel with
 * absolute coordinates, binds navigation controls that turn typed codes into Aa65 companies and
 * Ab92 codes, and sets up the patronal contributions table. The user picks a company range and
 * presses Carregar, which fills one table row per company returned by aa65dao and records the
 * inscriptions of the first and last rows. Exportar stays disabled from windowLoad until a load
 * finishes, so it always reads values left by Carregar. Leaving the responsible-company field
 * copies that company's registration data into the responsible fields, and the export gathers
 * every field, the table rows and the checked worker types into one call.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa65DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.KernelUtils;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab92;

/**
 * Extends TelaProcesso, which receives the owner frame and supplies dispose, setTitle, the
 * focus-order helpers and the windowLoad method overridden below; all components are fields so the
 * handlers and the export thread can read them after initComponents has built them.
 */
public class SFP9004 extends TelaProcesso {
	/**
	 * Panel holding the initial and final company codes, their name labels and the range button
	 * list; its layout is null, so every child is placed only by the bounds set on it.
	 */
	private Panel						pnlEmpresa;
	/**
	 * Company code fields limited to three characters; controleAa65EmpresaInicial and
	 * controleAa65EmpresaFinal resolve the typed code and write the company name into the lowered
	 * label beside each one.
	 */
	private TextFieldNavegacao			nvgAa65EmpresaInicial;
	private TextFieldNavegacao			nvgAa65EmpresaFinal;
	private Label						label5;
	private Label						label6;
	private Label						lblAa65EmpresaInicial;
	private Label						lblAa65EmpresaFinal;
	/**
	 * Range selector configured with both company controls; its getWhereInicialFinal result
	 * filters the companies loaded by Carregar and is passed again, unchanged, to gerarRAIS on
	 * export.
	 */
	private ButtonList					btlAa65;
	private Panel						pnlDadosResp;
	private Label						label7;
	/**
	 * Responsible company code; losing focus copies that company's inscription, address, contact
	 * and responsible-person data into the fields below, or clears them when no company resolves.
	 */
	private TextFieldNavegacao			nvgAa65EmpresaResp;
	private Label						lblAa65EmpresaResp;
	private Panel						pnlInscrResp;
	/**
	 * Inscription type radios, joined in one ButtonGroup near the end of initComponents so only
	 * one stays selected; the export turns CNPJ into 1, CEI into 3 and CPF into 4.
	 */
	private RadioButton					rdoCNPJResp;
	private RadioButton					rdoCPFResp;
	/**
	 * Holds the responsible inscription, up to 18 characters: the company's aa65ni for the CPF and
	 * CNPJ types, or its aa65cei for CEI, as copied by the focus handler; the user can still edit
	 * it afterwards.
	 */
	private TextFieldString				txtInscricaoResp;
	private RadioButton					rdoCEIResp;
	private TextFieldString				txtEnderecoResp;
	private TextFieldString				txtNumeroResp;
	private TextFieldString				txtComplementoResp;
	private Label						label8;
	private Label						label12;
	private Label						label13;
	private TextFieldString				txtBairroResp;
	private TextFieldString				txtCepResp;
	private TextFieldString				txtMunicipioResp;
	private Label						label11;
	private Label						label14;
	private Label						label15;
	/**
	 * Municipality code and state are Labels, not text fields, so the user cannot type them; only
	 * the responsible-company focus handler fills them, and the export reads them back with
	 * getText.
	 */
	private Label						lblCodMunicipioResp;
	private Label						lblUFResp;
	private Label						label16;
	private TextFieldString				txtDDDResp;
	private TextFieldString				txtTelefoneResp;
	private TextFieldString				txtEmailResp;
	private Label						label17;
	private Label						label18;
	private Label						label19;
	/**
	 * Responsible-person fields: name, CPF, email, phone and address come from the company in the
	 * focus handler, while CREA and the birth date are only ever typed by the user.
	 */
	private TextFieldString				txtNomeResp;
	private Label						label20;
	private TextFieldString				txtCPFResp;
	private TextFieldString				txtCREAResp;
	private Label						label21;
	private Label						label22;
	private Label						label23;
	/**
	 * Birth date of the responsible person; the export stops with a warning and moves focus here
	 * while it is empty.
	 */
	private TextFieldData				txtNascimentoResp;
	private Panel						pnlCAEs;
	private Label						label24;
	/**
	 * First of twelve Ab92 code fields; each accepts four characters, has its own control writing
	 * the matching ab92nome into the label beside it, and the export sends each field's code text
	 * to gerarRAIS as a separate argument.
	 */
	private TextFieldNavegacao			nvgAb92CAERemMensal;
	private Label						lblAb92CAERemMensal;
	private Label						lblAb92CAE1Parc13Sal;
	private TextFieldNavegacao			nvgAb92CAE1Parc13Sal;
	private Label						label25;
	private Label						label26;
	private TextFieldNavegacao			nvgAb92CAE2Parc13Sal;
	private Label						lblAb92CAE2Parc13Sal;
	private Label						label27;
	private TextFieldNavegacao			nvgAb92CAEAvPrevInd;
	private Label						lblAb92CAEAvPrevInd;
	private Label						label28;
	private TextFieldNavegacao			nvgAb92CAEFerInd;
	private Label						lblAb92CAEFerInd;
	private Label						label32;
	private TextFieldNavegacao			nvgAb92CAEMultaFGTSPgRes;
	private Label						lblAb92CAEMultaFGTSPgRes;
	private Label						label33;
	private TextFieldNavegacao			nvgAb92CAEContribAss1;
	private Label						lblAb92CAEContribAss1;
	private Label						lblAb92CAEContribAss2;
	private TextFieldNavegacao			nvgAb92CAEContribAss2;
	private Label						label34;
	private Label						label35;
	private TextFieldNavegacao			nvgAb92CAEContribSind;
	private Label						lblAb92CAEContribSind;
	private Label						label36;
	private TextFieldNavegacao			nvgAb92CAEContribAssist;
	private Label						lblAb92CAEContribAssist;
	private Label						label37;
	private TextFieldNavegacao			nvgAb92CAEContribConfed;
	private Label						lblAb92CAEContribConfed;
	private Label						label38;
	private TextFieldNavegacao			nvgAb92CAEHorExMensal;
	private Label						lblAb92CAEHorExMensal;
	private Label						label1;
	private Label						label3;
	private Label						label4;
	/**
	 * Retification and generation dates; the generation field is set to show its default value in
	 * initComponents, and both are passed to gerarRAIS exactly as read at export time.
	 */
	private TextFieldData				txtDataRetificacao;
	private TextFieldData				txtDataGeracao;
	/**
	 * Reference year, capped at 9999 by setMaxValue; the export refuses to start while it reads
	 * zero.
	 */
	private TextFieldInteger			txtAnoReferencia;
	private CheckBox					chkRAISRetificada;
	private Panel						pnlExporta;
	/**
	 * File name and target directory for the text file; the location chooser is restricted to
	 * directories, and the two values reach gerarRAIS as separate arguments.
	 */
	private TextFieldString				txtNomeArquivo;
	private Label						label9;
	private TextFieldArquivo			txtLocal;
	private Label						label10;
	/**
	 * Disabled in windowLoad and enabled only after Carregar finishes without an exception, so any
	 * export follows at least one load of the contributions table.
	 */
	private Button						btnExportar;
	private Panel						pnlContribPatr;
	private ScrollPane					scrollPane1;
	/**
	 * Table with one row per loaded company: a read-only company code plus four CNPJ and amount
	 * pairs (associative, union, assistance, confederative) that the user types in before
	 * exporting.
	 */
	private Spread						sprContribsPatronais;
	private Button						btnCarregar;
	private Panel						pnlRAIS;
	/**
	 * Normal or generic file choice; the export passes only rdoRAISNormal.isSelected(), so
	 * choosing generic is sent as false.
	 */
	private RadioButton					rdoRAISNormal;
	private RadioButton					rdoRAISGenerico;
	private Panel						pnlTipoTrab;
	/**
	 * Worker type filters, all checked by default; obterTiposTrabalhador turns the checked ones
	 * into the codes 0 to 3.
	 */
	private CheckBox					chkTrabTrabalhador;
	private CheckBox					chkTrabAutonomo;
	private CheckBox					chkTrabLabore;
	private CheckBox					chkTrabTerceiros;
	/**
	 * Clock system type; windowLoad fills it with fixed items and the export sends only the first
	 * two characters of the chosen text, trimmed.
	 */
	private ComboBox					cmbTipoSisPonto;
	private Label						label2;
	/**
	 * Navigation controls tie each code field to an entity class and to the label that shows its
	 * name; they are created after the layout in initComponents, once the components they bind
	 * exist.
	 */
	private ControleDeNavegacao			controleAa65EmpresaInicial;
	private ControleDeNavegacao			controleAa65EmpresaFinal;
	private ControleDeNavegacao			controleAa65EmpresaResp;
	private ControleDeNavegacao			controleAb92CAERemMensal;
	private ControleDeNavegacao			controleAb92CAE1Parc13Sal;
	private ControleDeNavegacao			controleAb92CAE2Parc13Sal;
	private ControleDeNavegacao			controleAb92CAEAvPrevInd;
	private ControleDeNavegacao			controleAb92CAEFerPgRes;
	private ControleDeNavegacao			controleAb92CAEMultaFGTSPgRes;
	private ControleDeNavegacao			controleAb92CAEContribAssoc1;
	private ControleDeNavegacao			controleAb92CAEContribAssoc2;
	private ControleDeNavegacao			controleAb92CAEContribSind;
	private ControleDeNavegacao			controleAb92CAEContribAssis;
	private ControleDeNavegacao			controleAb92CAEContribConf;
	private ControleDeNavegacao			controleAb92CAEHorExMensal;
	/**
	 * Binds the Empresa column of the contributions table to Aa65 codes, so a row tied to a
	 * company id by Carregar shows that company's code.
	 */
	private ControleDeNavegacao			controleAa65EmpresaSpr;
	/**
	 * Inscription of the first and last company loaded by Carregar; both are reset to null at the
	 * start of every load and read by the export as the initial and final matrix inscriptions.
	 */
	private String						cnpjPriEmpresa;
	private String						cnpjUltEmpresa;
	/**
	 * Company DAO fetched from RootDAO.factory in initComponents and used only by Carregar to list
	 * the companies in the chosen range.
	 */
	private Aa65DAO						aa65dao;

	/** Cria uma nova tela do processo SFP9004. */
	public SFP9004(Frame pai) {
		// The owner frame goes to TelaProcesso; initComponents must run here because every
		// component field is null until it builds them, and the handlers and getters all read
		// those fields.
		super(pai);
		super.setTitle("SFP9004 - RAIS");
		initComponents();
	}

	/**
	 * Creates every component first, then lays them out panel by panel with null layouts and fixed
	 * bounds, packs the window, groups the radio buttons, and wires the DAO, navigation controls,
	 * table columns and focus order last. Creating all instances up front lets each panel block
	 * refer to any field regardless of where it is placed on screen.
	 */
	protected void initComponents() {
		pnlEmpresa = new Panel();
		nvgAa65EmpresaInicial = new TextFieldNavegacao();
		nvgAa65EmpresaFinal = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAa65EmpresaInicial = new Label();
		lblAa65EmpresaFinal = new Label();
		btlAa65 = new ButtonList();
		pnlDadosResp = new Panel();
		label7 = new Label();
		nvgAa65EmpresaResp = new TextFieldNavegacao();
		lblAa65EmpresaResp = new Label();
		pnlInscrResp = new Panel();
		rdoCNPJResp = new RadioButton();
		rdoCPFResp = new RadioButton();
		txtInscricaoResp = new TextFieldString();
		rdoCEIResp = new RadioButton();
		txtEnderecoResp = new TextFieldString();
		txtNumeroResp = new TextFieldString();
		txtComplementoResp = new TextFieldString();
		label8 = new Label();
		label12 = new Label();
		label13 = new Label();
		txtBairroResp = new TextFieldString();
		txtCepResp = new TextFieldString();
		txtMunicipioResp = new TextFieldString();
		label11 = new Label();
		label14 = new Label();
		label15 = new Label();
		lblCodMunicipioResp = new Label();
		lblUFResp = new Label();
		label16 = new Label();
		txtDDDResp = new TextFieldString();
		txtTelefoneResp = new TextFieldString();
		txtEmailResp = new TextFieldString();
		label17 = new Label();
		label18 = new Label();
		label19 = new Label();
		txtNomeResp = new TextFieldString();
		label20 = new Label();
		txtCPFResp = new TextFieldString();
		txtCREAResp = new TextFieldString();
		label21 = new Label();
		label22 = new Label();
		label23 = new Label();
		txtNascimentoResp = new TextFieldData();
		pnlCAEs = new Panel();
		label24 = new Label();
		nvgAb92CAERemMensal = new TextFieldNavegacao();
		lblAb92CAERemMensal = new Label();
		lblAb92CAE1Parc13Sal = new Label();
		nvgAb92CAE1Parc13Sal = new TextFieldNavegacao();
		label25 = new Label();
		label26 = new Label();
		nvgAb92CAE2Parc13Sal = new TextFieldNavegacao();
		lblAb92CAE2Parc13Sal = new Label();
		label27 = new Label();
		nvgAb92CAEAvPrevInd = new TextFieldNavegacao();
		lblAb92CAEAvPrevInd = new Label();
		label28 = new Label();
		nvgAb92CAEFerInd = new TextFieldNavegacao();
		lblAb92CAEFerInd = new Label();
		label32 = new Label();
		nvgAb92CAEMultaFGTSPgRes = new TextFieldNavegacao();
		lblAb92CAEMultaFGTSPgRes = new Label();
		label33 = new Label();
		nvgAb92CAEContribAss1 = new TextFieldNavegacao();
		lblAb92CAEContribAss1 = new Label();
		lblAb92CAEContribAss2 = new Label();
		nvgAb92CAEContribAss2 = new TextFieldNavegacao();
		label34 = new Label();
		label35 = new Label();
		nvgAb92CAEContribSind = new TextFieldNavegacao();
		lblAb92CAEContribSind = new Label();
		label36 = new Label();
		nvgAb92CAEContribAssist = new TextFieldNavegacao();
		lblAb92CAEContribAssist = new Label();
		label37 = new Label();
		nvgAb92CAEContribConfed = new TextFieldNavegacao();
		lblAb92CAEContribConfed = new Label();
		label38 = new Label();
		nvgAb92CAEHorExMensal = new TextFieldNavegacao();
		lblAb92CAEHorExMensal = new Label();
		label1 = new Label();
		label3 = new Label();
		label4 = new Label();
		txtDataRetificacao = new TextFieldData();
		txtDataGeracao = new TextFieldData();
		txtAnoReferencia = new TextFieldInteger();
		chkRAISRetificada = new CheckBox();
		pnlExporta = new Panel();
		txtNomeArquivo = new TextFieldString();
		label9 = new Label();
		txtLocal = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		pnlContribPatr = new Panel();
		scrollPane1 = new ScrollPane();
		sprContribsPatronais = new Spread();
		btnCarregar = new Button();
		pnlRAIS = new Panel();
		rdoRAISNormal = new RadioButton();
		rdoRAISGenerico = new RadioButton();
		pnlTipoTrab = new Panel();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		cmbTipoSisPonto = new ComboBox();
		label2 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// A null layout means each child keeps only the bounds set on it; a component added
		// without setBounds would have zero size and stay invisible.
		contentPane.setLayout(null);

		// ======== pnlEmpresa ========
		{
			pnlEmpresa.setBorder(new TitledBorder(null, "Empresa",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa.setLayout(null);

			// ---- nvgAa65EmpresaInicial ----
			nvgAa65EmpresaInicial.setMaxLength(3);
			pnlEmpresa.add(nvgAa65EmpresaInicial);
			nvgAa65EmpresaInicial.setBounds(38, 18, 52, 20);

			// ---- nvgAa65EmpresaFinal ----
			nvgAa65EmpresaFinal.setMaxLength(3);
			pnlEmpresa.add(nvgAa65EmpresaFinal);
			nvgAa65EmpresaFinal.setBounds(38, 43, 52, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			pnlEmpresa.add(label5);
			// Labels take their preferred size at a fixed origin, so changing the text resizes
			// them without moving the point they start at.
			label5.setBounds(new Rectangle(new Point(8, 24), label5
					.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			pnlEmpresa.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 49), label6
					.getPreferredSize()));

			// ---- lblAa65EmpresaInicial ----
			lblAa65EmpresaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65EmpresaInicial);
			lblAa65EmpresaInicial.setBounds(92, 18, 317, 20);

			// ---- lblAa65EmpresaFinal ----
			lblAa65EmpresaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65EmpresaFinal);
			lblAa65EmpresaFinal.setBounds(92, 43, 317, 20);
			pnlEmpresa.add(btlAa65);
			// The button list sits to the right of both name labels and spans the height of both
			// rows, from y 23 to 56.
			btlAa65.setBounds(416, 23, 40, 33);

			{ // compute preferred size
				// The panel's preferred size is the farthest right and bottom edge of its children
				// plus the right and bottom insets; left and top insets are already inside each
				// child's coordinates. Here the button list gives width 416+40=456 and the final
				// row gives height 43+20=63, so the result is 456 by 63 plus the border's right
				// and bottom insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEmpresa.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlEmpresa.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa.setMinimumSize(preferredSize);
				pnlEmpresa.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa);
		// The parent's null layout ignores the computed preferred size; these explicit bounds
		// decide the panel's real size on screen, 467 by 74.
		pnlEmpresa.setBounds(1, 1, 467, 74);

		// ======== pnlDadosResp ========
		{
			pnlDadosResp.setBorder(new TitledBorder(null,
					"Dados do respons\u00e1vel pelo arquivo RAIS",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlDadosResp.setLayout(null);

			// ---- label7 ----
			label7.setText("Empresa");
			pnlDadosResp.add(label7);
			label7.setBounds(8, 19, 42, 14);

			// ---- nvgAa65EmpresaResp ----
			nvgAa65EmpresaResp.setMaxLength(3);
			// Focus loss, not an action event, triggers the copy of the responsible company's
			// data, so tabbing out of the field is enough to refresh everything below it.
			nvgAa65EmpresaResp.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					nvgAa65EmpresaRespFocusLost(e);
				}
			});
			pnlDadosResp.add(nvgAa65EmpresaResp);
			nvgAa65EmpresaResp.setBounds(8, 33, 52, 20);

			// ---- lblAa65EmpresaResp ----
			lblAa65EmpresaResp.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosResp.add(lblAa65EmpresaResp);
			lblAa65EmpresaResp.setBounds(62, 33, 266, 20);

			// ======== pnlInscrResp ========
			{
				pnlInscrResp.setBorder(new TitledBorder(null, "Inscri\u00e7\u00e3o",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
								"Tahoma", Font.BOLD, 11)));
				pnlInscrResp.setLayout(null);

				// ---- rdoCNPJResp ----
				rdoCNPJResp.setText("CNPJ");
				// CNPJ is the selected type at start, matching the else branch of the focus
				// handler, which reselects it whenever no company resolves.
				rdoCNPJResp.setSelected(true);
				rdoCNPJResp.setSelectDefault(true);
				pnlInscrResp.add(rdoCNPJResp);
				rdoCNPJResp.setBounds(new Rectangle(new Point(7, 18), rdoCNPJResp
						.getPreferredSize()));

				// ---- rdoCPFResp ----
				rdoCPFResp.setText("CPF");
				pnlInscrResp.add(rdoCPFResp);
				rdoCPFResp.setBounds(new Rectangle(new Point(98, 18), rdoCPFResp
						.getPreferredSize()));

				// ---- txtInscricaoResp ----
				txtInscricaoResp.setMaxLength(18);
				pnlInscrResp.add(txtInscricaoResp);
				txtInscricaoResp.setBounds(139, 15, 139, 20);

				// ---- rdoCEIResp ----
				rdoCEIResp.setText("CEI");
				pnlInscrResp.add(rdoCEIResp);
				rdoCEIResp.setBounds(new Rectangle(new Point(57, 18), rdoCEIResp
						.getPreferredSize()));

				{ // compute preferred size
					// Same preferred-size rule as the company panel, applied to the nested
					// inscription panel before it is added to its parent; the text field gives
					// width 139+139=278 before insets.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlInscrResp.getComponentCount(); i++) {
						Rectangle bounds = pnlInscrResp.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = pnlInscrResp.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlInscrResp.setMinimumSize(preferredSize);
					pnlInscrResp.setPreferredSize(preferredSize);
				}
			}
			pnlDadosResp.add(pnlInscrResp);
			// The inscription panel is nested inside pnlDadosResp, so these coordinates are
			// relative to that panel, not to the content pane.
			pnlInscrResp.setBounds(335, 14, 284, 41);

			// ---- txtEnderecoResp ----
			txtEnderecoResp.setMaxLength(60);
			pnlDadosResp.add(txtEnderecoResp);
			txtEnderecoResp.setBounds(8, 68, 370, 20);

			// ---- txtNumeroResp ----
			txtNumeroResp.setMaxLength(5);
			pnlDadosResp.add(txtNumeroResp);
			txtNumeroResp.setBounds(382, 68, 53, 20);

			// ---- txtComplementoResp ----
			txtComplementoResp.setMaxLength(30);
			pnlDadosResp.add(txtComplementoResp);
			txtComplementoResp.setBounds(439, 68, 178, 20);

			// ---- label8 ----
			label8.setText("Endere\u00e7o");
			pnlDadosResp.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 54), label8
					.getPreferredSize()));

			// ---- label12 ----
			label12.setText("N\u00famero");
			pnlDadosResp.add(label12);
			label12.setBounds(new Rectangle(new Point(382, 54), label12
					.getPreferredSize()));

			// ---- label13 ----
			label13.setText("Complemento");
			pnlDadosResp.add(label13);
			label13.setBounds(new Rectangle(new Point(440, 54), label13
					.getPreferredSize()));

			// ---- txtBairroResp ----
			txtBairroResp.setMaxLength(30);
			pnlDadosResp.add(txtBairroResp);
			txtBairroResp.setBounds(8, 104, 194, 20);

			// ---- txtCepResp ----
			txtCepResp.setMaxLength(8);
			pnlDadosResp.add(txtCepResp);
			txtCepResp.setBounds(205, 104, 65, 20);

			// ---- txtMunicipioResp ----
			txtMunicipioResp.setMaxLength(35);
			pnlDadosResp.add(txtMunicipioResp);
			txtMunicipioResp.setBounds(273, 104, 206, 20);

			// ---- label11 ----
			label11.setText("Bairro");
			pnlDadosResp.add(label11);
			label11.setBounds(8, 90, 45, 14);

			// ---- label14 ----
			label14.setText("CEP");
			pnlDadosResp.add(label14);
			label14.setBounds(205, 90, 37, 14);

			// ---- label15 ----
			label15.setText("Munic\u00edpio");
			pnlDadosResp.add(label15);
			label15.setBounds(273, 90, 65, 14);

			// ---- lblCodMunicipioResp ----
			lblCodMunicipioResp.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// The municipality code label sits right of the municipality text field and left of
			// the state label, all on the row at y 104.
			pnlDadosResp.add(lblCodMunicipioResp);
			lblCodMunicipioResp.setBounds(482, 104, 103, 20);

			// ---- lblUFResp ----
			lblUFResp.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosResp.add(lblUFResp);
			lblUFResp.setBounds(586, 104, 32, 20);

			// ---- label16 ----
			label16.setText("UF");
			pnlDadosResp.add(label16);
			label16.setBounds(new Rectangle(new Point(586, 90), label16
					.getPreferredSize()));

			// ---- txtDDDResp ----
			txtDDDResp.setMaxLength(2);
			pnlDadosResp.add(txtDDDResp);
			txtDDDResp.setBounds(8, 140, 24, 20);

			// ---- txtTelefoneResp ----
			txtTelefoneResp.setMaxLength(10);
			pnlDadosResp.add(txtTelefoneResp);
			txtTelefoneResp.setBounds(35, 140, 77, 20);

			// ---- txtEmailResp ----
			txtEmailResp.setMaxLength(50);
			pnlDadosResp.add(txtEmailResp);
			txtEmailResp.setBounds(127, 140, 490, 20);

			// ---- label17 ----
			label17.setText("Email");
			pnlDadosResp.add(label17);
			label17.setBounds(127, 126, 37, 14);

			// ---- label18 ----
			label18.setText("Telefone");
			pnlDadosResp.add(label18);
			label18.setBounds(35, 126, 58, 14);

			// ---- label19 ----
			label19.setText("DDD");
			pnlDadosResp.add(label19);
			label19.setBounds(8, 126, 26, 14);

			// ---- txtNomeResp ----
			txtNomeResp.setMaxLength(52);
			pnlDadosResp.add(txtNomeResp);
			txtNomeResp.setBounds(8, 176, 609, 20);

			// ---- label20 ----
			label20.setText("Respons\u00e1vel");
			pnlDadosResp.add(label20);
			label20.setBounds(8, 162, 65, 14);

			// ---- txtCPFResp ----
			txtCPFResp.setMaxLength(14);
			pnlDadosResp.add(txtCPFResp);
			txtCPFResp.setBounds(8, 212, 139, 20);

			// ---- txtCREAResp ----
			txtCREAResp.setMaxLength(12);
			pnlDadosResp.add(txtCREAResp);
			txtCREAResp.setBounds(237, 212, 155, 20);

			// ---- label21 ----
			label21.setText("Data de nascimento do respons\u00e1vel");
			pnlDadosResp.add(label21);
			label21.setBounds(439, 198, 177, 14);

			// ---- label22 ----
			label22.setText("CREA a ser retificado");
			pnlDadosResp.add(label22);
			label22.setBounds(237, 198, 121, 14);

			// ---- label23 ----
			label23.setText("CPF do respons\u00e1vel");
			pnlDadosResp.add(label23);
			label23.setBounds(8, 198, 127, 14);

			// ---- txtNascimentoResp ----
			pnlDadosResp.add(txtNascimentoResp);
			txtNascimentoResp.setBounds(517, 212, 100, 20);

			{ // compute preferred size
				// Preferred size again comes from the children: the inscription panel ends at
				// 335+284=619, the widest edge, and the last row ends at 212+20=232, the lowest,
				// before insets are added.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDadosResp.getComponentCount(); i++) {
					Rectangle bounds = pnlDadosResp.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlDadosResp.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDadosResp.setMinimumSize(preferredSize);
				pnlDadosResp.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDadosResp);
		// Placed at y 74, directly under the company panel, and 627 wide, leaving the right column
		// for the contributions panel that starts at x 631.
		pnlDadosResp.setBounds(1, 74, 627, 242);

		// ======== pnlCAEs ========
		{
			pnlCAEs.setBorder(new TitledBorder(null,
					"CAEs - C\u00f3digos de agrupamento de eventos", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlCAEs.setLayout(null);

			// ---- label24 ----
			label24.setText("Remunera\u00e7\u00e3o mensal");
			pnlCAEs.add(label24);
			label24.setBounds(8, 25, 136, 14);

			// ---- nvgAb92CAERemMensal ----
			nvgAb92CAERemMensal.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAERemMensal);
			// Each CAE row pairs a code field at x 147 with a 277-wide name label at x 207; rows
			// are 23 pixels apart, starting at y 19.
			nvgAb92CAERemMensal.setBounds(147, 19, 58, 20);

			// ---- lblAb92CAERemMensal ----
			lblAb92CAERemMensal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAERemMensal);
			lblAb92CAERemMensal.setBounds(207, 19, 277, 20);

			// ---- lblAb92CAE1Parc13Sal ----
			lblAb92CAE1Parc13Sal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAE1Parc13Sal);
			lblAb92CAE1Parc13Sal.setBounds(207, 42, 277, 20);

			// ---- nvgAb92CAE1Parc13Sal ----
			nvgAb92CAE1Parc13Sal.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAE1Parc13Sal);
			nvgAb92CAE1Parc13Sal.setBounds(147, 42, 58, 20);

			// ---- label25 ----
			label25.setText("1\u00ba Parcela do 13\u00ba sal\u00e1rio");
			pnlCAEs.add(label25);
			label25.setBounds(8, 48, 136, 14);

			// ---- label26 ----
			label26.setText("2\u00ba Parcela do 13\u00ba sal\u00e1rio");
			pnlCAEs.add(label26);
			label26.setBounds(8, 71, 136, 14);

			// ---- nvgAb92CAE2Parc13Sal ----
			nvgAb92CAE2Parc13Sal.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAE2Parc13Sal);
			nvgAb92CAE2Parc13Sal.setBounds(147, 65, 58, 20);

			// ---- lblAb92CAE2Parc13Sal ----
			lblAb92CAE2Parc13Sal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAE2Parc13Sal);
			lblAb92CAE2Parc13Sal.setBounds(207, 65, 277, 20);

			// ---- label27 ----
			label27.setText("Aviso pr\u00e9vio indenizado");
			pnlCAEs.add(label27);
			label27.setBounds(8, 94, 136, 14);

			// ---- nvgAb92CAEAvPrevInd ----
			nvgAb92CAEAvPrevInd.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEAvPrevInd);
			nvgAb92CAEAvPrevInd.setBounds(147, 88, 58, 20);

			// ---- lblAb92CAEAvPrevInd ----
			lblAb92CAEAvPrevInd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEAvPrevInd);
			lblAb92CAEAvPrevInd.setBounds(207, 88, 277, 20);

			// ---- label28 ----
			label28.setText("F\u00e9rias indenizadas");
			pnlCAEs.add(label28);
			label28.setBounds(8, 117, 136, 14);

			// ---- nvgAb92CAEFerInd ----
			nvgAb92CAEFerInd.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEFerInd);
			nvgAb92CAEFerInd.setBounds(147, 111, 58, 20);

			// ---- lblAb92CAEFerInd ----
			lblAb92CAEFerInd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEFerInd);
			lblAb92CAEFerInd.setBounds(207, 111, 277, 20);

			// ---- label32 ----
			label32.setText("Multa FGTS pg na rescis\u00e3o");
			pnlCAEs.add(label32);
			label32.setBounds(8, 140, 136, 14);

			// ---- nvgAb92CAEMultaFGTSPgRes ----
			nvgAb92CAEMultaFGTSPgRes.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEMultaFGTSPgRes);
			nvgAb92CAEMultaFGTSPgRes.setBounds(147, 134, 58, 20);

			// ---- lblAb92CAEMultaFGTSPgRes ----
			lblAb92CAEMultaFGTSPgRes.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEMultaFGTSPgRes);
			lblAb92CAEMultaFGTSPgRes.setBounds(207, 134, 277, 20);

			// ---- label33 ----
			label33.setText("Contribui\u00e7\u00e3o associativa 1");
			pnlCAEs.add(label33);
			// The second column repeats the same row spacing from x 513, with code fields at x 652
			// and name labels at x 712.
			label33.setBounds(513, 25, 136, 14);

			// ---- nvgAb92CAEContribAss1 ----
			nvgAb92CAEContribAss1.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEContribAss1);
			nvgAb92CAEContribAss1.setBounds(652, 19, 58, 20);

			// ---- lblAb92CAEContribAss1 ----
			lblAb92CAEContribAss1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEContribAss1);
			lblAb92CAEContribAss1.setBounds(712, 19, 277, 20);

			// ---- lblAb92CAEContribAss2 ----
			lblAb92CAEContribAss2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEContribAss2);
			lblAb92CAEContribAss2.setBounds(712, 42, 277, 20);

			// ---- nvgAb92CAEContribAss2 ----
			nvgAb92CAEContribAss2.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEContribAss2);
			nvgAb92CAEContribAss2.setBounds(652, 42, 58, 20);

			// ---- label34 ----
			label34.setText("Contribui\u00e7\u00e3o associativa 2");
			pnlCAEs.add(label34);
			label34.setBounds(513, 48, 136, 14);

			// ---- label35 ----
			label35.setText("Contribui\u00e7\u00e3o sindical");
			pnlCAEs.add(label35);
			label35.setBounds(513, 71, 136, 14);

			// ---- nvgAb92CAEContribSind ----
			nvgAb92CAEContribSind.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEContribSind);
			nvgAb92CAEContribSind.setBounds(652, 65, 58, 20);

			// ---- lblAb92CAEContribSind ----
			lblAb92CAEContribSind.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEContribSind);
			lblAb92CAEContribSind.setBounds(712, 65, 277, 20);

			// ---- label36 ----
			label36.setText("Contribui\u00e7\u00e3o assistencial");
			pnlCAEs.add(label36);
			label36.setBounds(513, 94, 136, 14);

			// ---- nvgAb92CAEContribAssist ----
			nvgAb92CAEContribAssist.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEContribAssist);
			nvgAb92CAEContribAssist.setBounds(652, 88, 58, 20);

			// ---- lblAb92CAEContribAssist ----
			lblAb92CAEContribAssist.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEContribAssist);
			lblAb92CAEContribAssist.setBounds(712, 88, 277, 20);

			// ---- label37 ----
			label37.setText("Contribui\u00e7\u00e3o confederativa");
			pnlCAEs.add(label37);
			label37.setBounds(513, 117, 136, 14);

			// ---- nvgAb92CAEContribConfed ----
			nvgAb92CAEContribConfed.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEContribConfed);
			nvgAb92CAEContribConfed.setBounds(652, 111, 58, 20);

			// ---- lblAb92CAEContribConfed ----
			lblAb92CAEContribConfed.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEContribConfed);
			lblAb92CAEContribConfed.setBounds(712, 111, 277, 20);

			// ---- label38 ----
			label38.setText("Horas extras mensais");
			pnlCAEs.add(label38);
			label38.setBounds(513, 140, 136, 14);

			// ---- nvgAb92CAEHorExMensal ----
			nvgAb92CAEHorExMensal.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEHorExMensal);
			nvgAb92CAEHorExMensal.setBounds(652, 134, 58, 20);

			// ---- lblAb92CAEHorExMensal ----
			lblAb92CAEHorExMensal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEHorExMensal);
			lblAb92CAEHorExMensal.setBounds(712, 134, 277, 20);

			{ // compute preferred size
				// Width here is set by the right-hand name labels, 712+277=989, and height by the
				// last row, 134+20=154, before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCAEs.getComponentCount(); i++) {
					Rectangle bounds = pnlCAEs.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlCAEs.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCAEs.setMinimumSize(preferredSize);
				pnlCAEs.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCAEs);
		// Spans the full window width at y 315, below both the responsible panel and the clock
		// system combo.
		pnlCAEs.setBounds(1, 315, 997, 165);

		// ---- label1 ----
		label1.setText("Ano base");
		contentPane.add(label1);
		// Year, generation and retification controls sit directly on the content pane, to the
		// right of the worker types panel, not inside any titled panel.
		label1.setBounds(new Rectangle(new Point(735, 21), label1.getPreferredSize()));

		// ---- label3 ----
		label3.setText("Retifica\u00e7\u00e3o");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(840, 51), label3.getPreferredSize()));

		// ---- label4 ----
		label4.setText("Gera\u00e7\u00e3o");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(840, 21), label4.getPreferredSize()));
		contentPane.add(txtDataRetificacao);
		txtDataRetificacao.setBounds(896, 45, 100, 20);
		contentPane.add(txtDataGeracao);
		txtDataGeracao.setBounds(896, 15, 100, 20);

		// ---- txtAnoReferencia ----
		txtAnoReferencia.setMaxValue(9999L);
		contentPane.add(txtAnoReferencia);
		// The year field takes its own preferred width but a fixed height of 20, matching the date
		// fields beside it.
		txtAnoReferencia.setBounds(795, 15, txtAnoReferencia.getPreferredSize().width,
				20);

		// ---- chkRAISRetificada ----
		chkRAISRetificada.setText("RAIS retificada");
		contentPane.add(chkRAISRetificada);
		chkRAISRetificada.setBounds(new Rectangle(new Point(735, 47),
				chkRAISRetificada.getPreferredSize()));

		// ======== pnlExporta ========
		{
			pnlExporta.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlExporta.setLayout(null);
			pnlExporta.add(txtNomeArquivo);
			txtNomeArquivo.setBounds(552, 29, 319, 20);

			// ---- label9 ----
			label9.setText("Nome do arquivo");
			pnlExporta.add(label9);
			label9.setBounds(552, 17, 105, 12);
			pnlExporta.add(txtLocal);
			txtLocal.setBounds(8, 29, 524, 20);

			// ---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			pnlExporta.add(label10);
			label10.setBounds(8, 16, 152, 13);

			// ---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// Exportar is wired here but disabled later in windowLoad, and enabled only by a
			// finished Carregar.
			btnExportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			pnlExporta.add(btnExportar);
			btnExportar.setBounds(887, 20, 101, 28);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Width comes from btnExportar at 887+101=988 and height from its bottom edge
				// 20+28=48, before insets.
				for (int i = 0; i < pnlExporta.getComponentCount(); i++) {
					Rectangle bounds = pnlExporta.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlExporta.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlExporta.setMinimumSize(preferredSize);
				pnlExporta.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlExporta);
		pnlExporta.setBounds(1, 479, 997, 60);

		// ======== pnlContribPatr ========
		{
			pnlContribPatr.setBorder(new TitledBorder(null, "Contribui\u00e7\u00f5es patronais",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlContribPatr.setLayout(null);

			// ---- sprContribsPatronais ----
			sprContribsPatronais.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprContribsPatronais);
			pnlContribPatr.add(scrollPane1);
			scrollPane1.setBounds(5, 16, 357, 148);

			// ---- btnCarregar ----
			btnCarregar.setText("Carregar");
			btnCarregar.setMnemonic('C');
			btnCarregar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCarregarActionPerformed(e);
				}
			});
			pnlContribPatr.add(btnCarregar);
			btnCarregar.setBounds(261, 167, 101, 28);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlContribPatr.getComponentCount(); i++) {
					Rectangle bounds = pnlContribPatr.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlContribPatr.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlContribPatr.setMinimumSize(preferredSize);
				pnlContribPatr.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlContribPatr);
		// The contributions panel fills the right column from y 74 to 275, under the RAIS and
		// worker panels, leaving room for the clock system label and combo below it.
		pnlContribPatr.setBounds(631, 74, 367, 201);

		// ======== pnlRAIS ========
		{
			pnlRAIS.setBorder(new TitledBorder(null, "RAIS",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlRAIS.setLayout(null);

			// ---- rdoRAISNormal ----
			rdoRAISNormal.setText("Normal");
			// Normal is the default file kind; groupRAIS, created after pack, makes the two radios
			// exclusive.
			rdoRAISNormal.setSelected(true);
			rdoRAISNormal.setSelectDefault(true);
			pnlRAIS.add(rdoRAISNormal);
			rdoRAISNormal.setBounds(new Rectangle(new Point(7, 21), rdoRAISNormal
					.getPreferredSize()));

			// ---- rdoRAISGenerico ----
			rdoRAISGenerico.setText("Gen\u00e9rico");
			pnlRAIS.add(rdoRAISGenerico);
			rdoRAISGenerico.setBounds(new Rectangle(new Point(7, 44), rdoRAISGenerico
					.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlRAIS.getComponentCount(); i++) {
					Rectangle bounds = pnlRAIS.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlRAIS.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlRAIS.setMinimumSize(preferredSize);
				pnlRAIS.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlRAIS);
		pnlRAIS.setBounds(472, 1, 73, 74);

		// ======== pnlTipoTrab ========
		{
			pnlTipoTrab.setBorder(new TitledBorder(null, "Tipos de trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlTipoTrab.setLayout(null);

			// ---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Every worker type starts checked; unchecking all of them still exports all four,
			// because obterTiposTrabalhador falls back to the full set.
			chkTrabTrabalhador.setSelected(true);
			chkTrabTrabalhador.setSelectDefault(true);
			pnlTipoTrab.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 20),
					chkTrabTrabalhador.getPreferredSize()));

			// ---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.setSelected(true);
			chkTrabAutonomo.setSelectDefault(true);
			pnlTipoTrab.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(8, 43), chkTrabAutonomo
					.getPreferredSize()));

			// ---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.setSelected(true);
			chkTrabLabore.setSelectDefault(true);
			pnlTipoTrab.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(96, 20), chkTrabLabore
					.getPreferredSize()));

			// ---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.setSelected(true);
			chkTrabTerceiros.setSelectDefault(true);
			pnlTipoTrab.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(96, 43),
					chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlTipoTrab.getComponentCount(); i++) {
					Rectangle bounds = pnlTipoTrab.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlTipoTrab.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTipoTrab.setMinimumSize(preferredSize);
				pnlTipoTrab.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTipoTrab);
		pnlTipoTrab.setBounds(549, 1, 179, 74);
		contentPane.add(cmbTipoSisPonto);
		// The combo keeps its preferred height but is stretched to 363 pixels to line up with the
		// contributions panel above it.
		cmbTipoSisPonto.setBounds(633, 293, 363, cmbTipoSisPonto.getPreferredSize().height);

		// ---- label2 ----
		label2.setText("Tipo de sistema de controle de ponto");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(634, 278), label2.getPreferredSize()));

		{ // compute preferred size
			// The content pane's preferred size is computed before pack, because a null layout
			// gives pack nothing to measure; the widest children are the CAE and export panels at
			// 1+997=998.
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
		pack();
		// Centres the dialog over its owner, or on the screen when there is no owner.
		setLocationRelativeTo(getOwner());

		// ---- groupInscricaoResp ----
		ButtonGroup groupInscricaoResp = new ButtonGroup();
		groupInscricaoResp.add(rdoCNPJResp);
		groupInscricaoResp.add(rdoCPFResp);
		groupInscricaoResp.add(rdoCEIResp);

		// ---- groupRAIS ----
		ButtonGroup groupRAIS = new ButtonGroup();
		groupRAIS.add(rdoRAISNormal);
		groupRAIS.add(rdoRAISGenerico);

		// DAO
		aa65dao = RootDAO.factory.getAa65DAO();

		// CONTROLES

		controleAa65EmpresaInicial = new ControleDeNavegacao(Aa65.class) {
			// The initial and final controls share this filter: only companies whose aa65dtencativ
			// is null or not before the first day of the current year, plus the standard client
			// restriction from RootDAO.getWherePadrao joined with AND. getDataBase is called on
			// each navigation, so a dialog left open across a year change uses the new year.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacaoControle) {
				Date dataBase = SFP9004.this.getDataBase();
				return ParametrosWhere.createWhere("(aa65dtencativ IS NULL " +
						"OR aa65dtencativ >= :dataBase) " +
						RootDAO.getWherePadrao("AND", Aa65.class, SFP9004.this.getIdClientServer()),
						"dataBase", dataBase);
			}
		};
		controleAa65EmpresaInicial.adicionaComponente(nvgAa65EmpresaInicial, "aa65codigo");
		controleAa65EmpresaInicial.adicionaComponente(lblAa65EmpresaInicial, "aa65rs");

		controleAa65EmpresaFinal = new ControleDeNavegacao(Aa65.class) {
			// Same filter as the initial control, so both ends of the range browse the same set of
			// companies.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer operacaoControle) {
				Date dataBase = SFP9004.this.getDataBase();
				return ParametrosWhere.createWhere("(aa65dtencativ IS NULL " +
						"OR aa65dtencativ >= :dataBase) " +
						RootDAO.getWherePadrao("AND", Aa65.class, SFP9004.this.getIdClientServer()),
						"dataBase", dataBase);
			}
		};
		controleAa65EmpresaFinal.adicionaComponente(nvgAa65EmpresaFinal, "aa65codigo");
		controleAa65EmpresaFinal.adicionaComponente(lblAa65EmpresaFinal, "aa65rs");

		// Each column spec pairs a property name with its caption, separated by a semicolon; the
		// two controls passed here are the ones whose values form the range clause.
		btlAa65.configurarButtonList(
				SFP9004.this,
				"Empresa",
				new String[] { "aa65codigo;C\u00f3digo", "aa65rs;Nome" },
				controleAa65EmpresaInicial, controleAa65EmpresaFinal);

		// The responsible company control has no override, so it browses companies without the
		// activity date filter used by the range.
		controleAa65EmpresaResp = new ControleDeNavegacao(Aa65.class);
		controleAa65EmpresaResp.adicionaComponente(nvgAa65EmpresaResp, "aa65codigo");
		controleAa65EmpresaResp.adicionaComponente(lblAa65EmpresaResp, "aa65rs");

		// Each Ab92 control maps its code field to ab92codigo and its label to ab92nome, with no
		// extra filter.
		controleAb92CAERemMensal = new ControleDeNavegacao(Ab92.class);
		controleAb92CAERemMensal.adicionaComponente(nvgAb92CAERemMensal, "ab92codigo");
		controleAb92CAERemMensal.adicionaComponente(lblAb92CAERemMensal, "ab92nome");

		controleAb92CAE1Parc13Sal = new ControleDeNavegacao(Ab92.class);
		controleAb92CAE1Parc13Sal.adicionaComponente(nvgAb92CAE1Parc13Sal, "ab92codigo");
		controleAb92CAE1Parc13Sal.adicionaComponente(lblAb92CAE1Parc13Sal, "ab92nome");

		controleAb92CAE2Parc13Sal = new ControleDeNavegacao(Ab92.class);
		controleAb92CAE2Parc13Sal.adicionaComponente(nvgAb92CAE2Parc13Sal, "ab92codigo");
		controleAb92CAE2Parc13Sal.adicionaComponente(lblAb92CAE2Parc13Sal, "ab92nome");

		controleAb92CAEAvPrevInd = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEAvPrevInd.adicionaComponente(nvgAb92CAEAvPrevInd, "ab92codigo");
		controleAb92CAEAvPrevInd.adicionaComponente(lblAb92CAEAvPrevInd, "ab92nome");

		// controleAb92CAEFerPgRes drives the nvgAb92CAEFerInd field and the lblAb92CAEFerInd
		// label.
		controleAb92CAEFerPgRes = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEFerPgRes.adicionaComponente(nvgAb92CAEFerInd, "ab92codigo");
		controleAb92CAEFerPgRes.adicionaComponente(lblAb92CAEFerInd, "ab92nome");

		controleAb92CAEMultaFGTSPgRes = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEMultaFGTSPgRes.adicionaComponente(nvgAb92CAEMultaFGTSPgRes, "ab92codigo");
		controleAb92CAEMultaFGTSPgRes.adicionaComponente(lblAb92CAEMultaFGTSPgRes, "ab92nome");

		controleAb92CAEContribAssoc1 = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEContribAssoc1.adicionaComponente(nvgAb92CAEContribAss1, "ab92codigo");
		controleAb92CAEContribAssoc1.adicionaComponente(lblAb92CAEContribAss1, "ab92nome");

		controleAb92CAEContribAssoc2 = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEContribAssoc2.adicionaComponente(nvgAb92CAEContribAss2, "ab92codigo");
		controleAb92CAEContribAssoc2.adicionaComponente(lblAb92CAEContribAss2, "ab92nome");

		controleAb92CAEContribSind = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEContribSind.adicionaComponente(nvgAb92CAEContribSind, "ab92codigo");
		controleAb92CAEContribSind.adicionaComponente(lblAb92CAEContribSind, "ab92nome");

		controleAb92CAEContribAssis = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEContribAssis.adicionaComponente(nvgAb92CAEContribAssist, "ab92codigo");
		controleAb92CAEContribAssis.adicionaComponente(lblAb92CAEContribAssist, "ab92nome");

		controleAb92CAEContribConf = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEContribConf.adicionaComponente(nvgAb92CAEContribConfed, "ab92codigo");
		controleAb92CAEContribConf.adicionaComponente(lblAb92CAEContribConfed, "ab92nome");

		controleAb92CAEHorExMensal = new ControleDeNavegacao(Ab92.class);
		controleAb92CAEHorExMensal.adicionaComponente(nvgAb92CAEHorExMensal, "ab92codigo");
		controleAb92CAEHorExMensal.adicionaComponente(lblAb92CAEHorExMensal, "ab92nome");

		// Column names double as keys: the export loop reads each cell by these exact names, so
		// renaming a column here needs the same change there. Only the Empresa column is
		// read-only; the CNPJ and amount columns are typed by the user.
		sprContribsPatronais.adicionaColuna(new ColunaNavegacao().setNome("Empresa").setLarguraTexto(6).setEditavel(false));
		sprContribsPatronais.adicionaColuna(new ColunaString().setNome("Associativa (CNPJ)").setLarguraTexto(16));
		// Amount columns use ColunaDecimal(2, true); the export reads them back with
		// getValorDecimal under the same names.
		sprContribsPatronais.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor Assoc.").setLarguraTexto(10));
		sprContribsPatronais.adicionaColuna(new ColunaString().setNome("Sindical (CNPJ)").setLarguraTexto(16));
		sprContribsPatronais.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor Sind.").setLarguraTexto(10));
		sprContribsPatronais.adicionaColuna(new ColunaString().setNome("Assistencial (CNPJ)").setLarguraTexto(16));
		sprContribsPatronais.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor Assist.").setLarguraTexto(10));
		sprContribsPatronais.adicionaColuna(new ColunaString().setNome("Confederativa (CNPJ)").setLarguraTexto(16));
		sprContribsPatronais.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor Conf.").setLarguraTexto(10));
		// Rows cannot be added or removed by the user, so the row set always comes from the last
		// Carregar.
		sprContribsPatronais.setPermiteInclusao(false);
		sprContribsPatronais.setPermiteExclusao(false);
		// configuraSpread runs after all columns are added and before the navigation control binds
		// the Empresa column.
		sprContribsPatronais.configuraSpread();
		controleAa65EmpresaSpr = new ControleDeNavegacao(Aa65.class);
		// Binding the Empresa column lets setObjetoIdSpread fill a row from a company id during
		// Carregar.
		controleAa65EmpresaSpr.adicionaComponente(sprContribsPatronais, "aa65codigo", "Empresa");

		// OUTRAS PROPRIEDADES
		txtDataGeracao.setExibeDefault(true);
		// The location chooser picks directories only; the export receives this path and the file
		// name separately.
		txtLocal.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		// FOCUS ORDER
		super.setComponenteFocoInicial(nvgAa65EmpresaInicial);
		// Tab order follows the screen top to bottom: company range, file kind and worker types,
		// year and dates, responsible data, then Carregar, the clock system combo, the twelve CAE
		// codes and finally the export fields and button.
		super.setFocusOrder(
			nvgAa65EmpresaInicial,
			nvgAa65EmpresaFinal,
			rdoRAISNormal,
			rdoRAISGenerico,
			chkTrabTrabalhador,
			chkTrabAutonomo,
			chkTrabLabore,
			chkTrabTerceiros,
			txtAnoReferencia,
			txtDataGeracao,
			chkRAISRetificada,
			txtDataRetificacao,
			nvgAa65EmpresaResp,
			rdoCNPJResp,
			rdoCEIResp,
			rdoCPFResp,
			txtInscricaoResp,
			txtEnderecoResp,
			txtNumeroResp,
			txtComplementoResp,
			txtBairroResp,
			txtCepResp,
			txtMunicipioResp,
			txtDDDResp,
			txtTelefoneResp,
			txtEmailResp,
			txtNomeResp,
			txtCPFResp,
			txtCREAResp,
			txtNascimentoResp,
			btnCarregar,
			cmbTipoSisPonto,
			nvgAb92CAERemMensal,
			nvgAb92CAE1Parc13Sal,
			nvgAb92CAE2Parc13Sal,
			nvgAb92CAEAvPrevInd,
			nvgAb92CAEFerInd,
			nvgAb92CAEMultaFGTSPgRes,
			nvgAb92CAEContribAss1,
			nvgAb92CAEContribAss2,
			nvgAb92CAEContribSind,
			nvgAb92CAEContribAssist,
			nvgAb92CAEContribConfed,
			nvgAb92CAEHorExMensal,
			txtLocal,
			txtNomeArquivo,
			btnExportar);
	}
	
	@Override
	protected void windowLoad() {
		// Any failure while pairing the range controls or filling the combo shows the error and
		// disposes the dialog, so it never stays open half prepared.
		try {
			ControleDeNavegacao.inicialFinal(controleAa65EmpresaInicial, controleAa65EmpresaFinal);
			// Each item starts with a two-digit code followed by a space; the export keeps only
			// substring(0, 2), so the entry starting with 02 is sent as 02, and any new item must
			// keep that two-character prefix.
			String[] itensTipoSisPonto = {
				"00 - Somente para empresas sem v\u00ednculo (RAIS negativa)",
				"01 - Estabelecimento n\u00e3o adotou SREP (menos de dez trabalhadores)",
				"02 - Estabelecimento adotou sistema manual",
				"03 - Estabelecimento adotou sistema mec\u00e2nico",
				"04 - Estabelecimento adotou SREP (Portaria 1.510/2009)",
				"05 - Estabelecimento adotou sistema n\u00e3o eletr\u00f4nico alt. Port. 373/2011", 
				"06 - Estabelecimento adotou sistema eletr\u00f4nico alt. Port. 373/2011"
			};
			cmbTipoSisPonto.addItens(itensTipoSisPonto);
			// Export waits for a successful Carregar, which sets the first and last inscriptions
			// the export sends.
			btnExportar.setHabilitado(false);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Rebuilds the contributions table from the companies in the chosen range and records the
	 * inscriptions of the first and last rows for the export.
	 */
	private void btnCarregarActionPerformed(ActionEvent e) {
		try {
			// Clearing first means CNPJs and amounts typed after a previous load are discarded on
			// every press.
			sprContribsPatronais.apagarSpread();
			ListResultSet rs = aa65dao.findEmpresasByRAISAndCAGED(btlAa65.getWhereInicialFinal());
			// Resetting here keeps inscriptions from an earlier range from surviving a load that
			// returns fewer or no companies.
			cnpjPriEmpresa = null;
			cnpjUltEmpresa = null;
			// With a null or empty result, the table stays empty and the first and last
			// inscriptions stay cleared.
			if (rs != null && rs.size() > 0) {
				for (int linha = 0; linha < rs.size(); linha++) {
					sprContribsPatronais.addRow();
					// Each new row is tied to its company by aa65id; the bound control then shows
					// the company code in the Empresa column.
					controleAa65EmpresaSpr.setObjetoIdSpread(rs.getLong(linha, "aa65id"), linha);
					// Inscription rule: when aa65sfpti1 is 2 the aa65cei is used, otherwise
					// aa65ni. With three rows, row 0 sets the first value and row 2 the last; with
					// one row both come from the same company.
					if (linha == 0) {
						cnpjPriEmpresa = rs.getInteger(linha, "aa65sfpti1") == 2
								? rs.getString(linha, "aa65cei") : rs.getString(linha, "aa65ni");
					}
					if (linha == rs.size() - 1) {
						cnpjUltEmpresa = rs.getInteger(linha, "aa65sfpti1") == 2 
								? rs.getString(linha, "aa65cei") : rs.getString(linha, "aa65ni");
					}
				}
			}
			// Reached even when the query returned nothing, leaving an empty table and null
			// inscriptions for the export; an exception skips this line and the error screen is
			// shown.
			btnExportar.setHabilitado(true);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar contribui\u00e7\u00f5es patronais.");
		}
	}
	
	/**
	 * Copies the responsible company's registration data into the responsible fields whenever the
	 * code field loses focus.
	 */
	private void nvgAa65EmpresaRespFocusLost(FocusEvent e) {
		try {
			// When the control holds no company the else branch clears every copied field.
			Aa65 empresa = (Aa65) controleAa65EmpresaResp.getObjeto();
			if (empresa != null) {
				// aa65sfpti1 picks the inscription type: 0 selects CPF with aa65ni, 1 selects CNPJ
				// with aa65ni, and any other value selects CEI with aa65cei.
				if (empresa.getAa65sfpti1() == 0) {
					rdoCPFResp.setSelected(true);
					txtInscricaoResp.setValor(empresa.getAa65ni());
				} else if (empresa.getAa65sfpti1() == 1) {
					rdoCNPJResp.setSelected(true);
					txtInscricaoResp.setValor(empresa.getAa65ni());
				} else {
					rdoCEIResp.setSelected(true);
					txtInscricaoResp.setValor(empresa.getAa65cei());
				}
				txtEnderecoResp.setValor(empresa.getAa65endereco());
				txtNumeroResp.setValor(empresa.getAa65numero());
				txtComplementoResp.setValor(empresa.getAa65complem());
				txtBairroResp.setValor(empresa.getAa65bairro());
				// The CEP comes from the related Aa62 record and is cleared when the company has
				// none.
				txtCepResp.setValor(empresa.getAa62ByAa65cep() == null ? null : empresa.getAa62ByAa65cep().getAa62cep());
				// Municipality, its IBGE code and its state are read through the company's
				// municipality, and cleared when the company has none.
				Aa601 municipio = empresa.getAa601ByAa65municipio();
				// When there is no municipality, the name, IBGE code and state are all cleared
				// together.
				txtMunicipioResp.setValor(municipio == null ? null : municipio.getAa601nome());
				lblCodMunicipioResp.setText(municipio == null ? null : municipio.getAa601codibge());
				lblUFResp.setText(municipio == null ? null : municipio.getAa60().getAa60uf());
				txtDDDResp.setValor(empresa.getAa65dddfone());
				txtTelefoneResp.setValor(empresa.getAa65fone());
				txtEmailResp.setValor(empresa.getAa65remail());
				txtNomeResp.setValor(empresa.getAa65rnome());
				// CREA and the birth date are not touched here or in the else branch, so they keep
				// whatever the user typed.
				txtCPFResp.setValor(empresa.getAa65rcpf());
			} else {
				// Without a company every copied field is cleared and the inscription type returns
				// to CNPJ, the starting choice.
				rdoCNPJResp.setSelected(true);
				txtInscricaoResp.setValor(null);
				txtEnderecoResp.setValor(null);
				txtNumeroResp.setValor(null);
				txtComplementoResp.setValor(null);
				txtBairroResp.setValor(null);
				txtCepResp.setValor(null);
				txtMunicipioResp.setValor(null);
				lblCodMunicipioResp.setText(null);
				lblUFResp.setText(null);
				txtDDDResp.setValor(null);
				txtTelefoneResp.setValor(null);
				txtEmailResp.setValor(null);
				txtNomeResp.setValor(null);
				txtCPFResp.setValor(null);
			}
		} catch (Exception e1) {
			// Errors while reading the company are shown on the error screen; fields set before
			// the failure keep their new values.
			TelaErro.trataErro(e1, "Erro ao carregar dados da empresa.");
		}
	}
	
	/**
	 * Validates the year and birth date, asks for confirmation, then runs gerarRAIS on a
	 * MultitecSwingThread; on success it reports and closes the dialog.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// A zero year stops the export before the confirmation question and moves focus to the
			// year field.
			if (txtAnoReferencia.getValorInteger() == 0) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o ano de refer\u00eancia.", TipoMensagem.WARNING);
				txtAnoReferencia.requestFocus();
				return;
			}
			// A missing birth date stops the export the same way, with focus moved to the date
			// field.
			if (txtNascimentoResp.getValorDate() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a data de nascimento do respons\u00e1vel.", TipoMensagem.WARNING);
				txtNascimentoResp.requestFocus();
				return;
			}
			
			// Only a No answer cancels; any other value returned by the question goes on to the
			// export.
			if (Mensagem.exibirMensagem("Confirma gera\u00e7\u00e3o do RAIS?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The BO receives this thread's control object before any data is gathered or
					// generated.
					SFP9004BO bo = ProcessoMultitec.factory.getSFP9004BO();
					bo.setControleThread(getControleThread());
					// criar o multimap de contribui\u00e7\u00f5es patronais
					MultiMap mmContribPatr = new MultiMap("assocCNPJ, assocValor, sindCNPJ, sindValor, " +
							"assisCNPJ, assisValor, confCNPJ, confValor");
					// One MultiMap row per table row, in table order; the eight values follow the
					// field names given to the MultiMap, so the name list and this array must stay
					// in the same order.
					for (int i = 0; i < sprContribsPatronais.getRowCount(); i++) {
						mmContribPatr.addRow(new Object[] {
								sprContribsPatronais.getValorString(i, "Associativa (CNPJ)"),
								sprContribsPatronais.getValorDecimal(i, "Valor Assoc."),
								sprContribsPatronais.getValorString(i, "Sindical (CNPJ)"),
								sprContribsPatronais.getValorDecimal(i, "Valor Sind."),
								sprContribsPatronais.getValorString(i, "Assistencial (CNPJ)"),
								sprContribsPatronais.getValorDecimal(i, "Valor Assist."),
								sprContribsPatronais.getValorString(i, "Confederativa (CNPJ)"),
								sprContribsPatronais.getValorDecimal(i, "Valor Conf.")
						});
					}
					// CNPJ maps to 1, CEI to 3, and CPF, the only remaining radio, to 4.
					int responsavelTipoInscricao = rdoCNPJResp.isSelected() ? 1
							: rdoCEIResp.isSelected() ? 3 : 4;
					String responsavelInscricao = txtInscricaoResp.getValorString();
					// The first responsible name is the company name shown in the label, while
					// responsavelNome2 is the person typed in txtNomeResp.
					String responsavelNome = lblAa65EmpresaResp.getText();
					String responsavelEndereco = txtEnderecoResp.getValorString();
					String responsavelNumero = txtNumeroResp.getValorString();
					String responsavelComplemento = txtComplementoResp.getValorString();
					String responsavelBairro = txtBairroResp.getValorString();
					String responsavelCep = txtCepResp.getValorString();
					String responsavelMunicipio = txtMunicipioResp.getValorString();
					String responsavelCodMunicipio = lblCodMunicipioResp.getText();
					String responsavelUF = lblUFResp.getText();
					String responsavelDDD = txtDDDResp.getValorString();
					String responsavelTelefone = txtTelefoneResp.getValorString();
					boolean relacaoRetificada = chkRAISRetificada.isSelected();
					Date dataRetificacao = txtDataRetificacao.getValorDate();
					Date dataGeracao = txtDataGeracao.getValorDate();
					String responsavelEmail = txtEmailResp.getValorString();
					String responsavelNome2 = txtNomeResp.getValorString();
					String responsavelCPF2 = txtCPFResp.getValorString();
					String responsavelCREA2 = txtCREAResp.getValorString();
					Date responsavelNascimento2 = txtNascimentoResp.getValorDate();
					Integer anoReferencia = txtAnoReferencia.getValorInteger();
					// These come from the last Carregar and are null when that load returned no
					// companies.
					String cnpjInicialMatriz = cnpjPriEmpresa;
					String cnpjFinalMatriz = cnpjUltEmpresa;
					
					//verifica os tipos de trabalhador
					Set<Integer> tiposTrabalhador = obterTiposTrabalhador();
					
					// For the item beginning with 04 this yields 04; the trim only matters for an
					// item whose first two characters include a space.
					String tipoSisPonto = ((String)cmbTipoSisPonto.getSelectedItem()).substring(0, 2).trim();
					String ab92CAERemMensal = nvgAb92CAERemMensal.getValorString();
					String ab92CAE1Parc13Sal = nvgAb92CAE1Parc13Sal.getValorString();
					String ab92CAE2Parc13Sal = nvgAb92CAE2Parc13Sal.getValorString();
					String ab92CAEAvPrevInd = nvgAb92CAEAvPrevInd.getValorString();
					String ab92CAEFerInd = nvgAb92CAEFerInd.getValorString();
					String ab92CAEMultaFGTSPgRes = nvgAb92CAEMultaFGTSPgRes.getValorString();
					String ab92CAEContribAss1 = nvgAb92CAEContribAss1.getValorString();
					String ab92CAEContribAss2 = nvgAb92CAEContribAss2.getValorString();
					String ab92CAEContribSind = nvgAb92CAEContribSind.getValorString();
					String ab92CAEContribAssist = nvgAb92CAEContribAssist.getValorString();
					String ab92CAEContribConfed = nvgAb92CAEContribConfed.getValorString();
					String ab92CAEHorExMensal = nvgAb92CAEHorExMensal.getValorString();
					
					//chama emiss\u00e3o do RAIS.
					bo.gerarRAIS(
							txtLocal.getValorString(), txtNomeArquivo
									.getValorString(), rdoRAISNormal
									.isSelected(), btlAa65
									.getWhereInicialFinal(),
							tiposTrabalhador, responsavelInscricao,
							responsavelTipoInscricao, responsavelNome,
							responsavelEndereco, responsavelNumero,
							responsavelComplemento, responsavelBairro,
							responsavelCep, responsavelMunicipio,
							responsavelCodMunicipio, responsavelUF,
							responsavelDDD, responsavelTelefone,
							relacaoRetificada, dataRetificacao, dataGeracao,
							responsavelEmail, responsavelNome2,
							responsavelCPF2, responsavelCREA2,
							responsavelNascimento2, anoReferencia,
							cnpjInicialMatriz, cnpjFinalMatriz, mmContribPatr,
							tipoSisPonto, ab92CAERemMensal, ab92CAE1Parc13Sal, ab92CAE2Parc13Sal, 
							ab92CAEAvPrevInd, ab92CAEFerInd, ab92CAEMultaFGTSPgRes, 
							ab92CAEContribAss1, ab92CAEContribAss2, ab92CAEContribSind, 
							ab92CAEContribAssist, ab92CAEContribConfed, ab92CAEHorExMensal);
					return true;

				}
			};
			// The dialog closes only when the thread reports success; otherwise it stays open with
			// every value kept.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("RAIS gerado com sucesso.");
				super.dispose();
			}
		} catch (ValidacaoException e1) {
			// A ValidacaoException is shown as a warning with its own message, while any other
			// failure goes to the error screen.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exportar RAIS.");
		}
	}
	
	/**Calcula a data base, baseado no dia 01/01 do ano atual.
	 * 
	 * @return a data do dia 01/01 do ano atual
	 */
	private Date getDataBase() {
		// Builds the first day of January of the current year: today's date with month and day
		// replaced, then the time cleared by KernelUtils.retirarHora. Any day of the year gives
		// the same result, so the range filter changes only when the year does.
		Calendar cal = new GregorianCalendar();
		cal.setTime(new Date());
		cal.set(Calendar.MONTH, Calendar.JANUARY);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return KernelUtils.retirarHora(cal.getTime());
	}
	
	/**Retorna um conjunto com o(s) ID(s) do(s) tipo(s) de trabalhador.
	 * Os tipos s\u00e3o:<br>
	 * 0-Trabalhador, 1-Aut\u00f4nomo, 2-Pr\u00f3-labore e 3-Terceiro. 
	 * 
	 * @return conjunto (Set) com os tipos de trabalhador
	 */
	private Set<Integer> obterTiposTrabalhador() {
		// Maps each checked box to its code; with only Autônomo and Terceiros checked the result
		// is {1, 3}.
		Set<Integer> tipos = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected()) tipos.add(0);
		if (chkTrabAutonomo.isSelected()) tipos.add(1);
		if (chkTrabLabore.isSelected()) tipos.add(2);
		if (chkTrabTerceiros.isSelected()) tipos.add(3);
		// No box checked is treated as all four, so the set passed to gerarRAIS is never empty.
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}
	
	/**
	 * Accessors return the component instances created in initComponents.
	 */
	public Panel getPnlEmpresa() {
		return pnlEmpresa;
	}

	public TextFieldNavegacao getNvgAa65EmpresaInicial() {
		return nvgAa65EmpresaInicial;
	}

	public TextFieldNavegacao getNvgAa65EmpresaFinal() {
		return nvgAa65EmpresaFinal;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAa65EmpresaInicial() {
		return lblAa65EmpresaInicial;
	}

	public Label getLblAa65EmpresaFinal() {
		return lblAa65EmpresaFinal;
	}

	/**
	 * Exposes the range list whose where clause both Carregar and the export read.
	 */
	public ButtonList getBtlAa65() {
		return btlAa65;
	}

	public Label getLabel7() {
		return label7;
	}

	/**
	 * Losing focus on this field triggers nvgAa65EmpresaRespFocusLost.
	 */
	public TextFieldNavegacao getNvgAa65EmpresaResp() {
		return nvgAa65EmpresaResp;
	}

	public Label getLblAa65EmpresaResp() {
		return lblAa65EmpresaResp;
	}

	public RadioButton getRdoCNPJResp() {
		return rdoCNPJResp;
	}

	public RadioButton getRdoCPFResp() {
		return rdoCPFResp;
	}

	public TextFieldString getTxtInscricaoResp() {
		return txtInscricaoResp;
	}

	public TextFieldString getTxtEnderecoResp() {
		return txtEnderecoResp;
	}

	public TextFieldString getTxtNumeroResp() {
		return txtNumeroResp;
	}

	public TextFieldString getTxtComplementoResp() {
		return txtComplementoResp;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldString getTxtBairroResp() {
		return txtBairroResp;
	}

	public TextFieldString getTxtCepResp() {
		return txtCepResp;
	}

	public TextFieldString getTxtMunicipioResp() {
		return txtMunicipioResp;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	/**
	 * Filled only by the focus handler; the export reads its text as the municipality code.
	 */
	public Label getLblCodMunicipioResp() {
		return lblCodMunicipioResp;
	}

	public Label getLblUFResp() {
		return lblUFResp;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldString getTxtDDDResp() {
		return txtDDDResp;
	}

	public TextFieldString getTxtTelefoneResp() {
		return txtTelefoneResp;
	}

	public TextFieldString getTxtEmailResp() {
		return txtEmailResp;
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

	public TextFieldString getTxtNomeResp() {
		return txtNomeResp;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldString getTxtCPFResp() {
		return txtCPFResp;
	}

	public TextFieldString getTxtCREAResp() {
		return txtCREAResp;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLabel22() {
		return label22;
	}

	public Label getLabel23() {
		return label23;
	}

	/**
	 * Must hold a date for the export to start.
	 */
	public TextFieldData getTxtNascimentoResp() {
		return txtNascimentoResp;
	}

	public Label getLabel24() {
		return label24;
	}

	/**
	 * First of the twelve CAE fields whose code text the export passes to gerarRAIS.
	 */
	public TextFieldNavegacao getNvgAb92CAERemMensal() {
		return nvgAb92CAERemMensal;
	}

	public Label getLblAb92CAERemMensal() {
		return lblAb92CAERemMensal;
	}

	public Label getLblAb92CAE1Parc13Sal() {
		return lblAb92CAE1Parc13Sal;
	}

	public TextFieldNavegacao getNvgAb92CAE1Parc13Sal() {
		return nvgAb92CAE1Parc13Sal;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public TextFieldNavegacao getNvgAb92CAE2Parc13Sal() {
		return nvgAb92CAE2Parc13Sal;
	}

	public Label getLblAb92CAE2Parc13Sal() {
		return lblAb92CAE2Parc13Sal;
	}

	public Label getLabel27() {
		return label27;
	}

	public TextFieldNavegacao getNvgAb92CAEAvPrevInd() {
		return nvgAb92CAEAvPrevInd;
	}

	public Label getLblAb92CAEAvPrevInd() {
		return lblAb92CAEAvPrevInd;
	}

	public Label getLabel28() {
		return label28;
	}

	public TextFieldNavegacao getNvgAb92CAEFerInd() {
		return nvgAb92CAEFerInd;
	}

	public Label getLblAb92CAEFerInd() {
		return lblAb92CAEFerInd;
	}

	public Label getLabel32() {
		return label32;
	}

	public TextFieldNavegacao getNvgAb92CAEMultaFGTSPgRes() {
		return nvgAb92CAEMultaFGTSPgRes;
	}

	public Label getLblAb92CAEMultaFGTSPgRes() {
		return lblAb92CAEMultaFGTSPgRes;
	}

	public Label getLabel33() {
		return label33;
	}

	public TextFieldNavegacao getNvgAb92CAEContribAss1() {
		return nvgAb92CAEContribAss1;
	}

	public Label getLblAb92CAEContribAss1() {
		return lblAb92CAEContribAss1;
	}

	public Label getLblAb92CAEContribAss2() {
		return lblAb92CAEContribAss2;
	}

	public TextFieldNavegacao getNvgAb92CAEContribAss2() {
		return nvgAb92CAEContribAss2;
	}

	public Label getLabel34() {
		return label34;
	}

	public Label getLabel35() {
		return label35;
	}

	public TextFieldNavegacao getNvgAb92CAEContribSind() {
		return nvgAb92CAEContribSind;
	}

	public Label getLblAb92CAEContribSind() {
		return lblAb92CAEContribSind;
	}

	public Label getLabel36() {
		return label36;
	}

	public TextFieldNavegacao getNvgAb92CAEContribAssist() {
		return nvgAb92CAEContribAssist;
	}

	public Label getLblAb92CAEContribAssist() {
		return lblAb92CAEContribAssist;
	}

	public Label getLabel37() {
		return label37;
	}

	public TextFieldNavegacao getNvgAb92CAEContribConfed() {
		return nvgAb92CAEContribConfed;
	}

	public Label getLblAb92CAEContribConfed() {
		return lblAb92CAEContribConfed;
	}

	public Label getLabel38() {
		return label38;
	}

	public TextFieldNavegacao getNvgAb92CAEHorExMensal() {
		return nvgAb92CAEHorExMensal;
	}

	public Label getLblAb92CAEHorExMensal() {
		return lblAb92CAEHorExMensal;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtDataRetificacao() {
		return txtDataRetificacao;
	}

	public TextFieldData getTxtDataGeracao() {
		return txtDataGeracao;
	}

	/**
	 * The export refuses a zero value from this field.
	 */
	public TextFieldInteger getTxtAnoReferencia() {
		return txtAnoReferencia;
	}

	public CheckBox getChkRAISRetificada() {
		return chkRAISRetificada;
	}

	public TextFieldString getTxtNomeArquivo() {
		return txtNomeArquivo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}

	public Label getLabel10() {
		return label10;
	}

	/**
	 * Disabled until Carregar completes.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Its column names are the keys the export loop reads.
	 */
	public Spread getSprContribsPatronais() {
		return sprContribsPatronais;
	}

	public Button getBtnCarregar() {
		return btnCarregar;
	}

	/**
	 * Its selection state is the normal-or-generic flag sent to gerarRAIS.
	 */
	public RadioButton getRdoRAISNormal() {
		return rdoRAISNormal;
	}

	public RadioButton getRdoRAISGenerico() {
		return rdoRAISGenerico;
	}

	public Panel getPnlTipoTrab() {
		return pnlTipoTrab;
	}

	/**
	 * Feeds code 0 in obterTiposTrabalhador; the other three boxes feed 1, 2 and 3.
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

	public RadioButton getRdoCEIResp() {
		return rdoCEIResp;
	}

	public Panel getPnlDadosResp() {
		return pnlDadosResp;
	}

	public Panel getPnlInscrResp() {
		return pnlInscrResp;
	}

	public Panel getPnlCAEs() {
		return pnlCAEs;
	}

	public Panel getPnlExporta() {
		return pnlExporta;
	}

	public Panel getPnlContribPatr() {
		return pnlContribPatr;
	}

	public Panel getPnlRAIS() {
		return pnlRAIS;
	}

	/**
	 * Holds the items added in windowLoad; the export sends the first two characters of the
	 * selection.
	 */
	public ComboBox getCmbTipoSisPonto() {
		return cmbTipoSisPonto;
	}

	public Label getLabel2() {
		return label2;
	}
}
