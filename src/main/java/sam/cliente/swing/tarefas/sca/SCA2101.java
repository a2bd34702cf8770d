/*
 * A filter dialog for a report that collects ranges of worker codes, cost centers and schedules, a
 * date period and a set of worker situations, then builds report data from them. The constructor
 * builds a fixed-position layout and ties each Inicial/Final field pair to its own
 * ControleDeNavegacao and to a ButtonList. When the window loads, each control pair goes through
 * ControleDeNavegacao.inicialFinal. Before printing, preImprimir asks Fc10DAO about inconsistent
 * points using the same filters. executaImprimir then adds header parameters and runs the business
 * object on a background thread, storing the result in print.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2101BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

/**
 * <p>Tela SCA2101: Espelho de Ponto Eletrônico</p>
 * <p>GUI.</p>
 */
@SuppressWarnings("serial")
public class SCA2101 extends TelaRelatorio {

	/**
	 * The superclass must exist before initComponents runs, because that method uses the content
	 * pane, pack and the owner that the dialog gets from super(parent).
	 */
	public SCA2101(final Frame parent) {
		super(parent);
		setTitle("SCA2101 - Espelho de Ponto Eletrônico");

		// Every component and navigation control field is assigned here, so windowLoad,
		// preImprimir and executaImprimir all depend on this call having finished.
		initComponents();
	}

