/*
 * A Swing dialog where the user picks a representative code range, a period, a source type (sales
 * orders or sales documents) and a commission percentage table, then either previews
 * per-representative totals in a grid or applies the percentages after a confirmation.
 * initComponents builds every widget at fixed coordinates, groups the two radio buttons, binds the
 * navigation controllers and defines the grid columns. windowLoad must then read the CAMPOVLRDOC
 * parameter into numCpoVlr, and both buttons pass it to the business object. Each button first
 * requires a Dc08 table to be chosen. Each runs its call on a MultitecSwingThread with the same
 * filter arguments.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0602BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc08;

/**
 * Both actions share the dialog's field values and the numCpoVlr read at load time, so changing
 * one action's argument list usually means changing the other's too.
 */
public class SCC0602 extends TelaProcesso {

	private Panel panel7;
	private ScrollPane scrollPane1;
	/**
	 * Read-only grid with five named columns; only btnMostrar fills it, one row per key of the
	 * business object's result map.
	 */
	private Spread sprRepresentantes;
	private Button btnAtribuir;
	private Panel panel1;
	private Panel panel6;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Label label6;
	private Label label7;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel8;
	private RadioButton rdoPedidos;
	private RadioButton rdoDocumentos;
	private TextFieldNavegacao nvgDc08codigo;
	private Label lblDc08descr;
	private Label label1;
	private Button btnMostrar;
	/**
	 * Navigation controllers tie each code field to its description label, and feed the start/end
	 * range that btlAb80Rep turns into where clauses.
	 */
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	private ControleDeNavegacao controleDc08;
	private Ab01DAO ab01Dao;
	private SCC0602BO scc0602bo;
	/**
	 * Null until windowLoad finds the parameter; both business calls receive it as passed, so a
	 * load error leaves them with null.
	 */
	private Integer numCpoVlr;

	/**
	 * initComponents runs once here, so all widgets, controllers and the business object exist
	 * before the window is shown and windowLoad runs.
	 */
	public SCC0602(Frame pai) {
		super(pai);
		setTitle("SCC0602 - Atribuir Percentual de Comissão por Documento");
		initComponents();
	}

	/**
	 * Order matters: widgets are placed first, the content pane's size is computed and packed, and
	 * only then are the radio group, DAO, business object, controllers and grid columns set up.
	 */
	protected void initComponents() {

		panel7 = new Panel();
		scrollPane1 = new ScrollPane();
		sprRepresentantes = new Spread();
		btnAtribuir = new Button();
		panel1 = new Panel();
		panel6 = new Panel();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		label6 = new Label();
		label7 = new Label();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel8 = new Panel();
		rdoPedidos = new RadioButton();
		rdoDocumentos = new RadioButton();
		nvgDc08codigo = new TextFieldNavegacao();
		lblDc08descr = new Label();
		label1 = new Label();
		btnMostrar = new Button();

		Container contentPane = getContentPane();
		// With a null layout every child needs explicit setBounds, and containers get no preferred
		// size unless it is computed by hand as in the blocks below.
		contentPane.setLayout(null);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			panel7.setLayout(null);

			// ---- sprRepresentantes ----
			scrollPane1.setViewportView(sprRepresentantes);
			panel7.add(scrollPane1);
			scrollPane1.setBounds(6, 14, 669, 340);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child plus the
				// right and bottom insets; e.g. scrollPane1 at x=6 with width 669 gives width 675
				// plus insets.right.
				Dimension preferredSize = new Dimension();
				for ( int i = 0; i < panel7.getComponentCount(); i++ ) {
					Rectangle bounds = panel7.getComponent( i ).getBounds();
					preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
					preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize( preferredSize );
				panel7.setPreferredSize( preferredSize );
			}
		}
		contentPane.add(panel7);
		// panel7 starts at y=152, just below panel1 (y=1, height 151), so the grid sits under the
		// filter area.
		panel7.setBounds(3, 152, 681, 361);

