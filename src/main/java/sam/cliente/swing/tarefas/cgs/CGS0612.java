/*
 * Registration screen for entities: each is an Ab80 record that points to an Aa80 record holding
 * the name, document number, address and contact data. The constructor hands column specs to
 * TelaCadastro, then initComponents lays out the widgets, links the CEP, UF and município
 * navigation controls and loads the DAOs. The base screen then calls windowLoad, exibirObjeto,
 * validarRegistro, executaSalvar and executaExcluir. exibirObjeto copies a record into the fields;
 * executaSalvar copies the fields back and saves Aa80 before Ab80. The entity code is split across
 * three fields of 2, 5 and 3 characters, and procuraCodigo proposes the next free value for the
 * next part.
 */
package sam.cliente.swing.tarefas.cgs;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa80DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;

/**
 * classe responsável por cadastrar as entidades (clientes e fornecedores) da empresa centralizadora.
 * 
 * 
 */
public class CGS0612 extends TelaCadastro {
	/**
	 * Widgets are created in initComponents; the ones named after a column are read by
	 * executaSalvar and filled by exibirObjeto.
	 */
	private sam.cliente.swing.kernel.componentes.Label lblAb80codigo;
	private sam.cliente.swing.kernel.componentes.Label lblAa80nome;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80nome;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80ni;

	private sam.cliente.swing.kernel.componentes.CheckBox chkAb80Cli;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb80For;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAa80cepcp;

	private sam.cliente.swing.kernel.componentes.Label labelAa80cep;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80cep;
	private sam.cliente.swing.kernel.componentes.Button btnCep;
	private sam.cliente.swing.kernel.componentes.Label lblAa80endereco;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80endereco;
	private sam.cliente.swing.kernel.componentes.Label lblAa80numero;
	private sam.cliente.swing.kernel.componentes.Label lblAa80bairro;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80bairro;
	private sam.cliente.swing.kernel.componentes.Label lblAa80complem;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80complem;
	private sam.cliente.swing.kernel.componentes.Label label18;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa60uf;
	private sam.cliente.swing.kernel.componentes.Label labelAa80municipio;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80municipio;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80numero;
	private sam.cliente.swing.kernel.componentes.Label label10;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80ddd;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80fone;
	private sam.cliente.swing.kernel.componentes.Label label21;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAa80sexo;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cecivil;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAa80ecivil;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAa80nasc;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cnasc;
	private sam.cliente.swing.kernel.componentes.Label lblAa80site2;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80email;
	/**
	 * First of the three code parts. initComponents limits them to 2, 5 and 3 characters, and
	 * their concatenation is the 10-character ab80codigo.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80codigo;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80codigo1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80codigo2;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCNPJ;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCPF;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoOutros;
	private sam.cliente.swing.kernel.componentes.Label lblAa80obs;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAa80obs;
	/**
	 * Navigation controls built in initComponents. When the CEP control resolves a record, it
	 * pushes that record's município and UF into the other two. The município control limits its
	 * lookup to the chosen UF.
	 */
	private ControleDeNavegacao controleAa60uf;
	private ControleDeNavegacao controleAa80municipio;
	private ControleDeNavegacao controleAa80cep;

	// Campo DAOS
	private Aa131DAO aa131Dao;
	/**
	 * Obtained from RootDAO.factory near the end of initComponents, so these are null until the
	 * constructor has returned.
	 */
	private Aa80DAO aa80Dao;
	private Ab80DAO ab80Dao;

	/**
	 * The code fields in order (index 0, 1, 2), so procuraCodigo, validarRegistro and
	 * comporObjetoBusca can walk them by position; filled in initComponents.
	 */
	private TextFieldString[] arrayTxtCodigo = new TextFieldString[3];

	/** 
	 * @param parent 
	 * janela na qual foi instanciado
	 */
	public CGS0612(Frame parent) {
		// Two lists of "column;caption" specs for the base screen; the second list adds a
		// one-letter flag per column, C on the code and N on every other column.
		super(parent, new Ab80(), new String[] {
				"ab80codigo;C\u00f3digo",
				"aa80.aa80nome;Nome",
				"aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
				"aa80.aa80ni;Inscri\u00e7\u00e3o",
				"ab80cli;Cliente",
				"ab80for;Fornecedor",
				"aa80.aa80nasc;Nascimento",
				"aa80.aa80ddd;DDD",
				"aa80.aa80fone;Fone",
				"aa80.aa80email;E-mail",
				"aa80.aa80endereco;Endere\u00e7o",
				"aa80numero;N\u00famero",
				"aa80.aa80bairro;Bairro",
				"aa62cep;CEP",
				"aa601nome;Munic\u00edpio",
				"aa60uf;UF",
				"aa80obs;Observa\u00e7\u00f5es"}, new String[] {
				"ab80codigo;C\u00f3digo;C",
				"aa80.aa80nome;Nome;N",
				"aa80.aa80ti;Tipo Inscri\u00e7\u00e3o;N",
				"aa80.aa80ni;Inscri\u00e7\u00e3o;N",
				"ab80cli;Cliente;N",
				"ab80for;Fornecedor;N",
				"aa80.aa80nasc;Nascimento;N",
				"aa80.aa80ddd;DDD;N",
				"aa80.aa80fone;Fone;N",
				"aa80.aa80email;E-mail;N",
				"aa80.aa80endereco;Endere\u00e7o;N",
				"aa80.aa80numero;N\u00famero;N",
				"aa80.aa80bairro;Bairro;N",
				"aa62cep;CEP;N",
				"aa601nome;Munic\u00edpio;N",
				"aa60uf;UF;N",
				"aa80obs;Observa\u00e7\u00f5es;N"});
		setTitle("CGS0612 - Entidades");

		// Runs after the base class is built. Every widget field stays null until this call
		// returns.
		initComponents();
	}

