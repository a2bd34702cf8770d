/*
 * Swing registration screen for asset classifications (Ec01 records), whose code is typed in four
 * segments of 1, 2, 2 and 2 characters that together form levels of 1, 3, 5 or 7 characters. The
 * overridden TelaCadastro hooks split the work: windowLoad fills the combos, exibirObjeto spreads
 * a loaded record over the form, validarRegistro and comporObjeto check the form and copy it back,
 * and preExcluir and executaExcluir handle deletion. While a code is typed, procuraCodigo looks up
 * each completed parent level, shows its name and proposes the next child segment.
 * verificaTamCodigo opens the eleven Ab21 account fields only once all seven characters are
 * present. Each account field is paired with a description label through its own
 * ControleDeNavegacao; exibirObjeto fills it by id and comporObjeto reads it back as an entity.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;
import sam.vo.sap.Ec01;

/**
 * Labels named lblEc01ct... show the account name for the field beside them. The three lblEc01nome
 * labels show the names of the parent levels of the code being typed.
 */
public class SAP0101 extends TelaCadastro {

	private Label label1;
	/**
	 * First code segment, one character wide. With txtEc01codigo1 to txtEc01codigo3 (two
	 * characters each) it builds the full code, and all four are reached by position through
	 * listTxtCodigo.
	 */
	private TextFieldString txtEc01codigo;
	private TextFieldString txtEc01codigo1;
	private TextFieldString txtEc01codigo2;
	private TextFieldString txtEc01codigo3;
	private Label label8;
	private TextFieldString txtEc01nome;
	/**
	 * Shows the name of the one-character level; lblEc01nome1 and lblEc01nome2 cover the three-
	 * and five-character levels. They are reached by position through listlblNome, so
	 * procuraCodigo writes to the label of the segment just completed.
	 */
	private Label lblEc01nome;
	private Label lblEc01nome1;
	private Label lblEc01nome2;
	private Panel panel1;
	private Label label2;
	private Label label3;
	private Label label4;
	private TextFieldNavegacao nvgEc01ctabem;
	private TextFieldNavegacao nvgEc01ctada;
	private TextFieldNavegacao nvgEc01ctadd;
	private TextFieldNavegacao textFieldNavegacao6;
	private Label lblEc01ctabem;
	private Label lblEc01ctadd;
	private Label lblEc01ctada;
	private Panel panel2;
	private Label label9;
	private TextFieldNavegacao nvgEc01codBcCred;
	private Label lblAb19descr;
	private Label label10;
	private ComboBox cmbEc01ident;
	private CheckBox chkEc01origem;
	private Label label11;
	private ComboBox cmbEc01utilizacao;
	private Label label7;
	private ComboBox cmbEc01efdPc;
	private CheckBox chkEc01ciap;
	private Panel panel5;
	private Panel panel3;
	private Label label12;
	private Label label13;
	private Label label14;
	private Label label15;
	private TextFieldNavegacao nvgEc01ctadvg;
	private TextFieldNavegacao nvgEc01ctadag;
	private TextFieldNavegacao nvgEc01ctaddg;
	private TextFieldNavegacao nvgEc01ctacvg;
	private TextFieldNavegacao textFieldNavegacao7;
	private Label lblEc01ctadvg;
	private Label lblEc01ctacvg;
	private Label lblEc01ctaddg;
	private Label lblEc01ctadag;
	private Label label17;
	private Panel panel4;
	private Label label16;
	private Label label18;
	private Label label19;
	private Label label20;
	private TextFieldNavegacao nvgEc01ctadvp;
	private TextFieldNavegacao nvgEc01ctadap;
	private TextFieldNavegacao nvgEc01ctaddp;
	private TextFieldNavegacao nvgEc01ctacvp;
	private TextFieldNavegacao textFieldNavegacao8;
	private Label lblEc01ctadvp;
	private Label lblEc01ctacvp;
	private Label lblEc01ctaddp;
	private Label lblEc01ctadap;
	private Label label21;

	/**
	 * One navigation controller per account field. Each binds a TextFieldNavegacao to the entity's
	 * code and a Label to its name, so the label follows whatever the field resolves.
	 */
	private ControleDeNavegacao controleEc01ctabem;
	private ControleDeNavegacao controleEc01ctadd;
	private ControleDeNavegacao controleEc01ctada;
	private ControleDeNavegacao controleEc01ctadvg;
	private ControleDeNavegacao controleEc01ctacvg;
	private ControleDeNavegacao controleEc01ctaddg;
	private ControleDeNavegacao controleEc01ctadag;
	private ControleDeNavegacao controleEc01ctadvp;
	private ControleDeNavegacao controleEc01ctacvp;
	private ControleDeNavegacao controleEc01ctaddp;
	private ControleDeNavegacao controleEc01ctadap;
	/**
	 * Unlike the others, this controller looks up Ab19 rows and narrows its query to a fixed
	 * group.
	 */
	private ControleDeNavegacao controleEc01codbccred;

	private Aa131DAO aa131Dao;
	private Ec01DAO ec01Dao;

	/**
	 * Index i holds code segment i (0 to 3). procuraCodigo, verificaTamCodigo, operarTela and
	 * validarRegistro walk it in that order, so the assignment order in initComponents defines the
	 * code layout.
	 */
	private TextFieldString[] listTxtCodigo;
	/**
	 * Index i is the name label filled when segment i is complete. There is no entry for segment 3
	 * because the last segment has no children to describe.
	 */
	private Label[] listlblNome;

	/**
	 * Construtor padrão
	 */
	public SAP0101(final Frame frame) {
		// initComponents must run after the superclass setup. Everything the hooks below touch,
		// including the DAOs, controllers and segment arrays, is created there.
		super(frame, new Ec01(), new String[] { "ec01.ec01codigo;Código", "ec01.ec01nome;Nome" }, new String[] { "ec01.ec01codigo;Código;C", "ec01.ec01nome;Nome;N" });
		setTitle("SAP0101 - Classificação Patrimonial");
		initComponents();
	}

