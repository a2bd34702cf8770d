/*
 * Builds a screen that generates due-date documents for a range of contracts and a period, lets
 * the user review and edit them in a grid, and saves the valid ones. Gerar runs
 * Da30BO.gerarVencimentos in a background thread and fills sprDocumentos. A row whose Motivo is
 * filled is shown in red and left out of txtTotal. Gravar rejects repeated contract and due-date
 * pairs, then sends every row without a Motivo, plus the emission date, to
 * SCF5015BO.gerarDocumentos. The grid and txtTotal are the only state shared between the two
 * buttons, so Gerar must run before Gravar has anything to save.
 */
package sam.cliente.swing.tarefas.scf;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da30BO;
import sam.business.scf.SCF5015BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da30;

/**
 * Screen class whose grid carries the generated documents from Gerar to Gravar. The column
 * "Motivo" marks a row as invalid wherever it is non-null, and the total, colouring and save
 * filter all depend on that.
 */
@SuppressWarnings("serial")
public class SCF5015 extends TelaProcesso {

	/**
	 * Passes the parent frame to TelaProcesso, sets the title and builds every component through
	 * initComponents before the window is shown.
	 */
	public SCF5015(final Frame frmPai) {
		super(frmPai);
		setTitle("SCF5015 - Gerar Documentos");
		initComponents();
	}

	/**
	 * Navigation controls bound to the initial and final contract fields. Both use the same
	 * filter, and btlDa30 combines them into the range clause that Gerar passes on.
	 */
	private ControleDeNavegacao controleDa30Ini;
	private ControleDeNavegacao controleDa30Fin;

	// <editor-fold defaultstate="collapsed" desc=" JFormDesigner Fields ">
	private Panel panel10;
	private ButtonList btlDa30;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa30contratoI;
	private TextFieldNavegacao nvgDa30contratoF;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtPeriodoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtPeriodoFin;
	private Button btnGerar;
	private Button btnGravar;
	private Panel panel3;
	private ScrollPane scrollPane1;
	private Spread sprDocumentos;
	private Label label9;
	private TextFieldDecimal txtTotal;
	private Label label11;
	private Label label12;
	private CheckBox chkAltVctoParaSegunda;
	private Label label1;
	private TextFieldData txtEmissao;
	private CheckBox chkExibSomenteValidos;

