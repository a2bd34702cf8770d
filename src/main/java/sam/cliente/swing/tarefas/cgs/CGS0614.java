/*
 * A Swing screen for bulk upkeep of item records. The user picks item kinds with the material,
 * product and service checkboxes, a code range and extra item criteria, then loads the matching
 * rows into the sprItens grid. In the grid they can edit the flags, copy one cell's value down its
 * column, and save every row through CGS0614BO on a background thread. initComponents builds the
 * layout and the lookups, windowLoad selects the first enabled kind, and the three button handlers
 * read and write the grid by column name. Those names are the shared contract between loading,
 * copying and saving.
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
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0614BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;

/**
 * The screen is modal-free process window built on TelaProcesso; all state lives in the component
 * fields below and is rebuilt only by initComponents, so the constructor must run before any
 * handler fires.
 */
public class CGS0614 extends TelaProcesso {
	
	private Panel          panel2;
	private Label          lblInicial;
	/**
	 * Typed start of the code range; its description appears in lblab50naInicial through
	 * controleAb50codigoInicial, and the final field pairs with lblab50naFinal the same way.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label          lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label          lblab50naInicial;
	private Label          lblab50naFinal;
	/**
	 * Lookup list for both range ends; its getWhereInicialFinal result is the range filter passed
	 * to the query in btnMostrarActionPerformed.
	 */
	private ButtonList     btlAb50;
	/**
	 * Kind checkboxes; getSelectedMPS feeds the query, and each checkbox's action relinks the
	 * range and clears the grid.
	 */
	private PanelCheckMPS  pnlChkMps;
	private Button         btnMostrar;
	private ScrollPane     scrollPane1;
	/**
	 * Grid whose column names set in initComponents are used as keys by every handler, so renaming
	 * a column means changing each setValueAt and getValor call that uses it.
	 */
	private Spread         sprItens;
	private Button         btnGravar;
	private Panel          pnlCriteriosSelecao2;
	private PanelCriterio  pnlCriterioItem;
	private Button         btnSetarDadoItens;

	/**
	 * Navigation controllers that bind a code field and a description label to Ab50 records joined
	 * with Aa50.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;

	/**
	 * DAOs are assigned near the end of initComponents and stay null until then.
	 */
	private Ab50DAO ab50Dao;
	private Ab03DAO ab03Dao;

	/** Creates new form */
	public CGS0614(Frame pai) {
		super(pai);
		setTitle("CGS0614 - Manutenção de Itens");
		// Title is set before components are built so pack sizes the window with it already in
		// place.
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	protected void initComponents() {
		// BEGIN-COMPONENTES-DEFINITION
		panel2 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprItens = new Spread();
		btnGravar = new Button();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		btnSetarDadoItens = new Button();
		// END-COMPONENTES-DEFINITION

		// BEGIN-MAIN-APPLICATION-PANE-DEFINITION
		Container contentPane = getContentPane();
		// Null layout: every child is placed only by its setBounds call, so moving or resizing a
		// component means editing those numbers.
		contentPane.setLayout(null);
		// END-MAIN-APPLICATION-PANE-DEFINITION

		// PANEL definition
		panel2.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		lblInicial.setText("Inicial");
		panel2.add(lblInicial);
		lblInicial.setBounds(12, 41, 27, 14);

		nvgAb50codigoInicial.setMaxLength(15);
		panel2.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(46, 37, 134, 20);

		lblFinal.setText("Final");
		panel2.add(lblFinal);
		lblFinal.setBounds(12, 69, 22, 14);

		// Both code fields accept 15 characters.
		nvgAb50codigoFinal.setMaxLength(15);
		panel2.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(46, 63, 134, 20);

		lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50naInicial);
		lblab50naInicial.setBounds(183, 37, 205, 20);

		lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50naFinal);
		lblab50naFinal.setBounds(183, 63, 205, 20);

		panel2.add(btlAb50);
		btlAb50.setBounds(394, 45, 40, 31);