	/**
	 * Inicializar os componentes.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtEc01codigo = new TextFieldString();
		txtEc01codigo1 = new TextFieldString();
		txtEc01codigo2 = new TextFieldString();
		txtEc01codigo3 = new TextFieldString();
		label8 = new Label();
		txtEc01nome = new TextFieldString();
		// These anonymous subclasses override limpaComponente so that clearing the screen blanks
		// the parent-name labels by setting empty text.
		lblEc01nome = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblEc01nome1 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblEc01nome2 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		panel1 = new Panel();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		nvgEc01ctabem = new TextFieldNavegacao();
		nvgEc01ctada = new TextFieldNavegacao();
		nvgEc01ctadd = new TextFieldNavegacao();
		textFieldNavegacao6 = new TextFieldNavegacao();
		lblEc01ctabem = new Label();
		lblEc01ctadd = new Label();
		lblEc01ctada = new Label();
		panel2 = new Panel();
		label9 = new Label();
		nvgEc01codBcCred = new TextFieldNavegacao();
		lblAb19descr = new Label();
		label10 = new Label();
		cmbEc01ident = new ComboBox();
		chkEc01origem = new CheckBox();
		label11 = new Label();
		cmbEc01utilizacao = new ComboBox();
		label7 = new Label();
		cmbEc01efdPc = new ComboBox();
		chkEc01ciap = new CheckBox();
		panel5 = new Panel();
		panel3 = new Panel();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		label15 = new Label();
		nvgEc01ctadvg = new TextFieldNavegacao();
		nvgEc01ctadag = new TextFieldNavegacao();
		nvgEc01ctaddg = new TextFieldNavegacao();
		nvgEc01ctacvg = new TextFieldNavegacao();
		textFieldNavegacao7 = new TextFieldNavegacao();
		lblEc01ctadvg = new Label();
		lblEc01ctacvg = new Label();
		lblEc01ctaddg = new Label();
		lblEc01ctadag = new Label();
		label17 = new Label();
		panel4 = new Panel();
		label16 = new Label();
		label18 = new Label();
		label19 = new Label();
		label20 = new Label();
		nvgEc01ctadvp = new TextFieldNavegacao();
		nvgEc01ctadap = new TextFieldNavegacao();
		nvgEc01ctaddp = new TextFieldNavegacao();
		nvgEc01ctacvp = new TextFieldNavegacao();
		textFieldNavegacao8 = new TextFieldNavegacao();
		lblEc01ctadvp = new Label();
		lblEc01ctacvp = new Label();
		lblEc01ctaddp = new Label();
		lblEc01ctadap = new Label();
		label21 = new Label();

		// ======== this ========
		final Container contentPane = getContentPane();
		// Null layout: every component is placed by setBounds, and the 'compute preferred size'
		// blocks below derive panel sizes from those bounds.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("C\u00f3digo");
		contentPane.add(label1);
		label1.setBounds(5, 14, 35, 13);

		// ---- txtEc01codigo ----
		txtEc01codigo.setMaxLength(1);
		// Max lengths 1, 2, 2, 2 give cumulative code lengths 1, 3, 5 and 7, the only lengths
		// validarRegistro accepts; procuraCodigo reads getMaxLength to know when a segment is
		// full. The handler uses key release, so the typed character is already in the text when
		// it is measured.
		txtEc01codigo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent event) {
				txtEc01codigoKeyReleased(event);
			}
		});
		contentPane.add(txtEc01codigo);
		txtEc01codigo.setBounds(43, 6, 15, 21);

		// ---- txtEc01codigo1 ----
		txtEc01codigo1.setMaxLength(2);
		txtEc01codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent event) {
				txtEc01codigo1KeyReleased(event);
			}
		});
		contentPane.add(txtEc01codigo1);
		txtEc01codigo1.setBounds(59, 6, 22, 21);

		// ---- txtEc01codigo2 ----
		txtEc01codigo2.setMaxLength(2);
		txtEc01codigo2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent event) {
				txtEc01codigo2KeyReleased(event);
			}
		});
		contentPane.add(txtEc01codigo2);
		txtEc01codigo2.setBounds(82, 6, 22, 21);

		// ---- txtEc01codigo3 ----
		txtEc01codigo3.setMaxLength(2);
		// The last segment has no child to propose, so instead of a key listener it checks the
		// uniqueness of the full code when it loses focus.
		txtEc01codigo3.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent event) {
				txtEc01codigo3FocusLost(event);
			}
		});
		contentPane.add(txtEc01codigo3);
		txtEc01codigo3.setBounds(105, 6, 22, 21);

		// ---- label8 ----
		label8.setText("Nome");
		contentPane.add(label8);
		label8.setBounds(143, 14, 31, 13);

		// ---- txtEc01nome ----
		txtEc01nome.setMaxLength(30);
		contentPane.add(txtEc01nome);
		txtEc01nome.setBounds(174, 6, 220, 21);

		// ---- lblEc01nome ----
		lblEc01nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEc01nome);
		lblEc01nome.setBounds(174, 30, 220, 20);

		// ---- lblEc01nome1 ----
		lblEc01nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEc01nome1);
		lblEc01nome1.setBounds(174, 51, 220, 20);

		// ---- lblEc01nome2 ----
		lblEc01nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEc01nome2);
		lblEc01nome2.setBounds(174, 73, 220, 20);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Fiscal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// ---- label2 ----
		label2.setText("Bem");
		panel1.add(label2);
		label2.setBounds(8, 23, 116, 13);

		// ---- label3 ----
		label3.setText("Deprecia\u00e7\u00e3o mensal");
		panel1.add(label3);
		label3.setBounds(8, 47, 116, 13);

		// ---- label4 ----
		label4.setText("Deprecia\u00e7\u00e3o acumulada");
		panel1.add(label4);
		label4.setBounds(8, 71, 116, 13);

		// ---- nvgEc01ctabem ----
		nvgEc01ctabem.setMaxLength(11);
		// Account codes accept at most 11 characters in every account field on this screen.
		panel1.add(nvgEc01ctabem);
		nvgEc01ctabem.setBounds(127, 16, 108, nvgEc01ctabem.getPreferredSize().height);

		// ---- nvgEc01ctada ----
		nvgEc01ctada.setMaxLength(11);
		panel1.add(nvgEc01ctada);
		nvgEc01ctada.setBounds(127, 64, 108, 20);

		// ---- nvgEc01ctadd ----
		nvgEc01ctadd.setMaxLength(11);
		panel1.add(nvgEc01ctadd);
		nvgEc01ctadd.setBounds(127, 40, 108, 20);

		// ---- textFieldNavegacao6 ----
		textFieldNavegacao6.setText("98989898989");
		panel1.add(textFieldNavegacao6);
		textFieldNavegacao6.setBounds(0, 160, 108, 20);

		// ---- lblEc01ctabem ----
		lblEc01ctabem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblEc01ctabem);
		lblEc01ctabem.setBounds(238, 16, 347, 20);

		// ---- lblEc01ctadd ----
		lblEc01ctadd.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblEc01ctadd);
		lblEc01ctadd.setBounds(238, 40, 347, 20);

		// ---- lblEc01ctada ----
		lblEc01ctada.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblEc01ctada);
		lblEc01ctada.setBounds(238, 64, 347, 20);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			// Grows the size to the farthest right and bottom edges of any child. For panel1 the
			// widest edge is 238 + 347 = 585, from the description labels, and the lowest is 160 +
			// 20 = 180, from textFieldNavegacao6.
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				final Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel1.getInsets();
			// Only the right and bottom insets are added because child bounds are already in panel
			// coordinates, so the left and top offsets are included in x and y.
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// The explicit bounds, not the computed preferred size, decide where the panel sits under
		// the content pane's null layout.
		panel1.setBounds(3, 98, 592, 92);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Pis/Cofins", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		// ---- label9 ----
		label9.setText("C\u00f3digo de BC do cr\u00e9dito de Pis/Cofins");
		panel2.add(label9);
		label9.setBounds(new Rectangle(new Point(7, 16), label9.getPreferredSize()));

		// ---- nvgEc01codBcCred ----
		nvgEc01codBcCred.setMaxLength(2);
		panel2.add(nvgEc01codBcCred);
		nvgEc01codBcCred.setBounds(7, 31, 47, 20);

		// ---- lblAb19descr ----
		lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb19descr);
		lblAb19descr.setBounds(56, 31, 529, 20);

		// ---- label10 ----
		label10.setText("Identifica\u00e7\u00e3o do bem");
		panel2.add(label10);
		label10.setBounds(new Rectangle(new Point(307, 94), label10.getPreferredSize()));

		// ---- cmbEc01ident ----
		panel2.add(cmbEc01ident);
		cmbEc01ident.setBounds(307, 109, 278, cmbEc01ident.getPreferredSize().height);

		// ---- chkEc01origem ----
		chkEc01origem.setText("Bem adquirido no mercado interno");
		chkEc01origem.setSelectDefault(true);
		panel2.add(chkEc01origem);
		chkEc01origem.setBounds(new Rectangle(new Point(307, 71), chkEc01origem.getPreferredSize()));

		// ---- label11 ----
		label11.setText("Utiliza\u00e7\u00e3o do bem");
		panel2.add(label11);
		label11.setBounds(new Rectangle(new Point(7, 94), label11.getPreferredSize()));

		// ---- cmbEc01utilizacao ----
		panel2.add(cmbEc01utilizacao);
		cmbEc01utilizacao.setBounds(7, 109, 278, cmbEc01utilizacao.getPreferredSize().height);

		// ---- label7 ----
		label7.setText("Cr\u00e9dito de Pis/Cofins");
		panel2.add(label7);
		label7.setBounds(new Rectangle(new Point(7, 54), label7.getPreferredSize()));

		// ---- cmbEc01efdPc ----
		panel2.add(cmbEc01efdPc);
		cmbEc01efdPc.setBounds(7, 69, 278, cmbEc01efdPc.getPreferredSize().height);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				final Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 455, 592, 138);

		// ---- chkEc01ciap ----
		chkEc01ciap.setText("Integra\u00e7\u00e3o com CIAP");
		contentPane.add(chkEc01ciap);
		chkEc01ciap.setBounds(400, 77, chkEc01ciap.getPreferredSize().width, 16);

		// ======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "Societ\u00e1ria (Diferen\u00e7as)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Avalia\u00e7\u00e3o a Valor Justo - Ganho", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		// ---- label12 ----
		label12.setText("Valor:");
		panel3.add(label12);
		label12.setBounds(8, 23, 31, 13);

		// ---- label13 ----
		label13.setText("Cr\u00e9dito");
		panel3.add(label13);
		label13.setBounds(45, 47, 62, 13);

		// ---- label14 ----
		label14.setText("Deprecia\u00e7\u00e3o mensal");
		panel3.add(label14);
		label14.setBounds(8, 71, 116, 13);

		// ---- label15 ----
		label15.setText("Deprecia\u00e7\u00e3o acumulada");
		panel3.add(label15);
		label15.setBounds(8, 95, 116, 13);

		// ---- nvgEc01ctadvg ----
		nvgEc01ctadvg.setMaxLength(11);
		panel3.add(nvgEc01ctadvg);
		nvgEc01ctadvg.setBounds(127, 16, 108, nvgEc01ctadvg.getPreferredSize().height);

		// ---- nvgEc01ctadag ----
		nvgEc01ctadag.setMaxLength(11);
		panel3.add(nvgEc01ctadag);
		nvgEc01ctadag.setBounds(127, 88, 108, 20);

		// ---- nvgEc01ctaddg ----
		nvgEc01ctaddg.setMaxLength(11);
		panel3.add(nvgEc01ctaddg);
		nvgEc01ctaddg.setBounds(127, 64, 108, 20);

		// ---- nvgEc01ctacvg ----
		nvgEc01ctacvg.setMaxLength(11);
		panel3.add(nvgEc01ctacvg);
		nvgEc01ctacvg.setBounds(127, 40, 108, 20);

		// ---- textFieldNavegacao7 ----
		textFieldNavegacao7.setText("98989898989");
		panel3.add(textFieldNavegacao7);
		textFieldNavegacao7.setBounds(0, 160, 108, 20);

		// ---- lblEc01ctadvg ----
		lblEc01ctadvg.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblEc01ctadvg);
		lblEc01ctadvg.setBounds(237, 16, 339, 20);

		// ---- lblEc01ctacvg ----
		lblEc01ctacvg.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblEc01ctacvg);
		lblEc01ctacvg.setBounds(237, 40, 339, 20);

		// ---- lblEc01ctaddg ----
		lblEc01ctaddg.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblEc01ctaddg);
		lblEc01ctaddg.setBounds(237, 64, 339, 20);

		// ---- lblEc01ctadag ----
		lblEc01ctadag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblEc01ctadag);
		lblEc01ctadag.setBounds(237, 88, 339, 20);

		// ---- label17 ----
		label17.setText("D\u00e9bito");
		panel3.add(label17);
		label17.setBounds(45, 23, 62, 13);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				final Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		// panel3 and panel4 are nested inside panel5, so their bounds feed panel5's own size
		// computation further down.
		panel5.add(panel3);
		panel3.setBounds(5, 17, 582, 115);

		// ======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Avalia\u00e7\u00e3o a Valor Justo - Perda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		// ---- label16 ----
		label16.setText("Valor:");
		panel4.add(label16);
		label16.setBounds(8, 23, 31, 13);

		// ---- label18 ----
		label18.setText("Cr\u00e9dito");
		panel4.add(label18);
		label18.setBounds(45, 47, 65, 13);

		// ---- label19 ----
		label19.setText("Deprecia\u00e7\u00e3o mensal");
		panel4.add(label19);
		label19.setBounds(8, 71, 116, 13);

		// ---- label20 ----
		label20.setText("Deprecia\u00e7\u00e3o acumulada");
		panel4.add(label20);
		label20.setBounds(8, 95, 116, 13);

		// ---- nvgEc01ctadvp ----
		nvgEc01ctadvp.setMaxLength(11);
		panel4.add(nvgEc01ctadvp);
		nvgEc01ctadvp.setBounds(127, 16, 108, nvgEc01ctadvp.getPreferredSize().height);

		// ---- nvgEc01ctadap ----
		nvgEc01ctadap.setMaxLength(11);
		panel4.add(nvgEc01ctadap);
		nvgEc01ctadap.setBounds(127, 88, 108, 20);

		// ---- nvgEc01ctaddp ----
		nvgEc01ctaddp.setMaxLength(11);
		panel4.add(nvgEc01ctaddp);
		nvgEc01ctaddp.setBounds(127, 64, 108, 20);

		// ---- nvgEc01ctacvp ----
		nvgEc01ctacvp.setMaxLength(11);
		panel4.add(nvgEc01ctacvp);
		nvgEc01ctacvp.setBounds(127, 40, 108, 20);

		// ---- textFieldNavegacao8 ----
		textFieldNavegacao8.setText("98989898989");
		panel4.add(textFieldNavegacao8);
		textFieldNavegacao8.setBounds(0, 160, 108, 20);

		// ---- lblEc01ctadvp ----
		lblEc01ctadvp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblEc01ctadvp);
		lblEc01ctadvp.setBounds(237, 16, 339, 20);

		// ---- lblEc01ctacvp ----
		lblEc01ctacvp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblEc01ctacvp);
		lblEc01ctacvp.setBounds(237, 40, 339, 20);

		// ---- lblEc01ctaddp ----
		lblEc01ctaddp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblEc01ctaddp);
		lblEc01ctaddp.setBounds(237, 64, 339, 20);

		// ---- lblEc01ctadap ----
		lblEc01ctadap.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblEc01ctadap);
		lblEc01ctadap.setBounds(237, 88, 339, 20);

		// ---- label21 ----
		label21.setText("D\u00e9bito");
		panel4.add(label21);
		label21.setBounds(45, 23, 50, 13);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel4.getComponentCount(); i++) {
				final Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		panel5.add(panel4);
		panel4.setBounds(5, 136, 582, 115);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				final Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 195, 592, 256);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			// The content pane's size covers every top-level component. pack sizes the window from
			// this preferred size, so this block must stay before pack.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Placed relative to the owner frame given to the constructor.
		setLocationRelativeTo(getOwner());

		// The DAOs come from the shared factory: aa131Dao supplies combo legends, and ec01Dao
		// supplies the name and code lookups used while typing and the family deletion.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ec01Dao = RootDAO.factory.getEc01DAO();

		controleEc01ctabem = new ControleDeNavegacao(Ab21.class);
		// The second argument names the property shown in that component: the code in the field
		// and the name in the label.
		controleEc01ctabem.adicionaComponente(nvgEc01ctabem, "ab21codigo");
		controleEc01ctabem.adicionaComponente(lblEc01ctabem, "ab21nome");

		controleEc01ctadd = new ControleDeNavegacao(Ab21.class);
		controleEc01ctadd.adicionaComponente(nvgEc01ctadd, "ab21codigo");
		controleEc01ctadd.adicionaComponente(lblEc01ctadd, "ab21nome");

		controleEc01ctada = new ControleDeNavegacao(Ab21.class);
		controleEc01ctada.adicionaComponente(nvgEc01ctada, "ab21codigo");
		controleEc01ctada.adicionaComponente(lblEc01ctada, "ab21nome");

		controleEc01ctadvg = new ControleDeNavegacao(Ab21.class);
		controleEc01ctadvg.adicionaComponente(nvgEc01ctadvg, "ab21codigo");
		controleEc01ctadvg.adicionaComponente(lblEc01ctadvg, "ab21nome");

		controleEc01ctacvg = new ControleDeNavegacao(Ab21.class);
		controleEc01ctacvg.adicionaComponente(nvgEc01ctacvg, "ab21codigo");
		controleEc01ctacvg.adicionaComponente(lblEc01ctacvg, "ab21nome");

		controleEc01ctaddg = new ControleDeNavegacao(Ab21.class);
		controleEc01ctaddg.adicionaComponente(nvgEc01ctaddg, "ab21codigo");
		controleEc01ctaddg.adicionaComponente(lblEc01ctaddg, "ab21nome");

		controleEc01ctadag = new ControleDeNavegacao(Ab21.class);
		controleEc01ctadag.adicionaComponente(nvgEc01ctadag, "ab21codigo");
		controleEc01ctadag.adicionaComponente(lblEc01ctadag, "ab21nome");

		controleEc01ctadvp = new ControleDeNavegacao(Ab21.class);
		controleEc01ctadvp.adicionaComponente(nvgEc01ctadvp, "ab21codigo");
		controleEc01ctadvp.adicionaComponente(lblEc01ctadvp, "ab21nome");

		controleEc01ctacvp = new ControleDeNavegacao(Ab21.class);
		controleEc01ctacvp.adicionaComponente(nvgEc01ctacvp, "ab21codigo");
		controleEc01ctacvp.adicionaComponente(lblEc01ctacvp, "ab21nome");

		controleEc01ctaddp = new ControleDeNavegacao(Ab21.class);
		controleEc01ctaddp.adicionaComponente(nvgEc01ctaddp, "ab21codigo");
		controleEc01ctaddp.adicionaComponente(lblEc01ctaddp, "ab21nome");

		controleEc01ctadap = new ControleDeNavegacao(Ab21.class);
		controleEc01ctadap.adicionaComponente(nvgEc01ctadap, "ab21codigo");
		controleEc01ctadap.adicionaComponente(lblEc01ctadap, "ab21nome");

		controleEc01codbccred = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer idEntidade) {
				// Restricts the lookup to rows whose ab19grupo equals 33 and appends the default
				// filter built for Ab19 and this client's id. As a result, the base-of-credit
				// field only offers that group.
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SAP0101.this.getIdClientServer()), "grupo", 33);
			}
		};
		controleEc01codbccred.adicionaComponente(nvgEc01codBcCred, "ab19codigo");
		controleEc01codbccred.adicionaComponente(lblAb19descr, "ab19descr");

		// The arrays are filled only after the components exist. Their order must match the
		// on-screen left-to-right segments, because every code routine addresses segments by
		// index.
		listTxtCodigo = new TextFieldString[4];
		listlblNome = new Label[3];

		listTxtCodigo[0] = txtEc01codigo;
		listTxtCodigo[1] = txtEc01codigo1;
		listTxtCodigo[2] = txtEc01codigo2;
		listTxtCodigo[3] = txtEc01codigo3;

		listlblNome[0] = lblEc01nome;
		listlblNome[1] = lblEc01nome1;
		listlblNome[2] = lblEc01nome2;

		setComponenteFocoDefault(txtEc01codigo);

		// Focus moves through the code segments, then the name, the CIAP check, the eleven account
		// fields and the Pis/Cofins block.
		super.setFocusOrder(txtEc01codigo, txtEc01codigo1, txtEc01codigo2, txtEc01codigo3, txtEc01nome, chkEc01ciap, nvgEc01ctabem, nvgEc01ctadd, nvgEc01ctada, nvgEc01ctadvg, nvgEc01ctacvg, nvgEc01ctaddg, nvgEc01ctadag,
								nvgEc01ctadvp, nvgEc01ctacvp, nvgEc01ctaddp, nvgEc01ctadap, nvgEc01codBcCred, cmbEc01efdPc, cmbEc01utilizacao, chkEc01origem, cmbEc01ident);
	}

	@Override
	protected void windowLoad() {
		// Each combo gets the legend list stored under its column name. exibirObjeto and
		// comporObjeto then map between stored values and items through setSelectedByStartText and
		// getStartNumber.
		cmbEc01efdPc.addItens(aa131Dao.findLegendaByNome("ec01efdpc"));
		cmbEc01ident.addItens(aa131Dao.findLegendaByNome("ec01ident"));
		cmbEc01utilizacao.addItens(aa131Dao.findLegendaByNome("ec01utilizacao"));
	}

	@Override
	protected void operarTela() {
		// Sets which code segments are editable for the current operation. The operation code 'i'
		// is used for insert and 'a' for alter; in any other operation the segments are not
		// changed here.
		try {
			// In insert mode only the first segment is open. Each later segment is opened by
			// procuraCodigo once its parent prefix is found.
			if (super.getOperacao().equals("i")) {
				listTxtCodigo[0].setHabilitado(true);
				listTxtCodigo[1].setHabilitado(false);
				listTxtCodigo[2].setHabilitado(false);
				listTxtCodigo[3].setHabilitado(false);
			} else {
				// In alter mode only non-empty segments are enabled. requestFocus is called on
				// each in turn, so the last request is for the last filled segment, e.g. the third
				// for a five-character code.
				if (super.getOperacao().equals("a")) {
					for (final TextFieldString txtCodigo : listTxtCodigo) {
						if (txtCodigo.getText().length() > 0) {
							txtCodigo.setHabilitado(true);
							txtCodigo.requestFocus();
						} else {
							txtCodigo.setHabilitado(false);
						}
					}
				}
			}

			// Runs in every mode so the account fields are enabled or disabled to match the
			// current code length.
			verificaTamCodigo();
		} catch (final Exception e) {
			// Any failure is reported through TelaErro instead of propagating to the caller.
			TelaErro.trataErro(e, "Erro ao habilitar objetos.");
		}
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec registro) {
		final Ec01 obj = (Ec01) registro;

		// Splits the stored code by level: '1020304' becomes '1', '02', '03', '04', and '105'
		// becomes '1', '05', '', ''. The code must be non-empty and 1, 3, 5 or 7 characters long,
		// as validarRegistro enforces, for these substrings to fit.
		final String codigo = obj.getEc01codigo();
		txtEc01codigo.setText(codigo.substring(0, 1));
		txtEc01codigo1.setText(codigo.length() > 1 ? codigo.substring(1, 3) : "");
		txtEc01codigo2.setText(codigo.length() > 3 ? codigo.substring(3, 5) : "");
		txtEc01codigo3.setText(codigo.length() > 5 ? codigo.substring(5, 7) : "");

		// Each parent label shows the name found for the prefix up to its segment. For a
		// seven-character code all three are filled; for a one-character code only lblEc01nome,
		// which then shows the record's own name.
		if (txtEc01codigo.getValorString() != null && codigo.length() >= 1) {
			lblEc01nome.setText(ec01Dao.findNomeByCodigo(txtEc01codigo.getText()));
		} else {
			lblEc01nome.setText("");
		}

		if (txtEc01codigo1.getValorString() != null && codigo.length() >= 3) {
			lblEc01nome1.setText(ec01Dao.findNomeByCodigo(txtEc01codigo.getText() + txtEc01codigo1.getText()));
		} else {
			lblEc01nome1.setText("");
		}

		if (txtEc01codigo2.getValorString() != null && codigo.length() >= 5) {
			lblEc01nome2.setText(ec01Dao.findNomeByCodigo(txtEc01codigo.getText() + txtEc01codigo1.getText() + txtEc01codigo2.getText()));
		} else {
			lblEc01nome2.setText("");
		}

		txtEc01nome.setText(obj.getEc01nome());
		// getEc01ciap, and likewise getEc01origem below, must return a non-null value. 1 means
		// checked and anything else unchecked, matching the 1 or 0 written by comporObjeto.
		chkEc01ciap.setSelected(obj.getEc01ciap().equals(1));
		// Each controller receives only the account id, or null to clear, and resolves the code
		// and name on its own.
		controleEc01ctabem.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctabem() == null ? null : obj.getAb21ByEc01ctabem().getAb21id());
		controleEc01ctadd.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctadd() == null ? null : obj.getAb21ByEc01ctadd().getAb21id());
		controleEc01ctada.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctada() == null ? null : obj.getAb21ByEc01ctada().getAb21id());
		controleEc01ctadvg.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctadvg() == null ? null : obj.getAb21ByEc01ctadvg().getAb21id());
		controleEc01ctacvg.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctacvg() == null ? null : obj.getAb21ByEc01ctacvg().getAb21id());
		controleEc01ctaddg.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctaddg() == null ? null : obj.getAb21ByEc01ctaddg().getAb21id());
		controleEc01ctadag.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctadag() == null ? null : obj.getAb21ByEc01ctadag().getAb21id());
		controleEc01ctadvp.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctadvp() == null ? null : obj.getAb21ByEc01ctadvp().getAb21id());
		controleEc01ctacvp.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctacvp() == null ? null : obj.getAb21ByEc01ctacvp().getAb21id());
		controleEc01ctaddp.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctaddp() == null ? null : obj.getAb21ByEc01ctaddp().getAb21id());
		controleEc01ctadap.setObjetoIdTextFieldNavegacao(obj.getAb21ByEc01ctadap() == null ? null : obj.getAb21ByEc01ctadap().getAb21id());
		// The widths passed here (1, 2, 1) match those used by getStartNumber in comporObjeto, so
		// a saved value reselects the same item.
		cmbEc01efdPc.setSelectedByStartText(obj.getEc01efdpc(), 1);
		cmbEc01ident.setSelectedByStartText(obj.getEc01ident(), 2);
		cmbEc01utilizacao.setSelectedByStartText(obj.getEc01utilizacao(), 1);
		chkEc01origem.setSelected(obj.getEc01origem().equals(1));
		controleEc01codbccred.setObjetoIdTextFieldNavegacao(obj.getAb19() == null ? null : obj.getAb19().getAb19id());
		// The level value goes to txtNivel as stored, and comporObjeto reads it back as an
		// integer.
		txtNivel.setValor(obj.getEc01nv());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Verifica a digitacao do codigo da classificacao patrimonial
		final StringBuffer strCodigo = new StringBuffer("");
		// Segments are trimmed before joining, so spaces count as missing digits when the length
		// is checked.
		for (int i = 0; i <= 3; i++) {
			strCodigo.append(listTxtCodigo[i].getText().trim());
		}

		final int codTamanho = strCodigo.length();

		// An empty code is refused before any length or account check.
		if (codTamanho == 0) {
			throw new ValidacaoCadastroException("Código da classificação patrimonial não pode ser nulo.", "ec01codigo");
		}

		// Only complete levels are valid. For example, '1' + '02' + '3' gives 4 characters and is
		// rejected.
		if (!(codTamanho == 1 || codTamanho == 3 || codTamanho == 5 || codTamanho == 7)) {
			throw new ValidacaoCadastroException("Código da classificação patrimonial inválido, número de digitos incorreto.", "ec01codigo");
		}

		// Accounts are checked only at the seven-character level. An empty account passes, but one
		// whose reduced code is 0, which the messages call a group, is refused; the second
		// argument names the field to report.
		if (codTamanho == 7) {
			Ab21 conta = (Ab21) controleEc01ctabem.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil do bem não pode ser grupo.", "ec01ctabem");
			}

			conta = (Ab21) controleEc01ctadd.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil da depreciação de despesa não pode ser grupo.", "ec01ctadd");
			}

			conta = (Ab21) controleEc01ctada.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil da depreciação acumulada não pode ser grupo.", "ec01ctada");
			}

			conta = (Ab21) controleEc01ctadvg.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil a débito do valor de ganho não pode ser grupo.", "ec01ctadvg");
			}

			conta = (Ab21) controleEc01ctacvg.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil a crédito do valor de ganho não pode ser grupo.", "ec01ctacvg");
			}

			conta = (Ab21) controleEc01ctaddg.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil da depreciação de despesa a ganho não pode ser grupo.", "ec01ctaddg");
			}

			conta = (Ab21) controleEc01ctadag.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil da depreciação acumulada a ganho não pode ser grupo.", "ec01ctadag");
			}

			conta = (Ab21) controleEc01ctadvp.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil a débito do valor de perda não pode ser grupo.", "ec01ctadvp");
			}

			conta = (Ab21) controleEc01ctacvp.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil a crédito do valor de perda não pode ser grupo.", "ec01ctacvp");
			}

			conta = (Ab21) controleEc01ctaddp.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil da depreciação de despesa a perda não pode ser grupo.", "ec01ctaddp");
			}

			conta = (Ab21) controleEc01ctadap.getObjeto();

			if (conta != null && conta.getAb21reduzido() == 0) {
				throw new ValidacaoCadastroException("A conta contábil da depreciação acumulada a perda não pode ser grupo.", "ec01ctadap");
			}
		}
	}

	@Override
	protected void comporObjeto(final EntidadeMultitec registro) throws ThreadCanceladaException {
		final Ec01 obj = (Ec01) registro;

		// Segments are joined untrimmed, in the same order that getWhereValidacaoUniqueKey and
		// comporObjetoBusca use to build the code.
		obj.setEc01codigo(txtEc01codigo.getText() + txtEc01codigo1.getText() + txtEc01codigo2.getText() + txtEc01codigo3.getText());
		obj.setEc01nome(txtEc01nome.getValorString());
		// Check boxes are stored as 1 when selected and 0 otherwise; exibirObjeto reads them back
		// by comparing with 1.
		obj.setEc01ciap(chkEc01ciap.isSelected() ? 1 : 0);
		obj.setAb21ByEc01ctabem((Ab21) controleEc01ctabem.getObjeto());
		obj.setAb21ByEc01ctadd((Ab21) controleEc01ctadd.getObjeto());
		obj.setAb21ByEc01ctada((Ab21) controleEc01ctada.getObjeto());
		obj.setAb21ByEc01ctadvg((Ab21) controleEc01ctadvg.getObjeto());
		obj.setAb21ByEc01ctacvg((Ab21) controleEc01ctacvg.getObjeto());
		obj.setAb21ByEc01ctaddg((Ab21) controleEc01ctaddg.getObjeto());
		obj.setAb21ByEc01ctadag((Ab21) controleEc01ctadag.getObjeto());
		obj.setAb21ByEc01ctadvp((Ab21) controleEc01ctadvp.getObjeto());
		obj.setAb21ByEc01ctacvp((Ab21) controleEc01ctacvp.getObjeto());
		obj.setAb21ByEc01ctaddp((Ab21) controleEc01ctaddp.getObjeto());
		obj.setAb21ByEc01ctadap((Ab21) controleEc01ctadap.getObjeto());
		// Combos store the number read from the start of the selected item, 1 or 2 characters
		// wide, matching the widths used in exibirObjeto.
		obj.setEc01efdpc(cmbEc01efdPc.getStartNumber(1));
		obj.setEc01ident(cmbEc01ident.getStartNumber(2));
		obj.setEc01utilizacao(cmbEc01utilizacao.getStartNumber(1));
		obj.setEc01origem(chkEc01origem.isSelected() ? 1 : 0);
		obj.setAb19((Ab19) controleEc01codbccred.getObjeto());
		// The company is resolved from the centralizing-company name the entity reports. The
		// last-change stamp and the level are then copied in from the screen.
		obj.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));
		obj.setEc01du(super.getDataUsrUltimaAlteracao());
		obj.setEc01nv(txtNivel.getValorInteger());
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(final EntidadeMultitec objeto) {
		final StringBuffer obj = new StringBuffer("");

		// The search uses the concatenation of all four segments, even when only some are filled,
		// and then defers to the inherited search builder.
		for (int i = 0; i < listTxtCodigo.length; i++) {
			obj.append(listTxtCodigo[i].getText());
		}

		((Ec01) objeto).setEc01codigo(obj.toString());
		return super.comporObjetoBusca(objeto);
	}

	/*
	 * Procura o código da classificação patrimonial digitado
	 */
	protected void procuraCodigo(final KeyEvent event, final int index) {
		// Only the first three segments trigger a lookup (index < 3), because the last has no
		// following segment; 65535 is KeyEvent.CHAR_UNDEFINED. The lookup runs only when the
		// segment is exactly full and the screen is inserting or altering.
		try {
			// Ignora teclas que não geram caractere
			if (event.getKeyChar() != 65535 && index < 3) {
				// Buscar o tamanho maximo do campo codigo
				final int TAM_CAMPO = listTxtCodigo[index].getMaxLength();

				// Verificar se o campo do codigo esta preenchido
				if (listTxtCodigo[index].getText().trim().length() == TAM_CAMPO && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
					// The prefix covers segments 0 through index; for example, '1' + '02' gives
					// '102' for index 1.
					final StringBuffer strCodigo = new StringBuffer("");
					for (int i = 0; i <= index; i++) {
						strCodigo.append(listTxtCodigo[i].getText().trim());
					}

					final Ec01 obj = ec01Dao.findByUniqueKey(strCodigo.toString());

					// A found parent gets its name shown in this level's label. The next segment
					// is then proposed from the highest existing code under that prefix.
					if (obj != null) {
						final String nome = obj.getEc01nome();
						listlblNome[index].setText(nome);

						final String codigoMax = ec01Dao.findUltimoCodigoByCodigo(strCodigo.toString());

						// Offset of the child segment within the full code: 1 after the first
						// segment, 3 after the second and 5 after the third, each two characters
						// long.
						final int posInicial = index == 0 ? 1 : index == 1 ? 3 : 5;
						final int posFinal = posInicial + 2;

						// Busca o tamanho do codigo a ser incrementado
						final int lenCodigo = 2;

						// Example: prefix '1' with highest code '105' reads '05' from positions 1
						// to 3 and proposes 6. When the returned code is no longer than
						// posInicial, the proposal is 0.
						final long codigoAux = codigoMax.length() > posInicial ? Long.parseLong(codigoMax.substring(posInicial, posFinal)) + 1 : 0;

						final Integer tamAtual = ((Ec01) getRegistro()).getEc01codigo().length();
						// When altering a record whose own code has exactly the prefix length, the
						// next segment is left as it is and not opened, since the record itself
						// sits at this level.
						if (super.getOperacao().equalsIgnoreCase("a") && tamAtual.equals(strCodigo.length())) {
						} else {
							// Zero-padded to two digits: 6 becomes '06' and 0 becomes '00'.
							listTxtCodigo[index + 1].setText(String.format("%0" + lenCodigo + "d", codigoAux));

							// Habilita o próximo field
							listTxtCodigo[index + 1].setHabilitado(true);
							listTxtCodigo[index + 1].requestFocus();
						}

						strCodigo.append(listTxtCodigo[index + 1].getText());
					} else {
						// Unknown parent: every deeper segment is cleared and disabled, and every
						// name label from this level down is cleared. For index 0 that means
						// segments 1 to 3 and labels 0 to 2; focus then returns to the current
						// segment.
						for (int i = index; i < listTxtCodigo.length - 1; i++) {
							listTxtCodigo[i + 1].setText(String.format(""));
							listTxtCodigo[i + 1].setHabilitado(false);
							listlblNome[i].setText(String.format(""));
						}
						listTxtCodigo[index].requestFocus();
					}
				}
			}

			// Runs even when no lookup happened, keeping the account fields in step with the code
			// length after every key.
			verificaTamCodigo();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao procurar próximo código.");
		}
	}

