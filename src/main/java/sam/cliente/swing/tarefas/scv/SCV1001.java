/*
 * Supply-order ("Ordem de Suprimento") registration screen: a header with number, date, notes and
 * a three-state status, plus a grid of item lines, each able to carry a stock date. The
 * constructor builds a fixed-position layout, and the overridden TelaCadastro hooks then move
 * data. exibirObjeto fills the form from a Cb03, validarRegistro checks grid items against Ab50,
 * comporObjeto writes the form back, executaSalvar hands the result to a business object, and
 * preExcluir/executaExcluir guard deletion. Two codings must stay consistent across methods: the
 * item type letters M/P/S stand for 0/1/2, and status 0/1/2 stands for the Criado, Em Processo and
 * Concluída radio buttons. A line with a "Dt. Estoque" value is locked and cannot be deleted, and
 * when every line has one, saving marks the order concluded.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.scv.Cb03;
import sam.vo.scv.Cb031;

public class SCV1001 extends TelaCadastro {
	private Label lblCb03num;
	private TextFieldInteger txtCb03num;
	private Label lblCb03data;
	private TextFieldData txtCb03data;
	private Label lblCb03obs;
	private ScrollPane scrollPane1;
	private TextArea txtCb03obs;
	private Panel pnlCb03status;
	private RadioButton rdoCb03statusCriada;
	private RadioButton rdoCb03statusEmProcesso;
	private RadioButton rdoCb03statusConcluida;
	private ScrollPane scrCb031s;
	private Spread sprCb031s;
	private ScrollPane scrCriadasEmProcesso;
	private Spread sprCriadasEmProcesso;
	private Button btnMostrar;
	private Button btnBaixarEstoque;
	private Button btnTransferirEstoque;
	private ControleDeNavegacao controleCb031item;
	private ControleDeNavegacao controleCb031cc;
	private ControleDeNavegacao controleCb031un;
	/**
	 * DAOs fetched from RootDAO.factory at the end of initComponents; they are null until that
	 * method has run.
	 */
	private Ab50DAO ab50Dao;
	private Cb03DAO cb03Dao;
	private Cb021DAO cb021Dao;

	/**
	 * The base class receives an empty Cb03 as its record prototype, and initComponents must run
	 * here because every field below is created by it.
	 */
	public SCV1001(Frame parent) {
		super(parent, new Cb03());
		setTitle("SCV1001 - Ordem de Suprimento - OS");
		initComponents();
	}

	
	protected void initComponents() {
		lblCb03num = new Label();
		txtCb03num = new TextFieldInteger();
		lblCb03data = new Label();
		txtCb03data = new TextFieldData();
		lblCb03obs = new Label();
		scrollPane1 = new ScrollPane();
		txtCb03obs = new TextArea();
		pnlCb03status = new Panel();
		rdoCb03statusCriada = new RadioButton();
		rdoCb03statusEmProcesso = new RadioButton();
		rdoCb03statusConcluida = new RadioButton();
		scrCb031s = new ScrollPane();
		sprCb031s = new Spread();
		scrCriadasEmProcesso = new ScrollPane();
		sprCriadasEmProcesso = new Spread();
		btnMostrar = new Button();
		btnBaixarEstoque = new Button();
		btnTransferirEstoque = new Button();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With no layout manager, every component is placed by its setBounds call, and the
		// preferred-size loops further down derive the window size from those bounds.
		contentPane.setLayout(null);

		//---- lblCb03num ----
		lblCb03num.setText("N\u00famero");
		contentPane.add(lblCb03num);
		lblCb03num.setBounds(6, 13, 37, 14);

		//---- txtCb03num ----
		txtCb03num.setWorkLong(false);
		txtCb03num.setEditable(false);
		// The number field is read-only: on insert the number comes from the DAO in comporObjeto,
		// not from the user.
		txtCb03num.setMaxValue(999999999L);
		contentPane.add(txtCb03num);
		txtCb03num.setBounds(47, 6, 73, 21);

		//---- lblCb03data ----
		lblCb03data.setText("Data");
		contentPane.add(lblCb03data);
		lblCb03data.setBounds(370, 13, 23, 14);
		contentPane.add(txtCb03data);
		txtCb03data.setBounds(398, 7, 99, 20);

		//---- lblCb03obs ----
		lblCb03obs.setText("Observa\u00e7\u00f5es");
		contentPane.add(lblCb03obs);
		lblCb03obs.setBounds(6, 36, 63, 14);

		//---- txtCb03obs ----
		txtCb03obs.setMaxLength(0);
		scrollPane1.setViewportView(txtCb03obs);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(6, 53, 491, 135);

		//======== pnlCb03status ========
		{
			pnlCb03status.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCb03status.setLayout(null);

			//---- rdoCb03statusCriada ----
			rdoCb03statusCriada.setText("Criado");
			rdoCb03statusCriada.setSelectDefault(true);
			rdoCb03statusCriada.setSelected(true);
			pnlCb03status.add(rdoCb03statusCriada);
			// Each radio button keeps its own preferred size and only its top-left corner is
			// fixed, so the three sit side by side at x = 8, 64 and 151.
			rdoCb03statusCriada.setBounds(new Rectangle(new Point(8, 17), rdoCb03statusCriada.getPreferredSize()));

			//---- rdoCb03statusEmProcesso ----
			rdoCb03statusEmProcesso.setText("Em Processo");
			pnlCb03status.add(rdoCb03statusEmProcesso);
			rdoCb03statusEmProcesso.setBounds(new Rectangle(new Point(64, 17), rdoCb03statusEmProcesso.getPreferredSize()));

			//---- rdoCb03statusConcluida ----
			rdoCb03statusConcluida.setText("Conclu\u00edda");
			pnlCb03status.add(rdoCb03statusConcluida);
			rdoCb03statusConcluida.setBounds(new Rectangle(new Point(151, 17), rdoCb03statusConcluida.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlCb03status.getComponentCount(); i++) {
					Rectangle bounds = pnlCb03status.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCb03status.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCb03status.setMinimumSize(preferredSize);
				pnlCb03status.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCb03status);
		// The absolute bounds set here override the size computed above when the panel sits in the
		// null-layout content pane.
		pnlCb03status.setBounds(4, 190, 223, 46);

		//======== scrCb031s ========
		{
			scrCb031s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			scrCb031s.setViewportView(sprCb031s);
		}
		contentPane.add(scrCb031s);
		scrCb031s.setBounds(6, 239, 1005, 401);

		//======== scrCriadasEmProcesso ========
		{
			scrCriadasEmProcesso.setBorder(new TitledBorder(null, "Ordens de Suprimento Criadas / Em Processo", TitledBorder.LEADING, TitledBorder.TOP));
			scrCriadasEmProcesso.setViewportView(sprCriadasEmProcesso);
		}
		contentPane.add(scrCriadasEmProcesso);
		scrCriadasEmProcesso.setBounds(505, 36, 506, 200);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(859, 7, 150, 28);

		//---- btnBaixarEstoque ----
		btnBaixarEstoque.setText("Baixar Estoque");
		btnBaixarEstoque.setMnemonic('B');
		btnBaixarEstoque.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnBaixarEstoqueActionPerformed(e);
			}
		});
		contentPane.add(btnBaixarEstoque);
		btnBaixarEstoque.setBounds(230, 201, 131, 28);

		//---- btnTransferirEstoque ----
		btnTransferirEstoque.setText("Transferir Estoque");
		btnTransferirEstoque.setMnemonic('T');
		btnTransferirEstoque.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTransferirEstoqueActionPerformed(e);
			}
		});
		contentPane.add(btnTransferirEstoque);
		btnTransferirEstoque.setBounds(366, 201, 131, 28);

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
		// pack() has to run after the preferred size is set, and centring on the owner has to come
		// after pack() so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- gpoStatus ----
		ButtonGroup gpoStatus = new ButtonGroup();
		gpoStatus.add(rdoCb03statusCriada);
		gpoStatus.add(rdoCb03statusEmProcesso);
		gpoStatus.add(rdoCb03statusConcluida);
		
		ab50Dao = RootDAO.factory.getAb50DAO();
		cb03Dao = RootDAO.factory.getCb03DAO();
		cb021Dao = RootDAO.factory.getCb021DAO();

		// The type column offers the letters M, P and S. When a new letter is chosen on the
		// selected row, that row's code, description and unit are cleared, because the item lookup
		// is filtered by type and a code picked under another letter would be stale.
		ColunaComboBox colunaMPS = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
		((ComboBox) colunaMPS.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprCb031s.setValueAt(null, sprCb031s.getSelectedRow(), "Código");
					sprCb031s.setValueAt("", sprCb031s.getSelectedRow(), "Descrição");
					sprCb031s.setValueAt("", sprCb031s.getSelectedRow(), "Un Uso");
				}
			}
		});
		sprCb031s.adicionaColuna(colunaMPS.setNome("MPS")
				.setLarguraTexto(5));
		sprCb031s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código")
				.setLarguraTexto(15));
		sprCb031s.adicionaColuna(new ColunaString(30).setNome("Descrição")
				.setEditavel(false).setLarguraTexto(30));
		sprCb031s.adicionaColuna(new ColunaString(6).setNome("Un Uso")
				.setEditavel(false).setLarguraTexto(6));
		// Quantity is a decimal column bounded between 0 and 1E12.
		sprCb031s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(1E12)).setNome("Quantidade")
				.setLarguraTexto(14));
		sprCb031s.adicionaColuna(new ColunaData().setNome("Data Utilização")
				.setLarguraTexto(15));
		sprCb031s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo")
				.setLarguraTexto(7));
		sprCb031s.adicionaColuna(new ColunaString(30).setNome("Nome C. Custo")
				.setEditavel(false).setLarguraTexto(30));
		sprCb031s.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true)).setNome("Unidade de Negócio")
				.setLarguraTexto(20));
		sprCb031s.adicionaColuna(new ColunaString(40).setNome("Solicitante")
				.setLarguraTexto(40));
		sprCb031s.adicionaColuna(new ColunaData().setNome("Dt. Estoque")
				.setLarguraTexto(11).setEditavel(false));
		// This hidden column holds the Cb031 entity behind each row, so comporObjeto can update
		// existing lines instead of always creating new ones.
		sprCb031s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Auto-resize is off so each column keeps the width given by setLarguraTexto and the grid
		// scrolls horizontally inside its 1005-pixel pane.
		sprCb031s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprCb031s.configuraSpread();
		// Returning false vetoes the row deletion. Any row whose stock date is filled is kept and
		// the user is told why.
		sprCb031s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				int row = e.getRow();
				if (sprCb031s.getValorDate(row, "Dt. Estoque") != null) {
					Mensagem.exibirMensagem("O item selecionado não pode ser excluído, "
							+ "pois já movimentou estoque.");
					return false;
				}
				return true;
			}
		});

		// Item lookup joins Ab50 to Aa50 to reach the description. The where clause limits results
		// to the row's item type, mapping M to 0, P to 1 and any other letter to 2, and adds the
		// default client/server filter for Ab50.
		controleCb031item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer row) {
				return ParametrosWhere.createWhere("ab50mps = :mps "
					+ RootDAO.getWherePadrao("And", Ab50.class, SCV1001.this.getIdClientServer()), "mps",
					Integer.valueOf(sprCb031s.getValorString(row.intValue(), "MPS").equals("M") ? 0
						: sprCb031s.getValorString(row.intValue(), "MPS").equals("P") ? 1 : 2));
			}
		};
		// A chosen item fills three grid columns at once: code, Aa50 description and usage unit.
		controleCb031item.adicionaComponente(sprCb031s, "ab50codigo", "Código", true);
		controleCb031item.adicionaComponente(sprCb031s, "aa50descr", "Descrição");
		controleCb031item.adicionaComponente(sprCb031s, "ab50umu", "Un Uso");

		// Cost-center lookup fills both the code and the name columns. comporObjeto reads the
		// selected Ab20 back through getObjetoInSpread.
		controleCb031cc = new ControleDeNavegacao(Ab20.class);
		controleCb031cc.adicionaComponente(sprCb031s, "ab20codigo", "C. Custo", true);
		controleCb031cc.adicionaComponente(sprCb031s, "ab20nome", "Nome C. Custo");
		
		// Business-unit lookup has a single grid column. exibirObjeto sets it by Ab36 id through
		// this control rather than by writing the cell directly.
		controleCb031un = new ControleDeNavegacao(Ab36.class);
		controleCb031un.adicionaComponente(sprCb031s, "ab36codigo", "Unidade de Negócio", true);

		// The side grid is read-only and is filled only by btnMostrarActionPerformed; the number
		// column accepts 0 to 9999999.
		sprCriadasEmProcesso.adicionaColuna(new ColunaInteger(false, true, 0L, 9999999L).setNome("Número")
				.setEditavel(false).setLarguraTexto(7));
		sprCriadasEmProcesso.adicionaColuna(new ColunaData().setNome("Data")
				.setEditavel(false).setLarguraTexto(10));
		sprCriadasEmProcesso.adicionaColuna(new ColunaString(50).setNome("Observações")
				.setEditavel(false).setLarguraTexto(50));
		
		sprCriadasEmProcesso.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprCriadasEmProcesso.configuraSpread();
		
		getMenu().setMenuImprimirEnabled(true);
		
		super.setComponenteFocoDefault(txtCb03data);
		// Tab order runs header, status, item grid, then the three action buttons.
		super.setFocusOrder(txtCb03data, txtCb03obs, rdoCb03statusCriada, rdoCb03statusEmProcesso,
			rdoCb03statusConcluida, sprCb031s, btnMostrar, btnBaixarEstoque, btnTransferirEstoque);
		super.setExibeControleThread(true);
	}

	@Override
	protected void operarTela() {
		if (getOperacao() == "i" || getOperacao() == "a") {
			if (getOperacao() == "a" && rdoCb03statusConcluida.isSelected()) {
				Mensagem.exibirMensagem("Ordem de Suprimento Concluída não pode ser alterada.");
				getMenu().executeEsc();
				return;
			}
			if (getOperacao() == "i") {
				// New orders default to today's date, and an existing order's date is locked.
				// Status buttons are disabled in both modes because status is set only by code,
				// here and in comporObjeto.
				txtCb03data.setValor(new Date());
			} else {
				txtCb03data.setHabilitado(false);
			}
			rdoCb03statusCriada.setHabilitado(false);
			rdoCb03statusEmProcesso.setHabilitado(false);
			rdoCb03statusConcluida.setHabilitado(false);
		}
		btnMostrar.setHabilitado(getOperacao() == "c");
		btnBaixarEstoque.setHabilitado(getOperacao() == "c");
		btnTransferirEstoque.setHabilitado(getOperacao() == "c");
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Cb03 regLog = (Cb03) objeto;
		txtCb03num.setValor(regLog.getCb03num());
		txtCb03data.setValor(regLog.getCb03data());
		
		if (regLog.getCb03status().equals(0)) {
			rdoCb03statusCriada.setSelected(true);
		} else if (regLog.getCb03status().equals(1)) {
			rdoCb03statusEmProcesso.setSelected(true);
		} else {
			rdoCb03statusConcluida.setSelected(true);
		}
		txtCb03obs.setValor(regLog.getCb03obs());

		sprCb031s.apagarSpread();
		int row = 0;
		for (Cb031 tbCb031 : (Set<Cb031>) (Set) regLog.getCb031s()) {
			if (tbCb031 == null) {
				continue;
			}
			sprCb031s.addRow();
			Ab50 tbAb50 = tbCb031.getAb50();
			// Reverse of the letter mapping used in the lookup and in saving: 0 gives M, 1 gives
			// P, anything else gives S.
			String itemMps = tbAb50.getAb50mps().equals(0) ? "M"
				: tbAb50.getAb50mps().equals(1) ? "P" : "S";
			sprCb031s.setValueAt(itemMps, row, "MPS");
			sprCb031s.setValueAt(tbAb50.getAb50codigo(), row, "Código");
			sprCb031s.setValueAt(tbAb50.getAa50().getAa50descr(), row, "Descrição");
			sprCb031s.setValueAt(tbAb50.getAb50umu(), row, "Un Uso");
			sprCb031s.setValueAt(tbCb031.getCb031qt(), row, "Quantidade");
			sprCb031s.setValueAt(tbCb031.getCb031dtutil(), row, "Data Utilização");
			sprCb031s.setValueAt(tbCb031.getCb031solicitante(), row, "Solicitante");
			Ab20 Ab20 = tbCb031.getAb20();
			// A line without a cost center leaves both cost-center cells empty instead of failing
			// on a null Ab20.
			sprCb031s.setValueAt(Ab20 == null ? null : Ab20.getAb20codigo(), row, "C. Custo");
			sprCb031s.setValueAt(Ab20 == null ? null : Ab20.getAb20nome(), row, "Nome C. Custo");
			controleCb031un.setObjetoIdSpread(tbCb031.getAb36() != null 
				? tbCb031.getAb36().getAb36id() : null, row);
			sprCb031s.setValueAt(tbCb031.getCb031dtb(), row, "Dt. Estoque");
			sprCb031s.setValueAt(tbCb031, row, "instancia");
			// A line with a stock date gets every user-editable cell disabled, which matches the
			// delete veto installed in initComponents.
			if (tbCb031.getCb031dtb() != null) {
				sprCb031s.setCellEnabled(false, row, "MPS");
				sprCb031s.setCellEnabled(false, row, "Código");
				sprCb031s.setCellEnabled(false, row, "Quantidade");
				sprCb031s.setCellEnabled(false, row, "Data Utilização");
				sprCb031s.setCellEnabled(false, row, "Solicitante");
				sprCb031s.setCellEnabled(false, row, "C. Custo");
				sprCb031s.setCellEnabled(false, row, "Unidade de Negócio");
			}
			row++;
		}
		// txtNivel is inherited from the base screen and holds the record's level value.
		txtNivel.setValor(regLog.getCb03nv());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		for (int i = 0; i < sprCb031s.getRowCount(); i++) {
			if (sprCb031s.getValorString(i, "Código") == null) {
				continue;
			}
			Integer itemMps = sprCb031s.getValorString(i, "MPS").equals("M") ? 0
				: sprCb031s.getValorString(i, "MPS").equals("P") ? 1 : 2;
			String itemId = sprCb031s.getValorString(i, "Código");
			Ab50 tbAb50 = ab50Dao.findByMpsAndCodigo(itemMps, itemId);
			if (tbAb50 == null) {
				sprCb031s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("Item " + itemId + " não "
					+ "cadastrado.", sprCb031s, i, "Código");
			}
			if (tbAb50.getAb50grupo() == 1) {
				sprCb031s.editarCelula(i, "Código");
				throw new ValidacaoSpreadException("Item não pode ser grupo.", sprCb031s, i, "Código");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Cb03 regLog = (Cb03) objeto;
		Integer num;
		if (super.getOperacao().equals("i")) {
			num = cb03Dao.findUltimoNumLcto();
		} else {
			num = txtCb03num.getValorInteger();
		}
		regLog.setCb03num(num);
		regLog.setCb03data(txtCb03data.getValorDate());
		regLog.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		regLog.setCb03status(rdoCb03statusCriada.isSelected() ? 0
			: rdoCb03statusEmProcesso.isSelected() ? 1 : 2);
		regLog.setCb03obs(txtCb03obs.getValorString());
		if (regLog.getCb031s() != null) {
			regLog.getCb031s().clear();
		}
		// The flag starts true and any row without a stock date clears it. An empty grid therefore
		// leaves it true and also triggers the conclusion prompt below.
		boolean todosItensBaixados = true;
		for (int row = 0; row < sprCb031s.getRowCount(); row++) {
			// Cancellation is checked once per row, so a long grid can be stopped midway with
			// ThreadCanceladaException.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			Cb031 tbCb031 = (Cb031) sprCb031s.getValueAt(row, "Instancia");
			if (tbCb031 == null) {
				tbCb031 = new Cb031();
			}
			// A row with no code gets a null Ab50. Otherwise the item is looked up again with the
			// same letter-to-number mapping used in validarRegistro.
			tbCb031.setAb50(sprCb031s.getValorString(row, "Código") == null ? null 
				: ab50Dao.findByMpsAndCodigo(
					Integer.valueOf(sprCb031s.getValorString(row, "MPS").equals("M") ? 0
						: sprCb031s.getValorString(row, "MPS").equals("P") ? 1 : 2), 
					sprCb031s.getValorString(row, "Código")));
			tbCb031.setCb031qt(sprCb031s.getValorDecimal(row, "Quantidade"));
			tbCb031.setCb031dtutil(sprCb031s.getValorDate(row, "Data Utilização"));
			tbCb031.setCb031solicitante(sprCb031s.getValorString(row, "Solicitante"));
			tbCb031.setAb20((Ab20) controleCb031cc.getObjetoInSpread(row));
			tbCb031.setAb36((Ab36) controleCb031un.getObjetoInSpread(row));
			Date cb031dtb = sprCb031s.getValorDate(row, "Dt. Estoque");
			tbCb031.setCb031dtb(cb031dtb);
			regLog.addToCb031s(tbCb031);
			if (cb031dtb == null) {
				todosItensBaixados = false;
			}
		}
		regLog.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(
			regLog.getNomeEmpCentralizadora()));
		regLog.setCb03du(super.getDataUsrUltimaAlteracao());
		regLog.setCb03nv(txtNivel.getValorInteger());
		// When every line has a stock date, the user must confirm. Answering no aborts the save
		// with ValidacaoException, and any other answer sets status 2 (Concluída), overriding the
		// radio button.
		if (todosItensBaixados) {
			if (Mensagem.exibirMensagem("Ao salvar concluirá a Ordem de Suprimento.\nDeseja continuar?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				throw new ValidacaoException("Ordem de Suprimento não salva.");
			} else {
				regLog.setCb03status(2);
			}
		}
	}
	
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Cb03 regLog = null;
		if (getOperacao().equals("i")) {
			regLog = new Cb03();
		} else {
			regLog = (Cb03) super.getRegistro();
		}
		comporObjeto(regLog);
		ProcessoMultitec.factory.getSCV1001BO().gravarOrdemSuprimento(regLog);
		return regLog;
	}

	@Override
	protected boolean preExcluir() {
		if (rdoCb03statusEmProcesso.isSelected()) {
			Mensagem.exibirMensagem("Ordem de Suprimento Em Processo não pode ser "
				+ "excluída.", TipoMensagem.INFORMATION);
			return false;
		}
		if (rdoCb03statusConcluida.isSelected()) {
			Mensagem.exibirMensagem("Ordem de Suprimento Concluída não pode ser "
				+ "excluída.", TipoMensagem.INFORMATION);
			return false;
		}
		if (Mensagem.exibirMensagem("Confirma a exclusão do registro selecionado?", 
				TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			return false;
		}
		return true;
	}

	@Override
	protected void executaExcluir() throws Exception {
		Cb03 regLog = (Cb03) getRegistro();
		// The Cb021 update keyed by this order's id runs before the base deletion, while the
		// record and its id are still available.
		cb021Dao.updateAnulaQuantidadeANDOrdemSuprimentoANDSomaNaoAutorizadaByOS(regLog.getCb03id());
		super.executaExcluir();
	}

	/**
	 * The side grid is always cleared first. If the header date is empty it stays empty. Otherwise
	 * it lists what findOrdensSuprimentoCriadasEmProcesso returns, which is not filtered by that
	 * date, and paints rows with status 1 in red. Errors are reported through TelaErro rather than
	 * thrown.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprCriadasEmProcesso.apagarSpread();
			
			if (txtCb03data.getValorDate() == null) {
				return;
			}
			
			ListResultSet rs = cb03Dao.findOrdensSuprimentoCriadasEmProcesso();
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					sprCriadasEmProcesso.addRow();
					sprCriadasEmProcesso.setValueAt(rs.getInteger(i, "cb03num"), i, "Número");
					sprCriadasEmProcesso.setValueAt(rs.getDate(i, "cb03data"), i, "Data");
					sprCriadasEmProcesso.setValueAt(rs.getString(i, "cb03obs"), i, "Observações");
					if (rs.getInteger(i, "cb03status").equals(1)) {
						sprCriadasEmProcesso.setRowColor(i, null, Color.RED);
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar ordens de suprimento Criadas e Em Processo.");
		}
	}

	private void btnBaixarEstoqueActionPerformed(ActionEvent e) {
		try {
			// The stock-issue dialog gets the current record's id. Once setVisible returns, the
			// record is reloaded and operarTela reapplies the control states, so changes made by
			// the dialog show up on this screen.
			new SCV1001P1(this, getRegistro().getValorId()).setVisible(true);
			super.executaAtualizar();
			operarTela();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para baixar ordens de suprimento.");
		}
	}

	private void btnTransferirEstoqueActionPerformed(ActionEvent e) {
		try {
			// Same flow as the stock-issue button, using the transfer dialog SCV1001P2.
			new SCV1001P2(this, getRegistro().getValorId()).setVisible(true);
			super.executaAtualizar();
			operarTela();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para transferir ordens de suprimento.");
		}
	}

	@Override
	protected void executaImprimir() {
		// Printing opens SCV1001L1 with this screen as its parent.
		new SCV1001L1(this).setVisible(true);
	}

	/**
	 * Accessors expose the screen's components, lookup controls and DAOs to other classes.
	 */
	public TextFieldInteger getTxtCb03num() {
		return txtCb03num;
	}

	public TextFieldData getTxtCb03data() {
		return txtCb03data;
	}

	public TextArea getTxtCb03obs() {
		return txtCb03obs;
	}

	public Spread getSprCb031s() {
		return sprCb031s;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}
	
	public ControleDeNavegacao getControleCb031cc() {
		return controleCb031cc;
	}
	
	public ControleDeNavegacao getControleCb031item() {
		return controleCb031item;
	}

	public Label getLblCb03data() {
		return lblCb03data;
	}

	public Label getLblCb03num() {
		return lblCb03num;
	}

	public Label getLblCb03obs() {
		return lblCb03obs;
	}

	public Panel getPnlCb03status() {
		return pnlCb03status;
	}

	public RadioButton getRdoCb03statusConcluida() {
		return rdoCb03statusConcluida;
	}

	public RadioButton getRdoCb03statusCriada() {
		return rdoCb03statusCriada;
	}

	public RadioButton getRdoCb03statusEmProcesso() {
		return rdoCb03statusEmProcesso;
	}

	public ScrollPane getScrCb031s() {
		return scrCb031s;
	}

	public ScrollPane getScrCriadasEmProcesso() {
		return scrCriadasEmProcesso;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprCriadasEmProcesso() {
		return sprCriadasEmProcesso;
	}

	public Button getBtnBaixarEstoque() {
		return btnBaixarEstoque;
	}

	public Button getBtnTransferirEstoque() {
		return btnTransferirEstoque;
	}

	public ControleDeNavegacao getControleCb031un() {
		return controleCb031un;
	}
	
	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}
	
	public Cb03DAO getCb03Dao() {
		return cb03Dao;
	}
	
	public Cb021DAO getCb021Dao() {
		return cb021Dao;
	}

}
