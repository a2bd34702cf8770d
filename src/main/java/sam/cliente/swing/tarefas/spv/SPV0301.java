/*
 * Runs a Swing screen that moves balances, grouped per Ab15 code, from a source Da10 account to a
 * destination Da10 account, each side paired with an Ab49 code. isTarefaValida must succeed first:
 * it loads SPVConfig, resolves the default Da10 and finds the open Da60 for it and the logged
 * user. windowLoad then fixes the source account and start date from that Da60. The Mostrar button
 * fills the grid with each code's balance for the date range, keeping per-cheque detail for some
 * codes, and the Ch column lets the user pick cheques. Gravar validates the grid and fields, then
 * hands a map of amounts to SPV0301BO.transferirContas on a background thread.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0301BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.spv.SPVConfig;

/**
 * Holds shared state between the startup checks, the grid filling and the save. It depends on
 * isTarefaValida having set da60, da60Dao and transfCCSemCaixaAberto before the buttons are used.
 */
public class SPV0301 extends TelaProcesso {
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprValores;
	private sam.cliente.swing.kernel.componentes.Panel panel15;
	private sam.cliente.swing.kernel.componentes.Label lblDa10nomeC;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa10TransfC;
	private sam.cliente.swing.kernel.componentes.Label labelDa201ctac4;
	private sam.cliente.swing.kernel.componentes.Label lblAb49DescrTransfC;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb49TransfC;
	private sam.cliente.swing.kernel.componentes.Label lblDa201lct2;
	private sam.cliente.swing.kernel.componentes.Panel panel16;
	private sam.cliente.swing.kernel.componentes.Label lblDa201lct3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb49TransfD;
	private sam.cliente.swing.kernel.componentes.Label lblAb49DescrTransfD;
	private sam.cliente.swing.kernel.componentes.Button btnGravar;
	private sam.cliente.swing.kernel.componentes.Button btnMostrar;
	private sam.cliente.swing.kernel.componentes.Label labelDa201ctac5;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa10TransfD;
	private sam.cliente.swing.kernel.componentes.Label lblDa10nomeD;
	private sam.cliente.swing.kernel.componentes.Label label26;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataTransfFinal;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataTransfInicial;

	/**
	 * Each ControleDeNavegacao binds one record type to its widgets. Code later reads the chosen
	 * record back with getObjeto() instead of parsing the text fields.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb15Transf;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleDa10TransfD;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb49TransfD;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleDa10TransfC;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb49TransfC;
	
	private sam.dao.cgs.Ab15DAO ab15Dao;
	private sam.dao.scf.Da112DAO da112Dao;
	private sam.dao.scf.Da60DAO da60Dao;
	private sam.dao.scf.Da10DAO da10Dao;
	
	/**
	 * Used only inside isTarefaValida to load config; it is fetched there, not in the constructor.
	 */
	private sam.business.spv.SPV0201BO spv0201Bo;
	private SPVConfig config;
	private Aa30 aa30;
	/**
	 * Default account resolved in isTarefaValida from config or the CONTACORRENTELOCAL user
	 * parameter. btnMostrar declares a local da10 that hides this field and reads the account
	 * chosen on screen instead.
	 */
	private Da10 da10;
	/**
	 * Open Da60 for the default account and logged user. isTarefaValida returns true only after
	 * setting it. It drives windowLoad, the Da60 filter on every grid query, the start-date limit
	 * and the transfer call.
	 */
	private Da60 da60;
	
	/**
	 * Parameter read in isTarefaValida. When it is non-null and its intValue() is 0, validation
	 * requires an open Da60 on the destination account.
	 */
	private Decimal transfCCSemCaixaAberto;
	
	/**
	 * Only builds the widgets. The Da60/Da10 DAOs, the BO, config and da60 are filled later by
	 * isTarefaValida.
	 */
	public SPV0301(Frame parent) {
		super(parent);
		setTitle("SPV0301 - Transferência entre Contas");
		initComponents();
	}
	