	/**
	 * Opens the eleven Ab21 account fields only for a full seven-character code while inserting or
	 * altering; any other length closes them. With seven characters in another mode they keep
	 * their current state, and the Ab19 field is never switched here.
	 */
	private void verificaTamCodigo() {

		final StringBuffer strUnique = new StringBuffer("");
		for (int i = 0; i < listTxtCodigo.length; i++) {
			strUnique.append(listTxtCodigo[i].getText());
		}

		if (strUnique.length() == 7) {
			if (super.getOperacao() == "i" || super.getOperacao() == "a") {
				nvgEc01ctabem.setHabilitado(true);
				nvgEc01ctadd.setHabilitado(true);
				nvgEc01ctada.setHabilitado(true);
				nvgEc01ctadvg.setHabilitado(true);
				nvgEc01ctacvg.setHabilitado(true);
				nvgEc01ctaddg.setHabilitado(true);
				nvgEc01ctadag.setHabilitado(true);
				nvgEc01ctadvp.setHabilitado(true);
				nvgEc01ctacvp.setHabilitado(true);
				nvgEc01ctaddp.setHabilitado(true);
				nvgEc01ctadap.setHabilitado(true);
			}
		} else {
			nvgEc01ctabem.setHabilitado(false);
			nvgEc01ctadd.setHabilitado(false);
			nvgEc01ctada.setHabilitado(false);
			nvgEc01ctadvg.setHabilitado(false);
			nvgEc01ctacvg.setHabilitado(false);
			nvgEc01ctaddg.setHabilitado(false);
			nvgEc01ctadag.setHabilitado(false);
			nvgEc01ctadvp.setHabilitado(false);
			nvgEc01ctacvp.setHabilitado(false);
			nvgEc01ctaddp.setHabilitado(false);
			nvgEc01ctadap.setHabilitado(false);
		}
	}

