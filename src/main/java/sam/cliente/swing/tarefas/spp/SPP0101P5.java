/*
 * Shows a modal Swing dialog that lists items below their minimum stock within a chosen product or
 * service code range, and turns those rows into a production plan for the Ba01 passed to the
 * constructor. initComponents builds an absolute-positioned layout, two navigation controllers for
 * the initial and final codes, and a nine-column spreadsheet. The import button fills the
 * spreadsheet from SPP0101P5BO on a background thread. The formula Ok button overwrites the Form
 * column. The generate button copies every row into a MultiMap and hands it, with the checkbox
 * flags, to SPP0101P4BO, closing the dialog on success. The spreadsheet is the state that import,
 * formula and generate share.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0101P4BO;
import sam.business.spp.SPP0101P5BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba01;

/**
 * TelaProcesso subclass; it overrides isTarefaValida as a gate before the task runs and windowLoad
 * to pick the initial item type.
 */
public class SPP0101P5 extends TelaProcesso {

	// Dados
	private Ba01 ba01;
	/**
	 * Not read by this dialog except through its getter; it is passed unchanged as the ninth
	 * argument of gerarPlanoProducao.
	 */
	private boolean importarItensJaConstantes;
	// Fim Dados

	// Controladores
	private ControleDeNavegacao controleAb50codigoInicial;
	/**
	 * One controller per end of the item range. Both use the same join and company restriction,
	 * and both are handed to btlAb50, whose getWhereInicialFinal supplies the range filter at
	 * import time.
	 */
	private ControleDeNavegacao controleAb50codigoFinal;
	// Fim Controladores

	public SPP0101P5(Dialog dialog, Ba01 ba01, boolean importarItensJaConstantes) {
		super(dialog);
		this.ba01 = ba01;
		setTitle("SPP0101P5 - Importa Itens Abaixo do Estoque Mínimo");
		// Builds every component and controller; the flag below is only read by click handlers, so
		// storing it after this call is harmless.
		initComponents();
		// Fixed 740x700 size at screen position 100,100; this replaces the location set by
		// setLocationRelativeTo at the end of initComponents.
		setBounds(100, 100, 740, 700);
		this.importarItensJaConstantes = importarItensJaConstantes;
		setModal(true);
	}