	/**
	 * Lays out the absolute-positioned widgets, then defines the grid columns and wires the five
	 * navigation controls. Column names set here are the keys used later by every
	 * getValueAt/setValueAt call.
	 */
	protected void initComponents() {
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprValores = new sam.cliente.swing.kernel.componentes.spread.Spread();
		panel15 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa10nomeC = new sam.cliente.swing.kernel.componentes.Label();
		nvgDa10TransfC = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		labelDa201ctac4 = new sam.cliente.swing.kernel.componentes.Label();
		lblAb49DescrTransfC = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb49TransfC = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblDa201lct2 = new sam.cliente.swing.kernel.componentes.Label();
		panel16 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa201lct3 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb49TransfD = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb49DescrTransfD = new sam.cliente.swing.kernel.componentes.Label();
		labelDa201ctac5 = new sam.cliente.swing.kernel.componentes.Label();
		nvgDa10TransfD = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblDa10nomeD = new sam.cliente.swing.kernel.componentes.Label();
		label26 = new sam.cliente.swing.kernel.componentes.Label();
		txtDataTransfFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		btnGravar = new sam.cliente.swing.kernel.componentes.Button();
		btnMostrar = new sam.cliente.swing.kernel.componentes.Button();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		txtDataTransfInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, every child must get explicit setBounds. The preferred-size blocks
		// below exist because no layout manager computes them.
		contentPane.setLayout(null);

		//---- label5 ----
		label5.setText("<html>Observações:<br><br>- A contabilização da transferência será efetuada com base nas configurações  indicadas no código de lançamento. <br>- A contabilização será efetuada no lançamento de crédito e/ou débito. <br>- A transferência será contabilizada ou não com base no parâmetro \"Gerar lançamento na contabilidade\" do código de lançamento.</html>");
		contentPane.add(label5);
		label5.setBounds(4, 328, 550, 112);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Valores Disponíveis", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- scrollPane1 ----
			scrollPane1.setViewportView(sprValores);
			panel1.add(scrollPane1);
			scrollPane1.setBounds(7, 15, 538, 111);

			{ // compute preferred size
				// Preferred size is the far right and bottom edge of any child plus the right and
				// bottom insets. For example, the scroll pane at x 7 with width 538 gives width
				// 545 before the inset is added.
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
		contentPane.add(panel1);
		panel1.setBounds(3, 98, 552, 133);

		//======== panel15 ========
		{
			panel15.setBorder(new TitledBorder(null, "Saída/Crédito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel15.setLayout(null);

			//---- lblDa10nomeC ----
			lblDa10nomeC.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel15.add(lblDa10nomeC);
			lblDa10nomeC.setBounds(66, 68, 247, 20);

			//---- nvgDa10TransfC ----
			nvgDa10TransfC.setMaxLength(4);
			panel15.add(nvgDa10TransfC);
			nvgDa10TransfC.setBounds(7, 68, 57, 20);

			//---- labelDa201ctac4 ----
			labelDa201ctac4.setText("Conta corrente local");
			panel15.add(labelDa201ctac4);
			labelDa201ctac4.setBounds(7, 53, 184, 14);

			//---- lblAb49DescrTransfC ----
			lblAb49DescrTransfC.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel15.add(lblAb49DescrTransfC);
			lblAb49DescrTransfC.setBounds(59, 31, 255, 20);

			//---- nvgAb49TransfC ----
			nvgAb49TransfC.setMaxLength(3);
			panel15.add(nvgAb49TransfC);
			nvgAb49TransfC.setBounds(7, 31, 50, 20);

			//---- lblDa201lct2 ----
			lblDa201lct2.setText("Código de lançamento");
			panel15.add(lblDa201lct2);
			lblDa201lct2.setBounds(7, 16, 110, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel15.getComponentCount(); i++) {
					Rectangle bounds = panel15.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel15.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel15.setMinimumSize(preferredSize);
				panel15.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel15);
		panel15.setBounds(3, 2, 321, 95);

		//======== panel16 ========
		{
			panel16.setBorder(new TitledBorder(null, "Entrada/Débito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel16.setLayout(null);

			//---- lblDa201lct3 ----
			lblDa201lct3.setText("Código de lançamento");
			panel16.add(lblDa201lct3);
			lblDa201lct3.setBounds(7, 16, 110, 14);

			//---- nvgAb49TransfD ----
			nvgAb49TransfD.setMaxLength(3);
			panel16.add(nvgAb49TransfD);
			nvgAb49TransfD.setBounds(7, 31, 50, 20);

			//---- lblAb49DescrTransfD ----
			lblAb49DescrTransfD.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel16.add(lblAb49DescrTransfD);
			lblAb49DescrTransfD.setBounds(59, 31, 253, 20);

			//---- labelDa201ctac5 ----
			labelDa201ctac5.setText("Conta corrente central");
			panel16.add(labelDa201ctac5);
			labelDa201ctac5.setBounds(7, 53, 190, 14);

			//---- nvgDa10TransfD ----
			nvgDa10TransfD.setMaxLength(4);
			panel16.add(nvgDa10TransfD);
			nvgDa10TransfD.setBounds(7, 68, 57, 20);

			//---- lblDa10nomeD ----
			lblDa10nomeD.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel16.add(lblDa10nomeD);
			lblDa10nomeD.setBounds(67, 68, 247, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel16.getComponentCount(); i++) {
					Rectangle bounds = panel16.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel16.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel16.setMinimumSize(preferredSize);
				panel16.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel16);
		panel16.setBounds(3, 232, 321, 95);

		//---- label26 ----
		label26.setText("Data Final");
		contentPane.add(label26);
		label26.setBounds(326, 60, 55, 14);
		contentPane.add(txtDataTransfFinal);
		txtDataTransfFinal.setBounds(326, 74, 100, 21);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(432, 297, 122, 30);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(432, 65, 122, 30);

		//---- label1 ----
		label1.setText("Data Inicial");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(326, 19), label1.getPreferredSize()));
		contentPane.add(txtDataTransfInicial);
		txtDataTransfInicial.setBounds(326, 33, 100, txtDataTransfInicial.getPreferredSize().height);

		{ // compute preferred size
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
		// pack() uses the preferred size computed above, so that block must come before it.
		// Centering runs after pack so the final size is known.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Only the Ab15 and Da112 DAOs are created here. The Da60 and Da10 DAOs come from
		// isTarefaValida.
		ab15Dao = RootDAO.factory.getAb15DAO();
		da112Dao = RootDAO.factory.getDa112DAO();
		
		txtDataTransfInicial.setExibeDefault(true);
		txtDataTransfFinal.setExibeDefault(true);
		
		// Each name given by setNome must match the string keys used elsewhere ("Doc.",
		// "Descrição", "Saldo", "A Transferir", "Ch", "mapCheques", "setCheques"). Renaming a
		// column here breaks those lookups at runtime.
		sprValores.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true))
			.setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprValores.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(25).setEditavel(false));
		sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setLarguraTexto(18).setEditavel(false));
		// This is the only editable amount column, limited to 0 through 999999999999.99 with two
		// decimals. Rows whose total is set by the cheque dialog get this cell disabled.
		sprValores.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99d)).setNome("A Transferir").setLarguraTexto(18));
		// The Ch button runs botaoChequeAction. That field initializer has already run by the time
		// the constructor body calls initComponents().
		sprValores.adicionaColuna(new ColunaBotao("Ch", botaoChequeAction).setNome("Ch").setLarguraTexto(3));
		// The two hidden columns carry per-row objects. mapCheques is the MultiKeyMap of open
		// cheques built by btnMostrar. setCheques is the Set of keys the user picked in SPV0301P1.
		// Gravar passes both to the BO.
		sprValores.adicionaColuna(new ColunaObject().setNome("mapCheques").setVisivel(false));
		sprValores.adicionaColuna(new ColunaObject().setNome("setCheques").setVisivel(false));
		// Rows come only from btnMostrar; the user can neither add nor delete them.
		sprValores.setPermiteExclusao(false);
		sprValores.setPermiteInclusao(false);
		sprValores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprValores.configuraSpread();
		