		panel2.add(pnlChkMps);
		// The checkbox panel keeps its own preferred size and is only positioned at 41,11 inside
		// the Item panel.
		pnlChkMps.setBounds(new Rectangle(new Point(41, 11), pnlChkMps.getPreferredSize()));

		// Compute preferred size
		Dimension preferredSize = new Dimension();
		// Preferred size is the furthest right and bottom edge of any child; for example btlAb50
		// at 394 plus width 40 gives 434, and the range fields end at 63 plus 20, so at least 83.
		for(int i = 0; i < panel2.getComponentCount(); i++)
		{
			Rectangle bounds = panel2.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel2.getInsets();
		// Only right and bottom insets are added because child bounds already start inside the top
		// and left insets.
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel2.setMinimumSize(preferredSize);
		panel2.setPreferredSize(preferredSize);
		// End of compute preferred size

		contentPane.add(panel2);
		// Explicit bounds under the null content layout decide where and how big the panel is,
		// whatever its computed preferred size.
		panel2.setBounds(3, 2, 444, 92);

		// BUTTON definition
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Each button listener only delegates to the matching private handler below.
		btnMostrar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnMostrarActionPerformed(evt);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(295, 96, 150, 30);

		// SCROLLPANE definition
		scrollPane1.setViewportView(sprItens);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 147, 804, 344);

		// BUTTON definition
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnGravarActionPerformed(evt);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(661, 496, 150, 30);

		// PANEL definition
		pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Critérios de Seleção - Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlCriteriosSelecao2.setLayout(null);

		pnlCriteriosSelecao2.add(pnlCriterioItem);
		pnlCriterioItem.setBounds(5, 15, 353, 125);

