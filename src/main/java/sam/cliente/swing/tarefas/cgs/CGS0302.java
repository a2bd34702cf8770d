/*
 * Maintains chart-of-accounts records (Ab21) on a TelaCadastro-based screen, whose inherited
 * operation code ("i", "a", "c" and others) the overrides read through getOperacao(). An account
 * code is typed in six segment fields of widths 1, 1, 1, 2, 2 and 4, so a code's length (1, 2, 3,
 * 5, 7 or 11) fixes its grade, and only full 11-character codes get the reduced code and
 * integration fields enabled. While the user types, procuraCodigo looks up each completed prefix
 * through Ab21DAO, shows its name and proposes the next segment value. exibirObjeto splits a
 * stored code back into the fields, validarRegistro checks digit count, segment shape, reduced
 * code and parent account, and comporObjeto rebuilds the entity, deriving the superior account
 * from the code prefix. Five ControleDeNavegacao instances bind lookup fields to related Ab19,
 * Ab22 and Ab21 records, and buttons and the print menu open further dialogs owned by this screen.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab21DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab22;

public class CGS0302 extends TelaCadastro {

	private Panel panel1;

	private Label lblAb21codigo;

	private Label lblAb21reduzido;

	private TextFieldInteger txtAb21reduzido;

	private Label lblAb21indnat;

	private ComboBox cmbAb21indnat;

	private CheckBox chkAb21bloq;

	private Label lblAb21codaux;

	private TextFieldString txtAb21codaux;

	private Label lblAb21codsam;

	private TextFieldString txtAb21codsam;

	private Panel pnlControleAb21ctapadrao;

	private TextFieldNavegacao nvgAb21ctapadrao;

	private Label lblAb19descrRFB;

	private TextFieldNavegacao nvgAb21ctaref;

	private Label lblAb19descrECD;

	private Label label4;

	private Label label5;

	private Label lblAb21obs;

	private JScrollPane scrollPane1;

	private TextArea txtAb21obs;

	/**
	 * First code segment, one character wide; it is the only segment enabled when an insert
	 * starts, and it is the default focus field.
	 */
	private TextFieldString txtAb21codigo;

	private TextFieldString txtAb21codigo1;

	private TextFieldString txtAb21codigo2;

	private TextFieldString txtAb21codigo3;

	private TextFieldString txtAb21codigo4;

	private TextFieldString txtAb21codigo5;

	private Label lblAb21nome0;

	private Label lblAb21nome1;

	private Label lblAb21nome2;

	private Label lblAb21nome3;

	private Label lblAb21nome4;

	private TextFieldString txtAb21nome;

	private Panel panel;

	private CheckBox chkAb21iap;

	private CheckBox chkAb21ilp;

	private CheckBox chkAb21icc;

	private CheckBox chkAb21iir;

	private Panel panel2;

	private RadioButton rdoAb21iEnt0;

	private RadioButton rdoAb21iEnt1;

	private RadioButton rdoAb21iEnt2;

	private CheckBox chkAb21di;

	private Panel pnlOperacao;

	private Button btnOrdenarReduzido;

	private Button btnExcluirReproduzirConta;

	private Button btnRefContas;

	private CheckBox chkAb21troca5g;

	private Label label1;

	private TextFieldNavegacao nvgAb21rateiocc;

	private Label lblAb22descr;

	private CheckBox chkAb21caixa;

	private Panel pnlSubConta;

	private Label label2;

	private TextFieldNavegacao nvgAb21ctapai;

	private Label lblAb21ctapai;

	private CheckBox chkSubconta;

	private Label label3;

	private TextFieldNavegacao nvgAb21natsub;

	private Label lblAb19natsub;

	private Label lblAb21codecf;

	private TextFieldString txtAb21codecf;

	/**
	 * Assigned in windowLoad and used there only, to load the items of the nature combo.
	 */
	private Aa131DAO aa131dao;

	/**
	 * Assigned in initComponents; serves name lookups, next-code suggestions, reduced-code
	 * duplicate checks, superior-account lookups and family deletion.
	 */
	private Ab21DAO ab21dao;

	/**
	 * Lookup for the RFB reference account (ab21ctapadrao), restricted to Ab19 rows whose
	 * ab19grupo is 2; comporObjeto stores its value only when the reduced code is positive.
	 */
	private ControleDeNavegacao controleAb19;

	/**
	 * Lookup for the cost-center apportionment (Ab22); it has no overridden where clause, unlike
	 * the Ab19 lookups.
	 */
	private ControleDeNavegacao controleAb22;

	/**
	 * Lookup for the parent account of a subaccount; validarRegistro rejects a chosen parent whose
	 * reduced code is 0.
	 */
	private ControleDeNavegacao controleAb21ctapai;

	/**
	 * Lookup for the subaccount nature, restricted to Ab19 rows whose ab19grupo is 34; cleared
	 * together with the parent when the subaccount panel is disabled.
	 */
	private ControleDeNavegacao controleAb19natsub;

	/**
	 * Lookup for the ECD reference account, restricted to Ab19 rows whose ab19grupo is 35; unlike
	 * the RFB lookup it is stored regardless of the reduced code.
	 */
	private ControleDeNavegacao controleAb19ctaref;

	/**
	 * Ancestor name labels: index i shows the name of the code built from segments 0 through i, so
	 * there is one label fewer than segments and the last segment has none.
	 */
	private Label[] listlblNome = new Label[5];

	/**
	 * The six code segments in order (widths 1, 1, 1, 2, 2, 4); the index is the position
	 * procuraCodigo receives, and it also selects the matching name label and the next segment to
	 * fill.
	 */
	private TextFieldString[] listTxtCodigo = new TextFieldString[6];

	public CGS0302(Dialog owner) {
		// Both constructors give the base class an empty Ab21, the list columns as
		// "property;label", the search columns as "property;label;flag" with only the code flagged
		// C, and a join clause that defines the ab19cp, ab19cr and Ab22 aliases those columns
		// refer to.
		super(owner, new Ab21(),
				new String[] { "ab21codigo;Código", "ab21reduzido;Reduzido", "ab21nome;Nome",
						"ab19cp.ab19codigo;Conta Referencial RFB",
						"ab19cp.ab19descr;Descrição conta referencial RFB",
						"ab19cr.ab19codigo;Conta Referencial ECD",
						"ab19cr.ab19descr;Nome conta referencial ECD", "ab21indnat;Natureza da Conta",
						"ab21icc;Integração com C.Custo", "ab22codigo;Rateio", "ab22descr;Descrição Rateio",
						"ab21ilp;Integração com Lçtos Programados",
						"ab21iap;Integração com Ativo Permanente", "ab21iir;Integração com IR",
						"ab21bloq;Conta bloqueada para SGC",
						"ab21codaux;Código auxiliar para integração com outros sistemas",
						"ab21codsam;Código auxiliar para integração com SAM",
						"ab21codecf;Código da composição de custos para ECF", "ab21troca5g;Troca do quinto grau",
						"ab21obs;Observação", "ab21di;Inativação" },
				new String[] { "ab21codigo;Código;C", "ab21reduzido;Reduzido;N", "ab21nome;Nome;N",
						"ab19cp.ab19codigo;Conta Referencial RFB;N",
						"ab19cp.ab19descr;Descrição conta referencial RFB;N",
						"ab19cr.ab19codigo;Conta Referencial ECD;N",
						"ab19cr.ab19descr;Nome conta referencial ECD;N", "ab21indnat;Natureza da Conta;N",
						"ab21icc;Integração com C.Custo;N", "ab22codigo;Rateio;N",
						"ab22descr;Descrição Rateio;N", "ab21ilp;Integração com Lçtos Programados;N",
						"ab21iap;Integração com Ativo Permanente;N", "ab21iir;Integração com IR;N",
						"ab21bloq;Conta bloqueada para SGC;N",
						"ab21codaux;Código auxiliar para integração com outros sistemas;N",
						"ab21codsam;Código auxiliar para integração com SAM;N",
						"ab21codecf;Código da composição de custos para ECF;N", "ab21troca5g;Troca do quinto grau;N",
						"ab21obs;Observação;N", "ab21di;Inativação;N" },
				"LEFT JOIN Ab19 ab19cp ON ab19cp.ab19id = ab21ctapadrao "
						+ "LEFT JOIN Ab19 ab19cr ON ab19cr.ab19id = ab21ctaref "
						+ "LEFT JOIN Ab22 ON ab22id = ab21rateiocc");
		setTitle("CGS0302 - Plano de Contas");
		initComponents();
		// Only the Dialog-owned variant is made modal, so while it is open the owning dialog takes
		// no input.
		this.setModal(true);
	}

	public CGS0302(Frame owner) {
		super(owner, new Ab21(),
				new String[] { "ab21codigo;Código", "ab21reduzido;Reduzido", "ab21nome;Nome",
						"ab19cp.ab19codigo;Conta Referencial RFB",
						"ab19cp.ab19descr;Descrição conta referencial RFB",
						"ab19cr.ab19codigo;Conta Referencial ECD",
						"ab19cr.ab19descr;Nome conta referencial ECD", "ab21indnat;Natureza da Conta",
						"ab21icc;Integração com C.Custo", "ab22codigo;Rateio", "ab22descr;Descrição Rateio",
						"ab21ilp;Integração com Lçtos Programados",
						"ab21iap;Integração com Ativo Permanente", "ab21iir;Integração com IR",
						"ab21bloq;Conta bloqueada para SGC",
						"ab21codaux;Código auxiliar para integração com outros sistemas",
						"ab21codsam;Código auxiliar para integração com SAM",
						"ab21codecf;Código da composição de custos para ECF", "ab21troca5g;Troca do quinto grau",
						"ab21obs;Observação", "ab21di;Inativação" },
				new String[] { "ab21codigo;Código;C", "ab21reduzido;Reduzido;N", "ab21nome;Nome;N",
						"ab19cp.ab19codigo;Conta Referencial RFB;N",
						"ab19cp.ab19descr;Descrição conta referencial RFB;N",
						"ab19cr.ab19codigo;Conta Referencial ECD;N",
						"ab19cr.ab19descr;Nome conta referencial ECD;N", "ab21indnat;Natureza da Conta;N",
						"ab21icc;Integração com C.Custo;N", "ab22codigo;Rateio;N",
						"ab22descr;Descrição Rateio;N", "ab21ilp;Integração com Lçtos Programados;N",
						"ab21iap;Integração com Ativo Permanente;N", "ab21iir;Integração com IR;N",
						"ab21bloq;Conta bloqueada para SGC;N",
						"ab21codaux;Código auxiliar para integração com outros sistemas;N",
						"ab21codsam;Código auxiliar para integração com SAM;N",
						"ab21codecf;Código da composição de custos para ECF;N", "ab21troca5g;Troca do quinto grau;N",
						"ab21obs;Observação;N", "ab21di;Inativação;N" },
				"LEFT JOIN Ab19 ab19cp ON ab19cp.ab19id = ab21ctapadrao "
						+ "LEFT JOIN Ab19 ab19cr ON ab19cr.ab19id = ab21ctaref "
						+ "LEFT JOIN Ab22 ON ab22id = ab21rateiocc");
		setTitle("CGS0302 - Plano de Contas");
		// The Frame-owned variant matches the Dialog one except that it stays non-modal.
		initComponents();
	}

	/**
	 * Cria os componentes
	 */
	protected void initComponents() {
		// Every component is instantiated before any layout or listener code runs, so the later
		// blocks can reference any field regardless of the order they are laid out in.
		panel1 = new Panel();
		lblAb21codigo = new Label();
		lblAb21reduzido = new Label();
		txtAb21reduzido = new TextFieldInteger();
		lblAb21indnat = new Label();
		cmbAb21indnat = new ComboBox();
		chkAb21bloq = new CheckBox();
		lblAb21codaux = new Label();
		txtAb21codaux = new TextFieldString();
		lblAb21codsam = new Label();
		txtAb21codsam = new TextFieldString();
		pnlControleAb21ctapadrao = new Panel();
		nvgAb21ctapadrao = new TextFieldNavegacao();
		lblAb19descrRFB = new Label();
		nvgAb21ctaref = new TextFieldNavegacao();
		lblAb19descrECD = new Label();
		label4 = new Label();
		label5 = new Label();
		lblAb21obs = new Label();
		scrollPane1 = new JScrollPane();
		txtAb21obs = new TextArea();
		txtAb21codigo = new TextFieldString();
		txtAb21codigo1 = new TextFieldString();
		txtAb21codigo2 = new TextFieldString();
		txtAb21codigo3 = new TextFieldString();
		txtAb21codigo4 = new TextFieldString();
		txtAb21codigo5 = new TextFieldString();
		// Each of the five name labels overrides limpaComponente to set an empty text, giving the
		// ancestor-name display a defined cleared state.
		lblAb21nome0 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblAb21nome1 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblAb21nome2 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblAb21nome3 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblAb21nome4 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		txtAb21nome = new TextFieldString();
		panel = new Panel();
		chkAb21iap = new CheckBox();
		chkAb21ilp = new CheckBox();
		chkAb21icc = new CheckBox();
		chkAb21iir = new CheckBox();
		panel2 = new Panel();
		rdoAb21iEnt0 = new RadioButton();
		rdoAb21iEnt1 = new RadioButton();
		rdoAb21iEnt2 = new RadioButton();
		chkAb21di = new CheckBox();
		pnlOperacao = new Panel();
		btnOrdenarReduzido = new Button();
		btnExcluirReproduzirConta = new Button();
		btnRefContas = new Button();
		chkAb21troca5g = new CheckBox();
		label1 = new Label();
		nvgAb21rateiocc = new TextFieldNavegacao();
		lblAb22descr = new Label();
		chkAb21caixa = new CheckBox();
		pnlSubConta = new Panel();
		label2 = new Label();
		nvgAb21ctapai = new TextFieldNavegacao();
		lblAb21ctapai = new Label();
		chkSubconta = new CheckBox();
		label3 = new Label();
		nvgAb21natsub = new TextFieldNavegacao();
		lblAb19natsub = new Label();
		lblAb21codecf = new Label();
		txtAb21codecf = new TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		// BorderLayout lets panel1, added at CENTER, take the whole content pane.
		contentPane.setLayout(new BorderLayout());

		//======== panel1 ========
		{
			// panel1 and every nested panel use absolute positioning: each child receives explicit
			// bounds, and each panel's preferred size is computed by hand at the end of its block.
			panel1.setLayout(null);

			//---- lblAb21codigo ----
			lblAb21codigo.setText("C\u00f3digo");
			panel1.add(lblAb21codigo);
			lblAb21codigo.setBounds(new Rectangle(new Point(5, 11), lblAb21codigo.getPreferredSize()));

			//---- lblAb21reduzido ----
			lblAb21reduzido.setText("C\u00f3digo reduzido (s\u00f3 grau 6)");
			panel1.add(lblAb21reduzido);
			lblAb21reduzido.setBounds(new Rectangle(new Point(5, 145), lblAb21reduzido.getPreferredSize()));

			//---- txtAb21reduzido ----
			txtAb21reduzido.setWorkLong(false);
			// Caps the reduced code at 999999, that is at most six digits.
			txtAb21reduzido.setMaxValue(999999L);
			panel1.add(txtAb21reduzido);
			txtAb21reduzido.setBounds(219, 138, 49, txtAb21reduzido.getPreferredSize().height);

			//---- lblAb21indnat ----
			lblAb21indnat.setText("Indicador da natureza");
			panel1.add(lblAb21indnat);
			lblAb21indnat.setBounds(275, 145, 107, lblAb21indnat.getPreferredSize().height);
			panel1.add(cmbAb21indnat);
			cmbAb21indnat.setBounds(385, 136, 242, cmbAb21indnat.getPreferredSize().height);

			//---- chkAb21bloq ----
			chkAb21bloq.setText("Conta bloqueada somente no SGC");
			panel1.add(chkAb21bloq);
			chkAb21bloq.setBounds(340, 162, 244, 15);

			//---- lblAb21codaux ----
			lblAb21codaux.setText("C\u00f3digo para integra\u00e7\u00e3o com outros sistemas");
			panel1.add(lblAb21codaux);
			lblAb21codaux.setBounds(new Rectangle(new Point(5, 168), lblAb21codaux.getPreferredSize()));

			//---- txtAb21codaux ----
			txtAb21codaux.setMaxLength(15);
			panel1.add(txtAb21codaux);
			txtAb21codaux.setBounds(219, 162, 113, txtAb21codaux.getPreferredSize().height);

			//---- lblAb21codsam ----
			lblAb21codsam.setText("C\u00f3digo auxiliar para integra\u00e7\u00e3o com o SAM");
			panel1.add(lblAb21codsam);
			lblAb21codsam.setBounds(new Rectangle(new Point(5, 193), lblAb21codsam.getPreferredSize()));

			//---- txtAb21codsam ----
			txtAb21codsam.setMaxLength(15);
			panel1.add(txtAb21codsam);
			txtAb21codsam.setBounds(219, 187, 113, txtAb21codsam.getPreferredSize().height);

			//======== pnlControleAb21ctapadrao ========
			{
				pnlControleAb21ctapadrao.setBorder(new TitledBorder(null, "Conta Referencial", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb21ctapadrao.setLayout(null);

				//---- nvgAb21ctapadrao ----
				nvgAb21ctapadrao.setMaxLength(19);
				pnlControleAb21ctapadrao.add(nvgAb21ctapadrao);
				nvgAb21ctapadrao.setBounds(31, 16, 164, nvgAb21ctapadrao.getPreferredSize().height);

				//---- lblAb19descrRFB ----
				lblAb19descrRFB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb21ctapadrao.add(lblAb19descrRFB);
				lblAb19descrRFB.setBounds(198, 16, 417, 20);

				//---- nvgAb21ctaref ----
				nvgAb21ctaref.setMaxLength(20);
				pnlControleAb21ctapadrao.add(nvgAb21ctaref);
				nvgAb21ctaref.setBounds(31, 41, 171, 20);

				//---- lblAb19descrECD ----
				lblAb19descrECD.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb21ctapadrao.add(lblAb19descrECD);
				lblAb19descrECD.setBounds(204, 41, 411, 20);

				//---- label4 ----
				label4.setText("RFB");
				pnlControleAb21ctapadrao.add(label4);
				label4.setBounds(new Rectangle(new Point(8, 22), label4.getPreferredSize()));

				//---- label5 ----
				label5.setText("ECD");
				pnlControleAb21ctapadrao.add(label5);
				label5.setBounds(new Rectangle(new Point(8, 47), label5.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the farthest right and bottom edge of any child; here the
					// description labels reach x 198+417 = 615 and 204+411 = 615, and the ECD row
					// reaches y 41+20 = 61, giving 615 by 61 before insets.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb21ctapadrao.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb21ctapadrao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb21ctapadrao.getInsets();
					// Only the right and bottom insets are added because child bounds are measured
					// from the panel origin and already leave room for the left and top border.
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb21ctapadrao.setMinimumSize(preferredSize);
					pnlControleAb21ctapadrao.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleAb21ctapadrao);
			pnlControleAb21ctapadrao.setBounds(5, 259, 623, 69);

			//---- lblAb21obs ----
			lblAb21obs.setText("Observa\u00e7\u00e3o");
			panel1.add(lblAb21obs);
			lblAb21obs.setBounds(new Rectangle(new Point(5, 399), lblAb21obs.getPreferredSize()));

			//======== scrollPane1 ========
			{

				//---- txtAb21obs ----
				txtAb21obs.setMaxLength(100);
				// The observation text is limited to 100 characters and scrolls inside
				// scrollPane1.
				scrollPane1.setViewportView(txtAb21obs);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(5, 414, 623, 147);

			//---- txtAb21codigo ----
			txtAb21codigo.setMaxLength(1);
			// The max lengths of the six segment fields (1, 1, 1, 2, 2, 4) define the code
			// structure; procuraCodigo reads getMaxLength both to detect a complete segment and to
			// choose the zero-padding width of the next one.
			panel1.add(txtAb21codigo);
			txtAb21codigo.setBounds(44, 6, 15, 19);

			//---- txtAb21codigo1 ----
			txtAb21codigo1.setMaxLength(1);
			panel1.add(txtAb21codigo1);
			txtAb21codigo1.setBounds(60, 6, 15, 19);

			//---- txtAb21codigo2 ----
			txtAb21codigo2.setMaxLength(1);
			panel1.add(txtAb21codigo2);
			txtAb21codigo2.setBounds(76, 6, 15, 19);

			//---- txtAb21codigo3 ----
			txtAb21codigo3.setMaxLength(2);
			panel1.add(txtAb21codigo3);
			txtAb21codigo3.setBounds(92, 6, 23, 19);

			//---- txtAb21codigo4 ----
			txtAb21codigo4.setMaxLength(2);
			panel1.add(txtAb21codigo4);
			txtAb21codigo4.setBounds(116, 6, 23, 19);

			//---- txtAb21codigo5 ----
			txtAb21codigo5.setMaxLength(4);
			// The last segment has no key listener because no segment follows it; leaving it runs
			// the unique-key check and turns the RFB lookup on or off.
			txtAb21codigo5.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtAb21codigo5FocusLost(e);
				}
			});
			panel1.add(txtAb21codigo5);
			txtAb21codigo5.setBounds(140, 6, 35, 19);

			//---- lblAb21nome0 ----
			lblAb21nome0.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// The five name labels sit one under another at y 6, 25, 44, 63 and 82, one line per
			// ancestor grade, with the account's own name field below them at y 103.
			panel1.add(lblAb21nome0);
			lblAb21nome0.setBounds(176, 6, 252, 19);

			//---- lblAb21nome1 ----
			lblAb21nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb21nome1);
			lblAb21nome1.setBounds(176, 25, 252, 19);

			//---- lblAb21nome2 ----
			lblAb21nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb21nome2);
			lblAb21nome2.setBounds(176, 44, 252, 19);

			//---- lblAb21nome3 ----
			lblAb21nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb21nome3);
			lblAb21nome3.setBounds(176, 63, 252, 19);

			//---- lblAb21nome4 ----
			lblAb21nome4.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb21nome4);
			lblAb21nome4.setBounds(176, 82, 252, 19);

			//---- txtAb21nome ----
			txtAb21nome.setMaxLength(35);
			panel1.add(txtAb21nome);
			txtAb21nome.setBounds(176, 103, 252, 19);

			//======== panel ========
			{
				panel.setBorder(new TitledBorder(null, "Integra\u00e7\u00f5es", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel.setLayout(null);

				//---- chkAb21iap ----
				chkAb21iap.setText("Ativo permanente");
				panel.add(chkAb21iap);
				chkAb21iap.setBounds(8, 43, chkAb21iap.getPreferredSize().width, 16);

				//---- chkAb21ilp ----
				chkAb21ilp.setText("Lan\u00e7amentos programados");
				panel.add(chkAb21ilp);
				chkAb21ilp.setBounds(8, 28, chkAb21ilp.getPreferredSize().width, 16);

				//---- chkAb21icc ----
				chkAb21icc.setText("Centro de custo");
				panel.add(chkAb21icc);
				chkAb21icc.setBounds(8, 13, chkAb21icc.getPreferredSize().width, 16);

				//---- chkAb21iir ----
				chkAb21iir.setText("Informe de rendimentos");
				panel.add(chkAb21iir);
				chkAb21iir.setBounds(8, 58, 167, 16);

				//======== panel2 ========
				{
					panel2.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel2.setLayout(null);

					//---- rdoAb21iEnt0 ----
					rdoAb21iEnt0.setText("N\u00e3o");
					// "Não" starts selected, so a new record composes ab21ient as 0 unless another
					// radio is chosen.
					rdoAb21iEnt0.setSelectDefault(true);
					rdoAb21iEnt0.setSelected(true);
					panel2.add(rdoAb21iEnt0);
					rdoAb21iEnt0.setBounds(6, 15, rdoAb21iEnt0.getPreferredSize().width, 16);

					//---- rdoAb21iEnt1 ----
					rdoAb21iEnt1.setText("Cliente");
					panel2.add(rdoAb21iEnt1);
					rdoAb21iEnt1.setBounds(49, 15, rdoAb21iEnt1.getPreferredSize().width, 16);

					//---- rdoAb21iEnt2 ----
					rdoAb21iEnt2.setText("Fornecedor");
					panel2.add(rdoAb21iEnt2);
					rdoAb21iEnt2.setBounds(106, 15, rdoAb21iEnt2.getPreferredSize().width, 16);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel2.getComponentCount(); i++) {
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
				panel.add(panel2);
				panel2.setBounds(4, 73, 185, 35);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel.getComponentCount(); i++) {
						Rectangle bounds = panel.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel.setMinimumSize(preferredSize);
					panel.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel);
			panel.setBounds(437, 14, 192, 112);

			//---- chkAb21di ----
			chkAb21di.setText("Inativar");
			chkAb21di.setHorizontalAlignment(SwingConstants.RIGHT);
			chkAb21di.setCheckDeInativacao(true);
			panel1.add(chkAb21di);
			// This label is replaced by "Inativado em: ..." in exibirObjeto when the record has an
			// inactivation date.
			chkAb21di.setBounds(442, 0, 187, 15);

			//======== pnlOperacao ========
			{
				pnlOperacao.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlOperacao.setLayout(null);

				//---- btnOrdenarReduzido ----
				btnOrdenarReduzido.setText("Ordenar C\u00f3digos Reduzidos");
				btnOrdenarReduzido.setActionCommand("Ordena\u00e7\u00e3o de C\u00f3digos Reduzidos");
				btnOrdenarReduzido.setMnemonic('O');
				// Each auxiliary button delegates to a private handler that opens its dialog and
				// reports construction errors through TelaErro.
				btnOrdenarReduzido.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnOrdenarReduzidoActionPerformed(e);
					}
				});
				pnlOperacao.add(btnOrdenarReduzido);
				btnOrdenarReduzido.setBounds(8, 18, 197, 26);

				//---- btnExcluirReproduzirConta ----
				btnExcluirReproduzirConta.setText("Excluir/Reproduzir Contas");
				btnExcluirReproduzirConta.setMnemonic('X');
				btnExcluirReproduzirConta.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExcluirReproduzirContaActionPerformed(e);
					}
				});
				pnlOperacao.add(btnExcluirReproduzirConta);
				btnExcluirReproduzirConta.setBounds(213, 18, 200, 26);

				//---- btnRefContas ----
				btnRefContas.setText("Referenciar Contas");
				btnRefContas.setMnemonic('X');
				btnRefContas.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnRefContasActionPerformed(e);
					}
				});
				pnlOperacao.add(btnRefContas);
				btnRefContas.setBounds(421, 18, 195, 26);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlOperacao.getComponentCount(); i++) {
						Rectangle bounds = pnlOperacao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlOperacao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlOperacao.setMinimumSize(preferredSize);
					pnlOperacao.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlOperacao);
			pnlOperacao.setBounds(5, 561, 623, 53);

			//---- chkAb21troca5g ----
			chkAb21troca5g.setText("Conta sujeita a troca do quinto grau");
			panel1.add(chkAb21troca5g);
			chkAb21troca5g.setBounds(340, 177, 244, 15);

			//---- label1 ----
			label1.setText("Rateio por centros de custo");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(5, 242), label1.getPreferredSize()));

			//---- nvgAb21rateiocc ----
			nvgAb21rateiocc.setMaxLength(5);
			panel1.add(nvgAb21rateiocc);
			nvgAb21rateiocc.setBounds(140, 236, 67, 20);

			//---- lblAb22descr ----
			lblAb22descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb22descr);
			lblAb22descr.setBounds(210, 236, 416, 20);

			//---- chkAb21caixa ----
			chkAb21caixa.setText("Gerar lan\u00e7amento no livro caixa");
			panel1.add(chkAb21caixa);
			chkAb21caixa.setBounds(340, 192, 244, 15);

			//======== pnlSubConta ========
			{
				// The border title is a blank, leaving its top edge to chkSubconta, which is
				// positioned at y 1 over the title area.
				pnlSubConta.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlSubConta.setLayout(null);

				//---- label2 ----
				label2.setText("Conta pai");
				pnlSubConta.add(label2);
				label2.setBounds(new Rectangle(new Point(10, 23), label2.getPreferredSize()));

				//---- nvgAb21ctapai ----
				nvgAb21ctapai.setMaxLength(11);
				pnlSubConta.add(nvgAb21ctapai);
				nvgAb21ctapai.setBounds(60, 17, 106, 20);

				//---- lblAb21ctapai ----
				lblAb21ctapai.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlSubConta.add(lblAb21ctapai);
				lblAb21ctapai.setBounds(169, 17, 446, 20);

				//---- chkSubconta ----
				chkSubconta.setText("Subconta");
				chkSubconta.setFont(new Font("Segoe UI", Font.BOLD, 12));
				// Any toggle of the subaccount box reruns configurarDadosSubConta, enabling or
				// clearing the parent and nature lookups.
				chkSubconta.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkSubcontaItemStateChanged(e);
					}
				});
				pnlSubConta.add(chkSubconta);
				chkSubconta.setBounds(6, 1, 72, 15);

				//---- label3 ----
				label3.setText("Natureza");
				pnlSubConta.add(label3);
				label3.setBounds(new Rectangle(new Point(10, 47), label3.getPreferredSize()));

				//---- nvgAb21natsub ----
				nvgAb21natsub.setMaxLength(2);
				pnlSubConta.add(nvgAb21natsub);
				nvgAb21natsub.setBounds(60, 41, 44, 20);

				//---- lblAb19natsub ----
				lblAb19natsub.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlSubConta.add(lblAb19natsub);
				lblAb19natsub.setBounds(107, 41, 507, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSubConta.getComponentCount(); i++) {
						Rectangle bounds = pnlSubConta.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSubConta.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSubConta.setMinimumSize(preferredSize);
					pnlSubConta.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlSubConta);
			pnlSubConta.setBounds(5, 329, 623, 69);

			//---- lblAb21codecf ----
			lblAb21codecf.setText("C\u00f3digo da composi\u00e7\u00e3o de custos para ECF (registro L210)");
			panel1.add(lblAb21codecf);
			lblAb21codecf.setBounds(5, 218, 287, 14);

			//---- txtAb21codecf ----
			txtAb21codecf.setMaxLength(4);
			panel1.add(txtAb21codecf);
			txtAb21codecf.setBounds(296, 212, 36, 20);

			{ // compute preferred size
				// The outer panel's extent comes from pnlOperacao at y 561+53 = 614 and from the
				// Integrações panel and inactivation box at x 437+192 = 442+187 = 629, so it is
				// 629 by 614 plus insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1, BorderLayout.CENTER);
		// pack sizes the window from panel1's computed preferred size; setLocationRelativeTo comes
		// after it because centering uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAb21iEnt0);
		buttonGroup1.add(rdoAb21iEnt1);
		buttonGroup1.add(rdoAb21iEnt2);
		// txtNivel is inherited from the base screen; it is enabled here and carries ab21nv in
		// exibirObjeto and comporObjeto.
		txtNivel.setHabilitado(true);
		// ---- txtAb21codigoi ----
		txtAb21codigo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				procuraCodigo(evt, 0);
			}
		});
		// ---- txtAb21codigoi ----
		txtAb21codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				procuraCodigo(evt, 1);
			}
		});
		// ---- txtAb21codigoi ----
		txtAb21codigo2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				procuraCodigo(evt, 2);
			}
		});
		// ---- txtAb21codigoi ----
		txtAb21codigo3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				procuraCodigo(evt, 3);
			}
		});
		// ---- txtAb21codigoi ----
		txtAb21codigo4.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				procuraCodigo(evt, 4);
			}
		});

		// The DAO is obtained here, before any record is shown, because exibirObjeto and
		// procuraCodigo call it.
		ab21dao = RootDAO.factory.getAb21DAO();

		// GRID AB21CTAPADRAO
		controleAb19 = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWherePadrao("AND", Ab19.class, CGS0302.this.getIdClientServer()), "grupo", 2);
			}
		};
		// Binds the code field and description label to Ab19 properties, so selecting a row fills
		// both and setObjetoIdTextFieldNavegacao can load them from an id.
		controleAb19.adicionaComponente(nvgAb21ctapadrao, "ab19codigo");
		controleAb19.adicionaComponente(lblAb19descrRFB, "ab19descr");

		// GRID AB21CTAREF
		controleAb19ctaref = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWherePadrao("AND", Ab19.class, CGS0302.this.getIdClientServer()), "grupo", 35);
			}
		};
		controleAb19ctaref.adicionaComponente(nvgAb21ctaref, "ab19codigo");
		controleAb19ctaref.adicionaComponente(lblAb19descrECD, "ab19descr");

		// GRID AB22CC
		controleAb22 = new ControleDeNavegacao(Ab22.class);
		controleAb22.adicionaComponente(nvgAb21rateiocc, "ab22codigo");
		controleAb22.adicionaComponente(lblAb22descr, "ab22descr");

		// GRID AB19 (Natureza Subconta) - (AB21NATSUB)
		controleAb19natsub = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWherePadrao("AND", Ab19.class, CGS0302.this.getIdClientServer()), "grupo", 34);
			}
		};
		controleAb19natsub.adicionaComponente(nvgAb21natsub, "ab19codigo");
		controleAb19natsub.adicionaComponente(lblAb19natsub, "ab19descr");

		// GRID AB21 (Conta pai) - (AB21CTAPAI)
		controleAb21ctapai = new ControleDeNavegacao(Ab21.class);
		controleAb21ctapai.adicionaComponente(nvgAb21ctapai, "ab21codigo");
		controleAb21ctapai.adicionaComponente(lblAb21ctapai, "ab21nome");

		// Array order must match segment order, since procuraCodigo, validarRegistro and
		// comporObjetoBusca all walk these arrays by index.
		listTxtCodigo[0] = txtAb21codigo;
		listTxtCodigo[1] = txtAb21codigo1;
		listTxtCodigo[2] = txtAb21codigo2;
		listTxtCodigo[3] = txtAb21codigo3;
		listTxtCodigo[4] = txtAb21codigo4;
		listTxtCodigo[5] = txtAb21codigo5;

		listlblNome[0] = lblAb21nome0;
		listlblNome[1] = lblAb21nome1;
		listlblNome[2] = lblAb21nome2;
		listlblNome[3] = lblAb21nome3;
		listlblNome[4] = lblAb21nome4;

		// Gives the subaccount box the look-and-feel's titled-border title color so it matches the
		// other panel titles it stands beside.
		chkSubconta.setForeground(UIManager.getColor("TitledBorder.titleColor"));

		// Habilitar item de menu imprimir.
		super.getMenu().setMenuImprimirEnabled(true);
		super.setComponenteFocoDefault(txtAb21codigo);
		// Focus order follows the code segments, then name, integrations, entity radios, codes,
		// nature, flags and lookups, ending at the observation.
		super.setFocusOrder(txtAb21codigo, txtAb21codigo1, txtAb21codigo2, txtAb21codigo3, txtAb21codigo4,
				txtAb21codigo5, txtAb21nome, chkAb21icc, chkAb21ilp, chkAb21iap, chkAb21iir, rdoAb21iEnt0,
				rdoAb21iEnt1, rdoAb21iEnt2, txtAb21reduzido, txtAb21codaux, txtAb21codsam, txtAb21codecf,
				cmbAb21indnat, chkAb21bloq, chkAb21troca5g, chkAb21caixa, nvgAb21rateiocc, nvgAb21ctapadrao,
				nvgAb21ctaref, chkSubconta, nvgAb21ctapai, nvgAb21natsub, txtAb21obs);
	}

	@Override
	protected void windowLoad() {
		// The nature combo is filled from the legend entries named ab21indnat; exibirObjeto and
		// comporObjeto then match items by the start of their text rather than by index.
		aa131dao = RootDAO.factory.getAa131DAO();
		cmbAb21indnat.addItens(aa131dao.findLegendaByNome("ab21indnat"));
	}

	@Override
	protected void operarTela() {
		// Enables controls per operation; "i" and "a" set up the code segments and leave the
		// auxiliary buttons off, while any other operation turns those three buttons on and leaves
		// the code fields untouched.
		boolean habilitarExtras = false;
		if (super.getOperacao().equals("i")) {
			// An insert starts with only the first segment open; procuraCodigo opens each next
			// segment as the typed prefix is found.
			listTxtCodigo[0].setHabilitado(true);
			listTxtCodigo[1].setHabilitado(false);
			listTxtCodigo[2].setHabilitado(false);
			listTxtCodigo[3].setHabilitado(false);
			listTxtCodigo[4].setHabilitado(false);
			listTxtCodigo[5].setHabilitado(false);
			// The RFB lookup stays off until a reduced code exists; txtAb21codigo5FocusLost
			// enables it when that code is positive.
			nvgAb21ctapadrao.setHabilitado(false);
			configurarDadosSubConta();
		} else if (super.getOperacao().equals("a")) {
			// On alteration only segments holding text are enabled, so the grade cannot be
			// extended; requestFocus runs for each of them, leaving focus on the last non-empty
			// segment.
			for (TextFieldString campo : listTxtCodigo) {
				if (campo.getText().length() > 0) {
					campo.setHabilitado(true);
					campo.requestFocus();
				} else {
					campo.setHabilitado(false);
				}
			}
			// The RFB lookup is disabled only when both the code is not 11 characters and the
			// reduced code is not positive; for example a 5-character group with reduced 0
			// disables it, while any 11-character account enables it.
			if (((txtAb21codigo.getText().trim() + txtAb21codigo1.getText().trim() + txtAb21codigo2.getText()
					.trim() + txtAb21codigo3.getText().trim() + txtAb21codigo4.getText().trim()
					+ txtAb21codigo5.getText().trim()).length() != 11)
					&& (txtAb21reduzido.getValorInteger() <= 0)) {
				nvgAb21ctapadrao.setHabilitado(false);
			} else {
				nvgAb21ctapadrao.setHabilitado(true);
			}
			// Reduced code, integration flags and auxiliary codes are editable only for a full
			// 11-character account.
			if ((txtAb21codigo.getText().trim() + txtAb21codigo1.getText().trim()
					+ txtAb21codigo2.getText().trim() + txtAb21codigo3.getText().trim()
					+ txtAb21codigo4.getText().trim() + txtAb21codigo5.getText().trim()).length() < 11) {
				habilitarObjetosConta(false);
			} else {
				habilitarObjetosConta(true);
			}
		} else {
			habilitarExtras = true;
		}
		// The auxiliary-operation buttons are enabled only outside insert and alteration.
		btnOrdenarReduzido.setHabilitado(habilitarExtras);
		btnExcluirReproduzirConta.setHabilitado(habilitarExtras);
		btnRefContas.setHabilitado(habilitarExtras);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		// The stored code is cut at fixed offsets [0,1), [1,2), [2,3), [3,5), [5,7) and [7,11); a
		// segment gets text only when the code reaches that segment's end, otherwise null.
		Ab21 ab21 = (Ab21) objeto;
		txtAb21codigo.setText(ab21.getAb21codigo().length() > 0 ? ab21.getAb21codigo().substring(0, 1)
				: null);
		// Each ancestor label is filled only when the code is longer than that prefix, so the
		// account's own name never appears there; for "11101" the names of "1", "11" and "111" are
		// shown, segment 3 gets "01", and lblAb21nome3 stays empty.
		if ((txtAb21codigo.getValorString() != null) && (ab21.getAb21codigo().length() > 1)) {
			lblAb21nome0.setText(ab21dao.findNomeByCodigo(txtAb21codigo.getText()));
		} else {
			lblAb21nome0.setText("");
		}
		txtAb21codigo1.setText(ab21.getAb21codigo().length() > 1 ? ab21.getAb21codigo().substring(1, 2)
				: null);
		if ((txtAb21codigo1.getValorString() != null) && (ab21.getAb21codigo().length() > 2)) {
			lblAb21nome1.setText(ab21dao.findNomeByCodigo(txtAb21codigo.getText()
					+ txtAb21codigo1.getText()));
		} else {
			lblAb21nome1.setText("");
		}
		txtAb21codigo2.setText(ab21.getAb21codigo().length() > 2 ? ab21.getAb21codigo().substring(2, 3)
				: null);
		if ((txtAb21codigo2.getValorString() != null) && (ab21.getAb21codigo().length() > 3)) {
			lblAb21nome2.setText(ab21dao.findNomeByCodigo(txtAb21codigo.getText()
					+ txtAb21codigo1.getText() + txtAb21codigo2.getText()));
		} else {
			lblAb21nome2.setText("");
		}
		// Segment 3 needs at least 5 characters because it spans offsets 3 to 5; a 4-character
		// code would leave it null.
		txtAb21codigo3.setText(ab21.getAb21codigo().length() > 4 ? ab21.getAb21codigo().substring(3, 5)
				: null);
		if ((txtAb21codigo3.getValorString() != null) && (ab21.getAb21codigo().length() > 5)) {
			lblAb21nome3.setText(ab21dao.findNomeByCodigo(txtAb21codigo.getText()
					+ txtAb21codigo1.getText() + txtAb21codigo2.getText() + txtAb21codigo3.getText()));
		} else {
			lblAb21nome3.setText("");
		}
		txtAb21codigo4.setText(ab21.getAb21codigo().length() > 6 ? ab21.getAb21codigo().substring(5, 7)
				: null);
		if ((txtAb21codigo4.getValorString() != null) && (ab21.getAb21codigo().length() > 7)) {
			lblAb21nome4.setText(ab21dao.findNomeByCodigo(txtAb21codigo.getText()
					+ txtAb21codigo1.getText() + txtAb21codigo2.getText() + txtAb21codigo3.getText()
					+ txtAb21codigo4.getText()));
		} else {
			lblAb21nome4.setText("");
		}
		// The last segment is filled only for a full 11-character code and has no name label,
		// since txtAb21nome shows the account's own name.
		txtAb21codigo5.setText(ab21.getAb21codigo().length() > 10 ? ab21.getAb21codigo().substring(7,
				11) : null);
		txtAb21reduzido.setValor(ab21.getAb21reduzido());
		txtAb21nome.setValor(ab21.getAb21nome());
		// The combo item is chosen by matching the start of its text against the stored nature.
		cmbAb21indnat.setSelectedByStartText(ab21.getAb21indnat(), 1);
		// Flags are stored as Integers 1 or 0 and any value other than 1 shows unchecked.
		chkAb21icc.setSelected(ab21.getAb21icc().equals(1));
		controleAb22
				.setObjetoIdTextFieldNavegacao(ab21.getAb22() == null ? null : ab21.getAb22().getAb22id());
		chkAb21ilp.setSelected(ab21.getAb21ilp().equals(1));
		chkAb21iap.setSelected(ab21.getAb21iap().equals(1));
		chkAb21iir.setSelected(ab21.getAb21iir().equals(1));
		// ab21ient maps 0, 1 and 2 to the Não, Cliente and Fornecedor radios.
		rdoAb21iEnt0.setSelected(ab21.getAb21ient().equals(0));
		rdoAb21iEnt1.setSelected(ab21.getAb21ient().equals(1));
		rdoAb21iEnt2.setSelected(ab21.getAb21ient().equals(2));
		chkAb21bloq.setSelected(ab21.getAb21bloq().equals(1));
		chkAb21troca5g.setSelected(ab21.getAb21troca5g().equals(1));
		chkAb21caixa.setSelected(ab21.getAb21caixa().equals(1));
		txtAb21codaux.setValor(ab21.getAb21codaux());
		txtAb21codsam.setValor(ab21.getAb21codsam());
		txtAb21codecf.setValor(ab21.getAb21codecf());
		controleAb19
				.setObjetoIdTextFieldNavegacao(ab21.getAb19ByAb21ctapadrao() == null ? null : ab21
						.getAb19ByAb21ctapadrao().getAb19id());
		controleAb19ctaref
				.setObjetoIdTextFieldNavegacao(ab21.getAb19ByAb21ctaref() == null ? null : ab21
						.getAb19ByAb21ctaref().getAb19id());
		// The subaccount box reflects whether a parent account is stored, which
		// configurarDadosSubConta also accepts as enabling the panel.
		chkSubconta.setSelected(ab21.getAb21ByAb21ctapai() != null);
		controleAb21ctapai
				.setObjetoIdTextFieldNavegacao(ab21.getAb21ByAb21ctapai() == null ? null : ab21
						.getAb21ByAb21ctapai().getAb21id());
		controleAb19natsub
				.setObjetoIdTextFieldNavegacao(ab21.getAb19ByAb21natsub() == null ? null : ab21
						.getAb19ByAb21natsub().getAb19id());
		txtAb21obs.setValor(ab21.getAb21obs());
		txtNivel.setValor(ab21.getAb21nv());
		// Marca Inativação (AB21DI)
		if (ab21.getAb21di() != null) {
			chkAb21di.setText("Inativado em: "
					+ new SimpleDateFormat("dd/MM/yyyy").format(ab21.getAb21di()));
			chkAb21di.setSelected(true);
		} else {
			chkAb21di.setText("Inativar");
			chkAb21di.setSelected(false);
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Builds the typed code from the trimmed segments, so blanks inside a segment shorten it
		// and surface in the later checks.
		StringBuffer sbCodigo = new StringBuffer("");
		for (int i = 0; i < listTxtCodigo.length; i++) {
			sbCodigo.append(listTxtCodigo[i].getText().trim());
		}
		// Validação de número de dígitos.
		if (super.getOperacao().equals("a")) {
			// On alteration the digit count must equal the stored code's, so a record cannot
			// change grade; focus moves to the first segment shorter than its width before the
			// exception.
			int valor = ((Ab21) super.getRegistro()).getAb21codigo().length();
			if (valor != sbCodigo.length()) {
				// Foco para o campo errado.
				if (txtAb21codigo.getText().trim().length() < 1)
					txtAb21codigo.requestFocus();
				else if (txtAb21codigo1.getText().trim().length() < 1)
					txtAb21codigo1.requestFocus();
				else if (txtAb21codigo2.getText().trim().length() < 1)
					txtAb21codigo2.requestFocus();
				else if (txtAb21codigo3.getText().trim().length() < 2)
					txtAb21codigo3.requestFocus();
				else if (txtAb21codigo4.getText().trim().length() < 2)
					txtAb21codigo4.requestFocus();
				else if (txtAb21codigo5.getText().trim().length() < 4)
					txtAb21codigo5.requestFocus();
				// Disparar exception.
				throw new ValidacaoCadastroException(
						"Número de dígitos do código deve ser igual a "
								+ valor + ".");
			}
		}
		// An empty code fails first, naming ab21codigo as the offending field.
		if (sbCodigo.length() == 0) {
			throw new ValidacaoCadastroException("Código do Plano de Contas não pode ser nulo.",
					"ab21codigo");
		} else if ((sbCodigo.length() != 1) && (sbCodigo.length() != 2)
				&& (sbCodigo.length() != 3) && (sbCodigo.length() != 5) && (sbCodigo.length() != 7)
				&& (sbCodigo.length() != 11)) {
			// Only the grade lengths 1, 2, 3, 5, 7 and 11 are accepted; a 4-character code such as
			// "1110" is rejected here.
			txtAb21codigo.requestFocus();
			throw new ValidacaoCadastroException(
					"Código do Plano de Contas inválido, número de dígitos incorreto.",
					"ab21codigo");
		}
		// Validação do código reduzido 6 Grau.
		if (txtAb21codigo5.getValorString() != null) {
			// A filled last segment marks a grade-6 account, which must have a non-zero reduced
			// code.
			if (txtAb21reduzido.getValorInteger() == 0) {
				throw new ValidacaoCadastroException("É necessário preencher o código reduzido.",
						"ab21reduzido");
			} else if (super.getOperacao().equalsIgnoreCase("i")
					|| (super.getOperacao().equalsIgnoreCase("a") && !txtAb21reduzido.getValorInteger().equals(((Ab21) super
							.getRegistro()).getAb21reduzido()))) {
				// The duplicate lookup runs on insert, or on alteration only when the reduced code
				// differs from the stored one, so saving an unchanged record skips it; any
				// positive count is treated as a duplicate.
				int vRedundantes = ab21dao.findCodigoReduzido(sbCodigo.toString(),
						txtAb21reduzido.getValorInteger());
				if (vRedundantes > 0) {
					throw new ValidacaoCadastroException("Código reduzido já existe.", "ab21reduzido");
				}
			}
		}
		Ab21 ab21Pai = (Ab21) controleAb21ctapai.getObjeto();
		// A parent with reduced code 0 is a grouping account, which the message forbids as a
		// subaccount parent.
		if (ab21Pai != null && ab21Pai.getAb21reduzido() == 0) {
			throw new ValidacaoCadastroException(
					"A conta contábil pai da subconta não pode ser grupo.", "ab21ctapai");
		}
		// The six accepted shapes each fill a prefix of segments completely and leave the rest
		// empty; a code passes as soon as it matches one of them.
		if ((txtAb21codigo.getText().trim().length() == 1)
				&& (txtAb21codigo1.getText().trim().length() == 0)
				&& (txtAb21codigo2.getText().trim().length() == 0)
				&& (txtAb21codigo3.getText().trim().length() == 0)
				&& (txtAb21codigo4.getText().trim().length() == 0)
				&& (txtAb21codigo5.getText().trim().length() == 0)) {
			return;
		}
		if ((txtAb21codigo.getText().trim().length() == 1)
				&& (txtAb21codigo1.getText().trim().length() == 1)
				&& (txtAb21codigo2.getText().trim().length() == 0)
				&& (txtAb21codigo3.getText().trim().length() == 0)
				&& (txtAb21codigo4.getText().trim().length() == 0)
				&& (txtAb21codigo5.getText().trim().length() == 0)) {
			return;
		}
		if ((txtAb21codigo.getText().trim().length() == 1)
				&& (txtAb21codigo1.getText().trim().length() == 1)
				&& (txtAb21codigo2.getText().trim().length() == 1)
				&& (txtAb21codigo3.getText().trim().length() == 0)
				&& (txtAb21codigo4.getText().trim().length() == 0)
				&& (txtAb21codigo5.getText().trim().length() == 0)) {
			return;
		}
		if ((txtAb21codigo.getText().trim().length() == 1)
				&& (txtAb21codigo1.getText().trim().length() == 1)
				&& (txtAb21codigo2.getText().trim().length() == 1)
				&& (txtAb21codigo3.getText().trim().length() == 2)
				&& (txtAb21codigo4.getText().trim().length() == 0)
				&& (txtAb21codigo5.getText().trim().length() == 0)) {
			return;
		}
		if ((txtAb21codigo.getText().trim().length() == 1)
				&& (txtAb21codigo1.getText().trim().length() == 1)
				&& (txtAb21codigo2.getText().trim().length() == 1)
				&& (txtAb21codigo3.getText().trim().length() == 2)
				&& (txtAb21codigo4.getText().trim().length() == 2)
				&& (txtAb21codigo5.getText().trim().length() == 0)) {
			return;
		}
		if ((txtAb21codigo.getText().trim().length() == 1)
				&& (txtAb21codigo1.getText().trim().length() == 1)
				&& (txtAb21codigo2.getText().trim().length() == 1)
				&& (txtAb21codigo3.getText().trim().length() == 2)
				&& (txtAb21codigo4.getText().trim().length() == 2)
				&& (txtAb21codigo5.getText().trim().length() == 4)) {
			return;
		} else {
			// Reached when the total length is valid but segments are filled out of order, e.g.
			// "1", "", "1" totals 2 characters yet matches no shape.
			throw new ValidacaoCadastroException("Código possui espaço(s).", "ab21codigo");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Ab21 ab21 = (Ab21) objeto;
		// The code is joined from the raw segment texts, and its length selects the superior
		// account below.
		String codigo = txtAb21codigo.getText() + txtAb21codigo1.getText() + txtAb21codigo2.getText()
				+ txtAb21codigo3.getText() + txtAb21codigo4.getText() + txtAb21codigo5.getText();
		ab21.setAb21codigo(codigo);
		ab21.setAb21reduzido(txtAb21reduzido.getValorInteger());
		ab21.setAb21nome(txtAb21nome.getValorString());
		// ---- conta superior obtida pelo prefixo do código
		if (codigo.length() == 1) {
			// The superior account is the code minus its last segment: lengths 2, 3, 5, 7 and 11
			// look up prefixes of 1, 2, 3, 5 and 7 characters, so "11101010007" points to
			// "1110101"; a first-grade code has none.
			ab21.setAb21ByAb21ctasup(null);
		} else if (codigo.length() == 2) {
			ab21.setAb21ByAb21ctasup(ab21dao.findByUniqueKey(codigo.substring(0, 1)));
		} else if (codigo.length() == 3) {
			ab21.setAb21ByAb21ctasup(ab21dao.findByUniqueKey(codigo.substring(0, 2)));
		} else if (codigo.length() == 5) {
			ab21.setAb21ByAb21ctasup(ab21dao.findByUniqueKey(codigo.substring(0, 3)));
		} else if (codigo.length() == 7) {
			ab21.setAb21ByAb21ctasup(ab21dao.findByUniqueKey(codigo.substring(0, 5)));
		} else if (codigo.length() == 11) {
			ab21.setAb21ByAb21ctasup(ab21dao.findByUniqueKey(codigo.substring(0, 7)));
		}
		ab21.setAb21reduzido(txtAb21reduzido.getValorInteger());
		ab21.setAb21nome(txtAb21nome.getValorString());
		// The nature is stored as the number at the start of the selected combo item text.
		ab21.setAb21indnat(cmbAb21indnat.getStartNumber(1));
		ab21.setAb21icc(chkAb21icc.isSelected() ? 1 : 0);
		ab21.setAb22((Ab22) controleAb22.getObjeto());
		ab21.setAb21ilp(chkAb21ilp.isSelected() ? 1 : 0);
		ab21.setAb21iap(chkAb21iap.isSelected() ? 1 : 0);
		ab21.setAb21iir(chkAb21iir.isSelected() ? 1 : 0);
		// Falls through to 2 when neither of the first two radios is selected, relying on the
		// button group to keep exactly one on.
		ab21.setAb21ient(rdoAb21iEnt0.isSelected() ? 0 : rdoAb21iEnt1.isSelected() ? 1 : 2);
		ab21.setAb21bloq(chkAb21bloq.isSelected() ? 1 : 0);
		ab21.setAb21troca5g(chkAb21troca5g.isSelected() ? 1 : 0);
		ab21.setAb21caixa(chkAb21caixa.isSelected() ? 1 : 0);
		ab21.setAb21codaux(txtAb21codaux.getValorString());
		ab21.setAb21codsam(txtAb21codsam.getValorString());
		ab21.setAb21codecf(txtAb21codecf.getValorString());
		// The RFB reference is kept only when the reduced code is positive and is cleared
		// otherwise, even if a value is shown in the lookup.
		ab21.setAb19ByAb21ctapadrao(txtAb21reduzido.getValorInteger() > 0 ? (Ab19) controleAb19
				.getObjeto() : null);
		ab21.setAb19ByAb21ctaref((Ab19) controleAb19ctaref.getObjeto());
		ab21.setAb21ByAb21ctapai((Ab21) controleAb21ctapai.getObjeto());
		ab21.setAb19ByAb21natsub((Ab19) controleAb19natsub.getObjeto());
		ab21.setAb21obs(txtAb21obs.getValorString());
		// The company is resolved from the system variables using the entity's own
		// centralizing-company name.
		ab21.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(ab21.getNomeEmpCentralizadora()));
		ab21.setAb21du(super.getDataUsrUltimaAlteracao());
		ab21.setAb21nv(txtNivel.getValorInteger());// Nível da Conta
		// Na inserção, evita a gravação da data de inativação (AB21DI)
		if (super.getOperacao().equals("i")
				|| !this.chkAb21di.isSelected()) {
			// Inserts never store an inactivation date and unchecking clears it; checking stamps
			// the current date only if none exists, so a record inactivated earlier keeps its
			// original date on later saves.
			ab21.setAb21di(null);
		} else if (ab21.getAb21di() == null) {
			ab21.setAb21di(new Date());
		}
	}

	@Override
	protected boolean preExcluir() {
		boolean result = true;
		Ab21 ab21Selecionado = (Ab21) super.getRegistro();
		// Codes of up to 7 characters are groups whose deletion removes their lower accounts, so
		// the user must confirm; grade-6 codes use the base confirmation instead.
		if (ab21Selecionado.getAb21codigo() != null && ab21Selecionado.getAb21codigo().length() <= 7) {
			int resultYN = Mensagem.exibirMensagem(
					"Todas as contas inferiores serão excluídas do cadastro. Confirma a exclusão?",
					TipoMensagem.QUESTION);
			// The message dialog returns 0 for "Sim"; any other answer cancels the deletion.
			if (resultYN != 0)// 0 -> 'Sim'
				result = false;
		} else
			result = super.preExcluir();
		return result;
	}

	@Override
	protected void executaExcluir() throws Exception {
		String codigoDeletado = ((Ab21) super.getRegistro()).getAb21codigo();
		// Deletes the whole family of the current code, then refreshes the screen so removed
		// children disappear from view.
		ab21dao.deletaFamilia(codigoDeletado);
		this.executaAtualizar();
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec objeto) {
		// The search object gets the trimmed concatenation of the segments as its code before the
		// base class builds the where clause, so a partly typed prefix still reaches the search.
		StringBuffer sbCodigo = new StringBuffer("");
		for (int i = 0; i < listTxtCodigo.length; i++) {
			sbCodigo.append(listTxtCodigo[i].getText().trim());
		}
		((Ab21) objeto).setAb21codigo(sbCodigo.toString());
		return super.comporObjetoBusca(objeto);
	}

	@Override
	protected void executaImprimir() {
		// Opens the report dialog with this screen as owner.
		CGS0302L1 cgs0302l1 = new CGS0302L1(this);
		cgs0302l1.setVisible(true);
	}

	/**
	 * Procura o próximo código a ser escolhido.
	 * 
	 * @param event
	 * @param posicao
	 */
	protected void procuraCodigo(KeyEvent event, int posicao) {
		try {
			// Keys with no character, such as arrows or Shift, are ignored so navigating a segment
			// does not trigger lookups.
			if (event.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
				int qtdDigitos = listTxtCodigo[posicao].getMaxLength();
				// The lookup runs only when the current segment is full and the operation is
				// compared against "i" or "a".
				if ((listTxtCodigo[posicao].getText().trim().length() == qtdDigitos)
						&& ((super.getOperacao() == "i") || (super.getOperacao() == "a"))) {
					StringBuffer sbCodigo = new StringBuffer("");
					// The prefix covers segments 0 through the current position.
					for (int i = 0; i <= posicao; i++) {
						sbCodigo.append(listTxtCodigo[i].getText().trim());
					}
					Ab21 ab21 = ab21dao.findByUniqueKey(sbCodigo.toString());
					if (ab21 != null) {
						String nome = ab21.getAb21nome(); // Descricao do Grau.
						// The found prefix's name goes to the label with the same index as the
						// segment just completed.
						listlblNome[posicao].setText(nome);
						// TextField do próximo Grau.
						String codigoUltimo = ab21dao.findProxCodigo(sbCodigo.toString());
						int inicio = 0;
						int fim = 0;
						// Offsets of the next segment inside a full code: positions 0 to 4 map to
						// [1,2), [2,3), [3,5), [5,7) and [7,11).
						if (posicao == 0) {
							inicio = 1;
							fim = 2;
						} else if (posicao == 1) {
							inicio = 2;
							fim = 3;
						} else if (posicao == 2) {
							inicio = 3;
							fim = 5;
						} else if (posicao == 3) {
							inicio = 5;
							fim = 7;
						} else {
							inicio = 7;
							fim = 11;
						}
						int qtdProx = listTxtCodigo[posicao + 1].getMaxLength();
						// The proposal is the next segment of the code returned by findProxCodigo
						// plus one, or 0 when that code does not reach the segment; at position 2,
						// "11105" gives "05" and proposes 6, while a returned "111" proposes 0.
						long proxCodigo = (codigoUltimo.length() > inicio) ? Long
								.parseLong(codigoUltimo.substring(inicio, fim)) + 1 : 0;
						// Zero-pads to the next segment's width, so 6 becomes "06" in a 2-wide
						// segment and 8 becomes "0008" in the last one.
						listTxtCodigo[posicao + 1].setText(String
								.format("%0" + qtdProx + "d", proxCodigo));
						listTxtCodigo[posicao + 1].setHabilitado(true);
						listTxtCodigo[posicao + 1].requestFocus();
						// Appending the proposal makes sbCodigo the code now shown, so completing
						// segment 4 yields 11 characters and triggers the reduced-code suggestion
						// below.
						sbCodigo.append(listTxtCodigo[posicao + 1].getText());
					} else {
						// ---- seta text de posicao+1 e posterior para vazio ---
						for (int i = posicao; i < (listTxtCodigo.length - 1); i++) {
							listTxtCodigo[i + 1].setText(String.format(""));
							listlblNome[i].setText(String.format(""));
							listTxtCodigo[i + 1].setHabilitado(false);
						}
						listTxtCodigo[posicao].requestFocus();
					}
					// Codes shorter than 11 characters are not accounts: reduced code, integration
					// flags, block flag and auxiliary codes are reset and disabled.
					if (sbCodigo.toString().length() < 11) {
						txtAb21reduzido.setValor(0);
						chkAb21icc.setSelected(false);
						chkAb21ilp.setSelected(false);
						chkAb21iap.setSelected(false);
						chkAb21iir.setSelected(false);
						chkAb21bloq.setSelected(false);
						txtAb21codaux.setText("");
						txtAb21codsam.setText("");
						txtAb21codecf.setText("");
						habilitarObjetosConta(false);
					} else {
						// A full code proposes the highest existing reduced code plus one, or 1
						// when none exists.
						Integer ultReduzido = ab21dao.findUltReduzido();
						txtAb21reduzido.setValor(ultReduzido == null ? 1 : ultReduzido + 1);
						habilitarObjetosConta(true);
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including in the DAO calls, is reported through TelaErro instead of
			// propagating to the key event.
			TelaErro.trataErro(e, "Erro ao encontrar próximo código");
		}
	}

	/**
	 * Habilita ou não as opções aqui localizadas.
	 * 
	 * @param habilitar
	 */
	private void habilitarObjetosConta(boolean habilitar) {
		// Toggles the fields that only a grade-6 account uses: reduced code, the four integration
		// flags, the block flag and the three auxiliary codes.
		txtAb21reduzido.setHabilitado(habilitar);
		chkAb21icc.setHabilitado(habilitar);
		chkAb21ilp.setHabilitado(habilitar);
		chkAb21iap.setHabilitado(habilitar);
		chkAb21iir.setHabilitado(habilitar);
		chkAb21bloq.setHabilitado(habilitar);
		txtAb21codaux.setHabilitado(habilitar);
		txtAb21codsam.setHabilitado(habilitar);
		txtAb21codecf.setHabilitado(habilitar);
	}

	private void txtAb21codigo5FocusLost(FocusEvent fe) {
		// Checks the composed code against the unique key as soon as the last segment is left,
		// before the rest of the form is filled.
		validaUniqueKey(getWhereValidacaoUniqueKey());
		// The RFB lookup is usable only when a positive reduced code exists, which procuraCodigo
		// sets for full codes.
		if (txtAb21reduzido.getValorInteger() > 0) {
			nvgAb21ctapadrao.setHabilitado(true);
		} else {
			nvgAb21ctapadrao.setHabilitado(false);
		}
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Concatenates the segment values and compares them with UPPER(ab21codigo), adding
		// RootDAO's company filter for this screen's client server.
		String codigo = txtAb21codigo.getValorString() + txtAb21codigo1.getValorString()
				+ txtAb21codigo2.getValorString() + txtAb21codigo3.getValorString()
				+ txtAb21codigo4.getValorString() + txtAb21codigo5.getValorString();
		return ParametrosWhere
				.createWhere(
						"UPPER(ab21codigo) = :codigo "
								+ RootDAO.getWhereEmpresa("And", Ab21.class, this.getIdClientServer()),
						"codigo", codigo);
	}

	private void btnOrdenarReduzidoActionPerformed(ActionEvent evt) {
		try {
			// Each auxiliary dialog receives this screen as owner.
			CGS0302P1 cgs0302p1 = new CGS0302P1(this);
			cgs0302p1.setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar Ordenação de Códigos Reduzidos.");
		}
	}

	private void btnExcluirReproduzirContaActionPerformed(ActionEvent evt) {
		try {
			CGS0302P2 cgs0302p2 = new CGS0302P2(this);
			cgs0302p2.setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar a tela de Exclusão/Reprodução de Contas.");
		}
	}

	private void btnRefContasActionPerformed(ActionEvent e) {
		try {
			CGS0302P3 cgs0302p3 = new CGS0302P3(this);
			cgs0302p3.setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar a tela de Referenciar Contas.");
		}
	}

	private void chkSubcontaItemStateChanged(ItemEvent evt) {
		configurarDadosSubConta();
	}

	/**
	 * Mantém o comportamento dos componentes relacionado à tela. A subconta
	 * deve ser selecionada ou ter uma conta pai associada.
	 */
	private void configurarDadosSubConta() {
		// The panel counts as active when the box is checked or a parent is already set; in
		// operation "c" nothing is changed.
		boolean habilitarSubConta = (chkSubconta.isSelected() || controleAb21ctapai.getObjeto() != null);
		if (!super.getOperacao().equalsIgnoreCase("c")) {
			pnlSubConta.setHabilitado(habilitarSubConta);
			if (!habilitarSubConta) {
				// Disabling the panel also clears the parent and nature lookups, so a
				// non-subaccount saves neither.
				controleAb21ctapai.setObjetoIdTextFieldNavegacao(null);
				controleAb19natsub.setObjetoIdTextFieldNavegacao(null);
			}
			// The box itself is re-enabled even when the panel is disabled, so the user can switch
			// the subaccount section back on.
			chkSubconta.setHabilitado(true);
		}
	}

	/**
	 * Accessors from here on return the screen's own component and lookup instances, so callers
	 * act on the live controls.
	 */
	public Button getBtnExcluirReproduzirConta() {
		return btnExcluirReproduzirConta;
	}

	public Button getBtnOrdenarReduzido() {
		return btnOrdenarReduzido;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPnlSubConta() {
		return pnlSubConta;
	}

	public TextFieldNavegacao getNvgAb21ctapai() {
		return nvgAb21ctapai;
	}

	public Label getLblAb21ctapai() {
		return lblAb21ctapai;
	}

	public CheckBox getChkSubconta() {
		return chkSubconta;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb21natsub() {
		return nvgAb21natsub;
	}

	public Label getLblAb19natsub() {
		return lblAb19natsub;
	}

	public ControleDeNavegacao getControleAb21ctapai() {
		return controleAb21ctapai;
	}

	public ControleDeNavegacao getControleAb19natsub() {
		return controleAb19natsub;
	}

	public CheckBox getChkAb21bloq() {
		return chkAb21bloq;
	}

	public Label getLabel1() {
		return label1;
	}

	public CheckBox getChkAb21caixa() {
		return chkAb21caixa;
	}

	public ControleDeNavegacao getControleAb19() {
		return controleAb19;
	}

	public ControleDeNavegacao getControleAb22() {
		return controleAb22;
	}

	public TextFieldNavegacao getNvgAb21rateiocc() {
		return nvgAb21rateiocc;
	}

	public Label getLblAb22descr() {
		return lblAb22descr;
	}

	public CheckBox getChkAb21di() {
		return chkAb21di;
	}

	public CheckBox getChkAb21iap() {
		return chkAb21iap;
	}

	public CheckBox getChkAb21troca5g() {
		return chkAb21troca5g;
	}

	public CheckBox getChkAb21iir() {
		return chkAb21iir;
	}

	public CheckBox getChkAb21icc() {
		return chkAb21icc;
	}

	public CheckBox getChkAb21ilp() {
		return chkAb21ilp;
	}

	public ComboBox getCmbAb21indnat() {
		return cmbAb21indnat;
	}

	public Label getLblAb21codaux() {
		return lblAb21codaux;
	}

	public Label getLblAb21codigo() {
		return lblAb21codigo;
	}

	public Label getLblAb21codsam() {
		return lblAb21codsam;
	}

	public Label getLblAb21indnat() {
		return lblAb21indnat;
	}

	public Label getLblAb21nome0() {
		return lblAb21nome0;
	}

	public Label getLblAb21nome1() {
		return lblAb21nome1;
	}

	public Label getLblAb21nome2() {
		return lblAb21nome2;
	}

	public Label getLblAb21nome3() {
		return lblAb21nome3;
	}

	public Label getLblAb21nome4() {
		return lblAb21nome4;
	}

	public Label getLblAb21obs() {
		return lblAb21obs;
	}

	public Label getLblAb21reduzido() {
		return lblAb21reduzido;
	}

	/**
	 * Returns the array itself, so changes by a caller affect the labels procuraCodigo fills.
	 */
	public Label[] getListlblNome() {
		return listlblNome;
	}

	/**
	 * Returns the array itself; its order is the segment order the code-handling methods depend
	 * on.
	 */
	public TextFieldString[] getListTxtCodigo() {
		return listTxtCodigo;
	}

	public TextFieldNavegacao getNvgAb21ctapadrao() {
		return nvgAb21ctapadrao;
	}

	public Panel getPanel() {
		return panel;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlControleAb21ctapadrao() {
		return pnlControleAb21ctapadrao;
	}

	public Panel getPnlOperacao() {
		return pnlOperacao;
	}

	public TextFieldString getTxtAb21codaux() {
		return txtAb21codaux;
	}

	public TextFieldString getTxtAb21codigo() {
		return txtAb21codigo;
	}

	public TextFieldString getTxtAb21codigo1() {
		return txtAb21codigo1;
	}

	public TextFieldString getTxtAb21codigo2() {
		return txtAb21codigo2;
	}

	public TextFieldString getTxtAb21codigo3() {
		return txtAb21codigo3;
	}

	public TextFieldString getTxtAb21codigo4() {
		return txtAb21codigo4;
	}

	public TextFieldString getTxtAb21codigo5() {
		return txtAb21codigo5;
	}

	public TextFieldString getTxtAb21codsam() {
		return txtAb21codsam;
	}

	public TextFieldString getTxtAb21codecf() {
		return txtAb21codecf;
	}

	public TextFieldString getTxtAb21nome() {
		return txtAb21nome;
	}

	public TextArea getTxtAb21obs() {
		return txtAb21obs;
	}

	public TextFieldNavegacao getNvgAb21ctaref() {
		return nvgAb21ctaref;
	}

	public Label getLblAb21codecf() {
		return lblAb21codecf;
	}

	public Label getLblAb19descrRFB() {
		return lblAb19descrRFB;
	}

	public Label getLblAb19descrECD() {
		return lblAb19descrECD;
	}

	public ControleDeNavegacao getControleAb19ctaref() {
		return controleAb19ctaref;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtAb21reduzido() {
		return txtAb21reduzido;
	}

	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoAb21iEnt0() {
		return rdoAb21iEnt0;
	}

	public RadioButton getRdoAb21iEnt1() {
		return rdoAb21iEnt1;
	}

	public RadioButton getRdoAb21iEnt2() {
		return rdoAb21iEnt2;
	}
}