	@Override
	protected boolean preExcluir() {
		// Deleting a code of five characters or fewer asks a yes/no question warning that all
		// lower levels go too. Only YES_OPTION allows the deletion; longer codes use the inherited
		// confirmation.
		final Ec01 obj = (Ec01) super.getRegistro();

		if (obj.getEc01codigo() != null && obj.getEc01codigo().length() <= 5) {
			return Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION;
		} else {
			return super.preExcluir();
		}
	}

	@Override
	protected void executaExcluir() throws Exception {
		// The record itself is removed first, so if that throws, deletaFamilia is never reached.
		super.executaExcluir();

		final String codigo = ((Ec01) getRegistro()).getEc01codigo();

		// For codes shorter than seven characters, deletaFamilia is then called with the deleted
		// code, as the warning in preExcluir announces.
		if (codigo.length() < 7) {
			ec01Dao.deletaFamilia(codigo);
		}
	}

	/**
	 * The key handlers of the first three segments pass their position in listTxtCodigo to
	 * procuraCodigo.
	 */
	private void txtEc01codigoKeyReleased(final KeyEvent E) {
		procuraCodigo(E, 0);
	}

	private void txtEc01codigo1KeyReleased(final KeyEvent E) {
		procuraCodigo(E, 1);
	}

	private void txtEc01codigo2KeyReleased(final KeyEvent E) {
		procuraCodigo(E, 2);
	}

