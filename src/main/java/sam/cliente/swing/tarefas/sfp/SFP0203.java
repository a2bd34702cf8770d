/*
 * A Swing maintenance window for salary-adjustment history records of type Fb06, built as a
 * subclass of TelaCadastro. The constructor hands the base class a fresh Fb06, two column lists
 * and a join clause, then lays out an absolutely positioned form. Three ControleDeNavegacao
 * objects each tie a code field to a description label for the worker (Ab83), job (Ab98) and
 * cost-centre (Ab20) lookups. The overridden hooks move data between form and record: exibirObjeto
 * fills the fields, validarRegistro checks them, and comporObjeto writes them back.
 * comporObjetoBusca and getWhereValidacaoUniqueKey build query filters keyed on worker and date.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb06;

public class SFP0203 extends TelaCadastro {

	private TextFieldNavegacao nvgFb06Trab;
	private TextFieldNavegacao nvgFb06Cargo;
	private TextFieldNavegacao nvgFb06CC;
	private Label lblFb06Trab;
	private Label lblFb06Cargo;
	private Label lblFb06CC;
	private Label label2;
	private TextFieldData txtFb06Data;
	private Label label1;
	private Label label3;
	private Label label4;
	private TextFieldDecimal txtFb06SAnterior;
	private TextFieldDecimal txtFb06SAtual;
	private Label label5;
	private Label label6;
	private Label label7;
	private ScrollPane scrollPane8;
	private TextArea txtFb06Motivo;
	private ComboBox cmbFb06Saltipo;
	private Label label8;
	private TextFieldInteger txtFb06Hs;
	private Label label9;

	//controles de componentes
	private ControleDeNavegacao controleAb83Trab;
	private ControleDeNavegacao controleAb98Cargo;
	private ControleDeNavegacao controleAb20Ccusto;

	//DAOs
	private Aa131DAO aa131dao;

	public SFP0203(Frame parent) {
		// The first array pairs each column with a caption, and the second repeats the same
		// columns with a trailing C or N flag, where only the two worker columns carry C. Worker
		// and cost centre are inner-joined, but the job is left-joined, so records without an Ab98
		// still appear; exibirObjeto and validarRegistro also treat the job as optional.
		super(parent, new Fb06(), new String[] { 
				"ab83codigo;Trabalhador",
				"ab83nome;Nome do Trabalhador",
				"ab20codigo;Centro de Custo",
				"ab20nome;Descrição do Centro de Custo",
				"ab98codigo;Cargo",
				"ab98nome;Descrição do Cargo",
				"fb06data;Data",
				"fb06anterior;Salário Anterior",
				"fb06atual;Salário Atual",
				"fb06motivo;Motivo",				
				"fb06du;Data e Usuário da última manutenção",
				"fb06nv;Nível de Acesso"							
			}, new String[] {
				"ab83codigo;Trabalhador;C",
				"ab83nome;Nome do Trabalhador;C",
				"ab20codigo;Centro de Custo;N",
				"ab20nome;Descrição do Centro de Custo;N",
				"ab98codigo;Cargo;N",
				"ab98nome;Descrição do Cargo;N",
				"fb06data;Data;N",
				"fb06anterior;Salário Anterior;N",
				"fb06atual;Salário Atual;N",
				"fb06motivo;Motivo;N",				
				"fb06du;Data e Usuário da última manutenção;N",
				"fb06nv;Nível de Acesso;N"
			}, "INNER JOIN Ab83 ON ab83id = fb06trab INNER JOIN Ab20 ON ab20id = fb06cc LEFT JOIN Ab98 ON ab98id = fb06cargo");
		setTitle("SFP0203 - Histórico dos reajustes de salários");
		initComponents();
	}

	private void initComponents() {
		nvgFb06Trab = new TextFieldNavegacao();
		nvgFb06Cargo = new TextFieldNavegacao();
		nvgFb06CC = new TextFieldNavegacao();
		lblFb06Trab = new Label();
		lblFb06Cargo = new Label();
		lblFb06CC = new Label();
		label2 = new Label();
		txtFb06Data = new TextFieldData();
		label1 = new Label();
		label3 = new Label();
		label4 = new Label();
		txtFb06SAnterior = new TextFieldDecimal();
		txtFb06SAtual = new TextFieldDecimal();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		scrollPane8 = new ScrollPane();
		txtFb06Motivo = new TextArea();
		cmbFb06Saltipo = new ComboBox();
		label8 = new Label();
		txtFb06Hs = new TextFieldInteger();
		label9 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes or places components automatically, so every component
		// below needs explicit bounds, and the window size is derived from those bounds further
		// down.
		contentPane.setLayout(null);

		//---- nvgFb06Trab ----
		nvgFb06Trab.setMaxLength(10);
		contentPane.add(nvgFb06Trab);
		nvgFb06Trab.setBounds(85, 3, 99, 20);

		//---- nvgFb06Cargo ----
		nvgFb06Cargo.setMaxLength(5);
		contentPane.add(nvgFb06Cargo);
		nvgFb06Cargo.setBounds(85, 29, 65, 20);

		//---- nvgFb06CC ----
		nvgFb06CC.setMaxLength(7);
		contentPane.add(nvgFb06CC);
		nvgFb06CC.setBounds(85, 55, 79, 20);

		//---- lblFb06Trab ----
		lblFb06Trab.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFb06Trab);
		lblFb06Trab.setBounds(186, 3, 289, 20);

		//---- lblFb06Cargo ----
		lblFb06Cargo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFb06Cargo);
		lblFb06Cargo.setBounds(152, 29, 323, 20);

		//---- lblFb06CC ----
		lblFb06CC.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFb06CC);
		lblFb06CC.setBounds(166, 55, 309, 20);

		//---- label2 ----
		label2.setText("Data");
		contentPane.add(label2);
		label2.setBounds(350, 87, 23, 14);

		//---- txtFb06Data ----
		txtFb06Data.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtFb06DataFocusLost(e);
			}
		});
		contentPane.add(txtFb06Data);
		txtFb06Data.setBounds(376, 81, 99, 20);

		//---- label1 ----
		label1.setText("Trabalhador");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 9), label1.getPreferredSize()));

		//---- label3 ----
		label3.setText("Cargo");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(4, 35), label3.getPreferredSize()));

		//---- label4 ----
		label4.setText("Centro de custo");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(4, 61), label4.getPreferredSize()));

		//---- txtFb06SAnterior ----
		txtFb06SAnterior.setMaxValue(99999999999999.0);
		// The previous salary may not be negative; txtFb06SAtual only gets an upper bound.
		txtFb06SAnterior.setMinValue(0.0);
		contentPane.add(txtFb06SAnterior);
		txtFb06SAnterior.setBounds(85, 107, 157, 20);

		//---- txtFb06SAtual ----
		txtFb06SAtual.setMaxValue(99999999999999.0);
		contentPane.add(txtFb06SAtual);
		txtFb06SAtual.setBounds(317, 107, 158, 20);

		//---- label5 ----
		label5.setText("Salário anterior");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(4, 113), label5.getPreferredSize()));

		//---- label6 ----
		label6.setText("Salário atual");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(254, 113), label6.getPreferredSize()));

		//---- label7 ----
		label7.setText("Motivo");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(4, 139), label7.getPreferredSize()));

		//======== scrollPane8 ========
		scrollPane8.setViewportView(txtFb06Motivo);
		contentPane.add(scrollPane8);
		scrollPane8.setBounds(85, 134, 390, 75);
		// The salary-type combo shares the y=81 row with the hours field and the date; its items
		// are only added later, in windowLoad.
		contentPane.add(cmbFb06Saltipo);
		cmbFb06Saltipo.setBounds(85, 81, 137, 20);

		//---- label8 ----
		label8.setText("Tipo do salário");
		contentPane.add(label8);
		label8.setBounds(4, 87, 71, label8.getPreferredSize().height);

		//---- txtFb06Hs ----
		txtFb06Hs.setMaxValue(99L);
		contentPane.add(txtFb06Hs);
		txtFb06Hs.setBounds(317, 81, txtFb06Hs.getPreferredSize().width, 20);

		//---- label9 ----
		label9.setText("Horas Semanais");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(237, 87), label9.getPreferredSize()));

		{ // compute preferred size
			// The preferred size is the furthest right and bottom edge of any child. For example,
			// several fields end at x 85+99=184 or 475, and the widest is 475; the lowest edge is
			// the scroll pane at 134+75=209. Only the right and bottom insets are added, because
			// the bounds are already measured from the container's origin.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack must run before setLocationRelativeTo so that centring over the owner uses the
		// final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// The DAO is kept for windowLoad, which reads the salary-type legend through it.
		aa131dao = RootDAO.factory.getAa131DAO();

		// Each control links a code field and a description label to a property of the looked-up
		// entity. getObjeto on these controls is what validation, composition and search read
		// later.
		controleAb83Trab = new ControleDeNavegacao(Ab83.class);
		controleAb83Trab.adicionaComponente(nvgFb06Trab, "ab83codigo");
		controleAb83Trab.adicionaComponente(lblFb06Trab, "ab83nome");
		
		controleAb98Cargo = new ControleDeNavegacao(Ab98.class);
		controleAb98Cargo.adicionaComponente(nvgFb06Cargo, "ab98codigo");
		controleAb98Cargo.adicionaComponente(lblFb06Cargo, "ab98nome");
		
		controleAb20Ccusto = new ControleDeNavegacao(Ab20.class);
		controleAb20Ccusto.adicionaComponente(nvgFb06CC, "ab20codigo");
		controleAb20Ccusto.adicionaComponente(lblFb06CC, "ab20nome");
		
		
		getMenu().setMenuImprimirEnabled(true);
		setComponenteFocoDefault(nvgFb06Trab);
		// Focus follows the visual order of the form: lookups first, then the type, hours and date
		// row, then the salaries and the reason.
		setFocusOrder(nvgFb06Trab, nvgFb06Cargo, nvgFb06CC, cmbFb06Saltipo, txtFb06Hs, txtFb06Data, txtFb06SAnterior, txtFb06SAtual, txtFb06Motivo);
			
	}

	@Override
	protected void windowLoad() {
		try {
			// The combo is filled from the legend entries registered under "fb06saltipo". Any
			// exception is passed to TelaErro.trataErro instead of being thrown, so the combo may
			// stay empty.
			cmbFb06Saltipo.addItens(aa131dao.findLegendaByNome("fb06saltipo"));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}
	
	@Override
	protected void operarTela()
	{
		// When the operation code is "b", only the worker and date fields are enabled; these are
		// the fields comporObjetoBusca filters on. The salary and reason fields are disabled.
		if (getOperacao().equals("b"))
		{
			nvgFb06Trab.setHabilitado(true);
			txtFb06Data.setHabilitado(true);
			txtFb06SAnterior.setHabilitado(false);
			txtFb06SAtual.setHabilitado(false);
			txtFb06Motivo.setHabilitado(false);
		}
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto)
	{
		Fb06 vo = (Fb06) objeto;
	
		
		// The worker and cost centre are dereferenced without a null check, so a record lacking
		// either would throw here. Only the job is guarded, matching its left join.
		controleAb83Trab.setObjetoIdTextFieldNavegacao(vo.getAb83().getAb83id());						
		
		txtFb06Data.setValor(vo.getFb06data());
		
		controleAb98Cargo.setObjetoIdTextFieldNavegacao(vo.getAb98() == null ? null : vo.getAb98().getAb98id());
		
		controleAb20Ccusto.setObjetoIdTextFieldNavegacao(vo.getAb20().getAb20id());
		
		// The stored salary type selects the item whose leading text matches it. comporObjeto
		// reads the value back with getStartNumber using the same argument 1, so the two calls
		// must stay in step.
		cmbFb06Saltipo.setSelectedByStartText(vo.getFb06saltipo(), 1);
		
		txtFb06Hs.setValor(vo.getFb06hs());
		
		txtFb06SAnterior.setValor(vo.getFb06anterior());
		
		txtFb06SAtual.setValor(vo.getFb06atual());
		
		txtFb06Motivo.setValor(vo.getFb06motivo());
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException 
	{
		// The checks run in order and stop at the first failure, and each exception names the
		// offending column. Job, salary type, hours and reason are not checked, so they may be
		// saved empty.
		if (controleAb83Trab.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "fb06trab");
		
		if (txtFb06Data.getValorDate() == null)
			throw new ValidacaoCadastroException("Necessário informar a data.", "fb06data");
		
		Ab20 ab20 = (Ab20) controleAb20Ccusto.getObjeto();
		if (ab20 == null)
			throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "fb06cc");
		else if (ab20.getAb20codigo().length() < 7)
			throw new ValidacaoCadastroException("Centro de custo não pode ser grupo.", "fb06cc");
			
		
		if (txtFb06SAnterior.getValorDecimal() == null)
			throw new ValidacaoCadastroException("Necessário informar o salário anterior.", "fb06santerior");
		
		if (txtFb06SAtual.getValorDecimal() == null)
			throw new ValidacaoCadastroException("Necessário informar o salário atual.", "fb06satual");
		
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException
	{
		Fb06 vo = (Fb06) objeto;
		
		// Each lookup's current object is stored as is, so an empty job lookup leaves Ab98 null.
		vo.setAb83( (Ab83) controleAb83Trab.getObjeto());
		
		vo.setFb06data(txtFb06Data.getValorDate());
		
		vo.setAb98( (Ab98) controleAb98Cargo.getObjeto());
		
		vo.setAb20( (Ab20) controleAb20Ccusto.getObjeto());
		
		vo.setFb06saltipo( cmbFb06Saltipo.getStartNumber(1));
		
		vo.setFb06hs( txtFb06Hs.getValorInteger());
		
		vo.setFb06anterior( txtFb06SAnterior.getValorDecimal());
	
		vo.setFb06atual( txtFb06SAtual.getValorDecimal());
		
		vo.setFb06motivo( txtFb06Motivo.getValorString());
		
		// The company is resolved from the system variables, using the centralizing-company name
		// the record itself reports.
		vo.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(vo	.getNomeEmpCentralizadora()));
		
		vo.setFb06du(getDataUsrUltimaAlteracao());
		
		// The access level comes from txtNivel, a field of the TelaCadastro base class rather than
		// of this form.
		vo.setFb06nv(txtNivel.getValorInteger());
	}
	
	@Override
	protected void executaImprimir()
	{		
		new SFP0203L1(this).setVisible(true);
	}
	
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec objeto) {
		
		// The base class's filter is extended with worker and date conditions only when those
		// fields are filled; with both empty, the base filter alone is used.
		ParametrosWhere where = super.comporObjetoBusca(objeto);
		
		Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
		
		if (ab83 != null)
		{
			where.addWhere("AND", "fb06trab = :trab", "trab", ab83.getAb83id());
		}
			
		Date dtInicial = txtFb06Data.getValorDate();
		
		if (dtInicial != null)
		{
			where.addWhere("AND", "fb06data = :data", "data", dtInicial);
		}
		return where;
	}
	 	
	
	/**
	 * The check uses whatever worker is selected when the date loses focus, which may be none.
	 */
	private void txtFb06DataFocusLost(FocusEvent e) {						
			validaUniqueKey(getWhereValidacaoUniqueKey());
				
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {				 			
		
		// ab83id stays null when no worker is chosen, and a null date is passed just the same;
		// both parameters are always bound.
		Long ab83id = (controleAb83Trab.getObjeto() == null ? null  :controleAb83Trab.getObjeto().getValorId());							
		
		// The unique key is the worker and date pair, combined with RootDAO's default conditions
		// for Fb06 for the current client/server id.
		ParametrosWhere where = ParametrosWhere.createWhere("fb06trab = :trab AND fb06data = :data "
		+ RootDAO.getWherePadrao("AND", Fb06.class, getIdClientServer()), 
		new String[]{"trab", "data"}, 
		new Object[] {ab83id, txtFb06Data.getValorDate()});		
		
		return where;
	}

	/**
	 * These public accessors return the component fields themselves, so callers act on the live
	 * widgets of this form.
	 */
	public TextFieldNavegacao getNvgFb06Trab() {
		return nvgFb06Trab;
	}

	public TextFieldNavegacao getNvgFb06Cargo() {
		return nvgFb06Cargo;
	}

	public TextFieldNavegacao getNvgFb06CC() {
		return nvgFb06CC;
	}

	public Label getLblFb06Trab() {
		return lblFb06Trab;
	}

	public Label getLblFb06Cargo() {
		return lblFb06Cargo;
	}

	public Label getLblFb06CC() {
		return lblFb06CC;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtFb06Data() {
		return txtFb06Data;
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

	public TextFieldDecimal getTxtFb06SAnterior() {
		return txtFb06SAnterior;
	}

	public TextFieldDecimal getTxtFb06SAtual() {
		return txtFb06SAtual;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtFb06Motivo() {
		return txtFb06Motivo;
	}

	public ComboBox getCmbFb06Saltipo() {
		return cmbFb06Saltipo;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldInteger getTxtFb06Hs() {
		return txtFb06Hs;
	}

	public Label getLabel9() {
		return label9;
	}

}