	/**
	 * Runs in three stages: it creates the components, lays them out with absolute bounds and
	 * packs the window, then creates the DAO, the navigation controls and the focus order.
	 */
	protected void initComponents() {

		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel7 = new Panel();
		nvgAb89horIni = new TextFieldNavegacao();
		nvgAb89horFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb89horIni = new Label();
		lblAb89horFim = new Label();
		btlAb89 = new ButtonList();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtPeriodoInicial = new TextFieldData();
		txtPeriodoFinal = new TextFieldData();
		panel6 = new Panel();
		chkSitTrabalhando = new CheckBox();
		chkSitFerias = new CheckBox();
		chkSitAfastado = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes or places the children, so each component below needs
		// an explicit setBounds or it stays at zero size and is not shown.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			// The width is fixed at 101 while the height comes from the field's preferred size, so
			// the row height follows the look and feel.
			nvgAb83trabIni.setBounds(40, 17, 101, nvgAb83trabIni.getPreferredSize().height);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 101, nvgAb83trabFim.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(143, 17, 253, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 44, 253, 20);

			//---- btlAb83 ----
			panel2.add(btlAb83);
			btlAb83.setBounds(403, 24, 40, 32);

			// Finds the farthest right and bottom edges of the children and adds the right and
			// bottom insets; the left and top insets are already inside the child coordinates. For
			// example, the button's right edge is 403 + 40 = 443, so the width becomes 443 plus
			// the right inset.
			final Dimension _preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				final Rectangle _bounds = panel2.getComponent(i).getBounds();
				_preferredSize.width = Math.max(_bounds.x + _bounds.width, _preferredSize.width);
				_preferredSize.height = Math.max(_bounds.y + _bounds.height, _preferredSize.height);
			}
			final Insets _insets = panel2.getInsets();
			_preferredSize.width += _insets.right;
			_preferredSize.height += _insets.bottom;
			panel2.setMinimumSize(_preferredSize);
			panel2.setPreferredSize(_preferredSize);
		}
		contentPane.add(panel2);
		// The outer panels are placed by hand; the three range panels start at y = 2, 77 and 152,
		// so each one begins 75 pixels below the one before it.
		panel2.setBounds(3, 2, 454, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			nvgAb20ccIni.setBounds(40, 17, 80, nvgAb20ccIni.getPreferredSize().height);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 44, 80, nvgAb20ccFim.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 17, 274, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 44, 274, 20);

			//---- btlAb20 ----
			panel3.add(btlAb20);
			btlAb20.setBounds(403, 24, 40, 33);

			final Dimension _preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				final Rectangle _bounds = panel3.getComponent(i).getBounds();
				_preferredSize.width = Math.max(_bounds.x + _bounds.width, _preferredSize.width);
				_preferredSize.height = Math.max(_bounds.y + _bounds.height, _preferredSize.height);
			}
			final Insets _insets = panel3.getInsets();
			_preferredSize.width += _insets.right;
			_preferredSize.height += _insets.bottom;
			panel3.setMinimumSize(_preferredSize);
			panel3.setPreferredSize(_preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 77, 454, 76);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- nvgAb89horIni ----
			nvgAb89horIni.setMaxLength(5);
			panel7.add(nvgAb89horIni);
			// Unlike the worker and cost center fields, the schedule fields use a fixed height of
			// 20 instead of their preferred height.
			nvgAb89horIni.setBounds(40, 17, 66, 20);

			//---- nvgAb89horFim ----
			nvgAb89horFim.setMaxLength(5);
			panel7.add(nvgAb89horFim);
			nvgAb89horFim.setBounds(40, 44, 66, 20);

			//---- label9 ----
			label9.setText("Inicial");
			panel7.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel7.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));

			//---- lblAb89horIni ----
			lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb89horIni);
			lblAb89horIni.setBounds(108, 17, 288, 20);

			//---- lblAb89horFim ----
			lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb89horFim);
			lblAb89horFim.setBounds(108, 44, 288, 20);

			//---- btlAb89 ----
			panel7.add(btlAb89);
			btlAb89.setBounds(403, 24, 40, 33);

			final Dimension _preferredSize = new Dimension();
			for (int i = 0; i < panel7.getComponentCount(); i++) {
				final Rectangle _bounds = panel7.getComponent(i).getBounds();
				_preferredSize.width = Math.max(_bounds.x + _bounds.width, _preferredSize.width);
				_preferredSize.height = Math.max(_bounds.y + _bounds.height, _preferredSize.height);
			}
			final Insets _insets = panel7.getInsets();
			_preferredSize.width += _insets.right;
			_preferredSize.height += _insets.bottom;
			panel7.setMinimumSize(_preferredSize);
			panel7.setPreferredSize(_preferredSize);
		}
		contentPane.add(panel7);
		panel7.setBounds(3, 152, 454, 76);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));
			// The date fields have no size of their own here, so both get fixed 99 by 20 bounds.
			panel5.add(txtPeriodoInicial);
			txtPeriodoInicial.setBounds(40, 17, 99, 20);
			panel5.add(txtPeriodoFinal);
			txtPeriodoFinal.setBounds(40, 44, 99, 20);

			final Dimension _preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				final Rectangle _bounds = panel5.getComponent(i).getBounds();
				_preferredSize.width = Math.max(_bounds.x + _bounds.width, _preferredSize.width);
				_preferredSize.height = Math.max(_bounds.y + _bounds.height, _preferredSize.height);
			}
			final Insets _insets = panel5.getInsets();
			_preferredSize.width += _insets.right;
			_preferredSize.height += _insets.bottom;
			panel5.setMinimumSize(_preferredSize);
			panel5.setPreferredSize(_preferredSize);
		}
		contentPane.add(panel5);
		// The period and situation panels share the bottom row: the period panel spans x 3 to 152
		// and the situation panel starts at x 155.
		panel5.setBounds(3, 227, 149, 76);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- chkSitTrabalhando ----
			chkSitTrabalhando.setText("Trabalhando");
			// Of the three situation boxes, only this one has setSelectDefault(true).
			chkSitTrabalhando.setSelectDefault(true);
			panel6.add(chkSitTrabalhando);
			chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14), chkSitTrabalhando.getPreferredSize()));

			//---- chkSitFerias ----
			chkSitFerias.setText("Em f\u00e9rias");
			panel6.add(chkSitFerias);
			// The boxes are shown by y position, not in creation order: Trabalhando at 14,
			// Afastado at 32 and Em férias at 50, which matches the focus order set at the end.
			chkSitFerias.setBounds(new Rectangle(new Point(9, 50), chkSitFerias.getPreferredSize()));

			//---- chkSitAfastado ----
			chkSitAfastado.setText("Afastado");
			panel6.add(chkSitAfastado);
			chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), chkSitAfastado.getPreferredSize()));

			final Dimension _preferredSize = new Dimension();
			for (int i = 0; i < panel6.getComponentCount(); i++) {
				final Rectangle _bounds = panel6.getComponent(i).getBounds();
				_preferredSize.width = Math.max(_bounds.x + _bounds.width, _preferredSize.width);
				_preferredSize.height = Math.max(_bounds.y + _bounds.height, _preferredSize.height);
			}
			final Insets _insets = panel6.getInsets();
			_preferredSize.width += _insets.right;
			_preferredSize.height += _insets.bottom;
			panel6.setMinimumSize(_preferredSize);
			panel6.setPreferredSize(_preferredSize);
		}
		contentPane.add(panel6);
		panel6.setBounds(155, 227, 115, 76);

		{ // compute preferred size
			// The same bounds scan applied to the window. The widest child ends at 3 + 454 = 457
			// and the lowest at 227 + 76 = 303, so the content pane asks for 457 by 303 plus its
			// right and bottom insets, and pack sizes the dialog to that.
			final Dimension _preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle _bounds = contentPane.getComponent(i).getBounds();
				_preferredSize.width = Math.max(_bounds.x + _bounds.width, _preferredSize.width);
				_preferredSize.height = Math.max(_bounds.y + _bounds.height, _preferredSize.height);
			}
			final Insets _insets = contentPane.getInsets();
			_preferredSize.width += _insets.right;
			_preferredSize.height += _insets.bottom;
			contentPane.setMinimumSize(_preferredSize);
			contentPane.setPreferredSize(_preferredSize);
		}
		pack();
		// Centering runs after pack so that the final window size is known.
		setLocationRelativeTo(getOwner());

		// The DAO is used only by preImprimir, for the check for inconsistent points.
		fc10dao = RootDAO.factory.getFc10DAO();

		// Overrides the navigation filter so that only Ab83 rows with ab83sca equal to 1 are
		// offered. The company condition from RootDAO.getWhereEmpresa is joined with AND, and the
		// numeroTela argument is ignored.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer numeroTela) {
				return ParametrosWhere.createWhere("ab83sca = :sca " + RootDAO.getWhereEmpresa("AND", Ab83.class, SCA2101.this.getIdClientServer()), "sca", 1);
			}
		};
		// Binds the code field to ab83codigo and the bevelled label to ab83nome, so the label
		// shows the name for the code that is entered.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// The final worker control repeats the same ab83sca and company filter, so both ends of
		// the range choose from the same set of rows.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer numeroTela) {
				return ParametrosWhere.createWhere("ab83sca = :sca " + RootDAO.getWhereEmpresa("AND", Ab83.class, SCA2101.this.getIdClientServer()), "sca", 1);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column entry is written as field;caption. The ButtonList gets both controls, and
		// its getWhereInicialFinal result is what the DAO check and the business object later
		// receive as the worker filter.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

		// The cost center and schedule controls use ControleDeNavegacao without an override, so
		// they add none of the extra conditions used for workers.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);

		controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
		controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");

		controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
		controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");

		btlAb89.configurarButtonList(this, "Horários", new String[] { "ab89codigo;Código", "ab89nome;Nome" }, controleAb89horIni, controleAb89horFim);

		// Both date fields have setExibeDefault(true) turned on.
		txtPeriodoInicial.setExibeDefault(true);
		txtPeriodoFinal.setExibeDefault(true);
		// The report name field and its label are hidden here, but executaImprimir still reads
		// this field's value for TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setVisible(false);
		super.getLblNomeRelatorio().setVisible(false);
		super.setComponenteFocoInicial(nvgAb83trabIni);
		// The focus order follows the visual layout from top to bottom, and the checkboxes follow
		// their on-screen order rather than their field order.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgAb20ccIni, nvgAb20ccFim, nvgAb89horIni, nvgAb89horFim, txtPeriodoInicial, txtPeriodoFinal, chkSitTrabalhando,
				chkSitAfastado, chkSitFerias);
	}

	@Override
	protected void windowLoad() {
		// The three pairs are processed in screen order. An exception in any of them skips the
		// remaining pairs, is reported through TelaErro and is not thrown again, so the dialog
		// stays open.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	@Override
	protected boolean preImprimir() {
		// Uses the same date range, the three ButtonList filters and the same situation set as the
		// report query, so the check matches exactly what would be printed.
		if (fc10dao.existePontosInconsistentesByRelatorio(txtPeriodoInicial.getValorDate(), txtPeriodoFinal.getValorDate(), btlAb83.getWhereInicialFinal(),
				btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador())) {
			// Shows a warning, moves focus back to the first worker field and returns false to
			// stop printing. Only when no inconsistency is found does the decision go to the
			// superclass.
			Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
			nvgAb83trabIni.requestFocus();
			return false;
		}
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Cabecalho
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Both period fields must hold a date, because SimpleDateFormat.format does not accept
		// null. A pattern of three y letters prints the full year, since only a count of two
		// shortens it.
		super.addParametro("PERIODO", "Período:  " + new SimpleDateFormat("dd/MM/yyy").format(txtPeriodoInicial.getValorDate()) + "  à  "
				+ new SimpleDateFormat("dd/MM/yyy").format(txtPeriodoFinal.getValorDate()));

		// These header parameters come from the active company. The municipality, UF and CEP
		// checks turn a missing related record into a null parameter instead of a failure.
		final Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
		super.addParametro("AA65RS", empresaAtiva.getAa65rs());
		super.addParametro("AA65NI", empresaAtiva.getAa65ni());
		super.addParametro("AA65ENDERECO", empresaAtiva.getAa65endereco());
		super.addParametro("AA65COMPLEM", empresaAtiva.getAa65complem());
		super.addParametro("AA65NUMERO", empresaAtiva.getAa65numero());
		super.addParametro("AA65BAIRRO", empresaAtiva.getAa65bairro());
		super.addParametro("AA65MUNICIPIO", empresaAtiva.getAa601ByAa65municipio() == null ? null : empresaAtiva.getAa601ByAa65municipio().getAa601nome());
		super.addParametro("AA65UF", empresaAtiva.getAa601ByAa65municipio() == null ? null : empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
		super.addParametro("AA65CEP", empresaAtiva.getAa62ByAa65cep() == null ? null : empresaAtiva.getAa62ByAa65cep().getAa62cep());

		// Caminho dos sub-relatórios
		super.addParametro("sca2101r1s1Path", super.getCaminhoRelatorio("SCA2101R1S1.jasper"));
		super.addParametro("sca2101r1s2Path", super.getCaminhoRelatorio("SCA2101R1S2.jasper"));

		// The parameters added above must be in place before this thread starts, because
		// getParametros hands them to the business object together with the filters.
		new MultitecSwingThread("Aguarde... ", false) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// A business object is created for each run, and the thread's control object is
				// passed to it before the query starts.
				final SCA2101BO sca2101BO = ProcessoMultitec.factory.getSCA2101BO();
				sca2101BO.setControleThread(getControleThread());
				// The result is stored in the inherited print field, and returning true reports
				// that the run finished.
				SCA2101.this.print = sca2101BO.getDadosRelatorio(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), txtPeriodoInicial.getValorDate(),
						txtPeriodoFinal.getValorDate(), obterSituacaoTrabalhador(), SCA2101.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Turns the checkboxes into situation codes: Trabalhando is 0, Em férias is 1 and Afastado is
	 * 2. For example, if only Em férias is checked the result is {1}. If none are checked, all
	 * three codes are added, so an empty selection gives the same result as selecting every box. A
	 * new set is built on each call.
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		Set<Integer> setRetorno = new HashSet<Integer>();
		if (chkSitTrabalhando.isSelected()) {
			setRetorno.add(0);
		}
		if (chkSitFerias.isSelected()) {
			setRetorno.add(1);
		}
		if (chkSitAfastado.isSelected()) {
			setRetorno.add(2);
		}
		if (setRetorno.size() == 0) {
			setRetorno.add(0);
			setRetorno.add(1);
			setRetorno.add(2);
		}
		return setRetorno;
	}

	/**
	 * Created after layout in initComponents. Only preImprimir uses it.
	 */
	private Fc10DAO fc10dao;
	/**
	 * Navigation controls in Inicial/Final pairs for each entity. Each pair is read together by
	 * windowLoad and by its ButtonList.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;

	/**
	 * Component fields are assigned only in initComponents, which the constructor calls, so they
	 * are set once construction ends.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel7;
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label9;
	private Label label10;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;
	private Panel panel5;
	private Label label7;
	private Label label8;
	private TextFieldData txtPeriodoInicial;
	private TextFieldData txtPeriodoFinal;
	private Panel panel6;
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;

	/**
	 * The public getters below each return the component stored by initComponents without changing
	 * anything, so callers get the same instances the dialog shows.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb89horIni() {
		return lblAb89horIni;
	}

	public Label getLblAb89horFim() {
		return lblAb89horFim;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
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

	public TextFieldData getTxtPeriodoInicial() {
		return txtPeriodoInicial;
	}

	public TextFieldData getTxtPeriodoFinal() {
		return txtPeriodoFinal;
	}

	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * This box is the only situation box selected by default, so its state maps to code 0 in
	 * obterSituacaoTrabalhador.
	 */
	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
	}
}