	/**
	 * Uniqueness is checked against the full code built by getWhereValidacaoUniqueKey once the
	 * last segment loses focus.
	 */
	private void txtEc01codigo3FocusLost(final FocusEvent E) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Built from the untrimmed segments, as in comporObjeto: '1' + '02' + '03' + '04' gives
		// '1020304'.
		final String codigo = (txtEc01codigo.getText() + txtEc01codigo1.getText() + txtEc01codigo2.getText() + txtEc01codigo3.getText()).toUpperCase();
		// The code is upper-cased and compared in upper case, and limited to the current company.
		return ParametrosWhere.createWhere("UPPER(ec01codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ec01.class, getIdClientServer()), "codigo", codigo);
	}




	/**
	 * The accessors below return component fields assigned in initComponents, which the
	 * constructor calls.
	 */
	public Label getLabel1() {
		return label1;
	}




	public Label getLabel2() {
		return label2;
	}




	public Panel getPanel2() {
		return panel2;
	}




	public Label getLabel9() {
		return label9;
	}




	/**
	 * Its lookups are narrowed to group 33 by controleEc01codbccred.
	 */
	public TextFieldNavegacao getNvgEc01codBcCred() {
		return nvgEc01codBcCred;
	}




	public Panel getPanel5() {
		return panel5;
	}