	/**
	 *  Método responsável por inicializar todos os componentes do formulário
	 */
	private void initComponents() {
		lblAb80codigo = new Label();
		lblAa80nome = new Label();
		txtAa80nome = new TextFieldString();
		txtAa80ni = new TextFieldString();
		chkAb80Cli = new CheckBox();
		chkAb80For = new CheckBox();
		pnlControleAa80cepcp = new Panel();
		labelAa80cep = new Label();
		nvgAa80cep = new TextFieldNavegacao();
		btnCep = new Button();
		lblAa80endereco = new Label();
		txtAa80endereco = new TextFieldString();
		lblAa80numero = new Label();
		lblAa80bairro = new Label();
		txtAa80bairro = new TextFieldString();
		lblAa80complem = new Label();
		txtAa80complem = new TextFieldString();
		label18 = new Label();
		nvgAa60uf = new TextFieldNavegacao();
		labelAa80municipio = new Label();
		nvgAa80municipio = new TextFieldNavegacao();
		txtAa80numero = new TextFieldString();
		label10 = new Label();
		txtAa80ddd = new TextFieldString();
		txtAa80fone = new TextFieldString();
		label21 = new Label();
		cmbAa80sexo = new ComboBox();
		lblAb80cecivil = new Label();
		cmbAa80ecivil = new ComboBox();
		txtAa80nasc = new TextFieldData();
		lblAb80cnasc = new Label();
		lblAa80site2 = new Label();
		txtAa80email = new TextFieldString();
		txtAb80codigo = new TextFieldString();
		txtAb80codigo1 = new TextFieldString();
		txtAb80codigo2 = new TextFieldString();
		rdoCNPJ = new RadioButton();
		rdoCPF = new RadioButton();
		rdoOutros = new RadioButton();
		lblAa80obs = new Label();
		scrollPane1 = new ScrollPane();
		txtAa80obs = new TextArea();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each component is placed by setBounds in absolute pixels, and the
		// preferred size is computed by hand further down.
		contentPane.setLayout(null);

		// ---- lblAb80codigo ----
		lblAb80codigo.setText("C\u00f3digo");
		contentPane.add(lblAb80codigo);
		lblAb80codigo.setBounds(5, 0, 33, 14);

		// ---- lblAa80nome ----
		lblAa80nome.setText("Nome");
		contentPane.add(lblAa80nome);
		lblAa80nome.setBounds(114, 0, 27, 14);

		// ---- txtAa80nome ----
		txtAa80nome.setMaxLength(70);
		contentPane.add(txtAa80nome);
		txtAa80nome.setBounds(114, 18, 498, 20);

		// ---- txtAa80ni ----
		txtAa80ni.setMaxLength(18);
		// When focus leaves the document number, txtAa80niFocusLost checks its digits and looks
		// for an existing record with the same number.
		txtAa80ni.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAa80niFocusLost(e);
			}
		});
		contentPane.add(txtAa80ni);
		txtAa80ni.setBounds(630, 18, 134, 20);

		// ---- chkAb80Cli ----
		chkAb80Cli.setText("Cliente");
		chkAb80Cli.setSelectDefault(true);
		contentPane.add(chkAb80Cli);
		// The checkbox keeps its natural size; only its top-left corner is fixed.
		chkAb80Cli.setBounds(new Rectangle(new Point(269, 216), chkAb80Cli.getPreferredSize()));

		// ---- chkAb80For ----
		chkAb80For.setText("Fornecedor");
		contentPane.add(chkAb80For);
		chkAb80For.setBounds(new Rectangle(new Point(343, 216), chkAb80For.getPreferredSize()));

		// ======== pnlControleAa80cepcp ========
		pnlControleAa80cepcp.setBorder(new TitledBorder(null, "Endere\u00e7o", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		// The address panel also uses absolute placement, so the coordinates of its children are
		// relative to the panel, not to the window.
		pnlControleAa80cepcp.setLayout(null);

		// ---- labelAa80cep ----
		labelAa80cep.setText("CEP");
		pnlControleAa80cepcp.add(labelAa80cep);
		labelAa80cep.setBounds(8, 17, 19, 14);

		// ---- nvgAa80cep ----
		nvgAa80cep.setMaxLength(8);
		pnlControleAa80cepcp.add(nvgAa80cep);
		nvgAa80cep.setBounds(8, 31, 89, 21);

		// ---- btnCep ----
		btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
		// The button opens the CEP lookup; btnCepActionPerformed loads the chosen CEP into
		// controleAa80cep.
		btnCep.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCepActionPerformed(e);
			}
		});
		pnlControleAa80cepcp.add(btnCep);
		btnCep.setBounds(98, 31, 27, 21);

		// ---- lblAa80endereco ----
		lblAa80endereco.setText("Endere\u00e7o");
		pnlControleAa80cepcp.add(lblAa80endereco);
		lblAa80endereco.setBounds(143, 15, 45, 14);

		// ---- txtAa80endereco ----
		txtAa80endereco.setMaxLength(60);
		pnlControleAa80cepcp.add(txtAa80endereco);
		txtAa80endereco.setBounds(143, 32, 428, 20);

		// ---- lblAa80numero ----
		lblAa80numero.setText("N\u00famero");
		pnlControleAa80cepcp.add(lblAa80numero);
		lblAa80numero.setBounds(589, 15, 37, 14);

		// ---- lblAa80bairro ----
		lblAa80bairro.setText("Bairro");
		pnlControleAa80cepcp.add(lblAa80bairro);
		lblAa80bairro.setBounds(8, 57, 28, 14);

		// ---- txtAa80bairro ----
		txtAa80bairro.setMaxLength(30);
		pnlControleAa80cepcp.add(txtAa80bairro);
		txtAa80bairro.setBounds(8, 74, 218, 20);

		// ---- lblAa80complem ----
		lblAa80complem.setText("Complemento");
		pnlControleAa80cepcp.add(lblAa80complem);
		lblAa80complem.setBounds(231, 57, 65, 14);

		// ---- txtAa80complem ----
		txtAa80complem.setMaxLength(30);
		pnlControleAa80cepcp.add(txtAa80complem);
		txtAa80complem.setBounds(231, 74, 218, 20);

		// ---- label18 ----
		label18.setText("UF");
		pnlControleAa80cepcp.add(label18);
		label18.setBounds(455, 57, 13, 14);

		// ---- nvgAa60uf ----
		nvgAa60uf.setMaxLength(2);
		pnlControleAa80cepcp.add(nvgAa60uf);
		nvgAa60uf.setBounds(454, 73, 44, 21);

		// ---- labelAa80municipio ----
		labelAa80municipio.setText("Munic\u00edpio");
		pnlControleAa80cepcp.add(labelAa80municipio);
		labelAa80municipio.setBounds(503, 57, 43, 14);

		// ---- nvgAa80municipio ----
		nvgAa80municipio.setMaxLength(40);
		pnlControleAa80cepcp.add(nvgAa80municipio);
		nvgAa80municipio.setBounds(503, 73, 252, 21);

		// ---- txtAa80numero ----
		txtAa80numero.setMaxLength(10);
		pnlControleAa80cepcp.add(txtAa80numero);
		txtAa80numero.setBounds(589, 32, 78, 20);

		// Compute preferred size
		Dimension preferredSize = new Dimension();
		// Preferred size is the furthest right and bottom edge of any child. Here the widest child
		// is nvgAa80municipio at 503+252=755, and the lowest bottom is 94 (73+21 for UF and
		// município, 74+20 for bairro). The right and bottom insets are then added, giving
		// 755+right by 94+bottom. Left and top insets are not added because the children's
		// coordinates already sit inside them.
		for (int i = 0; i < pnlControleAa80cepcp.getComponentCount(); i++) {
			Rectangle bounds = pnlControleAa80cepcp.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlControleAa80cepcp.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlControleAa80cepcp.setMinimumSize(preferredSize);
		pnlControleAa80cepcp.setPreferredSize(preferredSize);
		contentPane.add(pnlControleAa80cepcp);
		// Under the parent's null layout, these fixed bounds decide what is shown, not the
		// preferred size computed above.
		pnlControleAa80cepcp.setBounds(3, 45, 763, 103);

		// ---- label10 ----
		label10.setText("Fone");
		contentPane.add(label10);
		label10.setBounds(5, 154, 30, 14);

		// ---- txtAa80ddd ----
		txtAa80ddd.setMaxLength(2);
		contentPane.add(txtAa80ddd);
		txtAa80ddd.setBounds(5, 170, 21, 20);

		// ---- txtAa80fone ----
		txtAa80fone.setMaxLength(10);
		contentPane.add(txtAa80fone);
		txtAa80fone.setBounds(30, 170, 77, 20);

		// ---- label21 ----
		label21.setText("Sexo");
		contentPane.add(label21);
		label21.setBounds(552, 153, 24, 14);
		contentPane.add(cmbAa80sexo);
		cmbAa80sexo.setBounds(552, 169, 119, 21);

		// ---- lblAb80cecivil ----
		lblAb80cecivil.setText("Estado civil");
		contentPane.add(lblAb80cecivil);
		lblAb80cecivil.setBounds(5, 197, 57, 14);
		contentPane.add(cmbAa80ecivil);
		cmbAa80ecivil.setBounds(5, 213, 137, 21);
		contentPane.add(txtAa80nasc);
		txtAa80nasc.setBounds(153, 214, 99, 20);

		// ---- lblAb80cnasc ----
		lblAb80cnasc.setText("Data de nascimento");
		contentPane.add(lblAb80cnasc);
		lblAb80cnasc.setBounds(153, 197, 95, 14);

		// ---- lblAa80site2 ----
		lblAa80site2.setText("E-mail");
		contentPane.add(lblAa80site2);
		lblAa80site2.setBounds(116, 154, 37, 13);

		// ---- txtAa80email ----
		txtAa80email.setMaxLength(180);
		contentPane.add(txtAa80email);
		txtAa80email.setBounds(116, 170, 427, 20);

		// ---- txtAb80codigo ----
		txtAb80codigo.setMaxLength(2);
		txtAb80codigo.setPattern('U');
		contentPane.add(txtAb80codigo);
		txtAb80codigo.setBounds(5, 18, 21, 20);

		// ---- txtAb80codigo1 ----
		txtAb80codigo1.setMaxLength(5);
		txtAb80codigo1.setPattern('U');
		contentPane.add(txtAb80codigo1);
		txtAb80codigo1.setBounds(27, 18, 42, 20);

		// ---- txtAb80codigo2 ----
		txtAb80codigo2.setMaxLength(3);
		txtAb80codigo2.setPattern('U');
		// When focus leaves the last code part, txtAb80codigo2FocusLost checks whether the full
		// code is already in use.
		txtAb80codigo2.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb80codigo2FocusLost(e);
			}
		});
		contentPane.add(txtAb80codigo2);
		txtAb80codigo2.setBounds(70, 18, 28, 20);

		// ---- rdoCNPJ ----
		rdoCNPJ.setText("CNPJ");
		rdoCNPJ.setSelectDefault(true);
		rdoCNPJ.setSelected(true);
		contentPane.add(rdoCNPJ);
		rdoCNPJ.setBounds(629, 2, rdoCNPJ.getPreferredSize().width, 14);

		// ---- rdoCPF ----
		rdoCPF.setText("CPF");
		contentPane.add(rdoCPF);
		rdoCPF.setBounds(678, 2, rdoCPF.getPreferredSize().width, 14);

		// ---- rdoOutros ----
		rdoOutros.setText("Outros");
		contentPane.add(rdoOutros);
		rdoOutros.setBounds(722, 2, rdoOutros.getPreferredSize().width, 14);

		// ---- lblAa80obs ----
		lblAa80obs.setText("Observa\u00e7\u00f5es");
		contentPane.add(lblAa80obs);
		lblAa80obs.setBounds(5, 237, 63, 14);

		// ======== scrollPane1 ========
		scrollPane1.setViewportView(txtAa80obs);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 252, 759, 83);

		// Compute preferred size
		Dimension preferredSize1 = new Dimension();
		// The same edge scan over the whole window: the furthest right edge is the address panel
		// at 3+763=766, and the lowest bottom is the observations scroll pane at 252+83=335. The
		// right and bottom insets are added to that.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
		}
		Insets insets1 = contentPane.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		contentPane.setMinimumSize(preferredSize1);
		contentPane.setPreferredSize(preferredSize1);
		// pack() sizes the window to the preferred size just set, so it has to follow the
		// setPreferredSize call. The window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three inscription types mutually exclusive. CNPJ was already
		// selected above, so one of them is always selected from the start.
		ButtonGroup grupoOutros = new ButtonGroup();
		grupoOutros.add(rdoCNPJ);
		grupoOutros.add(rdoCPF);
		grupoOutros.add(rdoOutros);
		aa131Dao = RootDAO.factory.getAa131DAO();
		aa80Dao = RootDAO.factory.getAa80DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		// Each code part reports its own index, so procuraCodigo knows which part was just
		// completed and which part to fill next.
		txtAb80codigo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 0);
			}
		});
		txtAb80codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 1);
			}
		});
		txtAb80codigo2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 2);
			}
		});
		// The CEP lookup joins the município and UF tables, so the selected Aa62 carries both. The
		// override pushes their ids into the município and UF controls, and clears both when the
		// CEP is cleared. Those two controls are assigned just below, which works because the
		// override reads the fields when it runs, not when it is defined.
		controleAa80cep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf") {
			@Override
			protected void preencherComponentes(Object[] valorCampos, int linhaSelecionada) {
				super.preencherComponentes(valorCampos, linhaSelecionada);
				if (valorCampos != null) {
					Aa62 cep = (Aa62) controleAa80cep.getObjeto();
					controleAa80municipio.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa601id());
					controleAa60uf.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa60().getAa60id());
				} else {
					controleAa80municipio.setObjetoIdTextFieldNavegacao(null);
					controleAa60uf.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		// Binds each address field to an Aa62 column, so choosing a CEP also fills street,
		// complement and bairro. The two hidden attributes are carried along without a widget.
		controleAa80cep.adicionaComponente(nvgAa80cep, "aa62cep");
		controleAa80cep.adicionaComponente(txtAa80endereco, "aa62endereco");
		controleAa80cep.adicionaComponente(txtAa80complem, "aa62complem");
		controleAa80cep.adicionaComponente(txtAa80bairro, "aa62bairro");
		controleAa80cep.adicionaAtributoOculto("aa62municipio");
		controleAa80cep.adicionaAtributoOculto("aa60id");

		controleAa60uf = new ControleDeNavegacao(Aa60.class);
		controleAa60uf.adicionaComponente(nvgAa60uf, "aa60uf");

		// Restricts município navigation to the selected UF. For example, if the UF object has id
		// 35, the filter is "aa601uf = 35". With no UF chosen, it falls back to the base class
		// filter.
		controleAa80municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limite) {
				String where = "";
				Aa60 uf = (Aa60) controleAa60uf.getObjeto();
				if (uf != null) {
					return ParametrosWhere.createWhere("aa601uf = " + uf.getAa60id());
				}
				return super.getWhereNavegacao(limite);
			}
		};
		controleAa80municipio.adicionaComponente(nvgAa80municipio, "aa601nome");

		// The fixed order of this array matches the index passed by each key listener above.
		arrayTxtCodigo[0] = txtAb80codigo;
		arrayTxtCodigo[1] = txtAb80codigo1;
		arrayTxtCodigo[2] = txtAb80codigo2;

		txtAa80nasc.setExibeDefault(true);

		// Focus starts on the first code part and then follows the order of the form.
		super.setComponenteFocoDefault(txtAb80codigo);
		super.setFocusOrder(
				txtAb80codigo,
				txtAb80codigo1,
				txtAb80codigo2,
				txtAa80nome,
				rdoCNPJ,
				rdoCPF,
				rdoOutros,
				txtAa80ni,
				nvgAa80cep,
				txtAa80endereco,
				txtAa80numero,
				txtAa80bairro,
				txtAa80complem,
				nvgAa60uf,
				nvgAa80municipio,
				txtAa80ddd,
				txtAa80fone,
				txtAa80email,
				cmbAa80sexo,
				cmbAa80ecivil,
				txtAa80nasc,
				chkAb80Cli,
				chkAb80For,
				txtAa80obs);

	}

	@Override
	protected void windowLoad() {
		try {
			cmbAa80ecivil.addItens(aa131Dao.findLegendaByNome("aa80ecivil"));
			cmbAa80sexo.addItens(aa131Dao.findLegendaByNome("aa80sexo"));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();			
		}
	}

	/**
	 * Método responsável por setar os dados consultados(multitec).
	 * @param registro
	 *            - sam.types.EntidadeMultitec
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec registro) {
		// Assumes the Ab80 always carries its Aa80; every field below is read from it.
		Ab80 entidade = (Ab80) registro;
		Aa80 a80 = entidade.getAa80();

		txtAa80nome.setValor(a80.getAa80nome());
		txtAa80nasc.setValor(a80.getAa80nasc());
		// The argument 1 matches the one passed to getStartNumber in executaSalvar, so reading and
		// writing the combos stay symmetric.
		cmbAa80sexo.setSelectedByStartText(a80.getAa80sexo(), 1);
		cmbAa80ecivil.setSelectedByStartText(a80.getAa80ecivil(), 1);
		// A missing CEP passes null, which clears the CEP control.
		controleAa80cep.setObjetoIdTextFieldNavegacao(a80.getAa62ByAa80cep() == null ? null : a80.getAa62ByAa80cep().getAa62id());
		txtAa80endereco.setValor(a80.getAa80endereco());
		txtAa80complem.setValor(a80.getAa80complem());
		txtAa80numero.setValor(a80.getAa80numero());
		txtAa80bairro.setValor(a80.getAa80bairro());
		// Município and UF are set after the CEP. If the CEP control's fill step also sets them,
		// the values stored on the record still win.
		controleAa60uf.setObjetoIdTextFieldNavegacao(a80.getAa601() == null ? null : a80.getAa601().getAa60().getAa60id());
		controleAa80municipio.setObjetoIdTextFieldNavegacao(a80.getAa601() == null ? null : a80.getAa601().getAa601id());
		txtAa80ddd.setValor(a80.getAa80ddd());
		txtAa80fone.setValor(a80.getAa80fone());
		txtAa80email.setValor(a80.getAa80email());
		// The inscription type codes are 0 for CNPJ, 1 for CPF and 2 for others, the same mapping
		// that executaSalvar writes.
		rdoCNPJ.setSelected(a80.getAa80ti().equals(0));
		rdoCPF.setSelected(a80.getAa80ti().equals(1));
		rdoOutros.setSelected(a80.getAa80ti().equals(2));
		txtAa80obs.setValor(a80.getAa80obs());
		txtAa80ni.setValor(a80.getAa80ni());
		// txtNivel is inherited from the base screen and round-trips the level through aa80nv.
		txtNivel.setValor(a80.getAa80nv());
		//O código da empresa com 10 dígitos
		try {
			// Splits the stored code by fixed positions into 2, 5 and 3 characters. For example,
			// "0100004123" becomes "01", "00004" and "123"; a 2-character code fills only the
			// first part. A length such as 1 or 4 makes substring throw, which is reported as a
			// code with the wrong number of digits.
			txtAb80codigo.setValor(entidade.getAb80codigo().length() > 0 ? entidade.getAb80codigo().substring(0, 2) : null);
			txtAb80codigo1.setValor(entidade.getAb80codigo().length() > 2 ? entidade.getAb80codigo().substring(2, 7) : null);
			txtAb80codigo2.setValor(entidade.getAb80codigo().length() > 7 ? entidade.getAb80codigo().substring(7, 10) : null);
		} catch (Exception e) {
			throw new MultitecRuntimeException("Código da entidade inválido, número de dígitos incorreto.");
		}
		// A stored value of 1 checks the box; any other value leaves it cleared.
		chkAb80Cli.setSelected(entidade.getAb80cli().intValue() == 1);
		chkAb80For.setSelected(entidade.getAb80for().intValue() == 1);
	}

	/**
	 * Método responsável por validar os registros do formulário de pessoas físicas e jurídicas
	 * 
	 * @throws ValidacaoCadastroException
	 * 
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The trimmed parts are joined to measure how many characters were really typed.
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < arrayTxtCodigo.length; i++) {
			sb.append(arrayTxtCodigo[i].getText().trim());
		}

		if (txtAa80nome.getValorString() == null) {
			throw new ValidacaoCadastroException("Necess\u00e1rio informar o nome.", "aa80nome");
		}
		// Names containing a backslash, single quote or double quote are rejected.
		if (txtAa80nome.getValorString() != null
				&& txtAa80nome.getValorString().length() > 0
				&& (txtAa80nome.getValorString().contains("\\") || txtAa80nome.getValorString().contains("\'") || txtAa80nome.getValorString().contains("\"") || txtAa80nome.getValorString().contains("\\"))) {
			throw new ValidacaoCadastroException("Nome completo n\u00e3o deve conter caracteres como \\ ' ou \".", "aa80nome");
		}
		if (txtAa80ni.getValorString() == null) {
			throw new ValidacaoCadastroException("Necess\u00e1rio informar o n\u00famero de inscri\u00e7\u00e3o: CPF, CNPJ ou Outros.", "aa80ni");
		}

		Validacoes v = new Validacoes();

		// Inscriptions of type "Outros" are not checked. For CPF or CNPJ, only the digits are
		// kept, so "123.456.789-09" counts as 11 digits. CPF needs 11 digits and CNPJ needs 14,
		// and each must pass its check-digit validation.
		if (!rdoOutros.isSelected() && (txtAa80ni.getValorString() != null && txtAa80ni.getValorString().length() > 0)) {
			String auxiliar = StringUtils.filtrarNumeros(txtAa80ni.getValorString());
			if (rdoCPF.isSelected()) {
				if (auxiliar.length() != 11) {
					throw new ValidacaoCadastroException("CPF com quantidade de d\u00edgitos incorreto.", "aa80ni");
				}
				if (!v.validaCPF(auxiliar)) {
					throw new ValidacaoCadastroException("CPF inv\u00e1lido.", "aa80ni");
				}
			} else {
				if (auxiliar.length() != 14) {
					throw new ValidacaoCadastroException("CNPJ com quantidade de d\u00edgitos incorreto.", "aa80ni");
				}
				if (!v.validaCNPJ(auxiliar)) {
					throw new ValidacaoCadastroException("CNPJ inv\u00e1lido.", "aa80ni");
				}

			}
		}
		// Text typed in município that did not resolve to a record, for example because it is not
		// under the selected UF, blocks saving.
		if (controleAa80municipio.getObjeto() == null && nvgAa80municipio.getValorString() != null) {
			throw new ValidacaoCadastroException("O munic\u00edpio n\u00e3o pertence ao estado informado.", "aa80municipio");
		}

		if (sb.length() > 0) {
			if (super.getOperacao().equals("a")) {
				int qtdDigitosCodigoGerado = sb.length();
				if (qtdDigitosCodigoGerado != sb.length()) {
					if (txtAb80codigo.getText().trim().length() < 2) {
						txtAb80codigo.requestFocus();
					} else if (txtAb80codigo1.getText().trim().length() < 5) {
						txtAb80codigo1.requestFocus();
					} else if (txtAb80codigo2.getText().trim().length() < 3) {
						txtAb80codigo2.requestFocus();
					}
					throw new ValidacaoCadastroException("N\u00famero de d\u00edgitos do c\u00f3digo deve ser igual a " + qtdDigitosCodigoGerado + ".");
				}
			}
			// The only accepted totals are 2 (first part only) or 10 (all parts). The inner test
			// also requires each part to be full or empty in order. For example, "0" plus "1"
			// gives a total of 2 but fails the shape test, so it is reported as containing spaces.
			if (sb.length() == 2 || sb.length() == 10) {
				if ((txtAb80codigo.getText().trim().length() == 2 && txtAb80codigo1.getText().trim().length() == 0 && txtAb80codigo2.getText().trim().length() == 0)
						|| (txtAb80codigo.getText().trim().length() == 2 && txtAb80codigo1.getText().trim().length() == 5 && txtAb80codigo2.getText().trim().length() == 0)
						|| (txtAb80codigo.getText().trim().length() == 2 && txtAb80codigo1.getText().trim().length() == 5 && txtAb80codigo2.getText().trim().length() == 3)) {
					// Finds the stored Ab80 for the current Aa80 (null on insert) and passes its
					// id with the code, so the duplicate check can leave out the record being
					// edited.
					Ab80 entidade = (Ab80) super.getRegistro();
					Ab80 outraEntidade = entidade == null ? null : ab80Dao.findByUniqueKey(entidade.getAa80().getAa80id() == null ? null : entidade.getAa80().getAa80id());
					if (ab80Dao.jaExisteCodigo(sb.toString(), outraEntidade == null ? null : outraEntidade.getAb80id())) {
						throw new ValidacaoCadastroException("Este c\u00f3digo j\u00E1 est\u00E1 sendo utilizado.", "ab80codigo");
					}
				} else {
					throw new ValidacaoCadastroException("C\u00f3digo possui espa\u00e7o(s).", "ab80codigo");
				}
			} else {
				// Any other total, such as 7 for a code without its last part, returns focus to
				// the first part and is rejected.
				txtAb80codigo.requestFocus();
				throw new ValidacaoCadastroException("C\u00f3digo da entidade inv\u00e1lido, n\u00famero de d\u00edgitos incorreto.", "ab80codigo");
			}
		} else {
			throw new ValidacaoCadastroException("Necess\u00e1rio informar o c\u00f3digo.", "ab80codigo");
		}
	}

	/**
	 * Método responsável por salvar o registro do formulário.
	 * 
	 * @return EntidadeMultitec Objeto salvo.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		// On insert ("i"), fresh Ab80 and Aa80 objects are built. Otherwise the loaded record is
		// changed in place.
		Ab80 entidade = (Ab80) super.getRegistro();
		Aa80 a80 = entidade == null ? null : entidade.getAa80();
		if (getOperacao().equals("i")) {
			entidade = new Ab80();
			a80 = new Aa80();
		}

		// The short name is set only on insert: the full name, or its first 20 characters when
		// longer. A 25-character name keeps characters 0 to 19.
		if (getOperacao().equals("i")) {
			if ((txtAa80nome.getValorString() != null) && (txtAa80nome.getValorString().length() > 20)) {
				a80.setAa80na(txtAa80nome.getValorString().substring(0, 20));
			} else {
				a80.setAa80na(txtAa80nome.getValorString());
			}
		}

		a80.setAa80nome(txtAa80nome.getValorString());
		a80.setAa80nasc(txtAa80nasc.getValorDate());
		// Reads back the leading number of the selected combo item, the counterpart of
		// setSelectedByStartText in exibirObjeto.
		a80.setAa80sexo(cmbAa80sexo.getStartNumber(1));
		a80.setAa80ecivil(cmbAa80ecivil.getStartNumber(1));
		a80.setAa62ByAa80cep((Aa62) controleAa80cep.getObjeto());
		a80.setAa80endereco(txtAa80endereco.getValorString());
		a80.setAa80complem(txtAa80complem.getValorString());
		a80.setAa80numero(txtAa80numero.getValorString());
		a80.setAa80bairro(txtAa80bairro.getValorString());
		a80.setAa601((Aa601) controleAa80municipio.getObjeto());
		a80.setAa80ddd(txtAa80ddd.getValorString());
		a80.setAa80fone(txtAa80fone.getValorString());
		a80.setAa80email(txtAa80email.getValorString());
		// Writes the inscription type as 0, 1 or 2 from the selected radio button, mirroring
		// exibirObjeto.
		if (rdoCNPJ.isSelected()) {
			a80.setAa80ti(0);
		} else if (rdoCPF.isSelected()) {
			a80.setAa80ti(1);
		} else {
			a80.setAa80ti(2);
		}
		a80.setAa80ni(txtAa80ni.getValorString());
		a80.setAa80obs(txtAa80obs.getValorString());
		a80.setAa80du(super.getDataUsrUltimaAlteracao());
		a80.setAa80nv(txtNivel.getValorInteger());

		entidade.setAb80cli(chkAb80Cli.isSelected() ? 1 : 0);
		entidade.setAb80for(chkAb80For.isSelected() ? 1 : 0);
		// The creating user is recorded only while the Ab80 has no id, so editing keeps the
		// original creator.
		if (entidade.getAb80id() == null) {
			entidade.setAa30ByAb80dn(this.getVariaveisDoSistema().getUsuarioLogado());
		}
		entidade.setAa80(a80);
		// The centralizing company is looked up by the name the Ab80 reports for it.
		entidade.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(entidade.getNomeEmpCentralizadora()));
		// The stored code is the three parts' text joined as typed, e.g. "01" + "00004" + "123".
		entidade.setAb80codigo(txtAb80codigo.getText() + txtAb80codigo1.getText() + txtAb80codigo2.getText());

		// On insert only, every column this screen does not show gets a zero or fixed starting
		// value. Edits leave those columns as they were loaded.
		if (getOperacao().equals("i")) {
			a80.setAa80cp(0);
			a80.setAa80contribicms(1);
			a80.setAa80spc(0);
			a80.setAa80cprb(0);
			entidade.setAb80codrel("00");
			entidade.setAb80b2b(0);
			entidade.setAb80nfexml(1);
			entidade.setAb80nfedanfe(1);
			entidade.setAb80trans(0);
			entidade.setAb80rep(0);
			entidade.setAb80cmvda(new Decimal(0));
			entidade.setAb80cdespfrete(0);
			entidade.setAb80cdespfretered(0);
			entidade.setAb80cmodfrete(0);
			entidade.setAb80ctitvenc(0);
			entidade.setAb80cdesctxcond(new Decimal(0));
			entidade.setAb80cdescdias(0);
			entidade.setAb80cdescdtbase(0);
			entidade.setAb80cdesctxincond(new Decimal(0));
			entidade.setAb80ccod0(0);
			entidade.setAb80ccod1(0);
			entidade.setAb80ccod2(0);
			entidade.setAb80ccod3(0);
			entidade.setAb80ccod4(0);
			entidade.setAb80cvlr0(new Decimal(0));
			entidade.setAb80cvlr1(new Decimal(0));
			entidade.setAb80cvlr2(new Decimal(0));
			entidade.setAb80cvlr3(new Decimal(0));
			entidade.setAb80cvlr4(new Decimal(0));
			entidade.setAb80cchk0(0);
			entidade.setAb80cchk1(0);
			entidade.setAb80cchk2(0);
			entidade.setAb80cchk3(0);
			entidade.setAb80cchk4(0);
			entidade.setAb80ctxcom0(new Decimal(0));
			entidade.setAb80ctxcom1(new Decimal(0));
			entidade.setAb80ctxcom2(new Decimal(0));
			entidade.setAb80ctxcom3(new Decimal(0));
			entidade.setAb80ctxcom4(new Decimal(0));
			entidade.setAb80cccp(0);
			entidade.setAb80cecp(0);
			entidade.setAb80ceti(0);
			entidade.setAb80fmcpra(new Decimal(0));
			entidade.setAb80fdespfrete(0);
			entidade.setAb80fdespfretered(0);
			entidade.setAb80fmodfrete(0);
			entidade.setAb80fusersam(0);
			entidade.setAb80fdesctxcond(new Decimal(0));
			entidade.setAb80fdescdias(0);
			entidade.setAb80fdescdtbase(0);
			entidade.setAb80fcod0(0);
			entidade.setAb80fcod1(0);
			entidade.setAb80fcod2(0);
			entidade.setAb80fcod3(0);
			entidade.setAb80fcod4(0);
			entidade.setAb80fvlr0(new Decimal(0));
			entidade.setAb80fvlr1(new Decimal(0));
			entidade.setAb80fvlr2(new Decimal(0));
			entidade.setAb80fvlr3(new Decimal(0));
			entidade.setAb80fvlr4(new Decimal(0));
			entidade.setAb80fchk0(0);
			entidade.setAb80fchk1(0);
			entidade.setAb80fchk2(0);
			entidade.setAb80fchk3(0);
			entidade.setAb80fchk4(0);
			entidade.setAb80frural(0);
			entidade.setAb80tvlr0(new Decimal(0));
			entidade.setAb80tvlr1(new Decimal(0));
			entidade.setAb80rvlr0(new Decimal(0));
			entidade.setAb80rvlr1(new Decimal(0));
			entidade.setAb80rdepir(0);
			entidade.setAb80rscctxcom(new Decimal(0));
			entidade.setAb80rsccscf(0);
			entidade.setAb80rsccsgc(0);
			entidade.setAb80rsccpv(0);
			entidade.setAb80rscclcto(0);
			entidade.setAb80rsccdtcred(0);
		}

		// Aa80 is saved first so that the Ab80 refers to a persisted Aa80.
		aa80Dao.saveOrUpdate(a80);
		ab80Dao.saveOrUpdate(entidade);

		return entidade;
	}

	private void btnCepActionPerformed(ActionEvent e) {
		// Shows the CEP lookup, then loads the Aa62 id it reports into the CEP control. That
		// control in turn fills the address, município and UF.
		TelaConsultaCep tela = new TelaConsultaCep(this);
		tela.setVisible(true);
		controleAa80cep.setObjetoIdTextFieldNavegacao(tela.getIdAa62());
		tela.dispose();
	}

	/**
	 * Método responsável por excluir o registro do formulário.
	 */
	@Override
	protected void executaExcluir() throws Exception {
		// The Aa80 id is read before the deletes. The Ab80 is removed before the Aa80 it refers
		// to, and the screen is then refreshed.
		Ab80 ab80 = (Ab80) super.getRegistro();

		Long idAa80 = ab80.getAa80().getAa80id();
		ab80Dao.delete(ab80.getAb80id());
		aa80Dao.delete(idAa80);

		this.executaAtualizar();
	}

	/**
	 * Método responsável por montar o objeto para realizar a busca de acordo com os filtros informados na tela.
	 * 
	 * @param registro
	 *            - sam.types.EntidadeMultitec
	 * @return ParametrosWhere
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec registro) {
		// Every filter is a prefix match. Code parts "01" and "00" give ab80codigo like "0100%".
		// Name, inscription and phone are compared in upper case, so a name filter "jo" also finds
		// "JOSE".
		ParametrosWhere where = new ParametrosWhere();
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < 3; i++) {
			sb.append(arrayTxtCodigo[i].getText());
		}
		if (sb.length() > 0) {
			where.addWhere("AND ", " UPPER(ab80codigo) like :codigo ", "codigo", sb.toString() + "%");
		}
		if (txtAa80nome.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80nome) like UPPER(:nome)", "nome", txtAa80nome.getValorString() + "%");
		}
		if (txtAa80ni.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80ni) like UPPER(:ni)", "ni", txtAa80ni.getValorString() + "%");
		}
		if (txtAa80fone.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80fone) like UPPER(:fone)", "fone", txtAa80fone.getValorString() + "%");
		}
		return where;

	}

	@Override
	public String getJoinNoFetchNavegacao() {
		// Navigation joins each Ab80 to its Aa80 and appends the standard filter RootDAO builds
		// for Ab80 and this client.
		return " INNER JOIN Aa80 ON ab80ent = aa80id " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer());

	}

	@Override
	public String getJoinNoFetchF8() {
		// The F8 lookup also left-joins CEP, município and UF, so entities without an address
		// still appear.
		return " INNER JOIN Aa80 ON ab80ent = aa80id " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer())
				+ " LEFT JOIN Aa62 ON  aa80cep = aa62id " + "LEFT JOIN Aa601 ON aa80municipio = aa601id LEFT JOIN Aa60 ON  aa601uf = aa60id";
	}

	@Override
	public ParametrosWhere getWhereNavegacao() {
		// Navigation lists only entities flagged as client or supplier, together with the standard
		// Ab80 filter.
		return ParametrosWhere
				.createWhere(" (ab80cli = 1 OR ab80for = 1)  " + RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer()));
	}

	/**
	 * When part indice reaches its maximum length during insert or edit, this asks the DAO for the
	 * next code starting with the parts typed so far. It takes the following part from the result,
	 * adds 1 and zero-pads it into the next field. For example, typing "01" when the DAO returns
	 * "0100004123" gives substring(2,7) = "00004", so the second part becomes "00005". It then
	 * recurses for that part. A non-numeric part makes parseLong throw, and the error is reported.
	 */
	protected void procuraCodigo(KeyEvent e, int indice) {
		try {
			// Keys that produce no character, such as Shift or the arrow keys, do not start a
			// lookup.
			if (e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
				return;
			}
			int qtdDigitos = arrayTxtCodigo[indice].getMaxLength();
			if (arrayTxtCodigo[indice].getText().trim().length() == qtdDigitos && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
				String codigoFull;
				StringBuffer sb = new StringBuffer("");
				for (int i = 0; i <= indice; i++) {
					sb.append(arrayTxtCodigo[i].getText().trim());
				}
				codigoFull = ab80Dao.findProximoCodigo(sb.toString());
				if (codigoFull != null) {
					//Deve pegar os digitos do proximo indice do codigo
					int indiceInicialString = indice == 0 ? 2 : 7;
					int indiceFinalString = indice == 0 ? 7 : 10;
					long codigo = 0;
					if (codigoFull != null) {
						codigo = codigoFull.length() > indiceInicialString ? Long.parseLong(codigoFull.substring(indiceInicialString, indiceFinalString)) + 1 : 0;
					}
					// After the last part there is nothing to propose, so the recursion stops
					// here.
					if (indice + 1 >= arrayTxtCodigo.length) {
						return;
					}
					int qtdDigitosIndicePosterior = arrayTxtCodigo[indice + 1].getMaxLength();
					arrayTxtCodigo[indice + 1].setText(String.format("%0" + qtdDigitosIndicePosterior + "d", codigo));
					arrayTxtCodigo[indice + 1].setHabilitado(true);
					arrayTxtCodigo[indice + 1].requestFocus();
					sb.append(arrayTxtCodigo[indice + 1].getText());
					//Caso ja exista, vai prosseguir para verificar se o proximo indice tambem esta ocupado. Na busca, ele
					//vai trazer o ultimo que foi preenchido com 0, para que seja exibido o proximo livre(+1)
					procuraCodigo(e, indice + 1);
					return;
				} else {
					// With no existing code for the prefix, the later parts are cleared and left
					// for the user, and focus stays on the part just completed.
					for (int i = indice; i < arrayTxtCodigo.length - 1; i++) {
						arrayTxtCodigo[i + 1].setText(String.format(""));
						arrayTxtCodigo[i + 1].setHabilitado(true);
					}
					if (indice < arrayTxtCodigo.length) {
						arrayTxtCodigo[indice].requestFocus();
						return;
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao encontrar próximo código");
		}
	}

	/**
	 * Checks the full code as soon as its last part is left, ignoring the record being edited. It
	 * only warns and moves focus back to the first part; validarRegistro repeats the check on
	 * save.
	 */
	private void txtAb80codigo2FocusLost(FocusEvent e) {
		try {
			String s = txtAb80codigo.getText() + txtAb80codigo1.getText() + txtAb80codigo2.getText();
			if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
				Ab80 entidade = (Ab80) super.getRegistro();
				if (ab80Dao.jaExisteCodigo(s.toString(), entidade == null ? null : entidade.getAb80id())) {
					Mensagem.exibirMensagem("Este c\u00F3digo j\u00E1 est\u00E1 sendo utilizado.", TipoMensagem.INFORMATION);
					txtAb80codigo.requestFocus();
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao verificar chave.");
		}
	}

	/**
	 * Runs the same digit checks as validarRegistro, but shows a message and returns focus instead
	 * of throwing. It then looks up an Aa80 with the same number (an empty string when the field
	 * is empty). If its Ab80 is a client or supplier, the inherited unique-key validation runs;
	 * otherwise only a "record already exists" warning is shown.
	 */
	private void txtAa80niFocusLost(FocusEvent e) {
		try {
			Validacoes v = new Validacoes();
			if (!rdoOutros.isSelected() && (txtAa80ni.getValorString() != null && txtAa80ni.getValorString().length() > 0)) {
				String auxiliar = StringUtils.filtrarNumeros(txtAa80ni.getValorString());
				if (rdoCPF.isSelected()) {
					if (auxiliar.length() != 11) {
						Mensagem.exibirMensagem("CPF com quantidade de d\u00edgitos incorreto.", TipoMensagem.INFORMATION);
						txtAa80ni.requestFocus();
						return;
					}
					if (!v.validaCPF(auxiliar)) {
						Mensagem.exibirMensagem("CPF inv\u00e1lido.", TipoMensagem.INFORMATION);
						txtAa80ni.requestFocus();
						return;
					}
				} else {
					if (auxiliar.length() != 14) {
						Mensagem.exibirMensagem("CNPJ com quantidade de d\u00edgitos incorreto.", TipoMensagem.INFORMATION);
						txtAa80ni.requestFocus();
						return;
					}
					if (!v.validaCNPJ(auxiliar)) {
						Mensagem.exibirMensagem("CNPJ inv\u00e1lido.", TipoMensagem.INFORMATION);
						txtAa80ni.requestFocus();
						return;

					}
				}
			}
			String ni = txtAa80ni.getValorString() == null ? "" : txtAa80ni.getValorString();
			Aa80 cliente = aa80Dao.findByUniqueKey(ni);
			if (cliente != null) {
				Ab80 entidadeRetornada = ab80Dao.findByUniqueKey(cliente.getAa80id());
				if (entidadeRetornada != null && (entidadeRetornada.getAb80cli() == 1 || entidadeRetornada.getAb80for() == 1)) {
					validaUniqueKey(getWhereValidacaoUniqueKey());
				} else {
					Mensagem.exibirMensagem("Registro j\u00E1 existe.", TipoMensagem.WARNING);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao verificar chave.");
		}
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The number is compared in upper case on both sides, and an empty field is matched as an
		// empty string.
		return ParametrosWhere.createWhere("UPPER(aa80ni) = :ni", "ni", (txtAa80ni.getValorString() == null ? "" : txtAa80ni.getValorString()).toUpperCase());
	}

	/**
	 * Plain accessors that expose the widgets and navigation controls built in initComponents.
	 */
	public Label getLblAb80codigo() {
		return lblAb80codigo;
	}

	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public TextFieldString getTxtAa80nome() {
		return txtAa80nome;
	}

	public TextFieldString getTxtAa80ni() {
		return txtAa80ni;
	}

	public Label getLblAa80obs() {
		return lblAa80obs;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAa80obs() {
		return txtAa80obs;
	}

	public RadioButton getRdoCNPJ() {
		return rdoCNPJ;
	}

	public RadioButton getRdoCPF() {
		return rdoCPF;
	}

	public Button getBtnCep() {
		return btnCep;
	}

	/**
	 * @param btnCep
	 *            the btnCep to set
	 */
	public void setBtnCep(Button btnCep) {
		this.btnCep = btnCep;
	}

	public RadioButton getRdoOutros() {
		return rdoOutros;
	}

	public CheckBox getChkAb80Cli() {
		return chkAb80Cli;
	}

	public CheckBox getChkAb80For() {
		return chkAb80For;
	}

	public Panel getPnlControleAa80cepcp() {
		return pnlControleAa80cepcp;
	}

	public Label getLabelAa80cep() {
		return labelAa80cep;
	}

	public TextFieldNavegacao getNvgAa80cep() {
		return nvgAa80cep;
	}

	public Label getLblAa80endereco() {
		return lblAa80endereco;
	}

	public TextFieldString getTxtAa80endereco() {
		return txtAa80endereco;
	}

	public Label getLblAa80numero() {
		return lblAa80numero;
	}

	public TextFieldString getTxtAa80numero() {
		return txtAa80numero;
	}

	public Label getLblAa80bairro() {
		return lblAa80bairro;
	}

	public TextFieldString getTxtAa80bairro() {
		return txtAa80bairro;
	}

	public Label getLblAa80complem() {
		return lblAa80complem;
	}

	public TextFieldString getTxtAa80complem() {
		return txtAa80complem;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldNavegacao getNvgAa60uf() {
		return nvgAa60uf;
	}

	public Label getLabelAa80municipio() {
		return labelAa80municipio;
	}

	public TextFieldNavegacao getNvgAa80municipio() {
		return nvgAa80municipio;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldString getTxtAa80ddd() {
		return txtAa80ddd;
	}

	public TextFieldString getTxtAa80fone() {
		return txtAa80fone;
	}

	public Label getLabel21() {
		return label21;
	}

	public ComboBox getCmbAa80sexo() {
		return cmbAa80sexo;
	}

	public Label getLblAb80cecivil() {
		return lblAb80cecivil;
	}

	public ComboBox getCmbAa80ecivil() {
		return cmbAa80ecivil;
	}

	public TextFieldData getTxtAa80nasc() {
		return txtAa80nasc;
	}

	public Label getLblAb80cnasc() {
		return lblAb80cnasc;
	}

	public Label getLblAa80site2() {
		return lblAa80site2;
	}

	public TextFieldString getTxtAa80email() {
		return txtAa80email;
	}

	public TextFieldString getTxtAb80codigo() {
		return txtAb80codigo;
	}

	public TextFieldString getTxtAb80codigo1() {
		return txtAb80codigo1;
	}

	public TextFieldString getTxtAb80codigo2() {
		return txtAb80codigo2;
	}

	public ControleDeNavegacao getControleAa60uf() {
		return controleAa60uf;
	}

	public ControleDeNavegacao getControleAa80municipio() {
		return controleAa80municipio;
	}

	/**
	 * Returns the CEP control whose fill step also drives the município and UF controls.
	 */
	public ControleDeNavegacao getControleAa80cep() {
		return controleAa80cep;
	}
}