		// Any key released in the "A Transferir" editor clears that row's setCheques. An amount
		// typed by hand therefore drops an earlier cheque selection. With no selected row,
		// getSelectedRow() gives a negative value and nothing is touched.
		sprValores.getColuna("A Transferir").getEditorComponent().addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				try {
					int selectedRow = sprValores.getSelectedRow();
					
					if(selectedRow < 0) {
						
						return;
					}
					
					sprValores.setValueAt(null, selectedRow, "setCheques");
				} catch(Exception ex) {
					TelaErro.trataErro(ex, "Erro ao informar valor a transferir.");
				}
			}
		});
		
		// Fills the "Doc." and "Descrição" cells of a grid row from an Ab15 via setObjetoIdSpread.
		// getObjetoInSpread later reads that Ab15 back as the key of the transfer map.
		controleAb15Transf = new ControleDeNavegacao(Ab15.class);
		controleAb15Transf.adicionaComponente(sprValores, "ab15codigo", "Doc.", true);
		controleAb15Transf.adicionaComponente(sprValores, "ab15nome", "Descrição");
		
		// The destination Ab49 lookup only offers records with ab49oper between 2 and 7, plus the
		// standard filter for this client/server id.
		controleAb49TransfD = new ControleDeNavegacao(Ab49.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer nroDeRegistros) {
				
				return ParametrosWhere.createWhere("ab49oper IN (2, 3, 4, 5, 6, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, SPV0301.this.getIdClientServer()));
			}
			
			@Override
			protected void preencherComponentes(Object[] values, int ope) {
				super.preencherComponentes(values, ope);

				// After each fill, it passes the chosen Ab49's Ab15 id, or null when it has none,
				// to controleAb15Transf. The source control below has no such hook.
				Ab49 ab49 = (Ab49)controleAb49TransfD.getObjeto();

				if(ab49 != null) {
					controleAb15Transf.setObjetoIdTextFieldNavegacao(ab49.getAb15() == null ? null : ab49.getAb15().getAb15id());
				}
			}
		};
		controleAb49TransfD.adicionaComponente(nvgAb49TransfD, "ab49codigo");
		controleAb49TransfD.adicionaComponente(lblAb49DescrTransfD, "ab49descr");
		
		controleDa10TransfD = new ControleDeNavegacao(Da10.class);
		controleDa10TransfD.adicionaComponente(nvgDa10TransfD, "da10codigo");
		controleDa10TransfD.adicionaComponente(lblDa10nomeD, "da10nome");
		
		// Uses the same ab49oper filter as the destination control, but has no fill hook.
		controleAb49TransfC = new ControleDeNavegacao(Ab49.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer nroDeRegistros) {
				
				return ParametrosWhere.createWhere("ab49oper IN (2, 3, 4, 5, 6, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, SPV0301.this.getIdClientServer()));
			}
		};
		controleAb49TransfC.adicionaComponente(nvgAb49TransfC, "ab49codigo");
		controleAb49TransfC.adicionaComponente(lblAb49DescrTransfC, "ab49descr");
		
		controleDa10TransfC = new ControleDeNavegacao(Da10.class);
		controleDa10TransfC.adicionaComponente(nvgDa10TransfC, "da10codigo");
		controleDa10TransfC.adicionaComponente(lblDa10nomeC, "da10nome");
		
		setComponenteFocoInicial(nvgAb49TransfC);
		super.setFocusOrder();
	}
	
	/**
	 * Runs the startup checks in order: caixa control is enabled, a default account code exists,
	 * that account exists and is not past its getDa10di date, and the user has an open Da60. Any
	 * failure shows a message and returns false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			spv0201Bo = ProcessoMultitec.factory.getSPV0201BO();
			da60Dao = RootDAO.factory.getDa60DAO();
			da10Dao = RootDAO.factory.getDa10DAO();
			Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
			
			// Config must load first: both the caixa flag and the preferred account code come from
			// it.
			config = spv0201Bo.carregaArquivoDeInicializacao();
			
			if(! config.isControleCaixa()) {
				Mensagem.exibirMensagem("O sistema está configurado para não efetuar controle de caixa.");
				
				return false;
			}
			
			// The config code wins. The user parameter is tried only when the config code is null
			// or empty. When both are empty, it stops with an error.
			String codigoContaCorrenteLocal = config.getCodigoContaCorrenteLocal();
			
			if(codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {
				codigoContaCorrenteLocal = getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");
				
				if(codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {
					Mensagem.exibirMensagem("Não foi localizado o código da conta corrente local padrão.\n" +
							"Verifique o arquivo SPVConfig.xml e o parâmetro de usuário CONTACORRENTELOCAL.\n" +
							"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
						
					return false;
				}
			}
			
			da10 = da10Dao.findByUniqueKey(codigoContaCorrenteLocal);
			
			if(da10 == null) {
				Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n" +
					"Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", 
					TipoMensagem.ERROR);
					
				return false;
			} else if(da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml.\n" +
					"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
						
				return false;
			}	
			
			aa30 = getVariaveisDoSistema().getUsuarioLogado();	
			
			// Only reached with isControleCaixa() true, because the earlier check already returned
			// false otherwise. So a missing Da60 always ends here.
			if(config.isControleCaixa()) {
				da60 = da60Dao.findCaixaAbertoByCCAndUsuario(da10.getDa10id(), aa30.getAa30id());
				
				if(da60 == null) {
					// The ValidacaoException is caught below and shown as a warning. The method
					// then falls through to return false.
					throw new ValidacaoException("Não foi encontrado um controle de caixa aberto para o usuário logado.\n" +
							"Conta-corrente/Caixa: " + da10.getDa10codigo() + " - Usuário: " + getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".");
				}
			}
			
			// Read last, and only after every check passed. validaTransferenciaContas tests it
			// against 0.
			transfCCSemCaixaAberto = ab01Dao.findOneDecimalByCcp("TRANSFCCSEMCAIXAABERTO", "SPV");
			
			return true;
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela SPV0301.");
		}
		
		return false;
	}

	/**
	 * Locks the source account to the one on the open Da60 and disables its field. It also starts
	 * the date range at the Da60's date, which validation also uses as the lower bound.
	 */
	@Override
	protected void windowLoad() {
		
		if(da60 != null) {
			controleDa10TransfC.setObjetoIdTextFieldNavegacao(da60.getDa10().getDa10id());
			nvgDa10TransfC.setHabilitado(false);
			txtDataTransfInicial.setValor(da60.getDa60dta());
		}
	}

	/**
	 * Rebuilds the grid from scratch. Two Da112 queries (true, then false as first argument) give
	 * amounts per Ab15 code, gathered by code into "entrada" and "saida". A third and fourth query
	 * per code collect single cheques when getAb15formapgto() equals 2.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprValores.apagarSpread();
			
			// Reads the account shown on screen, not the default da10 field, which this local
			// variable hides.
			Da10 da10 = (Da10)controleDa10TransfC.getObjeto();
			
			if(da10 == null) {
				Mensagem.exibirMensagem("A conta corrente local não foi informada.", TipoMensagem.WARNING);
				nvgDa10TransfC.requestFocus();
				
				return;
			}
			
			MultiKeyMap mapValoresTemp = new MultiKeyMap("tipo, entrada, saida");
			// Every query here is limited to the chosen account, the two dates and, when present,
			// the Da60 id.
			ListResultSet resultado = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(true, da10.getDa10id(), txtDataTransfInicial.getValorDate(), txtDataTransfFinal.getValorDate(), da60 != null ? da60.getDa60id() : null);
			
			for(int i = 0; i < resultado.size(); i++) {
				String tipo = resultado.getString(i, "ab15codigo");
				
				// Keys are ab15codigo, so several result rows for one code add into the same
				// entry. For example, code 01 with entries of 100 and 50 holds entrada 150.
				mapValoresTemp.put(tipo, "tipo", resultado.getString(i, "ab15codigo")+ "-" + resultado.getString(i, "ab15nome"));
				mapValoresTemp.put(tipo, "entrada", mapValoresTemp.getValorDecimal(tipo, "entrada").sum(resultado.getDecimal(i, "valor")));
			}
			
			ListResultSet resultadoSaida = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(false, da10.getDa10id(), txtDataTransfInicial.getValorDate(), txtDataTransfFinal.getValorDate(), da60 != null ? da60.getDa60id() : null);
			
			for(int i = 0; i < resultadoSaida.size(); i++) {
				String tipo = resultadoSaida.getString(i, "ab15codigo");
				
				mapValoresTemp.put(tipo, "tipo", resultadoSaida.getString(i, "ab15codigo")+ "-" + resultadoSaida.getString(i, "ab15nome"));
				mapValoresTemp.put(tipo, "saida", mapValoresTemp.getValorDecimal(tipo, "saida").sum(resultadoSaida.getDecimal(i, "valor")));
			}
		
			// Putting the keys in a TreeSet orders grid rows by code as text: "10" sorts before
			// "2".
			TreeSet chaves = new TreeSet();
			chaves.addAll(mapValoresTemp.keySet());
			
			// linha advances only when a row is really added. Codes with no Ab15 are skipped, so
			// linha stays equal to the grid's row index.
			int linha = 0;
			
			for(Object key : chaves) {
				Ab15 ab15 = ab15Dao.findByUniqueKey((String)key);
				
				if(ab15 == null) {
					continue;
				}
				
				sprValores.addRow();
				controleAb15Transf.setObjetoIdSpread(ab15.getAb15id(), linha);
				
				// Saldo for these rows comes from the per-cheque queries below, not from
				// mapValoresTemp. Each cheque is tracked so the user can pick which ones move.
				if(ab15.getAb15formapgto().equals(2)) {
					MultiKeyMap mapCheques = new MultiKeyMap("da112num, da112dtemis, da112dtvcto, da112cm, da112numbco, "
							+"da112agebco, da112ctabco, da112clibco, da112cheque, valor");
					Decimal total = new Decimal(0);
					
					ListResultSet rsCheques = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(true, da10.getDa10id(),
							ab15.getAb15id(), txtDataTransfInicial.getValorDate(), txtDataTransfFinal.getValorDate(), da60 != null ? da60.getDa60id() : null);
					
					if(rsCheques != null && rsCheques.size() > 0) {
						for(int j = 0; j < rsCheques.size(); j++) {
							Integer da112num = rsCheques.getInteger(j, "da112num");
							Date da112dtemis = rsCheques.getDate(j, "da112dtemis");
							Date da112dtvcto = rsCheques.getDate(j, "da112dtvcto");
							String da112cm = rsCheques.getString(j, "da112cm");
							String da112numbco = rsCheques.getString(j, "da112numbco");
							String da112agebco = rsCheques.getString(j, "da112agebco");
							String da112ctabco = rsCheques.getString(j, "da112ctabco");
							String da112clibco = rsCheques.getString(j, "da112clibco");
							Long da112cheque = rsCheques.getLong(j, "da112cheque");
							Decimal valor = rsCheques.getDecimal(j, "valor");
							
							total = total.sum(valor);
							
							// The key joins nine fields as text, with null written as "null" and
							// dates through Date.toString(). An exit row must produce exactly the
							// same text to cancel its entry.
							mapCheques.put(da112num+""+da112dtemis+""+da112dtvcto+""+da112cm+""+da112numbco+
									""+da112agebco+""+da112ctabco+""+da112clibco+""+da112cheque, new Object[] {da112num, da112dtemis, da112dtvcto,
									da112cm, da112numbco, da112agebco, da112ctabco, da112clibco, da112cheque, valor});
						}
					}
					
					ListResultSet rsSaidas = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(false, da10.getDa10id(),
							ab15.getAb15id(), txtDataTransfInicial.getValorDate(), txtDataTransfFinal.getValorDate(), da60 != null ? da60.getDa60id() : null);
					
					if(rsSaidas != null && rsSaidas.size() > 0) {
						for(int j = 0; j < rsSaidas.size(); j++) {
							Integer da112num = rsSaidas.getInteger(j, "da112num");
							Date da112dtemis = rsSaidas.getDate(j, "da112dtemis");
							Date da112dtvcto = rsSaidas.getDate(j, "da112dtvcto");
							String da112cm = rsSaidas.getString(j, "da112cm");
							String da112numbco = rsSaidas.getString(j, "da112numbco");
							String da112agebco = rsSaidas.getString(j, "da112agebco");
							String da112ctabco = rsSaidas.getString(j, "da112ctabco");
							String da112clibco = rsSaidas.getString(j, "da112clibco");
							Long da112cheque = rsSaidas.getLong(j, "da112cheque");
							Decimal valor = rsSaidas.getDecimal(j, "valor");
							
							String key2 = da112num+""+da112dtemis+""+da112dtvcto+""+da112cm+""+da112numbco+
									""+da112agebco+""+da112ctabco+""+da112clibco+""+da112cheque;
							
							// A matching exit reduces the entry. For example, an entry of 200 and
							// an exit of 200 leaves 0, so the key is removed; an exit of 50 leaves
							// 150. An exit with no matching entry is stored negated.
							if(mapCheques.containsKey(key2)) {
								Decimal valorCheque = mapCheques.getValorDecimal(key2, "valor").subtract(valor);
								
								if(valorCheque.compareTo(0d) == 0) {
									mapCheques.remove(key2);
								} else {
									mapCheques.put(key2, "valor", valorCheque);
								}
							} else {
								mapCheques.put(key2, new Object[] {da112num, da112dtemis, da112dtvcto,
										da112cm, da112numbco, da112agebco, da112ctabco, da112clibco, 
										da112cheque, valor.negate()});
							}
							
							// total ends as the sum of entry values minus the sum of exit values.
							// It becomes the row's Saldo.
							total = total.subtract(valor);
						}
					}
					
					sprValores.setValueAt(total, linha, "Saldo");
					sprValores.setValueAt(mapCheques, linha, "mapCheques");
				} else {
					// Saldo is entrada minus saida. With the example above, 150 in and 30 out
					// gives 120. The Ch button is disabled because these rows have no cheque map.
					sprValores.setValueAt(mapValoresTemp.getValorDecimal(key, "entrada").subtract(mapValoresTemp.getValorDecimal(key, "saida")), linha, "Saldo");
					sprValores.setCellEnabled(false, linha, "Ch");
				}
				
				linha++;
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir valores a transferir.");
		}
	}
	
	/**
	 * Checks the form, asks for confirmation and runs the transfer on a MultitecSwingThread. When
	 * iniciaExecucao reports true, it shows success and closes the screen. Validation and other
	 * errors surface as messages without closing.
	 */
	private void btnGravarActionPerformed(ActionEvent event) {
		try {
			if(!validaTransferenciaContas())
				return;
			
			if(Mensagem.exibirMensagem("Confirma a transferência de contas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				// Belongs to the anonymous thread object, so each press of Gravar starts with a
				// fresh false value.
				private boolean repetiu = false;
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPV0301BO bo0301 = ProcessoMultitec.factory.getSPV0301BO();
					bo0301.setControleThread(getControleThread());
					// Keyed by the row's Ab15. Each value is the amount, the row's cheque map
					// (null for rows without one) and the chosen cheque keys (null when none were
					// picked or they were cleared by typing).
					MultiKeyMap mapTransf = new MultiKeyMap("valor, mapCheques, setCheques");
					
					for(int i = 0; i < sprValores.getRowCount(); i++) {
						// Only rows with an amount above zero go to the BO; rows left at zero are
						// ignored.
						if(sprValores.getValorDecimal(i, "A Transferir").compareTo(0d) > 0)
							mapTransf.put((Ab15)controleAb15Transf.getObjetoInSpread(i), new Object[] {sprValores.getValorDecimal(i, "A Transferir"),
								(MultiKeyMap)sprValores.getValueAt(i, "mapCheques"), (Set<String>)sprValores.getValueAt(i, "setCheques")});
					}
					
					try {
						// The order of arguments is source Ab49 and Da10, destination Ab49 and
						// Da10, the current time, the map and the Da60 opened at startup.
						bo0301.transferirContas((Ab49)controleAb49TransfC.getObjeto(), (Da10)controleDa10TransfC.getObjeto(), 
								(Ab49)controleAb49TransfD.getObjeto(), (Da10)controleDa10TransfD.getObjeto(), new Date(), mapTransf, da60);
						
						return true;
					} catch(UniqueConstraintException e) {
						if(!repetiu && e.getConstraintName().equalsIgnoreCase("Eb04uk")) {
							// Retry once when the transfer hits the "Eb04uk" unique constraint. The
							// whole execution runs again: a new BO is fetched, mapTransf is
							// rebuilt from the grid and transferirContas is called once more.
							// A repeated conflict or any other constraint name is rethrown to
							// the caller.
							repetiu = true;
							return execucao();
						} else
							throw e;
					}
				}
			};

			if(thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Transferência de contas realizada com sucesso.");
				
				dispose();
			}
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao transferir as contas.");
		}
	}
	
	/**
	 * Checks run in a fixed order; the first failure shows a message, usually moves focus to the
	 * field at fault, and returns false. Field checks come first, then grid amounts, then the
	 * destination caixa rule.
	 */
	private boolean validaTransferenciaContas() {
		// The date-order test runs only when both dates are set; empty dates are caught further
		// down. For example, a start date after the end date fails here.
		if(txtDataTransfInicial.getValorDate() != null && txtDataTransfFinal.getValorDate() != null
				&& txtDataTransfInicial.getValorDate().compareTo(txtDataTransfFinal.getValorDate()) > 0) {
			Mensagem.exibirMensagem("Data inicial não pode ser maior que a data final.", TipoMensagem.INFORMATION);
			
			return false;
		} else if(controleAb49TransfD.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar o código de lançamento para entrada.", TipoMensagem.INFORMATION);
			
			nvgAb49TransfD.requestFocus();
			
			return false;
		} else if(controleDa10TransfD.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
			
			nvgDa10TransfD.requestFocus();
			
			return false;
		} else if(controleAb49TransfC.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar o código de lançamento para saída.", TipoMensagem.INFORMATION);
			
			nvgAb49TransfC.requestFocus();
			
			return false;
		} else if(controleDa10TransfC.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar a conta corrente para saída.", TipoMensagem.INFORMATION);
			
			nvgDa10TransfC.requestFocus();
			
			return false;
		} else if(controleDa10TransfD.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
			
			nvgDa10TransfD.requestFocus();
			
			return false;
		} else if(controleDa10TransfC.getObjeto().equals(controleDa10TransfD.getObjeto())) {
			Mensagem.exibirMensagem("As contas correntes não podem ser iguais.", TipoMensagem.INFORMATION);
			
			nvgDa10TransfC.requestFocus();
			
			return false;
		} else if(txtDataTransfInicial.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a data inicial.", TipoMensagem.INFORMATION);
			
			txtDataTransfInicial.requestFocus();
			
			return false;
		} else if(txtDataTransfFinal.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a data final.", TipoMensagem.INFORMATION);
			
			txtDataTransfFinal.requestFocus();
			
			return false;
		} else if(da60 != null && txtDataTransfInicial.getValorDate().compareTo(da60.getDa60dta()) < 0) {
			Mensagem.exibirMensagem("A data inicial não pode ser menor que a data de abertura do caixa.", TipoMensagem.INFORMATION);
			
			txtDataTransfInicial.requestFocus();
			
			return false;
		}
		
		Decimal totalTransferir = new Decimal(0);
		
		// Each row with a nonzero amount must not exceed its Saldo. For example, Saldo 120 with
		// 150 to transfer is rejected, while 120 is accepted and added to the total.
		for(int i = 0; i < sprValores.getRowCount(); i++) {
			Decimal saldo = sprValores.getValorDecimal(i, "Saldo");
			Decimal transf = sprValores.getValorDecimal(i, "A Transferir");
			
			if(transf.compareTo(0d) != 0) {
				if(transf.compareTo(saldo) > 0) {
					Mensagem.exibirMensagem("O valor a transferir de uma linha não pode ser maior que o saldo.");
					
					return false;
				} else {
					totalTransferir = totalTransferir.sum(transf);
				}
			}
		}
		
		// Rejects a grid where every amount is zero, which also covers an empty grid.
		if(totalTransferir.compareTo(0d) <= 0) {
			Mensagem.exibirMensagem("O total a transferir deve ser maior que zero.", TipoMensagem.INFORMATION);
			
			sprValores.requestFocus();
			
			return false;
		}
		
		// When the parameter is 0, the destination account must have an open Da60. A null
		// parameter or any other value skips this check.
		if(transfCCSemCaixaAberto != null && transfCCSemCaixaAberto.intValue() == 0) {
			if(da60Dao.findIdCaixaAbertoByCC(controleDa10TransfD.getObjeto().getValorId()) == null) {
				Mensagem.exibirMensagem("Não é permitido efetuar transferência para conta-corrente que não tenha caixa aberto.");
				
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Opens SPV0301P1 for the selected row's cheque map and stores the user's selection back in
	 * the row. It sets "A Transferir" to the sum of the chosen cheques' values.
	 */
	private Action botaoChequeAction = new AbstractAction() {
		
		public void actionPerformed(ActionEvent e) {
			try {
				if(sprValores.getSelectedRow() < 0) {
					Mensagem.exibirMensagem("Nenhuma linha foi selecionada.");
					
					return;
				}
				
				int selectedRow = sprValores.getSelectedRow();
				
				MultiKeyMap mapCheques = (MultiKeyMap)sprValores.getValueAt(selectedRow, "mapCheques");
				
				// Rows without cheques, such as rows with Ch disabled by btnMostrar, leave
				// silently.
				if(mapCheques == null || mapCheques.size() == 0)
					return;
				
				Set<String> setCheques = (Set)sprValores.getValueAt(selectedRow, "setCheques");
				
				SPV0301P1 dialog = new SPV0301P1(null, mapCheques, setCheques);
				dialog.setVisible(true);
				// The selection is read right after setVisible(true) returns. That works only
				// while setVisible blocks until the dialog closes.
				setCheques = dialog.setCheques;
				dialog.dispose();
				
				sprValores.setValueAt(setCheques, selectedRow, "setCheques");
				Decimal total = new Decimal(0);
				
				// Sums the "valor" of each chosen key. For example, picking cheques of 150 and 50
				// gives 200. An empty or null selection gives 0.
				if(setCheques != null && setCheques.size() > 0) {
					for(String key : setCheques) {
						total = total.sum(mapCheques.getValorDecimal(key, "valor"));
					}
				}
				
				sprValores.setValueAt(total, selectedRow, "A Transferir");
				
				// A positive total locks the amount cell so it stays equal to the chosen cheques.
				// A zero total unlocks it for typing.
				if(total.compareTo(0d) > 0)
					sprValores.setCellEnabled(false, selectedRow, "A Transferir");
				else
					sprValores.setCellEnabled(true, selectedRow, "A Transferir");
			} catch(Exception ex) {
				TelaErro.trataErro(ex, "Erro ao detalhar opção de parcelamento.");
			}
		}
	};

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
		return panel1;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public sam.cliente.swing.kernel.componentes.spread.Spread getSprValores() {
		return sprValores;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel15() {
		return panel15;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa10nomeC() {
		return lblDa10nomeC;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgDa10TransfC() {
		return nvgDa10TransfC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabelDa201ctac4() {
		return labelDa201ctac4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb49DescrTransfC() {
		return lblAb49DescrTransfC;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb49TransfC() {
		return nvgAb49TransfC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa201lct2() {
		return lblDa201lct2;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel16() {
		return panel16;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa201lct3() {
		return lblDa201lct3;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb49TransfD() {
		return nvgAb49TransfD;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb49DescrTransfD() {
		return lblAb49DescrTransfD;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnGravar() {
		return btnGravar;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnMostrar() {
		return btnMostrar;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabelDa201ctac5() {
		return labelDa201ctac5;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgDa10TransfD() {
		return nvgDa10TransfD;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa10nomeD() {
		return lblDa10nomeD;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel26() {
		return label26;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataTransfFinal() {
		return txtDataTransfFinal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataTransfInicial() {
		return txtDataTransfInicial;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAb15Transf() {
		return controleAb15Transf;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleDa10TransfD() {
		return controleDa10TransfD;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAb49TransfD() {
		return controleAb49TransfD;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleDa10TransfC() {
		return controleDa10TransfC;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAb49TransfC() {
		return controleAb49TransfC;
	}

	/**
	 * Set in initComponents, so it is available from construction onward.
	 */
	public sam.dao.cgs.Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public sam.dao.scf.Da112DAO getDa112Dao() {
		return da112Dao;
	}

	/**
	 * Stays null until isTarefaValida runs; validation uses it for the destination caixa check.
	 */
	public sam.dao.scf.Da60DAO getDa60Dao() {
		return da60Dao;
	}

	public sam.dao.scf.Da10DAO getDa10Dao() {
		return da10Dao;
	}

	/**
	 * Null until isTarefaValida fetches it.
	 */
	public sam.business.spv.SPV0201BO getSpv0201Bo() {
		return spv0201Bo;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public Aa30 getAa30() {
		return aa30;
	}

	/**
	 * Returns the default account from startup, which is not necessarily the source account chosen
	 * on screen.
	 */
	public Da10 getDa10() {
		return da10;
	}

	/**
	 * Returns the open Da60 found at startup; btnMostrar, validation and the transfer all read it.
	 */
	public Da60 getDa60() {
		return da60;
	}
}