		// Compute preferred size
		Dimension preferredSize1 = new Dimension();
		// Same edge scan as for panel2; with pnlCriterioItem alone it gives 5 plus 353 by 15 plus
		// 125, that is 358 by 140 before insets.
		for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++)
		{
			Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
		}
		Insets insets1 = pnlCriteriosSelecao2.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		pnlCriteriosSelecao2.setMinimumSize(preferredSize1);
		pnlCriteriosSelecao2.setPreferredSize(preferredSize1);
		// End of compute preferred size

		contentPane.add(pnlCriteriosSelecao2);
		pnlCriteriosSelecao2.setBounds(446, 2, 365, 145);

		// BUTTON definition
		btnSetarDadoItens.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnSetarDadoItens.setToolTipText("Replica dado da célula selecionada para as outras linhas.");
		btnSetarDadoItens.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnSetarDadoItensActionPerformed(evt);
			}
		});
		contentPane.add(btnSetarDadoItens);
		btnSetarDadoItens.setBounds(186, 96, 34, 30);

		// Compute preferred size
		Dimension preferredSize2 = new Dimension();
		// Content size comes from the widest and lowest children: pnlCriteriosSelecao2 and
		// btnGravar both end at 811, and btnGravar ends at 496 plus 30, so 811 by 526 plus insets.
		for(int i = 0; i < contentPane.getComponentCount(); i++)
		{
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
		}
		Insets insets2 = contentPane.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		contentPane.setMinimumSize(preferredSize2);
		contentPane.setPreferredSize(preferredSize2);
		// End of compute preferred size

		pack();
		setLocationRelativeTo(getOwner());

		// Tabelas que serão consultadas no banco de dados
		ab50Dao = RootDAO.factory.getAb50DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();

		// The join brings in aa50descr for the label, and the company condition from
		// RootDAO.getWhereEmpresa is appended with AND to the same clause.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50descr");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50descr");

		// Links the two controllers as the start and end of one range; the checkbox listeners
		// repeat this call whenever the kind selection changes.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);

		// Each column spec is a field name and a heading separated by a semicolon.
		btlAb50.configurarButtonList(
				this,
				"Itens",
				new String[]{"ab50codigo;Código", "aa50na;NA", "aa50descr;Descrição"},
				controleAb50codigoInicial,
				controleAb50codigoFinal);

		// Changing a kind relinks the range and empties the grid, so rows loaded under the
		// previous selection are discarded and must be loaded again with Mostrar.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				sprItens.apagarSpread();
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				sprItens.apagarSpread();
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				sprItens.apagarSpread();
			}
		});

		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

		// Column order sets the grid positions; the first five are read-only text and date
		// columns, the checkbox columns are editable.
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		sprItens.adicionaColuna(new ColunaData().setNome("Dt. Inativação").setEditavel(false).setLarguraTexto(11));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("Inativar").setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("Mov. SCE").setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("Disp. Venda").setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("Disp. Compra").setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("Inventário").setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("Terceiros").setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("Incentivado").setLarguraTexto(8));
		// Hidden column that keeps each row's ab50id so saving can address the record.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));

		// Rows can only come from the query; the user cannot add lines.
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();

		super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		// Tab order skips the range lookup list, the criteria panel and the copy button.
		super.setFocusOrder(
				pnlChkMps.getChkMaterial(),
				pnlChkMps.getChkProduto(),
				pnlChkMps.getChkServico(),
				nvgAb50codigoInicial,
				nvgAb50codigoFinal,
				btnMostrar,
				sprItens,
				btnGravar);
	}

	@Override
	protected void windowLoad() {
		// The first enabled checkbox in material, product, service order is clicked, which fires
		// its listener as a real click would; if none is enabled nothing is selected and the
		// default focus stays.
		if(pnlChkMps.getChkMaterial().isEnabled()){
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		}
		else if(pnlChkMps.getChkProduto().isEnabled()){
			pnlChkMps.getChkProduto().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
		}
		else if(pnlChkMps.getChkServico().isEnabled()){
			pnlChkMps.getChkServico().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkServico());
		}
	}

	/** Exercutar pesquisa.*/
	private void btnMostrarActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			// Clearing first keeps repeated searches from appending to old rows.
			sprItens.apagarSpread();

			ListResultSet rsDados = ab50Dao.findDadosItensBetweenInicialFinal(
					pnlChkMps.getSelectedMPS(),
					btlAb50.getWhereInicialFinal(),
					pnlCriterioItem.getSqlWhereItem("AND"));

			// A null or empty result leaves the grid empty with no message.
			if(rsDados != null && rsDados.size() > 0){

				for (int i = 0; i < rsDados.size(); i++)
				{
					sprItens.addRow();
					sprItens.setValueAt(
							rsDados.getInteger(i, "ab50mps").equals(0) ?
									"M" : rsDados.getInteger(i, "ab50mps").equals(1) ?
											"P" : "S", i, "MPS");
					sprItens.setValueAt(rsDados.getString(i, "ab50codigo"), i, "Código");
					sprItens.setValueAt(rsDados.getString(i, "aa50descr"), i, "Descrição");
					sprItens.setValueAt(rsDados.getString(i, "ab50umu"), i, "Un Uso");
					sprItens.setValueAt(rsDados.getDate(i, "ab50di"), i, "Dt. Inativação");
					// Inativar starts checked exactly when the record already has an inactivation
					// date.
					sprItens.setValueAt(rsDados.getDate(i, "ab50di") != null, i, "Inativar");
					// Flags are stored as integers; only 1 shows as checked, so a 2 would load
					// unchecked and be saved back as 0.
					sprItens.setValueAt(rsDados.getInteger(i, "ab50movest").equals(1), i, "Mov. SCE");
					sprItens.setValueAt(rsDados.getInteger(i, "ab50dispvenda").equals(1), i, "Disp. Venda");
					sprItens.setValueAt(rsDados.getInteger(i, "ab50dispcompra").equals(1), i, "Disp. Compra");
					sprItens.setValueAt(rsDados.getInteger(i, "ab50inv").equals(1), i, "Inventário");
					sprItens.setValueAt(rsDados.getInteger(i, "ab50itemterc").equals(1), i, "Terceiros");
					sprItens.setValueAt(rsDados.getInteger(i, "ab50incentivo").equals(1), i, "Incentivado");
					sprItens.setValueAt(rsDados.getLong(i, "ab50id"), i, "id");
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar itens.");
		}
	}

	private void btnGravarActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			// Saving an empty grid returns without asking or showing anything.
			if(sprItens.getRowCount() == 0)
				return;

			// Only a NO_OPTION answer cancels; any other return value goes on to save.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION)
					== JOptionPane.NO_OPTION)
				return;

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando itens", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Everything inside execucao runs on the worker thread started by
					// iniciaExecucao, reading the grid as it stands at that moment.
					CGS0614BO bo = ProcessoMultitec.factory.getCGS0614BO();
					bo.setControleThread(getControleThread());

					// Column list of the map sent to the business object; each name here must
					// match a key used in the loop below.
					MultiMap itens = new MultiMap("ab50id, ab50di, inativar, ab50movest, ab50dispvenda, ab50dispcompra, ab50inv, ab50itemterc, ab50incentivo");

					// Every grid row is sent, edited or not.
					for (int i = 0; i < sprItens.getRowCount(); i++) {
						itens.addRow();

						itens.setValueAt(sprItens.getValorLong(i, "id"), i, "ab50id");
						itens.setValueAt(sprItens.getValorDate(i, "Dt. Inativação"), i, "ab50di");
						// Inativar is passed as a boolean, while the other checkboxes go back to 1
						// or 0, the reverse of the load mapping; a checked Terceiros becomes 1.
						itens.setValueAt(sprItens.getValorBoolean(i, "Inativar"), i, "inativar");
						itens.setValueAt(sprItens.getValorBoolean(i, "Mov. SCE")? 1 : 0, i, "ab50movest");
						itens.setValueAt(sprItens.getValorBoolean(i, "Disp. Venda")? 1 : 0, i, "ab50dispvenda");
						itens.setValueAt(sprItens.getValorBoolean(i, "Disp. Compra")? 1 : 0, i, "ab50dispcompra");
						itens.setValueAt(sprItens.getValorBoolean(i, "Inventário")? 1 : 0, i, "ab50inv");
						itens.setValueAt(sprItens.getValorBoolean(i, "Terceiros")? 1 : 0, i, "ab50itemterc");
						itens.setValueAt(sprItens.getValorBoolean(i, "Incentivado")? 1 : 0, i, "ab50incentivo");
					}

					// One call saves the whole batch; an exception here reaches the catch blocks
					// below.
					bo.atualizarDadosItens(itens);

					return true;
				}
			};

			// Only a true result shows the success message and closes the window; otherwise the
			// screen stays open with the edits.
			if(thread.iniciaExecucao()){
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException e) {
			// Validation failures only warn with their own message and leave the window open for
			// correction.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar processo.");
		}
	}

	/** Replica o valor da célula selecionada para as demais linhas da mesma coluna. */
	private void btnSetarDadoItensActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			// Without rows or a selected cell the button does nothing and shows no message.
			if(sprItens.getRowCount() == 0)
				return;

			if(sprItens.getSelectedRow() < 0)
				return;

			if(sprItens.getSelectedColumn() < 0)
				return;

			int linha  = sprItens.getSelectedRow();
			int coluna = sprItens.getSelectedColumn();

			Object valorSeleciodado = sprItens.getValueAt(linha, coluna);

			String nomeColuna = sprItens.getColumnName(coluna);

			// The five descriptive columns are blocked, so only the checkbox columns can be copied
			// down.
			Set colunasImpactadas = new HashSet();
			colunasImpactadas.add("MPS");
			colunasImpactadas.add("Código");
			colunasImpactadas.add("Descrição");
			colunasImpactadas.add("Un Uso");
			colunasImpactadas.add("Dt. Inativação");

			// The name check uses the heading of the selected view column, so it works regardless
			// of column order.
			if(colunasImpactadas.contains(nomeColuna)){
				Mensagem.exibirMensagem("Não é permitido replicar conteúdo da coluna " + nomeColuna + " para as demais linhas.");
				return;
			}

			// Every row, the source row included, gets the same value; selecting Inventário
			// checked on one row checks it on all rows.
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				sprItens.setValueAt(valorSeleciodado, i, coluna);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao setar dado nos itens.");
		}
	}

	/**
	 * The getters return the live component objects, so callers share the same instances the
	 * screen uses.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}
}