	protected void initComponents() {
		panel1 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlMps = new PanelRadioMPS();
		btnImportar = new Button();
		btnGerarPlano = new Button();
		panel2 = new Panel();
		chkDPPlanejados = new CheckBox();
		chkDPEmProcesso = new CheckBox();
		chkPlanoPlanejados = new CheckBox();
		chkGravarItensNLIgualZero = new CheckBox();
		txtDtEntrega = new TextFieldData();
		label1 = new Label();
		scrollPane2 = new ScrollPane();
		sprItens = new Spread();
		pnlFormula = new Panel();
		txtFormula = new TextFieldInteger();
		btnSetarFormula = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// Null layout: every child must get explicit bounds with setBounds, or it stays at zero
		// size and is invisible.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- lblInicial ----
			lblInicial.setText("Inicial");
			panel1.add(lblInicial);
			lblInicial.setBounds(12, 31, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel1.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 25, 135, 20);

			// ---- lblFinal ----
			lblFinal.setText("Final");
			panel1.add(lblFinal);
			lblFinal.setBounds(12, 55, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel1.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 49, 135, 20);
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naInicial);
			lblab50naInicial.setBounds(184, 25, 484, 20);
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naFinal);
			lblab50naFinal.setBounds(184, 49, 484, 20);
			panel1.add(btlAb50);
			btlAb50.setBounds(673, 23, 40, 31);
			panel1.add(pnlMps);
			// Width comes from the radio panel's own preferred size, so it follows however many
			// radios it holds.
			pnlMps.setBounds(39, 2, pnlMps.getPreferredSize().width, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		panel1.setBounds(4, 3, 723, 76);

		// ---- btnImportar ----
		btnImportar.setText("Importar Itens");
		btnImportar.setMnemonic('I');
		// Anonymous listeners only delegate, so the behaviour lives in the private
		// ...ActionPerformed methods below.
		btnImportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(591, 85, 134, 33);

		// ---- btnGerarPlano ----
		btnGerarPlano.setText("Gerar Plano");
		btnGerarPlano.setMnemonic('G');
		btnGerarPlano.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarPlanoActionPerformed(e);
			}
		});
		contentPane.add(btnGerarPlano);
		btnGerarPlano.setBounds(591, 603, 134, 30);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- chkDPPlanejados ----
			chkDPPlanejados.setText("Doc Prod Planejados");
			panel2.add(chkDPPlanejados);
			chkDPPlanejados.setBounds(9, 13, chkDPPlanejados.getPreferredSize().width, 18);

			// ---- chkDPEmProcesso ----
			chkDPEmProcesso.setText("Doc Prod Em processo");
			panel2.add(chkDPEmProcesso);
			chkDPEmProcesso.setBounds(176, 13, 140, 18);

			// ---- chkPlanoPlanejados ----
			chkPlanoPlanejados.setText("Plano Planejados");
			panel2.add(chkPlanoPlanejados);
			chkPlanoPlanejados.setBounds(364, 13, chkPlanoPlanejados.getPreferredSize().width, 18);

			// ---- chkGravarItensNLIgualZero ----
			chkGravarItensNLIgualZero.setText("Gravar itens com necessidade líquida igual a zero");
			// Its selection state becomes the tenth argument of gerarPlanoProducao.
			chkGravarItensNLIgualZero.setSelectDefault(true);
			panel2.add(chkGravarItensNLIgualZero);
			chkGravarItensNLIgualZero.setBounds(9, 32, 276, 17);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		contentPane.add(panel2);
		panel2.setBounds(2, 559, 488, 54);
		// The date in this field is copied into the dataEntrega of every row when the plan is
		// generated; all rows get the same date.
		contentPane.add(txtDtEntrega);
		txtDtEntrega.setBounds(625, 578, 100, 20);

		// ---- label1 ----
		label1.setText("Data de entrega prevista");
		contentPane.add(label1);
		label1.setBounds(499, 584, 121, 14);

		// ======== scrollPane2 ========
		{
			scrollPane2.setViewportView(sprItens);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(2, 123, 723, 435);

		// ======== pnlFormula ========
		{
			pnlFormula.setBorder(new TitledBorder(null, "Fórmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlFormula.setLayout(null);

			// ---- txtFormula ----
			txtFormula.setMaxValue(99L);
			pnlFormula.add(txtFormula);
			txtFormula.setBounds(8, 13, 20, 21);

			// ---- btnSetarFormula ----
			btnSetarFormula.setText("Ok");
			btnSetarFormula.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnSetarFormulaActionPerformed(e);
				}
			});
			pnlFormula.add(btnSetarFormula);
			btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlFormula.getComponentCount(); i++) {
					Rectangle bounds = pnlFormula.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlFormula.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlFormula.setMinimumSize(preferredSize);
				pnlFormula.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlFormula);
		pnlFormula.setBounds(299, 81, 99, 39);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		setLocationRelativeTo(getOwner());

		// Leaves only the product and service radios; windowLoad selects whichever of these is
		// enabled.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Looks up Ab50 records joined to Aa50, so the aa50na description can fill the label
		// beside the code. The records are restricted by getWhereEmpresa for the current
		// client-server id. The radio panel's controllers are registered with it next.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");
		// Ties the list button to both controllers, with code and description as the listed
		// columns; the import later reads its combined initial/final condition.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);

		// Switching between product and service reruns inicialFinal on both controllers;
		// windowLoad triggers this through doClick.
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlMps.getRdoServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		// Column names are the keys used by every setValueAt and getValor call below, so renaming
		// one means changing those calls too. Only Form and Quantidade are left editable. idItem
		// is hidden but carried into the plan.
		sprItens.adicionaColuna(new ColunaString(1).setNome("P/S").setLarguraTexto(4).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Form").setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Mínimo").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaInteger().setNome("idItem").setVisivel(false));
		// Rows can be deleted but not added, so the user can only prune what the import produced
		// before generating the plan.
		sprItens.setPermiteExclusao(true);
		sprItens.setPermiteInclusao(false);
		sprItens.configuraSpread();

		super.setFocusOrder(pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoInicial, nvgAb50codigoFinal, btnImportar, sprItens, chkDPPlanejados, chkDPEmProcesso, chkPlanoPlanejados, chkGravarItensNLIgualZero, txtDtEntrega, btnGerarPlano);
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			if (RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			}
			Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		try {
			if (pnlMps.getRdoProduto().isEnabled()) {
				pnlMps.getRdoProduto().doClick();
				super.setComponenteFocoInicial(pnlMps.getRdoProduto());
			} else if (pnlMps.getRdoServico().isEnabled()) {
				pnlMps.getRdoServico().doClick();
				super.setComponenteFocoInicial(pnlMps.getRdoServico());
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0101P5.");
		}
	}

	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			// The item lookup and the row filling run inside the worker, and its controller is
			// passed to the BO so progress messages and cancellation reach this thread.
			new MultitecSwingThread("Aguarde... Importando itens abaixo do estoque mínimo", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0101P5BO spp0101P5BO = ProcessoMultitec.factory.getSPP0101P5BO();
					spp0101P5BO.setControleThread(getControleThread());
					// Clearing first keeps the map index i equal to the spreadsheet row index,
					// because exactly one row is then added per map entry. A failed query leaves
					// the grid empty.
					sprItens.apagarSpread();
					MultiMap map = spp0101P5BO.obterItensAbaixoEstoqueMinimo(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
					// A null or empty result leaves the grid empty and still counts as a
					// successful run.
					if (map != null && map.size() > 0) {
						for (int i = 0; i < map.size(); i++) {
							// Cancellation is checked before each row; rows already added stay in
							// the grid.
							if (super.isCancelado()) {
								throw new ThreadCanceladaException();
							}
							super.setMensagem("Mostrando item " + map.getValorString(i, "codigo"));
							sprItens.addRow();
							sprItens.setValueAt(map.getValorString(i, "ps"), i, "P/S");
							sprItens.setValueAt(map.getValorString(i, "codigo"), i, "Código");
							sprItens.setValueAt(map.getValorString(i, "descricao"), i, "Descrição");
							sprItens.setValueAt(map.getValorString(i, "unUso"), i, "Un. Uso");
							sprItens.setValueAt(map.getValorInteger(i, "form"), i, "Form");
							sprItens.setValueAt(map.getValorDecimal(i, "saldo"), i, "Saldo");
							sprItens.setValueAt(map.getValorDecimal(i, "minimo"), i, "Mínimo");
							sprItens.setValueAt(map.getValorDecimal(i, "quantidade"), i, "Quantidade");
							sprItens.setValueAt(map.getValorInteger(i, "idItem"), i, "idItem");
						}
					}
					return true;
				}

			}.iniciaExecucao();
		} catch (ValidacaoException exp) {
			Mensagem.exibirMensagem(exp.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exp) {
			TelaErro.trataErro(exp, "Erro ao importar itens abaixo do estoque mínimo.");
		}
	}

	private void btnGerarPlanoActionPerformed(ActionEvent e) {
		try {
			// Does nothing when the grid is empty or when the user answers No to the confirmation.
			if (sprItens.getRowCount() <= 0) {
				return;
			}
			if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The success message and dispose run only when iniciaExecucao returns true; otherwise
			// the dialog stays open with its rows.
			if (new MultitecSwingThread("Aguarde... Gerando Plano de Produção", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0101P4BO spp0101P4BO = ProcessoMultitec.factory.getSPP0101P4BO();
					spp0101P4BO.setControleThread(getControleThread());
					// ea011ids and ba011 are declared as columns but not filled in this loop;
					// ab80id is set to null explicitly.
					MultiMap map = new MultiMap("idItem, codigo, form, quantidade, ab80id, dataEntrega, ea011ids, ba011");
					int linhaMap = 0;
					// linhaMap advances with linhaSpread, so grid row n becomes map row n,
					// including rows whose Quantidade or Form was edited.
					for (int linhaSpread = 0; linhaSpread < sprItens.getRowCount(); linhaSpread++) {
						map.addRow();
						map.setValueAt(sprItens.getValorInteger(linhaSpread, "idItem"), linhaMap, "idItem");
						map.setValueAt(sprItens.getValorString(linhaSpread, "Código"), linhaMap, "codigo");
						map.setValueAt(sprItens.getValorInteger(linhaSpread, "Form"), linhaMap, "form");
						map.setValueAt(sprItens.getValorDecimal(linhaSpread, "Quantidade"), linhaMap, "quantidade");
						map.setValueAt(null, linhaMap, "ab80id");
						map.setValueAt(txtDtEntrega.getValorDate(), linhaMap, "dataEntrega");
						linhaMap++;
					}
					// The checkbox states fill the sixth, seventh, eighth and tenth arguments, the
					// constructor flag fills the ninth, and the fixed text labels the plan's
					// origin.
					spp0101P4BO.gerarPlanoProducao(ba01, map, false, false, 0, chkDPPlanejados.isSelected(), chkDPEmProcesso.isSelected(), chkPlanoPlanejados.isSelected(), importarItensJaConstantes, chkGravarItensNLIgualZero.isSelected(), "Abaixo do Estoque Mínimo");
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Plano de Produção gerado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException exp) {
			Mensagem.exibirMensagem(exp.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exp) {
			TelaErro.trataErro(exp, "Erro ao gerar plano de produção.");
		}
	}

	/**
	 * Copies the typed formula into the Form cell of every current row, replacing any per-row
	 * edits; an empty grid returns at once.
	 */
	private void btnSetarFormulaActionPerformed(ActionEvent e) {
		try {
			if (sprItens.getRowCount() == 0) {
				return;
			}
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				sprItens.setValueAt(txtFormula.getValorInteger(), i, "Form");
			}
		} catch (Exception exp) {
			TelaErro.trataErro(exp, "Erro ao setar fórmula.");
		}
	}

	/**
	 * Plain accessors follow; they only return the component, controller or constructor value and
	 * have no side effects.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnGerarPlano() {
		return btnGerarPlano;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public CheckBox getChkDPEmProcesso() {
		return chkDPEmProcesso;
	}

	public CheckBox getChkDPPlanejados() {
		return chkDPPlanejados;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldData getTxtDtEntrega() {
		return txtDtEntrega;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public CheckBox getChkPlanoPlanejados() {
		return chkPlanoPlanejados;
	}

	public Panel getPnlFormula() {
		return pnlFormula;
	}

	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	public Button getBtnSetarFormula() {
		return btnSetarFormula;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public Ba01 getBa01() {
		return ba01;
	}

	public boolean isImportarItensJaConstantes() {
		return importarItensJaConstantes;
	}

	public CheckBox getChkGravarItensNLIgualZero() {
		return chkGravarItensNLIgualZero;
	}

	/**
	 * Component fields are created only in initComponents and stay null until it runs.
	 */
	private Panel panel1;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private PanelRadioMPS pnlMps;
	private Button btnImportar;
	private Button btnGerarPlano;
	private Panel panel2;
	private CheckBox chkDPPlanejados;
	private CheckBox chkDPEmProcesso;
	private CheckBox chkPlanoPlanejados;
	private CheckBox chkGravarItensNLIgualZero;
	private TextFieldData txtDtEntrega;
	private Label label1;
	private ScrollPane scrollPane2;
	private Spread sprItens;
	private Panel pnlFormula;
	private TextFieldInteger txtFormula;
	private Button btnSetarFormula;
}