		// ---- btnAtribuir ----
		btnAtribuir.setText("Atribuir");
		btnAtribuir.setMnemonic('A');
		btnAtribuir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuir);
		btnAtribuir.setBounds(584, 125, 97, 27);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Totalização de Vendas"));
			panel1.setLayout(null);

			// ======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Período",
						TitledBorder.LEADING,
						TitledBorder.TOP));
				panel6.setLayout(null);

				// ---- txtDataIni ----
				txtDataIni.setText("01/01/1900");
				panel6.add(txtDataIni);
				txtDataIni.setBounds(37, 14, 100, 20);

				// ---- txtDataFin ----
				txtDataFin.setText("31/12/2099");
				panel6.add(txtDataFin);
				txtDataFin.setBounds(37, 39, 100, 20);

				// ---- label6 ----
				label6.setText("Inicial");
				panel6.add(label6);
				label6.setBounds(6, 20, 27, 14);

				// ---- label7 ----
				label7.setText("Final");
				panel6.add(label7);
				label7.setBounds(6, 45, 22, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for ( int i = 0; i < panel6.getComponentCount(); i++ ) {
						Rectangle bounds = panel6.getComponent( i ).getBounds();
						preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
						preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
					}
					Insets insets = panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel6.setMinimumSize( preferredSize );
					panel6.setPreferredSize( preferredSize );
				}
			}
			panel1.add(panel6);
			panel6.setBounds(161, 83, 144, 65);

			// ======== pnlControleAa80 ========
			{
				pnlControleAa80.setBorder(new TitledBorder(null, "Representantes",
						TitledBorder.LEADING,
						TitledBorder.TOP));
				pnlControleAa80.setLayout(null);

				// ---- labelAb80codigoIni ----
				labelAb80codigoIni.setText("Inicial");
				pnlControleAa80.add(labelAb80codigoIni);
				labelAb80codigoIni.setBounds(new Rectangle(new Point(7, 24), labelAb80codigoIni.getPreferredSize()));

				// ---- nvgAb80RepI ----
				nvgAb80RepI.setMaxLength(10);
				pnlControleAa80.add(nvgAb80RepI);
				nvgAb80RepI.setBounds(36, 18, 99, nvgAb80RepI.getPreferredSize().height);

				// ---- labelAb80codigoFin ----
				labelAb80codigoFin.setText("Final");
				pnlControleAa80.add(labelAb80codigoFin);
				labelAb80codigoFin.setBounds(new Rectangle(new Point(7, 48), labelAb80codigoFin.getPreferredSize()));

				// ---- nvgAb80RepF ----
				nvgAb80RepF.setMaxLength(10);
				pnlControleAa80.add(nvgAb80RepF);
				nvgAb80RepF.setBounds(36, 42, 99, nvgAb80RepF.getPreferredSize().height);
				// The button list sits to the right of the name labels and gets its behaviour only
				// later, in configurarButtonList.
				pnlControleAa80.add(btlAb80Rep);
				btlAb80Rep.setBounds(331, 25, 38, 30);

				// ---- lblAa80naRepI ----
				lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naRepI);
				lblAa80naRepI.setBounds(137, 18, 190, 20);

				// ---- lblAa80naRepF ----
				lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naRepF);
				lblAa80naRepF.setBounds(137, 42, 190, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for ( int i = 0; i < pnlControleAa80.getComponentCount(); i++ ) {
						Rectangle bounds = pnlControleAa80.getComponent( i ).getBounds();
						preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
						preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
					}
					Insets insets = pnlControleAa80.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa80.setMinimumSize( preferredSize );
					pnlControleAa80.setPreferredSize( preferredSize );
				}
			}
			panel1.add(pnlControleAa80);
			pnlControleAa80.setBounds(6, 14, 376, 70);

			// ======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Considerar",
						TitledBorder.LEADING,
						TitledBorder.TOP));
				panel8.setLayout(null);

				// ---- rdoPedidos ----
				rdoPedidos.setText("Pedidos de Venda");
				// Pedidos starts selected; the two radios become mutually exclusive only once the
				// ButtonGroup is built after pack().
				rdoPedidos.setSelected(true);
				rdoPedidos.setSelectDefault(true);
				panel8.add(rdoPedidos);
				rdoPedidos.setBounds(new Rectangle(new Point(11, 18), rdoPedidos.getPreferredSize()));

				// ---- rdoDocumentos ----
				rdoDocumentos.setText("Documentos de Vendas");
				panel8.add(rdoDocumentos);
				rdoDocumentos.setBounds(new Rectangle(new Point(11, 40), rdoDocumentos.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for ( int i = 0; i < panel8.getComponentCount(); i++ ) {
						Rectangle bounds = panel8.getComponent( i ).getBounds();
						preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
						preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
					}
					Insets insets = panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel8.setMinimumSize( preferredSize );
					panel8.setPreferredSize( preferredSize );
				}
			}
			panel1.add(panel8);
			panel8.setBounds(6, 83, 153, 65);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for ( int i = 0; i < panel1.getComponentCount(); i++ ) {
					Rectangle bounds = panel1.getComponent( i ).getBounds();
					preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
					preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize( preferredSize );
				panel1.setPreferredSize( preferredSize );
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 1, 387, 151);

		// ---- nvgDc08codigo ----
		nvgDc08codigo.setMaxLength(3);
		contentPane.add(nvgDc08codigo);
		nvgDc08codigo.setBounds(391, 24, 53, nvgDc08codigo.getPreferredSize().height);

		// ---- lblDc08descr ----
		lblDc08descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDc08descr);
		lblDc08descr.setBounds(447, 24, 236, 20);

		// ---- label1 ----
		label1.setText("Tabela de percentual de comiss\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(391, 9), label1.getPreferredSize()));

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(393, 125, 97, 27);

		{ // compute preferred size
			// Same bounds-based computation for the content pane; pack() below depends on this
			// preferred size, so the block must stay before it.
			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < contentPane.getComponentCount(); i++ ) {
				Rectangle bounds = contentPane.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize( preferredSize );
			contentPane.setPreferredSize( preferredSize );
		}
		pack();
		// Centers the dialog over its owner frame after pack() has fixed its size.
		setLocationRelativeTo( getOwner() );

		// Only rdoPedidos.isSelected() is passed to the business object, so true means sales
		// orders and false means sales documents; the group keeps exactly one of the two on once
		// the user clicks.
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(rdoPedidos);
		grupo.add(rdoDocumentos);

		// Both come from shared factories: the DAO is used in windowLoad, and the business object
		// is used by both button actions.
		ab01Dao = RootDAO.factory.getAb01DAO();
		scc0602bo = ProcessoMultitec.factory.getSCC0602BO();

		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		// Restricts navigation to Ab80 rows with ab80rep = 1, ANDed with the standard where clause
		// RootDAO builds for this dialog's client-server id; the state argument is ignored.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer state) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0602.this.getIdClientServer()));
			}
		};
		// Binds the code field to ab80codigo and the read-only label to aa80na, so picking a code
		// fills the name beside it.
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

		// Same filter as the initial controller, so both ends of the range can only pick the same
		// set of Ab80 rows.
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer state) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0602.this.getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

		// Links the list button to both controllers; its getWhereInicialFinal calls in the actions
		// build range filters from whatever these two hold.
		btlAb80Rep.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80RepI, controleAb80RepF);

		// No getWhereNavegacao override, so Dc08 navigation adds no extra filter; getObjeto() on
		// this controller is what both actions check for null.
		controleDc08 = new ControleDeNavegacao(Dc08.class);
		controleDc08.adicionaComponente(nvgDc08codigo, "dc08codigo");
		controleDc08.adicionaComponente(lblDc08descr, "dc08descr");


		// Column names are the keys used by setValueAt in btnMostrar, so renaming one here breaks
		// the fill unless it is renamed there too.
		sprRepresentantes.adicionaColuna(new ColunaString().setNome("Representante").setEditavel(false).setLarguraTexto(50));
		sprRepresentantes.adicionaColuna(new ColunaDecimal(2, true).setNome("Venda").setEditavel(false).setLarguraTexto(16));
		sprRepresentantes.adicionaColuna(new ColunaDecimal(2, true).setNome("Devolução").setEditavel(false).setLarguraTexto(16));
		sprRepresentantes.adicionaColuna(new ColunaDecimal(2, true).setNome("Total").setEditavel(false).setLarguraTexto(16));
		sprRepresentantes.adicionaColuna(new ColunaDecimal(2, true).setNome("%").setEditavel(false).setLarguraTexto(8));

		// Rows can be neither added nor deleted by the user; the grid only shows what btnMostrar
		// loads.
		sprRepresentantes.setPermiteInclusao(false);
		sprRepresentantes.setPermiteExclusao(false);
		sprRepresentantes.configuraSpread();

		super.setComponenteFocoInicial(nvgAb80RepI);

		// Tab order follows the filters top to bottom and ends on the two action buttons.
		super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, rdoPedidos, rdoDocumentos, txtDataIni, txtDataFin, nvgDc08codigo, btnMostrar, btnAtribuir);
	}

	@Override
	protected void windowLoad() {
		try {
			// Runs before the parameter lookup, so the representative range is set up even if the
			// dialog then closes for a missing parameter.
			ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);

			// A null result means the CAMPOVLRDOC parameter for SCC is not registered; the dialog
			// then reports it and closes, and return skips setting numCpoVlr.
			Decimal cpoNum = ab01Dao.findOneDecimalByCcp("CAMPOVLRDOC", "SCC");
			if (cpoNum == null) {
				Mensagem.exibirMensagem("Necessário cadastrar o parâmetro 'CAMPOVLRDOC' do 'SCC'.");
				dispose();
				return;
			} else {
				// Stored as an int-based Integer and passed as is to both business calls.
				numCpoVlr = cpoNum.intValue();
			}

		} catch (Exception e) {
			// An exception shows the error screen but leaves the dialog open, with numCpoVlr unset
			// if the failure came before it was assigned.
			TelaErro.trataErro(e, "Erro ao carregar dados da tela.");
		}
	}

	/**
	 * Validates the table choice, clears the grid, then loads one row per representative key on a
	 * worker thread.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			if (controleDc08.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a tabela de percentual de comissão para o cálculo.", TipoMensagem.WARNING);
				nvgDc08codigo.requestFocus();
				return;
			}

			// Clears old rows before the thread starts, so a failed or empty query leaves an empty
			// grid rather than stale figures.
			sprRepresentantes.apagarSpread();

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object gets this thread's control object before the call; the
					// same business object instance is shared with btnAtribuir.
					scc0602bo.setControleThread(getControleThread());

					// Five where clauses filter the aliases ab80rep0 to ab80rep4 by the chosen
					// code/id range, and the last no-argument call gives the generic range clause.
					// The argument order must match the business method and stays the same as in
					// atribuirPercentual.
					MultiKeyMap res = scc0602bo.selecionarValoresRepresentantes(
						(Dc08) controleDc08.getObjeto(), rdoPedidos.isSelected(), txtDataIni.getValorDate(), txtDataFin.getValorDate(), numCpoVlr,
							btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"),
							btlAb80Rep.getWhereInicialFinal());

					// r is the row just added by addRow, so rows follow the map's key iteration
					// order; the key itself is shown as the representative text.
					int r = 0;
					for (Object oCd : res.keySet()) {
						sprRepresentantes.addRow();
						sprRepresentantes.setValueAt(oCd, r, "Representante");
						// Each value is read by its string sub-key (venda, devolucao, total,
						// percentual) under the same representative key.
						sprRepresentantes.setValueAt(res.getValorDecimal(oCd, "venda"), r, "Venda");
						sprRepresentantes.setValueAt(res.getValorDecimal(oCd, "devolucao"), r, "Devolução");
						sprRepresentantes.setValueAt(res.getValorDecimal(oCd, "total"), r, "Total");
						sprRepresentantes.setValueAt(res.getValorDecimal(oCd, "percentual"), r, "%");
						r++;
					}

					return true;
				}
			};

			if (thread.iniciaExecucao()) {

			}

		} catch (ValidacaoException ex) {
			// Validation failures come back as a warning with their own text; any other exception
			// goes to the generic error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir representantes.");
		}
	}

	/**
	 * Same table check and the same filter arguments as btnMostrar, behind a yes/no confirmation;
	 * the grid preview is not needed before this runs.
	 */
	private void btnAtribuirActionPerformed(ActionEvent e) {
		try {
			if (controleDc08.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a tabela de percentual de comissão para o cálculo.", TipoMensagem.WARNING);
				nvgDc08codigo.requestFocus();
				return;
			}

			// Only an explicit No cancels; any other return value from the question dialog goes on
			// to the assignment.
			if (Mensagem.exibirMensagem("Confirma atribuição dos percentuais aos documentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Hands this thread's control object to the shared business object before the
					// long call, as btnMostrar does.
					scc0602bo.setControleThread(getControleThread());

					// atribuir percentuais aos documentos
					scc0602bo.atribuirPercentual(
						(Dc08) controleDc08.getObjeto(), rdoPedidos.isSelected(), txtDataIni.getValorDate(), txtDataFin.getValorDate(), numCpoVlr,
							btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"),
							btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"),
							btlAb80Rep.getWhereInicialFinal());

					return true;
				}
			};

			// The success message and dispose only happen when iniciaExecucao returns true;
			// otherwise the dialog stays open with the same inputs.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Atribuição realizada com sucesso.");
				dispose();
			}

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir percentuais aos documentos.");
		}
	}

	/* *********************** Getters ******************************* */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprRepresentantes() {
		return sprRepresentantes;
	}

	public Button getBtnAtribuir() {
		return btnAtribuir;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public RadioButton getRdoPedidos() {
		return rdoPedidos;
	}

	public RadioButton getRdoDocumentos() {
		return rdoDocumentos;
	}

	public TextFieldNavegacao getNvgDc08codigo() {
		return nvgDc08codigo;
	}

	public Label getLblDc08descr() {
		return lblDc08descr;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * Returns the business object from the factory, the same instance both actions configure with
	 * their thread control.
	 */
	public SCC0602BO getScc0602bo() {
		return scc0602bo;
	}

	/**
	 * Returns null until windowLoad has read the CAMPOVLRDOC parameter.
	 */
	public Integer getNumCpoVlr() {
		return numCpoVlr;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	/**
	 * Returns the button list that turns the two representative controllers into the range where
	 * clauses used by both actions.
	 */
	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}
}
