/*
 * A modal Swing dialog that reads retention and billing totals for a chosen reference month and
 * year and saves them as Fb42 records per cost centre. windowLoad fills both value combos with
 * field names and loads the initial and final cost-centre limits. Mostrar validates year and
 * month, clears the grid and, on a MultitecSwingThread, adds one row per cost centre that has a
 * linked entity within the chosen range, with the entity, both totals and the cost-centre id.
 * Gravar then reads those rows back, loads or creates the Fb42 for each year, month and cost
 * centre, and hands the set to Fb42BO.gravarSefip20. The grid is the only link between the two
 * buttons, so Mostrar must run before Gravar, or Gravar saves an empty set.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.sfp.Fb42BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb05DAO;
import sam.dao.sfp.Fb42DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab80;
import sam.vo.sfp.Fb42;

public class SFP9012P1 extends TelaProcesso {
	private Label label1;
	private TextFieldInteger txtFb42AnoRef;
	private Label label2;
	private TextFieldInteger txtFb42MesRef;
	private Panel pnlControleAb80;
	private Label label3;
	/**
	 * Start of the cost-centre range; the code is looked up through controleAb20CCIni, which also
	 * fills lblAb20ccIni with the name.
	 */
	private TextFieldNavegacao 					nvgAb20CCIni;
	private Label 								lblAb20ccIni;
	private Label 								label4;
	private TextFieldNavegacao 					nvgAb20CCFin;
	private Label 								lblAb20ccFin;
	/**
	 * Configured with both range controls; its getWhereInicialFinal supplies the filter that
	 * Mostrar passes to findFb05sCentrosCustoComEntidadeVinculada.
	 */
	private ButtonList 							btlAb20cc;
	private Label 								label11;
	private Label 								label12;
	private ComboBox cmbRetencao;
	private ComboBox cmbFaturamento;
	private Button btnMostrar;
	private Button btnGravar;
	private ScrollPane scrollPane1;
	/**
	 * Rows are read and written by column name ("Valor Retenção", "Valor Faturamento",
	 * "idCcusto"), so renaming a column in initComponents breaks both button handlers.
	 */
	private Spread sprCentroCusto;
	
	private ControleDeNavegacao controleAb20CCIni;
	private ControleDeNavegacao controleAb20CCFim;
	/**
	 * Binds Ab20 objects to the hidden "idCcusto" column; Gravar reads both the id and the Ab20
	 * instance back through it.
	 */
	private ControleDeNavegacao controleAb20CCSpr;
	/**
	 * Shows each row's entity in the "Entidade" column as ab80codigo, a hyphen and aa80na joined
	 * together.
	 */
	private ControleDeNavegacao controleAb80EntSpr;

	// Campos
	private Ab01BO ab01bo;
	private Ea01DAO ea01dao;
	private Fb05DAO fb05dao;
	private Fb42DAO fb42dao;

	/**
	 * Field number to display name, filled in windowLoad; only keys 0 to 129 are read from it.
	 */
	private Map<Integer, String> mapValores;
	/**
	 * Display name to field number; turns the text chosen in a combo back into the number passed
	 * to findTotalValorByMesAnoAndCCusto, and a name missing from it yields null.
	 */
	private Map<String, Integer> mapCpoByNome;

	/**
	 * The components and navigation controls are all built before the dialog is made modal.
	 */
	public SFP9012P1(Dialog dialog) {
		super(dialog);
		super.setTitle("SFP9012P1 - Importar Valores");
		initComponents();
		super.setModal(true);
	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		label1 = new Label();
		txtFb42AnoRef = new TextFieldInteger();
		label2 = new Label();
		txtFb42MesRef = new TextFieldInteger();
		pnlControleAb80 = new Panel();
		label3 = new Label();
		nvgAb20CCIni = new TextFieldNavegacao();
		lblAb20ccIni = new Label();
		label4 = new Label();
		nvgAb20CCFin = new TextFieldNavegacao();
		lblAb20ccFin = new Label();
		btlAb20cc = new ButtonList();
		label11 = new Label();
		label12 = new Label();
		cmbRetencao = new ComboBox();
		cmbFaturamento = new ComboBox();
		btnMostrar = new Button();
		btnGravar = new Button();
		scrollPane1 = new ScrollPane();
		sprCentroCusto = new Spread();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by its setBounds pixel values, and the
		// preferred-size blocks below derive container sizes from those bounds.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Ano de refer\u00eancia");
		contentPane.add(label1);
		label1.setBounds(5, 78, 86, 14);

		//---- txtFb42AnoRef ----
		txtFb42AnoRef.setText("0000");
		// Caps the year at four digits; the "0000" text is only the initial display.
		txtFb42AnoRef.setMaxValue(9999L);
		contentPane.add(txtFb42AnoRef);
		txtFb42AnoRef.setBounds(116, 72, 34, 20);

		//---- label2 ----
		label2.setText("M\u00eas de refer\u00eancia");
		contentPane.add(label2);
		label2.setBounds(177, 78, 86, 14);

		//---- txtFb42MesRef ----
		txtFb42MesRef.setMaxValue(99L);
		contentPane.add(txtFb42MesRef);
		txtFb42MesRef.setBounds(273, 72, 20, 20);

		//======== pnlControleAb80 ========
		{
			pnlControleAb80.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb80.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlControleAb80.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 21), label3.getPreferredSize()));

			//---- nvgAb20CCIni ----
			nvgAb20CCIni.setMaxLength(10);
			pnlControleAb80.add(nvgAb20CCIni);
			nvgAb20CCIni.setBounds(42, 15, 81, nvgAb20CCIni.getPreferredSize().height);

			//---- lblAb20ccIni ----
			lblAb20ccIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb80.add(lblAb20ccIni);
			lblAb20ccIni.setBounds(125, 15, 318, 20);

			//---- label4 ----
			label4.setText("Final");
			pnlControleAb80.add(label4);
			label4.setBounds(new Rectangle(new Point(6, 44), label4.getPreferredSize()));

			//---- nvgAb20CCFin ----
			nvgAb20CCFin.setMaxLength(10);
			pnlControleAb80.add(nvgAb20CCFin);
			nvgAb20CCFin.setBounds(42, 38, 81, nvgAb20CCFin.getPreferredSize().height);

			//---- lblAb20ccFin ----
			lblAb20ccFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb80.add(lblAb20ccFin);
			lblAb20ccFin.setBounds(125, 38, 318, 20);
			pnlControleAb80.add(btlAb20cc);
			btlAb20cc.setBounds(450, 20, 33, 31);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; btlAb20cc at x 450 with width 33 gives 483 before insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb80.setMinimumSize(preferredSize);
				pnlControleAb80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb80);
		// Under the null layout these bounds, 492 by 64, decide the panel's real size on screen,
		// not the preferred size just computed.
		pnlControleAb80.setBounds(2, 1, 492, 64);

		//---- label11 ----
		label11.setText("Valor de reten\u00e7\u00e3o");
		contentPane.add(label11);
		label11.setBounds(5, 107, 91, 14);

		//---- label12 ----
		label12.setText("Valor de faturamento");
		contentPane.add(label12);
		label12.setBounds(5, 137, 104, 14);
		contentPane.add(cmbRetencao);
		cmbRetencao.setBounds(116, 101, 220, 20);
		contentPane.add(cmbFaturamento);
		cmbFaturamento.setBounds(116, 131, 220, 20);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(359, 118, 132, 32);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(359, 485, 132, 32);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprCentroCusto);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 162, 487, 314);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same calculation for the dialog: pnlControleAb80 ends at 2 + 492 = 494 wide and
			// btnGravar at 485 + 32 = 517 tall, so the size is 494 by 517 plus insets.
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
		// pack uses the preferred size just set, so it must follow that block; the dialog is then
		// centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		// Utilitários
		this.ab01bo = ProcessoMultitec.factory.getAb01BO();
		this.ea01dao = RootDAO.factory.getEa01DAO();
		this.fb05dao = RootDAO.factory.getFb05DAO();
		this.fb42dao = RootDAO.factory.getFb42DAO();
		
		// Controles de navegação

		// Centro de Custo - inicial
		this.controleAb20CCIni = new ControleDeNavegacao(Ab20.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idUsuario) {
				return ParametrosWhere.createWhere(
					"LENGTH(ab20codigo) = :length " + RootDAO.getWherePadrao("AND", Ab20.class, getIdClientServer()), "length", 7
				);
			}
		};
		this.controleAb20CCIni.adicionaComponente(nvgAb20CCIni, "ab20codigo");
		this.controleAb20CCIni.adicionaComponente(lblAb20ccIni, "ab20nome");
		
		// Centro de Custo - final
		this.controleAb20CCFim = new ControleDeNavegacao(Ab20.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idUsuario) {
				return ParametrosWhere.createWhere(
					"LENGTH(ab20codigo) = :length " + RootDAO.getWherePadrao("AND", Ab20.class, getIdClientServer()), "length", 7
				);
			}
		};
		this.controleAb20CCFim.adicionaComponente(nvgAb20CCFin, "ab20codigo");
		this.controleAb20CCFim.adicionaComponente(lblAb20ccFin, "ab20nome");
		
		// Ties the two controls to one button list with code and name columns, which later builds
		// the range condition for Mostrar.
		this.btlAb20cc.configurarButtonList(
			this, "Centro de Custo", new String[]{ "ab20codigo;Código", "ab20nome;Nome" }, 
			this.controleAb20CCIni, this.controleAb20CCFim
		);

		// Configura spread de centros de custo
		this.sprCentroCusto.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Entidade").setEditavel(false).setLarguraTexto(22));
		// Two decimal places, range 0 to 99999999999999, read-only; values come only from the
		// queries in Mostrar.
		this.sprCentroCusto.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999D)).setNome("Valor Retenção").setEditavel(false).setLarguraTexto(10));
		this.sprCentroCusto.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999D)).setNome("Valor Faturamento").setEditavel(false).setLarguraTexto(10));
		// Hidden column holding the cost-centre id that controleAb20CCSpr writes and Gravar reads.
		this.sprCentroCusto.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("idCcusto").setVisivel(false));
		this.sprCentroCusto.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows are added only by addRow in Mostrar, which keeps row index i equal to result index
		// i.
		this.sprCentroCusto.setPermiteInclusao(false);
		// Called after every column is added, so the column set is fixed before configuration.
		this.sprCentroCusto.configuraSpread();
		
		// Controles de navegação do spread
		this.controleAb20CCSpr = new ControleDeNavegacao(Ab20.class);
		this.controleAb20CCSpr.adicionaComponente(this.sprCentroCusto, "ab20codigo", "idCcusto", true);
		
		this.controleAb80EntSpr = new ControleDeNavegacao(Ab80.class);
		this.controleAb80EntSpr.adicionaComponente(this.sprCentroCusto, "CONCAT(ab80codigo, '-', aa80na)", "Entidade", true);
		
		// Foco inicial
		super.setComponenteFocoInicial(nvgAb20CCIni);
		// Keyboard order runs range, year, month, both combos, then the two buttons.
		super.setFocusOrder(
			nvgAb20CCIni, nvgAb20CCFin, btlAb20cc, txtFb42AnoRef, txtFb42MesRef,
			cmbRetencao,	cmbFaturamento,	btnMostrar, btnGravar
		);
	}

	@Override
	protected void windowLoad()
	{
		// Both combos get the same names in ascending key order; absent keys are skipped, so a
		// combo index need not equal the field number. Any failure goes to TelaErro.
		try {
			// Lista de valores na combobox
			this.mapValores = this.ab01bo.comporCposNomeVlrsByNumero();
			this.mapCpoByNome = this.ab01bo.comporCposValoresByNome();

			for(int i = 0; i < 130; i++) {
				String vl = this.mapValores.get(i);
				if(vl != null) {
					this.cmbRetencao.addItem(vl);
					this.cmbFaturamento.addItem(vl);
				}
			}
			// Carrega limites inicial - final
			ControleDeNavegacao.inicialFinal(this.controleAb20CCIni, this.controleAb20CCFim);
		}
		catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Year and month must be non-null and non-zero; month 13 fails the compareTo(12) check
			// below, shows "Mês inválido." and returns focus to the month field.
			if(this.txtFb42AnoRef.getValorInteger() == null || this.txtFb42AnoRef.getValorInteger() == 0) {
				Mensagem.exibirMensagem("Necessário informar o ano de referência.", TipoMensagem.WARNING);
				this.txtFb42AnoRef.requestFocus();
				return;
			}

			if(this.txtFb42MesRef.getValorInteger() == null || this.txtFb42MesRef.getValorInteger() == 0) {
				Mensagem.exibirMensagem("Necessário informar o mês de referência.", TipoMensagem.WARNING);
				this.txtFb42MesRef.requestFocus();
				return;
			}

			if(this.txtFb42MesRef.getValorInteger().compareTo(12) > 0) {
				Mensagem.exibirMensagem("Mês inválido.", TipoMensagem.WARNING);
				this.txtFb42MesRef.requestFocus();
				return;
			}
			
			// Apaga linhas
			this.sprCentroCusto.apagarSpread();

			// execucao returns false when nothing is found, after showing a message, and true when
			// every result has been written to the grid.
			new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Lista de centro de custo com filtro de entidade não nula
					ListResultSet rsCC = SFP9012P1.this.fb05dao.findFb05sCentrosCustoComEntidadeVinculada(SFP9012P1.this.btlAb20cc.getWhereInicialFinal());
					
					if(rsCC != null && rsCC.size() > 0) {
						for(int i = 0; i < rsCC.size(); i++) {
							// Por conta do for, janela pode ter sido cancelada.
							if(super.isCancelado()) {
								throw new ThreadCanceladaException();
							}
							
							SFP9012P1.this.sprCentroCusto.addRow();
							
							// Row i gets the entity from column fb05ent of result i.
							SFP9012P1.this.controleAb80EntSpr.setObjetoIdSpread(rsCC.getLong(i, "fb05ent"), i);
	
							// Calcula valor retenção por centro de custo
							Decimal retencao = SFP9012P1.this.ea01dao.findTotalValorByMesAnoAndCCusto(
								SFP9012P1.this.txtFb42MesRef.getValorInteger(), SFP9012P1.this.txtFb42AnoRef.getValorInteger(), 
								SFP9012P1.this.mapCpoByNome.get(SFP9012P1.this.cmbRetencao.getSelectedItem()), rsCC.getLong(i, "fb05ent")
							);
							SFP9012P1.this.sprCentroCusto.setValueAt(retencao, i, "Valor Retenção");

							// Calcula valor faturamento por centro de custo
							Decimal faturamento = SFP9012P1.this.ea01dao.findTotalValorByMesAnoAndCCusto(
								SFP9012P1.this.txtFb42MesRef.getValorInteger(), SFP9012P1.this.txtFb42AnoRef.getValorInteger(), 
								SFP9012P1.this.mapCpoByNome.get(SFP9012P1.this.cmbFaturamento.getSelectedItem()), rsCC.getLong(i, "fb05ent")
							);
							SFP9012P1.this.sprCentroCusto.setValueAt(faturamento, i, "Valor Faturamento");

							// The cost centre is set last; Gravar needs this column in every row
							// to build the Fb42 key.
							SFP9012P1.this.controleAb20CCSpr.setObjetoIdSpread(rsCC.getLong(i, "fb05cc"), i);
						}
					}
					else {
						// The grid stays empty because it was cleared before the thread started.
						Mensagem.exibirMensagem("Nenhum centro de custo encontrado com entidade vinculada.");
						return false;
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch(ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar centro de custo.");
		}
	}

	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if(this.txtFb42AnoRef.getValorInteger() == null || this.txtFb42AnoRef.getValorInteger() == 0) {
				Mensagem.exibirMensagem("Necessário informar o ano de referência.", TipoMensagem.WARNING);
				this.txtFb42AnoRef.requestFocus();
				return;
			}

			if(this.txtFb42MesRef.getValorInteger() == null || this.txtFb42MesRef.getValorInteger() == 0) {
				Mensagem.exibirMensagem("Necessário informar o mês de referência.", TipoMensagem.WARNING);
				this.txtFb42MesRef.requestFocus();
				return;
			}

			if(this.txtFb42MesRef.getValorInteger().compareTo(12) > 0) {
				Mensagem.exibirMensagem("Mês inválido.", TipoMensagem.WARNING);
				this.txtFb42MesRef.requestFocus();
				return;
			}

			// The validation repeats Mostrar's, because year and month are read again here and may
			// have been edited since the grid was filled.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Collects every record to save so gravarSefip20 receives them in one call.
					Set<Fb42> lFb42 = new HashSet<Fb42>();
					
					// Works only from the rows on screen, not a new query, so the saved totals are
					// exactly those Mostrar displayed.
					for(int i = 0; i < SFP9012P1.this.sprCentroCusto.getRowCount(); i++) {
						// Looks up an existing record by year, month and cost-centre id so it is
						// updated; only when none exists is a new Fb42 created.
						Fb42 fb42 = SFP9012P1.this.fb42dao.findByUniqueKey(
							SFP9012P1.this.txtFb42AnoRef.getValorInteger(), SFP9012P1.this.txtFb42MesRef.getValorInteger(), 
							SFP9012P1.this.controleAb20CCSpr.getObjetoInSpread(i).getValorId()
						);
						
						if(fb42 == null)
							fb42 = new Fb42();

						// A row is saved when either total is above zero: retention 0 with billing
						// 150.00 is saved, while 0 and 0 is skipped and any existing record for it
						// stays unchanged.
						if(
							SFP9012P1.this.sprCentroCusto.getValorDecimal(i, "Valor Retenção").compareTo(new Decimal(0)) > 0 || 
							SFP9012P1.this.sprCentroCusto.getValorDecimal(i, "Valor Faturamento").compareTo(new Decimal(0)) > 0 
						) {
							fb42.setFb42ano(SFP9012P1.this.txtFb42AnoRef.getValorInteger());
							fb42.setFb42mes(SFP9012P1.this.txtFb42MesRef.getValorInteger());
							fb42.setAb20((Ab20) SFP9012P1.this.controleAb20CCSpr.getObjetoInSpread(i));
							fb42.setFb42ret(SFP9012P1.this.sprCentroCusto.getValorDecimal(i, "Valor Retenção"));
							fb42.setFb42fat(SFP9012P1.this.sprCentroCusto.getValorDecimal(i, "Valor Faturamento"));
							// The centralising company is resolved from the name that the record
							// itself returns.
							fb42.setAa65(SFP9012P1.this.getVariaveisDoSistema().getEmpresaCentralizadora(fb42.getNomeEmpCentralizadora()));
							fb42.setFb42du(MetodosDiversos.getDataUsrUltimaAlteracao());
							fb42.setFb42nv(SFP9012P1.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
	
							lFb42.add(fb42);
						}
					}

					Fb42BO fb42bo = ProcessoMultitec.factory.getFb42BO();
					// The business object gets this thread's control before gravarSefip20 runs
					// inside the same thread.
					fb42bo.setControleThread(super.getControleThread());
					fb42bo.gravarSefip20(lFb42);

					return true;
				}
			};
			
			// The grid is cleared only when iniciaExecucao returns true, so a failed save leaves
			// the rows in place to retry.
			if(thread.iniciaExecucao()) {				
				// Apaga linhas
				this.sprCentroCusto.apagarSpread();
			}
		}
		catch(ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar centro de custo.");
		}
	}

	/**
	 * The accessors return the same instances built in initComponents.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtFb42AnoRef() {
		return txtFb42AnoRef;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtFb42MesRef() {
		return txtFb42MesRef;
	}

	public Panel getPnlControleAb80() {
		return pnlControleAb80;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb20CCIni() {
		return nvgAb20CCIni;
	}

	public Label getLblAb20ccIni() {
		return lblAb20ccIni;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb20CCFin() {
		return nvgAb20CCFin;
	}

	public Label getLblAb20ccFin() {
		return lblAb20ccFin;
	}

	public ButtonList getBtlAb20cc() {
		return btlAb20cc;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public ComboBox getCmbRetencao() {
		return cmbRetencao;
	}

	public ComboBox getCmbFaturamento() {
		return cmbFaturamento;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprCentroCusto() {
		return sprCentroCusto;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ControleDeNavegacao getControleAb20CCIni() {
		return controleAb20CCIni;
	}

	public ControleDeNavegacao getControleAb20CCFim() {
		return controleAb20CCFim;
	}

	/**
	 * Returns the control that maps grid rows to Ab20 cost centres through the hidden "idCcusto"
	 * column.
	 */
	public ControleDeNavegacao getControleAb20CCSpr() {
		return controleAb20CCSpr;
	}
}
