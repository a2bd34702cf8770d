/*
 * A maintenance screen for Da60 records built on TelaCadastro. The constructor hands the
 * superclass a blank Da60, two column lists and a join clause, then sets the title, builds the
 * components and switches off the menu's new-record entry. initComponents lays out four titled
 * panels by absolute position and links the account and user fields to ControleDeNavegacao
 * instances for Da10 and Aa30. exibirObjeto copies an entity onto the fields, and comporObjeto
 * copies the fields back onto the entity. Both depend on the controllers that initComponents
 * creates, so initComponents must run first.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;

public class SPV0316 extends TelaCadastro {

	/* --------- */
	/* Atributos */
	/* --------- */
	private Panel pnlControleDa60ctac;
	private TextFieldNavegacao nvgDa60ctac;
	private Label lblDa10nome;
	private Panel pnlControleDa60user;
	private TextFieldNavegacao nvgDa60user;
	private Label lblAa30nome;
	private Panel pnlAbertura;
	private Label lblDataAbertura;
	private TextFieldData txtDa60dta;
	private TextFieldHora txtDa60hra;
	private Label lblHoraAbertura;
	private Panel pnlFechamento;
	private TextFieldHora txtDa60hrf;
	private Label lblHoraFechamento;
	private TextFieldData txtDa60dtf;
	private Label lblDataFechamento;
	private ControleDeNavegacao controleDa60ctac;
	private ControleDeNavegacao controleDa60user;

	/* ------------ */
	/* Construtores */
	/* ------------ */
	public SPV0316(final Frame dono) {
		// Each entry in the first list is "property;caption". Each entry in the second list adds a
		// third S or N flag. The join string links da60ctac to da10id and da60user to aa30id,
		// which lets the da10 and aa30 columns in both lists come from the joined tables.
		super(dono, new Da60(),
			new String[]{
				"da60dta;Data Abertura"
			  , "da60hra;Hora Abertura"
			  , "da60dtf;Data Fechamento"
			  , "da60hrf;Hora Fechamento"
			  , "da10codigo;Conta Corrente"
			  , "da10nome;Nome C. Corrente"
			  , "aa30user;Usuário"
			  , "aa30nome;Nome Usuário"
			},
			new String[]{
				"da60dta;Data Abertura;S"
			  , "da60hra;Hora Abertura;S"
			  , "da60dtf;Data Fechamento;N"
			  , "da60hrf;Hora Fechamento;N"
			  , "da10codigo;Conta Corrente;N"
			  , "da10nome;Nome C. Corrente;N"
			  , "aa30user;Usuário;N"
			  , "aa30nome;Nome Usuário;N"
			},
			"INNER JOIN Da10 ON da60ctac = da10id INNER JOIN Aa30 ON da60user = aa30id"
		);
		super.setTitle("SPV0316 - Manutenção do Controle de Caixa");
		// The two controllers are created inside initComponents, so calling exibirObjeto or
		// comporObjeto before this line would dereference null fields.
		initComponents();
		// Runs after initComponents, once the inherited menu and the screen are both in place.
		super.getMenu().setMenuNovoEnabled(false);	
	}
	
	
	/* ------- */
	/* Métodos */
	/* ------- */
	@SuppressWarnings("all")
	protected void initComponents() {
		pnlControleDa60ctac = new sam.cliente.swing.kernel.componentes.Panel();
		nvgDa60ctac = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblDa10nome = new sam.cliente.swing.kernel.componentes.Label();
		pnlControleDa60user = new sam.cliente.swing.kernel.componentes.Panel();
		nvgDa60user = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAa30nome = new sam.cliente.swing.kernel.componentes.Label();
		pnlAbertura = new sam.cliente.swing.kernel.componentes.Panel();
		lblDataAbertura = new sam.cliente.swing.kernel.componentes.Label();
		txtDa60dta = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		txtDa60hra = new sam.cliente.swing.kernel.componentes.text.TextFieldHora();
		lblHoraAbertura = new sam.cliente.swing.kernel.componentes.Label();
		pnlFechamento = new sam.cliente.swing.kernel.componentes.Panel();
		txtDa60hrf = new sam.cliente.swing.kernel.componentes.text.TextFieldHora();
		lblHoraFechamento = new sam.cliente.swing.kernel.componentes.Label();
		txtDa60dtf = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		lblDataFechamento = new sam.cliente.swing.kernel.componentes.Label();

		// With a null layout, no layout manager sizes anything, so every child gets explicit
		// bounds and each panel's preferred size is worked out by hand below.
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		pnlControleDa60ctac.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleDa60ctac.setLayout(null);

		// The account-code field accepts at most 4 characters.
		nvgDa60ctac.setMaxLength(4);
		pnlControleDa60ctac.add(nvgDa60ctac);
		// The width is fixed at 57, but the height comes from the field's own preferred size, so
		// it follows the field's font.
		nvgDa60ctac.setBounds(7, 15, 57, (int) nvgDa60ctac.getPreferredSize().getHeight());

		lblDa10nome.setBorder(new javax.swing.border.BevelBorder(BevelBorder.LOWERED));
		pnlControleDa60ctac.add(lblDa10nome);
		lblDa10nome.setBounds(67, 15, 247, 20);

		// Takes the furthest right and bottom edges of the children and adds the right and bottom
		// insets. For example, the name label ends at x 67+247=314 and y 15+20=35. The code field
		// ends at x 7+57=64, so the width is 314 plus the right inset.
		Dimension pnlControleDa60ctacSize = new Dimension();
		for (int i = 0; i < pnlControleDa60ctac.getComponentCount(); i++) {
			Rectangle bounds = pnlControleDa60ctac.getComponent(i).getBounds();
			pnlControleDa60ctacSize.width = Math.max(bounds.x + bounds.width, pnlControleDa60ctacSize.width);
			pnlControleDa60ctacSize.height = Math.max(bounds.y + bounds.height, pnlControleDa60ctacSize.height);
		}
		Insets pnlControleDa60ctacInsets = pnlControleDa60ctac.getInsets();
		pnlControleDa60ctacSize.width += pnlControleDa60ctacInsets.right;
		pnlControleDa60ctacSize.height += pnlControleDa60ctacInsets.bottom;
		pnlControleDa60ctac.setMinimumSize(pnlControleDa60ctacSize);
		pnlControleDa60ctac.setPreferredSize(pnlControleDa60ctacSize);
		contentPane.add(pnlControleDa60ctac);
		// This explicit 321x42 box is what the content-pane loop reads later; the preferred size
		// set just above does not affect it.
		pnlControleDa60ctac.setBounds(2, 1, 321, 42);

		pnlControleDa60user.setBorder(new TitledBorder(null, "Usuário", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleDa60user.setLayout(null);

		// The user field accepts up to 10 characters, more than the 4 allowed for the account
		// code.
		nvgDa60user.setMaxLength(10);
		pnlControleDa60user.add(nvgDa60user);
		// This row sits at y 14, one pixel higher than the account panel's row at 15.
		nvgDa60user.setBounds(7, 14, 99, (int) nvgDa60user.getPreferredSize().getHeight());

		lblAa30nome.setBorder(new javax.swing.border.BevelBorder(BevelBorder.LOWERED));
		pnlControleDa60user.add(lblAa30nome);
		lblAa30nome.setBounds(109, 14, 203, 20);

		Dimension pnlControleDa60userSize = new Dimension();
		for (int i = 0; i < pnlControleDa60user.getComponentCount(); i++) {
			Rectangle bounds = pnlControleDa60user.getComponent(i).getBounds();
			pnlControleDa60userSize.width = Math.max(bounds.x + bounds.width, pnlControleDa60userSize.width);
			pnlControleDa60userSize.height = Math.max(bounds.y + bounds.height, pnlControleDa60userSize.height);
		}
		Insets pnlControleDa60userInsets = pnlControleDa60user.getInsets();
		pnlControleDa60userSize.width += pnlControleDa60userInsets.right;
		pnlControleDa60userSize.height += pnlControleDa60userInsets.bottom;
		pnlControleDa60user.setMinimumSize(pnlControleDa60userSize);
		pnlControleDa60user.setPreferredSize(pnlControleDa60userSize);
		contentPane.add(pnlControleDa60user);
		pnlControleDa60user.setBounds(2, 44, 320, 42);

		pnlAbertura.setBorder(new TitledBorder(null, "Abertura", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlAbertura.setLayout(null);

		lblDataAbertura.setText("Data");
		pnlAbertura.add(lblDataAbertura);
		lblDataAbertura.setBounds(8, 22, 30, 14);
		pnlAbertura.add(txtDa60dta);
		txtDa60dta.setBounds(41, 15, 99, 21);
		pnlAbertura.add(txtDa60hra);
		txtDa60hra.setBounds(220, 17, 43, 19);

		lblHoraAbertura.setText("Hora");
		pnlAbertura.add(lblHoraAbertura);
		lblHoraAbertura.setBounds(190, 23, 28, 14);

		// The same edge-scan as the panels above. Here the time field ends at x 220+43=263 and the
		// date field at y 15+21=36.
		Dimension pnlAberturaSize = new Dimension();
		for (int i = 0; i < pnlAbertura.getComponentCount(); i++) {
			Rectangle bounds = pnlAbertura.getComponent(i).getBounds();
			pnlAberturaSize.width = Math.max(bounds.x + bounds.width, pnlAberturaSize.width);
			pnlAberturaSize.height = Math.max(bounds.y + bounds.height, pnlAberturaSize.height);
		}
		Insets pnlAberturaInsets = pnlAbertura.getInsets();
		pnlAberturaSize.width += pnlAberturaInsets.right;
		pnlAberturaSize.height += pnlAberturaInsets.bottom;
		pnlAbertura.setMinimumSize(pnlAberturaSize);
		pnlAbertura.setPreferredSize(pnlAberturaSize);
		contentPane.add(pnlAbertura);
		pnlAbertura.setBounds(2, 86, 320, 42);

		pnlFechamento.setBorder(new TitledBorder(null, "Fechamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlFechamento.setLayout(null);
		// Fields here are added in a different order than in the Abertura panel. The sizing loop
		// only takes maxima, so the order does not change the computed size, and tab order is set
		// explicitly at the end.
		pnlFechamento.add(txtDa60hrf);
		txtDa60hrf.setBounds(220, 16, 43, 19);

		lblHoraFechamento.setText("Hora");
		pnlFechamento.add(lblHoraFechamento);
		lblHoraFechamento.setBounds(190, 21, 29, 14);
		pnlFechamento.add(txtDa60dtf);
		txtDa60dtf.setBounds(42, 14, 99, 21);

		lblDataFechamento.setText("Data");
		pnlFechamento.add(lblDataFechamento);
		lblDataFechamento.setBounds(8, 21, 35, 14);

		Dimension pnlFechamentoSize = new Dimension();
		for (int i = 0; i < pnlFechamento.getComponentCount(); i++) {
			Rectangle bounds = pnlFechamento.getComponent(i).getBounds();
			pnlFechamentoSize.width = Math.max(bounds.x + bounds.width, pnlFechamentoSize.width);
			pnlFechamentoSize.height = Math.max(bounds.y + bounds.height, pnlFechamentoSize.height);
		}
		Insets pnlFechamentoInsets = pnlFechamento.getInsets();
		pnlFechamentoSize.width += pnlFechamentoInsets.right;
		pnlFechamentoSize.height += pnlFechamentoInsets.bottom;
		pnlFechamento.setMinimumSize(pnlFechamentoSize);
		pnlFechamento.setPreferredSize(pnlFechamentoSize);
		contentPane.add(pnlFechamento);
		pnlFechamento.setBounds(2, 131, 320, 42);

		// With the bounds above, the widest child ends at x 2+321=323 and the lowest at y
		// 131+42=173. The content pane's preferred size is therefore 323x173 plus its right and
		// bottom insets.
		Dimension contentPaneSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
		}
		Insets contentPaneInsets = contentPane.getInsets();
		contentPaneSize.width += contentPaneInsets.right;
		contentPaneSize.height += contentPaneInsets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);

		// pack sizes the window from the content pane's preferred size computed just above, so it
		// must come after that loop. setLocationRelativeTo then centres the window on the owner,
		// or on the screen when the owner is null.
		pack();
		setLocationRelativeTo(getOwner());

		
		/* controleDa60ctac */
		controleDa60ctac = new ControleDeNavegacao(Da10.class);
		// The property names registered here, da10codigo and da10nome, match the Da10 columns in
		// the constructor's lists.
		controleDa60ctac.adicionaComponente(nvgDa60ctac, "da10codigo");
		controleDa60ctac.adicionaComponente(lblDa10nome, "da10nome");
		
		
		/* controleDa60user */
		controleDa60user = new ControleDeNavegacao(Aa30.class);
		// The user code field and the name label are bound to the aa30user and aa30nome properties
		// of Aa30.
		controleDa60user.adicionaComponente(nvgDa60user, "aa30user");
		controleDa60user.adicionaComponente(lblAa30nome, "aa30nome");
		
		
		/* Geral */
		super.setEntidadesObrigatorias(Da10.class, Aa30.class);
		super.setComponenteFocoDefault(nvgDa60ctac);
		// Tab order follows the panels from top to bottom: account, user, opening date and time,
		// then closing date and time.
		super.setFocusOrder(nvgDa60ctac, nvgDa60user, txtDa60dta, txtDa60hra, txtDa60dtf, txtDa60hrf);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		// Any entity that is not a Da60 makes this cast throw ClassCastException.
		Da60 obj = (Da60) entidade;
		
		/* Mestre */
		controleDa60ctac.setObjetoIdTextFieldNavegacao(obj.getDa10() == null ? null : obj.getDa10().getDa10id());
		controleDa60user.setObjetoIdTextFieldNavegacao(obj.getAa30() == null ? null : obj.getAa30().getAa30id());
	
		/* Detalhe */
		txtDa60dta.setValor(obj.getDa60dta());
		txtDa60hra.setValor(obj.getDa60hra());
		txtDa60dtf.setValor(obj.getDa60dtf());
		txtDa60hrf.setValor(obj.getDa60hrf());
		
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException 	{
		Da60 obj = (Da60) entidade;
		
		/* Mestre */
		obj.setDa10((Da10) controleDa60ctac.getObjeto());
		obj.setAa30((Aa30) controleDa60user.getObjeto());
		
		/* Detalhe - Obrigatorios */
		obj.setDa60dta(txtDa60dta.getValorDate());
		// The date and the time come from two separate widgets and are stored in two separate
		// properties, so they are never combined into one value.
		obj.setDa60hra(txtDa60hra.getValorTime());
		
		/* Detalhe - Nao obrigatorios */
		obj.setDa60dtf(txtDa60dtf.getValorDate());
		obj.setDa60hrf(txtDa60hrf.getValorTime());
		
		// Aa65 has no field on this screen. It is looked up from the system variables using the
		// centralizing-company name reported by the Da60 itself, and it is set last, after every
		// screen value has been copied.
		obj.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));		
	}

	
	/* ---------------------- */
	/* Getters                */
	/* ---------------------- */
	
	public TextFieldNavegacao getNvgDa60ctac() {
		return nvgDa60ctac;
	}

	public TextFieldNavegacao getNvgDa60user() {
		return nvgDa60user;
	}

	public TextFieldData getTxtDa60dta() {
		return txtDa60dta;
	}

	public TextFieldHora getTxtDa60hra() {
		return txtDa60hra;
	}

	public TextFieldData getTxtDa60dtf() {
		return txtDa60dtf;
	}

	public TextFieldHora getTxtDa60hrf() {
		return txtDa60hrf;
	}

	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	/**
	 * getPanel1 returns the Abertura panel under a generic name; getPanel2 below returns the
	 * Fechamento panel.
	 */
	public Panel getPanel1() {
		return pnlAbertura;
	}

	public Panel getPanel2() {
		return pnlFechamento;
	}

	public Panel getPnlControleDa60ctac() {
		return pnlControleDa60ctac;
	}

	public Panel getPnlControleDa60user() {
		return pnlControleDa60user;
	}

	public ControleDeNavegacao getControleDa60ctac() {
		return controleDa60ctac;
	}

	/**
	 * The numbered label getters map as follows: 1 is the opening date label, 2 the opening time
	 * label, 4 the closing time label and 5 the closing date label.
	 */
	public Label getLabel1() {
		return lblDataAbertura;
	}

	public Label getLabel2() {
		return lblHoraAbertura;
	}

	public Label getLabel4() {
		return lblHoraFechamento;
	}

	public Label getLabel5() {
		return lblDataFechamento;
	}

	public ControleDeNavegacao getControleDa60user() {
		return controleDa60user;
	}
	
}