	/**
	 * Lays out the designer components with absolute bounds. After the designer block it sets the
	 * date defaults, contract navigation, total listeners and grid columns, in that order.
	 * configuraSpread must come after every adicionaColuna.
	 */
	protected void initComponents() {

		panel10 = new Panel();
		btlDa30 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgDa30contratoI = new TextFieldNavegacao();
		nvgDa30contratoF = new TextFieldNavegacao();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtPeriodoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtPeriodoFin = new TextFieldData();
		btnGerar = new Button();
		btnGravar = new Button();
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		sprDocumentos = new Spread();
		label9 = new Label();
		txtTotal = new TextFieldDecimal();
		label11 = new Label();
		label12 = new Label();
		chkAltVctoParaSegunda = new CheckBox();
		label1 = new Label();
		txtEmissao = new TextFieldData();
		chkExibSomenteValidos = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every component needs its own
		// setBounds and moving one means editing its numbers.
		contentPane.setLayout(null);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			panel10.add(btlDa30);
			btlDa30.setBounds(184, 24, 40, 31);

			//---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 25), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 48), label7.getPreferredSize()));

			//---- nvgDa30contratoI ----
			nvgDa30contratoI.setMaxLength(15);
			panel10.add(nvgDa30contratoI);
			nvgDa30contratoI.setBounds(40, 18, 139, 21);

			//---- nvgDa30contratoF ----
			nvgDa30contratoF.setMaxLength(15);
			panel10.add(nvgDa30contratoF);
			nvgDa30contratoF.setBounds(40, 41, 139, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. In panel3, scrollPane1 at x=5 with width 877 reaches
				// 882, which is wider than any other child, so the width becomes 882 plus the
				// right inset.
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(2, 3, 231, 70);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(10, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtPeriodoIni ----
			txtPeriodoIni.setText("01/01/1900");
			pnlDatas.add(txtPeriodoIni);
			txtPeriodoIni.setBounds(43, 16, 100, txtPeriodoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(10, 48), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtPeriodoFin ----
			txtPeriodoFin.setText("31/12/2099");
			pnlDatas.add(txtPeriodoFin);
			txtPeriodoFin.setBounds(43, 42, 100, txtPeriodoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas.setMinimumSize(preferredSize);
				pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(233, 3, 153, 70);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				SCF5015.this.btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(389, 44, 98, 27);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('R');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				SCF5015.this.btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(789, 44, 98, 27);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos Gerados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- sprDocumentos ----
			sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprDocumentos);

			panel3.add(scrollPane1);
			scrollPane1.setBounds(5, 14, 877, 485);

			//---- label9 ----
			label9.setText("Total dos documentos v\u00e1lidos");
			panel3.add(label9);
			label9.setBounds(new Rectangle(new Point(619, 510), label9.getPreferredSize()));

			//---- txtTotal ----
			txtTotal.setEditable(false);
			txtTotal.setEnabled(false);
			panel3.add(txtTotal);
			txtTotal.setBounds(762, 503, 119, 21);

			//---- label11 ----
			label11.setText("<html><b>Os documentos que não serão gravados deverão ser excluídos com F7.</html></b>");
			label11.setHorizontalAlignment(SwingConstants.RIGHT);
			panel3.add(label11);
			label11.setBounds(6, 499, 400, 14);

			//---- label12 ----
			label12.setText("Os documentos em vermelho não serão gravados.");
			label12.setHorizontalAlignment(SwingConstants.LEFT);
			panel3.add(label12);
			label12.setBounds(6, 514, 350, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(2, 78, 887, 531);

		//---- chkAltVctoParaSegunda ----
		chkAltVctoParaSegunda.setText("Vencimento em s\u00e1bado/domingo alterar para segunda");
		// The weekend-to-Monday option starts selected, and its state is passed to
		// gerarVencimentos on every Gerar.
		chkAltVctoParaSegunda.setSelected(true);
		chkAltVctoParaSegunda.setSelectDefault(true);
		contentPane.add(chkAltVctoParaSegunda);
		chkAltVctoParaSegunda.setBounds(389, 8, 321, 17);

		//---- label1 ----
		label1.setText("Emiss\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(643, 56), label1.getPreferredSize()));
		contentPane.add(txtEmissao);
		txtEmissao.setBounds(684, 49, 100, txtEmissao.getPreferredSize().height);

		//---- chkExibSomenteValidos ----
		chkExibSomenteValidos.setText("Exibir somente documentos v\u00e1lidos");
		contentPane.add(chkExibSomenteValidos);
		chkExibSomenteValidos.setBounds(389, 25, chkExibSomenteValidos.getPreferredSize().width, 15);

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
		// pack must follow the preferred-size computation so the window takes the content pane's
		// computed size before being centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		txtEmissao.setExibeDefault(true);

		// GregorianCalendar months are zero-based, so (1900, 0, 1) is 1 January 1900 and (2099,
		// 11, 31) is 31 December 2099, a period wide enough to cover any due date in between.
		txtPeriodoIni.setValor(new GregorianCalendar(1900, 0, 1).getTime());
		txtPeriodoIni.setExibeDefault(true);

		txtPeriodoFin.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtPeriodoFin.setExibeDefault(true);

		// Configuração da navegação entre os Contratos
		controleDa30Ini = new ControleDeNavegacao(Da30.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer codigo) {
				// Limits navigation to contracts whose da30dtres is null, joined with AND to the
				// default clause RootDAO builds for Da30 and this client/server id.
				return ParametrosWhere.createWhere("da30dtres IS NULL " + RootDAO.getWherePadrao("AND", Da30.class, SCF5015.this.getIdClientServer()));
			}
		};
		controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");

		controleDa30Fin = new ControleDeNavegacao(Da30.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer codigo) {
				return ParametrosWhere.createWhere("da30dtres IS NULL " + RootDAO.getWherePadrao("AND", Da30.class, SCF5015.this.getIdClientServer()));
			}
		};
		controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");

		// Ties both controls to the button list under the column da30codigo, labelled Código.
		// getWhereInicialFinal later turns them into the contract range for Gerar.
		btlDa30.configurarButtonList(this, "Contratos", new String[] {"da30codigo;Código"}, controleDa30Ini, controleDa30Fin);

		// Keeps txtTotal correct when a row is removed, which label11 tells the user to do with F7
		// for documents they will not save.
		sprDocumentos.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				super.rowDeleted();
				// After a deletion the total is recomputed from scratch over every remaining row
				// without a reason, rather than adjusted by the removed value.
				Decimal total = new Decimal(0);
				for(int linha = 0; linha < sprDocumentos.getRowCount(); linha++)
					if(sprDocumentos.getValorString(linha, "Motivo") == null)
						total = total.sum(sprDocumentos.getValorDecimal(linha, "Valor"));
				txtTotal.setValor(total);
			};
		});

		// Two decimal places. The Decimal arguments are 0 and 9.9999999999999E11, that is
		// 999,999,999,999.99, the limits for the column.
		ColunaDecimal colValor = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9.9999999999999E11));
		// The listener is attached to this column's editor component, so only typing in Valor
		// updates the total while editing.
		colValor.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent e) {
				// The total is recomputed on each key release in the value editor, so it follows
				// typing before the cell edit is committed. It sums only the rows without a
				// reason.
				Decimal total = new Decimal(0);
				for(int linha = 0; linha < sprDocumentos.getRowCount(); linha++)
					if(sprDocumentos.getValorString(linha, "Motivo") == null)
						total = total.sum(sprDocumentos.getValorDecimal(linha, "Valor"));
				txtTotal.setValor(total);
			};
		});

		// Column names act as keys for every getValueAt and setValueAt in this class, so renaming
		// a column means changing each lookup. Contrato, Entidade, Vcto Original and Motivo are
		// read-only. Novo Vencimento, Valor, Núm. Doc., Série Doc. and Observação stay editable so
		// the user can adjust them before saving.
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Contrato").setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Entidade").setLarguraTexto(30).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Original").setLarguraTexto(10).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Novo Vencimento").setLarguraTexto(12));
		sprDocumentos.adicionaColuna(colValor.setNome("Valor").setLarguraTexto(12));
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("Núm. Doc.").setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaString(4).setNome("Série Doc.").setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Motivo").setLarguraTexto(50).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(40));
		// Holds the Da30 object itself for each row. Gravar reads it back to build the save key
		// and the map entry.
		sprDocumentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows can come only from Gerar, and sorting is off, so the grid keeps the key order Gerar
		// inserted.
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.setPermiteOrdenacao(false);

		sprDocumentos.configuraSpread();

		txtTotal.setHabilitado(false);

		// Focus starts on the initial contract field and moves in the order given.
		super.setComponenteFocoInicial(nvgDa30contratoI);
		super.setFocusOrder(nvgDa30contratoI, nvgDa30contratoF, txtPeriodoIni, txtPeriodoFin, chkAltVctoParaSegunda, chkExibSomenteValidos, btnGerar, btnGravar);
	}

	@Override
	protected void windowLoad() {
		// Pairs the two contract controls as an initial and final range once the window loads.
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
	}

	/**
	 * Clears the previous result, then fills the grid on a MultitecSwingThread, showing
	 * "Aguarde..." while it runs. Validation failures appear as warnings and any other exception
	 * goes to TelaErro.
	 */
	private void btnGerarActionPerformed(final ActionEvent e) {
		sprDocumentos.apagarSpread();
		txtTotal.setValor(new Decimal(0));
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@SuppressWarnings({"rawtypes", "unchecked"})
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Da30BO bo = ProcessoMultitec.factory.getDa30BO();
					bo.setControleThread(getControleThread());
					// Returns a MultiKeyMap with one key per generated document and the fields
					// da30, vctoOrigem, novoVcto, valor and motivo. The contract range, period and
					// weekend checkbox come from the screen.
					MultiKeyMap mkMap = bo.gerarVencimentos(btlDa30.getWhereInicialFinal(), txtPeriodoIni.getValorDate(), txtPeriodoFin.getValorDate(), 2, chkAltVctoParaSegunda.isSelected(), false, true);
					int linha = 0;
					// Copying the keys into a TreeSet puts them in their natural order, so grid
					// rows follow that order whatever order the map's key set has.
					TreeSet treeSet = new TreeSet();
					treeSet.addAll(mkMap.keySet());
					for(Object key : treeSet) {
						// Checked once per document, so a cancel stops filling the grid between
						// rows and leaves the rows already added.
						if(super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Exibindo documento");
						Da30 da30 = (Da30)mkMap.getValueAt(key, "da30");
						// When only valid documents are shown, a row with a reason is skipped
						// before addRow. linha therefore counts only the rows actually added and
						// stays aligned with the grid.
						if(chkExibSomenteValidos.isSelected() && mkMap.getValorString(key, "motivo") != null)
							continue;
						sprDocumentos.addRow();
						sprDocumentos.setValueAt(da30.getDa30codigo(), linha, "Contrato");
						sprDocumentos.setValueAt(da30.getAb80().getAb80codigo() + " - " + da30.getAb80().getAa80().getAa80na(), linha, "Entidade");
						sprDocumentos.setValueAt(mkMap.getValorDate(key, "vctoOrigem"), linha, "Vcto Original");
						sprDocumentos.setValueAt(mkMap.getValorDate(key, "novoVcto"), linha, "Novo Vencimento");
						sprDocumentos.setValueAt(mkMap.getValorDecimal(key, "valor"), linha, "Valor");
						sprDocumentos.setValueAt(mkMap.getValorString(key, "motivo"), linha, "Motivo");
						sprDocumentos.setValueAt(da30.getDa30obs(), linha, "Observação");
						sprDocumentos.setValueAt(da30, linha, "Instancia");
						// A reason colours the row red and keeps its value out of the total.
						// Otherwise the row is black and its value is added. For values 100 (no
						// reason), 50 (reason) and 30 (no reason), the total ends at 130.
						if(mkMap.getValorString(key, "motivo") != null)
							sprDocumentos.setRowColor(linha, null, Color.RED);
						else {
							sprDocumentos.setRowColor(linha, null, Color.BLACK);
							txtTotal.setValor(txtTotal.getValorDecimal().sum(mkMap.getValorDecimal(key, "valor")));
						}
						linha++;
					}
					return true;
				}
			}.iniciaExecucao();
		} catch(ValidacaoException exception) {
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao gerar previsões.");
		}
	}

	/**
	 * Validates the grid, asks for confirmation and sends the rows without a reason to SCF5015BO
	 * on a background thread. The grid is cleared only after a successful save.
	 */
	private void btnGravarActionPerformed(final ActionEvent e) {
		try {
			// An empty grid means Gerar has not run or the last save already cleared it.
			if(sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário gerar os documentos.", TipoMensagem.INFORMATION);
				return;
			}

			// Verifica vencimentos repetidos
			Set set = new HashSet();
			String chave;
			for(int linha = 0; linha < sprDocumentos.getRowCount(); linha++) {
				chave = sprDocumentos.getValorString(linha, "Contrato") + sprDocumentos.getValorString(linha, "Novo Vencimento");
				if(set.size() > 0 && set.contains(chave)) {
					Mensagem.exibirMensagem("Existem contratos com vencimentos repetidos.", TipoMensagem.INFORMATION);
					sprDocumentos.editarCelula(linha, "Novo Vencimento");
					return;
				}
				set.add(chave);
			}

			// Only an explicit No stops here. Any other answer goes on to save.
			if(Mensagem.exibirMensagem("Confirma gravação dos documentos gerados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			boolean gravou = new MultitecSwingThread("Aguarde...", true) {
				@SuppressWarnings({"rawtypes", "unchecked"})
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// The constructor receives the field names used by the put calls below. Each
					// document is keyed by the ab18 code (or empty when there is no ab18), the
					// contract code and the new due date in milliseconds. With no ab18, contract
					// C1 and time 86400000, the key is "-C1-86400000".
					MultiKeyMap mkMap = new MultiKeyMap("da30, vctoOrigem, novoVcto, valor, num, serie, obs");
					Da30 da30;
					for(int linha = 0; linha < sprDocumentos.getRowCount(); linha++) {
						if(super.isCancelado())
							throw new ThreadCanceladaException();

						// Rows with a reason are never sent, even if the user left them in the
						// grid instead of deleting them.
						if(sprDocumentos.getValorString(linha, "Motivo") == null) {
							da30 = (Da30)sprDocumentos.getValueAt(linha, "Instancia");
							String chave = (da30.getAb18() == null ? "" : da30.getAb18().getAb18codigo()) + "-" + da30.getDa30codigo() + "-"
									+ sprDocumentos.getValorDate(linha, "Novo Vencimento").getTime();
							// Rows producing the same key overwrite one another in the map, so
							// only the last such row is saved.
							mkMap.put(chave, "da30", da30);
							mkMap.put(chave, "vctoOrigem", sprDocumentos.getValorDate(linha, "Vcto Original"));
							mkMap.put(chave, "novoVcto", sprDocumentos.getValorDate(linha, "Novo Vencimento"));
							mkMap.put(chave, "valor", sprDocumentos.getValorDecimal(linha, "Valor"));
							mkMap.put(chave, "num", sprDocumentos.getValorLong(linha, "Núm. Doc."));
							mkMap.put(chave, "serie", sprDocumentos.getValorString(linha, "Série Doc."));
							mkMap.put(chave, "obs", sprDocumentos.getValorString(linha, "Observação"));
						}
					}
					SCF5015BO bo = ProcessoMultitec.factory.getSCF5015BO();
					bo.setControleThread(getControleThread());
					// Every collected document is generated with the single emission date taken
					// from txtEmissao.
					bo.gerarDocumentos(mkMap, txtEmissao.getValorDate());
					return true;
				}
			}.iniciaExecucao();

			// Clearing the grid means a second Gravar shows "Necessário gerar os documentos."
			// until Gerar runs again.
			if(gravou) {
				Mensagem.exibirMensagem("Documentos gravados com sucesso.");
				sprDocumentos.apagarSpread();
			}

		} catch(ValidacaoException exception) {
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao gravar documentos.");
		}
	}

	/**
	 * These accessors return the designer components as they are, giving code outside the class
	 * access to the screen's fields.
	 */
	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlDa30() {
		return btlDa30;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgDa30contratoI() {
		return nvgDa30contratoI;
	}

	public TextFieldNavegacao getNvgDa30contratoF() {
		return nvgDa30contratoF;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public CheckBox getChkAltVctoParaSegunda() {
		return chkAltVctoParaSegunda;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtEmissao() {
		return txtEmissao;
	}

	public CheckBox getChkExibSomenteValidos() {
		return chkExibSomenteValidos;
	}

}