	public Panel getPanel3() {
		return panel3;
	}




	public Label getLabel12() {
		return label12;
	}




	public Label getLabel13() {
		return label13;
	}




	public Label getLabel14() {
		return label14;
	}




	public Label getLabel15() {
		return label15;
	}




	public TextFieldNavegacao getNvgEc01ctadvg() {
		return nvgEc01ctadvg;
	}




	public TextFieldNavegacao getNvgEc01ctadag() {
		return nvgEc01ctadag;
	}




	public TextFieldNavegacao getNvgEc01ctaddg() {
		return nvgEc01ctaddg;
	}




	public TextFieldNavegacao getNvgEc01ctacvg() {
		return nvgEc01ctacvg;
	}




	public TextFieldNavegacao getTextFieldNavegacao7() {
		return textFieldNavegacao7;
	}




	public Label getLblEc01ctadvg() {
		return lblEc01ctadvg;
	}




	public Label getLblEc01ctacvg() {
		return lblEc01ctacvg;
	}




	public Label getLblEc01ctaddg() {
		return lblEc01ctaddg;
	}




	public Label getLblEc01ctadag() {
		return lblEc01ctadag;
	}




	public Label getLabel17() {
		return label17;
	}




	public Panel getPanel4() {
		return panel4;
	}




	public Label getLabel16() {
		return label16;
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




	public TextFieldNavegacao getNvgEc01ctadvp() {
		return nvgEc01ctadvp;
	}




	public TextFieldNavegacao getNvgEc01ctadap() {
		return nvgEc01ctadap;
	}




	public TextFieldNavegacao getNvgEc01ctaddp() {
		return nvgEc01ctaddp;
	}




	public TextFieldNavegacao getNvgEc01ctacvp() {
		return nvgEc01ctacvp;
	}




	public TextFieldNavegacao getTextFieldNavegacao8() {
		return textFieldNavegacao8;
	}




	public Label getLblEc01ctadvp() {
		return lblEc01ctadvp;
	}




	public Label getLblEc01ctacvp() {
		return lblEc01ctacvp;
	}




	public Label getLblEc01ctaddp() {
		return lblEc01ctaddp;
	}




	public Label getLblEc01ctadap() {
		return lblEc01ctadap;
	}




	public Label getLabel21() {
		return label21;
	}




	public Label getLblAb19descr() {
		return lblAb19descr;
	}




	public CheckBox getChkEc01ciap() {
		return chkEc01ciap;
	}




	/**
	 * Assigned in initComponents from the shared DAO factory.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}




	public Label getLabel10() {
		return label10;
	}




	public ComboBox getCmbEc01ident() {
		return cmbEc01ident;
	}




	public CheckBox getChkEc01origem() {
		return chkEc01origem;
	}




	public Label getLabel11() {
		return label11;
	}




	public ComboBox getCmbEc01utilizacao() {
		return cmbEc01utilizacao;
	}




	public Label getLabel7() {
		return label7;
	}




	public ComboBox getCmbEc01efdPc() {
		return cmbEc01efdPc;
	}




	/**
	 * Returns the array itself, not a copy, so changing its entries changes what procuraCodigo and
	 * the other code routines operate on.
	 */
	public TextFieldString[] getListTxtCodigo() {
		return listTxtCodigo;
	}




	/**
	 * Also the live array; index i is the label written when segment i is complete.
	 */
	public Label[] getListlblNome() {
		return listlblNome;
	}




	public Label getLabel3() {
		return label3;
	}




	public Label getLabel4() {
		return label4;
	}




	public Label getLabel8() {
		return label8;
	}




	public Label getLblEc01ctabem() {
		return lblEc01ctabem;
	}




	public Label getLblEc01ctada() {
		return lblEc01ctada;
	}




	public Label getLblEc01ctadd() {
		return lblEc01ctadd;
	}




	public Label getLblEc01nome() {
		return lblEc01nome;
	}




	public Label getLblEc01nome1() {
		return lblEc01nome1;
	}




	public Label getLblEc01nome2() {
		return lblEc01nome2;
	}




	public Panel getPanel1() {
		return panel1;
	}




	public TextFieldNavegacao getTextFieldNavegacao6() {
		return textFieldNavegacao6;
	}




	public TextFieldString getTxtEc01codigo1() {
		return txtEc01codigo1;
	}




	public TextFieldString getTxtEc01codigo2() {
		return txtEc01codigo2;
	}




	public TextFieldString getTxtEc01codigo3() {
		return txtEc01codigo3;
	}




	public TextFieldString getTxtEc01codigo() {
		return txtEc01codigo;
	}




	public TextFieldString getTxtEc01nome() {
		return txtEc01nome;
	}




	public TextFieldNavegacao getNvgEc01ctabem() {
		return nvgEc01ctabem;
	}




	public TextFieldNavegacao getNvgEc01ctadd() {
		return nvgEc01ctadd;
	}




	public TextFieldNavegacao getNvgEc01ctada() {
		return nvgEc01ctada;
	}
}
